package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;

/** Stand-in for the vivo ad SDK's manager: it keeps the app id it is given. */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String mAppId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        mAppId = appId;
        Log.i("VivoAdManager", "init " + appId);
    }
}
