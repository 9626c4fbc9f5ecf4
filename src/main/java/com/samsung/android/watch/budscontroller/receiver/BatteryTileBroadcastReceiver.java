/*
 * Answers a GET_BUDS_DATA broadcast with a placeholder BUDS_DATA_CHANGED broadcast whenever the
 * Bluetooth connect permission or the read phone state permission is missing. When both
 * permissions are granted, this receiver does nothing.
 */
package com.samsung.android.watch.budscontroller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.samsung.android.watch.budscontroller.Application;

import app.buds2.BudsUtil;
import app.buds2.PermissionUtil;

/**
 * BatteryTileBroadcastReceiver
 */
public class BatteryTileBroadcastReceiver extends BroadcastReceiver {

    /**
     * send empty buds data
     */
    public final void sendEmptyBudsData() {

        // Every value is sent as a string: each battery level is "-1", each charging flag is
        // "false", the connection state is "not_ready" and the address is empty.
        Intent budsDataIntent = new Intent("com.samsung.android.watch.batterytile.BUDS_DATA_CHANGED");
        budsDataIntent.putExtra("left_battery", Integer.toString(-1));
        budsDataIntent.putExtra("right_battery", Integer.toString(-1));
        budsDataIntent.putExtra("case_battery", Integer.toString(-1));
        budsDataIntent.putExtra("left_charging", Boolean.toString(false));
        budsDataIntent.putExtra("right_charging", Boolean.toString(false));
        budsDataIntent.putExtra("case_charging", Boolean.toString(false));
        budsDataIntent.putExtra("connection_state", "not_ready");
        budsDataIntent.putExtra("address", "");

        // Sent through the application context as an implicit broadcast, to apps that hold the
        // signature permission, as SydaVo sends the real values.
        Application.getAppContext().sendBroadcast(budsDataIntent, "com.samsung.android.watch.velsadex.permission.SIGNATURE");
        Log.i("BUDS_CONTROLLER_BatteryTileBroadcastReceiver", "Battery Info send successful!");
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("BUDS_CONTROLLER_BatteryTileBroadcastReceiver", "onReceive() : " + BudsUtil.getIntentAction(intent));

        // Both conditions must hold: the action matches exactly, and at least one of the two
        // permissions is missing. For example, connect granted with phone state denied still sends
        // the placeholder.
        if ("com.samsung.android.watch.budscontroller.GET_BUDS_DATA".equals(BudsUtil.getIntentAction(intent))
                && (!PermissionUtil.hasBluetoothConnectPermission(context) || !PermissionUtil.hasReadPhoneStatePermission(context))) {
            sendEmptyBudsData();
        }
    }

}
