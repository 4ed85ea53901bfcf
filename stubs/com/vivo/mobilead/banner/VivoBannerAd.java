package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdNetwork;

/**
 * Stand-in for the vivo ad SDK's banner: online, its ad view is a plain coloured bar with a word;
 * offline, it answers onAdFailed and has no view.
 */
public class VivoBannerAd {
    private static final String TAG = "VivoBannerAd";
    private View mAdView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        Log.i(TAG, "load " + params.positionId + " refresh " + params.refreshIntervalSeconds + "s");
        if (!AdNetwork.connected(activity)) {
            listener.onAdFailed(new VivoAdError(402, "no network"));
            return;
        }
        TextView bar = new TextView(activity);
        bar.setText("广告");
        bar.setTextColor(Color.WHITE);
        bar.setGravity(Gravity.CENTER);
        bar.setBackgroundColor(Color.rgb(40, 120, 200));
        bar.setHeight(150);
        mAdView = bar;
        listener.onAdReady();
        listener.onAdShow();
    }

    public View getAdView() {
        return mAdView;
    }

    public void destroy() {
        Log.i(TAG, "destroy");
        mAdView = null;
    }
}
