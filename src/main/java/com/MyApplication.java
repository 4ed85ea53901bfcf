/*
 * Initializes the vivo union SDK and the vivo ad manager once, when the app process starts, and
 * then turns on the ad SDK's log output.
 */
package com;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {
    public static String TAG = "application__";
    @Override
    public void onCreate() {
        super.onCreate();
        VivoUnionSDK.initSdk(this, "穿搭少女", false);
        VivoAdManager.getInstance().init(this,"YOUR_VIVO_AD_APP_ID");
        VOpenLog.setEnableLog(true);
    }
}
