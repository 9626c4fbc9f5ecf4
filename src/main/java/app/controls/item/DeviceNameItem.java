/*
 * Device row (type 3) whose earbuds data is read at bind time, so updateDeviceInfo followed by a
 * refresh of that row shows the new battery levels.
 */
package app.controls.item;

import app.buds.WelmeBexData;

public class DeviceNameItem extends ListItem {
    private WelmeBexData welmeBex;

    public DeviceNameItem(int position, int type, WelmeBexData welmeBex) {
        super(position, type);
        this.welmeBex = welmeBex;
    }

    public WelmeBexData getWelmeBex() {
        return welmeBex;
    }

    public void updateDeviceInfo(WelmeBexData welmeBex) {
        this.welmeBex = welmeBex;
    }
}
