/*
 * Holds an entity id, an attribute id and a string value that travel across Binder as fields 2, 3
 * and 4, with value-based equality and hashing.
 */
package wear.rpc;

import android.os.Parcel;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;
import wearable.EntityUpdateData;

public final class EntityUpdateParcelable extends AbstractParcelable implements EntityUpdateData {

    public static final Creator<EntityUpdateParcelable> CREATOR = new EntityUpdateParcelableCreator();

    /**
     * Java bytes are signed, so ids above 127 show up as negative values here and in toString.
     */
    public final byte entityId;
    public final byte attributeId;
    public final String value;

    public EntityUpdateParcelable(byte entityId, byte attributeId, String value) {
        this.entityId = entityId;
        this.attributeId = attributeId;
        this.value = value;
    }

    /**
     * Two instances are equal only when both ids match and the values are equal strings; the
     * exact-class check means a different class never matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other != null && EntityUpdateParcelable.class == other.getClass()) {
            EntityUpdateParcelable that = (EntityUpdateParcelable) other;
            if (this.entityId != that.entityId) {
                return false;
            } else if (this.attributeId != that.attributeId) {
                return false;
            } else {
                // Both equals and hashCode call methods on value, so a null value throws
                // NullPointerException there.
                return this.value.equals(that.value);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Example with entityId 1, attributeId 2 and value hash h: 31 + 1 = 32, then 31 * 32 + 2 =
        // 994, then 31 * 994 + h = 30814 + h.
        int result = 31 + entityId;
        result = 31 * result + attributeId;
        result = 31 * result + this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AmsEntityUpdateParcelable{"
                + ", mEntityId=" + entityId
                + ", mAttributeId=" + attributeId
                + ", mValue='" + value + '\''
                + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectHeader = ParcelWriter.beginObject(dest);
        // The field ids written here must match those the creator reads; changing one makes that
        // field arrive as unknown and be skipped.
        ParcelWriter.writeByte(dest, 2, this.entityId);
        ParcelWriter.writeByte(dest, 3, this.attributeId);
        ParcelWriter.writeString(dest, 4, this.value, false);
        ParcelWriter.endObject(dest, objectHeader);
    }
}
