/*
 * Supplies the view tag key, reusing the buds_name resource id.
 */
package app.viewtag;

import com.samsung.android.watch.budscontroller.R;

public final class ViewTagIds {
    public static final int viewTagKey = R.id.buds_name;
}
