/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class TaskEvent extends WearableEvent {

    public static final Creator<TaskEvent> CREATOR = creator(TaskEvent::new, TaskEvent[]::new);

    public TaskEvent(Bundle values) {
        super(values);
    }
}
