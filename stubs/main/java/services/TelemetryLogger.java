/*
 * Stand-in for Google Play services' telemetry logger (not served).
 */
package services;

import tasks.Operation;

public interface TelemetryLogger {
    Operation<Void> log(TelemetryPayload payload);
}
