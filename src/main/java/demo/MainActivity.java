/*
 * Runs a full-screen activity that shows a splash dialog, starts a splash-ad activity, and then
 * decides whether to start the game engine. checkApkUpdate(Context) loads config.ini and hands off
 * to its two-argument overload. That overload either reports AR_CHECK_UPDATE at once, lets
 * AutoUpdateAPK report a result, or asks the user to open network settings. A result of
 * AR_CHECK_UPDATE runs initEngine, and any other result finishes the activity. The isLoad flag
 * guards lifecycle forwarding to the engine plugin, and two back presses within 1500 ms open the
 * vivo exit dialog from a timer thread.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;

import com.activity.SplashActivity;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.wm.firefly.dressup.daily.vivo.R;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

public class MainActivity extends Activity {
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    /**
     * Only initEngine sets this to true, after the engine view is attached; until then mPlugin is
     * null, so the lifecycle callbacks check it before touching the plugin.
     */
    boolean isLoad = false;
    public static String TAG = "MainActivity__";
    /**
     * Static reference assigned in onCreate; openAd and the exit callback read it, so both need
     * onCreate to have run first.
     */
    public static MainActivity mActivity;

    public static RelativeLayout mRelatLine;
    boolean isExit = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be assigned before openAd runs further down, because openAd builds its Intent from
        // mActivity.
        mActivity = this;

        // requestFeature has to come before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // Container that initEngine later adds the engine view to.
        mRelatLine = findViewById(R.id.relat_line);
        JSBridge.mMainActivity = this;

        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
        // When the network check passes and IsHandleUpdateAPK is "0", this call runs initEngine
        // synchronously, so the engine can be attached before openAd starts SplashActivity.
        checkApkUpdate(this);
        openAd();
    }
    //登录
    public void login() {
        // The callback is registered before VivoUnionSDK.login is called, so it is already in
        // place for the login result.
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String uname, String openid, String token) {
                Log.i(TAG, "登录成功,uname:"+uname+",openid:"+openid);
                //登录成功后上报角色信息
                VivoUnionSDK.reportRoleInfo(new VivoRoleInfo("0", "0", "0", "0", "0"));
            }

            @Override
            public void onVivoAccountLogout(int i) {
                Log.i(TAG, "登录退出,i:"+i);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.i(TAG, "登录取消");
            }
        });
        VivoUnionSDK.login(this);
    }

    public void realName() {
        //获取实名信息
        VivoUnionSDK.getRealNameInfo(this, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean b, int i) {
            }

            @Override
            public void onGetRealNameInfoFailed() {
            }
        });
    }

    public static SplashDialog mSplashDialog;
    /**
     * Static, and depends on mActivity having been set in onCreate.
     */
    public static void openAd() {
        Log.e("开屏","调用方法");
        Intent intent = new Intent(mActivity, SplashActivity.class);
        mActivity.startActivity(intent);

    }

    public void initEngine() {
        mProxy = new RuntimeProxy(this);

        /** GameEngine:JSBrige版引擎类
         */
        mPlugin = new GameEngine(this);

        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true"); //通过url引擎请求http远程资源时，将localize设为false
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.html");

        // The engine view is fetched only after game_plugin_init, and isLoad is set last, so
        // lifecycle forwarding begins once the view is attached.
        mPlugin.game_plugin_init(3);
        mRelatLine.addView(mPlugin.game_plugin_get_view());
        isLoad = true;
    }
//检查网络是否可用
    public boolean isOpenNetwork(Context iCtx) {
        // When the config turns network checking off, the network is reported as available without
        // querying ConnectivityManager.
        if (!config.GetInstance().m_bCheckNetwork) {
            return true;
        }
        ConnectivityManager connManager = (ConnectivityManager) iCtx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // must come before the other two calls.
        if (connManager.getActiveNetworkInfo() != null
                && connManager.getActiveNetworkInfo().isAvailable()
                && connManager.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }
//没网络后设置网络
    public void settingNetwork(final Context context, final int p_nType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("连接失败，请检查网络或与开发商联系")
                .setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent;
                            // Build.VERSION.SDK is a string. Levels above GINGERBREAD_MR1 use
                            // the standard wireless-settings action; older ones open the settings
                            // component directly.
                            if (Integer.valueOf(Build.VERSION.SDK) > Build.VERSION_CODES.GINGERBREAD_MR1) {
                                intent = new Intent(
                                        Settings.ACTION_WIRELESS_SETTINGS);
                            } else {
                                intent = new Intent();
                                ComponentName comp = new ComponentName(
                                        "com.android.settings",
                                        "com.android.settings.WirelessSettings");
                                intent.setComponent(comp);
                                intent.setAction("android.intent.action.VIEW");
                            }
                            ((Activity) context).startActivityForResult(intent, p_nType);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        builder.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ((Activity) context).finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Serves as both the settings request code and the success value passed to the check's
     * callback.
     */
    public static final int AR_CHECK_UPDATE = 1;
    //检查APK更新
    public void checkApkUpdate(Context activity, final ValueCallback<Integer> callback) {
        if (isOpenNetwork(activity)) {
            // The property defaults to "0" when absent. In that case the app does no update
            // handling and reports success at once; otherwise AutoUpdateAPK reports its own result
            // through the callback.
            if ("0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK", "0"))) {
                Log.e("0","==============Java流程 checkApkUpdate 不许要自己管理update");
                callback.onReceiveValue(AR_CHECK_UPDATE);
                return;
            }else {
                Log.e("0","==============Java流程 checkApkUpdate");
                new AutoUpdateAPK(activity, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer result) {
                        Log.e("",">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(result);
                    }
                });
            }
        } else {
            // With no network the callback is not called here; the flow resumes in
            // onActivityResult after the settings screen.
            settingNetwork(activity,AR_CHECK_UPDATE);
        }

    }
//检查APK更新
    public void checkApkUpdate(Context activity) {
        // config.ini is read from the classpath and reinitialised on every call, including reruns
        // after returning from settings.
        InputStream inp = this.getClass().getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(inp);
        checkApkUpdate(activity, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer result) {
                // The Integer is unboxed for this comparison. For example, 1 starts the engine,
                // while any other value, such as 0, finishes the activity.
                if (result == AR_CHECK_UPDATE) {
                    initEngine();
                } else {//退出
                    finish();
                }
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored, so the check runs again whatever the user did in settings.
        if (requestCode == AR_CHECK_UPDATE) {
            checkApkUpdate(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isLoad)
            mPlugin.game_plugin_onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad)
            mPlugin.game_plugin_onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isLoad)
            mPlugin.game_plugin_onDestory();
    }

    /**
     * Time of the last unpaired back press. It is reset to 0 after a double press, so the next
     * press starts a new pair.
     */
    public static long backTime;
    //退出事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i(TAG, "时间戳::"+System.currentTimeMillis());
            long time = System.currentTimeMillis();
            // Example: a first press at t=10000 stores 10000. A second press at 11200 gives 1200 <
            // 1500 and opens the exit dialog, while a second press at 12000 gives 2000 and just
            // stores 12000. Because backTime starts at 0, the very first press always takes the
            // else branch.
            if (time-backTime<1500) {
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {

                    @Override
                    public void run() {
                        // Timer threads have no Looper, so one is prepared here, and Looper.loop
                        // blocks this thread until onExitCancel quits it.
                        Looper.prepare();
                        final Looper looper = Looper.myLooper();
                        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
                            @Override
                            public void onExitCancel() {
                                Log.i("退出", "取消退出");
                                looper.quit();
                            }

                            @Override
                            public void onExitConfirm() {
                                finish();
                                // Ends the process right after finishing, so the loop below never
                                // returns on this path.
                                System.exit(0);
                            }
                        });
                        Looper.loop();

                        // Reached only after onExitCancel has quit the loop; cancelling frees the
                        // Timer's thread.
                        timer.cancel();
                    }
                };
                //延时100毫秒弹出退出确认
                timer.schedule(task,100);
                backTime = 0;
            }else {
                backTime = time;
            }

            // Back is always consumed, so the default back handling never closes the activity.
            return true;
        } else{
            return super.onKeyDown(keyCode, event);
        }
    }
}
