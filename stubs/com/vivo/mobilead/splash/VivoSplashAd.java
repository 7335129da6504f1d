// Stand-in for vivo's ad SDK: online, the ad shows and is dismissed 3 s later; offline, none.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        Handler handler = new Handler(Looper.getMainLooper());
        if (activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
            handler.post(() -> listener.onNoAD(new AdError("no network connection")));
        } else {
            handler.post(listener::onADPresent);
            handler.postDelayed(listener::onADDismissed, 3000);
        }
    }
}
