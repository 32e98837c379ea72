/*
 * Checks the hand-built proto message classes: a request with nested context and client messages
 * must come back field for field from its own bytes. Bytes that break the wire format must throw
 * IOException instead of yielding a message.
 */
package com.galnelin.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galnelin.proxy.proto.BareAndroidRequestProto;
import com.galnelin.proxy.proto.BareAndroidRequestProto.Root.ContextType;
import com.galnelin.proxy.proto.BareAndroidRequestProto.Root.ContextType.ClientType;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;

/** The proto rules the youtubei answers rest on. */
public class ProtoTest {

    @Test
    public void aMessageRoundTripsThroughItsBytes() throws Exception {
        // Covers a top-level string, a continuation with a character outside ASCII, and integers
        // and strings two messages deep.
        BareAndroidRequestProto.Root root = new BareAndroidRequestProto.Root()
                .setBrowseId("VLPLabc").setContinuation("tok\u00e9")
                .addContext(new ContextType().addClient(new ClientType()
                        .setClientNumber(3).setClientVersion("12.10.53").setGl("DE").setD(300)));
        // Parsing what toByteArray wrote has to give every field back unchanged.
        BareAndroidRequestProto.Root back = BareAndroidRequestProto.Root.parseFrom(root.toByteArray());
        assertEquals("VLPLabc", back.getBrowseId());
        assertEquals("tok\u00e9", back.getContinuation());
        ClientType client = back.getContext(0).getClient(0);
        assertEquals(3, client.getClientNumber());
        assertEquals("12.10.53", client.getClientVersion());
        assertEquals("DE", client.getGl());
        assertEquals(300, client.getD());
    }

    @Test
    public void truncatedOrMalformedBytesAreRefused() {
        // A valid encoding, so cutting three bytes from its end leaves a string shorter than its
        // stated length.
        byte[] whole = new BareAndroidRequestProto.Root().setBrowseId("FEwhat_to_watch").toByteArray();
        byte[][] bad = {
                Arrays.copyOf(whole, whole.length - 3),                 // string cut short
                {(byte) 0x80},                                          // varint cut short
                {0x00, 0x01},                                           // field number 0
                {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                        (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x01},  // varint too long
                {0x0F},                                                 // wire type 7
        };
        // Each bad input has to throw IOException; a parse that returns instead fails the test and
        // lists the bytes.
        for (byte[] bytes : bad) {
            try {
                BareAndroidRequestProto.Root.parseFrom(bytes);
                fail("accepted " + Arrays.toString(bytes));
            } catch (IOException expected) {
                // refused
            }
        }
    }
}
