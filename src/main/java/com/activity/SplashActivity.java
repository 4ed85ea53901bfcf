/*
 * Concrete splash screen that keeps the base splash ad settings unchanged.
 */
package com.activity;

import android.app.Activity;

public class SplashActivity extends BaseSplashActivity {

    @Override
    protected void fetchSplashAd(final Activity context) {
        super.fetchSplashAd(context);
    }
}
