/*
 * Drives vivo union SDK login and the exit prompt for an activity stored statically through
 * setActivity. onVivoLogin initializes the SDK with privacy marked as passed and agreed, registers
 * an account callback, then starts login. A finished login and a cancelled one both query
 * real-name info and then tell the script that login has ended, so the game goes on either way.
 * onBackPressed shows the SDK exit prompt.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ViVoLoginManager {
    private static Activity _activity;

    public void setActivity(Activity activity) {
        _activity = activity;
    }


    /**
     * Cancel leaves the game running; confirm calls System.exit(0), ending the whole process
     * rather than finishing one activity.
     */
    public void onBackPressed() {
        VivoUnionSDK.exit(_activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                System.exit(0);// 退出游戏
            }
        });
    }

    /**
     * Init and privacy agreement come first, and the account callback is registered before login
     * starts, so it is in place when the result arrives.
     */
    public void onVivoLogin(){
        Log.i("VivoUnionSDK", "onVivoLogin");
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(_activity, "YOUR_VIVO_APP_ID", false, configInfo);
        VivoUnionSDK.onPrivacyAgreed(_activity);

        VivoUnionSDK.registerAccountCallback(_activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String name, String openId, String authToken) {
                // The name, openId and token are not used; only the script notice follows.
                getRealMsg();
                onVivoLoginEnd();
            }

            @Override
            public void onVivoAccountLogout(int code) {
            }

            @Override
            public void onVivoAccountLoginCancel() {
                getRealMsg();
                onVivoLoginEnd();
            }
        });
        VivoUnionSDK.login(_activity);
    }

    /**
     * The result is only logged: on success the real-name flag and age, on failure a fixed
     * message. Nothing goes back to the script.
     */
    public void getRealMsg() {
        Log.i("VivoUnionSDK", "getRealMsg");

        VivoUnionSDK.getRealNameInfo(_activity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                Log.i("VivoUnionSDK", "isRealName:" + isRealName + "-age:" + age);
            }
            @Override
            public void onGetRealNameInfoFailed() {
                Log.i("VivoUnionSDK", "未实名制");
            }
        });
    }

    /**
     * Static so both account callbacks can call it; the script call is queued onto the GL thread.
     */
    public static void onVivoLoginEnd() {
        Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].OnVivoLoginEnd()"));
    }

}
