/*
 * Stand-in for Google Play services' releasable result buffer (not served).
 */
package api;

public interface ReleasableBuffer {
    void releaseHolder();
}
