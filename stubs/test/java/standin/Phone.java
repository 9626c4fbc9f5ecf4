/*
 * Stand-in for the phone app, a host: a node of the wearable data layer that offers the buds
 * controller capability and talks JSON on /indicator_buds. It answers get_provider with its
 * provider info, followed by its connected earbuds' device info, and set_device by changing its
 * earbuds' state and sending their device info.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

public class Phone implements Wearable.Peer {

    public final Node node = new Node("phone-node");
    public final String address;
    public final String name;
    public boolean connected = true;
    /** More entries of the provider list, before the earbuds that the phone uses. */
    public final JSONArray others = new JSONArray();
    /** The earbuds' state, as get_device_rsp's extra carries it. */
    public final JSONObject device = new JSONObject();
    /** Every message the watch sent. */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();

    public Phone(String address, String name) throws JSONException {
        this.address = address;
        this.name = name;
        device.put("address", address).put("battery_l", 60).put("battery_r", 55).put("battery_c", 40)
                .put("battery_i", 55).put("color", "black").put("placement_l", "in_ear").put("placement_r", "in_ear")
                .put("noise_controls", "off").put("coupled", true).put("touch_controls", true);
    }

    public void connect() {
        Wearable.connect(node, Collections.singleton("buds_controller_for_mobile"), this);
    }

    public void disconnect() {
        Wearable.disconnect(node);
    }

    @Override
    public void onMessage(String path, byte[] data) {
        try {
            JSONObject message = new JSONObject(new String(data, Charset.defaultCharset()));
            received.add(message);
            switch (message.getString("msg_id")) {
                case "get_provider":
                    send("get_provider_rsp", providerInfo());
                    if (connected) {
                        send("get_device_rsp", device);
                    }
                    break;
                case "set_device":
                    JSONObject extra = message.getJSONObject("extra");
                    for (String key : new String[]{"noise_controls", "block_touch", "touch_controls", "360_audio", "head_tracking"}) {
                        if (extra.has(key)) {
                            device.put(key, extra.get(key));
                        }
                    }
                    send("get_device_rsp", device);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONObject providerInfo() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < others.length(); i++) {
            list.put(others.get(i));
        }
        list.put(new JSONObject().put("address", address).put("connected", connected).put("name", name)
                .put("alias", name).put("bt_name", name).put("bt_alias", name));
        return new JSONObject().put("version", "1").put("last_activated", address).put("connection_list", list);
    }

    public void send(String msgId, JSONObject extra) throws JSONException {
        String message = new JSONObject().put("msg_id", msgId).put("extra", extra).toString();
        Wearable.sendToApp(Watch.app(), node, "/indicator_buds", message.getBytes(Charset.defaultCharset()));
    }
}
