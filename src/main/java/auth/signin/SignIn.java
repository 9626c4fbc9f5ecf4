/*
 * Static registry of two sign-in APIs. The public API pairs SignInClientFactory with CLIENT_KEY.
 * The internal API pairs StubClientFactory with its own key. The two scopes name the profile and
 * email permissions that callers can request.
 */
package auth.signin;

import app.api.Api;
import app.auth.signin.internal.SignInClientImpl;
import com.google.android.gms.common.api.Scope;

public final class SignIn
{
    public static final Api.ClientKey<SignInClientImpl> CLIENT_KEY = new Api.ClientKey<>();

    /**
     * A separate key keeps clients of the internal API apart from clients of the public one.
     */
    public static final Api.ClientKey<SignInClientImpl> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> CLIENT_BUILDER =
                    new SignInClientFactory();

    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInInternalOptions> INTERNAL_CLIENT_BUILDER =
                    new StubClientFactory();

    public static final Scope PROFILE_SCOPE = new Scope("profile");

    public static final Scope EMAIL_SCOPE = new Scope("email");

    public static final Api<SignInOptions> API = new Api<>(
            "SignIn.API",
            CLIENT_BUILDER,
            CLIENT_KEY);
    public static final Api<SignInInternalOptions> INTERNAL_API = new Api<>(
            "SignIn.INTERNAL_API",
            INTERNAL_CLIENT_BUILDER,
            INTERNAL_CLIENT_KEY);
}
