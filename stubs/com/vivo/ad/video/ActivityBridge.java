package com.vivo.ad.video;

import android.util.Log;

/**
 * Stand-in for the vivo ad SDK's player bridge: it logs resume and pause and leaves back to the
 * activity.
 */
public class ActivityBridge {
    private static final String TAG = "ActivityBridge";

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public boolean onBackPressed() {
        Log.i(TAG, "onBackPressed");
        return false;
    }
}
