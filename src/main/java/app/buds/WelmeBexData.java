/*
 * Holds one earbud set's state (identity, battery levels, placements and feature toggles) in
 * public mutable fields, with a lazily created shared instance from getInstance. Callers set
 * levels and placements through setters, then updateBatteryIntegrated runs
 * calculateBatteryIntegrated. That method compares the two levels and placements, and the readings
 * remembered from its previous call, and stores either one combined level or -1. Placements are
 * stored as strings, and parsePlacement and placementToName convert them to and from the codes 0
 * to 4. The object crosses process boundaries as a Parcelable, and clone copies it field by field
 * through the getters and setters.
 */
package app.buds;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class WelmeBexData implements Parcelable {
    /**
     * Rebuilds instances from a Parcel through the Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<WelmeBexData> CREATOR = new Parcelable.Creator<WelmeBexData>() {

        @Override // android.os.Parcelable.Creator
        public WelmeBexData createFromParcel(Parcel parcel) {
            return new WelmeBexData(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public WelmeBexData[] newArray(int size) {
            return new WelmeBexData[size];
        }
    };
    /**
     * Shared instance behind getInstance; it stays null until the first call, and nothing in this
     * class resets it.
     */
    public static WelmeBexData sInstance;
    public String address = "";
    public String alias = "";
    public boolean blockTouch = false;
    public String btAlias = "";
    public String btName = "";
    public int batteryCase = 0;
    /**
     * Combined level, -1 until updateBatteryIntegrated or setBatteryIntegrated stores a value, and
     * -1 again whenever the two earbud readings are not accepted together.
     */
    public int batteryIntegrated = -1;
    public int batteryLeft = 0;
    public int batteryRight = 0;
    public String color = "black";
    public boolean coupled = false;
    public boolean headTracking = false;
    public String connectionState = "not_ready";
    public String noiseControl = "off";

    public int oneEarbudState = 0;
    /**
     * Levels remembered by the last calculateBatteryIntegrated call that got past the
     * positive-level check, or -1 after such a call rejected the pair. They start at 0, are not
     * written to a Parcel and are not copied by clone.
     */
    public int previousBatteryLeft;
    public int previousBatteryRight;

    public String name = "Galaxy Buds Pro";
    public String placementLeft = "unknown";
    public String placementRight = "unknown";
    public int model = 4;
    public boolean spatialAudio = false;
    public boolean spatialAudioSupported = false;
    public boolean speakSeamlessly = false;
    public boolean touchControls = false;
    public String tileClickedResId = "none";
    public String voiceWakeUpLanguage = "en-US";

    public WelmeBexData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added to one must go
     * at the same position in the other or every later read is shifted. btName, btAlias and the
     * previous levels are not in the Parcel and keep their defaults.
     */
    public WelmeBexData(Parcel parcel) {
        this.address = parcel.readString();
        this.name = parcel.readString();
        this.model = parcel.readInt();
        this.alias = parcel.readString();
        this.connectionState = parcel.readString();
        this.batteryLeft = parcel.readInt();
        this.batteryRight = parcel.readInt();
        this.batteryCase = parcel.readInt();
        this.batteryIntegrated = parcel.readInt();
        this.color = parcel.readString();
        this.coupled = parcel.readByte() != 0;
        this.placementLeft = parcel.readString();
        this.placementRight = parcel.readString();
        this.noiseControl = parcel.readString();
        this.oneEarbudState = parcel.readInt();
        this.blockTouch = parcel.readByte() != 0;
        this.touchControls = parcel.readByte() != 0;
        this.tileClickedResId = parcel.readString();
        this.voiceWakeUpLanguage = parcel.readString();
        this.speakSeamlessly = parcel.readByte() != 0;
        this.spatialAudio = parcel.readByte() != 0;
        this.headTracking = parcel.readByte() != 0;
        this.spatialAudioSupported = parcel.readByte() != 0;
    }

    /**
     * Creates the shared instance on first use and returns that same object on every later call.
     */
    public static WelmeBexData getInstance() {
        if (sInstance == null) {
            sInstance = new WelmeBexData();
        }
        return sInstance;
    }

    // Lower of both earbud levels when the reading can be trusted, else -1
    public final int calculateBatteryIntegrated() {
        boolean isSameAudioPlacement;
        boolean isSameBatteryLevel = false;
        // Either level at 0 or below gives -1 at once. The rest of the check is skipped and the
        // previous levels stay untouched, so the next call still compares against the last
        // accepted pair.
        int min = (this.batteryLeft <= 0 || this.batteryRight <= 0) ? -1 : 0;
        if (min != -1) {
            // Placement codes 3 and 4 are the two case placements. This and the next comparison
            // make isSameAudioPlacement true when both earbuds are in a case, or when both are out
            // of one (in ear, outside or unknown).
            if (parsePlacement(this.placementLeft) >= 3) {
                isSameAudioPlacement = true;
            } else {
                isSameAudioPlacement = false;
            }
            if (isSameAudioPlacement == (parsePlacement(this.placementRight) >= 3)) {
                isSameAudioPlacement = true;
            } else {
                isSameAudioPlacement = false;
            }
            // A pair unchanged since the last accepted call also counts as consistent.
            if (this.previousBatteryLeft == this.batteryLeft && this.previousBatteryRight == this.batteryRight) {
                isSameBatteryLevel = true;
            }
            // Accepts the lower level only when the levels differ by less than 15 and the model is
            // 6 or higher, the placements match, or the pair is unchanged. For example, left 80
            // and right 70, both in ear: the difference is 10 and both codes are below 3, so the
            // result is 70. With left 90 and right 70 the difference is 20, which gives -1
            // whatever the placement.
            min = (Math.abs(this.batteryRight - this.batteryLeft) < 15 && (this.model >= 6 || isSameAudioPlacement || isSameBatteryLevel)) ? Math.min(this.batteryLeft, this.batteryRight) : -1;
            // Remembers the accepted pair for the next call's unchanged check, or -1 on rejection.
            // No positive reading can equal -1, so the next call cannot pass through the unchanged
            // branch.
            this.previousBatteryLeft = min == -1 ? -1 : this.batteryLeft;
            this.previousBatteryRight = min == -1 ? -1 : this.batteryRight;
        }
        Log.d("BUDS_CONTROLLER_WelmeBexData", "calcBatteryIntegrated() : " + min + " (mBatteryL=" + this.batteryLeft + ", mBatteryR=" + this.batteryRight + " / mBatteryIL=" + this.previousBatteryLeft + ", mBatteryIR=" + this.previousBatteryRight + ")");
        return min;
    }

    /**
     * Maps a placement name to its code: unknown 0, in_ear 1, outside 2, in_open_case 3,
     * in_close_case 4. Any other non-null string is logged and treated as 0, like unknown.
     */
    public final int parsePlacement(String placement) {
        switch (placement) {
            case "in_ear":
                return 1;
            case "outside":
                return 2;
            case "in_close_case":
                return 4;
            case "unknown":
                return 0;
            case "in_open_case":
                return 3;
            default:
                Log.e("BUDS_CONTROLLER_WelmeBexData", "placement is error !!");
                return 0;
        }
    }

    /**
     * Inverse of parsePlacement for codes 0 to 4; any other code is logged and gives null, which
     * the index setters then store as the placement.
     */
    public final String placementToName(int placement) {
        if (placement == 0) {
            return "unknown";
        }
        if (placement == 1) {
            return "in_ear";
        }
        if (placement == 2) {
            return "outside";
        }
        if (placement == 3) {
            return "in_open_case";
        }
        if (placement == 4) {
            return "in_close_case";
        }
        Log.e("BUDS_CONTROLLER_WelmeBexData", "placement is error !!");
        return null;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getBatteryCase() {
        return this.batteryCase;
    }

    public int getBatteryIntegrated() {
        return this.batteryIntegrated;
    }

    public void setBatteryLeft(int batteryLeft) {
        this.batteryLeft = batteryLeft;
    }

    public void setBatteryRight(int batteryRight) {
        this.batteryRight = batteryRight;
    }

    public void setBlockTouch(boolean blockTouch) {
        this.blockTouch = blockTouch;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBtAlias(String btAlias) {
        // Null becomes an empty string, so btAlias and btName never hold null through these
        // setters.
        if (btAlias == null) {
            btAlias = "";
        }
        this.btAlias = btAlias;
    }

    public void setBtName(String btName) {
        if (btName == null) {
            btName = "";
        }
        this.btName = btName;
    }

    public void setConnectionState(String connectionState) {
        this.connectionState = connectionState;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCoupled(boolean coupled) {
        this.coupled = coupled;
    }

    public void setHeadTracking(boolean headTracking) {
        this.headTracking = headTracking;
    }

    public void setNoiseControl(String noiseControl) {
        this.noiseControl = noiseControl;
    }

    public void setOneEarbudState(int oneEarbudState) {
        this.oneEarbudState = oneEarbudState;
    }

    /**
     * Converts a placement code through placementToName; a code outside 0 to 4 leaves the
     * placement null.
     */
    public void setPlacementLeftIndex(int placement) {
        this.placementLeft = placementToName(placement);
    }

    public void setPlacementLeft(String placementLeft) {
        this.placementLeft = placementLeft;
    }

    public void setPlacementRightIndex(int placement) {
        this.placementRight = placementToName(placement);
    }

    public void setPlacementRight(String placementRight) {
        this.placementRight = placementRight;
    }

    public void setSpatialAudio(boolean spatialAudio) {
        this.spatialAudio = spatialAudio;
    }

    public void setSpatialAudioSupported(boolean spatialAudioSupported) {
        this.spatialAudioSupported = spatialAudioSupported;
    }

    public void setSpeakSeamlessly(boolean speakSeamlessly) {
        this.speakSeamlessly = speakSeamlessly;
    }

    public void setTileClickedResId(String tileClickedResId) {
        this.tileClickedResId = tileClickedResId;
    }

    public void setTouchControls(boolean touchControls) {
        this.touchControls = touchControls;
    }

    public void setVoiceWakeUpLanguage(String voiceWakeUpLanguage) {
        this.voiceWakeUpLanguage = voiceWakeUpLanguage;
    }

    /**
     * Builds a new object through the setters, so btName and btAlias are copied. The previous
     * levels start at their default of 0 rather than being copied.
     */
    @Override
    public final WelmeBexData clone() {
        WelmeBexData welmeBexData = new WelmeBexData();
        welmeBexData.setAddress(getAddress());
        welmeBexData.setName(getName());
        welmeBexData.setModel(getModel());
        welmeBexData.setAlias(getAlias());
        welmeBexData.setBtName(getBtName());
        welmeBexData.setBtAlias(getBtAlias());
        welmeBexData.setConnectionState(getConnectionState());
        welmeBexData.setBatteryLeft(getBatteryLeft());
        welmeBexData.setBatteryRight(getBatteryRight());
        welmeBexData.setBatteryCase(getBatteryCase());
        welmeBexData.setBatteryIntegrated(getBatteryIntegrated());
        welmeBexData.setColor(getColor());
        welmeBexData.setCoupled(isCoupled());
        welmeBexData.setPlacementLeft(getPlacementLeft());
        welmeBexData.setPlacementRight(getPlacementRight());
        welmeBexData.setNoiseControl(getNoiseControl());
        welmeBexData.setOneEarbudState(getOneEarbudState());
        welmeBexData.setBlockTouch(isBlockTouch());
        welmeBexData.setTouchControls(isTouchControls());
        welmeBexData.setTileClickedResId(getTileClickedResId());
        welmeBexData.setVoiceWakeUpLanguage(getVoiceWakeUpLanguage());
        welmeBexData.setSpeakSeamlessly(isSpeakSeamlessly());
        welmeBexData.setSpatialAudio(isSpatialAudio());
        welmeBexData.setHeadTracking(isHeadTracking());
        welmeBexData.setSpatialAudioSupported(isSpatialAudioSupported());
        return welmeBexData;
    }

    public String getAddress() {
        return this.address;
    }

    public int getBatteryLeft() {
        return this.batteryLeft;
    }

    public int getBatteryRight() {
        return this.batteryRight;
    }

    public String getBtAlias() {
        return this.btAlias;
    }

    public String getBtName() {
        return this.btName;
    }

    public String getConnectionState() {
        return this.connectionState;
    }

    public int getModel() {
        return this.model;
    }

    public String getName() {
        return this.name;
    }

    public String getColor() {
        return this.color;
    }

    public boolean isCoupled() {
        return this.coupled;
    }

    public boolean isHeadTracking() {
        return this.headTracking;
    }

    public String getNoiseControl() {
        return this.noiseControl;
    }

    public int getOneEarbudState() {
        return this.oneEarbudState;
    }

    public String getPlacementLeft() {
        return this.placementLeft;
    }

    public String getPlacementRight() {
        return this.placementRight;
    }

    public String getTileClickedResId() {
        return this.tileClickedResId;
    }

    /**
     * True while a tile click is pending, that is, the clicked id is not "none".
     */
    public boolean isTileClicked() {
        return !"none".equals(this.tileClickedResId);
    }

    public String getVoiceWakeUpLanguage() {
        return this.voiceWakeUpLanguage;
    }

    public String getAlias() {
        return this.alias;
    }

    public boolean isBlockTouch() {
        return this.blockTouch;
    }

    public boolean isSpatialAudio() {
        return this.spatialAudio;
    }

    public boolean isSpatialAudioSupported() {
        return this.spatialAudioSupported;
    }

    public boolean isSpeakSeamlessly() {
        return this.speakSeamlessly;
    }

    public boolean isTouchControls() {
        return this.touchControls;
    }

    public void setBatteryCase(int batteryCase) {
        this.batteryCase = batteryCase;
    }

    /**
     * Recomputes and stores the combined level. Call it after both battery levels and placements
     * are set, since calculateBatteryIntegrated reads them and also updates the previous levels.
     */
    public void updateBatteryIntegrated() {
        this.batteryIntegrated = calculateBatteryIntegrated();
    }

    public void setBatteryIntegrated(int batteryIntegrated) {
        this.batteryIntegrated = batteryIntegrated;
    }

    @Override
    public String toString() {
        return "BudsAddress(" + getAddress() + ") BudsName(" + getName() + ") BudsModel(" + getModel() + ") BudsAlias(" + getAlias()
                + ") BudsBTName(" + getBtName() + ") BudsBTAlias(" + getBtAlias() + ") BudsConnectionState(" + getConnectionState() + ") BatteryL(" + getBatteryLeft()
                + ") BatteryR(" + getBatteryRight() + ") BatteryCase(" + getBatteryCase() + ") BatteryI(" + getBatteryIntegrated() + ") Color(" + getColor() + ") Coupled("
                + isCoupled() + ") PlacementL(" + getPlacementLeft() + ") PlacementR(" + getPlacementRight() + ") NoiseControl(" + getNoiseControl() + ") OneEarbudState("
                + getOneEarbudState() + ") BlockTouch(" + isBlockTouch() + ") TouchControls(" + isTouchControls() + ") TileClickedResId(" + getTileClickedResId()
                + ") VoiceWakeUpLanguage(" + getVoiceWakeUpLanguage() + ") SpeakSeamlessly(" + isSpeakSeamlessly() + ")SpatialAudio(" + isSpatialAudio()
                + ") HeadTracking(" + isHeadTracking() + ") ISSpatialAudioSupported(" + isSpatialAudioSupported() + ") ";
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them; each boolean goes as one
     * byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.address);
        parcel.writeString(this.name);
        parcel.writeInt(this.model);
        parcel.writeString(this.alias);
        parcel.writeString(this.connectionState);
        parcel.writeInt(this.batteryLeft);
        parcel.writeInt(this.batteryRight);
        parcel.writeInt(this.batteryCase);
        parcel.writeInt(this.batteryIntegrated);
        parcel.writeString(this.color);
        parcel.writeByte(this.coupled ? (byte) 1 : 0);
        parcel.writeString(this.placementLeft);
        parcel.writeString(this.placementRight);
        parcel.writeString(this.noiseControl);
        parcel.writeInt(this.oneEarbudState);
        parcel.writeByte(this.blockTouch ? (byte) 1 : 0);
        parcel.writeByte(this.touchControls ? (byte) 1 : 0);
        parcel.writeString(this.tileClickedResId);
        parcel.writeString(this.voiceWakeUpLanguage);
        parcel.writeByte(this.speakSeamlessly ? (byte) 1 : 0);
        parcel.writeByte(this.spatialAudio ? (byte) 1 : 0);
        parcel.writeByte(this.headTracking ? (byte) 1 : 0);
        parcel.writeByte(this.spatialAudioSupported ? (byte) 1 : 0);
    }
}
