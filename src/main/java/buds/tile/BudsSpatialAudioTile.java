/*
 * Lays out a buds tile with a spatial-audio control row. The result is one clickable column that
 * fills the tile and stacks a title, a row of three control columns, a battery column and, in one
 * connection state, a case-battery column. buildTileView is the entry point: it stores the device
 * state and context in fields that the control builders and setRequestHeaders read, so none of
 * those may run before it. The title, battery and case children are created on first use and
 * reused afterwards, and each receives the current mode and state to produce its content.
 */
package buds.tile;

import android.content.Context;
import android.util.Log;

import app.buds.WelmeBexData;
import app.session.Modifiers;
import app.session.Semantics;
import app.session.AndroidActivity;
import app.session.LaunchAction;
import app.session.LoadAction;
import app.session.Dimension;
import app.session.Column;
import app.session.LayoutElement;
import app.session.Row;
import app.session.Clickable;
import velsadex.tile.TileLayoutElementBuilder;
import app.util.AccessibilityUtils;
import util.BudsConnectionHelper;
import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

public class BudsSpatialAudioTile {

    public Context context;
    /**
     * Each of these helpers is created by its matching getter on the first request and kept, so
     * one instance renders every later update.
     */
    public BudsTileBatteryLayout batteryElement;
    /**
     * Null until buildTileView runs. Every control builder reads it, through setRequestHeaders or
     * the icon helpers.
     */
    public WelmeBexData deviceState;
    public CaseBatteryTileLayout iconElement;
    public TileLayoutElementBuilder styleHelper;
    public BudsTileTitleElement titleElement;

    /**
     * styleHelper comes from the shared TileLayoutElementBuilder instance. deviceState is left
     * unset here.
     */
    public BudsSpatialAudioTile(Context context) {
        this.context = context;
        this.styleHelper = TileLayoutElementBuilder.getInstance(context);
    }

    /**
     * Always sets a content description built from name, token and the device model. Only when the
     * connection state equals exactly "connected" does it also add a clickable with id token and a
     * load action. In any other state the column gets no click of its own, and taps go to the
     * outer tile column. The builder passed in is changed and returned as the same object.
     */
    public final Column.Builder setRequestHeaders(Column.Builder builder, String name, String token) {
        builder.setModifiers((this.deviceState.getConnectionState().equals("connected") ? new Modifiers.Builder().setSemantics(new Semantics.Builder().setContentDescription(this.styleHelper.getTileContentDescription(name, token, this.deviceState.getModel())).build()).setClickable(new Clickable.Builder().setId(token).setOnClick(new LoadAction.Builder().build()).build()) : new Modifiers.Builder().setSemantics(new Semantics.Builder().setContentDescription(this.styleHelper.getTileContentDescription(name, token, this.deviceState.getModel())).build())).build());
        return builder;
    }

    /**
     * The context argument is used only when the layout is first created. Later calls reuse the
     * stored instance and pass only the mode and state on.
     */
    public final LayoutElement getBatteryElement(Context context, int budsMode, WelmeBexData welmeBexData) {
        if (this.batteryElement == null) {
            this.batteryElement = new BudsTileBatteryLayout(context);
        }
        return this.batteryElement.updateTileView(budsMode, welmeBexData);
    }

    /**
     * The left-icon column uses the spatial-audio control width and the zenith control height, as
     * all three control columns do.
     */
    public final LayoutElement buildControlAreaElement() {
        Column.Builder addChild = new Column.Builder().setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_height_for_zenith)).addContent(BudsConnectionHelper.buildLeftControlIcon(context, deviceState));
        // With accessibility enabled, the static sIconBackgroundResId and sIconResId are passed as
        // the description name and click id. Every control builder here passes the same pair, so
        // all three columns in the row share one click id.
        return AccessibilityUtils.isAccessibilityEnabled(context) ? setRequestHeaders(addChild, BudsConnectionHelper.sIconBackgroundResId, BudsConnectionHelper.sIconResId).build() : addChild.build();
    }

    /**
     * Lazily creates the case layout. It is then rebuilt from the given state on every call.
     */
    public final LayoutElement getIconElement(Context context, int budsMode, WelmeBexData welmeBex) {
        if (this.iconElement == null) {
            this.iconElement = new CaseBatteryTileLayout(context);
        }
        return this.iconElement.buildCaseBatteryTile(welmeBex);
    }

    /**
     * Builds the right-icon column, which buildTileView always places first in the control row.
     */
    public final LayoutElement buildSoundControlElement() {
        Column.Builder addChild = new Column.Builder().setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_height_for_zenith)).addContent(BudsConnectionHelper.buildRightControlIcon(context, deviceState));
        return AccessibilityUtils.isAccessibilityEnabled(this.context) ? setRequestHeaders(addChild, BudsConnectionHelper.sIconBackgroundResId, BudsConnectionHelper.sIconResId).build() : addChild.build();
    }

    /**
     * Builds the extra-control column, which always ends the control row.
     */
    public final LayoutElement buildExtraControlElement() {
        Column.Builder addChild = new Column.Builder().setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_height_for_zenith)).addContent(BudsConnectionHelper.getExtraControlContent(context, deviceState));
        return AccessibilityUtils.isAccessibilityEnabled(this.context) ? setRequestHeaders(addChild, BudsConnectionHelper.sIconBackgroundResId, BudsConnectionHelper.sIconResId).build() : addChild.build();
    }

    public final LayoutElement getTitleElement(Context context, int budsMode, WelmeBexData welmeBexData) {
        if (this.titleElement == null) {
            this.titleElement = new BudsTileTitleElement(context);
        }
        return this.titleElement.updateTile(budsMode, welmeBexData);
    }

    /**
     * Builds the middle-icon column, used only for device models 5 through 7.
     */
    public final LayoutElement buildSpatialControlElement() {
        Column.Builder addChild = new Column.Builder().setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_height_for_zenith)).addContent(BudsConnectionHelper.buildMidControlIcon(context, deviceState));
        return AccessibilityUtils.isAccessibilityEnabled(this.context) ? setRequestHeaders(addChild, BudsConnectionHelper.sIconBackgroundResId, BudsConnectionHelper.sIconResId).build() : addChild.build();
    }

    public LayoutElement buildTileView(Context context, int budsMode, WelmeBexData welmeBexData) {
        Log.d("BUDS_CONTROLLER_BudsTileSpatialAudioContentElement", "updateTileView()");
        // The state and context must be stored before any child is built, because the control
        // builders read these fields rather than taking parameters.
        this.deviceState = welmeBexData;
        this.context = context;
        // True when the state is "ready" or "disconnected", or either bud is "in_open_case". The
        // case tile is then added only if the state is also "connected", which rules out the first
        // two values. In practice it appears only when the buds are connected and at least one is
        // in an open case.
        boolean isCaseLayoutShown = welmeBexData.getConnectionState().equals("ready") || this.deviceState.getConnectionState().equals("disconnected")
                || this.deviceState.getPlacementLeft().equals("in_open_case") || this.deviceState.getPlacementRight().equals("in_open_case");
        Column titleTile = new Column.Builder().setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_title_width)).setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_title_height_zenith)).addContent(getTitleElement(context, budsMode, welmeBexData)).build();
        Column batteryTile = new Column.Builder().setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_width)).setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_height)).addContent(getBatteryElement(context, budsMode, welmeBexData)).build();
        Column caseTile = new Column.Builder().setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_width)).setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_height)).addContent(getIconElement(context, budsMode, welmeBexData)).build();
        // Row order is right icon, then the middle slot, then the extra control.
        Row.Builder controlRow = new Row.Builder().setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_width)).setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_height_for_zenith)).addContent(buildSoundControlElement());
        // Model 4 or model 8 gets the left-icon column; models 5, 6 and 7 get the spatial
        // (middle-icon) column.
        controlRow.addContent(((this.deviceState.getModel() < 5) || (this.deviceState.getModel() > 7)) ? this.buildControlAreaElement() : this.buildSpatialControlElement());
        controlRow.addContent(this.buildExtraControlElement());
        // The whole tile launches BudsActivity in this app's package when tapped. Spacers sit at
        // the top, under the title and above the battery column.
        Column.Builder addChild = new Column.Builder().setModifiers(new Modifiers.Builder().setClickable(new Clickable.Builder().setId("budsTile").setOnClick(new LaunchAction.Builder().setAndroidActivity(new AndroidActivity.Builder().setClassName(BudsActivity.class.getName()).setPackageName(context.getPackageName()).build()).build()).build()).build()).setWidth(Dimension.expand()).setHeight(Dimension.expand()).addContent(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_top_padding)).addContent(titleTile).addContent(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_icon_above_padding_for_spatial_audio_element)).addContent(controlRow.build()).
                addContent(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_battery_text_top_padding_for_zenith)).addContent(batteryTile);
        // The case column is appended last, below the battery column, so it is the only optional
        // child.
        if (isCaseLayoutShown && this.deviceState.getConnectionState().equals("connected")) {
            addChild.addContent(caseTile);
        }
        return addChild.build();
    }

}
