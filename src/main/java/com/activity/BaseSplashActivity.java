/*
 * Loads a splash ad and finishes the activity once the ad is dismissed or none is available.
 * doInit() first builds the parameters in the overridable fetchSplashAd(), and loadAd() then
 * creates the ad from them. The canJump flag, raised in onResume() and cleared in onPause(), holds
 * finishing back until the activity is in front.
 */
package com.activity;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;

public class BaseSplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity__";
    public boolean canJump = false;
    private int mStartedCount = 0;
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;
    @Override
    protected void doInit() {
        fetchSplashAd(this);
        loadAd(this, mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    /**
     * 构建开屏广告参数
     * 可以覆写此方法以应用不同的配置
     */
    protected void fetchSplashAd(Activity context) {

        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(3000);
        builder.setAppTitle("");
        builder.setAppDesc("");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
    }

    //请求广告
    protected void loadAd(Activity context, SplashAdListener mSplashAdListener) {
        vivoSplashAd = new VivoSplashAd(context, mSplashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            VOpenLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            // The ad is closed before the activity finishes, so it does not outlive the screen.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {

            VOpenLog.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };

    private void next() {

        // If dismissal arrives while resumed, canJump is true and the activity finishes at once.
        // If it arrives while paused, the flag is set, so the next onResume() calls next() again
        // and finishes then.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {

        Log.i(TAG,"关闭");
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume canJump is still false, so nothing happens here and the flag is only
        // raised for a later dismissal.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back and home keeps the user from leaving while the splash ad is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean needStatistics(boolean n) {
        // With n true this holds only before the first onStart(). With n false it holds until the
        // second, so a count of 1 gives false for true and true for false.
        return n ? mStartedCount < 1 : mStartedCount < 2;
    }
}
