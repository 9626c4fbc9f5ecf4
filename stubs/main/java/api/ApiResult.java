/*
 * Stand-in for Google Play services' wearable internals (not served): an API call's result.
 */
package api;

public interface ApiResult {
}
