/*
 * Handler that reacts to message code 1 by re-running the availability check and posting a
 * notification only when the result is user-recoverable. Any other message code is logged and
 * ignored. It runs on the creating thread's looper, or on the main looper when that thread has
 * none.
 */
package gms.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import ipc.HandlerDispatcher;

@SuppressLint("HandlerLeak")
public final class ApiAvailabilityHandler extends HandlerDispatcher {

    public final ApiAvailability availability;
    public final Context appContext;

    public ApiAvailabilityHandler(ApiAvailability availability, Context appContext) {
        // Falling back to the main looper lets the handler be built on a thread with no looper,
        // where the Handler constructor would otherwise fail.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Only the application context is kept, so a queued message does not keep an Activity
        // alive.
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // Re-checks availability and reports a recoverable error to the user
                int isGooglePlayServicesAvailable = this.availability.isGooglePlayServicesAvailable(this.appContext);
                if (this.availability.isUserRecoverableError(isGooglePlayServicesAvailable)) {
                    this.availability.showErrorNotification(this.appContext, isGooglePlayServicesAvailable);
                    return;
                }
                return;
            default:
                // The 50 is only an initial capacity; longer text grows the builder.
                Log.w("GoogleApiAvailability", new StringBuilder(50).append("Don't know how to handle this message: ").append(message.what).toString());
        }
    }
}
