/*
 * Stand-in for the analytics SDK's internals (not served): the dispatcher, which hands each hit,
 * with its time zone, to the tracker stand-in instead of uploading it.
 */
package app.analytics2.impl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsTracker;
import analytics.ProductInfo;
import app.analytics2.BaseDispatcher;

public class DefaultDispatcher extends BaseDispatcher {

    public DefaultDispatcher(Context context, ProductInfo settings) {
        super(context, settings);
    }

    @Override
    public int dispatch(Map<String, String> params) {
        Map<String, String> hit = addTimeZone(new HashMap<>(params));
        eventLogger.log(encodeParams(hit));
        AnalyticsTracker.getInstance().send(hit);
        return 0;
    }
}
