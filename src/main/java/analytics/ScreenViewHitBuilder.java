/*
 * Builds a page-view hit from a screen name stored under "pn". build() adds "t"="pv" only when a
 * name is present; otherwise it reports an error and still returns the map with a timestamp but no
 * type.
 */
package analytics;

import android.text.TextUtils;

import java.util.Map;

import util.AnalyticsUtils;

public class ScreenViewHitBuilder extends HitBuilder<ScreenViewHitBuilder> {

  @Override
  public Map<String, String> build() {
    if (TextUtils.isEmpty(params.get("pn"))) {
      AnalyticsUtils.reportError("Failure to build Log : Screen name cannot be null");
    } else {
      put("t", "pv");
    }
    return super.build();
  }

  @Override
  public ScreenViewHitBuilder self() {
    return this;
  }

  public ScreenViewHitBuilder screenName(String screenName) {
    if (TextUtils.isEmpty(screenName)) {
      AnalyticsUtils.reportError("Failure to set Screen View : Screen name cannot be null.");
      // Rejects null or empty names without touching an earlier "pn" value.
      return self();
    }
    put("pn", screenName);
    return self();
  }
}
