/*
 * Stand-in for the Wear OS tile library (not served): the tile's state in a request, the id of
 * the clickable last tapped.
 */
package session;

public class TileState {

    private final String tileClickedResId;

    public TileState(String tileClickedResId) {
        this.tileClickedResId = tileClickedResId;
    }

    public String getTileClickedResId() {
        return tileClickedResId;
    }
}
