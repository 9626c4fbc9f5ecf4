package app.telemetry;

import android.content.Context;
import android.os.Looper;

import api.ApiDefinition;

import connection.ConnectionFailureListener;
import connection.ConnectionListener;

import services.ClientConfig;
import services.TelemetryOptions;

public final class TelemetryClientFactory extends ApiDefinition.ClientFactory {
    @Override
    public final ApiDefinition.ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object obj, ConnectionListener listener, ConnectionFailureListener failureListener) {
        // obj carries the API options and must be a TelemetryOptions, otherwise the cast throws
        // ClassCastException.
        return new TelemetryServiceClient(context, looper, config, (TelemetryOptions) obj, listener, failureListener);
    }
}
