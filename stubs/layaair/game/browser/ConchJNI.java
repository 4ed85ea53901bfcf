package layaair.game.browser;

import android.util.Log;

/** Stand-in for the LayaAir engine's script bridge: with no script engine it logs the script. */
public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", "RunJS " + script);
    }
}
