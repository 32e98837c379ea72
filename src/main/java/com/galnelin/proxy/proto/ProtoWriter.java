/*
 * Encodes protocol buffer wire format into a growable byte array, appending each tag and value at
 * the end. The field methods write a tag built from the field number and wire type, then the
 * value; the NoTag variants write only the value. writeMessage runs the message's writeTo on this
 * same writer and then inserts the length prefix in front of the body, so nested messages need no
 * separate buffer. toByteArray copies out whatever has been written so far.
 */
package com.galnelin.proxy.proto;

import java.io.UnsupportedEncodingException;

/**
 * Minimal protocol buffer wire-format writer: varints, zigzag, and
 * fixed32/fixed64 values, plus nested messages and length-delimited strings.
 */
public final class ProtoWriter {

    /**
     * Backing array; its capacity is usually larger than the used part.
     */
    private byte[] buffer;
    /**
     * Number of bytes written so far, which is also the next write index.
     */
    private int length;

    public ProtoWriter() {
        this(256);
    }

    public ProtoWriter(int initialCapacity) {
        // Capacity is floored at 16, so zero or negative requests still produce a usable buffer.
        this.buffer = new byte[Math.max(16, initialCapacity)];
    }

    public byte[] toByteArray() {
        // Returns a trimmed copy, so later writes do not change it and the writer can keep
        // appending.
        byte[] result = new byte[length];
        System.arraycopy(buffer, 0, result, 0, length);
        return result;
    }

    private void ensure(int extra) {
        if (length + extra > buffer.length) {
            // Grows to the larger of double the capacity and the exact need. For example, with a
            // 256-byte buffer holding 250 bytes, a 40-byte write grows it to 512.
            byte[] grown = new byte[Math.max(buffer.length * 2, length + extra)];
            System.arraycopy(buffer, 0, grown, 0, length);
            buffer = grown;
        }
    }

    private void rawByte(int value) {
        ensure(1);
        buffer[length++] = (byte) value;
    }

    private void rawVarint(long value) {
        // Ten bytes is the most a 64-bit varint takes, so this one check covers the whole loop.
        ensure(10);
        long v = value;
        // Emits 7 bits at a time, lowest first, setting the high bit on every byte but the last:
        // 300 becomes 0xAC 0x02. The unsigned shift makes negative values finish after ten bytes.
        while ((v & ~0x7FL) != 0) {
            buffer[length++] = (byte) ((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        buffer[length++] = (byte) v;
    }

    private void tag(int fieldNumber, int wireType) {
        // Field 1 with wire type 2 gives (1 << 3) | 2 = 0x0A.
        rawVarint(((long) fieldNumber << 3) | wireType);
    }

    private static byte[] utf8(String value) {
        try {
            return value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e); // UTF-8 is always supported
        }
    }

    public void writeString(int fieldNumber, String value) {
        writeBytes(fieldNumber, utf8(value));
    }

    public void writeBytes(int fieldNumber, byte[] value) {
        tag(fieldNumber, 2);
        // The prefix is the byte count of the encoded value, which for strings is the UTF-8 length
        // rather than the character count.
        rawVarint(value.length);
        ensure(value.length);
        System.arraycopy(value, 0, buffer, length, value.length);
        length += value.length;
    }

    public void writeMessage(int fieldNumber, ProtoMessage message) {
        tag(fieldNumber, 2);
        // Serialize into place by measuring the body and shifting it for the
        // length prefix afterwards.
        int bodyStart = length;
        // The body is appended right after the tag, at bodyStart.
        message.writeTo(this);
        int bodyLength = length - bodyStart;
        // A 200-byte body needs a 2-byte prefix, so the body is shifted right by 2 to open a gap.
        // System.arraycopy handles the overlapping source and destination.
        int prefixLength = varintSize(bodyLength);
        ensure(prefixLength);
        System.arraycopy(buffer, bodyStart, buffer, bodyStart + prefixLength, bodyLength);
        int saved = length;
        // Temporarily rewinds length so rawVarint writes the prefix into the gap, then restores
        // length to the end of the shifted body.
        length = bodyStart;
        rawVarint(bodyLength);
        length = saved + prefixLength;
    }

    public void writeInt32(int fieldNumber, int value) {
        tag(fieldNumber, 0);
        // Negative values take ten bytes; for example, -1 becomes nine 0xFF bytes followed by
        // 0x01.
        rawVarint(value); // sign-extended to 64 bits
    }

    public void writeUInt32(int fieldNumber, int value) {
        tag(fieldNumber, 0);
        // Masking to 32 bits caps the encoding at five bytes: -1 becomes FF FF FF FF 0F.
        rawVarint(value & 0xFFFFFFFFL);
    }

    public void writeSInt32(int fieldNumber, int value) {
        tag(fieldNumber, 0);
        // Zigzag encoding puts small magnitudes in few bytes: -1 becomes 1, 1 becomes 2, and -2
        // becomes 3.
        rawVarint((value << 1) ^ (value >> 31));
    }

    public void writeInt64(int fieldNumber, long value) {
        tag(fieldNumber, 0);
        rawVarint(value);
    }

    public void writeSInt64(int fieldNumber, long value) {
        tag(fieldNumber, 0);
        rawVarint((value << 1) ^ (value >> 63));
    }

    public void writeBool(int fieldNumber, boolean value) {
        tag(fieldNumber, 0);
        // A bool varint is always one byte, 1 or 0.
        rawByte(value ? 1 : 0);
    }

    public void writeFixed32(int fieldNumber, int value) {
        tag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        tag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    public void writeInt32NoTag(int value) {
        rawVarint(value);
    }

    public void writeUInt32NoTag(int value) {
        rawVarint(value & 0xFFFFFFFFL);
    }

    public void writeSInt32NoTag(int value) {
        rawVarint((value << 1) ^ (value >> 31));
    }

    public void writeInt64NoTag(long value) {
        rawVarint(value);
    }

    public void writeSInt64NoTag(long value) {
        rawVarint((value << 1) ^ (value >> 63));
    }

    public void writeBoolNoTag(boolean value) {
        rawByte(value ? 1 : 0);
    }

    public void writeFixed32NoTag(int value) {
        ensure(4);
        for (int i = 0; i < 4; i++) {
            // Little-endian, lowest byte first: 1 becomes 01 00 00 00.
            buffer[length++] = (byte) (value >>> (8 * i));
        }
    }

    public void writeFixed64NoTag(long value) {
        ensure(8);
        for (int i = 0; i < 8; i++) {
            buffer[length++] = (byte) (value >>> (8 * i));
        }
    }

    private static int varintSize(long value) {
        // Counts the same 7-bit groups rawVarint would emit, without writing anything: 127 needs 1
        // byte and 128 needs 2.
        int size = 1;
        long v = value;
        while ((v & ~0x7FL) != 0) {
            size++;
            v >>>= 7;
        }
        return size;
    }
}
