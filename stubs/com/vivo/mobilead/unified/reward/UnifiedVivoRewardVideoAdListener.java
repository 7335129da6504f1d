// Stand-in for vivo's ad SDK: what a reward video reports.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdShow();
    void onAdClose();
    void onAdFailed(VivoAdError error);
    void onAdReady();
    void onAdClick();
    void onRewardVerify();
}
