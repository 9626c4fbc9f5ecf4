/*
 * Collects bytes in a list and copies them into an array on request. Ints and longs go through a
 * ByteBuffer in the chosen byte order, little-endian unless the constructor sets one. Each write
 * returns the writer, so calls can be chained.
 */
package app.bytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;
import java.util.List;

/**
 * Write collection of bytes and primitives.
 */
public class ByteWriter
{
    public List<Byte> bytes = new LinkedList<>();
    public ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;

    public ByteWriter() {
    }

    public ByteWriter(ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
    }

    public final byte[] toByteArray() {
        byte[] bytesArray = new byte[bytes.size()];
        int i = 0;

        for (Byte b: bytes) {
            bytesArray[i++] = b;
        }

        return bytesArray;
    }

    public ByteWriter writeByte(byte b) {
        bytes.add(b);
        return this;
    }

    public final ByteWriter writeBuffer(ByteBuffer buffer) {
        // array() returns the whole backing array regardless of position, so it depends on the
        // buffer being array-backed and exactly filled, as the 4- and 8-byte allocations below
        // are.
        byte[] bytes = buffer.array();

        for (byte b : bytes) {
            this.bytes.add(b);
        }

        return this;
    }

    public ByteWriter writeInt(int n) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(byteOrder);
        // With little-endian order, 1 is written as 01 00 00 00; with big-endian, as 00 00 00 01.
        buffer.putInt(n);

        return writeBuffer(buffer);
    }

    public ByteWriter writeLong(long n) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(byteOrder);
        buffer.putLong(n);

        return writeBuffer(buffer);
    }
}
