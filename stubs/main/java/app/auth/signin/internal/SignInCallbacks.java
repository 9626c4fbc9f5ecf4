/*
 * Stand-in for Google Play services' sign-in callbacks (not served): where the
 * sign-in result goes.
 */
package app.auth.signin.internal;

public interface SignInCallbacks {
    void onSignInComplete(int statusCode);
}
