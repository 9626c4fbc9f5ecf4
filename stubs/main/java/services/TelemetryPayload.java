/*
 * Stand-in for Google Play services' telemetry payload (not served): the
 * method calls it reports.
 */
package services;

import android.os.Bundle;

public class TelemetryPayload {
    private final Bundle calls;

    public TelemetryPayload(Bundle calls) {
        this.calls = calls;
    }

    public Bundle getCalls() {
        return calls;
    }
}
