/*
 * Decodes a device status message into public fields by reading payload bytes in a fixed order,
 * where the revision byte, read first, decides which optional fields are present. The constructor
 * drives the parse through helper methods that must run after revision is set. It then copies the
 * parsed values into the shared WelmeBexData singleton, keeps a clone of it, and stores selected
 * values from that clone as preferences. A null payload buffer stops the constructor after
 * logging, leaving every field at its default and the shared state untouched.
 */
package app.buds4;

import android.util.Log;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.bytes.ByteUtils;
import java.nio.ByteBuffer;
import app.preference.PreferenceHelper;

public class ExtendedStatusMessage extends BaseMessage {
    private final String TAG = "BUDS_CONTROLLER_MsgExtendedStatusUpdatedForPopcorn";
    public boolean extraFlag;
    public int colorId;
    public boolean placedLeft;
    public boolean placedRight;
    public int placementLeft;
    public int placementRight;
    public boolean ambientSound;
    public byte ambientSoundLevel;
    public byte hwRevision;
    public byte leftSideFlag;
    public int batteryCase;
    public byte revision;
    public boolean coupled;
    public int leftCharge;
    public int rightCharge;
    public int leftLevel;
    public int rightLevel;
    public int noiseMode;
    public boolean lockTouchpad;
    public byte ambientSoundLegacy;
    public boolean ambientSoundEnabled;
    public int batteryLeft;
    public int batteryRight;
    public boolean spatialAudio;
    public boolean headTracking;

    public ExtendedStatusMessage(byte[] message) {
        super(message);
        // Each get below advances the buffer, so the order of reads must match the payload layout
        // exactly; a payload shorter than the revision requires throws from the buffer.
        ByteBuffer buffer = getPayloadBuffer();
        if (buffer == null) {
            Log.d(TAG, "buffer is null");
            return;
        }
        // Revision is a signed byte, so a raw value above 127 compares as negative and takes the
        // oldest-revision branches below.
        this.revision = buffer.get();
        this.hwRevision = buffer.get();
        // Battery bytes widen with sign extension, so a raw byte of 0xC8 would become -56 rather
        // than 200.
        this.batteryLeft = buffer.get();
        this.batteryRight = buffer.get();
        this.coupled = buffer.get() == 1;
        this.leftSideFlag = buffer.get();
        // Called after revision is read because parseNoiseMode picks its decoding by revision.
        parseNoiseMode(buffer.get());

        if (this.revision >= 3) {
            this.batteryCase = buffer.get();
            // 101 marks an unknown case battery level
            if (this.batteryCase == 101) this.batteryCase = -1;
        }

        // Revisions 2 and 3 carry no ambient bytes, and readAmbient skips them; revision 0 or 1
        // then has one more legacy byte, and revision 4 or later has an enabled byte.
        readAmbient(buffer);
        if (this.revision <= 1) {
            this.ambientSoundLegacy = buffer.get();
        } else if (this.revision >= 4) {
            this.ambientSoundEnabled = buffer.get() == 1;
        }

        this.noiseMode = buffer.get();
        this.lockTouchpad = buffer.get() == 1;

        // Packs two values in one byte, for example 0x31 gives leftCharge 3 and rightCharge 1.
        byte chargeByte = buffer.get();
        this.leftCharge = ByteUtils.highNibble(chargeByte);
        this.rightCharge = ByteUtils.lowNibble(chargeByte);

        // Only revisions 5 and 6 carry this nibble pair, which is also passed to chooseColor;
        // revision 7 and later take the color from two shorts instead.
        if (this.revision >= 5 && this.revision < 7) {
            byte levelByte = buffer.get();
            this.leftLevel = ByteUtils.highNibble(levelByte);
            this.rightLevel = ByteUtils.lowNibble(levelByte);
            chooseColor(this.leftLevel, this.rightLevel);
        }

        // Reads its byte only for revision 6 or later, so it must stay between the level byte and
        // the color shorts.
        readExtraFlag(buffer);

        if (this.revision >= 7) {
            int id1 = buffer.getShort();
            int id2 = buffer.getShort();
            chooseColor(id1, id2);
        }

        // Spatial audio and head tracking are parsed into fields here, but updateDeviceState
        // writes false for both, so the shared state and preferences never reflect them.
        if (this.revision >= 8) {
            this.spatialAudio = (buffer.get() == 1);
        }

        if (this.revision >= 9) {
            this.headTracking = (buffer.get() == 1);
        }


        Log.i(this.TAG, "revision : " + this.revision + ", batteryLeft : " + this.batteryLeft +
                ", batteryRight : " + this.batteryRight +
                ", batteryCase : " + this.batteryCase +
                ", color : " + this.colorId +
                ", coupled : " + this.coupled +
                ", placementL : " + this.placementLeft +
                ", placementR : " + this.placementRight +
                ", ambientSound : " + this.ambientSound +
                ", ambientSoundLevel : " + this.ambientSoundLevel +
                ", lockTouchpad : " + this.lockTouchpad);

        // saveWelmeBex reads the snapshot taken in updateDeviceState, so this order must hold.
        updateDeviceState();
        // Persists from the clone made by updateDeviceState, not from the parsed fields directly.
        saveWelmeBex();
    }

    /**
     * From revision 5 each nibble is a side's placement index and only index 1 counts as placed,
     * so 0x12 gives left 1 (placed) and right 2 (not placed). Older revisions use whole-byte
     * codes: 0 clears both sides, 1 marks right, 16 marks left, 17 marks both. Codes 1 and 16
     * leave the other side at its default, and any other value changes nothing.
     */
    public final void parseNoiseMode(byte rawNoiseMode) {
        if (this.revision >= 5) {
            int leftIndex = ByteUtils.highNibble(rawNoiseMode);
            int rightIndex = ByteUtils.lowNibble(rawNoiseMode);
            this.placementLeft = leftIndex;
            this.placementRight = rightIndex;
            this.placedLeft = (leftIndex == 1);
            this.placedRight = (rightIndex == 1);
        } else {
            switch (rawNoiseMode) {
                case 0:
                    this.placedLeft = false;
                    this.placedRight = false;
                    this.placementRight = 0;
                    this.placementLeft = 0;
                    return;
                case 1:
                    this.placedRight = true;
                    this.placementRight = 1;
                    return;
                case 16:
                    this.placementLeft = 1;
                    this.placedLeft = true;
                    return;
                case 17:
                    this.placementRight = 1;
                    this.placementLeft = 1;
                    this.placedLeft = true;
                    this.placedRight = true;
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Reads a flag byte then a level byte, but only for revision 0 or 1 or for revision 4 and
     * later, keeping the buffer position in step with the layout.
     */
    public final void readAmbient(ByteBuffer buffer) {
        if (this.revision <= 1 || this.revision >= 4) {
            this.ambientSound = buffer.get() == 1;
            this.ambientSoundLevel = buffer.get();
        }
    }

    /**
     * Overwrites the singleton with this message's values, resets the one-earbud state to 0,
     * recomputes the integrated battery, then clones the result so saveWelmeBex reads a fixed
     * copy.
     */
    public final void updateDeviceState() {
        WelmeBexData welmeBexData = WelmeBexData.getInstance();
        welmeBexData.setBatteryLeft(this.batteryLeft);
        welmeBexData.setBatteryRight(this.batteryRight);
        welmeBexData.setBatteryCase(this.batteryCase);
        welmeBexData.setColor(colorName(this.colorId));
        welmeBexData.setCoupled(this.coupled);
        welmeBexData.setPlacementLeftIndex(this.placementLeft);
        welmeBexData.setPlacementRightIndex(this.placementRight);
        welmeBexData.setNoiseControl(this.ambientSound ? "ambient" : "off");
        welmeBexData.setBlockTouch(this.lockTouchpad);
        welmeBexData.setOneEarbudState(0);
        welmeBexData.updateBatteryIntegrated();
        welmeBexData.setSpatialAudioSupported(false);
        welmeBexData.setSpatialAudio(false);
        welmeBexData.setHeadTracking(false);
        this.welmeBex = welmeBexData.clone();
    }

    // Takes the id of the side chosen by leftSideFlag, falling back to the other side when it is 0
    public final void chooseColor(int leftColorId, int rightColorId) {
        // With leftSideFlag 1, left id 0 and right id 261, the left pick is 0, so colorId falls
        // back to 261; if both ids are 0 the result stays 0.
        int selectedId = this.leftSideFlag == 0 ? rightColorId : leftColorId;
        this.colorId = selectedId;
        if (selectedId == 0) {
            this.colorId = rightColorId;
        }
        if (this.colorId == 0) {
            this.colorId = leftColorId;
        }
    }

    /**
     * Consumes a byte only for revision 6 or later; otherwise extraFlag keeps its default of
     * false.
     */
    public final void readExtraFlag(ByteBuffer buffer) {
        if (this.revision >= 6) {
            this.extraFlag = buffer.get() == 1;
        }
    }

    public final void saveWelmeBex() {
        // The revision is stored through ByteUtils.unsignedValue rather than as the signed byte
        // used in the comparisons.
        PreferenceHelper.putInt("preference_device_info", "preference_device_info.message_revision", ByteUtils.unsignedValue(this.revision));
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_noise_control", this.welmeBex.getNoiseControl());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_block_touch", this.welmeBex.isBlockTouch());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_spatial_audio", this.welmeBex.isSpatialAudio());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_head_tracking", this.welmeBex.isHeadTracking());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_is_spatial_audio_support", this.welmeBex.isSpatialAudioSupported());
    }

    /**
     * Only ids 258 to 266 have names; any other id, including the 0 that chooseColor can leave,
     * logs an error and yields "none".
     */
    public final String colorName(int color) {
        switch (color) {
            case 260:
                return "black";
            case 261:
                return "white";
            case 263:
                return "red";
            case 265:
                return "olympic";
            case 262:
                return "tb";
            case 258:
                return "blue";
            case 259:
                return "pink";
            case 266:
                return "purple";
            case 264:
                return "deep_blue";
            default:
                Log.e(TAG, "no matched color !!");
                return "none";
        }
    }
}
