/*
 * Shows a full-screen splash background, requests a vivo splash ad in the screen's current
 * orientation, and hands control back to the Cocos script side once the ad ends or none is
 * available. The public canJump flag ties the ad callbacks to the activity lifecycle. An ad
 * callback that arrives while the activity is paused only sets the flag, and the next resume
 * completes the jump. Closing tells the script's SDKManager on the GL thread, then finishes this
 * activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tongshuo.PrincessGrandDressUpProm.vivo.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ADSplashActivity extends Activity {

    // 是否可以跳转到主页
    public boolean canJump = false;
    private VivoSplashAd vivoSplashAd;
    private String TAG = "splash_ads";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSplash();
    }

    /**
     * Adds the splash layout over the whole window before the ad loads, builds the ad request, and
     * routes the listener's end callbacks to jumpToMainActivity.
     */
    private void initSplash() {
        FrameLayout.LayoutParams params = new FrameLayout
                .LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        View contentView = View.inflate(this, R.layout.splash_bg, null);
        this.addContentView(contentView, params);
        //ad_position_id: 开屏广告位id
        SplashAdParams.Builder builder = new SplashAdParams.Builder("a");
        builder.setFetchTimeout(3000);
        builder.setAppTitle("");
        //副标题，展示在品牌名下方
        builder.setAppDesc("");
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // 2: landscape, 1: portrait
        if (point.x > point.y) {
            builder.setSplashOrientation(2);
        } else {
            builder.setSplashOrientation(1);
        }
        // Both the no-ad and dismissed callbacks lead to the game, so the player moves on whether
        // or not an ad shows; presenting only logs and clicks do nothing.
        SplashAdListener listener = new SplashAdListener() {
            @Override
            public void onADPresent() {
                Log.d(TAG, "onADPresent");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAD:" + adError.getErrorMsg());
                jumpToMainActivity();

            }

            @Override
            public void onADDismissed() {
                Log.d(TAG, "onADDismissed");
                jumpToMainActivity();

            }

            @Override
            public void onADClicked() {

            }
        };
        vivoSplashAd = new VivoSplashAd(this, listener, builder.build());
        vivoSplashAd.loadAd();
    }

    /**
     * Two-step gate: with canJump false the call only sets it true, and the jump waits for the
     * next call or resume; with it true, it notifies the script and finishes.
     */
    public void jumpToMainActivity() {
        if (canJump) {
            onSplashClose();
            finish();
        } else {
            canJump = true;
        }
    }


    /**
     * Clearing the flag here means a dismissal that comes while another screen covers this one
     * only re-arms the flag instead of finishing unseen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    /**
     * The first resume after onCreate finds the flag false and only sets it. A resume after a
     * deferred callback finds it true and completes the jump.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            jumpToMainActivity();
        }
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vivoSplashAd != null) {
            vivoSplashAd = null;
        }
    }


    /**
     * Consuming Back and Home keeps the player on the splash until an ad callback releases it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static so the ad callbacks can reach it. The script call is queued with runOnGLThread, where
     * Cocos evaluates scripts.
     */
    public static void onSplashClose() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].OnSplashClose()");
            }
        });
    }
}
