/*
 * Stand-in for Google Play services' wearable internals (not served): the wearable API.
 */
package wearable;

import app.api.Api;

public class WearableServices {
    public static final Api api = new Api("Wearable.API");
}
