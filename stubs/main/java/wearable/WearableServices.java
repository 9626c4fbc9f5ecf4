/*
 * Stand-in for Google Play services' wearable internals (not served): the wearable API.
 */
package wearable;

import app.api.Api;

public class WearableServices {
    public static final Api<Api.Options> api = new Api<>("Wearable.API", null, null);
}
