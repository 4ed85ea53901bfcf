package demo;

import android.app.Activity;

/**
 * Bridge between the game's scripts and the host; MainActivity hands it the running activity.
 */
public class JSBridge {
    public static Activity mMainActivity = null;
}
