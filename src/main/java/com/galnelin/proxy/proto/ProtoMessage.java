/*
 * Base for the message classes: subclasses supply writeTo and mergeFrom, and toByteArray
 * serializes a message by running writeTo on a fresh ProtoWriter.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;

/** Minimal protobuf message contract. */
public abstract class ProtoMessage {
    static final byte[] EMPTY_BYTES = new byte[0];

    public final byte[] toByteArray() {
        ProtoWriter writer = new ProtoWriter();
        writeTo(writer);
        return writer.toByteArray();
    }

    public abstract void writeTo(ProtoWriter output);

    public abstract void mergeFrom(ProtoReader input) throws IOException;
}
