/*
 * Sets up Umeng analytics around one shared activity. setActivity must come first, because
 * preInit, init and the device-info lookup all read the static _activity. umeng_init runs the
 * pre-init itself and records the policy as granted. It then initializes with the fixed channel
 * and phone device type and turns on automatic per-activity page collection.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class AnalyticsUMENGManager {
    /**
     * Static, so every instance reads the activity most recently passed to setActivity.
     */
    private static Activity _activity;
    private static Boolean isTestVersion = false;
    private static String app_key="YOUR_UMENG_APP_KEY";//友盟的应用key
    private static String channel="VIVO";
    private static String push_secret;
    private static String TAG = "UMENG";

    public void setActivity(Activity activity) {
        _activity = activity;
    }


    public void umeng_init() {
        umeng_preInit();
        Log.i(TAG,"umeng_init");

        UMConfigure.submitPolicyGrantResult(_activity, true);
        UMConfigure.init(_activity, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE, push_secret);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//采集每个Activity
        // getTestDeviceInfo is called twice here, once for each slot; either may log as null.
        Log.i(TAG,getTestDeviceInfo()[0] + "-------" + getTestDeviceInfo()[1]);
    }

    public void umeng_preInit() {
        Log.i(TAG,"umeng_preInit");
        UMConfigure.preInit(_activity, app_key, channel);

    }


    /**
     * Returns a two-slot array of device id and MAC. Both stay null when no activity is set, and
     * the exception is swallowed, so a failing lookup also leaves nulls.
     */
    public static String[] getTestDeviceInfo() {
        String[] deviceInfo = new String[2];
        try {
            if (_activity != null) {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(_activity);
                deviceInfo[1] = DeviceConfig.getMac(_activity);
            }
        } catch (Exception e) {
        }
        return deviceInfo;
    }


}
