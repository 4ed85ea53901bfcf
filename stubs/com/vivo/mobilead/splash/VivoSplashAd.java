package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.AdNetwork;

/**
 * Stand-in for the vivo ad SDK's splash ad: online, loadAd() answers onADPresent and then posts
 * onADDismissed on the main looper; offline, it answers onNoAD.
 */
public class VivoSplashAd {
    private static final String TAG = "VivoSplashAd";
    private final Activity mActivity;
    private final SplashAdListener mListener;
    private final SplashAdParams mParams;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        mActivity = activity;
        mListener = listener;
        mParams = params;
    }

    public void loadAd() {
        Log.i(TAG, "load " + mParams.positionId);
        if (!AdNetwork.connected(mActivity)) {
            mListener.onNoAD(new AdError(402, "no network"));
            return;
        }
        mListener.onADPresent();
        new Handler(Looper.getMainLooper()).post(mListener::onADDismissed);
    }

    public void close() {
        Log.i(TAG, "close");
    }
}
