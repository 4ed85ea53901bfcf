/*
 * Demo screen for a bottom banner ad, driven by four buttons. The create button tears down any
 * current banner and builds a fresh one in the rl_banner_bottom container, and the close button
 * tears it down. The visible and invisible buttons only toggle the container and leave the ad
 * object alone. The ad lives in instance fields, onDestroy() tears it down with the activity, and
 * load failures appear as a toast through showTip().
 */
package com.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.wm.firefly.dressup.daily.vivo.R;

public class BannerBottomActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "BannerTopActivity";

    private VivoBannerAd mBottomVivoBannerAd;
    private RelativeLayout mRlBannerBottom;
    private int refreshInterval = 15;

    @Override
    protected void doInit() {
        setContentView(R.layout.activity_banner_bottom);
        mRlBannerBottom = findViewById(R.id.rl_banner_bottom);
        findViewById(R.id.btn_create_ad).setOnClickListener(this);
        findViewById(R.id.btn_close_ad).setOnClickListener(this);
        findViewById(R.id.btn_visible_ad).setOnClickListener(this);
        findViewById(R.id.btn_invisible_ad).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_create_ad:
                // Closing first destroys the previous banner and empties the container, so
                // repeated create presses never stack ad views.
                closeBottomAd();
                displayBottomAd();
                showTip("显示广告");
                break;
            case R.id.btn_close_ad:
                closeBottomAd();
                showTip("关闭广告");
                break;
            case R.id.btn_visible_ad:
                showTip("可见");
                VOpenLog.i(TAG, "visible ad !!!");
                // Only the container's visibility changes here; the banner keeps its state and is
                // not reloaded.
                mRlBannerBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_invisible_ad:
                showTip("隐藏");
                VOpenLog.i(TAG, "invisible ad!!!");
                mRlBannerBottom.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /*获取广告参数对象*/
    private BannerAdParams.Builder getBuilder() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        // The interval is in seconds, so with refreshInterval at 15 the banner refreshes every 15
        // seconds.
        builder.setRefreshIntervalSeconds(refreshInterval);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
        return builder;
    }

    private void displayBottomAd() {
        // A create press shows the container again after closeBottomAd() hid it.
        mRlBannerBottom.setVisibility(View.VISIBLE);
        mBottomVivoBannerAd = new VivoBannerAd(this, getBuilder().build(), mBottomIAdListener);
        View adView = mBottomVivoBannerAd.getAdView();
        // No view is attached when getAdView() returns null, which leaves the container visible
        // but empty.
        if (adView != null) {
            mRlBannerBottom.addView(adView);
        }
    }

    private void closeBottomAd() {
        mRlBannerBottom.setVisibility(View.INVISIBLE);
        mRlBannerBottom.removeAllViews();
        // The null check covers a close with no earlier create, such as a first close press or
        // onDestroy() with no banner ever shown.
        if (mBottomVivoBannerAd != null) {
            mBottomVivoBannerAd.destroy();
        }
    }

    private IAdListener mBottomIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            VOpenLog.d(TAG, "onAdShow: Bottom");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            VOpenLog.d(TAG, "reason: Bottom" + vivoAdError);
            // Shows the error text to the user as a short toast as well as logging it.
            showTip(vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            VOpenLog.d(TAG, "onAdReady: Bottom");
        }

        @Override
        public void onAdClick() {
            VOpenLog.d(TAG, "onAdClick: Bottom");
        }

        @Override
        public void onAdClosed() {
            VOpenLog.d(TAG, "onAdClosed: Bottom");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner along with the activity.
        closeBottomAd();
    }
}
