// Stand-in for vivo's union SDK: the player's real-name status.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean isRealName, int age);
    void onGetRealNameInfoFailed();
}
