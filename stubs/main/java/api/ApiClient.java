/*
 * Stand-in for Google Play services' wearable internals (not served): the client that API calls run on.
 */
package api;

public interface ApiClient {
}
