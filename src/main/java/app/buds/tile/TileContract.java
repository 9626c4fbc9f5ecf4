/*
 * Pairs with TilePresenter: the presenter arrives through setPresenter, and each createTileView
 * call receives the context, connection type and earbuds data it needs.
 */
package app.buds.tile;

import android.content.Context;

import app.buds.WelmeBexData;
import app.session.LayoutElement;

/**
 * The tile's view: it builds the layout for a connection type and the earbuds' data.
 */
public interface TileContract {
    void setPresenter(TilePresenter presenter);

    LayoutElement createTileView(Context context, int connectionType, WelmeBexData data);
}
