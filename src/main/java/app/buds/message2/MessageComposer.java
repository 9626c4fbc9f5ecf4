/*
 * Builds a JSON message string holding msg_id, a request id and, when present, the extra string.
 * The request id is a counter kept in preferences. Each composeMessage reads it, adds one, sends
 * the result and saves it back, so all composers share one sequence.
 */
package app.buds.message2;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.preference.PreferenceHelper;

public class MessageComposer {
    public String messageId;
    public String extra;

    public MessageComposer(Context context, String messageId, String extra) {
        this.messageId = messageId;
        this.extra = extra;
    }

    public String composeMessage() {
        JSONObject message = new JSONObject();
        try {
            message.put("msg_id", messageId);
            int requestId = getRequestId() + 1;
            message.put("req_id", requestId);
            saveRequestId(requestId);
            // When extra is null the key is left out entirely rather than written as null.
            if (extra != null) {
                message.put("extra", extra);
            }
        } catch (JSONException e) {
            Log.e("BUDS_CONTROLLER_MessageComposer", "error: " + e);
            return null;
        }
        return message.toString();
    }

    public int getRequestId() {
        return PreferenceHelper.getInt("preference_sync_message_info", "preference_sync_message_info.request_id", 0);
    }

    public void saveRequestId(int requestId) {
        // Values above 100000000 are saved as 0. For example, a stored 100000000 gives request id
        // 100000001 on the wire, the saved value becomes 0, and the next message uses 1.
        PreferenceHelper.putInt("preference_sync_message_info", "preference_sync_message_info.request_id", requestId > 100000000 ? 0 : requestId);
    }
}
