package app.buds.tile;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.android.watch.budscontroller.Application;
import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

import app.buds.WelmeBexData;
import app.buds.connection.BudsConnectionHelper;
import app.buds2.PermissionUtil;
import app.future.TileFuture;
import app.preference.PreferenceHelper;
import app.session.SessionWrapper;
import app.session.TileAction;
import app.session.TileBuilder;
import app.session.TileComponent;
import app.session.TileContainer;
import app.session.TileDivider;
import app.session.TileElement;
import app.session.TileResources;
import app.session.TileResponse;
import app.session.TileRootNode;
import app.session.TileRow;
import app.session.TileTheme;

import buds.tile.BudsSpatialAudioTile;
import buds.tile.BudsTileBatteryLayout;
import buds.tile.BudsTileTitleElement;
import buds.tile.CaseBatteryLayout;
import buds.tile.FallbackLayout;
import buds.tile.NoConnectionLayout;
import buds.tile.RequirePermissionLayout;

/**
 * Builds the tile layout from the buds state and forwards tile lifecycle calls to the presenter.
 * Each layout factory below is created on first use and then reused by later calls.
 */
public class TileViewController implements TileContract {
    public FallbackLayout fallbackFactory;
    public TilePresenter presenter;
    public NoConnectionLayout noConnectionFactory;
    public BudsTileBatteryLayout leftBatteryFactory;
    public CaseBatteryLayout rightBatteryFactory;
    public BudsTileTitleElement titleFactory;
    public BudsSpatialAudioTile budsFactory;
    public RequirePermissionLayout permissionFactory;

    @Override
    public void setPresenter(TilePresenter tilePresenter) {

        presenter = tilePresenter;
    }

    @Override
    public TileElement createTileView(Context context, int i, WelmeBexData data) {
        // data must be non-null, since its connection state is read here before any branch.
        Log.i("BUDS_CONTROLLER_BudsTileView", "showTileView() : connectionType(" + i + "), budsConnectionState(" + data.getConnectionState() + ")");
        TileBuilder.Builder v4 = new TileBuilder.Builder()
                .setWidth(TileTheme.expand())
                .setHeight(TileTheme.expand());
        // tile stays null only when no connection-type branch matches. The returned root then has
        // no content.
        TileElement tile = null;
        String buds_address = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", "");
        // A missing Bluetooth-connect or read-phone-state permission overrides every connection
        // type, so this check has to come first.
        if (!PermissionUtil.hasBluetoothConnectPermission(Application.getContext()) || !PermissionUtil.hasReadPhoneStatePermission(Application.getContext())) {
            tile = createRequirePermissionContent(context);
            v4.addContent(tile);
        }
        else if (i == 0 && TextUtils.isEmpty(buds_address)) {
            tile = setNoConnectionContent(context);
            v4.addContent(tile);
        }
        else if(i == 3) {
            if(data.getConnectionState().equals("not_ready") && TextUtils.isEmpty(buds_address)) {
                tile = setNoConnectionContent(context);
            }
            else {
                tile = createBudsTileContent(context, i, data);
            }
            v4.addContent(tile);
        }
        else if (i == 1 || i == 2 || i == 4){
            tile = createBudsTileContent(context, i, data);
            v4.addContent(tile);
        }
        else {
            Log.e("BUDS_CONTROLLER_BudsTileView", "no matched connectionType !!");
        }

        // Always returns a full-size root, even when no content was added.
        return v4.build();
    }

    public final TileElement createFallbackContent(Context context, int conn, WelmeBexData info) {
        if (fallbackFactory == null) {
            fallbackFactory = new FallbackLayout(context);
        }
        return fallbackFactory.buildFallbackTile(conn, info);
    }

    public final TileElement createRequirePermissionContent(Context context) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "setRequirePermissionContent()");
        return getRequirePermissionContent(context);
    }

    public final TileElement getRequirePermissionContent(Context context) {
        if (permissionFactory == null) {
            permissionFactory = new RequirePermissionLayout(context);
        }
        return permissionFactory.buildPermissionTile();
    }

    public final TileElement getSpatialAudioContent(Context context, int conn, WelmeBexData info) {
        if (budsFactory == null) {
            budsFactory = new BudsSpatialAudioTile(context);
        }
        return budsFactory.buildTileView(context, conn, info);

    }

    public final TileElement getTitleContent(Context context, int conn, WelmeBexData info) {
        if(titleFactory == null) {
            titleFactory = new BudsTileTitleElement(context);
        }
        return titleFactory.updateTile(conn, info);
    }

    /**
     * The row shows both batteries and the divider only when flag is true and the state is
     * "connected". Otherwise it holds just the left battery. With isStateIdle as the flag, this
     * means connected and at least one bud in an open case.
     */
    public final TileRow.Builder buildTileLayout(Context context, boolean flag, WelmeBexData data, TileElement leftBattery, TileElement rightBattery) {
        TileRow.Builder row = new TileRow.Builder();
        if(flag && data.getConnectionState().equals("connected")) {
            row
                    .setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_height))
                    .addContent(leftBattery)
                    .addContent(getBatteryDivider(context))
                    .addContent(rightBattery)
                    .build();
        }
        else {
            row.addContent(leftBattery);
        }
        return row;
    }

    public final TileElement getLeftBatteryTile(Context context, int conn, WelmeBexData data) {
        return new TileContainer.Builder()
            .setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_height))
            .addContent(getLeftBatteryContent(context, conn, data))
            .build();
    }

    public final TileElement getLeftBatteryContent(Context context, int connectionType, WelmeBexData data) {
        // Relies on being called before getRightBatteryContent, which creates rightBatteryFactory
        if (rightBatteryFactory == null)
            leftBatteryFactory = new BudsTileBatteryLayout(context);
        return leftBatteryFactory.buildBatteryTile(connectionType, data);
    }

    public final TileElement getRightBatteryTile(Context context, int conn, WelmeBexData data) {
        return new TileContainer.Builder()
                .setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_height))
                .addContent(getRightBatteryContent(context, conn, data))
                .build();
    }

    public final TileElement getTitleTile(Context context, int conn, WelmeBexData data) {
        return new TileContainer.Builder()
            .setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_title_width))
            .setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_title_height))
            .addContent(getTitleContent(context, conn, data))
            .build();
    }


    /**
     * The other lifecycle callbacks use presenter without a null check. presenter must therefore
     * be set here or through setPresenter before they run.
     */
    public void onCreate() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onCreate()");
        presenter = new BudsTilePresenter(Application.getContext(), this);
        presenter.start();
    }

    public void onDestroy() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onDestroy()");
        presenter.destroy();
    }

    public void onPause() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onPause()");
        presenter.pause();
    }

    public TileFuture<TileResources> onResourcesRequest() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onResourcesRequest()");
        return presenter.requestResources();
    }

    public void onResume() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onResume()");
        presenter.resume();
    }

    public TileFuture<TileResponse> onTileRequest(int conn, WelmeBexData info) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onTileRequest()");
        return presenter.requestTile(conn, info);
    }

    public final TileElement getBatteryDivider(Context context) {
        return new TileContainer.Builder()
            .setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_divider_area_height))
            .setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_divider_area_width))
            .setAlignment(2)
            .addContent(BudsConnectionHelper.createSpacer(context, 0, R.dimen.tile_control_element_divider_padding))
            .addContent(new TileDivider.Builder()
                .setResourceId("battery_divider")
                .setHeight(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_divider_height))
                .setWidth(BudsConnectionHelper.getDimension(context, R.dimen.tile_battery_divider_width))
                .build()).build();
    }

    public final TileElement setNoConnectionContent(Context context) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "setNoConnectionContent()");
        return getNoConnectionContent(context);
    }

    public final TileElement getNoConnectionContent(Context context) {
        if (noConnectionFactory == null) {
            noConnectionFactory = new NoConnectionLayout(context);
        }
        return noConnectionFactory.buildNoConnectionTile();
    }

    /**
     * Padding above the icon. Tamil always uses its own dimension, whatever the scale. Other
     * languages switch to the xlarge dimension only when fontScale exceeds 1.125: 1.15 uses
     * xlarge, while exactly 1.125 keeps the default.
     */
    public final TileElement getButtonResizePadding(Context context, float fontScale) {
        TileElement resizePadding;
        if (BudsConnectionHelper.isTamilLanguage()) {
            resizePadding = BudsConnectionHelper.createSpacer(context, 0, R.dimen.tile_icon_above_padding_for_tamil_language);
        }
        else {
            resizePadding = BudsConnectionHelper.createSpacer(context, 0, R.dimen.tile_icon_above_padding);
        }
        if(fontScale > 1.125F) {
            if (BudsConnectionHelper.isTamilLanguage()) {
                resizePadding = BudsConnectionHelper.createSpacer(context, 0, R.dimen.tile_icon_above_padding_for_tamil_language);
            }
            else {
                resizePadding = BudsConnectionHelper.createSpacer(context, 0, R.dimen.tile_icon_above_padding_xlarge);
            }
        }

        return resizePadding;
    }

    /**
     * True when the state is "ready" or "disconnected", or when either bud is "in_open_case". The
     * state and both placements must be non-null, because equals is called on them.
     */
    public final boolean isStateIdle(WelmeBexData data) {
        return data.getConnectionState().equals("ready") || data.getConnectionState().equals("disconnected") || (data.getPlacementLeft().equals("in_open_case")) || data.getPlacementRight().equals("in_open_case");
    }



    public final TileElement getRightBatteryContent(Context context, int i, WelmeBexData welmeBexData) {
        if (rightBatteryFactory == null) {
            rightBatteryFactory = new CaseBatteryLayout(context);
        }
        return  rightBatteryFactory.buildCaseBatteryTile(welmeBexData);
    }

    /**
     * Spatial-audio models return the spatial layout directly. For other models the container
     * stacks top padding, title, text padding, battery row, icon padding and the fallback layout,
     * in that order.
     */
    public final TileElement createBudsTileContent(Context context, int connectionType, WelmeBexData welmeBexData) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "setBudsTileContent()");
        boolean isIdlestate = isStateIdle(welmeBexData);
        TileElement iconPadding = getButtonResizePadding(context, context.getResources().getConfiguration().fontScale);
        if (welmeBexData.isSpatialAudioSupported()) {
            return getSpatialAudioContent(context, connectionType, welmeBexData);
        }
        TileElement titleTile = getTitleTile(context, connectionType, welmeBexData);
        TileElement leftbattery = getLeftBatteryTile(context, connectionType, welmeBexData);
        TileElement rightbattery = getRightBatteryTile(context, connectionType, welmeBexData);
        TileRow.Builder row = buildTileLayout(context, isIdlestate, welmeBexData, leftbattery, rightbattery);
        // Tapping anywhere on the tile opens BudsActivity in this app's own package, under the
        // click id "budsTile".
        return new TileContainer.Builder()
                .setModifiers(new TileRootNode.Builder()
                        .setClickable(new SessionWrapper.Builder()
                                .setId("budsTile")
                                .setOnClick(new TileAction.Builder()
                                        .setActivity(new TileComponent.Builder()
                                                .setClassName(BudsActivity.class.getName())
                                                .setPackageName(context.getPackageName())
                                                .build())
                                        .build())
                                .build())
                        .build()).setWidth(TileTheme.expand())
                .setHeight(TileTheme.expand())
                .addContent(BudsConnectionHelper.createSpacer(context, 0, R.dimen.tile_top_padding))
                .addContent(titleTile).addContent(BudsConnectionHelper.createSpacer(context, 0, R.dimen.tile_text_above_padding))
                .addContent(row.build()).addContent(iconPadding)
                .addContent(createFallbackContent(context, connectionType, welmeBexData))
                .build();
    }

}
