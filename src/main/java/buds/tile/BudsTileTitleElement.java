/*
 * Produces the tile's title text: normally the device name or its alias, and briefly a status line
 * for the last tile control tapped. updateTile is the entry point. It caches the built title in
 * titleLayout and rebuilds it only when the name, model, alias, BT name, the multiple-connection
 * preference, the mode or the font scale change. When nothing changed and a tap is pending on a
 * model with spatial-audio support, it returns the status text. It also schedules resetTileState
 * two seconds later, which clears the tapped id and asks for a tile refresh so the cached title
 * comes back.
 */
package buds.tile;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.buds.WelmeBexData;
import app.buds2.BudsUtil;
import app.preference.PreferenceHelper;
import app.session.Modifiers;
import app.session.Semantics;
import app.session.Dimension;
import app.session.FontStyle;
import app.session.LayoutElement;
import app.session.Text;
import app.session.TileUpdater;
import util.BudsConnectionHelper;
import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.tile.BudsTileService;

public class BudsTileTitleElement {

    public Context context;
    public WelmeBexData deviceState;
    /**
     * Read from the system configuration on every updateTile call. lastFontScale holds the scale
     * at the last rebuild and starts at 0.
     */
    public float fontScale;
    public float lastFontScale;
    /**
     * Copy of the multiple-connection preference as of the last rebuild. In modes 2 and 3, true
     * forces the alias into the title.
     */
    public boolean multipleModels;
    public LayoutElement titleLayout;
    public int budsMode;

    public BudsTileTitleElement(Context context) {
        this.context = context;
        this.multipleModels = false;
        this.lastFontScale = 0.0f;
        this.fontScale = 0.0f;
    }

    /**
     * Runs on the handler after the delay. Setting the id to "none" sends the next updateTile down
     * the cached-title path, and requestUpdate makes that next call happen.
     */
    private void resetTileState() {
        deviceState.setTileClickedResId("none");
        TileUpdater.getInstance(context).requestUpdate(BudsTileService.class);
    }

    /**
     * True when the tapped id maps to a non-zero event code, or both buds are in ear. Example:
     * code 0 with only one bud in ear gives false.
     */
    public final boolean isAudioModeActive() {
        return BudsUtil.eventToCode(this.deviceState.getTileClickedResId()) != 0 || BudsUtil.isBothInEar(this.deviceState.getPlacementLeft(), this.deviceState.getPlacementRight());
    }

    public final LayoutElement buildTitleLayout() {
        StringBuilder builder = new StringBuilder();
        String budsName = deviceState.getName();
        String budsAlias = deviceState.getAlias();
        String defaultBtName = BudsUtil.formatDeviceName(budsName, deviceState.getAddress());
        // Modes 2 and 3, logged as Companion. If the alias equals the formatted default name and
        // only one model is connected, the plain name is shown; otherwise the alias is shown, even
        // when it equals that default.
        if (this.budsMode == 2 || this.budsMode == 3) {
            if (budsAlias.equals(defaultBtName) && !this.multipleModels) {
                builder.append(budsName);
            } else {
                builder.append(budsAlias);
            }
            Log.d("BUDS_CONTROLLER_BudsTileTitleLayoutElement", "Mode: Companion, budsName(" + budsName + "), budsAlias(" + budsAlias + "), defaultBtName(" + defaultBtName + "), multipleModels(" + this.multipleModels + "), Title Set(" + builder.toString() + ")");
        } else {
            // Standalone mode shows a custom alias only for model 5 or above. A model 4 with a
            // renamed alias still shows its name.
            if (this.deviceState.getModel() >= 5 && !budsAlias.equals(defaultBtName)) {
                builder.append(budsAlias);
            } else {
                builder.append(budsName);
            }
            Log.d("BUDS_CONTROLLER_BudsTileTitleLayoutElement", "Mode: Standalone, budsName(" + budsName + "), budsAlias(" + budsAlias + "), defaultBtName(" + defaultBtName + "), multipleModels(" + this.multipleModels + "), Title Set(" + builder.toString() + ")");
        }
        // A font scale of 1.15 selects the large-scale size. Exactly 1.1 still uses the normal
        // size.
        Dimension.SpProp helveticaMedium = fontScale > 1.1f ? BudsConnectionHelper.getFontStyleForLargeScale(context, R.dimen.tile_buds_name_text_size) : BudsConnectionHelper.getFontStyle(context, R.dimen.tile_buds_name_text_size);
        // The text is limited to two lines and doubles as its own content description. It is
        // stored in titleLayout so unchanged updates can return it without rebuilding.
        this.titleLayout = new Text.Builder().setFontStyle(new FontStyle.Builder().setSize(helveticaMedium).setColor(BudsConnectionHelper.getColor(this.context, R.color.tile_buds_name_color)).setWeight(500).build()).setMaxLines(2).setMultilineAlignment(1).setText(builder.toString()).setModifiers(new Modifiers.Builder().setSemantics(new Semantics.Builder().setContentDescription(builder.toString()).build()).build()).build();
        return this.titleLayout;
    }

    /**
     * Maps the tapped control's event code to one status string, with some codes depending on the
     * current device flags.
     */
    public final LayoutElement buildStatusLayout() {
        int tileEventToCode = BudsUtil.eventToCode(this.deviceState.getTileClickedResId());
        StringBuilder sb = new StringBuilder();
        switch (tileEventToCode) {
            case 0:
                sb.append(this.context.getResources().getString(R.string.active_noise_canceling_on));
                break;
            case 1:
                // Model 3 reports its noise-control mode here: "anc" shows noise canceling on, and
                // any other value shows noise controls off. Every other model shows ambient sound
                // on.
                if (this.deviceState.getModel() == 3) {
                    if (!this.deviceState.getNoiseControl().equals("anc")) {
                        sb.append(this.context.getResources().getString(R.string.noise_controls_off));
                        break;
                    } else {
                        sb.append(this.context.getResources().getString(R.string.active_noise_canceling_on));
                        break;
                    }
                }
                sb.append(this.context.getResources().getString(R.string.ambient_sound_on));
                break;
            case 2:
                sb.append(this.context.getResources().getString(R.string.noise_controls_off));
                break;
            case 3:
                if (this.deviceState.isBlockTouch()) {
                    sb.append(this.context.getResources().getString(R.string.block_touches_on));
                    break;
                } else {
                    sb.append(this.context.getResources().getString(R.string.block_touches_off));
                    break;
                }
            case 4:
                if (this.deviceState.isTouchControls()) {
                    sb.append(this.context.getResources().getString(R.string.touch_controls_on));
                    break;
                } else {
                    sb.append(this.context.getResources().getString(R.string.touch_controls_off));
                    break;
                }
            case 5:
                // Spatial audio without head tracking shows the 360-audio string, and with head
                // tracking shows head tracking on. With spatial audio off, the head-tracking flag
                // is ignored.
                if (this.deviceState.isSpatialAudio() && !this.deviceState.isHeadTracking()) {
                    sb.append(this.context.getResources().getString(R.string.three_sixty_audio_on));
                    break;
                } else if (this.deviceState.isSpatialAudio() && this.deviceState.isHeadTracking()) {
                    sb.append(this.context.getResources().getString(R.string.head_tracking_on));
                    break;
                } else {
                    sb.append(this.context.getResources().getString(R.string.three_sixty_audio_off));
                    break;
                }
            case 6:
                sb.append(this.context.getResources().getString(R.string.three_sixty_audio_off));
                break;
        }
        // A code outside 0 to 6 matches no case, so the logged text and the element's text and
        // description are all empty.
        Log.i("BUDS_CONTROLLER_BudsTileTitleLayoutElement", sb.toString());
        Dimension.SpProp helveticaMedium = fontScale > 1.1f ? BudsConnectionHelper.getFontStyleForLargeScale(context, R.dimen.tile_buds_name_text_size) : BudsConnectionHelper.getFontStyle(context, R.dimen.tile_buds_name_text_size);
        // Uses the same size, color and weight rules as the title, but a different multiline
        // alignment value.
        return new Text.Builder().setFontStyle(new FontStyle.Builder().setSize(helveticaMedium).setColor(BudsConnectionHelper.getColor(this.context, R.color.tile_buds_name_color)).setWeight(500).build()).setMaxLines(2).setMultilineAlignment(2).setText(sb.toString()).setModifiers(new Modifiers.Builder().setSemantics(new Semantics.Builder().setContentDescription(sb.toString()).build()).build()).build();
    }

    public LayoutElement updateTile(int budsMode, WelmeBexData budInfoData) {
        Log.d("BUDS_CONTROLLER_BudsTileTitleLayoutElement", "updateTileView()");
        // Read on every call, so a preference change forces a rebuild the next time.
        boolean multipleConnection = PreferenceHelper.getBoolean("preference_connection_info", "preference_connection_info.multiple_connection_of_same_model", false);
        this.fontScale = this.context.getResources().getConfiguration().fontScale;
        // First use, or no cached state. This branch leaves multipleModels false and lastFontScale
        // at 0, so the next call normally fails the comparison and rebuilds, recording both
        // values.
        if (this.titleLayout == null || this.deviceState == null) {
            this.deviceState = budInfoData;
            this.budsMode = budsMode;
            return buildTitleLayout();
        } else if (this.deviceState.getName().equals(budInfoData.getName()) && this.deviceState.getModel() == budInfoData.getModel() && this.deviceState.getAlias().equals(budInfoData.getAlias()) && this.deviceState.getBtName().equals(budInfoData.getBtName()) && this.multipleModels == multipleConnection && (this.budsMode == budsMode || budsMode == 3) && this.lastFontScale == this.fontScale) {
            this.deviceState = budInfoData;
            // The cached title is returned for model 2 or below, when spatial audio is
            // unsupported, when no audio mode is active, or when the tapped id is "none". Example:
            // model 6, supported, both buds in ear, id "none" returns the title.
            if (deviceState.getModel() <= 2 || !deviceState.isSpatialAudioSupported() || !isAudioModeActive() || deviceState.getTileClickedResId().equals("none")) {
                return titleLayout;
            }
            // Show the status text briefly, then clear the clicked state and refresh the tile
            new Handler().postDelayed(this::resetTileState, 2000L);
            return buildStatusLayout();
        } else {
            // Records every compared value so the next call with the same inputs reuses this
            // title.
            this.multipleModels = multipleConnection;
            this.budsMode = budsMode;
            this.deviceState = budInfoData;
            this.lastFontScale = this.fontScale;
            return buildTitleLayout();
        }
    }
}
