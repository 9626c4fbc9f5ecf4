/*
 * Base for rows that carry a connection type and the earbuds' data; both fields are protected so
 * ControlItem and InfoItem can replace them through their own setters, while this class exposes
 * only getters.
 */
package app.controls.item;

import app.buds.WelmeBexData;

/**
 * A row that shows the earbuds' data for a connection type.
 */
public class RadioItem extends ListItem {
    protected int connectionType;
    protected WelmeBexData welmeBex;

    public RadioItem(int position, int type, int connectionType, WelmeBexData welmeBex) {
        super(position, type);
        this.connectionType = connectionType;
        this.welmeBex = welmeBex;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public WelmeBexData getWelmeBex() {
        return welmeBex;
    }
}
