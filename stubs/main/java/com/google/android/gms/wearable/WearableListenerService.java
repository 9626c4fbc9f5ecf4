/*
 * Stand-in for Google Play services' wearable listener service base (the served library needs the
 * Play services app on the device): Wearable hands it the messages that a peer sends to the app.
 */
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // No binder, unlike Play services' base, which returns the one the services deliver
        // through.
        return null;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }

    /**
     * Gives the service its context, as the host does before delivering.
     */
    final void attach(Context base) {
        attachBaseContext(base);
    }
}
