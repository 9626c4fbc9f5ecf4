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
import app.session.a0_2;
import app.session.b_2;
import app.session.c_2;
import app.session.g_2;
import app.session.h0_2;
import app.session.l_2;
import app.session.m_2;
import app.session.o_2;
import app.session.q_2;
import app.session.r0_2;
import app.session.r_2;
import app.session.y_2;

import buds.tile.BudsSpatialAudioTile;
import buds.tile.BudsTileBatteryLayout;
import buds.tile.BudsTileTitleElement;
import buds.tile.CaseBatteryTileLayout;
import buds.tile.NoConnectionTileLayout;
import buds.tile.QuickControlTileLayout;
import buds.tile.RequirePermissionTileLayout;

import com.google.common.util.concurrent.ListenableFuture;

import util.BudsConnectionHelper;

/**
 * Builds the tile layout from the buds state and forwards tile lifecycle calls to the presenter.
 * Each layout factory below is created on first use and then reused by later calls.
 */
public class TileViewController implements TileContract {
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
    public q_2 createTileView(Context context, int i, WelmeBexData data) {
        // data must be non-null, since its connection state is read here before any branch.
        Log.i("BUDS_CONTROLLER_BudsTileView", "showTileView() : connectionType(" + i + "), budsConnectionState(" + data.getConnectionState() + ")");
        l_2.a_2 v4 = new l_2.a_2()
                .g(g_2.a())
                .c(g_2.a());
        // tile stays null only when no connection-type branch matches. The returned root then has
        // no content.
        q_2 tile = null;
        String buds_address = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", "");
        // A missing Bluetooth-connect or read-phone-state permission overrides every connection
        // type, so this check has to come first.
        if (!PermissionUtil.hasBluetoothConnectPermission(Application.getAppContext()) || !PermissionUtil.hasReadPhoneStatePermission(Application.getAppContext())) {
            tile = createRequirePermissionContent(context);
            v4.a(tile);
        }
        else if (i == 0 && TextUtils.isEmpty(buds_address)) {
            tile = setNoConnectionContent(context);
            v4.a(tile);
        }
        else if(i == 3) {
            if(data.getConnectionState().equals("not_ready") && TextUtils.isEmpty(buds_address)) {
                tile = setNoConnectionContent(context);
            }
            else {
                tile = createBudsTileContent(context, i, data);
            }
            v4.a(tile);
        }
        else if (i == 1 || i == 2 || i == 4){
            tile = createBudsTileContent(context, i, data);
            v4.a(tile);
        }
        else {
            Log.e("BUDS_CONTROLLER_BudsTileView", "no matched connectionType !!");
        }

        // Always returns a full-size root, even when no content was added.
        return v4.b();
    }

    public final q_2 createFallbackContent(Context context, int conn, WelmeBexData info) {
        if (fallbackFactory == null) {
            fallbackFactory = new QuickControlTileLayout(context);
        }
        return fallbackFactory.updateTileView(conn, info);
    }

    public final q_2 createRequirePermissionContent(Context context) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "setRequirePermissionContent()");
        return getRequirePermissionContent(context);
    }

    public final q_2 getRequirePermissionContent(Context context) {
        if (permissionFactory == null) {
            permissionFactory = new RequirePermissionTileLayout(context);
        }
        return permissionFactory.updateTileView();
    }

    public final q_2 getSpatialAudioContent(Context context, int conn, WelmeBexData info) {
        if (budsFactory == null) {
            budsFactory = new BudsSpatialAudioTile(context);
        }
        return budsFactory.buildTileView(context, conn, info);

    }

    public final q_2 getTitleContent(Context context, int conn, WelmeBexData info) {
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
    public final r_2.a_2 buildTileLayout(Context context, boolean flag, WelmeBexData data, q_2 leftBattery, q_2 rightBattery) {
        r_2.a_2 row = new r_2.a_2();
        if(flag && data.getConnectionState().equals("connected")) {
            row
                    .c(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_height))
                    .a(leftBattery)
                    .a(getBatteryDivider(context))
                    .a(rightBattery)
                    .b();
        }
        else {
            row.a(leftBattery);
        }
        return row;
    }

    public final q_2 getLeftBatteryTile(Context context, int conn, WelmeBexData data) {
        return new m_2.a_2()
            .c(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_height))
            .a(getLeftBatteryContent(context, conn, data))
            .b();
    }

    public final q_2 getLeftBatteryContent(Context context, int connectionType, WelmeBexData data) {
        if (leftBatteryFactory == null)
            leftBatteryFactory = new BudsTileBatteryLayout(context);
        return leftBatteryFactory.updateTileView(connectionType, data);
    }

    public final q_2 getRightBatteryTile(Context context, int conn, WelmeBexData data) {
        return new m_2.a_2()
                .c(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_height))
                .a(getRightBatteryContent(context, conn, data))
                .b();
    }

    public final q_2 getTitleTile(Context context, int conn, WelmeBexData data) {
        return new m_2.a_2()
            .f(BudsConnectionHelper.getDp(context, R.dimen.tile_title_width))
            .c(BudsConnectionHelper.getDp(context, R.dimen.tile_title_height))
            .a(getTitleContent(context, conn, data))
            .b();
    }


    /**
     * The other lifecycle callbacks use presenter without a null check. presenter must therefore
     * be set here or through setPresenter before they run.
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

    public ListenableFuture<h0_2> onResourcesRequest() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onResourcesRequest()");
        return presenter.getTypeResultSettings();
    }

    public void onResume() {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onResume()");
        presenter.onStart();
    }

    public ListenableFuture<r0_2> onTileRequest(int conn, WelmeBexData info) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "onTileRequest()");
        return presenter.buildTileResult(conn, info);
    }

    public final q_2 getBatteryDivider(Context context) {
        return new m_2.a_2()
            .c(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_divider_area_height))
            .f(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_divider_area_width))
            .d(2)
            .a(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_control_element_divider_padding))
            .a(new o_2.a_2()
                .d("battery_divider")
                .b(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_divider_height))
                .e(BudsConnectionHelper.getDp(context, R.dimen.tile_battery_divider_width))
                .a()).b();
    }

    public final q_2 setNoConnectionContent(Context context) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "setNoConnectionContent()");
        return getNoConnectionContent(context);
    }

    public final q_2 getNoConnectionContent(Context context) {
        if (noConnectionFactory == null) {
            noConnectionFactory = new NoConnectionTileLayout(context);
        }
        return noConnectionFactory.updateTileView();
    }

    /**
     * Padding above the icon. Tamil always uses its own dimension, whatever the scale. Other
     * languages switch to the xlarge dimension only when fontScale exceeds 1.125: 1.15 uses
     * xlarge, while exactly 1.125 keeps the default.
     */
    public final q_2 getButtonResizePadding(Context context, float fontScale) {
        q_2 resizePadding;
        if (BudsConnectionHelper.isTamilLanguage()) {
            resizePadding = BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_icon_above_padding_for_tamil_language);
        }
        else {
            resizePadding = BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_icon_above_padding);
        }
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
     * True when the state is "ready" or "disconnected", or when either bud is "in_open_case". The
     * state and both placements must be non-null, because equals is called on them.
     */
    public final boolean isStateIdle(WelmeBexData data) {
        return data.getConnectionState().equals("ready") || data.getConnectionState().equals("disconnected") || (data.getPlacementLeft().equals("in_open_case")) || data.getPlacementRight().equals("in_open_case");
    }



    public final q_2 getRightBatteryContent(Context context, int i, WelmeBexData welmeBexData) {
        if (rightBatteryFactory == null) {
            rightBatteryFactory = new CaseBatteryTileLayout(context);
        }
        return  rightBatteryFactory.buildCaseBatteryTile(welmeBexData);
    }

    /**
     * Spatial-audio models return the spatial layout directly. For other models the container
     * stacks top padding, title, text padding, battery row, icon padding and the fallback layout,
     * in that order.
     */
    public final q_2 createBudsTileContent(Context context, int connectionType, WelmeBexData welmeBexData) {
        Log.d("BUDS_CONTROLLER_BudsTileView", "setBudsTileContent()");
        boolean isIdlestate = isStateIdle(welmeBexData);
        q_2 iconPadding = getButtonResizePadding(context, context.getResources().getConfiguration().fontScale);
        if (welmeBexData.isSpatialAudioSupported()) {
            return getSpatialAudioContent(context, connectionType, welmeBexData);
        }
        q_2 titleTile = getTitleTile(context, connectionType, welmeBexData);
        q_2 leftbattery = getLeftBatteryTile(context, connectionType, welmeBexData);
        q_2 rightbattery = getRightBatteryTile(context, connectionType, welmeBexData);
        r_2.a_2 row = buildTileLayout(context, isIdlestate, welmeBexData, leftbattery, rightbattery);
        // Tapping anywhere on the tile opens BudsActivity in this app's own package, under the
        // click id "budsTile".
        return new m_2.a_2()
                .e(new a0_2.a_2()
                        .c(new y_2.a_2()
                                .b("budsTile")
                                .c(new c_2.a_2()
                                        .b(new b_2.a_2()
                                                .b(BudsActivity.class.getName())
                                                .c(context.getPackageName())
                                                .a())
                                        .a())
                                .a())
                        .a()).f(g_2.a())
                .c(g_2.a())
                .a(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_top_padding))
                .a(titleTile).a(BudsConnectionHelper.buildSpacer(context, 0, R.dimen.tile_text_above_padding))
                .a(row.b()).a(iconPadding)
                .a(createFallbackContent(context, connectionType, welmeBexData))
                .b();
    }

}
