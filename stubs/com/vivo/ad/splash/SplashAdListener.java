// Stand-in for vivo's ad SDK: what a splash ad reports.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onADPresent();
    void onNoAD(AdError adError);
    void onADDismissed();
    void onADClicked();
}
