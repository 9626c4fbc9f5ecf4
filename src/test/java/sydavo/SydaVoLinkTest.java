/*
 * Tests the SydaVo link that BudsService opens to an Earbuds instance. It covers the messages and
 * serial-number request sent on connect, the parsing of each incoming message into a WelmeBexData
 * broadcast, and the battery data broadcast to the battery tile package. Broadcasts are read back
 * through Watch.broadcasts, and lastData takes the WelmeBexData from the newest one. Each test
 * therefore waits until the broadcast it needs exists before reading it. tearDown destroys the
 * service so its link reference is released.
 */
package sydavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.content.SharedPreferences;
import android.content.Context;

import com.samsung.android.watch.budscontroller.standalone.BudsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.buds.WelmeBexData;
import standin.Earbuds;
import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class SydaVoLinkTest {

    /**
     * Prefix of the app's broadcast actions. Each test appends the suffix it needs.
     */
    private static final String ACTION = "com.samsung.android.watch.budscontroller.";

    private Earbuds earbuds;
    private ServiceController<BudsService> service;

    @Before
    public void setUp() throws Exception {
        Watch.setUp();
        earbuds = new Earbuds("AA:BB:CC:DD:EE:01", "Galaxy Buds2 Pro", 6);
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    private List<Intent> broadcasts(String action) {
        return Watch.broadcasts(action);
    }

    /**
     * Returns the welmeBexData extra of the latest broadcast with this action. It fails if none
     * was sent, hence the waitFor before each call.
     */
    private WelmeBexData lastData(String action) {
        List<Intent> intents = broadcasts(action);
        return intents.get(intents.size() - 1).getParcelableExtra("welmeBexData");
    }

    @Test
    public void connectingFillsDataSendsGreetingAndBroadcasts() throws Exception {
        // newly paired earbuds: the link reads the flag once
        app.preference.PreferenceHelper.putBoolean("preference_buds_pair_info", ".is_buds_paired", true);
        service = Watch.connect(earbuds);
        // The assertions below run only once the extended status broadcast has arrived.
        Watch.waitFor(() -> !broadcasts(ACTION + "ACTION_MSG_ID_EXTENDED_STATUS_UPDATED").isEmpty());

        // The first three messages the earbuds receive are 0x02, 0x03 and 41. Message 41 is the
        // one counted in the retry test.
        assertEquals(Arrays.asList(0x02, 0x03, 41), earbuds.received.subList(0, 3));
        WelmeBexData connected = lastData(ACTION + "ACTION_BUDS_DEVICE_CONNECTED");
        assertEquals("AA:BB:CC:DD:EE:01", connected.getAddress());
        assertEquals("Galaxy Buds2 Pro", connected.getName());
        assertEquals(6, connected.getModel());
        assertEquals("connected", connected.getConnectionState());
        SharedPreferences buds = Watch.app().getSharedPreferences("preference_buds_info", Context.MODE_PRIVATE);
        assertEquals("AA:BB:CC:DD:EE:01", buds.getString("preference_buds_info.buds_address", ""));
        assertEquals(6, buds.getInt("preference_buds_info.buds_model", -1));
        // The pair flag is cleared once it has been read, and the tile is asked to update.
        assertFalse(app.preference.PreferenceHelper.getBoolean("preference_buds_pair_info", ".is_buds_paired", true));
        assertTrue(app.session.TileUpdater.takeRequests().contains(com.samsung.android.watch.budscontroller.tile.BudsTileService.class));

        WelmeBexData status = lastData(ACTION + "ACTION_MSG_ID_EXTENDED_STATUS_UPDATED");
        assertEquals(80, status.getBatteryLeft());
        assertEquals(70, status.getBatteryRight());
        assertEquals("in_ear", status.getPlacementLeft());
        assertTrue(status.isTouchControls());
    }

    @Test
    public void serialNumberRequestIsRetriedUntilTheReply() throws Exception {
        // With replies off, three seconds of main-looper time bring a second send of 41. Once
        // replies are on, settle lets the reply arrive. The count after that must not grow over a
        // further settle, so retries stop at the reply.
        earbuds.answersSerialNumber = false;
        service = Watch.connect(earbuds);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Watch.waitFor(() -> count(41) == 2);
        earbuds.answersSerialNumber = true;
        settle();
        long answered = count(41);
        assertTrue(answered >= 3);
        settle();

        assertEquals(answered, count(41));
    }

    /**
     * Lets retries fall due, and the earbuds' replies arrive, over several retry periods.
     */
    private void settle() throws InterruptedException {
        // Four rounds of three seconds advance 12 seconds of looper time. The sleep and the drain
        // between rounds give the earbuds room to reply before the next retry falls due.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Thread.sleep(100);
            Watch.waitFor(() -> true);
        }
    }

    private long count(int id) {
        // Counts every receipt of the id, repeats included.
        return earbuds.received.stream().filter(received -> received == id).count();
    }

    @Test
    public void eachIncomingMessageIsParsedAndBroadcast() throws Exception {
        service = Watch.connect(earbuds);

        // Message 0x77 with 2 is reported as noise control "ambient". After it, 0x91 with 0 turns
        // touch controls off.
        earbuds.send(0x77, 2);
        Watch.waitFor(() -> !broadcasts(ACTION + "ACTION_MSG_ID_NOISE_CONTROLS_UPDATE").isEmpty());
        assertEquals("ambient", lastData(ACTION + "ACTION_MSG_ID_NOISE_CONTROLS_UPDATE").getNoiseControl());

        earbuds.send(0x91, 0);
        Watch.waitFor(() -> !broadcasts(ACTION + "ACTION_MSG_ID_TOUCH_UPDATED").isEmpty());
        assertFalse(lastData(ACTION + "ACTION_MSG_ID_TOUCH_UPDATED").isTouchControls());

        // A status message with the new left level is broadcast as a status update and
        // acknowledged to the earbuds with message 0x01.
        earbuds.batteryLeft = 40;
        earbuds.sendStatus();
        Watch.waitFor(() -> !broadcasts(ACTION + "ACTION_MSG_ID_STATUS_UPDATED").isEmpty());
        assertEquals(40, lastData(ACTION + "ACTION_MSG_ID_STATUS_UPDATED").getBatteryLeft());
        // the status update is acknowledged
        Watch.waitFor(() -> earbuds.received.contains(0x01));
    }

    @Test
    public void batteryTileGetsRealValuesOnRequestStatusAndDisconnect() throws Exception {
        // Placement 0x13 shows up below as the right earbud charging.
        earbuds.placement = 0x13;
        service = Watch.connect(earbuds);
        Watch.waitFor(() -> !broadcasts(ACTION + "ACTION_MSG_ID_EXTENDED_STATUS_UPDATED").isEmpty());

        // Two receivers are registered: the battery tile package with the permission and another
        // package without it. A GET_BUDS_DATA request with get_battery is answered by one
        // BUDS_DATA broadcast whose values are all strings.
        List<Intent> batteryTile = Watch.appReceiving("com.samsung.android.watch.batterytile", true, BUDS_DATA);
        List<Intent> otherApp = Watch.appReceiving("com.example.other", false, BUDS_DATA);
        Watch.app().sendBroadcast(new Intent(ACTION + "GET_BUDS_DATA").putExtra("get_battery", true));
        Watch.waitFor(() -> batteryTile.size() == 1);
        // the earbuds' address and levels reach only apps that hold the signature permission
        assertTrue(otherApp.isEmpty());
        Intent data = broadcasts(BUDS_DATA).get(0);
        assertEquals("80", data.getStringExtra("left_battery"));
        assertEquals("70", data.getStringExtra("right_battery"));
        assertEquals("50", data.getStringExtra("case_battery"));
        assertEquals("false", data.getStringExtra("left_charging"));
        assertEquals("true", data.getStringExtra("right_charging"));
        assertEquals("connected", data.getStringExtra("connection_state"));
        assertEquals("AA:BB:CC:DD:EE:01", data.getStringExtra("address"));

        // Each later status also sends BUDS_DATA, so a new right level yields a second broadcast
        // with "65".
        earbuds.batteryRight = 65;
        earbuds.sendStatus();
        Watch.waitFor(() -> broadcasts(BUDS_DATA).size() == 2);
        assertEquals("65", broadcasts(BUDS_DATA).get(1).getStringExtra("right_battery"));

        // Dropping the link ends the connection and sends a disconnect broadcast. It also sends a
        // third BUDS_DATA with left battery "-1" and state "disconnected".
        earbuds.dropLink();
        Watch.waitFor(() -> broadcasts(BUDS_DATA).size() == 3);
        assertFalse(SydaVo.getInstance().isConnected());
        assertEquals("disconnected", lastData(ACTION + "ACTION_BUDS_DEVICE_DISCONNECTED").getConnectionState());
        assertEquals("-1", broadcasts(BUDS_DATA).get(2).getStringExtra("left_battery"));
        assertEquals("disconnected", broadcasts(BUDS_DATA).get(2).getStringExtra("connection_state"));
    }

    /**
     * Action of the battery data broadcast that only permission holders receive.
     */
    private static final String BUDS_DATA = "com.samsung.android.watch.batterytile.BUDS_DATA_CHANGED";
}
