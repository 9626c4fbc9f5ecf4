/*
 * Stand-in for the Wear OS tile library (not served): a tile request with the tile's state.
 */
package session;

public class TileRequest {

    private final TileState state;

    public TileRequest(TileState state) {
        this.state = state;
    }

    public TileState getState() {
        return state;
    }
}
