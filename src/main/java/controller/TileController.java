/*
 * A process-wide singleton that forwards tile-service events to one TileViewController. That
 * controller's presenter field serves as its created flag. view() calls onCreate while the field
 * is null, and onTileRemoved destroys the controller and clears the field, so the next event
 * creates it again.
 */
package controller;

import com.google.common.util.concurrent.ListenableFuture;

import app.buds.WelmeBexData;
import app.buds.tile.TileViewController;
import app.session.Resources;
import app.session.Tile;

/**
 * Hands the tile service's events to TileViewController, creating its presenter before the first
 * request.
 */
public class TileController {

    private static final TileController instance = new TileController();

    private final TileViewController view = new TileViewController();

    public static TileController getInstance() {
        return instance;
    }

    private TileViewController view() {
        if (view.presenter == null) {
            view.onCreate();
        }
        return view;
    }

    public ListenableFuture<Resources> requestResources() {
        return view().onResourcesRequest();
    }

    public void onTileAdded() {
        // Called only for its side effect of creating the presenter before the first request.
        view();
    }

    public void onTileEntered() {
        view();
    }

    public void startUpdates() {
        view().onResume();
    }

    public void onTileLeft() {
    }

    public void stopUpdates() {
        view().onPause();
    }

    public void onTileRemoved() {
        if (view.presenter != null) {
            view.onDestroy();
            view.presenter = null;
        }
    }

    public ListenableFuture<Tile> onTileRequested(int connectionType, WelmeBexData welmeBexData) {
        return view().onTileRequest(connectionType, welmeBexData);
    }
}
