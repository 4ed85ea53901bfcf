package com.vivo.mobilead.video;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.util.AdNetwork;

/**
 * Stand-in for the vivo ad SDK's rewarded video: online, loadAd() answers onAdLoad with a
 * response that plays; offline, it answers onNetError.
 */
public class VivoVideoAd {
    private static final String TAG = "VivoVideoAd";
    private final Activity mActivity;
    private final VideoAdParams mParams;
    private final VideoAdListener mListener;
    private final ActivityBridge mBridge = new ActivityBridge();

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mActivity = activity;
        mParams = params;
        mListener = listener;
    }

    /**
     * Requests no ad and answers at once, unlike the vivo SDK, which fetches one from its server.
     */
    public void loadAd() {
        Log.i(TAG, "load " + mParams.positionId);
        if (AdNetwork.connected(mActivity)) {
            mListener.onAdLoad(new VideoAdResponse(mListener));
        } else {
            mListener.onNetError("网络不可用");
        }
    }

    public ActivityBridge getActivityBridge() {
        return mBridge;
    }
}
