/*
 * Base for the demo activities. onCreate() stores the context and then calls doInit(), so
 * subclasses set their layout and listeners there instead of overriding onCreate(). It also offers
 * helpers to start an activity by class and to show a short toast.
 */
package com.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

public abstract class BaseActivity extends Activity {

    private Context ctx;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        doInit();
    }

    protected void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(ctx, clazz));
    }

    protected void showTip(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 初始化 Activity
     */
    protected abstract void doInit();

    public boolean needStatistics(boolean n) {
        return true;
    }
}
