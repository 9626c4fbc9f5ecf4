/*
 * Stand-in for Google Play services' telemetry features (not served).
 */
package features;

import gms.common.Feature;

public class TelemetryFeatures {
    public static final Feature CLIENT_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] CLIENT_FEATURES = {CLIENT_FEATURE};
}
