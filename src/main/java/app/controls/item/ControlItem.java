/*
 * Setting row that adds the control type it drives and its corner style to a RadioItem; the
 * setters let an existing row take a new connection type or new earbuds data before it is rebound.
 */
package app.controls.item;

import app.buds.WelmeBexData;

/**
 * A setting's row: the control type it drives and its item style, the corners that the list
 * rounds (3 top, 12 bottom, 15 all, 0 none).
 */
public class ControlItem extends RadioItem {
    private final int controlItemType;
    /**
     * 15 equals 3 | 12, the top and bottom corner values together.
     */
    private final int itemStyle;

    public ControlItem(int position, int type, int connectionType, WelmeBexData welmeBex, int controlItemType, int itemStyle) {
        super(position, type, connectionType, welmeBex);
        this.controlItemType = controlItemType;
        this.itemStyle = itemStyle;
    }

    public int getControlItemType() {
        return controlItemType;
    }

    public int getItemStyle() {
        return itemStyle;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public void setWelmeBex(WelmeBexData welmeBex) {
        this.welmeBex = welmeBex;
    }
}
