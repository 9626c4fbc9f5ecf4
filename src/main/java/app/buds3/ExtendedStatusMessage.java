/*
 * Decodes an earbud status payload, reading the buffer strictly in wire order into public fields.
 * The revision byte read first decides how touch controls and state flags are decoded and which
 * trailing fields exist. Later parse steps also depend on fields read earlier, such as coupled and
 * colorMode. Once decoding is done, the parsed values are copied into the shared WelmeBexData
 * instance and selected values are written through PreferenceHelper.
 */
package app.buds3;

import android.text.TextUtils;
import android.util.Log;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.bytes.ByteUtils;
import app.preference.PreferenceHelper;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class ExtendedStatusMessage extends BaseMessage {
  public byte revision;
  public byte modelCode;
  public int batteryLeft;
  public int batteryRight;
  /**
   * A raw value of 101 is stored as -1 after parsing; any other value is kept as read.
   */
  public int batteryCase;
  public boolean coupled;
  public byte colorMode;
  public boolean hasDualBattery;
  public int wearingStatus;
  public boolean touchControlsOn;
  public int ancLevelLow;
  public int ancLevelHigh;
  public int noiseControls;
  public boolean voiceWakeUp;
  public int color;
  public int voiceWakeUpLanguage;
  public boolean seamlessEnabled;
  public boolean speakSeamlessly;
  public int equalizerMode;
  public boolean isAncSupported;
  public int ancSetting;
  public int wearDetection;
  public int ambientSoundLevel;
  public byte activeNoiseCancelingLevel;
  public int placementL;
  public int placementR;
  public boolean isPlacedLeft;
  public boolean isPlacedRight;
  public boolean bit0Set;
  public boolean bit1Set;
  public boolean bit2Set;
  public boolean bit4Set;
  public boolean bit5Set;
  public boolean bit6Set;
  public boolean touchAndHoldOn;
  public boolean tripleTapOn;
  public boolean doubleTapOn;
  public boolean tapOn;
  public boolean ancWithOneEarbud;
  public boolean noiseControlWithOneEarbud;

  /**
   * Codes 0 and 3 both map to "en-US", and getLanguageTag also falls back to "en-US" for codes
   * missing here.
   */
  public final HashMap<Integer, String> languages = new HashMap<Integer, String>() {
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

  /**
   * Each get advances the buffer, so inserting, removing or reordering a read shifts every later
   * field.
   */
  public ExtendedStatusMessage(byte[] src) {
    super(src);
    touchControlsOn = false;
    speakSeamlessly = false;
    final ByteBuffer buffer = getPayloadBuffer();
    // With no payload every field keeps its default, and neither the snapshot nor the preferences
    // are updated.
    if (buffer == null) {
      Log.d("BUDS_CONTROLLER_MsgExtendedStatusUpdatedForBerry", "buffer is null");
      return;
    }
    revision = buffer.get();
    modelCode = buffer.get();
    // ByteBuffer.get is signed, so raw values above 127 arrive negative in these int fields.
    batteryLeft = buffer.get();
    batteryRight = buffer.get();
    // Only exactly 1 counts as true; any other value gives false.
    coupled = buffer.get() == 1;
    colorMode = buffer.get();
    // One byte holds both earbuds' placement, and parsePlacement splits it into nibbles.
    parsePlacement(buffer.get());

    batteryCase = buffer.get();
    if (batteryCase == 101) {
      batteryCase = -1;
    }

    hasDualBattery = buffer.get() == 1;

    wearingStatus = buffer.get();
    // revision was read above, and parseTouchControls needs it to choose between the old and the
    // bit-field decoding.
    parseTouchControls(buffer.get());

    // One byte is split by the ByteUtils nibble helpers: the high nibble goes to ancLevelLow and
    // the low nibble to ancLevelHigh.
    byte ancLevelPairedByte = buffer.get();
    ancLevelLow = ByteUtils.highNibble(ancLevelPairedByte);
    ancLevelHigh = ByteUtils.lowNibble(ancLevelPairedByte);

    noiseControls = buffer.get();
    voiceWakeUp = buffer.get() == 1;
    // Java evaluates arguments left to right, so the first signed 16-bit read is the mono color
    // and the second the dual one. coupled and colorMode must already be set at this point.
    parseColor(buffer.getShort(), buffer.getShort());
    voiceWakeUpLanguage = buffer.get();
    seamlessEnabled = buffer.get() == 1;
    equalizerMode = buffer.get();
    // parseStateFlags also depends on revision for its upper bits.
    parseStateFlags(buffer.get());
    speakSeamlessly = buffer.get() == 1;
    ambientSoundLevel = buffer.get();
    activeNoiseCancelingLevel = buffer.get();
    ancSetting = buffer.get();
    isAncSupported = buffer.get() == 1;
    // On revisions below 2 wearDetection stays 0. Because revision is a signed byte, a raw value
    // above 127 counts as negative and skips all these optional reads.
    if (revision >= 2) {
      wearDetection = buffer.get();
    }
    // On revisions 3 and 4 noiseControlWithOneEarbud stays false, so a 1 byte gives level 1. From
    // revision 5 it follows ancWithOneEarbud, so the same byte gives level 2.
    if (revision >= 3) {
      ancWithOneEarbud = buffer.get() == 1;
      noiseControlWithOneEarbud = (
          revision >= 5 && ancWithOneEarbud
      );
    }

    Log.i(
        "BUDS_CONTROLLER_MsgExtendedStatusUpdatedForBerry",
        ("revision : " + revision) + ", " +
            ("batteryLeft : " + batteryLeft) + ", " +
            ("batteryRight : " + batteryRight) + ", " +
            ("batteryCase : " + batteryCase) + ", " +
            ("color : " + color) + ", " +
            ("coupled : " + coupled) + ", " +
            ("placementL : " + placementL) + ", " +
            ("placementR : " + placementR) + ", " +
            ("noiseControls : " + noiseControls) + ", " +
            ("ambientSoundLevel : " + ambientSoundLevel) + ", " +
            ("activeNoiseCancelingLevel : " + activeNoiseCancelingLevel) + ", " +
            ("touchControls : " + touchControlsOn) + ", " +
            ("voiceWakeUp : " + voiceWakeUp) + ", " +
            ("voiceWakeUpLanguage : " + voiceWakeUpLanguage) + ", " +
            ("speakSeamlessly : " + speakSeamlessly) + ", " +
            ("AncWithOneEarbud : " + ancWithOneEarbud) + ", " +
            ("NoiseControlWithOneEarbud : " + noiseControlWithOneEarbud)
    );

    // saveToPreferences reads welmeBex, which buildSnapshot assigns, so this order must
    // hold.
    this.buildSnapshot();
    this.saveToPreferences();
  }

  /**
   * Any unknown code, including 0, logs an error and yields "none".
   */
  public final String colorName(int code) {
    switch (code) {
      case 313:
        return "white";

      case 314:
        return "black";

      case 315:
        return "yellow";

      case 316:
        return "green";

      case 317:
        return "violet";

      case 318:
        return "tb";

      default:
        Log.e("BUDS_CONTROLLER_MsgExtendedStatusUpdatedForBerry", "no matched color !!");
        return "none";
    }
  }

  /**
   * Unknown codes log an error and fall back to "off", the same result as code 0.
   */
  public final String noiseControlName(int code) {
    switch (code) {
      case 0:
        return "off";

      case 1:
        return "anc";

      case 2:
        return "ambient";

      default:
        Log.e("BUDS_CONTROLLER_MsgExtendedStatusUpdatedForBerry", "no matched noiseControls !!");
        return "off";
    }
  }

  /**
   * noiseControl wins over anc: (true, true) gives 2, (true, false) gives 1 and (false, false)
   * gives 0.
   */
  public final int ancWithOneEarbudLevel(boolean anc, boolean noiseControl) {
    if (noiseControl) {
      return 2;
    }
    if (anc) {
      return 1;
    }
    return 0;
  }

  /**
   * languages.get returns null for an unlisted code, which TextUtils.isEmpty also treats as empty;
   * for example, code 12 yields "en-US".
   */
  public final String getLanguageTag(int languageCode) {
    String ret = languages.get(languageCode);
    if (TextUtils.isEmpty(ret)) {
      ret = "en-US";
    }
    return ret;
  }

  /**
   * Fills the shared WelmeBexData instance, always with spatial audio and head tracking off, and
   * takes the snapshot only after every setter.
   */
  public final void buildSnapshot() {
    final WelmeBexData welmeBex = WelmeBexData.getInstance();
    welmeBex.setBatteryLeft(batteryLeft);
    welmeBex.setBatteryRight(batteryRight);
    welmeBex.setBatteryCase(batteryCase);
    welmeBex.setColor(colorName(color));
    welmeBex.setCoupled(coupled);
    welmeBex.setPlacementLeftIndex(placementL);
    welmeBex.setPlacementRightIndex(placementR);
    welmeBex.setNoiseControl(noiseControlName(noiseControls));
    welmeBex.setTouchControls(touchControlsOn);
    welmeBex.setVoiceWakeUpLanguage(getLanguageTag(voiceWakeUpLanguage));
    welmeBex.setSpeakSeamlessly(speakSeamlessly);
    welmeBex.setOneEarbudState(
        ancWithOneEarbudLevel(ancWithOneEarbud, noiseControlWithOneEarbud));
    welmeBex.updateBatteryIntegrated();
    welmeBex.setSpatialAudioSupported(false);
    welmeBex.setSpatialAudio(false);
    welmeBex.setHeadTracking(false);
    // saveToPreferences reads this cloned object, not the shared instance.
    this.welmeBex = welmeBex.clone();
  }

  /**
   * When coupled, the dual value is used unless it is 0, which falls back to mono. When not
   * coupled, the mono value is used unless colorMode is 0. For example, uncoupled with mono 314,
   * dual 316 and colorMode 0 gives 316, while colorMode 1 gives 314. Coupled with dual 0 and mono
   * 313 gives 313.
   */
  public final void parseColor(int colorMonoUInt16, int colorDualUInt16) {
    int value = coupled ? colorDualUInt16 : colorMonoUInt16;
    if (coupled) {
      value = colorDualUInt16;
      if (colorDualUInt16 == 0) {
        value = colorMonoUInt16;
      }
    } else {
      if (colorMode == 0) {
        value = colorDualUInt16;
      }
    }
    color = value;
  }

  /**
   * Each flag is true when ByteUtils.maskBit's result equals that bit's value. Bits 0 to 2 are
   * read on every revision, bits 4 to 6 only from revision 5 (below that they stay false), and
   * bits 3 and 7 are ignored.
   */
  public final void parseStateFlags(final byte stateFlags) {
    final byte mask1 = 0x01;
    final byte mask2 = 0x02;
    final byte mask3 = 0x04;
    final byte mask5 = 0x10;
    final byte mask6 = 0x20;
    final byte mask7 = 0x40;
    bit0Set = ByteUtils.maskBit(stateFlags, 0) == mask1;
    bit1Set = ByteUtils.maskBit(stateFlags, 1) == mask2;
    bit2Set = ByteUtils.maskBit(stateFlags, 2) == mask3;
    if (revision >= 5) {
      bit4Set = ByteUtils.maskBit(stateFlags, 4) == mask5;
      bit5Set = ByteUtils.maskBit(stateFlags, 5) == mask6;
      bit6Set = ByteUtils.maskBit(stateFlags, 6) == mask7;
    }
  }

  /**
   * The revision is stored unsigned, and TouchControlsMessage later reads it back to pick its
   * payload encoding. The spatial audio and head tracking entries always store false, because
   * buildSnapshot sets them so.
   */
  public final void saveToPreferences() {
    PreferenceHelper.putInt(
        "preference_device_info",
        "preference_device_info.message_revision",
        ByteUtils.unsignedValue(revision)
    );
    PreferenceHelper.putString(
        "preference_buds_info",
        "preference_buds_info.buds_noise_control",
        this.welmeBex.getNoiseControl()
    );
    PreferenceHelper.putBoolean(
        "preference_buds_info",
        "preference_buds_info.buds_touch_controls",
        this.welmeBex.isTouchControls()
    );
    PreferenceHelper.putBoolean(
        "preference_touch_controls_info",
        "preference_touch_controls_info.tap_on",
        tapOn
    );
    PreferenceHelper.putBoolean(
        "preference_touch_controls_info",
        "preference_touch_controls_info.double_tap_on",
        doubleTapOn
    );
    PreferenceHelper.putBoolean(
        "preference_touch_controls_info",
        "preference_touch_controls_info.triple_tap_on",
        tripleTapOn
    );
    PreferenceHelper.putBoolean(
        "preference_touch_controls_info",
        "preference_touch_controls_info.touch_and_hold_on",
        touchAndHoldOn
    );
    PreferenceHelper.putBoolean(
        "preference_buds_info",
        "preference_buds_info.buds_spatial_audio",
        this.welmeBex.isSpatialAudio()
    );
    PreferenceHelper.putBoolean(
        "preference_buds_info",
        "preference_buds_info.buds_head_tracking",
        this.welmeBex.isHeadTracking()
    );
    PreferenceHelper.putBoolean(
        "preference_buds_info",
        "preference_buds_info.buds_is_spatial_audio_support",
        this.welmeBex.isSpatialAudioSupported()
    );
  }

  /**
   * Below revision 4 the byte is inverted: 0 means on and any other value off, and the per-gesture
   * flags stay false. From revision 4 on, bits 0 to 3 give the gestures and bit 7 the overall
   * switch.
   */
  public final void parseTouchControls(byte touchControls) {
    if (revision < 4) {
      touchControlsOn = touchControls == 0;
      return;
    } else {
      final int mask0 = 0x01;
      final int mask1 = 0x02;
      final int mask2 = 0x04;
      final int mask3 = 0x08;
      final int mask7 = 0x80;
      touchAndHoldOn = ByteUtils.maskBit(touchControls, 0) == mask0;
      tripleTapOn = ByteUtils.maskBit(touchControls, 1) == mask1;
      doubleTapOn = ByteUtils.maskBit(touchControls, 2) == mask2;
      tapOn = ByteUtils.maskBit(touchControls, 3) == mask3;
      touchControlsOn = ByteUtils.maskBit(touchControls, 7) == mask7;
    }
  }

  /**
   * Only a nibble value of exactly 1 marks an earbud as placed; the raw nibble values are kept in
   * placementL and placementR.
   */
  public final void parsePlacement(byte placementLR) {
    placementL = ByteUtils.highNibble(placementLR);
    placementR = ByteUtils.lowNibble(placementLR);
    final byte inEar = 1;
    isPlacedLeft = placementL == inEar;
    isPlacedRight = placementR == inEar;
  }
}
