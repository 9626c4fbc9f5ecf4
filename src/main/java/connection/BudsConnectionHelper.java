/*
 * Static entry points that either ask the tile to refresh or ask BudsService to connect to
 * earbuds. When no address is passed, the stored one is used.
 */
package connection;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.samsung.android.watch.budscontroller.standalone.BudsService;
import com.samsung.android.watch.budscontroller.tile.BudsTileService;

import app.preference.PreferenceHelper;
import app.session.TileUpdater;

public class BudsConnectionHelper {

    /**
     * Earbuds newly paired with the watch and now linked: the tile shows them.
     */
    public static void handleBudsPaired(Context context) {
        TileUpdater.getInstance(context).requestUpdate(BudsTileService.class);
    }

    /**
     * Asks BudsService to link the last earbuds, when an address is stored.
     */
    public static void connect(Context context) {
        // A missing or empty stored address does nothing, so the service is never started without
        // a target.
        String address = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", "");
        if (!TextUtils.isEmpty(address)) {
            connect(context, address);
        }
    }

    /**
     * Asks BudsService to link the earbuds of the address.
     */
    public static void connect(Context context, String address) {
        // startForegroundService obliges the started service to call startForeground soon after,
        // or the system stops it.
        context.startForegroundService(new Intent(context, BudsService.class)
                .setAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_CONNECT_TO_DEVICE")
                .putExtra("address", address));
    }
}
