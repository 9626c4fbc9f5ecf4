/*
 * Row whose connection type picks the adapter's connection text for view type 6; both update
 * methods replace fields in place without notifying the list.
 */
package app.controls.item;

import app.buds.WelmeBexData;

public class InfoItem extends RadioItem {

    public InfoItem(int position, int type, int connectionType, WelmeBexData welmeBex) {
        super(position, type, connectionType, welmeBex);
    }

    public void updateConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public void updateWelmeBex(WelmeBexData welmeBex) {
        this.welmeBex = welmeBex;
    }
}
