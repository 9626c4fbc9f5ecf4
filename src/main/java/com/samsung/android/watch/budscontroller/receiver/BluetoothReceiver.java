/*
 * Turns system Bluetooth broadcasts into commands for BudsService and a pairing flag. An ACL
 * connection from a supported model starts the service in the foreground with that device's
 * address. An ACL disconnection from a supported model sends the service a stop action. A bond
 * that reaches BOND_BONDED sets a paired flag in preferences, and all other actions are ignored.
 */
package com.samsung.android.watch.budscontroller.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.samsung.android.watch.budscontroller.standalone.BudsService;

import app.buds2.BudsUtil;

import address.AddressUtils;

import app.preference.PreferenceHelper;

/**
 * BluetoothReceiver
 */
public class BluetoothReceiver extends BroadcastReceiver {

    /**
     * start BudsService
     *
     * @param context belong context
     */
    public final void startBudsService(Context context, String address) {

        Log.d("BUDS_CONTROLLER_BluetoothReceiver", "startBudsService()");

        Intent serviceIntent = new Intent(context, BudsService.class);
        serviceIntent.setAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_START_FOREGROUND_SERVICE");
        serviceIntent.putExtra("address", address);

        // The start action makes BudsService connect to this address; because the intent goes
        // through startForegroundService, the service must call startForeground soon after it
        // starts.
        context.startForegroundService(serviceIntent);
    }

    /**
     * stop BudsService
     *
     * @param context belong context
     */
    public final void stopBudsService(Context context) {

        Log.d("BUDS_CONTROLLER_BluetoothReceiver", "stopBudsService()");

        Intent serviceIntent = new Intent(context, BudsService.class);
        serviceIntent.setAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_STOP_FOREGROUND_SERVICE");

        // The stop also goes through startForegroundService, so BudsService enters the foreground
        // for this command if it is not already running and then leaves it; no address is sent.
        context.startForegroundService(serviceIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("BUDS_CONTROLLER_BluetoothReceiver", "onReceive() : " + BudsUtil.getIntentAction(intent));

        BluetoothDevice device;
        int i_modelId;

        switch (BudsUtil.getIntentAction(intent)) {

            case BluetoothDevice.ACTION_ACL_CONNECTED: {

                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                if (device != null) {

                    // The model ID is looked up from the device, and -1 is rejected before
                    // isSupportedModel is asked.
                    i_modelId = AddressUtils.getModelId(device);

                    if (i_modelId != -1 && BudsUtil.isSupportedModel(i_modelId)) {

                        // Only a masked address goes to the log, while the full address is passed
                        // to the service.
                        Log.d("BUDS_CONTROLLER_BluetoothReceiver", "name : " + device.getName() +
                                ", model : " + i_modelId +
                                ", address : " + AddressUtils.maskAddress(device.getAddress()));

                        startBudsService(context, device.getAddress());
                    }
                }
                break;
            }

            case BluetoothDevice.ACTION_ACL_DISCONNECTED: {

                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                if (device != null) {
                    i_modelId = AddressUtils.getModelId(device);

                    // The same model check as on connect applies, so a disconnect from any other
                    // device leaves BudsService as it is.
                    if (i_modelId != -1 && BudsUtil.isSupportedModel(i_modelId)) {

                        Log.d("BUDS_CONTROLLER_BluetoothReceiver", "name : " + device.getName() +
                                ", model : " + i_modelId +
                                ", address : " + AddressUtils.maskAddress(device.getAddress()));

                        stopBudsService(context);
                    }
                }
                break;
            }

            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:{
                // This case does not check the model, so any device that becomes bonded sets the
                // flag; a missing state extra reads as -1 and never matches. The flag is only ever
                // set to true here.
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);

                if(state == BluetoothDevice.BOND_BONDED){
                    PreferenceHelper.putObject("preference_buds_pair_info", ".is_buds_paired", true);
                }
                break;
            }

            default:
                break;
        }
    }
}
