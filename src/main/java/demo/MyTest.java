/*
 * Static hooks, presumably called from script code, that post each action to the main thread.
 * There they log and then play a reward video, show an interstitial, or show or close a banner
 * through the ad activity classes. Because of the posting, any thread may call them.
 */
package demo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.activity.BannerActivity;
import com.activity.InterstitialActivity;
import com.activity.VideoActivity;

public class MyTest {
    public static Activity mMainActivity = null;

    /**
     * Bound to the main looper when the class loads, so posted Runnables run on the UI thread
     * whichever thread calls these methods.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());


    public static void showMsg(final String msg) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.e("MyTest","jsb测试输出"+msg);
            }
        });
    }
    //展示视频
    public static void lookAd(String name){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.e("MyTest","观看视频得奖励");
                VideoActivity.videoAd();
            }
        });
    }
    //展示插屏
    public static void showInterstitial(String name){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.e("MyTest","展示插屏");
                InterstitialActivity.init();
            }
        });
    }
    //展示横幅
    public static void addBanner(String name){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.e("MyTest","banner横幅");
                BannerActivity.init();
            }
        });
    }
    //隐藏横幅
    public static void hideBanner(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                Log.e("MyTest","banner横幅");
                BannerActivity.close();
            }
        });
    }

}
