package buds.tile;

import android.content.Context;
import android.util.Log;

import app.buds.WelmeBexData;
import app.session.SessionWrapper;
import app.session.TileAction;
import app.session.TileComponent;
import app.session.TileConfig;
import app.session.TileContainer;
import app.session.TileElement;
import app.session.TileResource;
import app.session.TileRootNode;
import app.session.TileRow;
import app.session.TileTheme;
import velsadex.tile.TileLayoutElementBuilder;
import buds.helper.AccessibilityUtils;
import buds.helper.BudsConnectionHelper;
import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

/**
 * Builds the spatial-audio tile: a title, a row of three control cells, the bud battery and, in
 * some states, the case battery.
 */
public class BudsSpatialAudioTile {

    public Context context;
    public BudsTileBatteryLayout batteryElement;
    public WelmeBexData deviceState;
    public CaseBatteryTileLayout iconElement;
    public TileLayoutElementBuilder styleHelper;
    public BudsTileTitleElement titleElement;

    public BudsSpatialAudioTile(Context context) {
        this.context = context;
        this.styleHelper = TileLayoutElementBuilder.getInstance(context);
    }

    /**
     * Sets an accessible description on the container from the name, token and model. Only a
     * "connected" device also gets a session carrying the token. Reads deviceState, so
     * buildTileView must set it first.
     */
    public final TileContainer.Builder setRequestHeaders(TileContainer.Builder builder, String str, String str2) {
        builder.setRoot((this.deviceState.getConnectionState().equals("connected") ? new TileRootNode.Builder().setContent(new TileResource.Builder().setText(this.styleHelper.getTileContentDescription(str, str2, this.deviceState.getModel())).build()).setSession(new SessionWrapper.Builder().setToken(str2).setConfig(new TileConfig.Builder().build()).build()) : new TileRootNode.Builder().setContent(new TileResource.Builder().setText(this.styleHelper.getTileContentDescription(str, str2, this.deviceState.getModel())).build())).build());
        return builder;
    }

    /**
     * The battery layout is created once and reused. Later calls pass a new context only to the
     * update, not to the constructor.
     */
    public final TileElement getBatteryElement(Context context, int budsMode, WelmeBexData welmeBexData) {
        if (this.batteryElement == null) {
            this.batteryElement = new BudsTileBatteryLayout(context);
        }
        return this.batteryElement.updateTileView2(budsMode, welmeBexData);
    }

    /**
     * Generic middle cell, used for models outside 5 to 7. It has the same size as the spatial
     * cell, so the row keeps its width whichever cell is picked.
     */
    public final TileElement buildControlAreaElement() {
        TileContainer.Builder addChild = new TileContainer.Builder().setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_control_area_height_for_zenith)).addChild(BudsConnectionHelper.getControlAreaContent(context, deviceState));
        // The accessibility root is attached only while accessibility is on. Otherwise the bare
        // container is returned.
        return AccessibilityUtils.isAccessibilityEnabled(context) ? setRequestHeaders(addChild, BudsConnectionHelper.TILE_NAME, BudsConnectionHelper.TILE_TOKEN).build() : addChild.build();
    }

    /**
     * budsMode is not used here. Only the device data reaches the case layout.
     */
    public final TileElement getIconElement(Context context, int budsMode, WelmeBexData welmeBex) {
        if (this.iconElement == null) {
            this.iconElement = new CaseBatteryTileLayout(context);
        }
        return this.iconElement.buildCaseBatteryTile(welmeBex);
    }

    public final TileElement buildSoundControlElement() {
        TileContainer.Builder addChild = new TileContainer.Builder().setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_control_area_height_for_zenith)).addChild(BudsConnectionHelper.getSoundControlContent(context, deviceState));
        return AccessibilityUtils.isAccessibilityEnabled(this.context) ? setRequestHeaders(addChild, BudsConnectionHelper.TILE_NAME, BudsConnectionHelper.TILE_TOKEN).build() : addChild.build();
    }

    public final TileElement buildExtraControlElement() {
        TileContainer.Builder addChild = new TileContainer.Builder().setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_control_area_height_for_zenith)).addChild(BudsConnectionHelper.getExtraControlContent(context, deviceState));
        return AccessibilityUtils.isAccessibilityEnabled(this.context) ? setRequestHeaders(addChild, BudsConnectionHelper.TILE_NAME, BudsConnectionHelper.TILE_TOKEN).build() : addChild.build();
    }

    public final TileElement getTitleElement(Context context, int budsMode, WelmeBexData welmeBexData) {
        if (this.titleElement == null) {
            this.titleElement = new BudsTileTitleElement(context);
        }
        return this.titleElement.updateTile(budsMode, welmeBexData);
    }

    public final TileElement buildSpatialControlElement() {
        TileContainer.Builder addChild = new TileContainer.Builder().setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_control_area_height_for_zenith)).addChild(BudsConnectionHelper.getSpatialControlContent(context, deviceState));
        return AccessibilityUtils.isAccessibilityEnabled(this.context) ? setRequestHeaders(addChild, BudsConnectionHelper.TILE_NAME, BudsConnectionHelper.TILE_TOKEN).build() : addChild.build();
    }

    /**
     * Called on every refresh. The cached child elements decide for themselves whether to rebuild.
     */
    public TileElement buildTileView(Context context, int budsMode, WelmeBexData welmeBexData) {
        Log.d("BUDS_CONTROLLER_BudsTileSpatialAudioContentElement", "updateTileView()");
        // The build*Element helpers read these fields, not the arguments, so both must be assigned
        // before any cell is built.
        this.deviceState = welmeBexData;
        this.context = context;
        boolean isCaseLayoutShown = welmeBexData.getConnectionState().equals("ready") || this.deviceState.getConnectionState().equals("disconnected")
                || this.deviceState.getPlacementLeft().equals("in_open_case") || this.deviceState.getPlacementRight().equals("in_open_case");
        TileContainer titleTile = new TileContainer.Builder().setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_title_width)).setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_title_height_zenith)).addChild(getTitleElement(context, budsMode, welmeBexData)).build();
        TileContainer batteryTile = new TileContainer.Builder().setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_width)).setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_height)).addChild(getBatteryElement(context, budsMode, welmeBexData)).build();
        TileContainer caseTile = new TileContainer.Builder().setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_width)).setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_height)).addChild(getIconElement(context, budsMode, welmeBexData)).build();
        TileRow.Builder controlRow = new TileRow.Builder().setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_control_area_width)).setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_control_area_height_for_zenith)).addChild(buildSoundControlElement());
        // Models 5, 6 and 7 get the spatial control cell. Any other model, such as 4 or 8, gets
        // the generic control area.
        controlRow.addChild(((this.deviceState.getModel() < 5) || (this.deviceState.getModel() > 7)) ? this.buildControlAreaElement() : this.buildSpatialControlElement());
        controlRow.addChild(this.buildExtraControlElement());
        // The root launches BudsActivity in this app's package when the tile is tapped. Children
        // stack in order: padding, title, padding, control row, padding, battery.
        TileContainer.Builder addChild = new TileContainer.Builder().setRoot(new TileRootNode.Builder().setSession(new SessionWrapper.Builder().setToken("budsTile").setConfig(new TileAction.Builder().setComponent(new TileComponent.Builder().setClassName(BudsActivity.class.getName()).setPackageName(context.getPackageName()).build()).build()).build()).build()).setWidth(TileTheme.fillParent()).setHeight(TileTheme.fillParent()).addChild(BudsConnectionHelper.getPadding(context, 0, R.dimen.tile_top_padding)).addChild(titleTile).addChild(BudsConnectionHelper.getPadding(context, 0, R.dimen.tile_icon_above_padding_for_spatial_audio_element)).addChild(controlRow.build()).
                addChild(BudsConnectionHelper.getPadding(context, 0, R.dimen.tile_battery_text_top_padding_for_zenith)).addChild(batteryTile);
        // "ready" and "disconnected" can never be true together with "connected". The case tile is
        // therefore added only when connected and at least one bud is in an open case.
        if (isCaseLayoutShown && this.deviceState.getConnectionState().equals("connected")) {
            addChild.addChild(caseTile);
        }
        return addChild.build();
    }

}
