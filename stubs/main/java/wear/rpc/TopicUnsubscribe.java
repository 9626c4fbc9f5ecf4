/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class TopicUnsubscribe extends WearableEvent {

    public static final Creator<TopicUnsubscribe> CREATOR = creator(TopicUnsubscribe::new, TopicUnsubscribe[]::new);

    public TopicUnsubscribe(Bundle values) {
        super(values);
    }
}
