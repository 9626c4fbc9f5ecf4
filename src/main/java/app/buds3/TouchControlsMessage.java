/*
 * Builds a command, passing 0x90 to BaseMessage, that turns touch controls on or off. The
 * constructor also records the new state in WelmeBexData and in preferences. The single payload
 * byte is encoded using the message revision that ExtendedStatusMessage stored.
 */
package app.buds3;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.bytes.ByteWriter;
import app.preference.PreferenceHelper;

public class TouchControlsMessage extends BaseMessage {
  public final boolean touchControlsEnabled;
  public final int revisionThreshold;

  public TouchControlsMessage(boolean enabled, int revisionThreshold) {
    super((byte) 0x90);
    touchControlsEnabled = enabled;
    this.revisionThreshold = revisionThreshold;
    WelmeBexData.getInstance().setTouchControls(enabled);
    PreferenceHelper.putBoolean(
        "preference_buds_info",
        "preference_buds_info.buds_touch_controls",
        enabled
    );
  }

  @Override
  public byte[] encodePayload() {
    ByteWriter body = new ByteWriter();
    byte data;
    // When no revision is stored, the default of 0 applies. With a stored revision below 4 and
    // revisionThreshold below 7, the byte is inverted: enabled sends 0 and disabled sends 1,
    // matching how ExtendedStatusMessage decodes older revisions.
    if (PreferenceHelper.getInt(
        "preference_device_info",
        "preference_device_info.message_revision",
        0) < 4 && revisionThreshold < 7
    ) {
      data = !touchControlsEnabled ? (byte) 1 : (byte) 0;
    } else {
      data = touchControlsEnabled ? (byte) 1 : (byte) 0;
    }
    body.writeByte(data);
    return body.toByteArray();
  }
}
