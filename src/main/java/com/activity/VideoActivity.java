/*
 * Opened through videoAd() from MainActivity.mActivity, this activity requests a video ad in
 * doInit() and plays it as soon as it loads. It finishes on any close, error or request limit.
 * Only a close after the video completes runs the JavaScript callback through ConchJNI. Once
 * playback starts, the SDK's ActivityBridge receives this activity's resume, pause and back
 * events.
 */
package com.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.wm.firefly.dressup.daily.vivo.R;

import demo.MainActivity;

import layaair.game.browser.ConchJNI;

public class VideoActivity extends BaseActivity {
    public static String TAG = "VideoActivity";
    private VivoVideoAd mVivoVideoAd;
    private ActivityBridge mActivityBridge;
    private VideoAdResponse mVideoAdResponse;

    @Override
    protected void doInit() {
        setContentView(R.layout.activity_video);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Loading starts during creation, and playback follows from onAdLoad().
        requestVideoAd(getWindow().getDecorView());
        Log.i(TAG,"初始化");
    }

    public static void videoAd(){
        Intent intent = new Intent(MainActivity.mActivity,VideoActivity.class);
        MainActivity.mActivity.startActivity(intent);
    }


    private VideoAdListener mVideoAdListener = new VideoAdListener() {

        @Override
        public void onAdLoad(VideoAdResponse videoAdResponse) {
            // The response is stored first because playVideoAd() reads it from the field.
            mVideoAdResponse = videoAdResponse;
            playVideoAd(getWindow().getDecorView());

        }

        @Override
        public void onAdFailed(String msg) {
            showTip("广告请求失败：" + msg);
            finish();
        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoCompletion() {
            showTip("视频播放完成");
        }

        @Override
        public void onVideoClose(int closeType) {
            // A close before completion ends the activity without running the JavaScript callback.
            showTip("视频播放被用户中断");
            finish();
        }

        @Override
        public void onVideoCloseAfterComplete() {
            // Calls window.androidLookAdCallBack only if it is defined, since the &&
            // short-circuits when it is not.
            ConchJNI.RunJS("window.androidLookAdCallBack&&window.androidLookAdCallBack()");
            finish();
        }

        @Override
        public void onVideoError(String msg) {
            showTip("视频播放错误：" + msg);
            finish();
        }

        @Override
        public void onFrequency() {
            showTip("广告请求过于频繁");
            finish();
        }

        @Override
        public void onRequestLimit() {
            // Hitting the request limit closes the screen without a toast.
            finish();
        }

        @Override
        public void onNetError(String msg) {
            showTip(msg);
            finish();
        }
    };

    public void requestVideoAd(View view) {

        VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_VIDEO_POSITION_ID");
        mVivoVideoAd = new VivoVideoAd(this, builder.build(), mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    public void playVideoAd(View view) {
        if (mVideoAdResponse != null) {
            // The bridge is fetched only on this path, so lifecycle forwarding starts with
            // playback and stays off when no ad has loaded.
            mActivityBridge = mVivoVideoAd.getActivityBridge();
            mVideoAdResponse.playVideoAD(this);
        } else {
            showTip("本地没有广告");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
            Log.i(TAG,"继续");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
            Log.i(TAG,"暂停");
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is consumed when the bridge reports it handled it; otherwise, or before
        // playback, the activity handles it normally.
        if (mActivityBridge != null && mActivityBridge.onBackPressed()) {
            Log.i(TAG,"back");
            return;
        }
        super.onBackPressed();
    }
}
