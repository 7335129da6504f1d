// Stand-in for vivo's union SDK: start-up settings, which the stand-in does not use.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    public void setPassPrivacy(boolean passPrivacy) { }
}
