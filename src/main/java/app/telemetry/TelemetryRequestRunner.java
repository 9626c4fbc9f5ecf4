package app.telemetry;

import connection.RemoteOperation;

import services.TelemetryPayload;

import tasks.OperationCompletion;

public final class TelemetryRequestRunner implements RemoteOperation {
    public final TelemetryPayload taskSource;

    public TelemetryRequestRunner(TelemetryPayload payload) {
        this.taskSource = payload;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TelemetryPayload payload = this.taskSource;
        // Reading the field makes sure TelemetryClient is initialised
        int flags = TelemetryClient.DEFAULT_FLAGS;
        ((TelemetryServiceProxy) ((TelemetryServiceClient) obj).getService()).logTelemetry(payload);
        ((OperationCompletion) obj2).setResult(null);
    }
}
