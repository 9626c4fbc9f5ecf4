/*
 * Stand-in for the analytics SDK's internals (not served): the logger of dispatched
 * events, which writes them to the log.
 */
package app.logging;

import android.util.Log;

public class EventLogger {
    public void log(String message) {
        Log.d("EventLogger", message);
    }
}
