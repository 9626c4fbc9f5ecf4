/*
 * Adds nothing to InfoItem, so it passes the adapter's InfoItem cast.
 */
package app.controls.item;

import app.buds.WelmeBexData;

public class ToggleItem extends InfoItem {

    public ToggleItem(int position, int type, int connectionType, WelmeBexData welmeBex) {
        super(position, type, connectionType, welmeBex);
    }
}
