/*
 * Stand-in for Google Play services' wearable internals (not served): an entity update with its status.
 */
package wear.rpc;

import com.google.android.gms.common.api.Status;

public class EntityUpdateResult {
    public final Status status;
    public final String data;

    public EntityUpdateResult(Status status, String data) {
        this.status = status;
        this.data = data;
    }
}
