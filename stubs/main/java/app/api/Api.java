/*
 * Stand-in for Google Play services' API definition (not served): an API by its
 * name, the builder of its client and the key the client is kept under.
 */
package app.api;

import android.content.Context;
import android.os.Looper;

import app.util.ClientSettings;

public class Api<O> {

    private final String name;
    private final AbstractClientBuilder<?, O> builder;
    private final ClientKey<?> key;

    public Api(String name, AbstractClientBuilder<?, O> builder, ClientKey<?> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public AbstractClientBuilder<?, O> getBuilder() {
        return builder;
    }

    public ClientKey<?> getKey() {
        return key;
    }

    /**
     * What an API takes when a client is built.
     */
    public interface Options {
    }

    /**
     * A connected API client.
     */
    public interface Client {
    }

    public static class ClientKey<C extends Client> {
    }

    public abstract static class AbstractClientBuilder<C extends Client, O> {
        public abstract C buildClient(Context context, Looper looper, ClientSettings settings, O options,
                                      ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener failedListener);
    }
}
