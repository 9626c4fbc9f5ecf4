package app.buds.tile;

import com.google.common.util.concurrent.ListenableFuture;

import app.buds.WelmeBexData;
import app.session.h0_2;
import app.session.r0_2;

/**
 * The tile's presenter as TileViewController drives it: created, started and stopped with the
 * tile's updates, asked for the resources and the tile.
 */
public interface TilePresenter {
    void initSppActionName();

    void onStart();

    void onStop();

    default void destroy() {
    }

    ListenableFuture<h0_2> getTypeResultSettings();

    ListenableFuture<r0_2> buildTileResult(int connectionType, WelmeBexData welmeBexData);

    void onRejectRequested();
}
