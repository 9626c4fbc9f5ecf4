/*
 * Checks which connection type BudsConnectionManager reports for each mix of connected phone,
 * watch-held earbuds, stored buds address, without-phone setting and Bluetooth state, and what it
 * stores and sends to the phone. The test object is itself the mode and connection listener: its
 * callbacks append to modes and types and keep the last WelmeBexData, while the test thread waits
 * on those lists through Watch.waitFor. The manager is started with onStart before the listeners
 * are added, and tearDown undoes that, destroys any BudsService controller and disconnects the
 * phone.
 */
package velsadex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.provider.Settings;

import com.samsung.android.watch.budscontroller.standalone.BudsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.buds.WelmeBexData;
import app.preference.PreferenceHelper;
import standin.Earbuds;
import standin.Phone;
import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class BudsConnectionManagerTest implements BudsConnectionManager.ModeListener, BudsConnectionManager.ConnectionListener {

    /**
     * The callbacks append to these lists while the test thread polls them, hence copy-on-write
     * lists. requestType reads only the first entry, so a test that asks a second time clears both
     * lists first.
     */
    private final List<Integer> modes = new CopyOnWriteArrayList<>();
    private final List<Integer> types = new CopyOnWriteArrayList<>();
    private WelmeBexData data;
    private Phone phone;
    private ServiceController<BudsService> service;

    @Override
    public void onModeChanged(int mode) {
        modes.add(mode);
    }

    @Override
    public void onConnectionTypeChanged(int connectionType, WelmeBexData welmeBexData, BluetoothDevice device) {
        types.add(connectionType);
        data = welmeBexData;
    }

    @Before
    public void setUp() throws Exception {
        Watch.setUp();
        phone = new Phone("AA:BB:CC:DD:EE:10", "Galaxy Buds2");
    }

    /**
     * Starts the manager as its users do, once the watch's Bluetooth is as the test wants it.
     */
    private void start() {
        BudsConnectionManager.getInstance().onStart();
        BudsConnectionManager.getInstance().addModeListener(this);
        BudsConnectionManager.getInstance().addConnectionListener(this);
    }

    @After
    public void tearDown() {
        BudsConnectionManager.getInstance().removeModeListener(this);
        BudsConnectionManager.getInstance().removeConnectionListener(this);
        // bluetoothOffOrNoAnswerResolvesFromTheStoredAddress calls tearDown itself partway
        // through, so tearDown can run twice in one test. onStop is called only while
        // referenceCount shows a start.
        if (BudsConnectionManager.getInstance().referenceCount > 0) {
            BudsConnectionManager.getInstance().onStop();
        }
        if (service != null) {
            service.destroy();
        }
        phone.disconnect();
    }

    /**
     * Starts the manager only when referenceCount is 0, asks once and blocks until the first type
     * arrives. It checks that the first mode reported was 3 and returns that first type. Without
     * clearing the lists in between, a second call would return the old answer.
     */
    private int requestType() {
        if (BudsConnectionManager.getInstance().referenceCount == 0) {
            start();
        }
        BudsConnectionManager.getInstance().requestConnectionType();
        Watch.waitFor(() -> !types.isEmpty());
        assertEquals(3, (int) modes.get(0));
        return types.get(0);
    }

    private int storedType() {
        return PreferenceHelper.getInt("preference_connection_info", "preference_connection_info.connection_type", -1);
    }

    @Test
    public void companionModeWhenThePhoneHoldsTheEarbuds() {
        phone.connect();

        // With the phone connected, the type is expected to be 2, the same value is expected in
        // storage, and get_provider is expected to be the first message the phone gets.
        assertEquals(2, requestType());
        assertEquals(2, storedType());
        assertEquals("connected", data.getConnectionState());
        assertEquals("Galaxy Buds2", data.getName());
        assertEquals(5, data.getModel());
        assertEquals("get_provider", phone.received.get(0).optString("msg_id"));
    }

    @Test
    public void standaloneWhenTheWatchHoldsTheEarbuds() throws Exception {
        Earbuds earbuds = new Earbuds("AA:BB:CC:DD:EE:11", "Galaxy Buds Live", 3);
        // The earbuds are only created here and the phone is never connected, yet the type is
        // already 1, with state ready. The state turns to connected after Watch.connect.
        assertEquals(1, requestType());
        assertEquals("ready", data.getConnectionState());

        service = Watch.connect(earbuds);
        types.clear();
        modes.clear();
        assertEquals(1, requestType());
        assertEquals("connected", data.getConnectionState());
        assertEquals(1, storedType());
        assertTrue(phone.received.isEmpty());
    }

    @Test
    public void withoutPhoneOrEarbudsTheStoredAddressDecides() {
        assertEquals(0, requestType());
        assertEquals(0, storedType());

        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_address", "AA:BB:CC:DD:EE:12");
        Settings.Global.putInt(Watch.app().getContentResolver(), "setting_without_phone_connection_mode_on", 1);
        // The phone is connected only now, to show that the setting and the stored address decide
        // even with a phone present.
        phone.connect();
        types.clear();
        modes.clear();
        // without-phone mode skips the phone
        assertEquals(4, requestType());
        assertTrue(phone.received.isEmpty());
    }

    @Test
    public void bluetoothOffOrNoAnswerResolvesFromTheStoredAddress() {
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_address", "AA:BB:CC:DD:EE:12");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertEquals(4, requestType());
        tearDown();

        PreferenceHelper.putBoolean("preference_tile_info", ".is_tile_in_foreground", false);
        // With the tile not in the foreground and no running processes listed, the connected phone
        // is expected to receive nothing.
        shadowOf(Watch.app().getSystemService(android.app.ActivityManager.class)).setProcesses(new java.util.ArrayList<>());
        phone.connect();
        types.clear();
        modes.clear();
        // requestType cannot be used here, because it waits for a type, and the type arrives only
        // after the clock is advanced below.
        start();
        BudsConnectionManager.getInstance().requestConnectionType();
        Watch.waitFor(() -> !modes.isEmpty());
        // a phone that is never asked leaves the check to the timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        Watch.waitFor(() -> !types.isEmpty());
        assertEquals(4, (int) types.get(0));
        assertTrue(phone.received.isEmpty());
    }

    @Test
    public void providerListWithTwoEarbudsOfOneModelIsFlagged() throws Exception {
        // This adds a second, unconnected entry with the same name as the phone's earbuds, which
        // is expected to set the same-model flag.
        phone.others.put(new org.json.JSONObject().put("address", "AA:BB:CC:DD:EE:13").put("connected", false).put("name", "Galaxy Buds2"));
        phone.connect();

        assertEquals(2, requestType());
        assertTrue(PreferenceHelper.getBoolean("preference_connection_info", "preference_connection_info.multiple_connection_of_same_model", false));

        // the same list with the earbuds in use first
        PreferenceHelper.putBoolean("preference_connection_info", "preference_connection_info.multiple_connection_of_same_model", false);
        org.json.JSONObject info = phone.providerInfo();
        org.json.JSONArray list = info.getJSONArray("connection_list");
        // Sent unasked as changed_provider. The message keeps the rest of providerInfo, but
        // connection_list is rebuilt from the same two entries in swapped order.
        phone.send("changed_provider", info.put("connection_list", new org.json.JSONArray().put(list.get(1)).put(list.get(0))));
        Watch.waitFor(() -> PreferenceHelper.getBoolean("preference_connection_info", "preference_connection_info.multiple_connection_of_same_model", false));
        assertEquals("connected", WelmeBexData.getInstance().getConnectionState());
    }
}
