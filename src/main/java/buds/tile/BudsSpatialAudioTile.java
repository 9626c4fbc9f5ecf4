package buds.tile;

import android.content.Context;
import android.util.Log;

import app.buds.WelmeBexData;
import app.session.a0_2;
import app.session.b0_2;
import app.session.b_2;
import app.session.c_2;
import app.session.d_2;
import app.session.g_2;
import app.session.m_2;
import app.session.q_2;
import app.session.r_2;
import app.session.y_2;
import velsadex.tile.TileLayoutElementBuilder;
import app.util.AccessibilityUtils;
import util.BudsConnectionHelper;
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
    public final m_2.a_2 setRequestHeaders(m_2.a_2 builder, String str, String str2) {
        builder.e((this.deviceState.getConnectionState().equals("connected") ? new a0_2.a_2().d(new b0_2.a_2().b(this.styleHelper.getTileContentDescription(str, str2, this.deviceState.getModel())).a()).c(new y_2.a_2().b(str2).c(new d_2.a_2().a()).a()) : new a0_2.a_2().d(new b0_2.a_2().b(this.styleHelper.getTileContentDescription(str, str2, this.deviceState.getModel())).a())).a());
        return builder;
    }

    /**
     * The battery layout is created once and reused. Later calls pass a new context only to the
     * update, not to the constructor.
     */
    public final q_2 getBatteryElement(Context context, int budsMode, WelmeBexData welmeBexData) {
        if (this.batteryElement == null) {
            this.batteryElement = new BudsTileBatteryLayout(context);
        }
        return this.batteryElement.updateTileView(budsMode, welmeBexData);
    }

    /**
     * Generic middle cell, used for models outside 5 to 7. It has the same size as the spatial
     * cell, so the row keeps its width whichever cell is picked.
     */
    public final q_2 buildControlAreaElement() {
        m_2.a_2 addChild = new m_2.a_2().f(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).c(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_height_for_zenith)).a(BudsConnectionHelper.buildLeftControlIcon(context, deviceState));
        // The accessibility root is attached only while accessibility is on. Otherwise the bare
        // container is returned.
        return AccessibilityUtils.isAccessibilityEnabled(context) ? setRequestHeaders(addChild, BudsConnectionHelper.sIconBackgroundResId, BudsConnectionHelper.sIconResId).b() : addChild.b();
    }

    /**
     * budsMode is not used here. Only the device data reaches the case layout.
     */
    public final q_2 getIconElement(Context context, int budsMode, WelmeBexData welmeBex) {
        if (this.iconElement == null) {
            this.iconElement = new CaseBatteryTileLayout(context);
        }
        return this.iconElement.buildCaseBatteryTile(welmeBex);
    }

    public final q_2 buildSoundControlElement() {
        m_2.a_2 addChild = new m_2.a_2().f(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).c(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_height_for_zenith)).a(BudsConnectionHelper.buildRightControlIcon(context, deviceState));
        return AccessibilityUtils.isAccessibilityEnabled(this.context) ? setRequestHeaders(addChild, BudsConnectionHelper.sIconBackgroundResId, BudsConnectionHelper.sIconResId).b() : addChild.b();
    }

    public final q_2 buildExtraControlElement() {
        m_2.a_2 addChild = new m_2.a_2().f(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).c(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_height_for_zenith)).a(BudsConnectionHelper.getExtraControlContent(context, deviceState));
        return AccessibilityUtils.isAccessibilityEnabled(this.context) ? setRequestHeaders(addChild, BudsConnectionHelper.sIconBackgroundResId, BudsConnectionHelper.sIconResId).b() : addChild.b();
    }

    public final q_2 getTitleElement(Context context, int budsMode, WelmeBexData welmeBexData) {
        if (this.titleElement == null) {
            this.titleElement = new BudsTileTitleElement(context);
        }
        return this.titleElement.updateTile(budsMode, welmeBexData);
    }

    public final q_2 buildSpatialControlElement() {
        m_2.a_2 addChild = new m_2.a_2().f(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_width_for_spatial_audio_element)).c(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_height_for_zenith)).a(BudsConnectionHelper.buildMidControlIcon(context, deviceState));
        return AccessibilityUtils.isAccessibilityEnabled(this.context) ? setRequestHeaders(addChild, BudsConnectionHelper.sIconBackgroundResId, BudsConnectionHelper.sIconResId).b() : addChild.b();
    }

    /**
     * Called on every refresh. The cached child elements decide for themselves whether to rebuild.
     */
    public q_2 buildTileView(Context context, int budsMode, WelmeBexData welmeBexData) {
        Log.d("BUDS_CONTROLLER_BudsTileSpatialAudioContentElement", "updateTileView()");
        // The build*Element helpers read these fields, not the arguments, so both must be assigned
        // before any cell is built.
        this.deviceState = welmeBexData;
        this.context = context;
        boolean isCaseLayoutShown = welmeBexData.getConnectionState().equals("ready") || this.deviceState.getConnectionState().equals("disconnected")
                || this.deviceState.getPlacementLeft().equals("in_open_case") || this.deviceState.getPlacementRight().equals("in_open_case");
        m_2 titleTile = new m_2.a_2().f(BudsConnectionHelper.getDp(context, R.dimen.tile_title_width)).c(BudsConnectionHelper.getDp(context, R.dimen.tile_title_height_zenith)).a(getTitleElement(context, budsMode, welmeBexData)).b();
        m_2 batteryTile = new m_2.a_2().f(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_width)).c(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_height)).a(getBatteryElement(context, budsMode, welmeBexData)).b();
        m_2 caseTile = new m_2.a_2().f(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_width)).c(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_height)).a(getIconElement(context, budsMode, welmeBexData)).b();
        r_2.a_2 controlRow = new r_2.a_2().d(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_width)).c(BudsConnectionHelper.getDp(context, R.dimen.tile_control_area_height_for_zenith)).a(buildSoundControlElement());
        // Models 5, 6 and 7 get the spatial control cell. Any other model, such as 4 or 8, gets
        // the generic control area.
        controlRow.a(((this.deviceState.getModel() < 5) || (this.deviceState.getModel() > 7)) ? this.buildControlAreaElement() : this.buildSpatialControlElement());
        controlRow.a(this.buildExtraControlElement());
        // The root launches BudsActivity in this app's package when the tile is tapped. Children
        // stack in order: padding, title, padding, control row, padding, battery.
        m_2.a_2 addChild = new m_2.a_2().e(new a0_2.a_2().c(new y_2.a_2().b("budsTile").c(new c_2.a_2().b(new b_2.a_2().b(BudsActivity.class.getName()).c(context.getPackageName()).a()).a()).a()).a()).f(g_2.a()).c(g_2.a()).a(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_top_padding)).a(titleTile).a(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_icon_above_padding_for_spatial_audio_element)).a(controlRow.b()).
                a(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_battery_text_top_padding_for_zenith)).a(batteryTile);
        // "ready" and "disconnected" can never be true together with "connected". The case tile is
        // therefore added only when connected and at least one bud is in an open case.
        if (isCaseLayoutShown && this.deviceState.getConnectionState().equals("connected")) {
            addChild.a(caseTile);
        }
        return addChild.b();
    }

}
