/*
 * Parses an extended status payload into fields by reading bytes in a fixed wire order, with
 * trailing fields present only from certain revision values on. The constructor then logs the
 * result, copies it into the shared WelmeBexData singleton and keeps a clone on the message in
 * updateDeviceState, and finally writes selected values to preferences in saveToPreferences, which
 * reads that clone and so must run second. Helper methods split nibbles, test flag bits, resolve
 * the color code and map noise-control and locale indexes to strings.
 */
package protocol.message;

import android.text.TextUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.HashMap;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.bytes.ByteUtils;
import app.preference.PreferenceHelper;

public class ExtendedStatusMessage extends BaseMessage {
    private static final String TAG = "BUDS_CONTROLLER_MsgExtendedStatusUpdatedForAttic";
    public int ambientLevelLeft;
    public int ambientLevelRight;
    public boolean autoPauseEnabled;
    public int batteryCase;
    public int batteryLeft;
    public int batteryRight;
    public byte caseFlag;
    public int color;
    public boolean coupled;
    public boolean flagAfterAncLevel;
    public boolean secondFlagAfterAncLevel;
    public boolean revision2Flag;
    public boolean revisionSpecificFlag;
    public boolean revision7Flag;
    public boolean noiseControlWithOneEarbud;
    public boolean revision8Flag;
    public boolean headTrackingEnabled;
    /**
     * Maps the voiceWakeUpLanguage index to a locale tag; indexes 0 and 3 both give en-US, and
     * unlisted indexes fall back in localeName.
     */
    public final HashMap<Integer, String> localeNames = new HashMap<Integer, String>() {

        {
            put(0, "en-US");
            put(1, "de-DE");
            put(2, "en-GB");
            put(3, "en-US");
            put(4, "es-ES");
            put(5, "fr-FR");
            put(6, "it-IT");
            put(7, "ko-KR");
            put(8, "pt-BR");
            put(9, "zh-CN");
        }
    };
    public int noiseControlLevel;
    public int ambientSoundLevelRaw;
    public boolean secondaryFlag;
    public boolean lockTouchpad;
    public int noiseControls;
    public boolean voiceWakeUp;
    public int voiceWakeUpLanguage;
    public boolean speakSeamlessly = false;
    public boolean seamlessSpeakEnabled;
    public boolean spatialAudioEnabled;
    public boolean spatialAudioLevel;
    public boolean spatialAudioSupported;
    public int ambientSoundLevel;
    public byte activeNoiseCancelingLevel;
    public int placementMode;
    public int placementLeft;
    public int placementRight;
    public boolean noiseControlWithBud;
    public byte revision;
    public int leftAmbientLevel;
    public int rightAmbientLevel;
    public int extraByte;
    public byte reservedByte;
    public boolean placedLeft;
    public boolean placedRight;
    public int revision5Value;

    public ExtendedStatusMessage(byte[] data) {
        super(data);
        ByteBuffer buffer = getPayloadBuffer();
        // Without a payload buffer every field keeps its default and neither the device state nor
        // the preferences are updated.
        if (buffer == null) {
            Log.d(TAG, "buffer is null");
            return;
        }
        // Each get advances the buffer, so fields must be read in exactly this order; a payload
        // shorter than the revision requires makes ByteBuffer throw BufferUnderflowException.
        this.revision = buffer.get();
        this.reservedByte = buffer.get();
        // Bytes are signed, so int fields read this way hold values from -128 to 127.
        this.batteryLeft = buffer.get();
        this.batteryRight = buffer.get();
        // Boolean fields are true only for a byte of exactly 1; any other non-zero value reads as
        // false.
        this.coupled = buffer.get() == 1;
        this.caseFlag = buffer.get();
        parsePlacement(buffer.get());
        this.batteryCase = buffer.get();
        // 101 is stored as -1
        if (this.batteryCase == 101) {
            this.batteryCase = -1;
        }
        this.secondaryFlag = buffer.get() == 1;
        this.ambientSoundLevelRaw = buffer.get();
        this.lockTouchpad = buffer.get() == 1;
        parseAmbientLevels(buffer.get());
        this.noiseControls = buffer.get();
        this.voiceWakeUp = buffer.get() == 1;
        // Java evaluates arguments left to right, so the first short read is firstColor;
        // resolveColor relies on coupled and caseFlag, which are already read above.
        resolveColor(buffer.getShort(), buffer.getShort());
        this.voiceWakeUpLanguage = buffer.get();
        this.spatialAudioLevel = buffer.get() == 1;
        this.noiseControlLevel = buffer.get();
        // parseFlags checks the revision, which is why the revision byte is read first.
        parseFlags(buffer.get());
        // The same byte position means revisionSpecificFlag below revision 3 and speakSeamlessly
        // from 3 on; from revision 6 a later byte overwrites revisionSpecificFlag.
        if (this.revision < 3) {
            this.revisionSpecificFlag = buffer.get() == 1;
        } else {
            this.speakSeamlessly = buffer.get() == 1;
        }
        this.ambientSoundLevel = buffer.get();
        this.activeNoiseCancelingLevel = buffer.get();
        this.flagAfterAncLevel = buffer.get() == 1;
        this.secondFlagAfterAncLevel = buffer.get() == 1;
        this.placementMode = buffer.get();
        // Values above 2 are forced to 1, so 5 becomes 1, while negative values are kept.
        if (this.placementMode > 2) {
            this.placementMode = 1;
        }
        // Later revisions append more fields
        if (this.revision > 1) {
            this.revision2Flag = buffer.get() == 1;
        }
        if (this.revision >= 5) {
            this.revision5Value = buffer.get();
        }
        if (this.revision >= 6) {
            this.revisionSpecificFlag = buffer.get() == 1;
        }
        if (this.revision >= 7) {
            this.revision7Flag = buffer.get() == 1;
        }
        if (this.revision >= 8) {
            this.noiseControlWithOneEarbud = buffer.get() == 1;
            this.revision8Flag = buffer.get() == 1;
            // One byte carries both ambient levels, split by ByteUtils into the left value from
            // the high nibble and the right from the low nibble.
            byte value = buffer.get();
            this.leftAmbientLevel = ByteUtils.highNibble(value);
            this.rightAmbientLevel = ByteUtils.lowNibble(value);
            this.extraByte = buffer.get();
        }
        Log.i(TAG, "revision : " + this.revision + ", batteryLeft : " + this.batteryLeft + ", batteryRight : " + this.batteryRight + ", batteryCase : " + this.batteryCase + ", color : " + this.color + ", coupled : " + this.coupled + ", placementL : " + this.placementLeft + ", placementR : " + this.placementRight + ", noiseControls : " + this.noiseControls + ", ambientSoundLevel : " + this.ambientSoundLevel + ", activeNoiseCancelingLevel : " + this.activeNoiseCancelingLevel + ", lockTouchpad : " + this.lockTouchpad + ", voiceWakeUp : " + this.voiceWakeUp + ", voiceWakeUpLanguage : " + this.voiceWakeUpLanguage + ", speakSeamlessly : " + this.speakSeamlessly + ", NoiseControlWithOneEarbud : " + this.noiseControlWithOneEarbud);
        // Must precede saveToPreferences, which reads the welmeBex clone assigned here.
        updateDeviceState();
        saveToPreferences();
    }

    /**
     * Only codes 298 to 301 have names; any other code logs an error and yields "none".
     */
    public final String colorName(int colorCode) {
        switch (colorCode) {
            case 298:
                return "black";
            case 299:
                return "silver";
            case 300:
                return "violet";
            case 301:
                return "white";
            default:
                Log.e(TAG, "no matched color !!");
                return "none";
        }
    }

    public final String noiseControlName(int mode) {
        // Mode 0 and any unknown mode both give "off", but only unknown modes log an error.
        if (mode != 0) {
            if (mode == 1) {
                return "anc";
            }
            if (mode == 2) {
                return "ambient";
            }
            Log.e(TAG, "no matched noiseControls !!");
        }
        return "off";
    }

    public final String localeName(int index) {
        String locale = this.localeNames.get(Integer.valueOf(index));
        // A missing index makes the map return null, which TextUtils.isEmpty treats as empty, so
        // index 12 yields "en-US".
        return TextUtils.isEmpty(locale) ? "en-US" : locale;
    }

    public final void updateDeviceState() {
        WelmeBexData welmeBex = WelmeBexData.getInstance();
        welmeBex.setBatteryLeft(this.batteryLeft);
        welmeBex.setBatteryRight(this.batteryRight);
        welmeBex.setBatteryCase(this.batteryCase);
        welmeBex.setColor(colorName(this.color));
        welmeBex.setCoupled(this.coupled);
        welmeBex.setPlacementLeftIndex(this.placementLeft);
        welmeBex.setPlacementRightIndex(this.placementRight);
        welmeBex.setNoiseControl(noiseControlName(this.noiseControls));
        welmeBex.setBlockTouch(this.lockTouchpad);
        welmeBex.setVoiceWakeUpLanguage(localeName(this.voiceWakeUpLanguage));
        welmeBex.setSpeakSeamlessly(this.speakSeamlessly);
        // Enabled maps to state 2 and disabled to 0.
        welmeBex.setOneEarbudState(this.noiseControlWithOneEarbud ? 2 : 0);
        welmeBex.updateBatteryIntegrated();
        // Spatial audio support, spatial audio and head tracking are always set false here,
        // whatever parseFlags decoded.
        welmeBex.setSpatialAudioSupported(false);
        welmeBex.setSpatialAudio(false);
        welmeBex.setHeadTracking(false);
        // The clone keeps a snapshot on the message, so later changes to the singleton do not
        // alter it.
        this.welmeBex = welmeBex.clone();
    }

    // Chooses between the two reported color codes
    public final void resolveColor(int firstColor, int secondColor) {
        // Coupled with secondColor 300 gives 300, coupled with secondColor 0 gives firstColor,
        // uncoupled with caseFlag 0 gives secondColor even if 0, and uncoupled with any other
        // caseFlag gives firstColor.
        this.color = (this.coupled ? secondColor != 0 : this.caseFlag == 0) ? secondColor : firstColor;
    }

    public final void parseFlags(byte flags) {
        // Each flag compares ByteUtils.maskBit(flags, n) with that bit's weight, 2 to the n, as in
        // 1, 2, 4, 16, 32 and 64.
        this.autoPauseEnabled = ByteUtils.maskBit(flags, 0) == 1;
        this.spatialAudioEnabled = ByteUtils.maskBit(flags, 1) == 2;
        this.headTrackingEnabled = ByteUtils.maskBit(flags, 2) == 4;
        // Below revision 8 the flags from bits 4 to 6 stay false; bit 3 is never read.
        if (this.revision >= 8) {
            this.noiseControlWithBud = ByteUtils.maskBit(flags, 4) == 16;
            this.spatialAudioSupported = ByteUtils.maskBit(flags, 5) == 32;
            this.seamlessSpeakEnabled = ByteUtils.maskBit(flags, 6) == 64;
        }
    }

    public final void saveToPreferences() {
        // The revision is stored through ByteUtils.unsignedValue; the other values come from the
        // welmeBex clone, so the spatial audio and head-tracking entries are written as false.
        PreferenceHelper.putInt("preference_device_info", "preference_device_info.message_revision", ByteUtils.unsignedValue(this.revision));
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_noise_control", this.welmeBex.getNoiseControl());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_block_touch", this.welmeBex.isBlockTouch());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_spatial_audio", this.welmeBex.isSpatialAudio());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_head_tracking", this.welmeBex.isHeadTracking());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_is_spatial_audio_support", this.welmeBex.isSpatialAudioSupported());
    }

    public final void parseAmbientLevels(byte value) {
        this.ambientLevelLeft = ByteUtils.highNibble(value);
        this.ambientLevelRight = ByteUtils.lowNibble(value);
    }

    public final void parsePlacement(byte value) {
        this.placementLeft = ByteUtils.highNibble(value);
        this.placementRight = ByteUtils.lowNibble(value);
        // A side counts as placed only when its nibble equals 1.
        this.placedLeft = this.placementLeft == 1;
        this.placedRight = this.placementRight == 1;
    }
}
