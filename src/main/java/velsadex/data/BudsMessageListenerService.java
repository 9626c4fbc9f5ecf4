/*
 * Decodes each phone message to JSON and lets its msg_id pick a parser. The parsed WelmeBexData
 * goes out as a signed broadcast whose action is a fixed prefix joined to an ACTION_MSG_ID name.
 * Provider messages always broadcast. A device response broadcasts only when its parser returns
 * data. A connection_state message is handed to its parser and broadcasts nothing here. Malformed
 * JSON or a missing msg_id ends in a logged error, so a bad message is dropped without affecting
 * later ones.
 */
package velsadex.data;

import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import app.buds.WelmeBexData;
import app.buds.broadcast.BroadcastUtil;
import app.buds.message2.ConnectionStateMessageParser;
import app.buds.message2.DeviceInfoMessageParser;
import app.buds.message2.ProviderInfoMessageParser;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

/**
 * Receives the phone app's messages on /indicator_buds, parses each by its msg_id and broadcasts
 * the result with the welmeBexData extra.
 */
public class BudsMessageListenerService extends WearableListenerService {

    private static final String TAG = "BUDS_CONTROLLER_BudsMessageListenerService";

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // Messages on any other path are ignored before any decoding is done.
        if (!"/indicator_buds".equals(messageEvent.getPath())) {
            return;
        }
        try {
            // The phone encodes with the default charset, as DataLayerManager does.
            JSONObject message = new JSONObject(new String(messageEvent.getData(), Charset.defaultCharset()));
            String msgId = message.getString("msg_id");
            Log.i(TAG, "onMessageReceived() : " + msgId);
            switch (msgId) {
                case "get_provider_rsp":
                    broadcast("ACTION_MSG_ID_GET_PROVIDER_RSP", new ProviderInfoMessageParser(message).getDeviceState());
                    break;
                case "changed_provider":
                    broadcast("ACTION_MSG_ID_CHANGED_PROVIDER", new ProviderInfoMessageParser(message).getDeviceState());
                    break;
                case "get_device_rsp":
                    WelmeBexData info = new DeviceInfoMessageParser(message).getInfo();
                    // Sent only when the device's state changed.
                    if (info != null) {
                        broadcast("ACTION_MSG_ID_GET_DEVICE_RSP", info);
                    }
                    break;
                case "connection_state":
                    // The parser is constructed only for what its constructor does; no broadcast
                    // follows for this msg_id.
                    new ConnectionStateMessageParser(message);
                    break;
                default:
                    Log.w(TAG, "no matched msg_id : " + msgId);
            }
        } catch (JSONException e) {
            // getString throws JSONException when msg_id is absent, so such a message also ends
            // here and is only logged.
            Log.e(TAG, "onMessageReceived() : " + e);
        }
    }

    /**
     * The action is the fixed prefix plus the given name, and the data travels under the
     * welmeBexData extra, where receivers read it back as a Parcelable.
     */
    private void broadcast(String action, WelmeBexData welmeBexData) {
        BroadcastUtil.sendSignedBroadcast(this, new Intent("com.samsung.android.watch.budscontroller." + action)
                .putExtra("welmeBexData", welmeBexData));
    }
}
