/*
 * Shared base for Dispatcher implementations. It holds the application context, the product
 * settings and an event logger created at construction. Subclasses get helpers for a parameter
 * map: reading the source kind from key "t", encoding the map one level deep, and adding a
 * time-zone offset.
 */
package app.analytics2;

import analytics.ProductInfo;
import android.content.Context;
import app.analytics2.util.ParamUtils;
import app.logging.EventLogger;
import app.logging.LoggerFactory;

import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class BaseDispatcher implements Dispatcher
{

    public Context appContext;
    public ProductInfo settings;
    public EventLogger eventLogger;

    public BaseDispatcher(Context context, ProductInfo settings) {
        // Keeping the application context avoids holding a shorter-lived context such as an
        // activity.
        this.appContext = context.getApplicationContext();
        this.settings = settings;
        this.eventLogger = LoggerFactory.create();
    }

    public SourceKind resolveSource(Map<String, String> params) {
        String code = params.get("t");
        return ParamUtils.sourceKind(code);
    }

    public String encodeParams(Map<String, String> params) {
        return ParamUtils.encode(params, ParamUtils.Depth.ONE_DEPTH);
    }

    public Map<String, String> addTimeZone(Map<String, String> params) {
        long rawOffset = TimeZone.getDefault().getRawOffset();
        // getRawOffset ignores daylight saving, so 3600000 ms becomes "60"; zones west of UTC give
        // negative minutes.
        String tz = String.valueOf(TimeUnit.MILLISECONDS.toMinutes(rawOffset));
        // The caller's map is changed in place, and any earlier "tz" value is replaced.
        params.put("tz", tz);
        return params;
    }

}
