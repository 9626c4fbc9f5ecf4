/*
 * Stores the application context in a static field when the app starts, so code without a Context,
 * such as PreferenceHelper, can reach it.
 */
package com.samsung.android.watch.budscontroller;

import android.content.Context;

import app.analytics.SamsungAnalyticsUtil;

/**
 * Keeps the application context for static access.
 */
public class Application extends android.app.Application {

    private static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getAppContext returns null.
        sAppContext = getApplicationContext();
        SamsungAnalyticsUtil.initSamsungAnalytics(this);
    }
}
