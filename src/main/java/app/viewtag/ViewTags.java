/*
 * Stores an owner on a view under the shared ViewTagIds key.
 */
package app.viewtag;

import android.view.View;

public final class ViewTags {

    public static final void setTagOwner(View view, ViewTagOwner owner) {
        view.setTag(ViewTagIds.viewTagKey, owner);
    }
}
