/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class TopicSubscribe extends WearableEvent {

    public static final Creator<TopicSubscribe> CREATOR = creator(TopicSubscribe::new, TopicSubscribe[]::new);

    public TopicSubscribe(Bundle values) {
        super(values);
    }
}
