/*
 * Stand-in for Google Play services' client of a remote service (not served): the
 * services are not rebuilt, so the client holds the interface it is given.
 */
package services;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.Api;
import app.api.ApiClient;
import app.util.ClientSettings;
import gms.common.Feature;

public abstract class ServiceClient implements Api.Client {

    private final Context context;
    private final int serviceId;
    private IInterface service;

    /**
     * The looper, settings and both callbacks are dropped here, unlike Play services' client,
     * which reports connection and failure through those callbacks.
     */
    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
                            ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener failedListener) {
        this.context = context;
        this.serviceId = serviceId;
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesDynamicLookup();

    public abstract int getMinServiceVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getApiFeatures();

    public abstract Bundle getServiceRequestExtras();

    /**
     * Connects to the service's binder.
     */
    public void onServiceConnected(IBinder binder) {
        service = createServiceInterface(binder);
    }

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected to " + getServiceDescriptor());
        }
        return service;
    }
}
