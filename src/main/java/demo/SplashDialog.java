/*
 * Builds a dialog on the framework's full-screen, no-title black theme whose whole content is one
 * centred TextView showing the app name; showSplash is the entry point, pairing show() with a
 * timed dismissal posted to the dialog's own view.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.wm.firefly.dressup.daily.vivo.R;

/**
 * Full-screen cover with the app's name, shown while the engine starts; it dismisses itself
 * SPLASH_MILLIS after it shows.
 */
public class SplashDialog extends Dialog {
    public static final long SPLASH_MILLIS = 2000;

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView name = new TextView(context);
        name.setText(R.string.app_name);
        name.setTextColor(Color.WHITE);
        name.setTextSize(32);
        name.setGravity(Gravity.CENTER);
        name.setBackgroundColor(Color.rgb(233, 84, 132));
        setContentView(name);
        // Back cannot close it, so only the posted dismissal ends it.
        setCancelable(false);
    }

    public void showSplash() {
        show();
        getWindow().getDecorView().postDelayed(this::dismiss, SPLASH_MILLIS);
    }
}
