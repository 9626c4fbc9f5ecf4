/*
 * Registers and unregisters receivers that build their own intent filters, and records
 * registration in each receiver's flag so that unregister only calls through for receivers marked
 * registered. It also sends broadcasts limited to this app's package and a permission.
 */
package app.buds.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class BroadcastUtil {

    public static void register(Context context, FilteredReceiver filteredReceiver) {
        IntentFilter filter = new IntentFilter();
        // The subclass fills the empty filter before registration, so its actions must be added in
        // configureFilter.
        filteredReceiver.configureFilter(filter);
        context.registerReceiver(filteredReceiver, filter);
        filteredReceiver.registered = true;
    }

    public static void sendSignedBroadcast(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent, "com.samsung.android.watch.velsadex.permission.SIGNATURE");
    }

    public static abstract class FilteredReceiver extends BroadcastReceiver {
        public abstract void configureFilter(IntentFilter filter);
        public boolean registered = false;
    }

    public static void unregister(Context context, FilteredReceiver filteredReceiver) {
        try {
            if (filteredReceiver.registered) {
                // If this call throws, the flag stays true.
                context.unregisterReceiver(filteredReceiver);
                filteredReceiver.registered = false;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.e("BroadcastUtil", "unregister() : IllegalArgumentException e !!!");
        }
    }

}
