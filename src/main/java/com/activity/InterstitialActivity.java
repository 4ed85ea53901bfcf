/*
 * Loads an interstitial ad over MainActivity.mActivity and shows it as soon as the SDK reports it
 * ready. State is static, so each init() call replaces the shared ad object with a new request.
 * The listener only logs the other events.
 */
package com.activity;

import android.widget.RelativeLayout;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.wm.firefly.dressup.daily.vivo.R;

import demo.MainActivity;

public class InterstitialActivity {
    private static final String TAG = "InterstitialActivity";
    public static VivoInterstitialAd mVivoInterstitialAd;
    public static RelativeLayout rl;
    public static void init(){
        rl = MainActivity.mActivity.findViewById(R.id.interstitial);
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        // The field is assigned before load(), so the onAdReady() callback finds the ad it belongs
        // to.
        mVivoInterstitialAd = new VivoInterstitialAd(MainActivity.mActivity, builder.build(), mIAdListener);
        mVivoInterstitialAd.load();
    }

    public static IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            VOpenLog.i(TAG,"onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // A failed load is only logged; nothing is retried or shown.
            VOpenLog.i(TAG,"reason: " + vivoAdError);
        }

        @Override
        public void onAdReady() {
            VOpenLog.i(TAG,"onAdReady");
            // Showing from the ready callback makes display follow directly on loading, with no
            // separate show call.
            if (mVivoInterstitialAd != null) {
                mVivoInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdClick() {
            VOpenLog.i(TAG,"onAdClick");
        }

        @Override
        public void onAdClosed() {
            VOpenLog.i(TAG,"onAdClosed");
        }
    };
}
