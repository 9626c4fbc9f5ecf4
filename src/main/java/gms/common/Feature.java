/*
 * A named, versioned capability that can be written to a Parcel. Equality, hashing and toString
 * all use the name and the effective version from getVersion, not the raw fields. Because of that,
 * Feature("x", 5, -1) and Feature("x", 5L) compare equal, since both report version 5.
 */
package gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import util.ObjectUtils;
import parcel.ParcelWriter;
import parcel.AbstractParcelable;

public class Feature extends AbstractParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    public final String name;
    @Deprecated
    public final int legacyVersion;
    public final long version;

    /**
     * A version of -1 makes getVersion() report legacyVersion instead.
     */
    public Feature(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
        // The legacy field is -1 here, so writeToParcel stores -1 in field 2 for features built
        // this way.
        this.legacyVersion = -1;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(getName(), getVersion());
    }

    @Override
    public final boolean equals(Object obj) {
        // Two null names count as equal; otherwise names compare with String.equals, and effective
        // versions must match.
        return (obj instanceof Feature) && ((getName() != null && getName().equals(((Feature) obj).getName())) || (getName() == null && ((Feature) obj).getName() == null)) && getVersion() == ((Feature) obj).getVersion();
    }

    @Override
    public final String toString() {
        ObjectUtils.ToStringHelper helper = ObjectUtils.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        // Field 2 carries the raw legacyVersion, while field 3 carries the effective version,
        // which may itself have come from the legacy value.
        ParcelWriter.writeString(parcel, 1, getName(), false);
        ParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        ParcelWriter.writeLong(parcel, 3, getVersion());
        ParcelWriter.endObject(parcel, start);
    }

    // Falls back to the legacy int version when no long version was given
    public long getVersion() {
        // For example, version -1 with legacyVersion 7 gives 7. Any other version, including other
        // negative values, is returned unchanged.
        return this.version == -1 ? this.legacyVersion : this.version;
    }
}
