/*
 * Builds and parses a request with a three-level structure. Root holds repeated ContextType
 * entries under field 1 plus four strings under fields 2, 3, 7 and 8. Each ContextType holds
 * repeated ClientType entries, and each ClientType carries two varint ints and three strings.
 * Callers assemble the tree with the chaining setters and adders and serialize it through writeTo.
 * mergeFrom reverses this, reading each nested entry from the reader returned by readMessage.
 * Empty strings, zero ints and unknown fields are never written, and tags with an unexpected wire
 * type are skipped.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BareAndroidRequestProto {

    private BareAndroidRequestProto() {
    }

    public static final class Root extends ProtoMessage {
        /**
         * Repeated field 1. Each parsed occurrence adds a new ContextType to the end, so merging
         * twice duplicates entries.
         */
        private final List<ContextType> mContext = new ArrayList<ContextType>();
        private String mBrowseId = "";
        private String mParams = "";
        private String mContinuation = "";
        private String mNextContinuation = "";

        /**
         * Rejects null so that writeTo never hands a null element to writeMessage. Entries added
         * directly to the list from getContextList are not checked.
         */
        public Root addContext(ContextType value) {
            if (value == null) {
                throw new NullPointerException("context");
            }
            mContext.add(value);
            return this;
        }

        /**
         * Returns the live backing list, not a copy.
         */
        public List<ContextType> getContextList() {
            return mContext;
        }

        public int getContextCount() {
            return mContext.size();
        }

        public ContextType getContext(int index) {
            return mContext.get(index);
        }

        public Root setBrowseId(String value) {
            mBrowseId = value == null ? "" : value;
            return this;
        }

        public String getBrowseId() {
            return mBrowseId;
        }

        public Root setParams(String value) {
            mParams = value == null ? "" : value;
            return this;
        }

        public String getParams() {
            return mParams;
        }

        public Root setContinuation(String value) {
            mContinuation = value == null ? "" : value;
            return this;
        }

        public String getContinuation() {
            return mContinuation;
        }

        public Root setNextContinuation(String value) {
            mNextContinuation = value == null ? "" : value;
            return this;
        }

        public String getNextContinuation() {
            return mNextContinuation;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            // Contexts are written first, in list order, followed by the string fields in
            // ascending field order.
            for (int index = 0; index < mContext.size(); index++) {
                output.writeMessage(1, mContext.get(index));
            }
            if (mBrowseId.length() > 0) {
                output.writeString(2, mBrowseId);
            }
            if (mParams.length() > 0) {
                output.writeString(3, mParams);
            }
            if (mContinuation.length() > 0) {
                output.writeString(7, mContinuation);
            }
            if (mNextContinuation.length() > 0) {
                output.writeString(8, mNextContinuation);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // A new ContextType is built for every field-1 entry. Its mergeFrom reads
                        // only the slice returned by readMessage, so it stops at that entry's end.
                        ContextType context = new ContextType();
                        context.mergeFrom(input.readMessage());
                        mContext.add(context);
                        break;
                    case 2:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mBrowseId = input.readString();
                        break;
                    case 3:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mParams = input.readString();
                        break;
                    case 7:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mContinuation = input.readString();
                        break;
                    // Field 8 is kept separately from field 7. Both are length-delimited strings,
                    // and each is overwritten by a later occurrence of its own number.
                    case 8:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mNextContinuation = input.readString();
                        break;
                    // Any other field number is dropped, so re-encoding a parsed Root loses it.
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        public static Root parseFrom(byte[] data) throws IOException {
            Root root = new Root();
            root.mergeFrom(new ProtoReader(data, 0, data.length));
            return root;
        }

        public static final class ContextType extends ProtoMessage {
            /**
             * Repeated field 1 inside a context, handled the same way as Root's context list:
             * appended on merge, returned live by the getter, and written in list order.
             */
            private final List<ClientType> mClient = new ArrayList<ClientType>();

            public ContextType addClient(ClientType value) {
                if (value == null) {
                    throw new NullPointerException("client");
                }
                mClient.add(value);
                return this;
            }

            public List<ClientType> getClientList() {
                return mClient;
            }

            public int getClientCount() {
                return mClient.size();
            }

            public ClientType getClient(int index) {
                return mClient.get(index);
            }

            @Override
            public void writeTo(ProtoWriter output) {
                // Each client is written as a separate length-delimited field-1 entry.
                for (int index = 0; index < mClient.size(); index++) {
                    output.writeMessage(1, mClient.get(index));
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 0x7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // Every field-1 entry yields its own ClientType, so two entries in one
                            // context become two list elements rather than one merged object.
                            ClientType client = new ClientType();
                            client.mergeFrom(input.readMessage());
                            mClient.add(client);
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            public static ContextType parseFrom(byte[] data) throws IOException {
                ContextType context = new ContextType();
                context.mergeFrom(new ProtoReader(data, 0, data.length));
                return context;
            }

            public static final class ClientType extends ProtoMessage {
                /**
                 * A varint under field 16. Zero is treated as unset and is not written.
                 */
                private int mClientNumber = 0;
                private String mClientVersion = "";
                private String mHl = "";
                private String mGl = "";
                /**
                 * A varint under field 46, written only when non-zero.
                 */
                private int mD = 0;

                public ClientType setClientNumber(int value) {
                    mClientNumber = value;
                    return this;
                }

                public int getClientNumber() {
                    return mClientNumber;
                }

                public ClientType setClientVersion(String value) {
                    mClientVersion = value == null ? "" : value;
                    return this;
                }

                public String getClientVersion() {
                    return mClientVersion;
                }

                public ClientType setHl(String value) {
                    mHl = value == null ? "" : value;
                    return this;
                }

                public String getHl() {
                    return mHl;
                }

                public ClientType setGl(String value) {
                    mGl = value == null ? "" : value;
                    return this;
                }

                public String getGl() {
                    return mGl;
                }

                public ClientType setD(int value) {
                    mD = value;
                    return this;
                }

                public int getD() {
                    return mD;
                }

                @Override
                public void writeTo(ProtoWriter output) {
                    // Ints are written with writeInt32 and read back with readInt32 under wire
                    // type 0. For example, field 16 gives tag 128 (16 << 3), and field 46 gives
                    // tag 368.
                    if (mClientNumber != 0) {
                        output.writeInt32(16, mClientNumber);
                    }
                    if (mClientVersion.length() > 0) {
                        output.writeString(17, mClientVersion);
                    }
                    if (mHl.length() > 0) {
                        output.writeString(21, mHl);
                    }
                    if (mGl.length() > 0) {
                        output.writeString(22, mGl);
                    }
                    if (mD != 0) {
                        output.writeInt32(46, mD);
                    }
                }

                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        switch (tag >>> 3) {
                            case 16:
                                // The two int fields require wire type 0, while fields 17, 21 and
                                // 22 require wire type 2. A mismatch skips the value rather than
                                // misreading it.
                                if ((tag & 0x7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mClientNumber = input.readInt32();
                                break;
                            case 17:
                                if ((tag & 0x7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                mClientVersion = input.readString();
                                break;
                            case 21:
                                if ((tag & 0x7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                mHl = input.readString();
                                break;
                            case 22:
                                if ((tag & 0x7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                mGl = input.readString();
                                break;
                            // Tag 368 (46 << 3 | 0) reaches this branch. A later occurrence
                            // overwrites mD.
                            case 46:
                                if ((tag & 0x7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mD = input.readInt32();
                                break;
                            // Unknown fields are skipped, so they do not survive a parse followed
                            // by writeTo.
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Allows a single client entry to be decoded from its own bytes, outside the
                 * enclosing context.
                 */
                public static ClientType parseFrom(byte[] data) throws IOException {
                    ClientType client = new ClientType();
                    client.mergeFrom(new ProtoReader(data, 0, data.length));
                    return client;
                }
            }
        }
    }
}
