package layaair.autoupdateversion;

import android.content.Context;
import android.util.Log;
import android.webkit.ValueCallback;

/** Stand-in for the LayaAir APK updater: with no update server it answers 1, carry on. */
public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        Log.i("AutoUpdateAPK", "no update server: no newer APK");
        callback.onReceiveValue(1);
    }
}
