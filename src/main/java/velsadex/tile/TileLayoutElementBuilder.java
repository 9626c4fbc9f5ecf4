/*
 * Builds the spoken accessibility description for each quick-control tile.
 * getTileContentDescription maps a tile id to a feature name, then appends a suffix from
 * buildConnectedSuffix or buildDisconnectedSuffix that states on or off, "switch", and, for
 * disconnected tiles, "disabled". Every string is read through the static appContext, which each
 * getInstance call sets, so getInstance must be called with a Context before any other method. An
 * unknown tile id yields an empty string.
 */
package velsadex.tile;

import android.content.Context;
import android.util.Log;

import com.samsung.android.watch.budscontroller.R;

public class TileLayoutElementBuilder {
    private static final String TAG = "BUDS_CONTROLLER_BudsTileLayoutElementBuilder";

    /**
     * Overwritten on every getInstance call, so all callers use the Context passed most recently.
     */
    public static Context appContext;

    public static TileLayoutElementBuilder instance = new TileLayoutElementBuilder();

    public static TileLayoutElementBuilder getInstance(Context context){
        appContext = context;
        return instance;
    }

    /**
     * selectedItem 2 or 3 gives the "off" string and any other value the generic noise-controls
     * name; it is used only for the "noise_control_off_connected" tile.
     */
    public String getNoiseControlName(int selectedItem){
        if (selectedItem == 2 || selectedItem == 3){
            return appContext.getResources().getString(R.string.off);
        }else{
            return appContext.getResources().getString(R.string.noise_controls);
        }
    }

    /**
     * The state is on only when the icon id equals "quick_control_icon_bg_on_connected"; any other
     * id, such as "quick_control_icon_bg_off", gives off. Result: ", <on or off>, <switch>".
     */
    public String buildConnectedSuffix(String iconResId){
        return ", " + (iconResId.equals("quick_control_icon_bg_on_connected")
                ? appContext.getResources().getString(R.string.accessibility_on)
                : appContext.getResources().getString(R.string.accessibility_off)) + ", " +
                appContext.getResources().getString(R.string.accessibility_switch);
    }

    /**
     * Same as buildConnectedSuffix but keyed on the disconnected background id, with ",
     * <disabled>" appended at the end.
     */
    public String buildDisconnectedSuffix(String iconResId){
        return ", " + (iconResId.equals("quick_control_icon_bg_on_disconnected")
                ? appContext.getResources().getString(R.string.accessibility_on)
                : appContext.getResources().getString(R.string.accessibility_off)) + ", " +
                appContext.getResources().getString(R.string.accessibility_switch) + ", " +
                appContext.getResources().getString(R.string.accessibility_disabled);
    }

    /**
     * Example: tileId "block_touch_connected" with iconResId "quick_control_icon_bg_on_connected"
     * gives "<block touches>, <on>, <switch>". The same tileId with "quick_control_icon_bg_off"
     * gives "<block touches>, <off>, <switch>".
     */
    public String getTileContentDescription(String iconResId, String tileId, int selectedItem) {
        StringBuilder builder = new StringBuilder();
        switch (tileId) {
            case "block_touch_connected":
                builder.append(appContext.getResources().getString(R.string.block_touches));
                builder.append(buildConnectedSuffix(iconResId));
                break;

            case "block_touch_disconnected":
                builder.append(appContext.getResources().getString(R.string.block_touches));
                builder.append(buildDisconnectedSuffix(iconResId));
                break;

            case "spatial_audio_connected":
                builder.append(appContext.getResources().getString(R.string.three_sixty_audio));
                builder.append(buildConnectedSuffix(iconResId));
                break;

            case "spatial_audio_disconnected":
                builder.append(appContext.getResources().getString(R.string.three_sixty_audio));
                builder.append(buildDisconnectedSuffix(iconResId));
                break;

            case "head_tracking_connected":
                builder.append(appContext.getResources().getString(R.string.head_tracking));
                builder.append(buildConnectedSuffix(iconResId));
                break;

            case "head_tracking_disconnected":
                builder.append(appContext.getResources().getString(R.string.head_tracking));
                builder.append(buildDisconnectedSuffix(iconResId));
                break;

            // All three disconnected noise tiles share the generic name, while their connected
            // forms each name their own mode.
            case "noise_control_off_disconnected":
            case "noise_control_ambient_disconnected":
            case "noise_control_anc_disconnected":
                builder.append(appContext.getResources().getString(R.string.noise_controls));
                builder.append(buildDisconnectedSuffix(iconResId));
                break;

            case "noise_control_anc_connected":
                builder.append(appContext.getResources().getString(R.string.active_noise_canceling));
                builder.append(buildConnectedSuffix(iconResId));
                break;

            case "noise_control_ambient_connected":
                builder.append(appContext.getResources().getString(R.string.ambient_sound));
                builder.append(buildConnectedSuffix(iconResId));
                break;

            case "touch_controls_connected":
                builder.append(appContext.getResources().getString(R.string.touch_controls));
                builder.append(buildConnectedSuffix(iconResId));
                break;

            case "touch_controls_disconnected":
                builder.append(appContext.getResources().getString(R.string.touch_controls));
                builder.append(buildDisconnectedSuffix(iconResId));
                break;

            case "noise_control_off_connected":
                builder.append(getNoiseControlName(selectedItem));
                builder.append(buildConnectedSuffix(iconResId));
                break;

            // An empty description is returned and nothing is appended for an unrecognised id.
            default:
                Log.e(TAG, "no matched iconResId : " + tileId);
                return "";
        }
        return builder.toString();
    }

}
