/*
 * Loads and shows reward-video ads and reports their outcome to the game's script. Each
 * loadRewardVideo builds a new ad object with a new listener, and that listener sets or clears
 * isReady. The listener also calls the two static methods, which evaluate a cc["SDKManager"] call
 * on the GL thread. showRewardVideo does nothing until a load has reported ready.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

// isReady is kept by the listener, ADRewardVideoListener. setActivity must run first.
public class ADRewardVideoManager {
    /**
     * This field is static, so setActivity on any instance changes the activity that every manager
     * uses.
     */
    private static Activity _activity;
    String TAG = "reward_video_ads";
    boolean isReady = false;
    private UnifiedVivoRewardVideoAd rewardVideoAd;

    public void setActivity(Activity activity) {
        _activity = activity;
    }

    public void loadRewardVideo() {
        //ad_position_id: 激励视频广告位id
        AdParams params = new AdParams.Builder("b").build();
        rewardVideoAd = new UnifiedVivoRewardVideoAd(_activity, params, new ADRewardVideoListener(this));
        rewardVideoAd.loadAd();
    }

    public void showRewardVideo() {
        if (isReady) {
            rewardVideoAd.showAd(_activity);
        }
    }

    public static void onRewardVideoSuccess() {
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].OnRewardVideoSuccess()"));
    }

    public static void onRewardVideoCloseComplete() {
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].OnRewardVideoCloseComplete()"));
    }
}
