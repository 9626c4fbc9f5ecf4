/*
 * Stand-in for Google Play services' sign-in option type (not served).
 */
package auth.signin;

import app.api.Api;

public class SignInExtras implements Api.Options {
}
