/*
 * Enum for protobuf lite use whose only constant, UNRECOGNIZED, reports -1 as its number.
 */
package app.layout;

import com.google.protobuf.Internal;

public enum AlignmentOption implements Internal.EnumLite {
    UNRECOGNIZED(-1);

    private final int value;

    AlignmentOption(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
