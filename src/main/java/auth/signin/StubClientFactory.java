/*
 * Client builder for the internal sign-in API. It never returns a client, so any attempt to build
 * a client for that API ends in an exception.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;
import app.api.Api;
import app.api.ApiClient;
import app.auth.signin.internal.SignInClientImpl;
import app.util.ClientSettings;

public final class StubClientFactory extends Api.AbstractClientBuilder<SignInClientImpl, SignInInternalOptions>
{
    @Override
    public final SignInClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings, SignInInternalOptions apiSpec, ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        int version = SignInClientImpl.VERSION;
        // Not supported: always fails with a NullPointerException.
        throw null;
    }
}
