/*
 * Reads connection_state from the message's extra object and logs it. Only the exact,
 * case-sensitive value "connected" asks BudsConnectionHelper to connect using the application
 * context; a missing extra object or any other value changes nothing.
 */
package app.buds.message2;

import android.util.Log;

import com.samsung.android.watch.budscontroller.Application;

import connection.BudsConnectionHelper;

import org.json.JSONObject;

import static app.json.JsonUtils.getJsonObject;
import static app.json.JsonUtils.getString;

public class ConnectionStateMessageParser {
    public ConnectionStateMessageParser(JSONObject jsonObject) {
        // extra
        JSONObject extraObject = getJsonObject(jsonObject, "extra");
        if (extraObject != null) {
            // connection_state
            var connectionStateInfo = getString(extraObject, "connection_state");
            Log.i("BUDS_CONTROLLER_ConnectionStateInfoMessageParser", "connection_state: " + connectionStateInfo);
            if (connectionStateInfo.equals("connected")) {
                BudsConnectionHelper.connect(Application.getAppContext());
            }
        }
    }
}
