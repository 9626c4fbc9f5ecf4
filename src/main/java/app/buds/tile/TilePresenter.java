/*
 * Presenter contract whose resources and built tile come back as Guava ListenableFutures, so both
 * can be produced asynchronously and completed later.
 */
package app.buds.tile;

import com.google.common.util.concurrent.ListenableFuture;

import app.buds.WelmeBexData;
import app.session.Resources;
import app.session.Tile;

/**
 * The tile's presenter as TileViewController drives it: created, started and stopped with the
 * tile's updates, asked for the resources and the tile.
 */
public interface TilePresenter {
    void initSppActionName();

    void onStart();

    void onStop();

    /**
     * The default does nothing, so implementations with nothing to release need not override it.
     */
    default void destroy() {
    }

    ListenableFuture<Resources> getTypeResultSettings();

    ListenableFuture<Tile> buildTileResult(int connectionType, WelmeBexData welmeBexData);

    void onRejectRequested();
}
