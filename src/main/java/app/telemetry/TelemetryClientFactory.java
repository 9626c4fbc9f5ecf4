/*
 * Creates the TelemetryServiceClient behind the telemetry Api descriptor. It passes context,
 * looper, settings and both connection callbacks through unchanged and narrows the generic options
 * to TelemetryOptions.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import app.api.Api;

import app.api.ApiClient;
import app.util.ClientSettings;

import services.TelemetryOptions;

public final class TelemetryClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings config, Object options, ApiClient.ConnectionCallbacks listener, ApiClient.OnConnectionFailedListener failureListener) {
        // The API options must be a TelemetryOptions, otherwise the cast throws
        // ClassCastException.
        return new TelemetryServiceClient(context, looper, config, (TelemetryOptions) options, listener, failureListener);
    }
}
