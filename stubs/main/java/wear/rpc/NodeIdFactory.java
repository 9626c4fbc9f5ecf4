/*
 * Stand-in for Google Play services' wearable internals (not served): the status of a wearable status
 * code.
 */
package wear.rpc;

import com.google.android.gms.common.api.Status;

public class NodeIdFactory {
    public static Status fromCode(int statusCode) {
        return new Status(statusCode);
    }
}
