/*
 * Stand-in for Google Play services' telemetry options (not served): the API the
 * telemetry is for.
 */
package services;

import android.os.Bundle;

import app.api.Api;

public class TelemetryOptions implements Api.Options {
    private final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("api", api);
        return bundle;
    }
}
