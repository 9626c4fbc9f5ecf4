package com.samsung.android.watch.budscontroller.tile;

import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.buds.WelmeBexData;
import controller.TileController;
import com.google.common.util.concurrent.ListenableFuture;

import app.preference.PreferenceHelper;
import session.TileAddEvent;
import session.TileEnterEvent;
import session.TileLeaveEvent;
import session.TileRemoveEvent;
import session.TileRequest;
import session.TileResourcesRequest;
import app.session.Resources;
import app.session.Tile;
import session.TileState;
import app.session.TileUpdater;
import app.buds2.BudsUtil;

/**
 * Tile service that hands each tile lifecycle event to the TileController singleton and keeps the
 * tile's foreground and removed flags in the "preference_tile_info" preferences.
 */
public class BudsTileService extends TileUpdater {

    /**
     * Handles the onResourcesRequest event.
     * @param tileResourcesRequest Contains the TileResourcesRequest object to process.
     */
    @NonNull
    @Override
    public ListenableFuture<Resources> onResourcesRequest(@NonNull TileResourcesRequest tileResourcesRequest) {
        Log.i("BUDS_CONTROLLER_BudsTileService", "onResourcesRequest()");
        return TileController.getInstance().requestResources();
    }

    /**
     * Handles the onTileAddEvent event.
     * @param tileAddEvent Contains the TileAddEvent object to process.
     */
    @Override
    public void onTileAddEvent(@NonNull TileAddEvent tileAddEvent) {
        super.onTileAddEvent(tileAddEvent);
        Log.i("BUDS_CONTROLLER_BudsTileService", "onTileAddEvent()");
        TileController.getInstance().onTileAdded();
    }

    /**
     * Handles the onTileEnterEvent event.
     * @param tileEnterEvent Contains the TileEnterEvent object to process.
     */
    @Override
    public void onTileEnterEvent(@NonNull TileEnterEvent tileEnterEvent) {
        super.onTileEnterEvent(tileEnterEvent);
        Log.i("BUDS_CONTROLLER_BudsTileService", "onTileEnterEvent()");

        // The flag is written before onTileEntered and startUpdates, so both run with the tile
        // already marked as in the foreground.
        PreferenceHelper.putBoolean("preference_tile_info",
                ".is_tile_in_foreground", Boolean.TRUE);

        TileController.getInstance().onTileEntered();

        TileController.getInstance().startUpdates();

        // Asks for a fresh tile for this service class right away on entering, instead of waiting
        // for the next scheduled request.
        TileUpdater.getInstance(getApplicationContext()).requestUpdate(getClass());
    }

    /**
     * Handles the onTileLeaveEvent event.
     * @param tileLeaveEvent Contains the TileLeaveEvent object to process.
     */
    @Override
    public void onTileLeaveEvent(@NonNull TileLeaveEvent tileLeaveEvent) {
        super.onTileLeaveEvent(tileLeaveEvent);
        Log.i("BUDS_CONTROLLER_BudsTileService", "onTileLeaveEvent()");

        // Cleared before the controller is told the tile left and before updates stop, mirroring
        // the order used on enter.
        PreferenceHelper.putBoolean("preference_tile_info",
                ".is_tile_in_foreground", Boolean.FALSE);

        TileController.getInstance().onTileLeft();
        TileController.getInstance().stopUpdates();
    }

    /**
     * Handles the onTileRemoveEvent event.
     * @param tileRemoveEvent Contains the TileRemoveEvent object to process.
     */
    @Override
    public void onTileRemoveEvent(@NonNull TileRemoveEvent tileRemoveEvent) {
        super.onTileRemoveEvent(tileRemoveEvent);
        Log.i("BUDS_CONTROLLER_BudsTileService", "onTileRemoveEvent()");

        // Only the removed flag is set here; the foreground flag keeps whatever value the last
        // enter or leave event wrote.
        PreferenceHelper.putBoolean("preference_tile_info",
                ".is_tile_removed", Boolean.TRUE);

        TileController.getInstance().onTileRemoved();
    }

    /**
     * Handles the onTileRequest event.
     * @param tileRequest Contains the TileRequest object to process.
     * @return The future of the tile to show.
     */
    @NonNull
    @Override
    public ListenableFuture<Tile> onTileRequest(@NonNull TileRequest tileRequest) {
        TileState tileState = tileRequest.getState();
        // A null state throws NullPointerException here, before anything is logged or stored.
        Objects.requireNonNull(tileState);

        Log.i("BUDS_CONTROLLER_BudsTileService", "onTileRequest() : tileClickedResId(" + tileState.getTileClickedResId() + ")");

        if (tileRequest.getState() != null) {
            String tileClickedResId = tileRequest.getState().getTileClickedResId();
            // A null or empty clicked id is stored as "none", so the shared data never holds an
            // empty id.
            if (TextUtils.isEmpty(tileClickedResId)) {
                WelmeBexData.getInstance().setTileClickedResId("none");
            } else {
                WelmeBexData.getInstance().setTileClickedResId(tileClickedResId);
            }
        } else {
            Log.e("BUDS_CONTROLLER_BudsTileService", "tileRequest.getState() is null!");
        }

        // Falls back to type 3 when no connection type has been stored.
        int connectionType = PreferenceHelper.getInt("preference_connection_info",
                "preference_connection_info.connection_type", 3);

        if (connectionType == 3 || connectionType == 4) {
            String prevBudsAddress = PreferenceHelper.getString("preference_buds_info",
                    "preference_buds_info.buds_address", "");

            // Last connected info is restored only for types 3 and 4, and only when a previous
            // buds address was saved.
            if (!TextUtils.isEmpty(prevBudsAddress)) {
                BudsUtil.restoreLastConnectedInfo();
            }
        }

        // Hands over clone() of the shared instance, taken after the clicked id and any restored
        // info were written into it.
        return TileController.getInstance().onTileRequested(connectionType, WelmeBexData.getInstance().clone());
    }

    /**
     * Called when a client binds to the service.
     * @param intent Indicates the intent in the onBind () method.
     * @return The IBinder object provided by the base class.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    /**
     * It is called when the service is first created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("BUDS_CONTROLLER_BudsTileService", "onCreate()");

        // Reset on creation so a true value persisted by an earlier run does not read as
        // foreground before any enter event arrives.
        PreferenceHelper.putBoolean("preference_tile_info",
                ".is_tile_in_foreground", Boolean.FALSE);

    }

    /**
     * It is called when the service is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("BUDS_CONTROLLER_BudsTileService", "onDestroy()");
    }
}
