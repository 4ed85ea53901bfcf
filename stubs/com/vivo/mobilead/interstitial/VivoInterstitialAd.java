package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdNetwork;

/**
 * Stand-in for the vivo ad SDK's interstitial: online, load() answers onAdReady and showAd()
 * onAdShow; offline, load() answers onAdFailed.
 */
public class VivoInterstitialAd {
    private static final String TAG = "VivoInterstitialAd";
    private final Activity mActivity;
    private final InterstitialAdParams mParams;
    private final IAdListener mListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mActivity = activity;
        mParams = params;
        mListener = listener;
    }

    public void load() {
        Log.i(TAG, "load " + mParams.positionId);
        if (AdNetwork.connected(mActivity)) {
            mListener.onAdReady();
        } else {
            mListener.onAdFailed(new VivoAdError(402, "no network"));
        }
    }

    /**
     * Shows nothing and only answers onAdShow, unlike the vivo SDK, which displays the loaded
     * interstitial.
     */
    public void showAd() {
        Log.i(TAG, "show " + mParams.positionId);
        mListener.onAdShow();
    }
}
