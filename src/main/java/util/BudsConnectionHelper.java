/*
 * Builds the tile's layout pieces from resources and from the WelmeBexData state. The dp and sp
 * helpers turn dimension resources into layout units. The control-icon builders choose a setting
 * name and an on/off flag, then share buildControlIcon. buildControlIcon works out the icon and
 * background ids, stores them in the static fields, and stacks the two images in a clickable box.
 */
package util;

import android.content.Context;

import com.samsung.android.watch.budscontroller.R;

import java.util.Locale;

import app.buds.WelmeBexData;
import app.session.Spacer;
import app.session.Modifiers;
import app.session.LoadAction;
import app.session.Dimension;
import app.session.Box;
import app.session.Image;
import app.session.LayoutElement;
import app.session.Clickable;

/**
 * The tile's layout helper: dimensions, spacers, colours and font sizes from resources, and the
 * quick-control cells. Each cell stores the ids of its icon and its background in sIconResId and
 * sIconBackgroundResId, which the layouts read right after building it.
 */
public class BudsConnectionHelper {

    /**
     * These are shared static state that every cell overwrites, so they hold only the ids of the
     * last cell built; both start empty.
     */
    public static String sIconResId = "";
    public static String sIconBackgroundResId = "";

    public static Dimension.DpProp dp(float value) {
        return new Dimension.DpProp(value);
    }

    public static Dimension.DpProp getDp(Context context, int dimenResId) {
        // Pixels divided by density give dp. Example: 48px at density 2.0 gives 24dp.
        return dp(context.getResources().getDimension(dimenResId) / context.getResources().getDisplayMetrics().density);
    }

    /**
     * A spacer of the two dimensions; 0 leaves one unset.
     */
    public static LayoutElement buildSpacer(Context context, int widthResId, int heightResId) {
        Spacer.Builder spacer = new Spacer.Builder();
        // A resource id of 0 means that dimension is left unset, and the spacer keeps its default.
        if (widthResId != 0) {
            spacer.setWidth(getDp(context, widthResId));
        }
        if (heightResId != 0) {
            spacer.setHeight(getDp(context, heightResId));
        }
        return spacer.build();
    }

    public static int getColor(Context context, int colorResId) {
        return context.getColor(colorResId);
    }

    /**
     * The text size of the resource in sp, growing with the font scale.
     */
    public static Dimension.SpProp getFontStyle(Context context, int dimenResId) {
        // scaledDensity is density times fontScale, so the sp value is scaled back up when
        // rendered and grows with the font setting. Example: 32px at density 2 and fontScale 1
        // gives 16sp.
        return new Dimension.SpProp.Builder().setValue(context.getResources().getDimension(dimenResId)
                / context.getResources().getDisplayMetrics().scaledDensity).build();
    }

    /**
     * The text size of the resource in sp that large font scales do not grow.
     */
    public static Dimension.SpProp getFontStyleForLargeScale(Context context, int dimenResId) {
        // The extra division by fontScale cancels the scaling sp gets when rendered, so the text
        // stays at the resource's pixel size. Example: 32px, density 2, fontScale 1.25 gives
        // 12.8sp, which renders as 12.8 × 2 × 1.25 = 32px.
        return new Dimension.SpProp.Builder().setValue(context.getResources().getDimension(dimenResId)
                / context.getResources().getDisplayMetrics().density
                / context.getResources().getConfiguration().fontScale).build();
    }

    public static boolean isTamilLanguage() {
        // Checks the default locale's language code against "ta", regardless of country.
        return "ta".equals(Locale.getDefault().getLanguage());
    }

    /**
     * Block touches.
     */
    public static LayoutElement buildLeftControlIcon(Context context, WelmeBexData data) {
        return buildControlIcon(context, data, "block_touch", data.isBlockTouch());
    }

    /**
     * Noise control: off, ANC or ambient sound. Model 2's cell is always ambient sound and model
     * 3's always ANC, on or off by the current mode.
     */
    public static LayoutElement buildRightControlIcon(Context context, WelmeBexData data) {
        // Example: model 2 gives "noise_control_ambient"; model 4 with noise control "anc" gives
        // "noise_control_anc". The on/off state always follows getNoiseControl, even for models 2
        // and 3.
        String mode = data.getModel() == 2 ? "ambient" : data.getModel() == 3 ? "anc" : data.getNoiseControl();
        return buildControlIcon(context, data, "noise_control_" + mode, !"off".equals(data.getNoiseControl()));
    }

    /**
     * Touch controls.
     */
    public static LayoutElement buildMidControlIcon(Context context, WelmeBexData data) {
        return buildControlIcon(context, data, "touch_controls", data.isTouchControls());
    }

    /**
     * 360 audio, shown as head tracking while that is on too.
     */
    public static LayoutElement getExtraControlContent(Context context, WelmeBexData data) {
        // The icon name changes only when both settings are on; the on/off state depends on
        // spatial audio alone.
        return buildControlIcon(context, data, data.isSpatialAudio() && data.isHeadTracking() ? "head_tracking" : "spatial_audio",
                data.isSpatialAudio());
    }

    /**
     * The setting's icon over its background, on or off, in the connected or disconnected look; a
     * tap asks for a new tile with the icon's id as the clicked id.
     */
    private static LayoutElement buildControlIcon(Context context, WelmeBexData data, String setting, boolean on) {
        // The literal is compared first, so a null state does not throw; anything other than
        // "connected" uses the disconnected look.
        String state = "connected".equals(data.getConnectionState()) ? "connected" : "disconnected";
        // Example: block touch while connected gives "block_touch_connected".
        sIconResId = setting + "_" + state;
        // The on background carries the state suffix, while the off background has one id for both
        // states.
        sIconBackgroundResId = on ? "quick_control_icon_bg_on_" + state : "quick_control_icon_bg_off";
        // One size serves the box and both images. The background is added first, so the icon is
        // drawn over it.
        Dimension size = getDp(context, R.dimen.tile_control_icon_size);
        return new Box.Builder()
                .setWidth(size)
                .setHeight(size)
                .addContent(new Image.Builder().setResourceId(sIconBackgroundResId).setHeight(size).setWidth(size).build())
                .addContent(new Image.Builder().setResourceId(sIconResId).setHeight(size).setWidth(size).build())
                .setModifiers(new Modifiers.Builder().setClickable(new Clickable.Builder().setId(sIconResId).setOnClick(new LoadAction.Builder().build()).build()).build())
                .build();
    }
}
