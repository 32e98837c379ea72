/*
 * Decodes protocol buffer wire-format data from the window [offset, offset + length) of a byte
 * array, moving one cursor forward as each value is read. Callers loop on hasMore, call readTag,
 * and then either call the read method that matches the tag's wire type or pass the tag to skip.
 * The tag must be consumed before its value. readMessage returns a child reader over the same
 * array, bounded to the nested field, so nested parsing cannot run past the parent's field.
 * Truncated or malformed input raises IOException.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;

/**
 * Minimal protocol buffer wire-format reader.
 *
 * <p>Operates on a byte range of a larger buffer so that nested messages can be
 * parsed without copying. Unknown fields are skipped.
 */
public final class ProtoReader {

    /**
     * Shared with every child reader made by readMessage; this class only reads from it.
     */
    private final byte[] data;
    /**
     * Cursor to the next unread byte. Each read checks the remaining bytes before it advances, so
     * the cursor never passes end.
     */
    private int position;
    /**
     * Exclusive limit of this reader's window; it can be smaller than data.length.
     */
    private final int end;

    public ProtoReader(byte[] data, int offset, int length) {
        // Rejects ranges outside the array. For example, offset 4 with length 8 on a 10-byte array
        // fails because 12 > 10.
        if (offset < 0 || length < 0 || offset + length > data.length) {
            throw new IllegalArgumentException("bad range");
        }
        this.data = data;
        this.position = offset;
        this.end = offset + length;
    }

    public boolean hasMore() {
        return position < end;
    }

    /**
     * Reads the next tag varint. A field number of 0 is rejected, so there is no
     * end-of-message marker; callers must check {@link #hasMore()}.
     */
    public int readTag() throws IOException {
        long tag = readVarint();
        // The field number is tag >>> 3, so tags 0 through 7 all fail. The upper bound keeps the
        // cast to int lossless. The wire type is not checked here.
        if ((tag >>> 3) == 0 || tag > 0xFFFFFFFFL) {
            throw new IOException("invalid tag " + tag);
        }
        return (int) tag;
    }

    private long readVarint() throws IOException {
        long result = 0;
        // Each byte adds its low 7 bits, least significant group first: 0xAC 0x02 gives 0x2C | (2
        // << 7) = 300. A tenth byte is shifted by 63, so only its lowest bit lands. If there is no
        // terminating byte within ten, the varint is reported as malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= end) {
                throw new IOException("truncated varint");
            }
            int value = data[position++] & 0xFF;
            result |= ((long) (value & 0x7F)) << shift;
            if ((value & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed varint");
    }

    /** Reads a non-negative length and bounds-checks it against the remaining data. */
    private int readLength() throws IOException {
        long length = readVarint();
        // A varint above Long.MAX_VALUE comes back negative, so the sign test and the
        // remaining-bytes test together keep the later int cast in range.
        if (length < 0 || length > end - position) {
            throw new IOException("truncated field");
        }
        return (int) length;
    }

    public ProtoReader readMessage() throws IOException {
        int length = readLength();
        // The child starts at the current cursor and ends at the field's end. The parent then
        // jumps past the field, so its next read continues after the nested message.
        ProtoReader child = new ProtoReader(data, position, length);
        position += length;
        return child;
    }

    public byte[] readBytes() throws IOException {
        int length = readLength();
        byte[] bytes = new byte[length];
        System.arraycopy(data, position, bytes, 0, length);
        position += length;
        return bytes;
    }

    public String readString() throws IOException {
        int length = readLength();
        // The named-charset constructor declares UnsupportedEncodingException, which is an
        // IOException, so the method signature already covers it.
        String value = new String(data, position, length, "UTF-8");
        position += length;
        return value;
    }

    /** Reads an int32/enum value (the varint is interpreted as the low 32 bits). */
    public int readInt32() throws IOException {
        // High bits are dropped, so a negative int32 that was written as a ten-byte sign-extended
        // varint comes back as the original value.
        return (int) readVarint();
    }

    public long readInt64() throws IOException {
        return readVarint();
    }

    public boolean readBool() throws IOException {
        return readVarint() != 0;
    }

    public int readSInt32() throws IOException {
        int raw = (int) readVarint();
        // Zigzag decoding: raw 3 gives 1 ^ -1 = -2, and raw 4 gives 2 ^ 0 = 2.
        return (raw >>> 1) ^ -(raw & 1);
    }

    public long readSInt64() throws IOException {
        long raw = readVarint();
        return (raw >>> 1) ^ -(raw & 1);
    }

    public int readFixed32() throws IOException {
        if (end - position < 4) {
            throw new IOException("truncated fixed32");
        }
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Little-endian, first byte lowest: bytes 01 00 00 00 give 1.
            value |= (data[position++] & 0xFF) << (8 * i);
        }
        return value;
    }

    public long readFixed64() throws IOException {
        if (end - position < 8) {
            throw new IOException("truncated fixed64");
        }
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // The cast to long must come before the shift, because Java masks an int shift count
            // to 5 bits and the shifts by 32 to 56 would wrap.
            value |= (long) (data[position++] & 0xFF) << (8 * i);
        }
        return value;
    }

    /** Skips one field value of the given wire type. */
    public void skip(int tag) throws IOException {
        // The low three bits of the tag select how many bytes the value takes.
        int wireType = tag & 7;
        switch (wireType) {
            case 0: // varint
                readVarint();
                break;
            case 1: // fixed64
                if (end - position < 8) throw new IOException("truncated");
                position += 8;
                break;
            case 2: // length delimited
                int length = readLength();
                position += length;
                break;
            case 5: // fixed32
                if (end - position < 4) throw new IOException("truncated");
                position += 4;
                break;
            // Skips inner fields, recursing for nested groups, until it reaches an end-group tag.
            // That tag's field number must equal the opening field number.
            case 3: { // start group
                int groupField = tag >>> 3;
                while (true) {
                    int inner = readTag();
                    if ((inner & 7) == 4) { // end group
                        if ((inner >>> 3) != groupField) {
                            throw new IOException("mismatched group");
                        }
                        break;
                    }
                    skip(inner);
                }
                break;
            }
            // Lands here for wire type 4 when it is not inside a group, and for types 6 and 7.
            default:
                throw new IOException("unsupported wire type " + wireType);
        }
    }
}
