// Stand-in for vivo's union SDK: login and exit are plain dialogs, and a login makes up an account.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.UUID;

public class VivoUnionSDK {
    private static VivoAccountCallback accountCallback;
    private static String openId;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) { }

    public static void onPrivacyAgreed(Context context) { }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("vivo account").setCancelable(false)
                .setPositiveButton("Log in", (dialog, which) -> {
                    openId = UUID.randomUUID().toString();
                    accountCallback.onVivoAccountLogin("player", openId, "token-" + openId);
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    openId = null;
                    accountCallback.onVivoAccountLoginCancel();
                })
                .show();
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (openId != null) {
            callback.onGetRealNameInfoSucc(true, 18);
        } else {
            callback.onGetRealNameInfoFailed();
        }
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setTitle("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
