/*
 * Carries one payload to the bound service: accept casts the client to TelemetryServiceClient and
 * sends the payload through its TelemetryServiceProxy, then completes the operation with a null
 * result.
 */
package app.telemetry;

import connection.RemoteOperation;

import services.TelemetryPayload;

import tasks.OperationCompletion;

public final class TelemetryRequestRunner implements RemoteOperation {
    public final TelemetryPayload payload;

    public TelemetryRequestRunner(TelemetryPayload payload) {
        this.payload = payload;
    }

    @Override
    public final void accept(Object client, Object completion) {
        // Reading the field makes sure TelemetryClient is initialised
        int flags = TelemetryClient.DEFAULT_FLAGS;
        ((TelemetryServiceProxy) ((TelemetryServiceClient) client).getService()).logTelemetry(payload);
        ((OperationCompletion) completion).setResult(null);
    }
}
