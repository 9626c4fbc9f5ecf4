/*
 * Stand-in for Google Play services' API client (not served): what it tells
 * of its connection.
 */
package app.api;

public interface ApiClient {

    interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    interface OnConnectionFailedListener {
        void onConnectionFailed(int errorCode);
    }
}
