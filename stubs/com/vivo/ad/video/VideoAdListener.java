package com.vivo.ad.video;

/** Stand-in for the vivo ad SDK's rewarded video listener. */
public interface VideoAdListener {
    void onAdLoad(VideoAdResponse videoAdResponse);

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int closeType);

    void onVideoCloseAfterComplete();

    void onVideoError(String msg);

    void onFrequency();

    void onRequestLimit();

    void onNetError(String msg);
}
