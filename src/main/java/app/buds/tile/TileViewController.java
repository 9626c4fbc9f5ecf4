/*
 * Builds the layout for a watch tile that shows earbud status, and forwards tile lifecycle and
 * request callbacks to a presenter. createTileView is the entry point: it checks two permissions,
 * the connection type and the stored earbud address, then adds a permission prompt, a
 * no-connection screen or the main earbud content to a full-size box. The main content is put
 * together from title, battery and quick control pieces. Each piece comes from a factory held in a
 * field, created on first use and reused after that. The presenter must be set, by onCreate or
 * setPresenter, before any lifecycle or request method runs.
 */
package app.buds.tile;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.android.watch.budscontroller.Application;
import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

import app.buds.WelmeBexData;
import app.buds2.PermissionUtil;
import app.preference.PreferenceHelper;
import app.session.Modifiers;
import app.session.AndroidActivity;
import app.session.LaunchAction;
import app.session.Dimension;
import app.session.Resources;
import app.session.Box;
import app.session.Column;
import app.session.Image;
import app.session.LayoutElement;
import app.session.Tile;
import app.session.Row;
import app.session.Clickable;

import buds.tile.BudsSpatialAudioTile;
import buds.tile.BudsTileBatteryLayout;
import buds.tile.BudsTileTitleElement;
import buds.tile.CaseBatteryTileLayout;
import buds.tile.NoConnectionTileLayout;
import buds.tile.QuickControlTileLayout;
import buds.tile.RequirePermissionTileLayout;

import com.google.common.util.concurrent.ListenableFuture;

import util.BudsConnectionHelper;

public class TileViewController implements TileContract {
    /**
     * Each factory field below starts null and is built with the Context of the first call that
     * needs it; later calls reuse that instance even when they pass a different Context.
     */
    public QuickControlTileLayout fallbackFactory;
    public TilePresenter presenter;
    public NoConnectionTileLayout noConnectionFactory;
    public BudsTileBatteryLayout leftBatteryFactory;
    public CaseBatteryTileLayout rightBatteryFactory;
    public BudsTileTitleElement titleFactory;
    public BudsSpatialAudioTile budsFactory;
    public RequirePermissionTileLayout permissionFactory;

    @Override
    public void setPresenter(TilePresenter tilePresenter) {

        presenter = tilePresenter;
    }

    @Override
    public LayoutElement createTileView(Context context, int connectionType, WelmeBexData data) {
        Log.i("BUDS_CONTROLLER_BudsTileView", "showTileView() : connectionType(" + connectionType + "), budsConnectionState(" + data.getConnectionState() + ")");
        Box.Builder rootBuilder = new Box.Builder()
                .setWidth(Dimension.expand())
                .setHeight(Dimension.expand());
        LayoutElement tile = null;
        // An empty string comes back when no address is stored, and that empty value is what sends
        // types 0 and 3 to the no-connection screen below.
        String buds_address = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", "");
        // Checked first, so a missing Bluetooth connect or phone state permission shows the
        // permission prompt whatever the connection type or state.
        if (!PermissionUtil.hasBluetoothConnectPermission(Application.getAppContext()) || !PermissionUtil.hasReadPhoneStatePermission(Application.getAppContext())) {
            tile = createRequirePermissionContent(context);
            rootBuilder.addContent(tile);
        }
        else if (connectionType == 0 && TextUtils.isEmpty(buds_address)) {
            // Type 0 reaches this screen only when no address is stored.
            tile = setNoConnectionContent(context);
            rootBuilder.addContent(tile);
        }
        else if(connectionType == 3) {
            if(data.getConnectionState().equals("not_ready") && TextUtils.isEmpty(buds_address)) {
                tile = setNoConnectionContent(context);
            }
            else {
                tile = createBudsTileContent(context, connectionType, data);
            }
            rootBuilder.addContent(tile);
        }
        else if (connectionType == 1 || connectionType == 2 || connectionType == 4){
            tile = createBudsTileContent(context, connectionType, data);
            rootBuilder.addContent(tile);
        }
        else {
            Log.e("BUDS_CONTROLLER_BudsTileView", "no matched connectionType !!");
        }

        // The box is always built and returned, even when no branch added a child.
        return rootBuilder.build();
    }

    /**
     * Quick control content placed at the bottom of the earbud column; conn and info are passed to
     * the layout's update on every call, not only when the factory is created.
     */
    public final LayoutElement createFallbackContent(Context context, int conn, WelmeBexData info) {
        if (fallbackFactory == null) {
            fallbackFactory = new QuickControlTileLayout(context);
        }
        return fallbackFactory.updateTileView(conn, info);
    }

    public final LayoutElement createRequirePermissionContent(Context context) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "setRequirePermissionContent()");
        return getRequirePermissionContent(context);
    }

    public final LayoutElement getRequirePermissionContent(Context context) {
        if (permissionFactory == null) {
            permissionFactory = new RequirePermissionTileLayout(context);
        }
        return permissionFactory.updateTileView();
    }

    /**
     * Used as the whole earbud content, instead of the title and battery stack, when the data
     * reports spatial audio support.
     */
    public final LayoutElement getSpatialAudioContent(Context context, int conn, WelmeBexData info) {
        if (budsFactory == null) {
            budsFactory = new BudsSpatialAudioTile(context);
        }
        return budsFactory.buildTileView(context, conn, info);

    }

    public final LayoutElement getTitleContent(Context context, int conn, WelmeBexData info) {
        if(titleFactory == null) {
            titleFactory = new BudsTileTitleElement(context);
        }
        return titleFactory.updateTile(conn, info);
    }

    /**
     * Lays out left battery, divider and right battery side by side at the battery height only
     * when flag is true and the state is exactly "connected"; otherwise the row holds only the
     * left battery and has no fixed height. The caller passes isStateIdle as flag. For example,
     * "connected" with the left bud "in_open_case" gives both slots, while "connected" with
     * neither bud in the open case gives only the left.
     */
    public final Row.Builder buildTileLayout(Context context, boolean flag, WelmeBexData data, LayoutElement leftBattery, LayoutElement rightBattery) {
        Row.Builder row = new Row.Builder();
        if(flag && data.getConnectionState().equals("connected")) {
            row
                    .setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_height))
                    .addContent(leftBattery)
                    .addContent(getBatteryDivider(context))
                    .addContent(rightBattery)
                    .build();
        }
        else {
            row.addContent(leftBattery);
        }
        // Returned as a builder; createBudsTileContent calls build() when it adds the row.
        return row;
    }

    /**
     * Wraps the earbud battery layout in a column with the shared battery height so it lines up
     * with the right slot and the divider row.
     */
    public final LayoutElement getLeftBatteryTile(Context context, int conn, WelmeBexData data) {
        return new Column.Builder()
            .setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_height))
            .addContent(getLeftBatteryContent(context, conn, data))
            .build();
    }

    public final LayoutElement getLeftBatteryContent(Context context, int connectionType, WelmeBexData data) {
        if (leftBatteryFactory == null)
            leftBatteryFactory = new BudsTileBatteryLayout(context);
        return leftBatteryFactory.updateTileView(connectionType, data);
    }

    /**
     * Same wrapper for the right slot, which holds the case battery layout from
     * getRightBatteryContent.
     */
    public final LayoutElement getRightBatteryTile(Context context, int conn, WelmeBexData data) {
        return new Column.Builder()
                .setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_height))
                .addContent(getRightBatteryContent(context, conn, data))
                .build();
    }

    /**
     * Gives the title a fixed width and height from dimens, so the title area keeps its size
     * whatever text the title element holds.
     */
    public final LayoutElement getTitleTile(Context context, int conn, WelmeBexData data) {
        return new Column.Builder()
            .setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_title_width))
            .setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_title_height))
            .addContent(getTitleContent(context, conn, data))
            .build();
    }


    /**
     * Must run before onDestroy, onPause, onResume and the request methods, which all dereference
     * presenter; it replaces any presenter set earlier through setPresenter and builds the new one
     * with the application context.
     */
    public void onCreate() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onCreate()");
        presenter = new BudsTilePresenter(Application.getAppContext(), this);
        presenter.initSppActionName();
    }

    public void onDestroy() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onDestroy()");
        presenter.destroy();
    }

    public void onPause() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onPause()");
        presenter.onStop();
    }

    /**
     * Both request methods return the presenter's future unchanged; this class adds only the log
     * line.
     */
    public ListenableFuture<Resources> onResourcesRequest() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onResourcesRequest()");
        return presenter.getTypeResultSettings();
    }

    public void onResume() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onResume()");
        presenter.onStart();
    }

    public ListenableFuture<Tile> onTileRequest(int conn, WelmeBexData info) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onTileRequest()");
        return presenter.buildTileResult(conn, info);
    }

    /**
     * Divider column holding a top spacer and then the "battery_divider" image, with every size
     * taken from dimens; the alignment value is handed straight to the column builder.
     */
    public final LayoutElement getBatteryDivider(Context context) {
        return new Column.Builder()
            .setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_divider_area_height))
            .setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_divider_area_width))
            .setHorizontalAlignment(2)
            .addContent(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_control_element_divider_padding))
            .addContent(new Image.Builder()
                .setResourceId("battery_divider")
                .setHeight(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_divider_height))
                .setWidth(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_divider_width))
                .build()).build();
    }

    public final LayoutElement setNoConnectionContent(Context context) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "setNoConnectionContent()");
        return getNoConnectionContent(context);
    }

    public final LayoutElement getNoConnectionContent(Context context) {
        if (noConnectionFactory == null) {
            noConnectionFactory = new NoConnectionTileLayout(context);
        }
        return noConnectionFactory.updateTileView();
    }

    /**
     * The Tamil locale always gets its own padding, so font scale matters only for other locales:
     * above 1.125 gives the xlarge padding, otherwise the normal one. For example, fontScale 1.15
     * in a non-Tamil locale gives xlarge, while exactly 1.125 stays normal.
     */
    public final LayoutElement getButtonResizePadding(Context context, float fontScale) {
        LayoutElement resizePadding;
        if (BudsConnectionHelper.isTamilLanguage()) {
            resizePadding = BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_icon_above_padding_for_tamil_language);
        }
        else {
            resizePadding = BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_icon_above_padding);
        }
        // The Tamil branch here picks the same dimen as before, so only the non-Tamil result can
        // change.
        if(fontScale > 1.125F) {
            if (BudsConnectionHelper.isTamilLanguage()) {
                resizePadding = BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_icon_above_padding_for_tamil_language);
            }
            else {
                resizePadding = BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_icon_above_padding_xlarge);
            }
        }

        return resizePadding;
    }

    /**
     * True when the state is "ready" or "disconnected", or when either bud's placement is
     * "in_open_case", whatever the state. The state and both placements must be non-null, because
     * equals is called on each of them.
     */
    public final boolean isStateIdle(WelmeBexData data) {
        return data.getConnectionState().equals("ready") || data.getConnectionState().equals("disconnected") || (data.getPlacementLeft().equals("in_open_case")) || data.getPlacementRight().equals("in_open_case");
    }



    /**
     * The right slot is filled from the case battery layout, built from the data alone.
     */
    public final LayoutElement getRightBatteryContent(Context context, int budsMode, WelmeBexData welmeBexData) {
        if (rightBatteryFactory == null) {
            rightBatteryFactory = new CaseBatteryTileLayout(context);
        }
        return  rightBatteryFactory.buildCaseBatteryTile(welmeBexData);
    }

    /**
     * Spatial audio support returns the spatial layout at once. Otherwise the content stacks, top
     * to bottom, a spacer, the title, a spacer, the battery row, the font-scale padding and the
     * quick controls, all in a full-size column.
     */
    public final LayoutElement createBudsTileContent(Context context, int connectionType, WelmeBexData welmeBexData) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "setBudsTileContent()");
        // Computed before the spatial audio check but used only to choose one or two battery
        // slots.
        boolean isIdlestate = isStateIdle(welmeBexData);
        // The padding depends on the device's current font scale, read from the context's
        // configuration on each call.
        LayoutElement iconPadding = getButtonResizePadding(context, context.getResources().getConfiguration().fontScale);
        if (welmeBexData.isSpatialAudioSupported()) {
            return getSpatialAudioContent(context, connectionType, welmeBexData);
        }
        LayoutElement titleTile = getTitleTile(context, connectionType, welmeBexData);
        LayoutElement leftbattery = getLeftBatteryTile(context, connectionType, welmeBexData);
        LayoutElement rightbattery = getRightBatteryTile(context, connectionType, welmeBexData);
        Row.Builder row = buildTileLayout(context, isIdlestate, welmeBexData, leftbattery, rightbattery);
        // The whole column is a single clickable with id "budsTile" whose tap launches
        // BudsActivity from this app's own package.
        return new Column.Builder()
                .setModifiers(new Modifiers.Builder()
                        .setClickable(new Clickable.Builder()
                                .setId("budsTile")
                                .setOnClick(new LaunchAction.Builder()
                                        .setAndroidActivity(new AndroidActivity.Builder()
                                                .setClassName(BudsActivity.class.getName())
                                                .setPackageName(context.getPackageName())
                                                .build())
                                        .build())
                                .build())
                        .build()).setWidth(Dimension.expand())
                .setHeight(Dimension.expand())
                .addContent(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_top_padding))
                .addContent(titleTile).addContent(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_text_above_padding))
                .addContent(row.build()).addContent(iconPadding)
                .addContent(createFallbackContent(context, connectionType, welmeBexData))
                .build();
    }

}
