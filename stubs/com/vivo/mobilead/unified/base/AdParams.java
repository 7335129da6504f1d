// Stand-in for vivo's ad SDK: an ad request, whose position id goes unused.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public static class Builder {
        public Builder(String positionId) { }

        public AdParams build() {
            return new AdParams();
        }
    }
}
