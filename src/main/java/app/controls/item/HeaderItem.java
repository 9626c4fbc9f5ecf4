/*
 * Header row with fixed text, shown by the adapter for view type 2; the text cannot change after
 * construction.
 */
package app.controls.item;

import app.buds.WelmeBexData;

public class HeaderItem extends ListItem {
    private final String content;

    public HeaderItem(int position, int type, WelmeBexData welmeBex, String content) {
        super(position, type);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
