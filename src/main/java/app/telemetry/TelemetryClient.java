/*
 * Sends telemetry payloads to a bound service through the shared ApiBase call machinery. The
 * static block builds one Api descriptor that joins a client key with TelemetryClientFactory, and
 * every TelemetryClient is created against that descriptor with default options. log wraps the
 * payload in a TelemetryRequestRunner, tags the call with the client telemetry feature and turns
 * auto-resolve off. It then hands the call to execute and returns the pending Operation.
 */
package app.telemetry;

import android.content.Context;

import api.ApiBase;
import app.api.Api;

import connection.ApiCall;

import features.TelemetryFeatures;

import services.TelemetryLogger;
import services.TelemetryOptions;
import services.TelemetryPayload;

import tasks.Operation;

public final class TelemetryClient extends ApiBase<TelemetryOptions> implements TelemetryLogger {
    public static final int DEFAULT_FLAGS;
    public static final Api.ClientKey<TelemetryServiceClient> CLIENT_KEY;
    public static final Api.AbstractClientBuilder<TelemetryServiceClient, TelemetryOptions> CLIENT_BUILDER;
    public static final Api<TelemetryOptions> API;

    static {
        DEFAULT_FLAGS = 0;
        CLIENT_KEY = new Api.ClientKey<>();
        CLIENT_BUILDER = new TelemetryClientFactory();
        API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, API, options, ApiBase.Options.DEFAULT);
    }

    @Override
    public final Operation<Void> log(TelemetryPayload payload) {
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(TelemetryFeatures.CLIENT_FEATURE);
        builder.setAutoResolve(false);
        builder.setOperation(new TelemetryRequestRunner(payload));
        return execute(builder.build());
    }
}
