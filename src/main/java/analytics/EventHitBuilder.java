/*
 * Builds an event hit as a string map, with the event name under "en". build() adds "t"="ev" and
 * then the base class's timestamp. A missing or empty event name is only reported through
 * AnalyticsUtils.reportError, so the hit is still built and returned.
 */
package analytics;

import android.text.TextUtils;

import java.util.Map;

import util.AnalyticsUtils;
import util.MapUtils;

public class EventHitBuilder extends HitBuilder<EventHitBuilder> {

  @Override
  public Map<String, String> build() {
    if (!params.containsKey("en")) {
      AnalyticsUtils.reportError("Failure to build Log : Event name cannot be null");
    }
    put("t", "ev");
    return super.build();
  }

  @Override
  public EventHitBuilder self() {
    return this;
  }

  public EventHitBuilder customDimensions(Map<String, String> customDims) {
    // Flattens the dimensions into one delimited string under "cd"; a second call replaces the
    // earlier value.
    put("cd", AnalyticsUtils.toDelimitedString(MapUtils.convert(customDims), AnalyticsUtils.Depth.TWO_DEPTH));
    return this;
  }

  public EventHitBuilder eventName(String name) {
    if (TextUtils.isEmpty(name)) {
      AnalyticsUtils.reportError("Failure to build Log : Event id cannot be null");
    }
    put("en", name);
    return this;
  }

  public EventHitBuilder pageName(String pageName) {
    // A null or empty page name leaves any earlier "pn" entry unchanged.
    if (!TextUtils.isEmpty(pageName)) {
      put("pn", pageName);
    }
    return self();
  }

  @Deprecated
  public EventHitBuilder eventNameLegacy(String name) {
    return eventName(name);
  }
}
