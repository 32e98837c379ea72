package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Only a namespace for the nested message classes. The private constructor keeps it from being
 * instantiated.
 */
public final class VideoListProto {

    private VideoListProto() {
    }

    /**
     * Top-level message. Fields 1, 9 and 13 are repeated and keep the order in which they arrive.
     * Field 10 is a single message, and later occurrences merge into it instead of replacing it.
     */
    public static final class Root extends ProtoMessage {
        private final List<ContextType> mContext = new ArrayList<>();
        private final List<ResponseBody> mContents = new ArrayList<>();
        private ContinuationContents mContinuation;
        private final List<HeaderRender> mHeader = new ArrayList<>();

        /**
         * Null elements are refused here, so writeTo can pass every element added this way
         * straight to the writer.
         */
        public Root addContext(ContextType value) {
            if (value == null) throw new NullPointerException("context");
            mContext.add(value);
            return this;
        }

        /**
         * Returns the backing ArrayList itself, not a copy. Changes made through it change this
         * message and what writeTo emits.
         */
        public List<ContextType> getContextList() {
            return mContext;
        }

        public int getContextCount() {
            return mContext.size();
        }

        /**
         * Indexes outside 0 to getContextCount() - 1 throw IndexOutOfBoundsException from
         * ArrayList.get.
         */
        public ContextType getContext(int index) {
            return mContext.get(index);
        }

        public Root addContents(ResponseBody value) {
            if (value == null) throw new NullPointerException("contents");
            mContents.add(value);
            return this;
        }

        public List<ResponseBody> getContentsList() {
            return mContents;
        }

        public int getContentsCount() {
            return mContents.size();
        }

        public ResponseBody getContents(int index) {
            return mContents.get(index);
        }

        /**
         * Passing null clears the continuation. After that, hasContinuation() is false and writeTo
         * omits field 10.
         */
        public Root setContinuation(ContinuationContents value) {
            mContinuation = value;
            return this;
        }

        public ContinuationContents getContinuation() {
            return mContinuation;
        }

        public boolean hasContinuation() {
            return mContinuation != null;
        }

        public Root addHeader(HeaderRender value) {
            if (value == null) throw new NullPointerException("header");
            mHeader.add(value);
            return this;
        }

        public List<HeaderRender> getHeaderList() {
            return mHeader;
        }

        public int getHeaderCount() {
            return mHeader.size();
        }

        public HeaderRender getHeader(int index) {
            return mHeader.get(index);
        }

        /**
         * Writes fields in ascending field-number order (1, 9, 10, 13). Each list element becomes
         * its own field occurrence, in list order, and an empty message writes nothing.
         */
        @Override
        public void writeTo(ProtoWriter writer) {
            for (int i = 0; i < mContext.size(); i++) {
                writer.writeMessage(1, mContext.get(i));
            }
            for (int i = 0; i < mContents.size(); i++) {
                writer.writeMessage(9, mContents.get(i));
            }
            if (mContinuation != null) {
                writer.writeMessage(10, mContinuation);
            }
            for (int i = 0; i < mHeader.size(); i++) {
                writer.writeMessage(13, mHeader.get(i));
            }
        }

        /**
         * Appends to what this instance already holds. Lists grow rather than being reset, so
         * merging the same bytes twice duplicates every entry, and the continuation absorbs both
         * copies. Unknown field numbers are skipped instead of failing the parse.
         */
        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                int tag = reader.readTag();
                // A tag packs the field number and wire type as (field << 3) | type. For field 9
                // sent as a length-delimited message the tag is 74, so 74 >>> 3 = 9 and 74 & 7 =
                // 2.
                switch (tag >>> 3) {
                    case 1:
                        // Wire type 2 is length-delimited. A known field number arriving with any
                        // other wire type is skipped, not rejected.
                        if ((tag & 7) != 2) {
                            reader.skip(tag);
                        } else {
                            ContextType v = new ContextType();
                            v.mergeFrom(reader.readMessage());
                            mContext.add(v);
                        }
                        break;
                    case 9:
                        if ((tag & 7) != 2) {
                            reader.skip(tag);
                        } else {
                            ResponseBody v = new ResponseBody();
                            v.mergeFrom(reader.readMessage());
                            mContents.add(v);
                        }
                        break;
                    case 10:
                        if ((tag & 7) != 2) {
                            reader.skip(tag);
                        } else {
                            // Created only on first use, so several field-10 occurrences merge
                            // into one object, as a singular message field does.
                            if (mContinuation == null) mContinuation = new ContinuationContents();
                            mContinuation.mergeFrom(reader.readMessage());
                        }
                        break;
                    case 13:
                        if ((tag & 7) != 2) {
                            reader.skip(tag);
                        } else {
                            HeaderRender v = new HeaderRender();
                            v.mergeFrom(reader.readMessage());
                            mHeader.add(v);
                        }
                        break;
                    // Skipping by tag consumes the whole unknown field according to its wire type,
                    // which keeps the reader aligned on the next tag.
                    default:
                        reader.skip(tag);
                        break;
                }
            }
        }

        /**
         * Parses a new message from the entire array. A null array throws NullPointerException
         * from data.length.
         */
        public static Root parseFrom(byte[] data) throws IOException {
            Root m = new Root();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * The three repeated fields use large field numbers, and their tags still fit in an int.
         * The largest, 53272665, gives a tag of 53272665 * 8 + 2 = 426181322, below
         * Integer.MAX_VALUE.
         */
        public static final class HeaderRender extends ProtoMessage {
            private final List<HeaderContent> mContent = new ArrayList<>();
            private final List<C4Header> mChannelHeader = new ArrayList<>();
            private final List<VlHeader> mPlaylistHeader = new ArrayList<>();

            public HeaderRender addContent(HeaderContent value) {
                if (value == null) throw new NullPointerException("content");
                mContent.add(value);
                return this;
            }

            public List<HeaderContent> getContentList() {
                return mContent;
            }

            public int getContentCount() {
                return mContent.size();
            }

            public HeaderContent getContent(int index) {
                return mContent.get(index);
            }

            public HeaderRender addChannelHeader(C4Header value) {
                if (value == null) throw new NullPointerException("channelHeader");
                mChannelHeader.add(value);
                return this;
            }

            public List<C4Header> getChannelHeaderList() {
                return mChannelHeader;
            }

            public int getChannelHeaderCount() {
                return mChannelHeader.size();
            }

            public C4Header getChannelHeader(int index) {
                return mChannelHeader.get(index);
            }

            public HeaderRender addPlaylistHeader(VlHeader value) {
                if (value == null) throw new NullPointerException("playlistHeader");
                mPlaylistHeader.add(value);
                return this;
            }

            public List<VlHeader> getPlaylistHeaderList() {
                return mPlaylistHeader;
            }

            public int getPlaylistHeaderCount() {
                return mPlaylistHeader.size();
            }

            public VlHeader getPlaylistHeader(int index) {
                return mPlaylistHeader.get(index);
            }

            /**
             * Groups are written content first, then channel header, then playlist header, which
             * is not ascending by field number. mergeFrom matches by field number, so it does not
             * depend on this order.
             */
            @Override
            public void writeTo(ProtoWriter writer) {
                for (int i = 0; i < mContent.size(); i++) {
                    writer.writeMessage(50236216, mContent.get(i));
                }
                for (int i = 0; i < mChannelHeader.size(); i++) {
                    writer.writeMessage(46407682, mChannelHeader.get(i));
                }
                for (int i = 0; i < mPlaylistHeader.size(); i++) {
                    writer.writeMessage(53272665, mPlaylistHeader.get(i));
                }
            }

            /**
             * Same rules as Root.mergeFrom. All three fields accept only wire type 2, and each
             * occurrence appends a new element.
             */
            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        case 50236216:
                            if ((tag & 7) != 2) {
                                reader.skip(tag);
                            } else {
                                HeaderContent v = new HeaderContent();
                                v.mergeFrom(reader.readMessage());
                                mContent.add(v);
                            }
                            break;
                        case 46407682:
                            if ((tag & 7) != 2) {
                                reader.skip(tag);
                            } else {
                                C4Header v = new C4Header();
                                v.mergeFrom(reader.readMessage());
                                mChannelHeader.add(v);
                            }
                            break;
                        case 53272665:
                            if ((tag & 7) != 2) {
                                reader.skip(tag);
                            } else {
                                VlHeader v = new VlHeader();
                                v.mergeFrom(reader.readMessage());
                                mPlaylistHeader.add(v);
                            }
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            public static HeaderRender parseFrom(byte[] data) throws IOException {
                HeaderRender m = new HeaderRender();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

            /**
             * Presence works differently per field kind. The string id treats "" as absent, the
             * two int32 fields carry explicit has-flags, and all message fields are repeated
             * lists.
             */
            public static final class VlHeader extends ProtoMessage {
                private String mId = "";
                private final List<TextRuns> mName = new ArrayList<>();
                private final List<TextRuns> mVideoCount = new ArrayList<>();
                private final List<TextRuns> mDescription = new ArrayList<>();
                private final List<AuthorData> mOwner = new ArrayList<>();
                private final List<TextRuns> mViewCount = new ArrayList<>();
                private final List<Pb11> mUnk11 = new ArrayList<>();
                private boolean hasInt12;
                private int mInt12 = 0;
                private boolean hasPublic;
                private int mPublic = 0;
                private final List<BrowseNavigation> mNavigationData = new ArrayList<>();
                private final List<TextRuns> mInlineProperty = new ArrayList<>();
                private final List<TextRuns> mInlineProperty2 = new ArrayList<>();

                /**
                 * Null is stored as "". writeTo treats "" as absent, so an id set to null or "" is
                 * not written.
                 */
                public VlHeader setId(String value) {
                    mId = value == null ? "" : value;
                    return this;
                }

                public String getId() {
                    return mId;
                }

                public VlHeader addName(TextRuns value) {
                    if (value == null) throw new NullPointerException("name");
                    mName.add(value);
                    return this;
                }

                public List<TextRuns> getNameList() {
                    return mName;
                }

                public int getNameCount() {
                    return mName.size();
                }

                public TextRuns getName(int index) {
                    return mName.get(index);
                }

                public VlHeader addVideoCount(TextRuns value) {
                    if (value == null) throw new NullPointerException("videoCount");
                    mVideoCount.add(value);
                    return this;
                }

                public List<TextRuns> getVideoCountList() {
                    return mVideoCount;
                }

                public int getVideoCountCount() {
                    return mVideoCount.size();
                }

                public TextRuns getVideoCount(int index) {
                    return mVideoCount.get(index);
                }

                public VlHeader addDescription(TextRuns value) {
                    if (value == null) throw new NullPointerException("description");
                    mDescription.add(value);
                    return this;
                }

                public List<TextRuns> getDescriptionList() {
                    return mDescription;
                }

                public int getDescriptionCount() {
                    return mDescription.size();
                }

                public TextRuns getDescription(int index) {
                    return mDescription.get(index);
                }

                public VlHeader addOwner(AuthorData value) {
                    if (value == null) throw new NullPointerException("owner");
                    mOwner.add(value);
                    return this;
                }

                public List<AuthorData> getOwnerList() {
                    return mOwner;
                }

                public int getOwnerCount() {
                    return mOwner.size();
                }

                public AuthorData getOwner(int index) {
                    return mOwner.get(index);
                }

                public VlHeader addViewCount(TextRuns value) {
                    if (value == null) throw new NullPointerException("viewCount");
                    mViewCount.add(value);
                    return this;
                }

                public List<TextRuns> getViewCountList() {
                    return mViewCount;
                }

                public int getViewCountCount() {
                    return mViewCount.size();
                }

                public TextRuns getViewCount(int index) {
                    return mViewCount.get(index);
                }

                public VlHeader addUnk11(Pb11 value) {
                    if (value == null) throw new NullPointerException("unk11");
                    mUnk11.add(value);
                    return this;
                }

                public List<Pb11> getUnk11List() {
                    return mUnk11;
                }

                public int getUnk11Count() {
                    return mUnk11.size();
                }

                public Pb11 getUnk11(int index) {
                    return mUnk11.get(index);
                }

                public VlHeader setInt12(int value) {
                    mInt12 = value;
                    hasInt12 = true;
                    return this;
                }

                public int getInt12() {
                    return mInt12;
                }

                public boolean hasInt12() {
                    return hasInt12;
                }

                public VlHeader setPublic(int value) {
                    mPublic = value;
                    hasPublic = true;
                    return this;
                }

                public int getPublic() {
                    return mPublic;
                }

                public boolean hasPublic() {
                    return hasPublic;
                }

                public VlHeader addNavigationData(BrowseNavigation value) {
                    if (value == null) throw new NullPointerException("navigationData");
                    mNavigationData.add(value);
                    return this;
                }

                public List<BrowseNavigation> getNavigationDataList() {
                    return mNavigationData;
                }

                public int getNavigationDataCount() {
                    return mNavigationData.size();
                }

                public BrowseNavigation getNavigationData(int index) {
                    return mNavigationData.get(index);
                }

                public VlHeader addInlineProperty(TextRuns value) {
                    if (value == null) throw new NullPointerException("inlineProperty");
                    mInlineProperty.add(value);
                    return this;
                }

                public List<TextRuns> getInlinePropertyList() {
                    return mInlineProperty;
                }

                public int getInlinePropertyCount() {
                    return mInlineProperty.size();
                }

                public TextRuns getInlineProperty(int index) {
                    return mInlineProperty.get(index);
                }

                public VlHeader addInlineProperty2(TextRuns value) {
                    if (value == null) throw new NullPointerException("inlineProperty2");
                    mInlineProperty2.add(value);
                    return this;
                }

                public List<TextRuns> getInlineProperty2List() {
                    return mInlineProperty2;
                }

                public int getInlineProperty2Count() {
                    return mInlineProperty2.size();
                }

                public TextRuns getInlineProperty2(int index) {
                    return mInlineProperty2.get(index);
                }

                @Override
                public void writeTo(ProtoWriter writer) {
                    // An empty id is left out entirely. After a write and re-parse, it comes back
                    // as "" with nothing to show it was ever set.
                    if (mId.length() > 0) {
                        writer.writeString(1, mId);
                    }
                    for (int i = 0; i < mName.size(); i++) {
                        writer.writeMessage(3, mName.get(i));
                    }
                    for (int i = 0; i < mVideoCount.size(); i++) {
                        writer.writeMessage(5, mVideoCount.get(i));
                    }
                    for (int i = 0; i < mDescription.size(); i++) {
                        writer.writeMessage(6, mDescription.get(i));
                    }
                    for (int i = 0; i < mOwner.size(); i++) {
                        writer.writeMessage(7, mOwner.get(i));
                    }
                    for (int i = 0; i < mViewCount.size(); i++) {
                        writer.writeMessage(8, mViewCount.get(i));
                    }
                    for (int i = 0; i < mUnk11.size(); i++) {
                        writer.writeMessage(11, mUnk11.get(i));
                    }
                    // Written whenever the flag is set, even for 0, so a zero set through setInt12
                    // or read from the wire survives a round trip. The untouched default 0 is
                    // never written.
                    if (hasInt12) {
                        writer.writeInt32(12, mInt12);
                    }
                    if (hasPublic) {
                        writer.writeInt32(16, mPublic);
                    }
                    for (int i = 0; i < mNavigationData.size(); i++) {
                        writer.writeMessage(17, mNavigationData.get(i));
                    }
                    for (int i = 0; i < mInlineProperty.size(); i++) {
                        writer.writeMessage(32, mInlineProperty.get(i));
                    }
                    for (int i = 0; i < mInlineProperty2.size(); i++) {
                        writer.writeMessage(33, mInlineProperty2.get(i));
                    }
                }

                /**
                 * Fields 1 to 8, 11, 17, 32 and 33 take wire type 2, and fields 12 and 16 take
                 * wire type 0. A mismatch is skipped. Message fields append, while the id and the
                 * two ints overwrite.
                 */
                @Override
                public void mergeFrom(ProtoReader reader) throws IOException {
                    while (reader.hasMore()) {
                        int tag = reader.readTag();
                        switch (tag >>> 3) {
                            case 1:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    // A second field-1 occurrence does not append. The last id
                                    // read wins.
                                    mId = reader.readString();
                                }
                                break;
                            case 3:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    TextRuns v = new TextRuns();
                                    v.mergeFrom(reader.readMessage());
                                    mName.add(v);
                                }
                                break;
                            case 5:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    TextRuns v = new TextRuns();
                                    v.mergeFrom(reader.readMessage());
                                    mVideoCount.add(v);
                                }
                                break;
                            case 6:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    TextRuns v = new TextRuns();
                                    v.mergeFrom(reader.readMessage());
                                    mDescription.add(v);
                                }
                                break;
                            case 7:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    AuthorData v = new AuthorData();
                                    v.mergeFrom(reader.readMessage());
                                    mOwner.add(v);
                                }
                                break;
                            case 8:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    TextRuns v = new TextRuns();
                                    v.mergeFrom(reader.readMessage());
                                    mViewCount.add(v);
                                }
                                break;
                            case 11:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    Pb11 v = new Pb11();
                                    v.mergeFrom(reader.readMessage());
                                    mUnk11.add(v);
                                }
                                break;
                            // Fields 12 and 16 are varints (wire type 0). The tag for field 12 is
                            // 12 << 3 | 0 = 96, and 96 & 7 = 0 passes the check.
                            case 12:
                                if ((tag & 7) != 0) {
                                    reader.skip(tag);
                                } else {
                                    mInt12 = reader.readInt32();
                                    // The flag is set only when the field is actually read, so
                                    // hasInt12() can tell a received 0 apart from a missing field.
                                    hasInt12 = true;
                                }
                                break;
                            case 16:
                                if ((tag & 7) != 0) {
                                    reader.skip(tag);
                                } else {
                                    // Same presence rule as field 12. A later occurrence
                                    // overwrites the earlier value.
                                    mPublic = reader.readInt32();
                                    hasPublic = true;
                                }
                                break;
                            case 17:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    BrowseNavigation v = new BrowseNavigation();
                                    v.mergeFrom(reader.readMessage());
                                    mNavigationData.add(v);
                                }
                                break;
                            case 32:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    TextRuns v = new TextRuns();
                                    v.mergeFrom(reader.readMessage());
                                    mInlineProperty.add(v);
                                }
                                break;
                            case 33:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    TextRuns v = new TextRuns();
                                    v.mergeFrom(reader.readMessage());
                                    mInlineProperty2.add(v);
                                }
                                break;
                            default:
                                reader.skip(tag);
                                break;
                        }
                    }
                }

                public static VlHeader parseFrom(byte[] data) throws IOException {
                    VlHeader m = new VlHeader();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }

                /**
                 * One optional int32 at field 1. Its presence is tracked by hasInt1, the same way
                 * as the int fields of VlHeader.
                 */
                public static final class Pb11 extends ProtoMessage {
                    private boolean hasInt1;
                    private int mInt1 = 0;

                    public Pb11 setInt1(int value) {
                        mInt1 = value;
                        hasInt1 = true;
                        return this;
                    }

                    public int getInt1() {
                        return mInt1;
                    }

                    public boolean hasInt1() {
                        return hasInt1;
                    }

                    @Override
                    public void writeTo(ProtoWriter writer) {
                        // The flag, not a non-zero value, decides whether field 1 is written. A
                        // set 0 is therefore emitted.
                        if (hasInt1) {
                            writer.writeInt32(1, mInt1);
                        }
                    }

                    @Override
                    public void mergeFrom(ProtoReader reader) throws IOException {
                        while (reader.hasMore()) {
                            int tag = reader.readTag();
                            switch (tag >>> 3) {
                                case 1:
                                    // Only varint encoding is accepted for field 1. Anything else
                                    // is skipped and leaves hasInt1 unchanged.
                                    if ((tag & 7) != 0) {
                                        reader.skip(tag);
                                    } else {
                                        mInt1 = reader.readInt32();
                                        hasInt1 = true;
                                    }
                                    break;
                                default:
                                    reader.skip(tag);
                                    break;
                            }
                        }
                    }

                    /**
                     * Parses a new Pb11 from the entire array. A null array throws
                     * NullPointerException from data.length.
                     */
                    public static Pb11 parseFrom(byte[] data) throws IOException {
                        Pb11 m = new Pb11();
                        m.mergeFrom(new ProtoReader(data, 0, data.length));
                        return m;
                    }
                }
            }
        }
    }
}
