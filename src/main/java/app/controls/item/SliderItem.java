/*
 * Bound by RadioItemViewHolder, which uses its control item type, 0 to 2, as the index of a noise
 * mode.
 */
package app.controls.item;

import app.buds.WelmeBexData;

/**
 * A noise-control radio row.
 */
public class SliderItem extends ControlItem {

    public SliderItem(int position, int type, int connectionType, WelmeBexData welmeBex, int controlItemType, int itemStyle) {
        super(position, type, connectionType, welmeBex, controlItemType, itemStyle);
    }
}
