/*
 * Stand-in for Google Play services' wearable internals (not served): where an API call's result goes.
 */
package apiinternal;

public interface ResultSink {
    void setResult(Object result);
}
