/*
 * Sign-in client contract: deliver a result to callbacks, and disconnect.
 */
package auth.signin;

import app.api.Api;
import app.auth.signin.internal.SignInCallbacks;

public interface SignInService extends Api.Client
{

    void deliverResult(SignInCallbacks callbacks);

    void disconnect();
}
