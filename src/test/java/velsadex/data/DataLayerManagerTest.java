/*
 * Drives DataLayerManager against an absent or connected phone. It covers node events and the
 * answer to checkNodeConnected, the gate that a reject message puts on later sends, the trimming
 * of logged messages, and the data and broadcasts that the phone's messages produce. After init,
 * the test registers itself as both node listener and connection callback and records every
 * callback as a string in events, which the test thread polls with Watch.waitFor.
 */
package velsadex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import app.buds.WelmeBexData;
import standin.Phone;
import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class DataLayerManagerTest implements DataLayerManager.NodeChangeListener, DataLayerManager.NodeConnectionCallback {

    /**
     * The callbacks append to this list while the test polls it. The tests wait with contains, so
     * the order of events is never checked.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private Phone phone;

    @Override
    public void onNodeConnected() {
        events.add("node connected");
    }

    @Override
    public void onNodeDisconnected() {
        events.add("node disconnected");
    }

    @Override
    public void onConnected() {
        events.add("connected");
    }

    @Override
    public void onDisconnected() {
        events.add("disconnected");
    }

    @Before
    public void setUp() throws Exception {
        Watch.setUp();
        phone = new Phone("AA:BB:CC:DD:EE:20", "Galaxy Buds FE");
        DataLayerManager.getInstance().init(Watch.app());
        DataLayerManager.getInstance().addListener(this);
        DataLayerManager.getInstance().setConnectionCallback(this);
    }

    @After
    public void tearDown() {
        DataLayerManager.getInstance().removeListener(this);
        phone.disconnect();
    }

    @Test
    public void capabilityAndNodeChecksFollowThePhone() {
        // No phone is connected yet, so the check is expected to answer through onDisconnected.
        DataLayerManager.getInstance().checkNodeConnected(Watch.app());
        Watch.waitFor(() -> events.contains("disconnected"));

        phone.connect();
        Watch.waitFor(() -> events.contains("node connected"));
        DataLayerManager.getInstance().checkNodeConnected(Watch.app());
        Watch.waitFor(() -> events.contains("connected"));

        phone.disconnect();
        Watch.waitFor(() -> events.contains("node disconnected"));
    }

    private void send(String type, String msgId) {
        // The payload holds only msg_id, spliced in without escaping, so an id must contain no
        // quote or backslash.
        DataLayerManager.getInstance().sendMessage(Watch.app(), type, "{\"msg_id\":\"" + msgId + "\"}");
    }

    @Test
    public void rejectBlocksFurtherMessagesUntilTheNextRequest() throws Exception {
        phone.connect();
        send("reject", "reject_message");
        // This makes sure the reject has gone through before the messages it should block are
        // sent.
        Watch.waitFor(() -> phone.received.size() == 1);
        send("normal", "blocked");
        send("reject", "blocked");
        send("other", "blocked");
        send("request", "get_provider");
        Watch.waitFor(() -> phone.received.size() == 2);
        send("normal", "after");
        Watch.waitFor(() -> phone.received.size() == 3);
        // The pause gives any blocked message still on its way time to reach the phone, so the
        // exact list below would catch it.
        Thread.sleep(100);
        Watch.waitFor(() -> true);

        List<String> ids = phone.received.stream().map(message -> message.optString("msg_id")).collect(Collectors.toList());
        assertEquals(List.of("reject_message", "get_provider", "after"), ids);
    }

    @Test
    public void theSendLogKeepsAMessageUpToItsId() {
        DataLayerManager manager = DataLayerManager.getInstance();
        // The three cases pin the trimming. When another field follows msg_id's value, the rest is
        // cut, giving {"msg_id":"get_provider". A string whose msg_id comes last is kept whole,
        // closing brace included. A string without msg_id is unchanged.
        assertEquals("{\"msg_id\":\"get_provider\"", manager.trimMessageId("{\"msg_id\":\"get_provider\",\"req_id\":1}"));
        assertEquals("{\"req_id\":1,\"msg_id\":\"after\"}", manager.trimMessageId("{\"req_id\":1,\"msg_id\":\"after\"}"));
        assertEquals("{\"req_id\":1}", manager.trimMessageId("{\"req_id\":1}"));
    }

    private List<Intent> broadcasts(String action) {
        return Watch.broadcasts(("com.samsung.android.watch.budscontroller." + action));
    }

    @Test
    public void thePhonesMessagesUpdateTheDataAndAreBroadcast() throws Exception {
        phone.connect();
        // The message is expected to be broadcast with the parsed data as the welmeBexData extra,
        // carrying the phone's address and model 7.
        phone.send("changed_provider", phone.providerInfo());
        Watch.waitFor(() -> !broadcasts("ACTION_MSG_ID_CHANGED_PROVIDER").isEmpty());
        WelmeBexData provider = broadcasts("ACTION_MSG_ID_CHANGED_PROVIDER").get(0).getParcelableExtra("welmeBexData");
        assertEquals("AA:BB:CC:DD:EE:20", provider.getAddress());
        assertEquals(7, provider.getModel());

        phone.send("get_device_rsp", phone.device);
        Watch.waitFor(() -> !broadcasts("ACTION_MSG_ID_GET_DEVICE_RSP").isEmpty());
        WelmeBexData device = broadcasts("ACTION_MSG_ID_GET_DEVICE_RSP").get(0).getParcelableExtra("welmeBexData");
        assertEquals(60, device.getBatteryLeft());
        assertEquals(55, device.getBatteryIntegrated());
        assertTrue(device.isTouchControls());

        // the same state again changes nothing and is not broadcast
        phone.send("get_device_rsp", phone.device);
        // Only a copy of phone.device is changed, so the object sent twice above stays as it was.
        phone.send("get_device_rsp", new JSONObject(phone.device.toString()).put("battery_l", 59));
        // Two broadcasts in all are expected: the first answer and the one with battery 59. The
        // repeated answer adds none.
        Watch.waitFor(() -> broadcasts("ACTION_MSG_ID_GET_DEVICE_RSP").size() == 2);
        assertEquals(59, WelmeBexData.getInstance().getBatteryLeft());
    }
}
