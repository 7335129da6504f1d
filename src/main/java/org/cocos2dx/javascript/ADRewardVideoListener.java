/*
 * Receives the reward-video SDK's callbacks for one load and turns them into state on the shared
 * ADRewardVideoManager and into calls to the game's script. A ready ad sets isReady and tells the
 * game. A close clears isReady, tells the game and loads again. A failed load schedules another
 * try 8000 ms later on a new Timer. The show, click and reward-verify callbacks do nothing here.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Reward-video listener. It keeps the manager's isReady flag matching whether an ad is loaded, and
 * it starts the next load after a close.
 */
class ADRewardVideoListener implements UnifiedVivoRewardVideoAdListener {
   final ADRewardVideoManager rewardVideoManager;

   ADRewardVideoListener(ADRewardVideoManager manager) {
      this.rewardVideoManager = manager;
   }

   public void onAdShow() {
   }

   public void onAdClose() {
      Log.i(this.rewardVideoManager.TAG, "onRewardedVideoAdClosed");
      // Clear the flag before reloading so a closed ad is never reported as ready.
      this.rewardVideoManager.isReady = false;
      ADRewardVideoManager.onRewardVideoCloseComplete();
      // loadRewardVideo replaces the manager's ad with a new one bound to a new listener, so
      // isReady comes back only when that new ad's onAdReady fires.
      this.rewardVideoManager.loadRewardVideo();
   }

   public void onAdFailed(VivoAdError error) {
      Log.i(this.rewardVideoManager.TAG, "onRewardedVideoAdFailed :" + error.getCode() + "--" + error.getMsg());
      // retry loading after a delay
      new Timer().schedule(new TimerTask() {
         // While loads keep failing, each failure schedules one more try, so retries repeat every
         // 8 s with no limit in this code.
         public void run() {
            // This runs on the Timer's own thread, not the UI thread. Each failure creates a new
            // Timer.
            rewardVideoManager.loadRewardVideo();
         }
      }, 8000L);
   }

   public void onAdReady() {
      Log.i(this.rewardVideoManager.TAG, "onRewardedVideoAdLoaded");
      // The flag is set before the success callback so anything it triggers sees the ad as ready.
      this.rewardVideoManager.isReady = true;
      ADRewardVideoManager.onRewardVideoSuccess();
   }

   public void onAdClick() {
   }

   public void onRewardVerify() {
   }
}
