/*
 * Decodes a device status payload by reading bytes in a fixed order from getPayloadBuffer(); some
 * bytes are present only for certain revision values. The constructor then copies the decoded
 * values into the WelmeBexData singleton and stores a clone of it in welmeBex. Finally it writes
 * the revision and the clone's noise-control, touch-lock and spatial-audio values to preferences.
 * The helper methods split or select raw values while parsing, and turn color and language codes
 * into the strings that get published.
 */
package device.buds;

import android.text.TextUtils;
import android.util.Log;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.bytes.ByteUtils;
import app.preference.PreferenceHelper;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Parsing also has side effects: the constructor publishes to WelmeBexData and writes preferences.
 */
public class ExtendedStatusMessage extends BaseMessage {

    /**
     * The revision byte is read first and decides which optional bytes follow, so the read order
     * below depends on it.
     */
    public byte revision;
    public byte status;
    public int batteryLeft;
    public int batteryRight;
    public boolean coupled;
    public byte placementMode;
    public int batteryCase;
    public boolean caseCharging;
    public boolean lockTouchpad;
    public int color;
    public boolean activeNoiseCanceling;
    public boolean ancSupported;
    public boolean voiceWakeUp;
    public int voiceWakeUpLanguage;
    public int noiseControlMode;
    public int noiseControlLevel;
    public boolean leftInEar;
    public boolean rightInEar;
    public int placementL;
    public int placementR;
    public boolean spatialAudioSupported;
    public int touchpadGesture;
    /**
     * Maps the wake-up language index to a tag; indexes 0 and 3 both give en-US.
     */
    public final HashMap<Integer, String> languageCodes = new HashMap<Integer, String>() {
        {
            this.put(0, "en-US");
            this.put(1, "de-DE");
            this.put(2, "en-GB");
            this.put(3, "en-US");
            this.put(4, "es-ES");
            this.put(5, "fr-FR");
            this.put(6, "it-IT");
            this.put(7, "ko-KR");
            this.put(8, "pt-BR");
            this.put(9, "zh-CN");
        }
    };

    public ExtendedStatusMessage(byte[] payload) {
        super(payload);
        ByteBuffer b = getPayloadBuffer();
        // With no buffer the constructor returns early, leaving every field at its default and
        // publishing or saving nothing.
        if (b == null) {
            Log.d("BUDS_CONTROLLER_MsgExtendedStatusUpdatedForNeobean", "buffer is null");
            return;
        }
        this.revision = b.get();
        this.status = b.get();
        // ByteBuffer.get returns a signed byte, so raw values from 0x80 up become negative ints
        // here and in the other byte-sized int fields.
        this.batteryLeft = b.get();
        this.batteryRight = b.get();
        this.coupled = (b.get() == 1);
        this.placementMode = b.get();
        this.parsePlacement(b.get());
        this.batteryCase = b.get();
        // A case value of 0x65 is stored as -1 before publishing.
        if (this.batteryCase == 0x65) {
            this.batteryCase = -1;
        }
        this.caseCharging = (b.get() == 1);
        this.touchpadGesture = b.get();
        this.lockTouchpad = (b.get() == 1);
        this.parseNoiseControl(b.get());
        // The ancSupported byte is read only when revision is below 1; for other revisions it is
        // absent, and every later read shifts one byte earlier.
        if (this.revision < 1) {
            this.ancSupported = (b.get() == 1);
        }
        this.activeNoiseCanceling = b.get() == 1;
        this.voiceWakeUp = b.get() == 1;
        final int colorL = b.getShort();
        final int colorR = b.getShort();
        // chooseColor reads coupled and placementMode, so it must stay after those bytes are
        // parsed.
        this.chooseColor(colorL, colorR);
        this.voiceWakeUpLanguage = b.get();
        // The spatial-audio byte is read only from revision 3 on; for earlier revisions nothing is
        // read past the language byte.
        if (this.revision >= 3) {
            this.spatialAudioSupported = (b.get() == 1);
        }
        Log.i("BUDS_CONTROLLER_MsgExtendedStatusUpdatedForNeobean",
                "revision : " + this.revision +
                        ", batteryLeft : " + this.batteryLeft +
                        ", batteryRight : " + this.batteryRight +
                        ", batteryCase : " + this.batteryCase +
                        ", color : " + this.color +
                        ", coupled : " + this.coupled +
                        ", placementL : " + this.placementL +
                        ", placementR : " + this.placementR +
                        ", activeNoiseCanceling : " + this.activeNoiseCanceling +
                        ", lockTouchpad : " + this.lockTouchpad +
                        ", voiceWakeUp : " + this.voiceWakeUp +
                        ", voiceWakeUpLanguage : " + this.voiceWakeUpLanguage
        );
        // Must run before saving, because saveDeviceInfoPreferences reads the welmeBex snapshot
        // taken here.
        this.publishDeviceState();
        this.saveDeviceInfoPreferences();
    }

    /**
     * Unknown codes log an error and return "none" rather than throwing, so an unexpected color
     * still gets published.
     */
    public final String colorName(int color) {
        switch (color) {
            case 0x116:
                return "black";
            case 0x117:
                return "white";
            case 0x118:
                return "bronze";
            case 0x119:
                return "red";
            case 0x11a:
                return "blue";
            case 0x11b:
                return "tb";
            default:
                Log.e("BUDS_CONTROLLER_MsgExtendedStatusUpdatedForNeobean", "no matched color !!");
                return "none";
        }
    }

    public final String languageTag(int voiceWakeUpLanguage) {
        final String lang = this.languageCodes.get(voiceWakeUpLanguage);
        // A null or empty lookup, as for any index outside 0 to 9, falls back to en-US.
        return TextUtils.isEmpty(lang) ? "en-US" : lang;
    }

    /**
     * Besides the parsed values, every call sets speak-seamlessly, one-earbud state, spatial-audio
     * support, spatial audio and head tracking to fixed values. It then clones the singleton so
     * that welmeBex reflects this update.
     */
    public final void publishDeviceState() {
        WelmeBexData welmeBexData = WelmeBexData.getInstance();
        welmeBexData.setBatteryLeft(this.batteryLeft);
        welmeBexData.setBatteryRight(this.batteryRight);
        welmeBexData.setBatteryCase(this.batteryCase);
        welmeBexData.setColor(this.colorName(this.color));
        welmeBexData.setCoupled(this.coupled);
        welmeBexData.setPlacementLeftIndex(this.placementL);
        welmeBexData.setPlacementRightIndex(this.placementR);
        welmeBexData.setNoiseControl(this.activeNoiseCanceling ? "anc" : "off");
        welmeBexData.setBlockTouch(this.lockTouchpad);
        welmeBexData.setVoiceWakeUpLanguage(this.languageTag(this.voiceWakeUpLanguage));
        welmeBexData.setSpeakSeamlessly(false);
        welmeBexData.setOneEarbudState(0);
        welmeBexData.updateBatteryIntegrated();
        welmeBexData.setSpatialAudioSupported(false);
        welmeBexData.setSpatialAudio(false);
        welmeBexData.setHeadTracking(false);
        welmeBex = welmeBexData.clone();
    }

    public final void chooseColor(int colorValueL, int colorValueR) {
        // When coupled, the right color wins unless it is 0; when not coupled, the right color is
        // used only if placementMode is 0. Example: coupled with R=0 and L=0x116 gives 0x116, and
        // uncoupled with placementMode 1 also takes L.
        this.color = (this.coupled ? (colorValueR != 0) : (this.placementMode == 0)) ? colorValueR : colorValueL;
    }

    public final void saveDeviceInfoPreferences() {
        PreferenceHelper.putInt("preference_device_info", "preference_device_info.message_revision", ByteUtils.unsignedValue(this.revision));
        // Values other than the revision come from welmeBex rather than the parsed fields, so they
        // match what was published.
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_noise_control", welmeBex.getNoiseControl());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_block_touch", welmeBex.isBlockTouch());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_spatial_audio", welmeBex.isSpatialAudio());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_head_tracking", welmeBex.isHeadTracking());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_is_spatial_audio_support", welmeBex.isSpatialAudioSupported());
    }

    public final void parseNoiseControl(final byte value) {
        // One status byte carries both mode and level, split by the ByteUtils nibble helpers.
        this.noiseControlMode = ByteUtils.highNibble(value);
        this.noiseControlLevel = ByteUtils.lowNibble(value);
    }

    public final void parsePlacement(final byte value) {
        this.placementL = ByteUtils.highNibble(value);
        this.placementR = ByteUtils.lowNibble(value);
        // Only a placement value of 1 counts as in-ear, on either side.
        this.leftInEar = (this.placementL == 1);
        this.rightInEar = ((byte) this.placementR == 1);
    }
}
