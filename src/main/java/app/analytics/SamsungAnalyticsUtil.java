/*
 * Sends analytics hits through AnalyticsTracker: screen-view hits when the reported screen
 * changes, and event hits tagged with a page name and custom dimensions. The static screenId
 * remembers the last screen reported, and eventLog calls setScreenId first, so an event on a new
 * screen is preceded by one screen-view hit. Exceptions from building or sending a hit are logged
 * and swallowed, so callers never see tracker failures.
 */
package app.analytics;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import analytics.AnalyticsTracker;
import analytics.EventHitBuilder;
import analytics.ProductInfo;
import analytics.ScreenViewHitBuilder;

import java.util.Map;
import java.util.Objects;

public class SamsungAnalyticsUtil {
    /**
     * Last screen name sent as a screen view; it starts empty, so the first non-empty name always
     * produces a hit.
     */
    public static String screenId = "";

    public static void eventLog(String screenName, String eventName, Map<String, String> map) {
        // A null or empty name drops the event before any screen-view hit is attempted.
        if (TextUtils.isEmpty(screenName) || TextUtils.isEmpty(eventName)) {
            return;
        }
        setScreenId(screenName);
        try {
            AnalyticsTracker.getInstance().send(new EventHitBuilder().pageName(screenName)
                    .eventNameLegacy(eventName)
                    .customDimensions(map).build());
        } catch (Exception e) {
            Log.e("BUDS_CONTROLLER_SamsungAnalyticsUtil", "eventLog(detail) exception" + e);
        }
    }

    public static void logEventDetail(String screenName, String eventName, Map<String, String> map) {
        eventLog(screenName, eventName, map);
    }

    public static void updateScreen(String screenName) {
        setScreenId(screenName);
    }

    public static void initSamsungAnalytics(Application application) {
        AnalyticsTracker.init(application, new ProductInfo().setLabel("0.1")
                .setName("YOUR_TRACKING_ID")
                .markEnabled());
    }

    public static void setScreenId(String screenName) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        // Repeated calls with the same name send nothing, so setScreenId("A") twice yields a
        // single hit.
        if (Objects.equals(screenId, screenName)) {
            return;
        }
        Log.d("BUDS_CONTROLLER_SamsungAnalyticsUtil", "setScreenId: " + screenName);
        // Updated before sending, so a failed send still counts as reported and is not retried for
        // the same name.
        screenId = screenName;
        try {
            AnalyticsTracker.getInstance().send(new ScreenViewHitBuilder().screenName(screenName).build());
        } catch (Exception e) {
            Log.e("BUDS_CONTROLLER_SamsungAnalyticsUtil", "setScreenId exception" + e);
        }
    }
}
