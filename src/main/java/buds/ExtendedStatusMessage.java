/*
 * Decodes an extended status payload from the earbuds into public fields by reading bytes in a
 * fixed wire order from the BaseMessage payload buffer, with higher revisions adding trailing
 * fields. Helper methods unpack nibbles and bit flags and turn numeric codes into strings. Once
 * parsing ends, persistStatus copies a subset into the shared WelmeBexData singleton and keeps a
 * clone in welmeBex, and savePreferences then writes preference entries from that clone and from
 * this message's touch flags.
 */
package buds;

import android.text.TextUtils;
import android.util.Log;

import app.bytes.ByteUtils;
import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.preference.PreferenceHelper;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class ExtendedStatusMessage extends BaseMessage {
    /**
     * Signed wire revision that decides which optional bytes are read and how the touch and noise
     * bytes are decoded, so it must be read before either of those.
     */
    public byte revision;
    public byte flags;
    public int batteryLeft;
    public int batteryRight;
    public boolean coupled;
    public byte colorSource;
    public boolean isPlacedLeft;
    public boolean isPlacedRight;
    public int placementLeft;
    public int placementRight;
    public int batteryCase;
    public boolean isCaseCharging;
    public int caseLevel;
    public int touchpadOptionLeft;
    public int touchpadOptionRight;
    public int reserved2;
    public int color;
    public int noiseControls;
    public int ambientSoundLevel;
    public boolean noiseOffEnabled;
    public boolean noiseAmbientEnabled;
    public boolean noiseAncEnabled;
    public boolean voiceWakeUp;
    public boolean isEnhanced;
    public int hearingEnhancements;
    public byte activeNoiseCancelingLevel;
    public boolean ancWithOneEarbud;
    public boolean noiseControlWithOneEarbud;

    public boolean leftNoiseOffEnabled;
    public boolean leftNoiseAmbientEnabled;
    public boolean leftNoiseAncEnabled;
    public boolean touchControlsOn = false;
    public boolean touchAndHoldOn;
    public boolean tripleTapOn;
    public boolean doubleTapOn;
    public boolean tapOn;
    public int voiceWakeUpLanguage;
    public boolean isSeamlessConnection;
    public boolean speakSeamlessClassicBlue;
    public int tapMode;
    public boolean headTracking;

    /**
     * Maps voice wake-up language codes to locale tags; codes 0 and 3 both give "en-US".
     */
    public final HashMap<Integer, String> localeNames = new HashMap<Integer, String>() {{
        put(DeviceConstants.LOCALE_ENGLISH, "en-US");
        put(DeviceConstants.LOCALE_GERMAN, "de-DE");
        put(DeviceConstants.LOCALE_ENGLISH_UK, "en-GB");
        put(DeviceConstants.LOCALE_ENGLISH2, "en-US");
        put(DeviceConstants.LOCALE_SPANISH, "es-ES");
        put(DeviceConstants.LOCALE_FRENCH, "fr-FR");
        put(DeviceConstants.LOCALE_ITALIAN, "it-IT");
        put(DeviceConstants.LOCALE_KOREAN, "ko-KR");
        put(DeviceConstants.LOCALE_PORTUGUESE, "pt-BR");
        put(DeviceConstants.LOCALE_CHINESE, "zh-CN");
    }};

    public boolean spatialAudio;

    public ExtendedStatusMessage(byte[] bytes) {
        super(bytes);

        ByteBuffer buffer = this.getPayloadBuffer();
        // With no payload only a log line is written, so every field keeps its default and nothing
        // reaches the singleton or preferences.
        if (buffer == null) {
            Log.d("BUDS_CONTROLLER_MsgExtendedStatusUpdatedForZenith", "buffer is null");
        } else {
            // Each relative get advances the position by one byte and each getShort by two, so
            // this order must match the wire layout exactly; bytes widen to int with sign, so a
            // raw 0xFF becomes -1.
            this.revision = buffer.get();
            this.flags = buffer.get();
            this.batteryLeft = buffer.get();
            this.batteryRight = buffer.get();
            // Only a raw 1 counts as true; any other byte gives false.
            this.coupled =  buffer.get() == 1;
            this.colorSource = buffer.get();
            this.parsePlacement(buffer.get());
            this.batteryCase = buffer.get();
            // A raw case battery value of 101 is stored as -1 instead.
            if (this.batteryCase == 101) {
                this.batteryCase = -1;
            }
            this.isCaseCharging = buffer.get() == 1;
            this.caseLevel = buffer.get();
            // Relies on revision already being set, since its decoding depends on it.
            this.parseTouchControls(buffer.get());
            byte rawTouchpadOption = buffer.get();
            this.touchpadOptionLeft = ByteUtils.highNibble(rawTouchpadOption);
            this.touchpadOptionRight = ByteUtils.lowNibble(rawTouchpadOption);
            this.noiseControls = buffer.get();
            this.voiceWakeUp = buffer.get() == 1;
            // computeColor reads coupled and colorSource, which must already be parsed; arguments
            // are evaluated left to right, so the first short becomes id21 and the second id23.
            this.computeColor(buffer.getShort(), buffer.getShort());
            this.voiceWakeUpLanguage = buffer.get();
            this.isSeamlessConnection = buffer.get() == 1;
            this.tapMode = buffer.get();
            // Also depends on revision, which selects whether the left-side bits are decoded.
            this.parseNoiseFlags(buffer.get());
            this.speakSeamlessClassicBlue = buffer.get() == 1;
            this.ambientSoundLevel = buffer.get();
            this.activeNoiseCancelingLevel = buffer.get();
            this.hearingEnhancements = buffer.get();
            this.isEnhanced = buffer.get() == 1;
            // Revision 2 adds one byte and revision 3 another; a lower revision stops reading
            // here.
            if (this.revision >= DeviceConstants.REV_2) {
                this.reserved2 = buffer.get();
            }
            if (this.revision >= DeviceConstants.REV_3) {
                this.ancWithOneEarbud = buffer.get() == 1;
                // Revisions 3 and 4 always leave noiseControlWithOneEarbud false, even when
                // ancWithOneEarbud is true.
                this.noiseControlWithOneEarbud = this.revision >= DeviceConstants.REV_5 && this.ancWithOneEarbud;
            }
            if (this.revision >= DeviceConstants.REV_9) {
                // These are absolute-index reads that leave the position unchanged; below revision
                // 9 both flags stay false.
                this.spatialAudio = buffer.get(39) == 1;
                this.headTracking = buffer.get(46) == 1;
            }
            Log.i("BUDS_CONTROLLER_MsgExtendedStatusUpdatedForZenith", "revision : "
                    + this.revision
                    + ", batteryLeft : " + this.batteryLeft
                    + ", batteryRight : " + this.batteryRight
                    + ", batteryCase : " + this.batteryCase
                    + ", color : " + this.color
                    + ", coupled : " + this.coupled
                    + ", placementL : " + this.placementLeft
                    + ", placementR : " + this.placementRight
                    + ", touchpadOptionLeft : " + this.touchpadOptionLeft
                    + ", touchpadOptionRight : " + this.touchpadOptionRight
                    + ", noiseControls : " + this.noiseControls
                    + ", ambientSoundLevel : " + this.ambientSoundLevel
                    + ", activeNoiseCancelingLevel : " + this.activeNoiseCancelingLevel
                    + ", touchControls : " + this.touchControlsOn
                    + ", voiceWakeUp : " + this.voiceWakeUp
                    + ", voiceWakeUpLanguage : " + this.voiceWakeUpLanguage
                    + ", isSeamlessConnection : " + this.isSeamlessConnection
                    + ", speakSeamlessly : " + this.speakSeamlessClassicBlue
                    + ", hearingEnhancements : " + this.hearingEnhancements
                    + ", isLeftNoiseControlsAnc : " + this.leftNoiseAncEnabled
                    + ", isLeftNoiseControlsAmbient : " + this.leftNoiseAmbientEnabled
                    + " isLeftNoiseControlsOff : " + this.leftNoiseOffEnabled
                    + ", isNoiseControlsAmbient : " + this.noiseAmbientEnabled
                    + ", AncWithOneEarbud : " + this.ancWithOneEarbud
                    + ", NoiseControlWithOneEarbud : " + this.noiseControlWithOneEarbud
                    + ", spatialAudio : " + this.spatialAudio
                    + ", headTracking : " + this.headTracking
            );

            // Must run before savePreferences, which reads the welmeBex set at the end of
            // persistStatus.
            this.persistStatus();
            this.savePreferences();
        }
    }

    /**
     * Turns a COLOR_* code into its stored name; an unknown code is logged and yields "none".
     */
    public final String colorName(int color) {
        String result;
        switch (color) {
            case DeviceConstants.COLOR_WHITE:
                result = "white";
                break;
            case DeviceConstants.COLOR_BLACK:
                result = "black";
                break;
            case DeviceConstants.COLOR_YELLOW:
                result = "yellow";
                break;
            case DeviceConstants.COLOR_GREEN:
                result = "green";
                break;
            case DeviceConstants.COLOR_VIOLET:
                result = "violet";
                break;
            case DeviceConstants.COLOR_CLAY:
                result = "tb";
                break;
            default:
                Log.e("BUDS_CONTROLLER_MsgExtendedStatusUpdatedForZenith", "no matched color !!");
                result = "none";
        }

        return result;
    }

    /**
     * Code 0 gives "off", 1 "anc" and 2 "ambient"; any other code is logged and falls back to
     * "off".
     */
    public final String noiseControlName(int noiseControls) {
        String result;
        switch (noiseControls) {
            case 0:
                result = "off";
                break;
            case 1:
                result = "anc";
                break;
            case 2:
                result = "ambient";
                break;
            default:
                Log.e("BUDS_CONTROLLER_MsgExtendedStatusUpdatedForZenith", "no matched noiseControls !!");
                result = "off";
        }

        return result;
    }

    public final int oneEarbudNoiseMode(boolean noiseAnc, boolean noiseAmbient) {
        // Ambient wins over ANC: (true, true) gives 2, (true, false) gives 1 and (false, false)
        // gives 0.
        return (noiseAmbient ? 2 : (noiseAnc ? 1 : 0));
    }

    public final String localeTag(int code) {
        // An unmapped code returns null, which TextUtils.isEmpty treats as empty, so code 12, for
        // example, becomes "en-US".
        String result = this.localeNames.get(code);
        if (TextUtils.isEmpty(result)) {
            result = "en-US";
        }
        return result;
    }

    /**
     * Writes into the process-wide WelmeBexData singleton, so other readers of that instance see
     * these values, converting codes to strings with the name helpers on the way.
     */
    public final void persistStatus() {
        WelmeBexData budsData  = WelmeBexData.getInstance();

        budsData.setBatteryLeft(this.batteryLeft);
        budsData.setBatteryRight(this.batteryRight);
        budsData.setBatteryCase(this.batteryCase);
        budsData.setColor(this.colorName(this.color));
        budsData.setCoupled(this.coupled);
        budsData.setPlacementLeftIndex(this.placementLeft);
        budsData.setPlacementRightIndex(this.placementRight);
        budsData.setNoiseControl(this.noiseControlName(this.noiseControls));
        budsData.setTouchControls(this.touchControlsOn);
        budsData.setVoiceWakeUpLanguage(this.localeTag(this.voiceWakeUpLanguage));
        budsData.setSpeakSeamlessly(this.speakSeamlessClassicBlue);
        budsData.setOneEarbudState(this.oneEarbudNoiseMode(this.ancWithOneEarbud, this.noiseControlWithOneEarbud));
        budsData.setSpatialAudio(this.spatialAudio);
        budsData.setHeadTracking(this.headTracking);
        budsData.setSpatialAudioSupported(false);

        // These writes replace the parsed spatial audio and head tracking values set above, so
        // both the singleton and the clone end up holding false for them.
        budsData.setSpatialAudio(false);
        budsData.setHeadTracking(false);

        budsData.updateBatteryIntegrated();
        // savePreferences reads welmeBex, so it must be set here first.
        this.welmeBex = budsData.clone();
    }

    public final void computeColor(int id21, int id23) {
        // When coupled, id23 is used if it is nonzero and id21 otherwise; when not coupled, id23
        // is used only if colorSource is 0. Example: coupled with id21 = 314 and id23 = 0 gives
        // 314.
        this.color = (this.coupled ? id23 != 0 : this.colorSource == 0) ? id23 : id21;
    }

    /**
     * Each flag is true when maskBit for its bit index returns that bit's weight. Bits 0 to 2 set
     * the three general noise flags, and bits 4 to 6 set the left-side flags only from revision 5;
     * earlier revisions leave the left flags false.
     */
    public final void parseNoiseFlags(byte flags) {
        this.noiseOffEnabled = ByteUtils.maskBit(flags, 0) == 1;
        this.noiseAmbientEnabled = ByteUtils.maskBit(flags, 1) == 2;
        this.noiseAncEnabled = ByteUtils.maskBit(flags, 2) == 4;
        if (this.revision >= DeviceConstants.REV_5) {
            this.leftNoiseOffEnabled = ByteUtils.maskBit(flags, 4) == 16;
            this.leftNoiseAmbientEnabled = ByteUtils.maskBit(flags, 5) == 32;
            this.leftNoiseAncEnabled = ByteUtils.maskBit(flags, 6) == 64;
        }
    }

    public final void savePreferences() {
        // Stores the revision unsigned, so a byte of -1 is saved as 255; SpatialAudioMessage reads
        // this entry back to decide its payload.
        PreferenceHelper.putInt("preference_device_info",
                "preference_device_info.message_revision",
                ByteUtils.unsignedValue(this.revision));
        // The buds values come from the welmeBex clone, not from this message's fields, so they
        // show whatever persistStatus wrote last.
        PreferenceHelper.putString("preference_buds_info",
                "preference_buds_info.buds_noise_control",
                this.welmeBex.getNoiseControl());
        PreferenceHelper.putBoolean("preference_buds_info",
                "preference_buds_info.buds_touch_controls",
                this.welmeBex.isTouchControls());
        PreferenceHelper.putBoolean("preference_buds_info",
                "preference_buds_info.buds_spatial_audio",
                this.welmeBex.isSpatialAudio());
        PreferenceHelper.putBoolean("preference_buds_info",
                "preference_buds_info.buds_head_tracking",
                this.welmeBex.isHeadTracking());
        PreferenceHelper.putBoolean("preference_buds_info",
                "preference_buds_info.buds_is_spatial_audio_support",
                this.welmeBex.isSpatialAudioSupported());
        // Touch gesture flags come straight from this message; before revision 4 they stay false.
        PreferenceHelper.putBoolean("preference_touch_controls_info",
                "preference_touch_controls_info.tap_on",
                this.tapOn);
        PreferenceHelper.putBoolean("preference_touch_controls_info",
                "preference_touch_controls_info.double_tap_on",
                this.doubleTapOn);
        PreferenceHelper.putBoolean("preference_touch_controls_info",
                "preference_touch_controls_info.triple_tap_on",
                this.tripleTapOn);
        PreferenceHelper.putBoolean("preference_touch_controls_info",
                "preference_touch_controls_info.touch_and_hold_on",
                this.touchAndHoldOn);
    }

    public final void parseTouchControls(byte controlOption) {
        // Before revision 4 a zero byte means touch controls are on (0 gives true, 1 gives false).
        // From revision 4, bits 0 to 3 are individual gestures and bit 7 is the overall switch.
        if(this.revision < DeviceConstants.REV_4) {
            this.touchControlsOn = controlOption == 0;
        } else {
            this.touchAndHoldOn = ByteUtils.maskBit(controlOption, 0) == 1;
            this.tripleTapOn = ByteUtils.maskBit(controlOption, 1) == 2;
            this.doubleTapOn = ByteUtils.maskBit(controlOption, 2) == 4;
            this.tapOn = ByteUtils.maskBit(controlOption, 3) == 8;
            this.touchControlsOn = ByteUtils.maskBit(controlOption, 7) == 128;
        }
    }

    public final void parsePlacement(byte placement) {
        // High nibble is left and low nibble is right, so 0x12 gives left 1 and right 2; a side's
        // flag is true only when its nibble equals PLACEMENT_OUT_EAR.
        this.placementLeft = ByteUtils.highNibble(placement);
        this.placementRight = ByteUtils.lowNibble(placement);
        this.isPlacedLeft = this.placementLeft == DeviceConstants.PLACEMENT_OUT_EAR;
        this.isPlacedRight = this.placementRight == DeviceConstants.PLACEMENT_OUT_EAR;
    }

    public static final class DeviceConstants {
        /**
         * Revisions are bytes so they compare directly with the signed revision field.
         */
        static public final byte REV_2 = (byte)0x02;
        static public final byte REV_3 = (byte)0x03;
        static public final byte REV_4 = (byte)0x04;
        static public final byte REV_5 = (byte)0x05;
        static public final byte REV_9 = (byte)0x09;

        static public final int COLOR_WHITE = 313;
        static public final int COLOR_BLACK = 314;
        static public final int COLOR_YELLOW = 315;
        static public final int COLOR_GREEN = 316;
        static public final int COLOR_VIOLET = 317;
        static public final int COLOR_CLAY = 318;

        static public final int PLACEMENT_OUT_EAR = 1;

        static public final int LOCALE_ENGLISH = 0;
        static public final int LOCALE_GERMAN = 1;
        static public final int LOCALE_ENGLISH_UK = 2;
        static public final int LOCALE_ENGLISH2 = 3;
        static public final int LOCALE_SPANISH = 4;
        static public final int LOCALE_FRENCH = 5;
        static public final int LOCALE_ITALIAN = 6;
        static public final int LOCALE_KOREAN = 7;
        static public final int LOCALE_PORTUGUESE = 8;
        static public final int LOCALE_CHINESE = 9;
    }
}
