/*
 * Stand-in for Google Play services' sign-in client (not served): the service is
 * not rebuilt, so a sign-in answers "sign-in required".
 */
package app.auth.signin.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.api.ApiClient;
import app.util.ClientSettings;
import auth.signin.SignInService;

public class SignInClientImpl implements SignInService {

    public static final int VERSION = 12451000;
    public static final int SIGN_IN_REQUIRED = 4;

    private final Bundle options;
    private boolean connected = true;

    /**
     * All but options is ignored and it counts as connected at once; a Play services client
     * connects only when asked and reports to these callbacks.
     */
    public SignInClientImpl(Context context, Looper looper, boolean requireClientSettings, ClientSettings settings,
                            Bundle options, ApiClient.ConnectionCallbacks callbacks,
                            ApiClient.OnConnectionFailedListener failedListener) {
        this.options = options;
    }

    /**
     * The settings as the service takes them.
     */
    public static Bundle optionsFrom(ClientSettings settings) {
        Bundle options = new Bundle();
        options.putString("account_name", settings.getAccountName());
        options.putString("package_name", settings.getPackageName());
        return options;
    }

    @Override
    public void deliverResult(SignInCallbacks callbacks) {
        callbacks.onSignInComplete(SIGN_IN_REQUIRED);
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
