/*
 * Builds one fixed tile resource bundle that maps string ids to drawable resources and returns it
 * wrapped in an already-completed Guava future. The ids cover every tile id that
 * TileLayoutElementBuilder switches on, the three background ids whose values it compares, and the
 * dividers and app icon. A fresh Resources object is built on each call, and nothing is cached.
 */
package velsadex.tile;

import com.samsung.android.watch.budscontroller.R;

import e4.AndroidImageResourceByResId;

import app.session.Resources;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class TileResourceProvider {
    /**
     * Each addIdToImageMapping pairs an id string with one drawable resource. An id renamed here
     * must also be renamed wherever the layout and TileLayoutElementBuilder refer to it, or the
     * two will no longer match. The version string "1" is passed to the builder with the mappings.
     */
    public static ListenableFuture<Resources> createTileSpec() {
        Resources resources = new Resources.Builder()
                    .setVersion("1")
                    .addIdToImageMapping("quick_control_icon_bg_on_connected",
                            AndroidImageResourceByResId.of(R.drawable.tile_quick_control_icon_bg_on_connected))
                    .addIdToImageMapping("quick_control_icon_bg_on_disconnected",
                            AndroidImageResourceByResId.of(R.drawable.tile_quick_control_icon_bg_on_disconnected))
                    .addIdToImageMapping("quick_control_icon_bg_off",
                            AndroidImageResourceByResId.of(R.drawable.tile_quick_control_icon_bg_off))
                    .addIdToImageMapping("quick_control_divider",
                            AndroidImageResourceByResId.of(R.drawable.tile_quick_control_divider))
                    .addIdToImageMapping("battery_divider",
                            AndroidImageResourceByResId.of(R.drawable.tile_battery_divider))
                    .addIdToImageMapping("noise_control_anc_connected",
                            AndroidImageResourceByResId.of(R.drawable.tile_active_noise_canceling_connected))
                    .addIdToImageMapping("noise_control_anc_disconnected",
                            AndroidImageResourceByResId.of(R.drawable.tile_active_noise_canceling_disconnected))
                    .addIdToImageMapping("noise_control_ambient_connected",
                            AndroidImageResourceByResId.of(R.drawable.tile_ambient_sound_connected))
                    .addIdToImageMapping("noise_control_ambient_disconnected",
                            AndroidImageResourceByResId.of(R.drawable.tile_ambient_sound_disconnected))
                    .addIdToImageMapping("noise_control_off_connected",
                            AndroidImageResourceByResId.of(R.drawable.tile_noise_control_off_connected))
                    .addIdToImageMapping("noise_control_off_disconnected",
                            AndroidImageResourceByResId.of(R.drawable.tile_noise_control_off_disconnected))
                    .addIdToImageMapping("block_touch_connected",
                            AndroidImageResourceByResId.of(R.drawable.tile_block_touches_connected))
                    .addIdToImageMapping("block_touch_disconnected",
                            AndroidImageResourceByResId.of(R.drawable.tile_block_touches_disconnected))
                    .addIdToImageMapping("touch_controls_connected",
                            AndroidImageResourceByResId.of(R.drawable.tile_touch_controls_connected))
                    .addIdToImageMapping("touch_controls_disconnected",
                            AndroidImageResourceByResId.of(R.drawable.tile_touch_controls_disconnected))
                    .addIdToImageMapping("spatial_audio_connected",
                            AndroidImageResourceByResId.of(R.drawable.tile_spatial_audio_connected))
                    .addIdToImageMapping("spatial_audio_disconnected",
                            AndroidImageResourceByResId.of(R.drawable.tile_spatial_audio_disconnected))
                    .addIdToImageMapping("head_tracking_connected",
                            AndroidImageResourceByResId.of(R.drawable.tile_head_tracking_connected))
                    .addIdToImageMapping("head_tracking_disconnected",
                            AndroidImageResourceByResId.of(R.drawable.tile_head_tracking_disconnected))
                    .addIdToImageMapping("connect_app_icon",
                            AndroidImageResourceByResId.of(R.drawable.ic_buds_controller))
                    .build();
        // Futures.immediateFuture returns a future that is already done, so callers get the bundle
        // without waiting and no background work is started.
        return Futures.immediateFuture(resources);
    }
}
