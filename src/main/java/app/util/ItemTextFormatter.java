/*
 * Turns a numeric control item type into its localised name from the app's string resources.
 */
package app.util;

import android.content.Context;

import com.samsung.android.watch.budscontroller.R;

public class ItemTextFormatter {

    /**
     * The name of a control type: 0 off, 1 ANC, 2 ambient sound, 3 block touches, 4 touch
     * controls, 5 360 audio, 6 head tracking; empty for any other.
     */
    public static String getItemText(Context context, int controlItemType) {
        // Each name is looked up through the given context on every call, so it follows that
        // context's locale. Negative and out-of-range types fall to the default case.
        switch (controlItemType) {
            case 0:
                return context.getString(R.string.off);
            case 1:
                return context.getString(R.string.active_noise_canceling);
            case 2:
                return context.getString(R.string.ambient_sound);
            case 3:
                return context.getString(R.string.block_touches);
            case 4:
                return context.getString(R.string.touch_controls);
            case 5:
                return context.getString(R.string.three_sixty_audio);
            case 6:
                return context.getString(R.string.head_tracking);
            default:
                return "";
        }
    }
}
