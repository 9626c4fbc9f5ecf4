package velsadex.tile;

import com.samsung.android.watch.budscontroller.R;

import e4.c_2;

import app.session.h0_2;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Registers every drawable the tiles may reference. The keys are the same strings
 * TileLayoutElementBuilder switches on for tileId and compares for iconResId.
 */
public class TileResourceProvider {
    /**
     * A new tile needs an entry here and a matching case in getTileContentDescription. Without
     * that case, its description comes back empty.
     */
    public static ListenableFuture<h0_2> createTileSpec() {
        // The resource set is rebuilt on every call. Key strings must stay identical to the ones
        // used by the layout and by buildConnectedSuffix and buildDisconnectedSuffix.
        h0_2 resources = new h0_2.a_2()
                    .c("1")
                    .a("quick_control_icon_bg_on_connected",
                            c_2.e(R.drawable.tile_quick_control_icon_bg_on_connected))
                    .a("quick_control_icon_bg_on_disconnected",
                            c_2.e(R.drawable.tile_quick_control_icon_bg_on_disconnected))
                    .a("quick_control_icon_bg_off",
                            c_2.e(R.drawable.tile_quick_control_icon_bg_off))
                    .a("quick_control_divider",
                            c_2.e(R.drawable.tile_quick_control_divider))
                    .a("battery_divider",
                            c_2.e(R.drawable.tile_battery_divider))
                    .a("noise_control_anc_connected",
                            c_2.e(R.drawable.tile_active_noise_canceling_connected))
                    .a("noise_control_anc_disconnected",
                            c_2.e(R.drawable.tile_active_noise_canceling_disconnected))
                    .a("noise_control_ambient_connected",
                            c_2.e(R.drawable.tile_ambient_sound_connected))
                    .a("noise_control_ambient_disconnected",
                            c_2.e(R.drawable.tile_ambient_sound_disconnected))
                    .a("noise_control_off_connected",
                            c_2.e(R.drawable.tile_noise_control_off_connected))
                    .a("noise_control_off_disconnected",
                            c_2.e(R.drawable.tile_noise_control_off_disconnected))
                    .a("block_touch_connected",
                            c_2.e(R.drawable.tile_block_touches_connected))
                    .a("block_touch_disconnected",
                            c_2.e(R.drawable.tile_block_touches_disconnected))
                    .a("touch_controls_connected",
                            c_2.e(R.drawable.tile_touch_controls_connected))
                    .a("touch_controls_disconnected",
                            c_2.e(R.drawable.tile_touch_controls_disconnected))
                    .a("spatial_audio_connected",
                            c_2.e(R.drawable.tile_spatial_audio_connected))
                    .a("spatial_audio_disconnected",
                            c_2.e(R.drawable.tile_spatial_audio_disconnected))
                    .a("head_tracking_connected",
                            c_2.e(R.drawable.tile_head_tracking_connected))
                    .a("head_tracking_disconnected",
                            c_2.e(R.drawable.tile_head_tracking_disconnected))
                    .a("connect_app_icon",
                            c_2.e(R.drawable.ic_buds_controller))
                    .b();
        return Futures.immediateFuture(resources);
    }
}
