package org.cocos2dx.javascript;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
    private final ADRewardVideoManager manager = new ADRewardVideoManager();

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    private static boolean gameTold(String call) {
        return logged("Cocos2dxJavascript", "cc[\"SDKManager\"]." + call + "()");
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Returns the positive button's text from the same dialog, which tells the test whether it
     * pressed a button on the login dialog or the exit dialog.
     */
    private static CharSequence click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle(0);
        return dialog.getButton(BUTTON_POSITIVE).getText();
    }

    /**
     * Builds whatever activity the intent names, so the launcher intent and the intent that
     * AppActivity started run without naming their classes.
     */
    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void launcherStartsAnalyticsLoginRewardVideoAndSplash() throws Exception {
        Activity app = start(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()));
        assertTrue(UMConfigure.getInitStatus());
        start(shadowOf(app).getNextStartedActivity());
        idle(3);
        assertTrue(gameTold("OnRewardVideoSuccess") && gameTold("OnSplashClose"));
        assertEquals("Log in", click(BUTTON_POSITIVE));
        assertTrue(logged("VivoUnionSDK", "isRealName:true-age:18") && gameTold("OnVivoLoginEnd"));

        app.onBackPressed();
        assertEquals("Exit", click(BUTTON_NEGATIVE));
        // click returned Exit, so this was the exit dialog, and its Cancel button must leave the
        // app running.
        assertFalse(app.isFinishing());
    }

    @Test
    public void pausedSplashSwallowsBackAndClosesOnlyOnTheNextResume() {
        var splash = Robolectric.buildActivity(ADSplashActivity.class).setup();
        assertTrue(splash.get().onKeyDown(KeyEvent.KEYCODE_BACK, null));
        splash.pause();
        idle(4);
        assertFalse(splash.get().isFinishing() || gameTold("OnSplashClose"));
        splash.resume();
        assertTrue(splash.get().isFinishing() && gameTold("OnSplashClose"));
    }

    @Test
    public void splashWithoutAnAdClosesAtOnce() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(Robolectric.buildActivity(ADSplashActivity.class).setup().get().isFinishing() && gameTold("OnSplashClose"));
    }

    @Test
    public void rewardVideoShowsOnlyWhenReadyAndLoadsTheNextAfterClose() {
        manager.setActivity(activity);
        // Before any load, isReady is false and rewardVideoAd is still null, so this call must do
        // nothing.
        manager.showRewardVideo();
        manager.loadRewardVideo();
        idle(0);
        assertTrue(manager.isReady && gameTold("OnRewardVideoSuccess") && !gameTold("OnRewardVideoCloseComplete"));

        ShadowLog.clear();
        manager.showRewardVideo();
        // runOneTask runs only the posted show. Its close clears isReady and posts the next load's
        // ready callback, which idle(0) then delivers.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(!manager.isReady && gameTold("OnRewardVideoCloseComplete"));
        idle(0);
        assertTrue(manager.isReady && gameTold("OnRewardVideoSuccess"));
    }

    @Test
    public void failedRewardVideoLoadIsRetriedAfterEightSeconds() throws InterruptedException {
        var network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        manager.setActivity(activity);
        long start = System.currentTimeMillis();
        manager.loadRewardVideo();
        idle(0);
        // The network comes back after the first failure, so the 8 s retry succeeds.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The retry runs on a real Timer thread on wall-clock time, so the loop sleeps for real
        // and idles the looper to deliver the posted ready callback; 12 s caps the wait.
        while (!manager.isReady && System.currentTimeMillis() - start < 12000) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(manager.isReady && System.currentTimeMillis() - start >= 8000);
    }

    @Test
    public void cancelledLoginEndsForTheGameToo() {
        ViVoLoginManager login = new ViVoLoginManager();
        login.setActivity(activity);
        login.onVivoLogin();
        click(BUTTON_NEGATIVE);
        assertTrue(logged("VivoUnionSDK", "未实名制") && gameTold("OnVivoLoginEnd"));
    }

    @Test
    public void analyticsGivesDeviceInfoOnlyWithAnActivity() {
        // Clears the static activity that an earlier test may have set, since static fields
        // outlive test instances.
        ReflectionHelpers.setStaticField(AnalyticsUMENGManager.class, "_activity", null);
        // new String[2] holds two nulls, the expected result when there is no activity.
        assertArrayEquals(new String[2], AnalyticsUMENGManager.getTestDeviceInfo());
        new AnalyticsUMENGManager().setActivity(activity);
        assertNotNull(AnalyticsUMENGManager.getTestDeviceInfo()[1]);
    }
}
