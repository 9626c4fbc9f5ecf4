package controller;

import com.google.common.util.concurrent.ListenableFuture;

import app.buds.WelmeBexData;
import app.buds.tile.TileViewController;
import app.session.h0_2;
import app.session.r0_2;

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

    public ListenableFuture<h0_2> requestResources() {
        return view().onResourcesRequest();
    }

    public void onTileAdded() {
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

    public ListenableFuture<r0_2> onTileRequested(int connectionType, WelmeBexData welmeBexData) {
        return view().onTileRequest(connectionType, welmeBexData);
    }
}
