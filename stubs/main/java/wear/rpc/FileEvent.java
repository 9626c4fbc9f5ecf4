/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class FileEvent extends WearableEvent {

    public static final Creator<FileEvent> CREATOR = creator(FileEvent::new, FileEvent[]::new);

    public FileEvent(Bundle values) {
        super(values);
    }
}
