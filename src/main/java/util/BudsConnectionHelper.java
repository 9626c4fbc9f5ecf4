package util;

import android.content.Context;

import com.samsung.android.watch.budscontroller.R;

import java.util.Locale;

import app.buds.WelmeBexData;
import app.session.Spacer;
import app.session.a0_2;
import app.session.d_2;
import app.session.g_2;
import app.session.l_2;
import app.session.o_2;
import app.session.q_2;
import app.session.y_2;

/**
 * The tile's layout helper: dimensions, spacers, colours and font sizes from resources, and the
 * quick-control cells. Each cell stores the ids of its icon and its background in sIconResId and
 * sIconBackgroundResId, which the layouts read right after building it.
 */
public class BudsConnectionHelper {

    public static String sIconResId = "";
    public static String sIconBackgroundResId = "";

    public static g_2.b_2 dp(float value) {
        return new g_2.b_2(value);
    }

    public static g_2.b_2 getDp(Context context, int dimenResId) {
        return dp(context.getResources().getDimension(dimenResId) / context.getResources().getDisplayMetrics().density);
    }

    /**
     * A spacer of the two dimensions; 0 leaves one unset.
     */
    public static q_2 buildSpacer(Context context, int widthResId, int heightResId) {
        Spacer.Builder spacer = new Spacer.Builder();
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
    public static g_2.e_2 getFontStyle(Context context, int dimenResId) {
        return new g_2.e_2.a_2().b(context.getResources().getDimension(dimenResId)
                / context.getResources().getDisplayMetrics().scaledDensity).a();
    }

    /**
     * The text size of the resource in sp that large font scales do not grow.
     */
    public static g_2.e_2 getFontStyleForLargeScale(Context context, int dimenResId) {
        return new g_2.e_2.a_2().b(context.getResources().getDimension(dimenResId)
                / context.getResources().getDisplayMetrics().density
                / context.getResources().getConfiguration().fontScale).a();
    }

    public static boolean isTamilLanguage() {
        return "ta".equals(Locale.getDefault().getLanguage());
    }

    /**
     * Block touches.
     */
    public static q_2 buildLeftControlIcon(Context context, WelmeBexData data) {
        return buildControlIcon(context, data, "block_touch", data.isBlockTouch());
    }

    /**
     * Noise control: off, ANC or ambient sound. Model 2's cell is always ambient sound and model
     * 3's always ANC, on or off by the current mode.
     */
    public static q_2 buildRightControlIcon(Context context, WelmeBexData data) {
        String mode = data.getModel() == 2 ? "ambient" : data.getModel() == 3 ? "anc" : data.getNoiseControl();
        return buildControlIcon(context, data, "noise_control_" + mode, !"off".equals(data.getNoiseControl()));
    }

    /**
     * Touch controls.
     */
    public static q_2 buildMidControlIcon(Context context, WelmeBexData data) {
        return buildControlIcon(context, data, "touch_controls", data.isTouchControls());
    }

    /**
     * 360 audio, shown as head tracking while that is on too.
     */
    public static q_2 getExtraControlContent(Context context, WelmeBexData data) {
        return buildControlIcon(context, data, data.isSpatialAudio() && data.isHeadTracking() ? "head_tracking" : "spatial_audio",
                data.isSpatialAudio());
    }

    /**
     * The setting's icon over its background, on or off, in the connected or disconnected look; a
     * tap asks for a new tile with the icon's id as the clicked id.
     */
    private static q_2 buildControlIcon(Context context, WelmeBexData data, String setting, boolean on) {
        String state = "connected".equals(data.getConnectionState()) ? "connected" : "disconnected";
        sIconResId = setting + "_" + state;
        sIconBackgroundResId = on ? "quick_control_icon_bg_on_" + state : "quick_control_icon_bg_off";
        g_2 size = getDp(context, R.dimen.tile_control_icon_size);
        return new l_2.a_2()
                .g(size)
                .c(size)
                .a(new o_2.a_2().d(sIconBackgroundResId).b(size).e(size).a())
                .a(new o_2.a_2().d(sIconResId).b(size).e(size).a())
                .e(new a0_2.a_2().c(new y_2.a_2().b(sIconResId).c(new d_2.a_2().a()).a()).a())
                .b();
    }
}
