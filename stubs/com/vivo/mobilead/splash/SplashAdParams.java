// Stand-in for vivo's ad SDK: a splash ad request, whose settings go unused.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    public static class Builder {
        public Builder(String positionId) { }
        public void setFetchTimeout(int fetchTimeout) { }
        public void setAppTitle(String appTitle) { }
        public void setAppDesc(String appDesc) { }
        public void setSplashOrientation(int splashOrientation) { }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
