/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class TaskRequest extends WearableEvent {

    public static final Creator<TaskRequest> CREATOR = creator(TaskRequest::new, TaskRequest[]::new);

    public TaskRequest(Bundle values) {
        super(values);
    }
}
