package com.vivo.ad.video;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the vivo ad SDK's loaded video: playing it runs start, completion and the close
 * after completion.
 */
public class VideoAdResponse {
    private final VideoAdListener mListener;

    public VideoAdResponse(VideoAdListener listener) {
        mListener = listener;
    }

    public void playVideoAD(Activity activity) {
        Log.i("VideoAdResponse", "play");
        mListener.onVideoStart();
        mListener.onVideoCompletion();
        mListener.onVideoCloseAfterComplete();
    }
}
