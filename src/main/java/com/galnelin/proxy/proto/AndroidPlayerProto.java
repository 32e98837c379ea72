/*
 * Models a nested video-player response as Java message classes that read and write the protocol
 * buffer wire format through ProtoReader and ProtoWriter. Root is the entry point. parseFrom wraps
 * a byte array in a reader, and mergeFrom walks it tag by tag, building a child message for each
 * length-delimited entry and recursing into that child's own mergeFrom. writeTo walks the same
 * tree the other way and emits each populated field. Each class keeps its state in private fields
 * that start at zero, empty or null, with repeated fields held in ArrayLists and, for some
 * integers, a has-flag so an explicit zero is still written. Unknown fields, and known fields that
 * arrive with an unexpected wire type, are skipped so parsing can continue past them.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a namespace: it declares no fields, and every message type is a static nested
 * class reached as AndroidPlayerProto.Root, AndroidPlayerProto.NumberRange and so on.
 */
public final class AndroidPlayerProto {

    /**
     * Blocks instantiation from outside. Nothing in this class creates an instance either, so no
     * state lives at this level.
     */
    private AndroidPlayerProto() {}

    /**
     * Top-level message. Its eleven fields map to wire fields 1, 2, 4, 9, 10, 11, 15, 16, 21, 22
     * and 69. Nine are repeated messages. Field 22 is a single message that merges across
     * occurrences, and field 69 is a string where the last occurrence read wins.
     */
    public static final class Root extends ProtoMessage {
        /**
         * Repeated field 1. writeTo emits one entry per element in list order and mergeFrom
         * appends in wire order, so the order survives a round trip.
         */
        private final List<ContextType> mContext = new ArrayList<>();
        /**
         * Repeated field 2, each element a PlayabilityStatus with its own presence flags for the
         * integer members.
         */
        private final List<PlayabilityStatus> mPlayability = new ArrayList<>();
        /**
         * Repeated field 4. Each PlayerFormats carries two separate Format lists of its own.
         */
        private final List<PlayerFormats> mFormats = new ArrayList<>();
        /**
         * Repeated field 9. Each StatUrls groups six lists of single-URL messages.
         */
        private final List<StatUrls> mStats = new ArrayList<>();
        /**
         * Repeated field 10. CaptionTracks uses large field numbers internally, but here it is an
         * ordinary length-delimited entry under number 10.
         */
        private final List<CaptionTracks> mCaptions = new ArrayList<>();
        /**
         * Repeated field 11, holding Root.Metadata. This is not the key/value Xtags.Metadata type
         * declared later in the file.
         */
        private final List<Metadata> mVideoMetadata = new ArrayList<>();
        /**
         * Repeated field 16, whose entries wrap SbContainer lists under a large field number.
         */
        private final List<StoryboardData> mStoryboard = new ArrayList<>();
        /**
         * Repeated field 21 of PbVarious21, a message with two flagged integers.
         */
        private final List<PbVarious21> mPb21 = new ArrayList<>();
        /**
         * Singular message field 22. Null means absent, which is what hasAttestation tests and
         * what makes writeTo skip the field entirely.
         */
        private AttestationMsg mAttestation;
        /**
         * String field 69. It is never null because setPbVarious69 maps null to the empty string,
         * and writeTo treats the empty string as unset.
         */
        private String mPbVarious69 = "";
        /**
         * Repeated field 15. It is declared last and also written last by writeTo, after field 69,
         * even though its number is lower.
         */
        private final List<PlayerConfig> mPlayerConfig = new ArrayList<>();

        /**
         * Rejects null up front so writeTo, which hands each element to writeMessage, never meets
         * a null entry that came through this path. It returns this so calls can be chained.
         */
        public Root addContext(ContextType context) {
            if (context == null) throw new NullPointerException("context");
            mContext.add(context);
            return this;
        }

        /**
         * Returns the backing list itself, not a copy. Adding or removing through it changes what
         * writeTo emits, and elements added that way bypass the null check in addContext.
         */
        public List<ContextType> getContextList() {
            return mContext;
        }

        /**
         * The count of elements currently in the list, which is also the number of field 1 entries
         * writeTo will produce.
         */
        public int getContextCount() {
            return mContext.size();
        }

        /**
         * The index must lie in 0 to getContextCount() minus 1; otherwise ArrayList.get throws
         * IndexOutOfBoundsException.
         */
        public ContextType getContext(int index) {
            return mContext.get(index);
        }

        /**
         * Appends one PlayabilityStatus. A null argument throws NullPointerException with the
         * message "playability" instead of being stored.
         */
        public Root addPlayability(PlayabilityStatus playability) {
            if (playability == null) throw new NullPointerException("playability");
            mPlayability.add(playability);
            return this;
        }

        /**
         * A live view of the backing list. Sorting or clearing it reorders or removes the field 2
         * entries on the next writeTo.
         */
        public List<PlayabilityStatus> getPlayabilityList() {
            return mPlayability;
        }

        public int getPlayabilityCount() {
            return mPlayability.size();
        }

        public PlayabilityStatus getPlayability(int index) {
            return mPlayability.get(index);
        }

        /**
         * Appends to the field 4 list. Duplicates are allowed, and each appended instance is
         * written as its own entry, even the same object added twice.
         */
        public Root addFormats(PlayerFormats formats) {
            if (formats == null) throw new NullPointerException("formats");
            mFormats.add(formats);
            return this;
        }

        /**
         * A live list: mutations through it affect serialization, and nothing re-checks for null
         * elements inserted directly.
         */
        public List<PlayerFormats> getFormatsList() {
            return mFormats;
        }

        public int getFormatsCount() {
            return mFormats.size();
        }

        public PlayerFormats getFormats(int index) {
            return mFormats.get(index);
        }

        /**
         * Appends one StatUrls message to field 9. The null check keeps writeTo from handing null
         * to writeMessage.
         */
        public Root addStats(StatUrls stats) {
            if (stats == null) throw new NullPointerException("stats");
            mStats.add(stats);
            return this;
        }

        /**
         * Returns the internal list, so callers share state with this Root.
         */
        public List<StatUrls> getStatsList() {
            return mStats;
        }

        public int getStatsCount() {
            return mStats.size();
        }

        public StatUrls getStats(int index) {
            return mStats.get(index);
        }

        /**
         * Appends to field 10. The same instance may be added more than once, and each addition
         * yields another entry on the wire.
         */
        public Root addCaptions(CaptionTracks captions) {
            if (captions == null) throw new NullPointerException("captions");
            mCaptions.add(captions);
            return this;
        }

        /**
         * Returns the internal caption list without copying.
         */
        public List<CaptionTracks> getCaptionsList() {
            return mCaptions;
        }

        public int getCaptionsCount() {
            return mCaptions.size();
        }

        public CaptionTracks getCaptions(int index) {
            return mCaptions.get(index);
        }

        /**
         * Appends a Root.Metadata to field 11, throwing NullPointerException("videoMetadata") on
         * null.
         */
        public Root addVideoMetadata(Metadata videoMetadata) {
            if (videoMetadata == null) throw new NullPointerException("videoMetadata");
            mVideoMetadata.add(videoMetadata);
            return this;
        }

        /**
         * Live backing list for field 11.
         */
        public List<Metadata> getVideoMetadataList() {
            return mVideoMetadata;
        }

        public int getVideoMetadataCount() {
            return mVideoMetadata.size();
        }

        public Metadata getVideoMetadata(int index) {
            return mVideoMetadata.get(index);
        }

        /**
         * Appends to field 16. Order of calls decides the order of entries in the output.
         */
        public Root addStoryboard(StoryboardData storyboard) {
            if (storyboard == null) throw new NullPointerException("storyboard");
            mStoryboard.add(storyboard);
            return this;
        }

        /**
         * Returns the field 16 list itself.
         */
        public List<StoryboardData> getStoryboardList() {
            return mStoryboard;
        }

        public int getStoryboardCount() {
            return mStoryboard.size();
        }

        public StoryboardData getStoryboard(int index) {
            return mStoryboard.get(index);
        }

        /**
         * Appends to field 21, rejecting null.
         */
        public Root addPb21(PbVarious21 pb21) {
            if (pb21 == null) throw new NullPointerException("pb21");
            mPb21.add(pb21);
            return this;
        }

        /**
         * Returns the field 21 list itself; changes to it are visible to writeTo.
         */
        public List<PbVarious21> getPb21List() {
            return mPb21;
        }

        public int getPb21Count() {
            return mPb21.size();
        }

        public PbVarious21 getPb21(int index) {
            return mPb21.get(index);
        }

        /**
         * Accepts null, which clears the field: hasAttestation turns false and writeTo omits field
         * 22. Unlike the add methods, there is no null check here, and the previous instance is
         * simply replaced rather than merged.
         */
        public Root setAttestation(AttestationMsg attestation) {
            mAttestation = attestation;
            return this;
        }

        /**
         * May return null when the field was never set or parsed. Check hasAttestation first, or
         * handle null.
         */
        public AttestationMsg getAttestation() {
            return mAttestation;
        }

        /**
         * True exactly when mAttestation is non-null. Parsing a field 22 entry sets it, even when
         * that entry is empty.
         */
        public boolean hasAttestation() {
            return mAttestation != null;
        }

        /**
         * Null becomes the empty string. Because writeTo skips empty strings, passing null or ""
         * both leave field 69 out of the output.
         */
        public Root setPbVarious69(String value) {
            mPbVarious69 = value == null ? "" : value;
            return this;
        }

        /**
         * Never null. An unset field reads back as the empty string.
         */
        public String getPbVarious69() {
            return mPbVarious69;
        }

        /**
         * Appends to field 15, rejecting null with the message "playerConfig".
         */
        public Root addPlayerConfig(PlayerConfig playerConfig) {
            if (playerConfig == null) throw new NullPointerException("playerConfig");
            mPlayerConfig.add(playerConfig);
            return this;
        }

        /**
         * Returns the backing list, shared with writeTo.
         */
        public List<PlayerConfig> getPlayerConfigList() {
            return mPlayerConfig;
        }

        public int getPlayerConfigCount() {
            return mPlayerConfig.size();
        }

        public PlayerConfig getPlayerConfig(int index) {
            return mPlayerConfig.get(index);
        }

        /**
         * Emits fields in the order of the statements below, not by ascending field number, so
         * field 15 follows 22 and 69. mergeFrom dispatches on the number in each tag, so either
         * order reads back the same. Empty lists, a null attestation and an empty field-69 string
         * produce no bytes.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            // One length-delimited field 1 entry per element. An empty list writes nothing at all.
            for (int i = 0; i < mContext.size(); i++) {
                output.writeMessage(1, mContext.get(i));
            }
            for (int i = 0; i < mPlayability.size(); i++) {
                output.writeMessage(2, mPlayability.get(i));
            }
            for (int i = 0; i < mFormats.size(); i++) {
                output.writeMessage(4, mFormats.get(i));
            }
            for (int i = 0; i < mStats.size(); i++) {
                output.writeMessage(9, mStats.get(i));
            }
            for (int i = 0; i < mCaptions.size(); i++) {
                output.writeMessage(10, mCaptions.get(i));
            }
            for (int i = 0; i < mVideoMetadata.size(); i++) {
                output.writeMessage(11, mVideoMetadata.get(i));
            }
            for (int i = 0; i < mStoryboard.size(); i++) {
                output.writeMessage(16, mStoryboard.get(i));
            }
            for (int i = 0; i < mPb21.size(); i++) {
                output.writeMessage(21, mPb21.get(i));
            }
            // A null attestation is the only absence test for field 22. An AttestationMsg with an
            // empty list is still written, as an entry with no content of its own.
            if (mAttestation != null) {
                output.writeMessage(22, mAttestation);
            }
            // An empty string is not written, so setting it to "" and leaving it unset encode
            // identically and both read back as "".
            if (mPbVarious69.length() > 0) {
                output.writeString(69, mPbVarious69);
            }
            // Field 15 goes out after field 69 here. Readers built on this class handle that
            // because mergeFrom does not depend on field order.
            for (int i = 0; i < mPlayerConfig.size(); i++) {
                output.writeMessage(15, mPlayerConfig.get(i));
            }
        }

        /**
         * Reads tags until the reader reports no more input. Each tag packs a field number and a
         * wire type: field = tag >>> 3 and wire type = tag & 7, so tag 34 gives field 4 with wire
         * type 2. Repeated fields are appended to what the object already holds, so merging the
         * same bytes twice doubles those lists.
         */
        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                // The unsigned shift on the next line matters: >>> keeps the field number
                // non-negative even if the tag's top bit were set.
                int tag = input.readTag();
                int fieldNumber = tag >>> 3;
                switch (fieldNumber) {
                    case 1:
                        // Every field Root knows is length-delimited, wire type 2. A known number
                        // with another wire type is skipped whole instead of being misread as a
                        // nested message.
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // A fresh child is built for each occurrence. The reader returned by
                        // readMessage is handed to the child's mergeFrom, which loops until that
                        // reader has no more input.
                        ContextType context = new ContextType();
                        context.mergeFrom(input.readMessage());
                        mContext.add(context);
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Same pattern as field 1: one new PlayabilityStatus per occurrence,
                        // filled from the nested reader and then appended.
                        PlayabilityStatus playability = new PlayabilityStatus();
                        playability.mergeFrom(input.readMessage());
                        mPlayability.add(playability);
                        break;
                    case 4:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Each field 4 entry becomes its own PlayerFormats. Entries are appended
                        // rather than merged into an earlier one.
                        PlayerFormats formats = new PlayerFormats();
                        formats.mergeFrom(input.readMessage());
                        mFormats.add(formats);
                        break;
                    case 9:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Each field 9 entry is parsed into a separate StatUrls and appended in
                        // wire order.
                        StatUrls stats = new StatUrls();
                        stats.mergeFrom(input.readMessage());
                        mStats.add(stats);
                        break;
                    case 10:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Each field 10 entry becomes a CaptionTracks, whose own mergeFrom looks
                        // for its large inner field numbers.
                        CaptionTracks captions = new CaptionTracks();
                        captions.mergeFrom(input.readMessage());
                        mCaptions.add(captions);
                        break;
                    case 11:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Builds a Root.Metadata; the unqualified name here resolves to the nested
                        // type declared inside Root.
                        Metadata metadata = new Metadata();
                        metadata.mergeFrom(input.readMessage());
                        mVideoMetadata.add(metadata);
                        break;
                    case 16:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Field 16 entries become StoryboardData objects in arrival order.
                        StoryboardData storyboard = new StoryboardData();
                        storyboard.mergeFrom(input.readMessage());
                        mStoryboard.add(storyboard);
                        break;
                    case 21:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Field 21 entries are parsed one by one and appended.
                        PbVarious21 pb21 = new PbVarious21();
                        pb21.mergeFrom(input.readMessage());
                        mPb21.add(pb21);
                        break;
                    case 22:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Field 22 is singular, so a second occurrence merges into the existing
                        // AttestationMsg instead of replacing it. Its repeated list therefore
                        // grows across occurrences: two entries holding one item each leave two
                        // items.
                        if (mAttestation == null) {
                            mAttestation = new AttestationMsg();
                        }
                        mAttestation.mergeFrom(input.readMessage());
                        break;
                    case 69:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Last occurrence wins for field 69. Earlier values are overwritten, not
                        // concatenated.
                        mPbVarious69 = input.readString();
                        break;
                    // The case order in this switch is irrelevant; field 15 is handled like the
                    // other repeated messages.
                    case 15:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        PlayerConfig playerConfig = new PlayerConfig();
                        playerConfig.mergeFrom(input.readMessage());
                        mPlayerConfig.add(playerConfig);
                        break;
                    // Unrecognized numbers, such as 3 or 5 for Root, are skipped using the wire
                    // type in the tag. This lets parsing continue past fields this class does not
                    // model, but those fields are dropped and not kept for a later writeTo.
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Builds a Root from the whole array. A null array throws NullPointerException on
         * data.length before parsing starts. An empty array yields a Root with every list empty,
         * no attestation and an empty field-69 string. Any IOException from mergeFrom propagates
         * to the caller.
         */
        public static Root parseFrom(byte[] data) throws IOException {
            Root result = new Root();
            result.mergeFrom(new ProtoReader(data, 0, data.length));
            return result;
        }

        /**
         * Field 1 of Root: a string in field 2, repeated ClientType messages in field 6, and a
         * varint integer in field 7.
         */
        public static final class ContextType extends ProtoMessage {
            /**
             * String field 2. It starts empty and is never null, since the setter maps null to "".
             */
            private String mVisitorData = "";
            /**
             * Repeated field 6. Each ClientType in turn holds a service number and name/value
             * pairs.
             */
            private final List<ClientType> mClient = new ArrayList<>();
            /**
             * No has-flag here: zero doubles as absent. setMaxAgeSeconds(0) writes nothing, and a
             * parsed 0 cannot be told apart from a missing field 7.
             */
            private int mMaxAgeSeconds = 0;

            /**
             * Null and "" are stored the same way and are both omitted on write.
             */
            public ContextType setVisitorData(String value) {
                mVisitorData = value == null ? "" : value;
                return this;
            }

            public String getVisitorData() {
                return mVisitorData;
            }

            /**
             * Appends a ClientType, rejecting null so the write loop can pass each element
             * straight to writeMessage.
             */
            public ContextType addClient(ClientType client) {
                if (client == null) throw new NullPointerException("client");
                mClient.add(client);
                return this;
            }

            /**
             * Returns the field 6 list itself; edits are seen by writeTo.
             */
            public List<ClientType> getClientList() {
                return mClient;
            }

            public int getClientCount() {
                return mClient.size();
            }

            public ClientType getClient(int index) {
                return mClient.get(index);
            }

            /**
             * Any int is accepted, negative ones included. Only zero is treated as unset by
             * writeTo.
             */
            public ContextType setMaxAgeSeconds(int value) {
                mMaxAgeSeconds = value;
                return this;
            }

            public int getMaxAgeSeconds() {
                return mMaxAgeSeconds;
            }

            /**
             * Writes fields 2, 6 and 7 in that order, skipping an empty visitor string, an empty
             * client list and a zero max age.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                if (mVisitorData.length() > 0) {
                    output.writeString(2, mVisitorData);
                }
                for (int i = 0; i < mClient.size(); i++) {
                    output.writeMessage(6, mClient.get(i));
                }
                if (mMaxAgeSeconds != 0) {
                    output.writeInt32(7, mMaxAgeSeconds);
                }
            }

            /**
             * Field 7 expects wire type 0 (varint), while fields 2 and 6 expect 2. Tag 56 (7 << 3
             * | 0) is read as an int; tag 58, field 7 with wire type 2, would be skipped and leave
             * mMaxAgeSeconds unchanged.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 2:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // Overwrites any earlier value, so the last field 2 occurrence wins.
                            mVisitorData = input.readString();
                            break;
                        case 6:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // A new ClientType per field 6 occurrence, appended after any clients
                            // already present.
                            ClientType client = new ClientType();
                            client.mergeFrom(input.readMessage());
                            mClient.add(client);
                            break;
                        case 7:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            // Last occurrence wins. A value of 0 read here leaves the field
                            // looking unset to writeTo.
                            mMaxAgeSeconds = input.readInt32();
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Parses a standalone ContextType from its own bytes. This is useful when the entry is
             * held apart from a Root; a null array throws on data.length.
             */
            public static ContextType parseFrom(byte[] data) throws IOException {
                ContextType result = new ContextType();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }

            /**
             * Client entry inside ContextType: a varint in field 1 and repeated ClientParam pairs
             * in field 2.
             */
            public static final class ClientType extends ProtoMessage {
                /**
                 * Varint field 1 with no has-flag, so zero is never written.
                 */
                private int mService = 0;
                /**
                 * Repeated field 2. Duplicate names are allowed and kept in order; nothing here
                 * enforces unique keys.
                 */
                private final List<ClientParam> mParam = new ArrayList<>();

                /**
                 * Zero stores a value writeTo will skip, so the field disappears from the output.
                 */
                public ClientType setService(int value) {
                    mService = value;
                    return this;
                }

                public int getService() {
                    return mService;
                }

                /**
                 * Appends a name/value pair. A null pair throws NullPointerException("param").
                 */
                public ClientType addParam(ClientParam param) {
                    if (param == null) throw new NullPointerException("param");
                    mParam.add(param);
                    return this;
                }

                /**
                 * The backing list itself; callers that mutate it change the serialized params.
                 */
                public List<ClientParam> getParamList() {
                    return mParam;
                }

                public int getParamCount() {
                    return mParam.size();
                }

                public ClientParam getParam(int index) {
                    return mParam.get(index);
                }

                /**
                 * Writes field 1 only when non-zero, then each param as a field 2 entry in list
                 * order.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    if (mService != 0) {
                        output.writeInt32(1, mService);
                    }
                    for (int i = 0; i < mParam.size(); i++) {
                        output.writeMessage(2, mParam.get(i));
                    }
                }

                /**
                 * Accepts field 1 only as a varint and field 2 only as length-delimited. Anything
                 * else is skipped.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        int fieldNumber = tag >>> 3;
                        switch (fieldNumber) {
                            case 1:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                // Overwrites, so with two field 1 entries the later value is kept.
                                mService = input.readInt32();
                                break;
                            case 2:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                // Each field 2 entry becomes its own ClientParam, appended in wire
                                // order.
                                ClientParam param = new ClientParam();
                                param.mergeFrom(input.readMessage());
                                mParam.add(param);
                                break;
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Standalone parse of a ClientType. Empty input yields service 0 and no params.
                 */
                public static ClientType parseFrom(byte[] data) throws IOException {
                    ClientType result = new ClientType();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }

                /**
                 * A pair of strings in fields 1 and 2. Both are treated as unset when empty.
                 */
                public static final class ClientParam extends ProtoMessage {
                    /**
                     * Field 1 string, never null.
                     */
                    private String mName = "";
                    /**
                     * Field 2 string, never null.
                     */
                    private String mValue = "";

                    /**
                     * Null is stored as "", so writeTo's length check cannot throw.
                     */
                    public ClientParam setName(String value) {
                        mName = value == null ? "" : value;
                        return this;
                    }

                    public String getName() {
                        return mName;
                    }

                    /**
                     * Same null handling as setName. An empty value is dropped on write, which
                     * makes a name with "" as its value encode like a name with no value.
                     */
                    public ClientParam setValue(String value) {
                        mValue = value == null ? "" : value;
                        return this;
                    }

                    public String getValue() {
                        return mValue;
                    }

                    /**
                     * Each string is written only if non-empty. A pair with both strings empty
                     * contributes no bytes of its own.
                     */
                    @Override
                    public void writeTo(ProtoWriter output) {
                        if (mName.length() > 0) {
                            output.writeString(1, mName);
                        }
                        if (mValue.length() > 0) {
                            output.writeString(2, mValue);
                        }
                    }

                    /**
                     * Both fields require wire type 2. A later duplicate of either field replaces
                     * the earlier string.
                     */
                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        while (input.hasMore()) {
                            int tag = input.readTag();
                            int fieldNumber = tag >>> 3;
                            switch (fieldNumber) {
                                case 1:
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    mName = input.readString();
                                    break;
                                case 2:
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    mValue = input.readString();
                                    break;
                                default:
                                    input.skip(tag);
                                    break;
                            }
                        }
                    }

                    /**
                     * Standalone parse. An empty array yields a pair of empty strings.
                     */
                    public static ClientParam parseFrom(byte[] data) throws IOException {
                        ClientParam result = new ClientParam();
                        result.mergeFrom(new ProtoReader(data, 0, data.length));
                        return result;
                    }
                }
            }
        }

        /**
         * Field 2 of Root. Its two integer fields carry has-flags, so an explicit 0 survives a
         * write/read round trip, while its two strings still treat empty as unset.
         */
        public static final class PlayabilityStatus extends ProtoMessage {
            /**
             * Varint field 1, paired with the hasStatus flag declared further down.
             */
            private int mStatus = 0;
            /**
             * String field 2, omitted when empty.
             */
            private String mError = "";
            /**
             * Varint field 9, paired with hasPlayableInEmbed.
             */
            private int mPlayableInEmbed = 0;
            /**
             * String field 31, omitted when empty.
             */
            private String mContentParams = "";

            /**
             * Setting the value also marks it present. For example, setStatus(0) makes writeTo
             * emit field 1 with value 0, which a plain non-zero check would drop. No method clears
             * the flag once it is set.
             */
            public PlayabilityStatus setStatus(int value) {
                mStatus = value;
                hasStatus = true;
                return this;
            }

            /**
             * Returns 0 both when field 1 was absent and when it was explicitly 0. Use hasStatus
             * to tell the two apart.
             */
            public int getStatus() {
                return mStatus;
            }

            /**
             * True after setStatus or after mergeFrom read a varint field 1; false otherwise.
             */
            public boolean hasStatus() {
                return hasStatus;
            }

            /**
             * Declared after its accessors, which Java allows. It starts false, and only setStatus
             * and mergeFrom set it.
             */
            private boolean hasStatus;

            /**
             * Null becomes "", which writeTo omits.
             */
            public PlayabilityStatus setError(String value) {
                mError = value == null ? "" : value;
                return this;
            }

            public String getError() {
                return mError;
            }

            /**
             * Marks field 9 present, so even 0 is written.
             */
            public PlayabilityStatus setPlayableInEmbed(int value) {
                mPlayableInEmbed = value;
                hasPlayableInEmbed = true;
                return this;
            }

            /**
             * Returns 0 when field 9 was never set; pair it with hasPlayableInEmbed.
             */
            public int getPlayableInEmbed() {
                return mPlayableInEmbed;
            }

            /**
             * True once field 9 was set or parsed with wire type 0.
             */
            public boolean hasPlayableInEmbed() {
                return hasPlayableInEmbed;
            }

            /**
             * Starts false; set only by setPlayableInEmbed and by mergeFrom on case 9.
             */
            private boolean hasPlayableInEmbed;

            /**
             * Null is stored as the empty string.
             */
            public PlayabilityStatus setContentParams(String value) {
                mContentParams = value == null ? "" : value;
                return this;
            }

            public String getContentParams() {
                return mContentParams;
            }

            /**
             * Writes fields 1, 2, 9 and 31 in that order. The integers depend on their flags, the
             * strings on being non-empty.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                if (hasStatus) {
                    output.writeInt32(1, mStatus);
                }
                if (mError.length() > 0) {
                    output.writeString(2, mError);
                }
                if (hasPlayableInEmbed) {
                    output.writeInt32(9, mPlayableInEmbed);
                }
                if (mContentParams.length() > 0) {
                    output.writeString(31, mContentParams);
                }
            }

            /**
             * Presence flags are set only when a value is actually read with the expected wire
             * type. A field 1 arriving as length-delimited is skipped and leaves hasStatus as it
             * was.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 1:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            // The value is read before the flag is raised. If readInt32 throws,
                            // the flag stays as it was.
                            mStatus = input.readInt32();
                            hasStatus = true;
                            break;
                        case 2:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mError = input.readString();
                            break;
                        case 9:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            // Last occurrence wins, and the flag stays true once any valid field 9
                            // has been read.
                            mPlayableInEmbed = input.readInt32();
                            hasPlayableInEmbed = true;
                            break;
                        case 31:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // Field 31 needs more than one byte of tag: 31 << 3 | 2 is 250, which
                            // no longer fits in a single varint byte's seven bits.
                            mContentParams = input.readString();
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse of a PlayabilityStatus. Empty input yields both flags false and
             * both strings empty.
             */
            public static PlayabilityStatus parseFrom(byte[] data) throws IOException {
                PlayabilityStatus result = new PlayabilityStatus();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }
        }

        /**
         * Field 4 of Root: an integer in field 1, two repeated Format lists in fields 2 and 3 that
         * share one type, and a string in field 15.
         */
        public static final class PlayerFormats extends ProtoMessage {
            /**
             * Varint field 1 with no has-flag, so zero is omitted on write.
             */
            private int mExpiresInSeconds = 0;
            /**
             * Field 2 entries. The element type is the same as in the next list; only the field
             * number separates them on the wire.
             */
            private final List<Format> mNondashFormat = new ArrayList<>();
            /**
             * Field 3 entries. Moving a Format from the other list to this one changes the number
             * it is written under from 2 to 3.
             */
            private final List<Format> mDashFormat = new ArrayList<>();
            /**
             * String field 15, never null, omitted when empty.
             */
            private String mServerAbrStreamingUrl = "";

            /**
             * Zero here means the field is left out of the output.
             */
            public PlayerFormats setExpiresInSeconds(int value) {
                mExpiresInSeconds = value;
                return this;
            }

            public int getExpiresInSeconds() {
                return mExpiresInSeconds;
            }

            /**
             * Rejects null with the message "nondashFormat". The same Format instance may also be
             * added to the dash list.
             */
            public PlayerFormats addNondashFormat(Format format) {
                if (format == null) throw new NullPointerException("nondashFormat");
                mNondashFormat.add(format);
                return this;
            }

            /**
             * Backing list for field 2, shared with writeTo.
             */
            public List<Format> getNondashFormatList() {
                return mNondashFormat;
            }

            public int getNondashFormatCount() {
                return mNondashFormat.size();
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside the list.
             */
            public Format getNondashFormat(int index) {
                return mNondashFormat.get(index);
            }

            /**
             * Appends to field 3, rejecting null with the message "dashFormat".
             */
            public PlayerFormats addDashFormat(Format format) {
                if (format == null) throw new NullPointerException("dashFormat");
                mDashFormat.add(format);
                return this;
            }

            /**
             * Backing list for field 3, shared with writeTo.
             */
            public List<Format> getDashFormatList() {
                return mDashFormat;
            }

            public int getDashFormatCount() {
                return mDashFormat.size();
            }

            public Format getDashFormat(int index) {
                return mDashFormat.get(index);
            }

            /**
             * Null becomes "", so the field is dropped on write.
             */
            public PlayerFormats setServerAbrStreamingUrl(String value) {
                mServerAbrStreamingUrl = value == null ? "" : value;
                return this;
            }

            public String getServerAbrStreamingUrl() {
                return mServerAbrStreamingUrl;
            }

            /**
             * Writes field 1, then every field 2 entry, then every field 3 entry, then field 15.
             * Within each list the order is list order.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                if (mExpiresInSeconds != 0) {
                    output.writeInt32(1, mExpiresInSeconds);
                }
                for (int i = 0; i < mNondashFormat.size(); i++) {
                    output.writeMessage(2, mNondashFormat.get(i));
                }
                for (int i = 0; i < mDashFormat.size(); i++) {
                    output.writeMessage(3, mDashFormat.get(i));
                }
                if (mServerAbrStreamingUrl.length() > 0) {
                    output.writeString(15, mServerAbrStreamingUrl);
                }
            }

            /**
             * Fields 2 and 3 build the same Format type and differ only in the list they land in.
             * Field 1 must be a varint and field 15 length-delimited.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 1:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            // Overwrites; the last field 1 value read is kept.
                            mExpiresInSeconds = input.readInt32();
                            break;
                        case 2:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // Each field 2 entry gets its own Format and is appended to the first
                            // list.
                            Format nondash = new Format();
                            nondash.mergeFrom(input.readMessage());
                            mNondashFormat.add(nondash);
                            break;
                        case 3:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // Each field 3 entry gets its own Format and is appended to the second
                            // list.
                            Format dash = new Format();
                            dash.mergeFrom(input.readMessage());
                            mDashFormat.add(dash);
                            break;
                        case 15:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mServerAbrStreamingUrl = input.readString();
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse. Empty input yields expiry 0, two empty lists and an empty string.
             */
            public static PlayerFormats parseFrom(byte[] data) throws IOException {
                PlayerFormats result = new PlayerFormats();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }

            /**
             * One stream entry with twenty fields: strings, 32-bit and 64-bit varints, repeated
             * NumberRange and AudioTrackData messages, and one flagged integer. Only field 49
             * keeps a has-flag; every other scalar is omitted when zero or empty.
             */
            public static final class Format extends ProtoMessage {
                /**
                 * Varint field 1, omitted when zero.
                 */
                private int mFormatId = 0;
                /**
                 * String field 2, omitted when empty.
                 */
                private String mUrl = "";
                /**
                 * String field 5, omitted when empty.
                 */
                private String mMimeType = "";
                /**
                 * Varint field 6, with no has-flag.
                 */
                private int mTotalBitrate = 0;
                /**
                 * Varint field 7.
                 */
                private int mVideoWidth = 0;
                /**
                 * Varint field 8.
                 */
                private int mVideoHeight = 0;
                /**
                 * Repeated field 9 of NumberRange. The top-level NumberRange type is in scope here
                 * because Format is nested inside AndroidPlayerProto.
                 */
                private final List<NumberRange> mInitRange = new ArrayList<>();
                /**
                 * Repeated field 10, using the same NumberRange type as field 9.
                 */
                private final List<NumberRange> mIndexRange = new ArrayList<>();
                /**
                 * Read and written through readInt64 and writeInt64, unlike the 32-bit integers
                 * here, so values beyond the int range fit.
                 */
                private long mLastChanged = 0L;
                /**
                 * Field 12, the other 64-bit field. A zero value is omitted, like the 32-bit
                 * fields.
                 */
                private long mContentLength = 0L;
                /**
                 * String field 16.
                 */
                private String mVideoQuality = "";
                /**
                 * String field 23, held as an opaque string. Nothing in this class parses it into
                 * the Xtags message.
                 */
                private String mXtags = "";
                /**
                 * Varint field 25.
                 */
                private int mTwentyFive = 0;
                /**
                 * String field 26.
                 */
                private String mQualityLabel = "";
                /**
                 * Varint field 31. writeTo emits it before the field 28 entries.
                 */
                private int mSortKey = 0;
                /**
                 * Repeated field 28 of the top-level AudioTrackData, a type distinct from the
                 * AudioTracks nested under Contents.
                 */
                private final List<AudioTrackData> mAudioTrack = new ArrayList<>();
                /**
                 * Varint field 44.
                 */
                private int mAudioBitrate = 0;
                /**
                 * Varint field 45.
                 */
                private int mAudioSample = 0;
                /**
                 * Varint field 46.
                 */
                private int mAudioChannels = 0;
                /**
                 * Varint field 49. It is the one Format scalar with a has-flag, so an explicit 0
                 * is written.
                 */
                private int mIsDrc = 0;

                /**
                 * Zero means field 1 is omitted on write.
                 */
                public Format setFormatId(int value) {
                    mFormatId = value;
                    return this;
                }

                public int getFormatId() {
                    return mFormatId;
                }

                /**
                 * Null becomes "", which writeTo skips.
                 */
                public Format setUrl(String value) {
                    mUrl = value == null ? "" : value;
                    return this;
                }

                public String getUrl() {
                    return mUrl;
                }

                public Format setMimeType(String value) {
                    mMimeType = value == null ? "" : value;
                    return this;
                }

                public String getMimeType() {
                    return mMimeType;
                }

                /**
                 * Stores any int. writeTo drops only zero.
                 */
                public Format setTotalBitrate(int value) {
                    mTotalBitrate = value;
                    return this;
                }

                public int getTotalBitrate() {
                    return mTotalBitrate;
                }

                public Format setVideoWidth(int value) {
                    mVideoWidth = value;
                    return this;
                }

                public int getVideoWidth() {
                    return mVideoWidth;
                }

                public Format setVideoHeight(int value) {
                    mVideoHeight = value;
                    return this;
                }

                public int getVideoHeight() {
                    return mVideoHeight;
                }

                /**
                 * Appends a NumberRange, rejecting null with the message "initRange".
                 */
                public Format addInitRange(NumberRange initRange) {
                    if (initRange == null) throw new NullPointerException("initRange");
                    mInitRange.add(initRange);
                    return this;
                }

                /**
                 * Backing list for field 9.
                 */
                public List<NumberRange> getInitRangeList() {
                    return mInitRange;
                }

                public int getInitRangeCount() {
                    return mInitRange.size();
                }

                public NumberRange getInitRange(int index) {
                    return mInitRange.get(index);
                }

                /**
                 * Appends to field 10, rejecting null.
                 */
                public Format addIndexRange(NumberRange indexRange) {
                    if (indexRange == null) throw new NullPointerException("indexRange");
                    mIndexRange.add(indexRange);
                    return this;
                }

                /**
                 * Backing list for field 10.
                 */
                public List<NumberRange> getIndexRangeList() {
                    return mIndexRange;
                }

                public int getIndexRangeCount() {
                    return mIndexRange.size();
                }

                public NumberRange getIndexRange(int index) {
                    return mIndexRange.get(index);
                }

                /**
                 * Takes a long, so values past Integer.MAX_VALUE survive. A value of 0L is omitted
                 * on write.
                 */
                public Format setLastChanged(long value) {
                    mLastChanged = value;
                    return this;
                }

                public long getLastChanged() {
                    return mLastChanged;
                }

                /**
                 * Same 64-bit handling as setLastChanged, for field 12.
                 */
                public Format setContentLength(long value) {
                    mContentLength = value;
                    return this;
                }

                public long getContentLength() {
                    return mContentLength;
                }

                /**
                 * Null becomes "".
                 */
                public Format setVideoQuality(String value) {
                    mVideoQuality = value == null ? "" : value;
                    return this;
                }

                public String getVideoQuality() {
                    return mVideoQuality;
                }

                /**
                 * Stores the string as given, apart from mapping null to "".
                 */
                public Format setXtags(String value) {
                    mXtags = value == null ? "" : value;
                    return this;
                }

                public String getXtags() {
                    return mXtags;
                }

                /**
                 * Varint field 25. Zero is omitted on write.
                 */
                public Format setTwentyFive(int value) {
                    mTwentyFive = value;
                    return this;
                }

                public int getTwentyFive() {
                    return mTwentyFive;
                }

                /**
                 * Null becomes "".
                 */
                public Format setQualityLabel(String value) {
                    mQualityLabel = value == null ? "" : value;
                    return this;
                }

                public String getQualityLabel() {
                    return mQualityLabel;
                }

                /**
                 * Zero is omitted on write.
                 */
                public Format setSortKey(int value) {
                    mSortKey = value;
                    return this;
                }

                public int getSortKey() {
                    return mSortKey;
                }

                /**
                 * Appends to field 28, rejecting null with the message "audioTrack".
                 */
                public Format addAudioTrack(AudioTrackData audioTrack) {
                    if (audioTrack == null) throw new NullPointerException("audioTrack");
                    mAudioTrack.add(audioTrack);
                    return this;
                }

                /**
                 * Backing list for field 28.
                 */
                public List<AudioTrackData> getAudioTrackList() {
                    return mAudioTrack;
                }

                public int getAudioTrackCount() {
                    return mAudioTrack.size();
                }

                public AudioTrackData getAudioTrack(int index) {
                    return mAudioTrack.get(index);
                }

                /**
                 * Zero is omitted on write.
                 */
                public Format setAudioBitrate(int value) {
                    mAudioBitrate = value;
                    return this;
                }

                public int getAudioBitrate() {
                    return mAudioBitrate;
                }

                /**
                 * Zero is omitted on write.
                 */
                public Format setAudioSample(int value) {
                    mAudioSample = value;
                    return this;
                }

                public int getAudioSample() {
                    return mAudioSample;
                }

                /**
                 * Zero is omitted on write.
                 */
                public Format setAudioChannels(int value) {
                    mAudioChannels = value;
                    return this;
                }

                public int getAudioChannels() {
                    return mAudioChannels;
                }

                /**
                 * Marks field 49 present, so setIsDrc(0) still writes a 0 for field 49.
                 */
                public Format setIsDrc(int value) {
                    mIsDrc = value;
                    hasIsDrc = true;
                    return this;
                }

                /**
                 * Returns 0 when field 49 is absent; check hasIsDrc to tell absence from an
                 * explicit 0.
                 */
                public int getIsDrc() {
                    return mIsDrc;
                }

                /**
                 * True after setIsDrc or after a varint field 49 is parsed.
                 */
                public boolean hasIsDrc() {
                    return hasIsDrc;
                }

                /**
                 * Starts false and has no reset method.
                 */
                private boolean hasIsDrc;

                /**
                 * Writes in statement order, which puts field 31 before field 28 and places the
                 * audio-track entries between fields 31 and 44. Every scalar except field 49 is
                 * skipped at zero or empty.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    if (mFormatId != 0) {
                        output.writeInt32(1, mFormatId);
                    }
                    // Empty URL strings are not written; a parsed Format without field 2 also
                    // reads back as "".
                    if (mUrl.length() > 0) {
                        output.writeString(2, mUrl);
                    }
                    if (mMimeType.length() > 0) {
                        output.writeString(5, mMimeType);
                    }
                    if (mTotalBitrate != 0) {
                        output.writeInt32(6, mTotalBitrate);
                    }
                    if (mVideoWidth != 0) {
                        output.writeInt32(7, mVideoWidth);
                    }
                    if (mVideoHeight != 0) {
                        output.writeInt32(8, mVideoHeight);
                    }
                    // Each NumberRange becomes one field 9 entry. A range whose start and end are
                    // both zero still appears as an entry, with no content of its own.
                    for (int i = 0; i < mInitRange.size(); i++) {
                        output.writeMessage(9, mInitRange.get(i));
                    }
                    for (int i = 0; i < mIndexRange.size(); i++) {
                        output.writeMessage(10, mIndexRange.get(i));
                    }
                    // The comparison is against 0L because the field is a long.
                    if (mLastChanged != 0L) {
                        output.writeInt64(11, mLastChanged);
                    }
                    if (mContentLength != 0L) {
                        output.writeInt64(12, mContentLength);
                    }
                    if (mVideoQuality.length() > 0) {
                        output.writeString(16, mVideoQuality);
                    }
                    if (mXtags.length() > 0) {
                        output.writeString(23, mXtags);
                    }
                    // Field 25 is written as a 32-bit varint only when it is non-zero.
                    if (mTwentyFive != 0) {
                        output.writeInt32(25, mTwentyFive);
                    }
                    if (mQualityLabel.length() > 0) {
                        output.writeString(26, mQualityLabel);
                    }
                    // Field 31 goes out ahead of the field 28 loop below. Readers that dispatch on
                    // field number, like mergeFrom here, are not affected by this order.
                    if (mSortKey != 0) {
                        output.writeInt32(31, mSortKey);
                    }
                    // Each AudioTrackData becomes one field 28 entry, in list order.
                    for (int i = 0; i < mAudioTrack.size(); i++) {
                        output.writeMessage(28, mAudioTrack.get(i));
                    }
                    if (mAudioBitrate != 0) {
                        output.writeInt32(44, mAudioBitrate);
                    }
                    if (mAudioSample != 0) {
                        output.writeInt32(45, mAudioSample);
                    }
                    if (mAudioChannels != 0) {
                        output.writeInt32(46, mAudioChannels);
                    }
                    // Depends only on the flag, so a value of 0 set explicitly is still written.
                    if (hasIsDrc) {
                        output.writeInt32(49, mIsDrc);
                    }
                }

                /**
                 * Fields 11 and 12 are read as 64-bit and the other varint fields through
                 * readInt32. The tag for field 49 with wire type 0 is 392 (49 << 3), which needs
                 * two varint bytes. The switch accepts fields in any order, and scalars keep the
                 * last value seen.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        int fieldNumber = tag >>> 3;
                        switch (fieldNumber) {
                            case 1:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                // Overwrites, so the last field 1 read wins.
                                mFormatId = input.readInt32();
                                break;
                            case 2:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                // Overwrites any earlier URL.
                                mUrl = input.readString();
                                break;
                            case 5:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                mMimeType = input.readString();
                                break;
                            case 6:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mTotalBitrate = input.readInt32();
                                break;
                            case 7:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mVideoWidth = input.readInt32();
                                break;
                            case 8:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mVideoHeight = input.readInt32();
                                break;
                            case 9:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                // A new NumberRange per field 9 entry, appended after existing
                                // ranges.
                                NumberRange initRange = new NumberRange();
                                initRange.mergeFrom(input.readMessage());
                                mInitRange.add(initRange);
                                break;
                            case 10:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                // Field 10 entries go to their own list even though they share the
                                // NumberRange type with field 9.
                                NumberRange indexRange = new NumberRange();
                                indexRange.mergeFrom(input.readMessage());
                                mIndexRange.add(indexRange);
                                break;
                            case 11:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                // readInt64 here pairs with writeInt64 in writeTo. Reading this
                                // field with readInt32 would not match how it is written.
                                mLastChanged = input.readInt64();
                                break;
                            case 12:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                // Same 64-bit read as field 11.
                                mContentLength = input.readInt64();
                                break;
                            case 16:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                mVideoQuality = input.readString();
                                break;
                            case 23:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                // Stored verbatim as a string.
                                mXtags = input.readString();
                                break;
                            case 25:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mTwentyFive = input.readInt32();
                                break;
                            case 26:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                mQualityLabel = input.readString();
                                break;
                            case 31:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                // Case 31 sits before case 28, mirroring writeTo. Switch order has
                                // no effect on which values are kept.
                                mSortKey = input.readInt32();
                                break;
                            case 28:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                // Each field 28 entry becomes a new AudioTrackData, appended in
                                // wire order.
                                AudioTrackData audioTrack = new AudioTrackData();
                                audioTrack.mergeFrom(input.readMessage());
                                mAudioTrack.add(audioTrack);
                                break;
                            case 44:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mAudioBitrate = input.readInt32();
                                break;
                            case 45:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mAudioSample = input.readInt32();
                                break;
                            case 46:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mAudioChannels = input.readInt32();
                                break;
                            case 49:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                // The value and its flag are updated together. A field 49 with the
                                // wrong wire type changes neither.
                                mIsDrc = input.readInt32();
                                hasIsDrc = true;
                                break;
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Standalone parse. An empty array yields all zeros, empty strings, empty lists
                 * and hasIsDrc false.
                 */
                public static Format parseFrom(byte[] data) throws IOException {
                    Format result = new Format();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }
            }
        }

        /**
         * Field 10 of Root: two repeated message lists under large field numbers. The tag for
         * 51621377 with wire type 2 is 51621377 × 8 + 2 = 412971018, which still fits in a
         * positive int, so tag >>> 3 recovers the number exactly.
         */
        public static final class CaptionTracks extends ProtoMessage {
            /**
             * Entries of field 51621377.
             */
            private final List<Contents> mContent = new ArrayList<>();
            /**
             * Entries of field 49413586, whose tag with wire type 2 is 395308690.
             */
            private final List<V6Field> mContentV6Field = new ArrayList<>();

            /**
             * Appends a Contents, rejecting null with the message "content".
             */
            public CaptionTracks addContent(Contents content) {
                if (content == null) throw new NullPointerException("content");
                mContent.add(content);
                return this;
            }

            /**
             * Backing list, shared with writeTo.
             */
            public List<Contents> getContentList() {
                return mContent;
            }

            public int getContentCount() {
                return mContent.size();
            }

            public Contents getContent(int index) {
                return mContent.get(index);
            }

            /**
             * Appends a V6Field, rejecting null with the message "contentV6Field".
             */
            public CaptionTracks addContentV6Field(V6Field contentV6Field) {
                if (contentV6Field == null) throw new NullPointerException("contentV6Field");
                mContentV6Field.add(contentV6Field);
                return this;
            }

            /**
             * Backing list for the second field.
             */
            public List<V6Field> getContentV6FieldList() {
                return mContentV6Field;
            }

            public int getContentV6FieldCount() {
                return mContentV6Field.size();
            }

            public V6Field getContentV6Field(int index) {
                return mContentV6Field.get(index);
            }

            /**
             * All Contents entries are written before all V6Field entries, regardless of the order
             * they were parsed in.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mContent.size(); i++) {
                    output.writeMessage(51621377, mContent.get(i));
                }
                for (int i = 0; i < mContentV6Field.size(); i++) {
                    output.writeMessage(49413586, mContentV6Field.get(i));
                }
            }

            /**
             * The case labels are plain int constants that must equal tag >>> 3. Any other number,
             * including small ones such as 1, is skipped.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 51621377:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // One Contents per occurrence, appended in wire order.
                            Contents content = new Contents();
                            content.mergeFrom(input.readMessage());
                            mContent.add(content);
                            break;
                        case 49413586:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // One V6Field per occurrence.
                            V6Field v6Field = new V6Field();
                            v6Field.mergeFrom(input.readMessage());
                            mContentV6Field.add(v6Field);
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse of CaptionTracks.
             */
            public static CaptionTracks parseFrom(byte[] data) throws IOException {
                CaptionTracks result = new CaptionTracks();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }

            /**
             * Caption payload: repeated CaptionTrack in field 1, repeated AudioTracks in field 2,
             * and an integer in field 4 with a has-flag.
             */
            public static final class Contents extends ProtoMessage {
                /**
                 * Field 1 entries.
                 */
                private final List<CaptionTrack> mTrack = new ArrayList<>();
                /**
                 * Field 2 entries of the nested AudioTracks type, not the top-level AudioTrackData
                 * used by Format.
                 */
                private final List<AudioTracks> mAudioTrack = new ArrayList<>();
                /**
                 * Varint field 4, flagged by hasDefaultAudioTrackIndex so that index 0 is still
                 * written.
                 */
                private int mDefaultAudioTrackIndex = 0;

                /**
                 * Appends a CaptionTrack, rejecting null with the message "track".
                 */
                public Contents addTrack(CaptionTrack track) {
                    if (track == null) throw new NullPointerException("track");
                    mTrack.add(track);
                    return this;
                }

                /**
                 * Backing list for field 1.
                 */
                public List<CaptionTrack> getTrackList() {
                    return mTrack;
                }

                public int getTrackCount() {
                    return mTrack.size();
                }

                public CaptionTrack getTrack(int index) {
                    return mTrack.get(index);
                }

                /**
                 * Appends an AudioTracks, rejecting null.
                 */
                public Contents addAudioTrack(AudioTracks audioTrack) {
                    if (audioTrack == null) throw new NullPointerException("audioTrack");
                    mAudioTrack.add(audioTrack);
                    return this;
                }

                /**
                 * Backing list for field 2.
                 */
                public List<AudioTracks> getAudioTrackList() {
                    return mAudioTrack;
                }

                public int getAudioTrackCount() {
                    return mAudioTrack.size();
                }

                public AudioTracks getAudioTrack(int index) {
                    return mAudioTrack.get(index);
                }

                /**
                 * Sets the value and marks it present. Nothing here checks that the index falls
                 * within getAudioTrackCount().
                 */
                public Contents setDefaultAudioTrackIndex(int value) {
                    mDefaultAudioTrackIndex = value;
                    hasDefaultAudioTrackIndex = true;
                    return this;
                }

                /**
                 * Returns 0 both when unset and when set to 0.
                 */
                public int getDefaultAudioTrackIndex() {
                    return mDefaultAudioTrackIndex;
                }

                /**
                 * Distinguishes an explicit index 0 from a missing field 4.
                 */
                public boolean hasDefaultAudioTrackIndex() {
                    return hasDefaultAudioTrackIndex;
                }

                /**
                 * Starts false; set by the setter and by mergeFrom.
                 */
                private boolean hasDefaultAudioTrackIndex;

                /**
                 * Tracks first, then audio tracks, then field 4 only if flagged.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    for (int i = 0; i < mTrack.size(); i++) {
                        output.writeMessage(1, mTrack.get(i));
                    }
                    for (int i = 0; i < mAudioTrack.size(); i++) {
                        output.writeMessage(2, mAudioTrack.get(i));
                    }
                    if (hasDefaultAudioTrackIndex) {
                        output.writeInt32(4, mDefaultAudioTrackIndex);
                    }
                }

                /**
                 * Fields 1 and 2 require wire type 2 and field 4 requires wire type 0; mismatches
                 * are skipped.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        int fieldNumber = tag >>> 3;
                        switch (fieldNumber) {
                            case 1:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                CaptionTrack track = new CaptionTrack();
                                track.mergeFrom(input.readMessage());
                                mTrack.add(track);
                                break;
                            case 2:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                AudioTracks audioTrack = new AudioTracks();
                                audioTrack.mergeFrom(input.readMessage());
                                mAudioTrack.add(audioTrack);
                                break;
                            case 4:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                // Reads the index and raises the flag together.
                                mDefaultAudioTrackIndex = input.readInt32();
                                hasDefaultAudioTrackIndex = true;
                                break;
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Standalone parse of Contents.
                 */
                public static Contents parseFrom(byte[] data) throws IOException {
                    Contents result = new Contents();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }

                /**
                 * One caption track: URL in field 1, repeated TextRuns name in field 2, strings in
                 * fields 3, 4 and 11, and a flagged integer in field 7.
                 */
                public static final class CaptionTrack extends ProtoMessage {
                    /**
                     * String field 1.
                     */
                    private String mUrl = "";
                    /**
                     * Repeated field 2 holding the top-level TextRuns type. Each entry is a
                     * message, not a plain string.
                     */
                    private final List<TextRuns> mName = new ArrayList<>();
                    /**
                     * String field 3.
                     */
                    private String mVssId = "";
                    /**
                     * String field 4.
                     */
                    private String mLanguageCode = "";
                    /**
                     * Varint field 7, written whenever hasIsTranslatable is true.
                     */
                    private int mIsTranslatable = 0;
                    /**
                     * String field 11.
                     */
                    private String mTrackName = "";

                    /**
                     * Null becomes "", which is omitted on write.
                     */
                    public CaptionTrack setUrl(String value) {
                        mUrl = value == null ? "" : value;
                        return this;
                    }

                    public String getUrl() {
                        return mUrl;
                    }

                    /**
                     * Appends a TextRuns, rejecting null with the message "name".
                     */
                    public CaptionTrack addName(TextRuns name) {
                        if (name == null) throw new NullPointerException("name");
                        mName.add(name);
                        return this;
                    }

                    /**
                     * Backing list for field 2.
                     */
                    public List<TextRuns> getNameList() {
                        return mName;
                    }

                    public int getNameCount() {
                        return mName.size();
                    }

                    public TextRuns getName(int index) {
                        return mName.get(index);
                    }

                    /**
                     * Null becomes "".
                     */
                    public CaptionTrack setVssId(String value) {
                        mVssId = value == null ? "" : value;
                        return this;
                    }

                    public String getVssId() {
                        return mVssId;
                    }

                    /**
                     * Null becomes "".
                     */
                    public CaptionTrack setLanguageCode(String value) {
                        mLanguageCode = value == null ? "" : value;
                        return this;
                    }

                    public String getLanguageCode() {
                        return mLanguageCode;
                    }

                    /**
                     * Marks field 7 present so that 0 is written too.
                     */
                    public CaptionTrack setIsTranslatable(int value) {
                        mIsTranslatable = value;
                        hasIsTranslatable = true;
                        return this;
                    }

                    public int getIsTranslatable() {
                        return mIsTranslatable;
                    }

                    /**
                     * True after the setter or a parsed varint field 7.
                     */
                    public boolean hasIsTranslatable() {
                        return hasIsTranslatable;
                    }

                    /**
                     * Starts false; only set, never cleared.
                     */
                    private boolean hasIsTranslatable;

                    /**
                     * Null becomes "".
                     */
                    public CaptionTrack setTrackName(String value) {
                        mTrackName = value == null ? "" : value;
                        return this;
                    }

                    public String getTrackName() {
                        return mTrackName;
                    }

                    /**
                     * Writes fields 1, 2, 3, 4, 7 and 11 in ascending order, with empty strings
                     * skipped and field 7 depending on its flag.
                     */
                    @Override
                    public void writeTo(ProtoWriter output) {
                        if (mUrl.length() > 0) {
                            output.writeString(1, mUrl);
                        }
                        for (int i = 0; i < mName.size(); i++) {
                            output.writeMessage(2, mName.get(i));
                        }
                        if (mVssId.length() > 0) {
                            output.writeString(3, mVssId);
                        }
                        if (mLanguageCode.length() > 0) {
                            output.writeString(4, mLanguageCode);
                        }
                        if (hasIsTranslatable) {
                            output.writeInt32(7, mIsTranslatable);
                        }
                        if (mTrackName.length() > 0) {
                            output.writeString(11, mTrackName);
                        }
                    }

                    /**
                     * Strings and the name list need wire type 2; field 7 needs wire type 0. Later
                     * string values overwrite earlier ones.
                     */
                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        while (input.hasMore()) {
                            int tag = input.readTag();
                            int fieldNumber = tag >>> 3;
                            switch (fieldNumber) {
                                case 1:
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    mUrl = input.readString();
                                    break;
                                case 2:
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    // A new TextRuns per field 2 entry, appended.
                                    TextRuns name = new TextRuns();
                                    name.mergeFrom(input.readMessage());
                                    mName.add(name);
                                    break;
                                case 3:
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    mVssId = input.readString();
                                    break;
                                case 4:
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    mLanguageCode = input.readString();
                                    break;
                                case 7:
                                    if ((tag & 7) != 0) {
                                        input.skip(tag);
                                        break;
                                    }
                                    // Reads the value, then raises the flag.
                                    mIsTranslatable = input.readInt32();
                                    hasIsTranslatable = true;
                                    break;
                                case 11:
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    mTrackName = input.readString();
                                    break;
                                default:
                                    input.skip(tag);
                                    break;
                            }
                        }
                    }

                    /**
                     * Standalone parse of a CaptionTrack.
                     */
                    public static CaptionTrack parseFrom(byte[] data) throws IOException {
                        CaptionTrack result = new CaptionTrack();
                        result.mergeFrom(new ProtoReader(data, 0, data.length));
                        return result;
                    }
                }

                /**
                 * Caption-to-audio mapping: a repeated integer list in field 2, written packed,
                 * plus three flagged integers in fields 3, 5 and 6.
                 */
                public static final class AudioTracks extends ProtoMessage {
                    /**
                     * Boxed integers. getCaptionTrackIndices unboxes each value on read.
                     */
                    private final List<Integer> mCaptionTrackIndices = new ArrayList<>();
                    /**
                     * Varint field 3, flagged.
                     */
                    private int mDefaultCaptionTrackIndex = 0;
                    /**
                     * Varint field 5, flagged.
                     */
                    private int mInt5 = 0;
                    /**
                     * Varint field 6, flagged.
                     */
                    private int mInt6 = 0;

                    /**
                     * Takes a primitive, so there is no null to reject. Duplicates and negative
                     * values are stored as given.
                     */
                    public AudioTracks addCaptionTrackIndices(int captionTrackIndices) {
                        mCaptionTrackIndices.add(captionTrackIndices);
                        return this;
                    }

                    /**
                     * Backing list. Inserting null through it would make writeTo throw when it
                     * unboxes that element.
                     */
                    public List<Integer> getCaptionTrackIndicesList() {
                        return mCaptionTrackIndices;
                    }

                    public int getCaptionTrackIndicesCount() {
                        return mCaptionTrackIndices.size();
                    }

                    /**
                     * Unboxes the stored Integer. An index outside the list throws
                     * IndexOutOfBoundsException.
                     */
                    public int getCaptionTrackIndices(int index) {
                        return mCaptionTrackIndices.get(index);
                    }

                    /**
                     * Marks field 3 present so that 0 is written.
                     */
                    public AudioTracks setDefaultCaptionTrackIndex(int value) {
                        mDefaultCaptionTrackIndex = value;
                        hasDefaultCaptionTrackIndex = true;
                        return this;
                    }

                    public int getDefaultCaptionTrackIndex() {
                        return mDefaultCaptionTrackIndex;
                    }

                    /**
                     * True after the setter or a parsed varint field 3.
                     */
                    public boolean hasDefaultCaptionTrackIndex() {
                        return hasDefaultCaptionTrackIndex;
                    }

                    /**
                     * Starts false.
                     */
                    private boolean hasDefaultCaptionTrackIndex;

                    /**
                     * Marks field 5 present.
                     */
                    public AudioTracks setInt5(int value) {
                        mInt5 = value;
                        hasInt5 = true;
                        return this;
                    }

                    public int getInt5() {
                        return mInt5;
                    }

                    /**
                     * Distinguishes an explicit 0 from a missing field 5.
                     */
                    public boolean hasInt5() {
                        return hasInt5;
                    }

                    /**
                     * Starts false.
                     */
                    private boolean hasInt5;

                    /**
                     * Marks field 6 present.
                     */
                    public AudioTracks setInt6(int value) {
                        mInt6 = value;
                        hasInt6 = true;
                        return this;
                    }

                    public int getInt6() {
                        return mInt6;
                    }

                    /**
                     * Distinguishes an explicit 0 from a missing field 6.
                     */
                    public boolean hasInt6() {
                        return hasInt6;
                    }

                    /**
                     * Starts false.
                     */
                    private boolean hasInt6;

                    /**
                     * The indices go out packed: values are concatenated without tags into a
                     * separate buffer, and that buffer's bytes become one length-delimited field 2
                     * entry. For indices 0 and 3 the standard varint payload is two bytes, behind
                     * tag (2 << 3) | 2 = 18 and length 2.
                     */
                    @Override
                    public void writeTo(ProtoWriter output) {
                        // An empty list writes nothing, not even an entry of length zero.
                        if (!mCaptionTrackIndices.isEmpty()) {
                            // A separate writer collects the untagged values, so their total
                            // length is known before the outer field is written.
                            ProtoWriter packed = new ProtoWriter();
                            for (int i = 0; i < mCaptionTrackIndices.size(); i++) {
                                packed.writeInt32NoTag(mCaptionTrackIndices.get(i));
                            }
                            // The whole packed payload is written under field 2 as bytes.
                            output.writeBytes(2, packed.toByteArray());
                        }
                        // The flagged fields follow in field-number order.
                        if (hasDefaultCaptionTrackIndex) {
                            output.writeInt32(3, mDefaultCaptionTrackIndex);
                        }
                        if (hasInt5) {
                            output.writeInt32(5, mInt5);
                        }
                        if (hasInt6) {
                            output.writeInt32(6, mInt6);
                        }
                    }

                    /**
                     * Field 2 accepts both packed (wire type 2) and unpacked (wire type 0)
                     * encodings and appends in either case. A payload mixing both adds every value
                     * in arrival order.
                     */
                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        while (input.hasMore()) {
                            int tag = input.readTag();
                            int fieldNumber = tag >>> 3;
                            switch (fieldNumber) {
                                case 2:
                                    // The wire type is read once and used to choose between the
                                    // packed and single-value paths.
                                    int wireType = tag & 7;
                                    if (wireType == 2) {
                                        // readMessage is reused here as a reader bounded to the
                                        // packed bytes, and the loop drains it value by value. A
                                        // packed entry of length zero adds nothing.
                                        ProtoReader packed = input.readMessage();
                                        while (packed.hasMore()) {
                                            mCaptionTrackIndices.add(packed.readInt32());
                                        }
                                    } else if (wireType == 0) {
                                        // A single unpacked value is appended as one element.
                                        mCaptionTrackIndices.add(input.readInt32());
                                    } else {
                                        // Fixed-width or other wire types are skipped, leaving the
                                        // list unchanged.
                                        input.skip(tag);
                                    }
                                    break;
                                case 3:
                                    if ((tag & 7) != 0) {
                                        input.skip(tag);
                                        break;
                                    }
                                    // Reads the index and sets its flag.
                                    mDefaultCaptionTrackIndex = input.readInt32();
                                    hasDefaultCaptionTrackIndex = true;
                                    break;
                                case 5:
                                    if ((tag & 7) != 0) {
                                        input.skip(tag);
                                        break;
                                    }
                                    // Reads field 5 and sets its flag.
                                    mInt5 = input.readInt32();
                                    hasInt5 = true;
                                    break;
                                case 6:
                                    if ((tag & 7) != 0) {
                                        input.skip(tag);
                                        break;
                                    }
                                    // Reads field 6 and sets its flag.
                                    mInt6 = input.readInt32();
                                    hasInt6 = true;
                                    break;
                                default:
                                    input.skip(tag);
                                    break;
                            }
                        }
                    }

                    /**
                     * Standalone parse of AudioTracks.
                     */
                    public static AudioTracks parseFrom(byte[] data) throws IOException {
                        AudioTracks result = new AudioTracks();
                        result.mergeFrom(new ProtoReader(data, 0, data.length));
                        return result;
                    }
                }
            }

            /**
             * Second list type under CaptionTracks: a string in field 1 and two flagged integers
             * in fields 2 and 3.
             */
            public static final class V6Field extends ProtoMessage {
                /**
                 * String field 1, omitted when empty.
                 */
                private String mStr1 = "";
                /**
                 * Varint field 2, flagged by hasVisibility.
                 */
                private int mVisibility = 0;
                /**
                 * Varint field 3, flagged by hasInt3.
                 */
                private int mInt3 = 0;

                /**
                 * Null becomes "".
                 */
                public V6Field setStr1(String value) {
                    mStr1 = value == null ? "" : value;
                    return this;
                }

                public String getStr1() {
                    return mStr1;
                }

                /**
                 * Marks field 2 present so that 0 is still written.
                 */
                public V6Field setVisibility(int value) {
                    mVisibility = value;
                    hasVisibility = true;
                    return this;
                }

                public int getVisibility() {
                    return mVisibility;
                }

                /**
                 * True after the setter or a parsed varint field 2.
                 */
                public boolean hasVisibility() {
                    return hasVisibility;
                }

                /**
                 * Starts false.
                 */
                private boolean hasVisibility;

                /**
                 * Marks field 3 present.
                 */
                public V6Field setInt3(int value) {
                    mInt3 = value;
                    hasInt3 = true;
                    return this;
                }

                public int getInt3() {
                    return mInt3;
                }

                /**
                 * True after the setter or a parsed varint field 3.
                 */
                public boolean hasInt3() {
                    return hasInt3;
                }

                /**
                 * Starts false.
                 */
                private boolean hasInt3;

                /**
                 * Fields 1, 2, 3 in order, under the usual empty-string and flag rules.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    if (mStr1.length() > 0) {
                        output.writeString(1, mStr1);
                    }
                    if (hasVisibility) {
                        output.writeInt32(2, mVisibility);
                    }
                    if (hasInt3) {
                        output.writeInt32(3, mInt3);
                    }
                }

                /**
                 * Field 1 needs wire type 2 and fields 2 and 3 need wire type 0; others are
                 * skipped.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        int fieldNumber = tag >>> 3;
                        switch (fieldNumber) {
                            case 1:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                mStr1 = input.readString();
                                break;
                            case 2:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mVisibility = input.readInt32();
                                hasVisibility = true;
                                break;
                            case 3:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mInt3 = input.readInt32();
                                hasInt3 = true;
                                break;
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Standalone parse of a V6Field.
                 */
                public static V6Field parseFrom(byte[] data) throws IOException {
                    V6Field result = new V6Field();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }
            }
        }

        /**
         * Field 11 of Root: strings, a 32-bit length in field 16, repeated keywords and thumbnail
         * lists, and six flagged integers in fields 20, 22, 31, 37, 38 and 41.
         */
        public static final class Metadata extends ProtoMessage {
            /**
             * String field 1.
             */
            private String mId = "";
            /**
             * String field 15.
             */
            private String mTitle = "";
            /**
             * Varint field 16 with no has-flag, so zero is omitted.
             */
            private int mVideoLength = 0;
            /**
             * Repeated string field 18. Each keyword is its own entry, and order is kept.
             */
            private final List<String> mKeyword = new ArrayList<>();
            /**
             * String field 19.
             */
            private String mChannelId = "";
            /**
             * String field 21.
             */
            private String mDescription = "";
            /**
             * Repeated field 25 of ThumbList, each itself a list of Thumb.
             */
            private final List<ThumbList> mThumbnails = new ArrayList<>();
            /**
             * String field 32. The count is kept as text, not parsed into a number.
             */
            private String mViewCount = "";
            /**
             * String field 33.
             */
            private String mAuthorName = "";
            /**
             * Flagged varint field 20. This and the five fields below are written whenever their
             * flag is set, even at 0.
             */
            private int mIsOwnerViewing = 0;
            /**
             * Flagged varint field 22.
             */
            private int mIsCrawlable = 0;
            /**
             * Flagged varint field 31.
             */
            private int mAllowRatings = 0;
            /**
             * Flagged varint field 37.
             */
            private int mIsPrivate = 0;
            /**
             * Flagged varint field 38.
             */
            private int mIsUnpluggedCorpus = 0;
            /**
             * Flagged varint field 41.
             */
            private int mIsLiveContent = 0;

            /**
             * Null becomes "".
             */
            public Metadata setId(String value) {
                mId = value == null ? "" : value;
                return this;
            }

            public String getId() {
                return mId;
            }

            public Metadata setTitle(String value) {
                mTitle = value == null ? "" : value;
                return this;
            }

            public String getTitle() {
                return mTitle;
            }

            /**
             * Zero means field 16 is omitted.
             */
            public Metadata setVideoLength(int value) {
                mVideoLength = value;
                return this;
            }

            public int getVideoLength() {
                return mVideoLength;
            }

            /**
             * Rejects null with the message "keyword". An empty string is accepted and, unlike the
             * single string fields, still written.
             */
            public Metadata addKeyword(String keyword) {
                if (keyword == null) throw new NullPointerException("keyword");
                mKeyword.add(keyword);
                return this;
            }

            /**
             * Backing list. A null added through it would reach writeString unchecked.
             */
            public List<String> getKeywordList() {
                return mKeyword;
            }

            public int getKeywordCount() {
                return mKeyword.size();
            }

            public String getKeyword(int index) {
                return mKeyword.get(index);
            }

            public Metadata setChannelId(String value) {
                mChannelId = value == null ? "" : value;
                return this;
            }

            public String getChannelId() {
                return mChannelId;
            }

            public Metadata setDescription(String value) {
                mDescription = value == null ? "" : value;
                return this;
            }

            public String getDescription() {
                return mDescription;
            }

            /**
             * Appends a ThumbList, rejecting null.
             */
            public Metadata addThumbnails(ThumbList thumbnails) {
                if (thumbnails == null) throw new NullPointerException("thumbnails");
                mThumbnails.add(thumbnails);
                return this;
            }

            /**
             * Backing list for field 25.
             */
            public List<ThumbList> getThumbnailsList() {
                return mThumbnails;
            }

            public int getThumbnailsCount() {
                return mThumbnails.size();
            }

            public ThumbList getThumbnails(int index) {
                return mThumbnails.get(index);
            }

            /**
             * Null becomes "".
             */
            public Metadata setViewCount(String value) {
                mViewCount = value == null ? "" : value;
                return this;
            }

            public String getViewCount() {
                return mViewCount;
            }

            /**
             * Null becomes "".
             */
            public Metadata setAuthorName(String value) {
                mAuthorName = value == null ? "" : value;
                return this;
            }

            public String getAuthorName() {
                return mAuthorName;
            }

            /**
             * Marks field 20 present.
             */
            public Metadata setIsOwnerViewing(int value) {
                mIsOwnerViewing = value;
                hasIsOwnerViewing = true;
                return this;
            }

            public int getIsOwnerViewing() {
                return mIsOwnerViewing;
            }

            /**
             * True after the setter or a parsed varint field 20.
             */
            public boolean hasIsOwnerViewing() {
                return hasIsOwnerViewing;
            }

            /**
             * Starts false; there is no clear method.
             */
            private boolean hasIsOwnerViewing;

            /**
             * Marks field 22 present.
             */
            public Metadata setIsCrawlable(int value) {
                mIsCrawlable = value;
                hasIsCrawlable = true;
                return this;
            }

            public int getIsCrawlable() {
                return mIsCrawlable;
            }

            public boolean hasIsCrawlable() {
                return hasIsCrawlable;
            }

            /**
             * Starts false.
             */
            private boolean hasIsCrawlable;

            /**
             * Marks field 31 present.
             */
            public Metadata setAllowRatings(int value) {
                mAllowRatings = value;
                hasAllowRatings = true;
                return this;
            }

            public int getAllowRatings() {
                return mAllowRatings;
            }

            public boolean hasAllowRatings() {
                return hasAllowRatings;
            }

            /**
             * Starts false.
             */
            private boolean hasAllowRatings;

            /**
             * Marks field 37 present.
             */
            public Metadata setIsPrivate(int value) {
                mIsPrivate = value;
                hasIsPrivate = true;
                return this;
            }

            public int getIsPrivate() {
                return mIsPrivate;
            }

            public boolean hasIsPrivate() {
                return hasIsPrivate;
            }

            /**
             * Starts false.
             */
            private boolean hasIsPrivate;

            /**
             * Marks field 38 present.
             */
            public Metadata setIsUnpluggedCorpus(int value) {
                mIsUnpluggedCorpus = value;
                hasIsUnpluggedCorpus = true;
                return this;
            }

            public int getIsUnpluggedCorpus() {
                return mIsUnpluggedCorpus;
            }

            public boolean hasIsUnpluggedCorpus() {
                return hasIsUnpluggedCorpus;
            }

            /**
             * Starts false.
             */
            private boolean hasIsUnpluggedCorpus;

            /**
             * Marks field 41 present.
             */
            public Metadata setIsLiveContent(int value) {
                mIsLiveContent = value;
                hasIsLiveContent = true;
                return this;
            }

            public int getIsLiveContent() {
                return mIsLiveContent;
            }

            public boolean hasIsLiveContent() {
                return hasIsLiveContent;
            }

            /**
             * Starts false.
             */
            private boolean hasIsLiveContent;

            /**
             * Writes fields 1, 15, 16, 18, 19, 21, 25, 32 and 33 first, then the flagged fields
             * 20, 22, 31, 37, 38 and 41. mergeFrom does not rely on this order.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                if (mId.length() > 0) {
                    output.writeString(1, mId);
                }
                if (mTitle.length() > 0) {
                    output.writeString(15, mTitle);
                }
                if (mVideoLength != 0) {
                    output.writeInt32(16, mVideoLength);
                }
                // Every keyword is written as its own field 18 entry with no length check, so an
                // empty keyword still produces an entry.
                for (int i = 0; i < mKeyword.size(); i++) {
                    output.writeString(18, mKeyword.get(i));
                }
                if (mChannelId.length() > 0) {
                    output.writeString(19, mChannelId);
                }
                if (mDescription.length() > 0) {
                    output.writeString(21, mDescription);
                }
                // One field 25 entry per ThumbList.
                for (int i = 0; i < mThumbnails.size(); i++) {
                    output.writeMessage(25, mThumbnails.get(i));
                }
                if (mViewCount.length() > 0) {
                    output.writeString(32, mViewCount);
                }
                if (mAuthorName.length() > 0) {
                    output.writeString(33, mAuthorName);
                }
                // The flagged block starts here; each field depends only on its own flag.
                if (hasIsOwnerViewing) {
                    output.writeInt32(20, mIsOwnerViewing);
                }
                if (hasIsCrawlable) {
                    output.writeInt32(22, mIsCrawlable);
                }
                if (hasAllowRatings) {
                    output.writeInt32(31, mAllowRatings);
                }
                if (hasIsPrivate) {
                    output.writeInt32(37, mIsPrivate);
                }
                if (hasIsUnpluggedCorpus) {
                    output.writeInt32(38, mIsUnpluggedCorpus);
                }
                if (hasIsLiveContent) {
                    output.writeInt32(41, mIsLiveContent);
                }
            }

            /**
             * String fields overwrite, and keywords and thumbnails append. Each flagged integer
             * raises its flag only when read as a varint.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 1:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mId = input.readString();
                            break;
                        case 15:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mTitle = input.readString();
                            break;
                        case 16:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            mVideoLength = input.readInt32();
                            break;
                        case 18:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // The string from the reader is added directly, without passing
                            // through addKeyword's null check.
                            mKeyword.add(input.readString());
                            break;
                        case 19:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mChannelId = input.readString();
                            break;
                        case 21:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mDescription = input.readString();
                            break;
                        case 25:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // Each field 25 entry becomes a new ThumbList, appended.
                            ThumbList thumbnails = new ThumbList();
                            thumbnails.mergeFrom(input.readMessage());
                            mThumbnails.add(thumbnails);
                            break;
                        case 32:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mViewCount = input.readString();
                            break;
                        case 33:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mAuthorName = input.readString();
                            break;
                        case 20:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            // From here on, each case reads a value and raises the matching flag.
                            mIsOwnerViewing = input.readInt32();
                            hasIsOwnerViewing = true;
                            break;
                        case 22:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            mIsCrawlable = input.readInt32();
                            hasIsCrawlable = true;
                            break;
                        case 31:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            mAllowRatings = input.readInt32();
                            hasAllowRatings = true;
                            break;
                        case 37:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            mIsPrivate = input.readInt32();
                            hasIsPrivate = true;
                            break;
                        case 38:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            mIsUnpluggedCorpus = input.readInt32();
                            hasIsUnpluggedCorpus = true;
                            break;
                        case 41:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            mIsLiveContent = input.readInt32();
                            hasIsLiveContent = true;
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse of Root.Metadata.
             */
            public static Metadata parseFrom(byte[] data) throws IOException {
                Metadata result = new Metadata();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }

            /**
             * A single repeated field 1 of Thumb messages.
             */
            public static final class ThumbList extends ProtoMessage {
                /**
                 * Field 1 entries in wire order.
                 */
                private final List<Thumb> mThumbnail = new ArrayList<>();

                /**
                 * Appends a Thumb, rejecting null.
                 */
                public ThumbList addThumbnail(Thumb thumbnail) {
                    if (thumbnail == null) throw new NullPointerException("thumbnail");
                    mThumbnail.add(thumbnail);
                    return this;
                }

                /**
                 * Backing list, shared with writeTo.
                 */
                public List<Thumb> getThumbnailList() {
                    return mThumbnail;
                }

                public int getThumbnailCount() {
                    return mThumbnail.size();
                }

                public Thumb getThumbnail(int index) {
                    return mThumbnail.get(index);
                }

                /**
                 * One field 1 entry per Thumb.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    for (int i = 0; i < mThumbnail.size(); i++) {
                        output.writeMessage(1, mThumbnail.get(i));
                    }
                }

                /**
                 * Only field 1 with wire type 2 is kept; everything else is skipped.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        int fieldNumber = tag >>> 3;
                        switch (fieldNumber) {
                            case 1:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                Thumb thumb = new Thumb();
                                thumb.mergeFrom(input.readMessage());
                                mThumbnail.add(thumb);
                                break;
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Standalone parse of a ThumbList.
                 */
                public static ThumbList parseFrom(byte[] data) throws IOException {
                    ThumbList result = new ThumbList();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }

                /**
                 * A URL in field 1 and two varints in fields 2 and 3. None has a has-flag, so zero
                 * sizes are omitted on write.
                 */
                public static final class Thumb extends ProtoMessage {
                    private String mUrl = "";
                    private int mWidth = 0;
                    private int mHeight = 0;

                    /**
                     * Null becomes "".
                     */
                    public Thumb setUrl(String value) {
                        mUrl = value == null ? "" : value;
                        return this;
                    }

                    public String getUrl() {
                        return mUrl;
                    }

                    /**
                     * Zero is omitted on write.
                     */
                    public Thumb setWidth(int value) {
                        mWidth = value;
                        return this;
                    }

                    public int getWidth() {
                        return mWidth;
                    }

                    /**
                     * Zero is omitted on write.
                     */
                    public Thumb setHeight(int value) {
                        mHeight = value;
                        return this;
                    }

                    public int getHeight() {
                        return mHeight;
                    }

                    /**
                     * Writes fields 1, 2 and 3 when non-empty or non-zero.
                     */
                    @Override
                    public void writeTo(ProtoWriter output) {
                        if (mUrl.length() > 0) {
                            output.writeString(1, mUrl);
                        }
                        if (mWidth != 0) {
                            output.writeInt32(2, mWidth);
                        }
                        if (mHeight != 0) {
                            output.writeInt32(3, mHeight);
                        }
                    }

                    /**
                     * Field 1 needs wire type 2 and fields 2 and 3 need wire type 0. Later values
                     * overwrite earlier ones.
                     */
                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        while (input.hasMore()) {
                            int tag = input.readTag();
                            int fieldNumber = tag >>> 3;
                            switch (fieldNumber) {
                                case 1:
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    mUrl = input.readString();
                                    break;
                                case 2:
                                    if ((tag & 7) != 0) {
                                        input.skip(tag);
                                        break;
                                    }
                                    mWidth = input.readInt32();
                                    break;
                                case 3:
                                    if ((tag & 7) != 0) {
                                        input.skip(tag);
                                        break;
                                    }
                                    mHeight = input.readInt32();
                                    break;
                                default:
                                    input.skip(tag);
                                    break;
                            }
                        }
                    }

                    /**
                     * Standalone parse of a Thumb.
                     */
                    public static Thumb parseFrom(byte[] data) throws IOException {
                        Thumb result = new Thumb();
                        result.mergeFrom(new ProtoReader(data, 0, data.length));
                        return result;
                    }
                }
            }
        }

        /**
         * Field 9 of Root: six repeated StatUrl lists under fields 1, 2, 3, 4, 5 and 13. Only the
         * field number tells them apart on the wire.
         */
        public static final class StatUrls extends ProtoMessage {
            /**
             * Field 1 entries. This list and the five below share the StatUrl type.
             */
            private final List<StatUrl> mPlayback = new ArrayList<>();
            /**
             * Field 2 entries.
             */
            private final List<StatUrl> mDelayplay = new ArrayList<>();
            /**
             * Field 3 entries.
             */
            private final List<StatUrl> mWatchtime = new ArrayList<>();
            /**
             * Field 4 entries.
             */
            private final List<StatUrl> mPtracking = new ArrayList<>();
            /**
             * Field 5 entries.
             */
            private final List<StatUrl> mQoe = new ArrayList<>();
            /**
             * Field 13 entries.
             */
            private final List<StatUrl> mApiStats = new ArrayList<>();

            /**
             * Appends to field 1, rejecting null.
             */
            public StatUrls addPlayback(StatUrl playback) {
                if (playback == null) throw new NullPointerException("playback");
                mPlayback.add(playback);
                return this;
            }

            /**
             * Backing list for field 1.
             */
            public List<StatUrl> getPlaybackList() {
                return mPlayback;
            }

            public int getPlaybackCount() {
                return mPlayback.size();
            }

            public StatUrl getPlayback(int index) {
                return mPlayback.get(index);
            }

            /**
             * Appends to field 2, rejecting null.
             */
            public StatUrls addDelayplay(StatUrl delayplay) {
                if (delayplay == null) throw new NullPointerException("delayplay");
                mDelayplay.add(delayplay);
                return this;
            }

            /**
             * Backing list for field 2.
             */
            public List<StatUrl> getDelayplayList() {
                return mDelayplay;
            }

            public int getDelayplayCount() {
                return mDelayplay.size();
            }

            public StatUrl getDelayplay(int index) {
                return mDelayplay.get(index);
            }

            /**
             * Appends to field 3, rejecting null.
             */
            public StatUrls addWatchtime(StatUrl watchtime) {
                if (watchtime == null) throw new NullPointerException("watchtime");
                mWatchtime.add(watchtime);
                return this;
            }

            /**
             * Backing list for field 3.
             */
            public List<StatUrl> getWatchtimeList() {
                return mWatchtime;
            }

            public int getWatchtimeCount() {
                return mWatchtime.size();
            }

            public StatUrl getWatchtime(int index) {
                return mWatchtime.get(index);
            }

            /**
             * Appends to field 4, rejecting null.
             */
            public StatUrls addPtracking(StatUrl ptracking) {
                if (ptracking == null) throw new NullPointerException("ptracking");
                mPtracking.add(ptracking);
                return this;
            }

            /**
             * Backing list for field 4.
             */
            public List<StatUrl> getPtrackingList() {
                return mPtracking;
            }

            public int getPtrackingCount() {
                return mPtracking.size();
            }

            public StatUrl getPtracking(int index) {
                return mPtracking.get(index);
            }

            /**
             * Appends to field 5, rejecting null.
             */
            public StatUrls addQoe(StatUrl qoe) {
                if (qoe == null) throw new NullPointerException("qoe");
                mQoe.add(qoe);
                return this;
            }

            /**
             * Backing list for field 5.
             */
            public List<StatUrl> getQoeList() {
                return mQoe;
            }

            public int getQoeCount() {
                return mQoe.size();
            }

            public StatUrl getQoe(int index) {
                return mQoe.get(index);
            }

            /**
             * Appends to field 13, rejecting null.
             */
            public StatUrls addApiStats(StatUrl apiStats) {
                if (apiStats == null) throw new NullPointerException("apiStats");
                mApiStats.add(apiStats);
                return this;
            }

            /**
             * Backing list for field 13.
             */
            public List<StatUrl> getApiStatsList() {
                return mApiStats;
            }

            public int getApiStatsCount() {
                return mApiStats.size();
            }

            public StatUrl getApiStats(int index) {
                return mApiStats.get(index);
            }

            /**
             * Writes the lists in field order 1 to 5 and then 13, each in list order.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mPlayback.size(); i++) {
                    output.writeMessage(1, mPlayback.get(i));
                }
                for (int i = 0; i < mDelayplay.size(); i++) {
                    output.writeMessage(2, mDelayplay.get(i));
                }
                for (int i = 0; i < mWatchtime.size(); i++) {
                    output.writeMessage(3, mWatchtime.get(i));
                }
                for (int i = 0; i < mPtracking.size(); i++) {
                    output.writeMessage(4, mPtracking.get(i));
                }
                for (int i = 0; i < mQoe.size(); i++) {
                    output.writeMessage(5, mQoe.get(i));
                }
                for (int i = 0; i < mApiStats.size(); i++) {
                    output.writeMessage(13, mApiStats.get(i));
                }
            }

            /**
             * Each recognized number creates a fresh StatUrl and appends it to the matching list.
             * Wrong wire types and other numbers are skipped.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 1:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // Field 1 entries go to the first list.
                            StatUrl playback = new StatUrl();
                            playback.mergeFrom(input.readMessage());
                            mPlayback.add(playback);
                            break;
                        case 2:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            StatUrl delayplay = new StatUrl();
                            delayplay.mergeFrom(input.readMessage());
                            mDelayplay.add(delayplay);
                            break;
                        case 3:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            StatUrl watchtime = new StatUrl();
                            watchtime.mergeFrom(input.readMessage());
                            mWatchtime.add(watchtime);
                            break;
                        case 4:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            StatUrl ptracking = new StatUrl();
                            ptracking.mergeFrom(input.readMessage());
                            mPtracking.add(ptracking);
                            break;
                        case 5:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            StatUrl qoe = new StatUrl();
                            qoe.mergeFrom(input.readMessage());
                            mQoe.add(qoe);
                            break;
                        case 13:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // Field 13 entries go to the last list.
                            StatUrl apiStats = new StatUrl();
                            apiStats.mergeFrom(input.readMessage());
                            mApiStats.add(apiStats);
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse of StatUrls.
             */
            public static StatUrls parseFrom(byte[] data) throws IOException {
                StatUrls result = new StatUrls();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }

            /**
             * A single URL string in field 1.
             */
            public static final class StatUrl extends ProtoMessage {
                /**
                 * Never null, and omitted when empty.
                 */
                private String mUrl = "";

                /**
                 * Null becomes "".
                 */
                public StatUrl setUrl(String value) {
                    mUrl = value == null ? "" : value;
                    return this;
                }

                public String getUrl() {
                    return mUrl;
                }

                /**
                 * Writes field 1 only when non-empty, so an empty StatUrl has no content of its
                 * own.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    if (mUrl.length() > 0) {
                        output.writeString(1, mUrl);
                    }
                }

                /**
                 * Last field 1 value wins. Other fields are skipped.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        int fieldNumber = tag >>> 3;
                        switch (fieldNumber) {
                            case 1:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                mUrl = input.readString();
                                break;
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Standalone parse of a StatUrl.
                 */
                public static StatUrl parseFrom(byte[] data) throws IOException {
                    StatUrl result = new StatUrl();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }
            }
        }

        /**
         * Field 16 of Root: one repeated list of SbContainer under field 55735497, whose tag with
         * wire type 2 is 445883978.
         */
        public static final class StoryboardData extends ProtoMessage {
            /**
             * Entries of field 55735497 in wire order.
             */
            private final List<SbContainer> mSb = new ArrayList<>();

            /**
             * Appends an SbContainer, rejecting null.
             */
            public StoryboardData addSb(SbContainer sb) {
                if (sb == null) throw new NullPointerException("sb");
                mSb.add(sb);
                return this;
            }

            /**
             * Backing list, shared with writeTo.
             */
            public List<SbContainer> getSbList() {
                return mSb;
            }

            public int getSbCount() {
                return mSb.size();
            }

            public SbContainer getSb(int index) {
                return mSb.get(index);
            }

            /**
             * One entry under field 55735497 per element.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mSb.size(); i++) {
                    output.writeMessage(55735497, mSb.get(i));
                }
            }

            /**
             * Only field 55735497 with wire type 2 is kept.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 55735497:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            SbContainer sb = new SbContainer();
                            sb.mergeFrom(input.readMessage());
                            mSb.add(sb);
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse of StoryboardData.
             */
            public static StoryboardData parseFrom(byte[] data) throws IOException {
                StoryboardData result = new StoryboardData();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }

            /**
             * A string in field 1 and a varint in field 3; there is no field 2.
             */
            public static final class SbContainer extends ProtoMessage {
                /**
                 * Never null, and omitted when empty.
                 */
                private String mSbLink = "";
                /**
                 * Varint field 3 with no has-flag, so zero is omitted.
                 */
                private int mC = 0;

                /**
                 * Null becomes "".
                 */
                public SbContainer setSbLink(String value) {
                    mSbLink = value == null ? "" : value;
                    return this;
                }

                public String getSbLink() {
                    return mSbLink;
                }

                /**
                 * Zero means field 3 is omitted.
                 */
                public SbContainer setC(int value) {
                    mC = value;
                    return this;
                }

                public int getC() {
                    return mC;
                }

                /**
                 * Writes field 1 and then field 3 when populated.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    if (mSbLink.length() > 0) {
                        output.writeString(1, mSbLink);
                    }
                    if (mC != 0) {
                        output.writeInt32(3, mC);
                    }
                }

                /**
                 * Field 1 needs wire type 2 and field 3 needs wire type 0. A field 2 in the input
                 * falls to the default and is skipped.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        int fieldNumber = tag >>> 3;
                        switch (fieldNumber) {
                            case 1:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                mSbLink = input.readString();
                                break;
                            case 3:
                                if ((tag & 7) != 0) {
                                    input.skip(tag);
                                    break;
                                }
                                mC = input.readInt32();
                                break;
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Standalone parse of an SbContainer.
                 */
                public static SbContainer parseFrom(byte[] data) throws IOException {
                    SbContainer result = new SbContainer();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }
            }
        }

        /**
         * Field 21 of Root: two flagged varints in fields 1 and 2.
         */
        public static final class PbVarious21 extends ProtoMessage {
            /**
             * Varint field 1, paired with hasInt1.
             */
            private int mInt1 = 0;
            /**
             * Varint field 2, paired with hasInt2.
             */
            private int mInt2 = 0;

            /**
             * Marks field 1 present so 0 is written.
             */
            public PbVarious21 setInt1(int value) {
                mInt1 = value;
                hasInt1 = true;
                return this;
            }

            public int getInt1() {
                return mInt1;
            }

            /**
             * True after the setter or a parsed varint field 1.
             */
            public boolean hasInt1() {
                return hasInt1;
            }

            /**
             * Starts false.
             */
            private boolean hasInt1;

            /**
             * Marks field 2 present.
             */
            public PbVarious21 setInt2(int value) {
                mInt2 = value;
                hasInt2 = true;
                return this;
            }

            public int getInt2() {
                return mInt2;
            }

            /**
             * True after the setter or a parsed varint field 2.
             */
            public boolean hasInt2() {
                return hasInt2;
            }

            /**
             * Starts false.
             */
            private boolean hasInt2;

            /**
             * Each field is written only if its flag is set. A fresh instance writes nothing.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                if (hasInt1) {
                    output.writeInt32(1, mInt1);
                }
                if (hasInt2) {
                    output.writeInt32(2, mInt2);
                }
            }

            /**
             * Both fields require wire type 0 and raise their flag when read.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 1:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            mInt1 = input.readInt32();
                            hasInt1 = true;
                            break;
                        case 2:
                            if ((tag & 7) != 0) {
                                input.skip(tag);
                                break;
                            }
                            mInt2 = input.readInt32();
                            hasInt2 = true;
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse of PbVarious21.
             */
            public static PbVarious21 parseFrom(byte[] data) throws IOException {
                PbVarious21 result = new PbVarious21();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }
        }

        /**
         * Field 22 of Root: a repeated list under field 59961494, whose tag with wire type 2 is
         * 479691954.
         */
        public static final class AttestationMsg extends ProtoMessage {
            /**
             * Entries of field 59961494. Root merges repeated field 22 occurrences into one
             * instance, so this list can gather entries from several of them.
             */
            private final List<PlayerAttestationRenderer> mAttest = new ArrayList<>();

            /**
             * Appends, rejecting null.
             */
            public AttestationMsg addAttest(PlayerAttestationRenderer attest) {
                if (attest == null) throw new NullPointerException("attest");
                mAttest.add(attest);
                return this;
            }

            /**
             * Backing list, shared with writeTo.
             */
            public List<PlayerAttestationRenderer> getAttestList() {
                return mAttest;
            }

            public int getAttestCount() {
                return mAttest.size();
            }

            public PlayerAttestationRenderer getAttest(int index) {
                return mAttest.get(index);
            }

            /**
             * One entry per element under field 59961494.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mAttest.size(); i++) {
                    output.writeMessage(59961494, mAttest.get(i));
                }
            }

            /**
             * Only field 59961494 with wire type 2 is kept. Calling this again on the same
             * instance appends further entries.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 59961494:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            // A new entry per occurrence.
                            PlayerAttestationRenderer attest = new PlayerAttestationRenderer();
                            attest.mergeFrom(input.readMessage());
                            mAttest.add(attest);
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse of an AttestationMsg.
             */
            public static AttestationMsg parseFrom(byte[] data) throws IOException {
                AttestationMsg result = new AttestationMsg();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }

            /**
             * A single string in field 1.
             */
            public static final class PlayerAttestationRenderer extends ProtoMessage {
                /**
                 * Never null, and omitted when empty.
                 */
                private String mChallenge = "";

                /**
                 * Null becomes "".
                 */
                public PlayerAttestationRenderer setChallenge(String value) {
                    mChallenge = value == null ? "" : value;
                    return this;
                }

                public String getChallenge() {
                    return mChallenge;
                }

                /**
                 * Writes field 1 only when non-empty.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    if (mChallenge.length() > 0) {
                        output.writeString(1, mChallenge);
                    }
                }

                /**
                 * The last field 1 value read replaces any earlier one.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        int fieldNumber = tag >>> 3;
                        switch (fieldNumber) {
                            case 1:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                mChallenge = input.readString();
                                break;
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Standalone parse of a PlayerAttestationRenderer.
                 */
                public static PlayerAttestationRenderer parseFrom(byte[] data) throws IOException {
                    PlayerAttestationRenderer result = new PlayerAttestationRenderer();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }
            }
        }

        /**
         * Field 15 of Root: a repeated list under field 215771584. Its tag with wire type 2 is
         * 215771584 × 8 + 2 = 1726172674, still below Integer.MAX_VALUE, so the int case label
         * below matches tag >>> 3.
         */
        public static final class PlayerConfig extends ProtoMessage {
            /**
             * Entries of field 215771584 in wire order.
             */
            private final List<MediaCommonConfig> mMediaCommonConfig = new ArrayList<>();

            /**
             * Appends, rejecting null with the message "mediaCommonConfig".
             */
            public PlayerConfig addMediaCommonConfig(MediaCommonConfig mediaCommonConfig) {
                if (mediaCommonConfig == null) throw new NullPointerException("mediaCommonConfig");
                mMediaCommonConfig.add(mediaCommonConfig);
                return this;
            }

            /**
             * Backing list, shared with writeTo.
             */
            public List<MediaCommonConfig> getMediaCommonConfigList() {
                return mMediaCommonConfig;
            }

            public int getMediaCommonConfigCount() {
                return mMediaCommonConfig.size();
            }

            public MediaCommonConfig getMediaCommonConfig(int index) {
                return mMediaCommonConfig.get(index);
            }

            /**
             * One entry per element under field 215771584.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mMediaCommonConfig.size(); i++) {
                    output.writeMessage(215771584, mMediaCommonConfig.get(i));
                }
            }

            /**
             * Only field 215771584 with wire type 2 is kept; others are skipped.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 215771584:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            MediaCommonConfig mediaCommonConfig = new MediaCommonConfig();
                            mediaCommonConfig.mergeFrom(input.readMessage());
                            mMediaCommonConfig.add(mediaCommonConfig);
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse of a PlayerConfig.
             */
            public static PlayerConfig parseFrom(byte[] data) throws IOException {
                PlayerConfig result = new PlayerConfig();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }

            /**
             * One repeated MediaUstreamerRequestConfig list in field 2.
             */
            public static final class MediaCommonConfig extends ProtoMessage {
                /**
                 * Elements are appended in wire order, and the setter-free design means the list
                 * is only filled through add or mergeFrom.
                 */
                private final List<MediaUstreamerRequestConfig> mMediaUstreamerRequestConfig = new ArrayList<>();

                /**
                 * Rejects null so writeTo can pass each element to writeMessage.
                 */
                public MediaCommonConfig addMediaUstreamerRequestConfig(MediaUstreamerRequestConfig mediaUstreamerRequestConfig) {
                    if (mediaUstreamerRequestConfig == null) throw new NullPointerException("mediaUstreamerRequestConfig");
                    mMediaUstreamerRequestConfig.add(mediaUstreamerRequestConfig);
                    return this;
                }

                /**
                 * Backing list, shared with writeTo.
                 */
                public List<MediaUstreamerRequestConfig> getMediaUstreamerRequestConfigList() {
                    return mMediaUstreamerRequestConfig;
                }

                public int getMediaUstreamerRequestConfigCount() {
                    return mMediaUstreamerRequestConfig.size();
                }

                public MediaUstreamerRequestConfig getMediaUstreamerRequestConfig(int index) {
                    return mMediaUstreamerRequestConfig.get(index);
                }

                /**
                 * One field 2 entry per element.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    for (int i = 0; i < mMediaUstreamerRequestConfig.size(); i++) {
                        output.writeMessage(2, mMediaUstreamerRequestConfig.get(i));
                    }
                }

                /**
                 * Field 2 must be length-delimited; other tags are skipped.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        int fieldNumber = tag >>> 3;
                        switch (fieldNumber) {
                            case 2:
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                MediaUstreamerRequestConfig mediaUstreamerRequestConfig = new MediaUstreamerRequestConfig();
                                mediaUstreamerRequestConfig.mergeFrom(input.readMessage());
                                mMediaUstreamerRequestConfig.add(mediaUstreamerRequestConfig);
                                break;
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Standalone parse of a MediaCommonConfig.
                 */
                public static MediaCommonConfig parseFrom(byte[] data) throws IOException {
                    MediaCommonConfig result = new MediaCommonConfig();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }

                /**
                 * A single bytes field 4. The class and its one field share a name, so
                 * getMediaUstreamerRequestConfig returns raw bytes, not a message.
                 */
                public static final class MediaUstreamerRequestConfig extends ProtoMessage {
                    /**
                     * Starts as EMPTY_BYTES, and a null setter argument maps back to it, so
                     * writeTo's length check never meets null.
                     */
                    private byte[] mMediaUstreamerRequestConfig = EMPTY_BYTES;

                    /**
                     * Stores the caller's array reference without copying it. Later changes to
                     * that array change what writeTo emits.
                     */
                    public MediaUstreamerRequestConfig setMediaUstreamerRequestConfig(byte[] value) {
                        mMediaUstreamerRequestConfig = value == null ? EMPTY_BYTES : value;
                        return this;
                    }

                    /**
                     * Returns the stored array itself; editing it alters this message.
                     */
                    public byte[] getMediaUstreamerRequestConfig() {
                        return mMediaUstreamerRequestConfig;
                    }

                    /**
                     * Field 4 is written only when the array has at least one byte. An empty array
                     * encodes the same as an unset field.
                     */
                    @Override
                    public void writeTo(ProtoWriter output) {
                        if (mMediaUstreamerRequestConfig.length > 0) {
                            output.writeBytes(4, mMediaUstreamerRequestConfig);
                        }
                    }

                    /**
                     * Each field 4 occurrence replaces the stored array, so the last one wins.
                     * Other fields are skipped.
                     */
                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        while (input.hasMore()) {
                            int tag = input.readTag();
                            int fieldNumber = tag >>> 3;
                            switch (fieldNumber) {
                                case 4:
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    mMediaUstreamerRequestConfig = input.readBytes();
                                    break;
                                default:
                                    input.skip(tag);
                                    break;
                            }
                        }
                    }

                    /**
                     * Standalone parse. Empty input leaves the bytes at EMPTY_BYTES.
                     */
                    public static MediaUstreamerRequestConfig parseFrom(byte[] data) throws IOException {
                        MediaUstreamerRequestConfig result = new MediaUstreamerRequestConfig();
                        result.mergeFrom(new ProtoReader(data, 0, data.length));
                        return result;
                    }
                }
            }
        }
    }

    /**
     * Two varints in fields 3 and 4, with no fields 1 or 2. Format uses it for both its field 9
     * and field 10 lists. Zero values are omitted: a range with start 0 and end 740 writes only
     * field 4, and reading that back leaves start at its default 0, so the round trip still holds.
     */
    public static final class NumberRange extends ProtoMessage {
        /**
         * Varint field 3, with no has-flag.
         */
        private int mStart = 0;
        /**
         * Varint field 4, with no has-flag.
         */
        private int mEnd = 0;

        /**
         * Zero is omitted on write.
         */
        public NumberRange setStart(int value) {
            mStart = value;
            return this;
        }

        public int getStart() {
            return mStart;
        }

        /**
         * Zero is omitted on write. Nothing checks that end is not below start.
         */
        public NumberRange setEnd(int value) {
            mEnd = value;
            return this;
        }

        public int getEnd() {
            return mEnd;
        }

        /**
         * Writes field 3 and then field 4 when non-zero.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            if (mStart != 0) {
                output.writeInt32(3, mStart);
            }
            if (mEnd != 0) {
                output.writeInt32(4, mEnd);
            }
        }

        /**
         * Both fields need wire type 0. A range sent under fields 1 and 2 would be skipped
         * entirely and leave both values at 0.
         */
        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int fieldNumber = tag >>> 3;
                switch (fieldNumber) {
                    case 3:
                        if ((tag & 7) != 0) {
                            input.skip(tag);
                            break;
                        }
                        mStart = input.readInt32();
                        break;
                    case 4:
                        if ((tag & 7) != 0) {
                            input.skip(tag);
                            break;
                        }
                        mEnd = input.readInt32();
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Standalone parse of a NumberRange.
         */
        public static NumberRange parseFrom(byte[] data) throws IOException {
            NumberRange result = new NumberRange();
            result.mergeFrom(new ProtoReader(data, 0, data.length));
            return result;
        }
    }

    /**
     * A repeated list of key/value pairs in field 1. Inside this class the unqualified name
     * Metadata refers to Xtags.Metadata, not Root.Metadata.
     */
    public static final class Xtags extends ProtoMessage {
        /**
         * Field 1 entries. Duplicate keys are kept in order; nothing merges them.
         */
        private final List<Metadata> mPart = new ArrayList<>();

        /**
         * Appends a pair, rejecting null with the message "part".
         */
        public Xtags addPart(Metadata part) {
            if (part == null) throw new NullPointerException("part");
            mPart.add(part);
            return this;
        }

        /**
         * Backing list, shared with writeTo.
         */
        public List<Metadata> getPartList() {
            return mPart;
        }

        public int getPartCount() {
            return mPart.size();
        }

        public Metadata getPart(int index) {
            return mPart.get(index);
        }

        /**
         * One field 1 entry per pair.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mPart.size(); i++) {
                output.writeMessage(1, mPart.get(i));
            }
        }

        /**
         * Only field 1 with wire type 2 is kept.
         */
        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int fieldNumber = tag >>> 3;
                switch (fieldNumber) {
                    case 1:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Builds an Xtags.Metadata pair for each occurrence.
                        Metadata part = new Metadata();
                        part.mergeFrom(input.readMessage());
                        mPart.add(part);
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Standalone parse of an Xtags.
         */
        public static Xtags parseFrom(byte[] data) throws IOException {
            Xtags result = new Xtags();
            result.mergeFrom(new ProtoReader(data, 0, data.length));
            return result;
        }

        /**
         * A key in field 1 and a value in field 2, both strings treated as unset when empty.
         */
        public static final class Metadata extends ProtoMessage {
            /**
             * Never null.
             */
            private String mKey = "";
            /**
             * Never null.
             */
            private String mValue = "";

            /**
             * Null becomes "".
             */
            public Metadata setKey(String value) {
                mKey = value == null ? "" : value;
                return this;
            }

            public String getKey() {
                return mKey;
            }

            /**
             * Null becomes "". An empty value is dropped on write, like an unset one.
             */
            public Metadata setValue(String value) {
                mValue = value == null ? "" : value;
                return this;
            }

            public String getValue() {
                return mValue;
            }

            /**
             * Writes the key and then the value, each only when non-empty.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                if (mKey.length() > 0) {
                    output.writeString(1, mKey);
                }
                if (mValue.length() > 0) {
                    output.writeString(2, mValue);
                }
            }

            /**
             * Both fields need wire type 2. A repeated key or value field keeps the last string.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 1:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mKey = input.readString();
                            break;
                        case 2:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mValue = input.readString();
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse of an Xtags.Metadata.
             */
            public static Metadata parseFrom(byte[] data) throws IOException {
                Metadata result = new Metadata();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }
        }
    }

    /**
     * Entry type of Format's field 28: strings in fields 4 and 5 and a flagged varint in field 6.
     * It has no fields 1 to 3.
     */
    public static final class AudioTrackData extends ProtoMessage {
        /**
         * String field 4.
         */
        private String mDisplayName = "";
        /**
         * String field 5.
         */
        private String mVssId = "";
        /**
         * Varint field 6, written whenever hasIsDefault is true, even at 0.
         */
        private int mIsDefault = 0;

        /**
         * Null becomes "".
         */
        public AudioTrackData setDisplayName(String value) {
            mDisplayName = value == null ? "" : value;
            return this;
        }

        public String getDisplayName() {
            return mDisplayName;
        }

        /**
         * Null becomes "".
         */
        public AudioTrackData setVssId(String value) {
            mVssId = value == null ? "" : value;
            return this;
        }

        public String getVssId() {
            return mVssId;
        }

        /**
         * Marks field 6 present.
         */
        public AudioTrackData setIsDefault(int value) {
            mIsDefault = value;
            hasIsDefault = true;
            return this;
        }

        public int getIsDefault() {
            return mIsDefault;
        }

        /**
         * True after the setter or a parsed varint field 6.
         */
        public boolean hasIsDefault() {
            return hasIsDefault;
        }

        /**
         * Starts false.
         */
        private boolean hasIsDefault;

        /**
         * Writes fields 4, 5 and 6 in order, under the usual empty and flag rules.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            if (mDisplayName.length() > 0) {
                output.writeString(4, mDisplayName);
            }
            if (mVssId.length() > 0) {
                output.writeString(5, mVssId);
            }
            if (hasIsDefault) {
                output.writeInt32(6, mIsDefault);
            }
        }

        /**
         * Fields 4 and 5 need wire type 2 and field 6 needs wire type 0; others are skipped.
         */
        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int fieldNumber = tag >>> 3;
                switch (fieldNumber) {
                    case 4:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mDisplayName = input.readString();
                        break;
                    case 5:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mVssId = input.readString();
                        break;
                    case 6:
                        if ((tag & 7) != 0) {
                            input.skip(tag);
                            break;
                        }
                        mIsDefault = input.readInt32();
                        hasIsDefault = true;
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Standalone parse of an AudioTrackData.
         */
        public static AudioTrackData parseFrom(byte[] data) throws IOException {
            AudioTrackData result = new AudioTrackData();
            result.mergeFrom(new ProtoReader(data, 0, data.length));
            return result;
        }
    }

    /**
     * A repeated list of TextRun in field 1, used by CaptionTrack for its name. Joining the runs
     * into one string is left to callers.
     */
    public static final class TextRuns extends ProtoMessage {
        /**
         * Field 1 entries in wire order.
         */
        private final List<TextRun> mRun = new ArrayList<>();

        /**
         * Appends a run, rejecting null.
         */
        public TextRuns addRun(TextRun run) {
            if (run == null) throw new NullPointerException("run");
            mRun.add(run);
            return this;
        }

        /**
         * Backing list, shared with writeTo.
         */
        public List<TextRun> getRunList() {
            return mRun;
        }

        public int getRunCount() {
            return mRun.size();
        }

        public TextRun getRun(int index) {
            return mRun.get(index);
        }

        /**
         * One field 1 entry per run, in list order.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mRun.size(); i++) {
                output.writeMessage(1, mRun.get(i));
            }
        }

        /**
         * Only field 1 with wire type 2 is kept.
         */
        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int fieldNumber = tag >>> 3;
                switch (fieldNumber) {
                    case 1:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        TextRun run = new TextRun();
                        run.mergeFrom(input.readMessage());
                        mRun.add(run);
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Standalone parse of a TextRuns.
         */
        public static TextRuns parseFrom(byte[] data) throws IOException {
            TextRuns result = new TextRuns();
            result.mergeFrom(new ProtoReader(data, 0, data.length));
            return result;
        }

        /**
         * A single text string in field 1.
         */
        public static final class TextRun extends ProtoMessage {
            /**
             * Never null, and omitted when empty.
             */
            private String mText = "";

            /**
             * Null becomes "".
             */
            public TextRun setText(String value) {
                mText = value == null ? "" : value;
                return this;
            }

            public String getText() {
                return mText;
            }

            /**
             * Writes field 1 only when non-empty, so an empty run has no content of its own.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                if (mText.length() > 0) {
                    output.writeString(1, mText);
                }
            }

            /**
             * The last field 1 string wins; other fields are skipped.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int fieldNumber = tag >>> 3;
                    switch (fieldNumber) {
                        case 1:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mText = input.readString();
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Standalone parse of a TextRun. An empty array yields empty text.
             */
            public static TextRun parseFrom(byte[] data) throws IOException {
                TextRun result = new TextRun();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }
        }
    }
}
