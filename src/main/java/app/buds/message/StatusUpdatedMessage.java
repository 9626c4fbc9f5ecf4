/*
 * Decodes a status update into the shared WelmeBexData instance, then stores a clone of it on the
 * message once every field has been written.
 */
package app.buds.message;

import android.util.Log;

import java.nio.ByteBuffer;

import app.buds.WelmeBexData;
import app.bytes.ByteUtils;

/**
 * Status update (0x60): left and right battery, coupled, placements (left in the high nibble,
 * right in the low one) and case battery, one byte each. A case battery of 101 means unknown.
 */
public class StatusUpdatedMessage extends BaseMessage {

    public StatusUpdatedMessage(byte[] frame) {
        super(frame);
        ByteBuffer buffer = getPayloadBuffer();
        if (buffer == null || buffer.remaining() < 5) {
            Log.d("BUDS_CONTROLLER_MsgStatusUpdated", "payload is too short");
            // A short payload leaves the shared state untouched and welmeBex null.
            return;
        }
        WelmeBexData welmeBexData = WelmeBexData.getInstance();
        welmeBexData.setBatteryLeft(buffer.get());
        welmeBexData.setBatteryRight(buffer.get());
        // Coupled only for exactly 1; a payload of {80, 75, 1, 0x21, 101} sets left 80, right 75,
        // coupled, placements 2 and 1, and case -1.
        welmeBexData.setCoupled(buffer.get() == 1);
        byte placement = buffer.get();
        welmeBexData.setPlacementLeftIndex(ByteUtils.highNibble(placement));
        welmeBexData.setPlacementRightIndex(ByteUtils.lowNibble(placement));
        int batteryCase = buffer.get();
        welmeBexData.setBatteryCase(batteryCase == 101 ? -1 : batteryCase);
        // Runs after all three battery setters, so it works from this message's levels.
        welmeBexData.updateBatteryIntegrated();
        welmeBex = welmeBexData.clone();
    }
}
