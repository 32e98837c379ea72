/*
 * Holds a request message with a video id, playlist id, params string, playlist index and
 * continuation, and converts it to and from protobuf wire format. The setters chain and store null
 * as an empty string. writeTo emits only non-default fields, in ascending field-number order.
 * mergeFrom reads tags until the reader runs out, and a repeated field number overwrites the
 * earlier value. parseFrom wraps a whole byte array in a reader and merges it into a fresh Root.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;

public final class AndroidNextRequestProto {

    private AndroidNextRequestProto() {
    }

    public static final class Root extends ProtoMessage {
        private String mVideoId = "";
        private String mPlaylistId = "";
        private String mParams = "";
        private int mPlaylistIndex = 0;
        private String mContinuation = "";

        public Root setVideoId(String value) {
            // Storing null as an empty string lets writeTo call length() without a null check, and
            // it means the getter never returns null.
            mVideoId = value == null ? "" : value;
            return this;
        }

        public String getVideoId() {
            return mVideoId;
        }

        public Root setPlaylistId(String value) {
            mPlaylistId = value == null ? "" : value;
            return this;
        }

        public String getPlaylistId() {
            return mPlaylistId;
        }

        public Root setParams(String value) {
            mParams = value == null ? "" : value;
            return this;
        }

        public String getParams() {
            return mParams;
        }

        public Root setPlaylistIndex(int value) {
            mPlaylistIndex = value;
            return this;
        }

        public int getPlaylistIndex() {
            return mPlaylistIndex;
        }

        public Root setContinuation(String value) {
            mContinuation = value == null ? "" : value;
            return this;
        }

        public String getContinuation() {
            return mContinuation;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            // Empty strings and a zero index are not written. After a round trip, a value
            // explicitly set to an empty string or 0 looks the same as one never set.
            if (mVideoId.length() > 0) {
                output.writeString(2, mVideoId);
            }
            if (mPlaylistId.length() > 0) {
                output.writeString(4, mPlaylistId);
            }
            if (mParams.length() > 0) {
                output.writeString(6, mParams);
            }
            if (mPlaylistIndex != 0) {
                output.writeInt32(7, mPlaylistIndex);
            }
            if (mContinuation.length() > 0) {
                output.writeString(8, mContinuation);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                // The low three bits of a tag are the wire type and the remaining bits are the
                // field number. For example, tag 18 is 2 << 3 | 2, which is field 2 with wire type
                // 2 (length-delimited), so it lands in the video id branch.
                switch (tag >>> 3) {
                    case 2:
                        // A known field number that arrives with an unexpected wire type is
                        // skipped instead of read, so the stored value stays unchanged rather than
                        // being parsed from the wrong encoding.
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mVideoId = input.readString();
                        break;
                    case 4:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mPlaylistId = input.readString();
                        break;
                    case 6:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mParams = input.readString();
                        break;
                    case 7:
                        // The index uses wire type 0 (varint). Tag 56, which is 7 << 3 | 0, is
                        // read here, while tag 58 for the same field is skipped.
                        if ((tag & 0x7) != 0) {
                            input.skip(tag);
                            break;
                        }
                        mPlaylistIndex = input.readInt32();
                        break;
                    case 8:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mContinuation = input.readString();
                        break;
                    // Unknown field numbers are skipped and not retained, so writeTo will not
                    // reproduce them.
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Reading data.length before any parsing means a null array fails with
         * NullPointerException.
         */
        public static Root parseFrom(byte[] data) throws IOException {
            Root root = new Root();
            root.mergeFrom(new ProtoReader(data, 0, data.length));
            return root;
        }
    }
}
