/*
 * Stand-in for Google Play services' remote call (not served): it runs on the
 * client and completes the operation.
 */
package connection;

public interface RemoteOperation {
    void accept(Object client, Object completion);
}
