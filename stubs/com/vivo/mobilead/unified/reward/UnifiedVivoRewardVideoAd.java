// Stand-in for vivo's ad SDK: online, a video loads and plays through; offline, the load fails.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd {
    private final Activity activity;
    private final UnifiedVivoRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        if (activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
            handler.post(() -> listener.onAdFailed(new VivoAdError(-1, "no network connection")));
        } else {
            handler.post(listener::onAdReady);
        }
    }

    public void showAd(Activity activity) {
        handler.post(() -> {
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
