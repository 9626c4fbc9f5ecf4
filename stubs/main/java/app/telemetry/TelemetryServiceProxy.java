/*
 * Stand-in for Google Play services' telemetry service binder (not served): a
 * payload goes to the service as a transaction.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxy;
import services.TelemetryPayload;

public class TelemetryServiceProxy extends BinderProxy {

    private final IBinder target;

    public TelemetryServiceProxy(IBinder target) {
        super(target, "com.google.android.gms.common.internal.service.IClientTelemetryService");
        this.target = target;
    }

    public void logTelemetry(TelemetryPayload payload) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.service.IClientTelemetryService");
            data.writeBundle(payload.getCalls());
            target.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
