/*
 * Main activity. onCreate hands itself to the login, analytics and reward-video managers, then
 * initialises analytics, starts the vivo login and the first reward-video load, and opens the
 * splash activity over itself. The static fields let the script's static showRewardVideo reach the
 * manager, so onCreate must have run before that call; the show itself is moved onto the UI
 * thread.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app;
    private static ADRewardVideoManager rewardVideoManager;
    private ViVoLoginManager loginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        loginManager = new ViVoLoginManager();
        loginManager.setActivity(this);
        AnalyticsUMENGManager analyticsManager = new AnalyticsUMENGManager();
        analyticsManager.setActivity(this);
        rewardVideoManager = new ADRewardVideoManager();
        rewardVideoManager.setActivity(this);
        analyticsManager.umeng_init();
        loginManager.onVivoLogin();
        rewardVideoManager.loadRewardVideo();
        startActivity(new Intent(this, ADSplashActivity.class));
    }

    @Override
    public void onBackPressed() {
        loginManager.onBackPressed();
    }

    // The game's script calls this through the engine's bridge.
    public static void showRewardVideo() {
        app.runOnUiThread(rewardVideoManager::showRewardVideo);
    }
}
