/*
 * Builds the client for the public sign-in API. The SignInOptions argument is not used: the
 * client's options are derived from the client settings by SignInClientImpl.optionsFrom. The given
 * looper and callbacks are passed through to the new client.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;
import app.api.Api;
import app.api.ApiClient;
import app.auth.signin.internal.SignInClientImpl;
import app.util.ClientSettings;

public final class SignInClientFactory extends Api.AbstractClientBuilder<SignInClientImpl, SignInOptions>
{
    @Override
    public final SignInClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings, SignInOptions apiSpec, ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new SignInClientImpl(context, looper, true, clientSettings, SignInClientImpl.optionsFrom(clientSettings), callbacks, onConnectionFailedListener);
    }
}
