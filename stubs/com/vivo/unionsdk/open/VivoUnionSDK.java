/*
 * Keeps the app id and account callback, answers login at once from local data, and only logs role
 * reports.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the vivo account SDK. Login answers with a local account made on this machine;
 * there is no identity service, so real-name queries fail; exit asks the user in a dialog.
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static String sAppId;
    private static VivoAccountCallback sAccountCallback;

    public static void initSdk(Context context, String appId, boolean debug) {
        sAppId = appId;
        Log.i(TAG, "initSdk " + appId);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    public static void login(Activity activity) {
        Log.i(TAG, "login " + sAppId);
        String uname = System.getProperty("user.name");
        String openid = UUID.nameUUIDFromBytes((uname + "@" + activity.getPackageName()).getBytes()).toString();
        // Unlike vivo's login screen, this answers before login returns, so the callback must be
        // registered first.
        sAccountCallback.onVivoAccountLogin(uname, openid, UUID.randomUUID().toString());
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo " + roleInfo);
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        Log.i(TAG, "getRealNameInfo: no identity service");
        callback.onGetRealNameInfoFailed();
    }

    public static void exit(final Activity activity, final VivoExitCallback callback) {
        Log.i(TAG, "exit");
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏?")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show());
    }
}
