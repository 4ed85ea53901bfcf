package com.vivo.mobilead.util;

import android.util.Log;

/** Stand-in for the vivo ad SDK's log: it writes to android.util.Log only while enabled. */
public class VOpenLog {
    private static boolean sEnabled = false;

    public static void setEnableLog(boolean enabled) {
        sEnabled = enabled;
    }

    public static void d(String tag, String msg) {
        if (sEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (sEnabled) {
            Log.i(tag, msg);
        }
    }
}
