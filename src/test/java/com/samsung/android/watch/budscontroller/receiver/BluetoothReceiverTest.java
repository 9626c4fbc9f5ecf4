/*
 * Feeds Bluetooth broadcasts to the app and checks which services it starts and what it stores. An
 * ACL connect or disconnect of earbuds with a supported name starts the foreground service with a
 * start or stop action and the device address. Other names start nothing. A bond state change sets
 * the paired flag in preferences, but only once bonding completes.
 */
package com.samsung.android.watch.budscontroller.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class BluetoothReceiverTest {

    /**
     * Fixed prefix that the start and stop service actions are built on.
     */
    private static final String ACTION = "com.samsung.android.watch.budscontroller.";

    @Before
    public void setUp() {
        Watch.setUp();
    }

    private BluetoothDevice device(String name) {
        // Every device here shares one address and only the name changes, so the name alone
        // decides the outcome.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:02");
        shadowOf(device).setName(name);
        return device;
    }

    private Intent deliver(String action, BluetoothDevice device) {
        Watch.app().sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        // Idling runs the receiver; the next started service is then returned, or null when none
        // was started.
        ShadowLooper.idleMainLooper();
        return shadowOf(Watch.app()).getNextStartedService();
    }

    @Test
    public void aclOfSupportedEarbudsStartsAndStopsTheService() {
        Intent start = deliver(BluetoothDevice.ACTION_ACL_CONNECTED, device("Galaxy Buds FE"));
        assertEquals(ACTION + "ACTION_MSG_ID_START_FOREGROUND_SERVICE", start.getAction());
        assertEquals("AA:BB:CC:DD:EE:02", start.getStringExtra("address"));

        Intent stop = deliver(BluetoothDevice.ACTION_ACL_DISCONNECTED, device("Galaxy Buds FE"));
        assertEquals(ACTION + "ACTION_MSG_ID_STOP_FOREGROUND_SERVICE", stop.getAction());
    }

    @Test
    public void otherDevicesAreIgnored() {
        // A device with no name at all is ignored too, here on disconnect.
        assertNull(deliver(BluetoothDevice.ACTION_ACL_CONNECTED, device("Some Headset")));
        assertNull(deliver(BluetoothDevice.ACTION_ACL_DISCONNECTED, device(null)));
    }

    @Test
    public void bondingMarksEarbudsAsPaired() {
        assertFalse(paired());
        // These intents carry no device extra, so only the bond state decides. BOND_BONDING leaves
        // the flag false.
        Watch.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDING));
        ShadowLooper.idleMainLooper();
        assertFalse(paired());
        Watch.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        ShadowLooper.idleMainLooper();
        assertTrue(paired());
    }

    private boolean paired() {
        // Reads the flag straight from the preferences file the receiver writes, with false as the
        // default.
        return Watch.app().getSharedPreferences("preference_buds_pair_info", Context.MODE_PRIVATE).getBoolean(".is_buds_paired", false);
    }
}
