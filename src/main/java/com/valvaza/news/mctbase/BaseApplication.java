/*
 * Application class that installs MultiDex as soon as its base context is attached and, in
 * onCreate, records process-wide statics: an application context, the main thread and its thread
 * id, and a Handler created on the main thread with that thread's looper.
 */
package com.valvaza.news.mctbase;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class BaseApplication extends MultiDexApplication {

    private static Context appContext;
    private static long mainThreadId;
    private static Thread mainThread;
    private static Handler mainHandler;

    public static Context getAppContext() {
        return appContext;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static long getMainThreadId() {
        return mainThreadId;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On KitKat and later appContext is the LocaleContextWrapper-wrapped application context;
        // on older versions it is the plain application context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            appContext = LocaleContextWrapper.wrap(getApplicationContext());
        } else {
            LocaleContextWrapper.wrap(getApplicationContext());
            appContext = getApplicationContext();
        }

        mainThread = Thread.currentThread();
        mainThreadId = android.os.Process.myTid();
        mainHandler = new Handler();
    }

    /**
     * Replaces the context that getAppContext returns to every caller.
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }

}
