/*
 * Robolectric tests of the ad screens and of the game's bridge calls, checked through logs,
 * toasts, started intents and the banner container. With a network the vivo ad classes answer
 * success; offline() removes the active network so each answers its failure: the splash with
 * onNoAD, the video with a network error, banner and interstitial with onAdFailed carrying 402 and
 * no network. Assertions search the shared ShadowLog, so a test depends on the exact messages
 * those paths log. idle() drains the main looper, which matters wherever work is posted there,
 * such as the splash ad's dismissal and the calls made from a game thread.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.video.VideoAdListener;
import com.wm.firefly.dressup.daily.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import demo.MainActivity;
import demo.MyTest;

@RunWith(RobolectricTestRunner.class)
public class AdActivitiesTest {

    /**
     * Clears the shadow ConnectivityManager's active network, so a later connectivity check finds
     * no NetworkInfo; it must run before the screen under test loads its ad.
     */
    private static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /**
     * Searches every tag, so a match can come from any class that logged the text.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Exact match on onAdShow under the InterstitialActivity tag only, so an onAdShow logged under
     * any other tag does not count.
     */
    private static boolean interstitialShown() {
        return ShadowLog.getLogsForTag("InterstitialActivity").stream().anyMatch(l -> l.msg.equals("onAdShow"));
    }

    /**
     * Runs every task already due on the paused main looper without moving the clock; delayed
     * tasks stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reaches the container through the static MainActivity.mActivity, so a MainActivity must have
     * been built earlier in the same test.
     */
    private static ViewGroup mainBanner() {
        return MainActivity.mActivity.findViewById(R.id.rl_banner_bottom);
    }

    /** The splash ad's dismissal finishes the screen. */
    @Test
    public void splashDismissalFinishes() {
        // setup() runs create through resume; onADDismissed arrives as a posted task, so it is
        // only logged after idle().
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertTrue(logged("onADPresent") && logged("onADDismissed"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashDismissedWhilePausedWaitsForReturn() {
        // Paused before idle, so the dismissal arrives while the screen is in the background; it
        // must not finish until it is resumed.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class)
                .create().start().resume().pause();
        idle();
        assertFalse(controller.get().isFinishing());
        // Resuming alone finishes it, with no further idle.
        controller.resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void splashWithoutAdFinishes() {
        // Offline the ad answers onNoAD at once, so create() alone is enough for the screen to
        // close and finish; nothing is posted, so no idle is needed.
        offline();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(logged("onNoAD:402:no network") && logged("close"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashSwallowsBackAndHomeAndCountsStarts() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity activity = controller.get();
        // Before onStart both flags are true; after the first start needStatistics(true) turns
        // false while needStatistics(false) stays true; after stop and a second start
        // needStatistics(false) is false too.
        assertTrue(activity.needStatistics(true) && activity.needStatistics(false));
        controller.start();
        assertTrue(!activity.needStatistics(true) && activity.needStatistics(false));
        controller.stop().start();
        assertFalse(activity.needStatistics(false));
        // Back and home are both reported as handled, and neither finishes the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(activity.isFinishing());
    }

    /** The game's five calls, made off the main thread, run on the main looper. */
    @Test
    public void gameBridge() throws InterruptedException {
        // Pops the intent launched during setup, so the next one read is the video screen's.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
        // The calls are made and joined on another thread; whatever they post to the main looper
        // shows only after idle().
        Thread game = new Thread(() -> {
            MyTest.showMsg("hi");
            MyTest.lookAd("video");
            MyTest.showInterstitial("interstitial");
            MyTest.addBanner("banner");
        });
        game.start();
        game.join();
        idle();
        assertTrue(logged("jsb测试输出hi"));
        assertEquals(VideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(interstitialShown());
        assertEquals(1, mainBanner().getChildCount());
        // The count is read after idle() so that any posted removal has run.
        MyTest.hideBanner();
        idle();
        assertEquals(0, mainBanner().getChildCount());
    }

    /** A completed view runs the game's callback script and finishes. */
    @Test
    public void videoCompletedRunsCallback() {
        // Online, the video plays straight through start, completion and the close after
        // completion, so setup() ends with the callback script logged and the screen finishing.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        assertTrue(logged("RunJS window.androidLookAdCallBack&&window.androidLookAdCallBack()"));
        assertTrue(controller.get().isFinishing());
        // After finishing, pause and back still reach the player bridge; its three entries are
        // resume, pause and back.
        controller.pause();
        controller.get().onBackPressed();
        assertEquals(3, ShadowLog.getLogsForTag("ActivityBridge").size());
    }

    @Test
    public void videoFailuresToastAndFinish() throws Exception {
        // Offline, the load answers a network error: the toast shows its message, the screen
        // finishes and the bridge is never called.
        offline();
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("ActivityBridge").isEmpty());

        // The listener field is private, so it is read by reflection and fired directly on fresh
        // screens built with create() only.
        Field field = VideoActivity.class.getDeclaredField("mVideoAdListener");
        field.setAccessible(true);
        activity = Robolectric.buildActivity(VideoActivity.class).create().get();
        ((VideoAdListener) field.get(activity)).onVideoClose(0);
        // Close type 0 gives the user-interrupted toast; for a failure, the message is appended
        // after the colon in the failure toast.
        assertEquals("视频播放被用户中断", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(VideoActivity.class).create().get();
        ((VideoAdListener) field.get(activity)).onAdFailed("40218");
        assertEquals("广告请求失败：40218", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** The interstitial is shown once ready. */
    @Test
    public void interstitialShownWhenReady() {
        // init() needs MainActivity built first; online, ready leads straight to show.
        Robolectric.buildActivity(MainActivity.class).setup();
        InterstitialActivity.init();
        assertTrue(logged("onAdReady") && interstitialShown());
    }

    @Test
    public void adsWithoutNetworkFail() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // offline() runs after setup, so the main screen is up but both loads fail; the banner's
        // reason is prefixed with Bottom and nothing is added to the container.
        offline();
        InterstitialActivity.init();
        assertTrue(logged("reason: 402:no network") && !interstitialShown());
        BannerActivity.init();
        assertTrue(logged("reason: Bottom402:no network"));
        assertEquals(0, mainBanner().getChildCount());
    }

    /** init() twice leaves one visible banner; close hides, empties and destroys it. */
    @Test
    public void mainBannerInitAndClose() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second init() must not add a second view, so the count stays at 1.
        BannerActivity.init();
        BannerActivity.init();
        assertEquals(1, mainBanner().getChildCount());
        assertEquals(View.VISIBLE, mainBanner().getVisibility());
        BannerActivity.close();
        assertEquals(View.INVISIBLE, mainBanner().getVisibility());
        assertEquals(0, mainBanner().getChildCount());
        // The ad object, read through the static mBottomVivoBannerAd, has no view after destroy.
        assertNull(BannerActivity.mBottomVivoBannerAd.getAdView());
    }

    /** The banner screen's buttons act on its own container, with their toasts. */
    @Test
    public void bannerScreenButtons() {
        // Each button toasts its label; create adds one child and shows the container, visible and
        // invisible only change visibility, and close removes the child.
        ActivityController<BannerBottomActivity> controller = Robolectric.buildActivity(BannerBottomActivity.class).setup();
        BannerBottomActivity activity = controller.get();
        ViewGroup banner = activity.findViewById(R.id.rl_banner_bottom);
        activity.findViewById(R.id.btn_create_ad).performClick();
        assertEquals("显示广告", ShadowToast.getTextOfLatestToast());
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        activity.findViewById(R.id.btn_visible_ad).performClick();
        assertEquals("可见", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, banner.getVisibility());
        activity.findViewById(R.id.btn_invisible_ad).performClick();
        assertEquals("隐藏", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, banner.getVisibility());
        activity.findViewById(R.id.btn_close_ad).performClick();
        assertEquals("关闭广告", ShadowToast.getTextOfLatestToast());
        assertEquals(0, banner.getChildCount());
        // An ad created just before destroy() is removed by the destroy itself.
        activity.findViewById(R.id.btn_create_ad).performClick();
        controller.destroy();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void bannerScreenFailureToast() {
        offline();
        BannerBottomActivity activity = Robolectric.buildActivity(BannerBottomActivity.class).setup().get();
        activity.findViewById(R.id.btn_create_ad).performClick();
        // showedToast checks every toast shown, not just the latest.
        assertTrue(ShadowToast.showedToast("402:no network"));
    }
}
