/*
 * An immutable holder of a clip together with its source and flags, passed to and returned from
 * ContentReceiver.
 */
package content;

import android.content.ClipData;

/**
 * Content given to a view: the clip, where it came from and how to insert it.
 */
public class ClipPayload {
    private final ClipData clip;
    /**
     * source and flags are plain ints; their meaning is fixed by whoever creates the payload.
     */
    private final int source;
    private final int flags;

    public ClipPayload(ClipData clip, int source, int flags) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
    }

    public ClipData getClip() {
        return clip;
    }

    public int getSource() {
        return source;
    }

    public int getFlags() {
        return flags;
    }
}
