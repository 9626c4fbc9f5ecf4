/*
 * Base row of the control list; the adapter returns its type as the view type, which selects both
 * the holder layout and the bind branch.
 */
package app.controls.item;

/**
 * A row of the control list: its position and its view type (0 divider, 1 title, 2 header,
 * 3 device, 4 switch, 5 radio, 6 toggle, 7 info, 8 footer).
 */
public class ListItem {
    private final int position;
    private final int type;

    public ListItem(int position, int type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
