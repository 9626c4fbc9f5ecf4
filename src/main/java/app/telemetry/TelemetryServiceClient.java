/*
 * Binds to the client telemetry service and exposes it as a TelemetryServiceProxy. It supplies the
 * service descriptor, start action, minimum service version, feature list and request extras that
 * its ServiceClient base asks for. createServiceInterface turns the binder it receives into the
 * proxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import gms.common.Feature;

import app.api.ApiClient;
import app.util.ClientSettings;

import features.TelemetryFeatures;

import services.ServiceClient;
import services.TelemetryOptions;

public final class TelemetryServiceClient extends ServiceClient {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings config, TelemetryOptions options, ApiClient.ConnectionCallbacks listener, ApiClient.OnConnectionFailedListener failureListener) {
        super(context, looper, 270, config, listener, failureListener);
        this.options = options;
    }

    @Override
    public final String getServiceDescriptor() {
        // The same descriptor is passed to queryLocalInterface below, so both strings must stay
        // identical.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final int getMinServiceVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A binder in the same process yields its local TelemetryServiceProxy directly; any other
        // binder, including a remote one, is wrapped in a new proxy.
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.CLIENT_FEATURES;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // The options passed at construction are converted to a fresh Bundle on each call.
        return this.options.toBundle();
    }
}
