/*
 * Robolectric tests of MainActivity's start-up, network gate, config switches, lifecycle
 * forwarding, back-key exit and account calls. Setting the shadow network's active info to null
 * before launch drives the offline path, where the game view is not added and an alert asks
 * whether to open settings. config.GetInstance().init re-reads settings from a properties-style
 * stream after launch, so a test can flip CheckNetwork or IsHandleUpdateAPK and then call the
 * activity method directly. Results are read from ShadowLog, shadow dialogs and started intents.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.activity.SplashActivity;
import com.wm.firefly.dressup.daily.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import layaair.game.config.config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Setting its active network to null makes the device look offline to code that asks this
     * manager.
     */
    private final ShadowConnectivityManager network = shadowOf(manager);

    /**
     * setup() runs create, start, postCreate, resume and visible, so the network check has already
     * happened when it returns.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Advances the paused main looper's clock by millis and runs everything due by then; idle(0)
     * runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * 1 once the engine view is added, 0 when the offline path stopped start-up.
     */
    private static int gameViews(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.relat_line)).getChildCount();
    }

    /** The README's start command: launches the launcher activity as Android would. */
    @Test
    public void start() {
        // Resolves the launcher activity from the manifest as the system launcher would, checks
        // that it is MainActivity, then launches with that same intent.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        String launcher = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), launcher);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Right after setup, the latest dialog is expected to be the splash cover.
        Dialog splash = ShadowDialog.getLatestDialog();
        printScreen("launched", activity, splash);

        assertTrue(splash instanceof SplashDialog && splash.isShowing());
        assertTrue(logged("initSdk") && logged("init YOUR_VIVO_AD_APP_ID"));
        assertEquals(1, gameViews(activity));
        // Start-up also launches the splash ad screen; the intent is popped here for the check.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        // Advancing by exactly SPLASH_MILLIS runs the posted dismiss.
        idle(SplashDialog.SPLASH_MILLIS);
        assertFalse(splash.isShowing());
        // The prints only show the screen and the log to whoever runs the test; no assertion
        // follows them.
        printScreen("after the splash dialog", activity, splash);
        System.out.println("started: " + next.getComponent().getClassName());
        ShadowLog.getLogs().forEach(l -> System.out.println("log " + l.tag + ": " + l.msg));
    }

    /**
     * Prints the dialog's view tree only while it is still showing, then the activity's content
     * tree.
     */
    private static void printScreen(String when, Activity activity, Dialog splash) {
        System.out.println("screen " + when + ":");
        if (splash.isShowing()) {
            printView(splash.getWindow().getDecorView(), "  dialog ");
        }
        printView(activity.findViewById(android.R.id.content), "  ");
    }

    private static void printView(View view, String indent) {
        // Only positive ids are looked up by entry name; NO_ID (-1) prints nothing.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // The type is checked in the loop condition on each turn, so a leaf prints one line and is
        // never cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printView(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    /** Offline, "是" opens the wireless settings and the return re-runs the check. */
    @Test
    public void offlineSettingsThenRecheck() {
        // Kept so the network can be restored before the settings result returns.
        NetworkInfo online = manager.getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        MainActivity activity = launch();
        assertEquals(0, gameViews(activity));
        // Yes on the offline alert; idle(0) lets any posted work run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        ShadowActivity shadow = shadowOf(activity);
        shadow.getNextStartedActivity();
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());

        network.setActiveNetworkInfo(online);
        // The network is restored first because the returned result re-runs the check; a canceled
        // result is enough, and the game view then appears.
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, gameViews(activity));
    }

    @Test
    public void offlineNoFinishes() {
        network.setActiveNetworkInfo(null);
        MainActivity activity = launch();
        // No on the offline alert finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    /** The CheckNetwork setting: on unless 0, and off treats the device as online. */
    @Test
    public void checkNetworkSetting() {
        network.setActiveNetworkInfo(null);
        MainActivity activity = launch();
        assertFalse(activity.isOpenNetwork(activity));
        // config is a shared singleton re-read from a stream here, after launch, so only the
        // direct calls that follow see each value.
        config.GetInstance().init(new ByteArrayInputStream("CheckNetwork=0\n".getBytes()));
        assertTrue(activity.isOpenNetwork(activity));
        config.GetInstance().init(new ByteArrayInputStream("CheckNetwork=2\n".getBytes()));
        assertFalse(activity.isOpenNetwork(activity));
    }

    /** With IsHandleUpdateAPK other than 0 the engine's updater answers. */
    @Test
    public void updateHandledByUpdater() {
        MainActivity activity = launch();
        // The updater, with no update server, logs that and reports AR_CHECK_UPDATE exactly once
        // through the callback, as the list equality checks.
        config.GetInstance().init(new ByteArrayInputStream("IsHandleUpdateAPK=1\n".getBytes()));
        List<Integer> results = new ArrayList<>();
        activity.checkApkUpdate(activity, results::add);
        assertEquals(List.of(MainActivity.AR_CHECK_UPDATE), results);
        assertTrue(logged("no update server"));
    }

    /** Pause, resume and destroy reach the engine once it is loaded, not before. */
    @Test
    public void lifecycleReachesEngine() {
        // containsAll ignores order and count, so extra engine entries do not fail the test.
        Robolectric.buildActivity(MainActivity.class).setup().pause().resume().destroy();
        assertTrue(ShadowLog.getLogsForTag("GameEngine").stream().map(l -> l.msg).toList()
                .containsAll(List.of("onResume", "onPause", "onDestroy")));
    }

    @Test
    public void lifecycleBeforeEngineIsLoaded() {
        network.setActiveNetworkInfo(null);
        // Offline the engine is never loaded, so no lifecycle call logs under the GameEngine tag.
        Robolectric.buildActivity(MainActivity.class).setup().pause().resume().destroy();
        assertTrue(ShadowLog.getLogsForTag("GameEngine").isEmpty());
    }

    /** One back press is consumed; two within 1500 ms open the exit dialog; cancel keeps the game. */
    @Test
    public void doubleBackOpensExitDialog() throws InterruptedException {
        MainActivity activity = launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only records the time and is consumed.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // Backdating backTime by 1600 ms, past the 1500 ms window, makes this press count as a
        // first press again, so no dialog appears even after waiting.
        MainActivity.backTime = System.currentTimeMillis() - 1600;
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // The sleep and idle give any delayed or off-thread work time to post before checking that
        // no dialog exists.
        Thread.sleep(300);
        idle(0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // This press comes well within 1500 ms of the previous one; the loop then polls up to 40
        // times at 50 ms, about 2 s, for the dialog to appear.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog exit = null;
        for (int i = 0; i < 40 && exit == null; i++) {
            Thread.sleep(50);
            idle(0);
            exit = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertTrue(exit.isShowing());
        // The negative button is cancel: it logs and keeps the activity running.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(logged("取消退出"));
        assertFalse(activity.isFinishing());
    }

    /** Sign-in reports the role. */
    @Test
    public void loginReportsRole() {
        // The log carries the user name and a role report with 0.
        launch().login();
        assertTrue(logged("登录成功,uname:") && logged("reportRoleInfo role 0"));
    }

    /** Real-name info is asked of the account SDK. */
    @Test
    public void realNameAsksAccountSdk() {
        // The account SDK call is seen only through its log entry.
        launch().realName();
        assertTrue(logged("getRealNameInfo"));
    }
}
