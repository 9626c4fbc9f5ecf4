/*
 * A callback that a view passes received content to.
 */
package content;

import android.view.View;

/**
 * Takes content given to a view; returns what it did not consume.
 */
public interface ContentReceiver {
    ClipPayload onReceive(View view, ClipPayload payload);
}
