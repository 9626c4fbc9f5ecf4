/*
 * Checks how the app answers a GET_BUDS_DATA request, depending on which permissions are granted.
 * setUp turns on the Bluetooth system feature, and each test then grants its own permissions.
 * requestBudsData sends the request and collects the BUDS_DATA_CHANGED replies that result.
 */
package com.samsung.android.watch.budscontroller.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class BatteryTileBroadcastReceiverTest {

    private static final String BUDS_DATA_CHANGED = "com.samsung.android.watch.batterytile.BUDS_DATA_CHANGED";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
    }

    private List<Intent> requestBudsData() {
        app.sendBroadcast(new Intent("com.samsung.android.watch.budscontroller.GET_BUDS_DATA"));
        // Idling the main looper runs the receiver before the broadcasts are read. shadowOf(app)
        // records every broadcast the app sent, and only BUDS_DATA_CHANGED ones are kept.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> BUDS_DATA_CHANGED.equals(intent.getAction()))
                .collect(Collectors.toList());
    }

    @Test
    public void missingPermissionAnswersEmptyBudsData() throws Exception {
        // Only BLUETOOTH_CONNECT is granted here; READ_PHONE_STATE is not.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);

        List<Intent> otherApp = Watch.appReceiving("com.example.other", false, BUDS_DATA_CHANGED);
        List<Intent> replies = requestBudsData();

        assertEquals(1, replies.size());
        // Exactly one reply is sent, and it does not reach the other app that Watch.appReceiving
        // registered for the same action.
        assertTrue(otherApp.isEmpty());
        Intent reply = replies.get(0);
        // Every value in the reply is a string: each battery is "-1", each charging flag "false"
        // and the connection state not_ready.
        for (String battery : new String[]{"left_battery", "right_battery", "case_battery"}) {
            assertEquals("-1", reply.getStringExtra(battery));
        }
        for (String charging : new String[]{"left_charging", "right_charging", "case_charging"}) {
            assertEquals("false", reply.getStringExtra(charging));
        }
        assertEquals("not_ready", reply.getStringExtra("connection_state"));
        assertEquals("", reply.getStringExtra("address"));
    }

    @Test
    public void bothPermissionsGrantedSendsNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.READ_PHONE_STATE);

        // Granting READ_PHONE_STATE as well means no reply is sent at all.
        assertTrue(requestBudsData().isEmpty());
    }
}
