/*
 * Stand-in for Google Play services' data holder (not served): rows of named columns kept in
 * cursor windows, read by row and window; its creator is the project's DataHolderCreator.
 */
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

import data.buffer.DataHolderCreator;
import parcel.ParcelWriter;

public class DataHolder implements Parcelable, Closeable {

    public static final Creator<DataHolder> CREATOR = new DataHolderCreator();

    private final int versionCode;
    private final String[] columns;
    private final CursorWindow[] windows;
    private final int statusCode;
    private final Bundle metadata;
    private final Map<String, Integer> columnIndexes = new HashMap<>();
    private int[] windowStarts;
    private int count;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    /**
     * Indexes the columns and counts the rows of every window.
     */
    public void validateContents() {
        for (int i = 0; i < columns.length; i++) {
            columnIndexes.put(columns[i], i);
        }
        windowStarts = new int[windows.length];
        for (int i = 0; i < windows.length; i++) {
            windowStarts[i] = windows[i].getStartPosition();
        }
        count = windows.length == 0 ? 0 : windowStarts[windows.length - 1] + windows[windows.length - 1].getNumRows();
    }

    public int getCount() {
        return count;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Bundle getMetadata() {
        return metadata;
    }

    /**
     * The index of the window that holds the row.
     */
    public int getWindowIndex(int row) {
        // The row is not checked: a negative row gives window 0 and a row past the count gives the
        // last window, where Play services' DataHolder fails a state check.
        int index = 0;
        while (index < windowStarts.length - 1 && row >= windowStarts[index + 1]) {
            index++;
        }
        return index;
    }

    private int column(String column) {
        Integer index = columnIndexes.get(column);
        if (index == null) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        return index;
    }

    public String getString(String column, int row, int window) {
        return windows[window].getString(row - windows[window].getStartPosition(), column(column));
    }

    public int getInteger(String column, int row, int window) {
        return windows[window].getInt(row - windows[window].getStartPosition(), column(column));
    }

    public byte[] getByteArray(String column, int row, int window) {
        return windows[window].getBlob(row - windows[window].getStartPosition(), column(column));
    }

    /**
     * Closes every window on each call and keeps no closed flag, so later reads are not refused as
     * they are in Play services.
     */
    @Override
    public void close() {
        for (CursorWindow window : windows) {
            window.close();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int object = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeStringArray(parcel, 1, columns, false);
        int field = ParcelWriter.writeHeader(parcel, 2);
        parcel.writeTypedArray(windows, flags);
        ParcelWriter.finishObject(parcel, field);
        ParcelWriter.writeInt(parcel, 3, statusCode);
        ParcelWriter.writeBundle(parcel, 4, metadata, false);
        ParcelWriter.writeInt(parcel, 1000, versionCode);
        ParcelWriter.endObject(parcel, object);
    }
}
