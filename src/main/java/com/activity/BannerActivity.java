/*
 * Shows a banner ad inside the rl_banner_bottom container of MainActivity.mActivity, keeping
 * everything in static fields, so the whole process shares one banner. init() looks up the
 * container, clears any earlier banner and builds a new one; close() clears it. displayBottomAd()
 * creates the ad with the static listener and attaches its view if the SDK returns one at once.
 * The listener only logs events.
 */
package com.activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.wm.firefly.dressup.daily.vivo.R;

import demo.MainActivity;

public class BannerActivity {
    private static final String TAG = "BannerTopActivity";
    public static VivoBannerAd mBottomVivoBannerAd;
    public static RelativeLayout mRlBannerBottom;
    public static int refreshInterval = 15;
    public static BannerActivity instance;
    public static void init(){
        // Assigned first because closeBottomAd() and displayBottomAd() both dereference the
        // container right after.
        mRlBannerBottom = MainActivity.mActivity.findViewById(R.id.rl_banner_bottom);
        closeBottomAd();
        displayBottomAd();
    }
    public static void close(){
        closeBottomAd();
    }

    public static BannerAdParams.Builder getBuilder() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        // The interval is in seconds, so with refreshInterval at 15 the banner refreshes every 15
        // seconds.
        builder.setRefreshIntervalSeconds(refreshInterval);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
        return builder;
    }

    public static void displayBottomAd() {
        Log.i(TAG,"加载,参数:"+mBottomIAdListener);
        mRlBannerBottom.setVisibility(View.VISIBLE);
        mBottomVivoBannerAd = new VivoBannerAd(MainActivity.mActivity, getBuilder().build(), mBottomIAdListener);
        Log.i(TAG,"banner"+mBottomVivoBannerAd);
        // getAdView() may return null, and then nothing is added, leaving the container visible
        // but empty.
        View adView = mBottomVivoBannerAd.getAdView();
        if (adView != null) {
            Log.i(TAG,"添加"+adView);
            mRlBannerBottom.addView(adView);
        }
    }

    public static void closeBottomAd() {
        mRlBannerBottom.setVisibility(View.INVISIBLE);
        mRlBannerBottom.removeAllViews();
        // Called before each display in init(), so any earlier banner is released before a new one
        // replaces it.
        if (mBottomVivoBannerAd != null) {
            mBottomVivoBannerAd.destroy();
        }
    }

    public static IAdListener mBottomIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            VOpenLog.d(TAG, "onAdShow: Bottom");
        }
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            VOpenLog.d(TAG, "reason: Bottom" + vivoAdError);
        }
        @Override
        public void onAdReady() {
            VOpenLog.d(TAG, "onAdReady: Bottom");
            Log.i(TAG,"adready");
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
}
