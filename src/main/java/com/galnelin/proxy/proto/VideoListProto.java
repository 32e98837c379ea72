/*
 * Models a browse-style response as protocol buffer messages, each a static class extending
 * ProtoMessage that pairs writeTo with mergeFrom. A static parseFrom wraps a byte array in a
 * ProtoReader and calls mergeFrom. mergeFrom loops over tags, splits each into a field number (tag
 * >>> 3) and a wire type (tag & 7), and hands readMessage's reader to a child's mergeFrom,
 * recursing from Root through tabs, sections and item renderers down to shared leaves such as
 * TextRuns and Thumbnails. Unrecognised fields and mismatched wire types are skipped and dropped.
 * writeTo walks the same tree, omitting null messages, empty strings and zero ints that lack a
 * presence flag.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a namespace. The private constructor below blocks instances, so every message
 * type is reached as a static nested class such as VideoListProto.Root.
 */
public final class VideoListProto {

    private VideoListProto() {
    }

    /**
     * Top-level message of the response. Its fields use numbers 1 (context), 9 (contents), 10
     * (continuation) and 13 (header). The three repeated ones are lists that grow by one entry per
     * occurrence, while the continuation is a single optional message that stays null until it is
     * set or parsed.
     */
    public static final class Root extends ProtoMessage {
        /**
         * Every context entry from field 1, in wire order. It holds no null, because addContext
         * rejects null and mergeFrom only adds objects it has just created.
         */
        private final List<ContextType> mContext = new ArrayList<>();
        /**
         * Field 9 entries. A response may carry several ResponseBody blocks, and each one is kept
         * as a separate element rather than merged into one.
         */
        private final List<ResponseBody> mContents = new ArrayList<>();
        /**
         * Null means absent; hasContinuation and writeTo both test for null, not for an empty
         * message, so an empty but non-null continuation is still written as field 10.
         */
        private ContinuationContents mContinuation;
        /**
         * Field 13 entries, kept in the order they were added or parsed.
         */
        private final List<HeaderRender> mHeader = new ArrayList<>();

        /**
         * Appends rather than replaces. Adding the same object twice stores two references, and
         * writeTo then emits it twice. Null is refused up front with a NullPointerException
         * carrying the field name, so writeTo never passes null from this path to writeMessage.
         */
        public Root addContext(ContextType value) {
            if (value == null) throw new NullPointerException("context");
            mContext.add(value);
            return this;
        }

        /**
         * Hands back the live backing list, not a copy. Adding or removing through it changes
         * getContextCount and what writeTo emits, and it bypasses the null check in addContext.
         */
        public List<ContextType> getContextList() {
            return mContext;
        }

        /**
         * Size of the live list, so it reflects changes made through getContextList as well as
         * through addContext and mergeFrom.
         */
        public int getContextCount() {
            return mContext.size();
        }

        /**
         * Valid indexes run from 0 to getContextCount() - 1; anything outside that range throws
         * IndexOutOfBoundsException from ArrayList.get.
         */
        public ContextType getContext(int index) {
            return mContext.get(index);
        }

        /**
         * Same append-only rule as addContext. Parsed ResponseBody objects and ones added here
         * share one list in insertion order.
         */
        public Root addContents(ResponseBody value) {
            if (value == null) throw new NullPointerException("contents");
            mContents.add(value);
            return this;
        }

        /**
         * Live list again; reordering it changes the order in which writeTo emits field 9.
         */
        public List<ResponseBody> getContentsList() {
            return mContents;
        }

        public int getContentsCount() {
            return mContents.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getContentsCount() - 1.
         */
        public ResponseBody getContents(int index) {
            return mContents.get(index);
        }

        /**
         * Replaces the whole continuation object. Passing null clears it, so hasContinuation turns
         * false and writeTo omits field 10; there is no null check because null is the absent
         * state.
         */
        public Root setContinuation(ContinuationContents value) {
            mContinuation = value;
            return this;
        }

        /**
         * May return null; call hasContinuation first before reading from the result.
         */
        public ContinuationContents getContinuation() {
            return mContinuation;
        }

        /**
         * Presence is judged only by null, so an empty ContinuationContents still counts as
         * present.
         */
        public boolean hasContinuation() {
            return mContinuation != null;
        }

        /**
         * Appends a header; null throws NullPointerException before the list is touched.
         */
        public Root addHeader(HeaderRender value) {
            if (value == null) throw new NullPointerException("header");
            mHeader.add(value);
            return this;
        }

        /**
         * Returns the internal header list itself, so edits through it are seen by writeTo.
         */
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
         * Emits fields in ascending number order: each context as field 1, each contents entry as
         * field 9, the continuation as field 10 only when it is non-null, then each header as
         * field 13. A fresh Root with empty lists and no continuation makes no writer calls at
         * all.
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
         * Reads tags until the reader reports no more data. Field 1 as a length-delimited value
         * arrives as tag 1 << 3 | 2 = 10, field 9 as 74, field 10 as 82 and field 13 as 106.
         * Repeated fields get a new child per occurrence, while a second field 10 merges into the
         * existing continuation. Content already in this Root is kept, so calling mergeFrom on a
         * filled instance appends to it.
         */
        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                int tag = reader.readTag();
                // The unsigned shift drops the three wire-type bits and keeps the field number
                // non-negative even if the tag's top bit were set; a signed shift would then give
                // a negative field that falls to default.
                switch (tag >>> 3) {
                    case 1:
                        // Only wire type 2 is accepted for a nested message. Any other wire type
                        // for field 1 goes to skip with its full tag, and mContext is left
                        // untouched.
                        if ((tag & 7) != 2) {
                            reader.skip(tag);
                        } else {
                            // A fresh ContextType per occurrence; it parses from the reader that
                            // readMessage returns for this field's payload, then the finished
                            // object is appended.
                            ContextType v = new ContextType();
                            v.mergeFrom(reader.readMessage());
                            mContext.add(v);
                        }
                        break;
                    // Field 9 follows the same pattern: a new ResponseBody for each occurrence,
                    // appended after parsing.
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
                            // The first field 10 creates the object and later ones merge into it
                            // instead of replacing it, so lists inside the continuation accumulate
                            // across occurrences.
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
                    // Field numbers Root does not model are skipped. Responses with extra fields
                    // still parse, but those fields are dropped and writeTo will not reproduce
                    // them.
                    default:
                        reader.skip(tag);
                        break;
                }
            }
        }

        /**
         * Builds an empty Root and runs mergeFrom over the whole array, offsets 0 to data.length.
         * A null array throws NullPointerException when data.length is evaluated, before any
         * reader exists. Any IOException from reading propagates, and no partly built Root reaches
         * the caller.
         */
        public static Root parseFrom(byte[] data) throws IOException {
            Root m = new Root();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * Wraps the header, which can hold any mix of three kinds keyed by large field numbers:
         * HeaderContent, C4Header and VlHeader. Nothing enforces a single kind; each list collects
         * every occurrence the data holds.
         */
        public static final class HeaderRender extends ProtoMessage {
            /**
             * Entries for field 50236216, in wire order.
             */
            private final List<HeaderContent> mContent = new ArrayList<>();
            private final List<C4Header> mChannelHeader = new ArrayList<>();
            private final List<VlHeader> mPlaylistHeader = new ArrayList<>();

            /**
             * Appends a HeaderContent; null is rejected with a NullPointerException named content.
             */
            public HeaderRender addContent(HeaderContent value) {
                if (value == null) throw new NullPointerException("content");
                mContent.add(value);
                return this;
            }

            /**
             * Live backing list; changes through it are reflected in writeTo.
             */
            public List<HeaderContent> getContentList() {
                return mContent;
            }

            public int getContentCount() {
                return mContent.size();
            }

            /**
             * Index must be below getContentCount(), or ArrayList.get throws.
             */
            public HeaderContent getContent(int index) {
                return mContent.get(index);
            }

            /**
             * Appends a C4Header for field 46407682; null throws.
             */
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

            /**
             * Appends a VlHeader for field 53272665; null throws.
             */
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
             * Writes contents, then channel headers, then playlist headers. For field 50236216
             * with wire type 2 the tag is 50236216 << 3 | 2 = 401889730, which still fits in a
             * positive int. Output order is not ascending by number (50236216, then 46407682, then
             * 53272665), and the mergeFrom methods here accept fields in any order.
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
             * Same loop as Root.mergeFrom, keyed on the three header field numbers. Each
             * occurrence becomes a new child appended to its list; anything else, including these
             * numbers with the wrong wire type, is skipped.
             */
            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        // Tag 401889730 lands here; a tag of 401889728 (same field, wire type 0)
                        // takes the skip branch instead.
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

            /**
             * Lets a header blob be decoded on its own without a surrounding Root. A null array
             * throws NullPointerException, and reader failures propagate as IOException.
             */
            public static HeaderRender parseFrom(byte[] data) throws IOException {
                HeaderRender m = new HeaderRender();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

            /**
             * Header variant with a string id, several text blocks, owners, navigation and two
             * ints. The ints at fields 12 and 16 carry presence flags, so a zero that was set or
             * parsed is still written, while an unset one is omitted. The string id instead uses
             * emptiness as absence.
             */
            public static final class VlHeader extends ProtoMessage {
                /**
                 * The empty string doubles as not set: writeTo leaves field 1 out when it is
                 * empty, so an id of "" is never sent.
                 */
                private String mId = "";
                /**
                 * Field 3 entries; each occurrence keeps its own TextRuns rather than merging runs
                 * into one.
                 */
                private final List<TextRuns> mName = new ArrayList<>();
                private final List<TextRuns> mVideoCount = new ArrayList<>();
                private final List<TextRuns> mDescription = new ArrayList<>();
                private final List<AuthorData> mOwner = new ArrayList<>();
                private final List<TextRuns> mViewCount = new ArrayList<>();
                /**
                 * Field 11 entries, each a Pb11 holding one optional int.
                 */
                private final List<Pb11> mUnk11 = new ArrayList<>();
                /**
                 * Presence flag for mInt12. Once true it stays true because no method clears it,
                 * so field 12 is written on every later writeTo even if the value is set back to
                 * 0.
                 */
                private boolean hasInt12;
                private int mInt12 = 0;
                /**
                 * Presence flag for mPublic at field 16, set by setPublic and by parsing; it has
                 * the same set-once behaviour as hasInt12.
                 */
                private boolean hasPublic;
                private int mPublic = 0;
                private final List<BrowseNavigation> mNavigationData = new ArrayList<>();
                private final List<TextRuns> mInlineProperty = new ArrayList<>();
                private final List<TextRuns> mInlineProperty2 = new ArrayList<>();

                /**
                 * Null is stored as "", so getId never returns null and the length check in
                 * writeTo has a string to measure.
                 */
                public VlHeader setId(String value) {
                    mId = value == null ? "" : value;
                    return this;
                }

                public String getId() {
                    return mId;
                }

                /**
                 * Appends a name block; null throws NullPointerException before the list changes.
                 */
                public VlHeader addName(TextRuns value) {
                    if (value == null) throw new NullPointerException("name");
                    mName.add(value);
                    return this;
                }

                /**
                 * Returns the live list; callers that add through it skip the null check in
                 * addName.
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

                /**
                 * Appends an AuthorData for field 7; several owners are allowed and all are
                 * written.
                 */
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

                /**
                 * Appends a Pb11 for field 11; null is refused.
                 */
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

                /**
                 * Sets the value and the presence flag together. setInt12(0) makes hasInt12 true
                 * and writeTo emits field 12 with value 0, whereas fields without a flag, such as
                 * C4Header's renderStyle, drop zero.
                 */
                public VlHeader setInt12(int value) {
                    mInt12 = value;
                    hasInt12 = true;
                    return this;
                }

                /**
                 * Returns 0 both when unset and when explicitly set to 0; use hasInt12 to tell the
                 * two apart.
                 */
                public int getInt12() {
                    return mInt12;
                }

                /**
                 * True after setInt12 or after parsing a varint field 12.
                 */
                public boolean hasInt12() {
                    return hasInt12;
                }

                /**
                 * Like setInt12: stores the value and marks field 16 present, so even 0 is
                 * written.
                 */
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

                /**
                 * Appends a BrowseNavigation for field 17; null throws.
                 */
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

                /**
                 * Fields go out in ascending number order 1, 3, 5, 6, 7, 8, 11, 12, 16, 17, 32,
                 * 33. Each repeated list emits one entry per element, the id only when non-empty,
                 * and the two ints only when their presence flags are set.
                 */
                @Override
                public void writeTo(ProtoWriter writer) {
                    // An empty id writes nothing; field 1 is therefore absent rather than an empty
                    // string on the wire.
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
                    // The flag, not the value, decides: mInt12 of 0 with hasInt12 true still
                    // writes field 12.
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
                 * Decodes by field number. The string id and the two ints overwrite on repeat, so
                 * the last occurrence wins, while each message-valued field appends a new child.
                 * Fields 12 and 16 are accepted only as wire type 0: field 12 as a varint is tag
                 * 96, while tag 98 (field 12 as wire type 2) is skipped.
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
                                    // readString replaces the whole id. An empty payload leaves
                                    // mId empty, and writeTo then omits field 1.
                                    mId = reader.readString();
                                }
                                break;
                            case 3:
                                if ((tag & 7) != 2) {
                                    reader.skip(tag);
                                } else {
                                    // Each field 3 occurrence becomes a separate TextRuns in
                                    // mName.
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
                            case 12:
                                if ((tag & 7) != 0) {
                                    reader.skip(tag);
                                } else {
                                    // If readInt32 throws, neither the value nor the flag changes,
                                    // because the flag is only set after the read returns.
                                    mInt12 = reader.readInt32();
                                    hasInt12 = true;
                                }
                                break;
                            // Field 16 mirrors field 12: varint only, with the presence flag set
                            // after the value is read.
                            case 16:
                                if ((tag & 7) != 0) {
                                    reader.skip(tag);
                                } else {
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

                /**
                 * Decodes a standalone VlHeader from the full array; a null array throws
                 * NullPointerException.
                 */
                public static VlHeader parseFrom(byte[] data) throws IOException {
                    VlHeader m = new VlHeader();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }

                /**
                 * Holds one optional int at field 1 with an explicit presence flag, so zero can be
                 * told apart from unset.
                 */
                public static final class Pb11 extends ProtoMessage {
                    private boolean hasInt1;
                    private int mInt1 = 0;

                    /**
                     * Marks the int present even for 0, so writeTo will emit field 1.
                     */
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

                    /**
                     * Writes field 1 only when hasInt1 is true; a fresh Pb11 writes nothing.
                     */
                    @Override
                    public void writeTo(ProtoWriter writer) {
                        if (hasInt1) {
                            writer.writeInt32(1, mInt1);
                        }
                    }

                    /**
                     * Accepts field 1 only as a varint (tag 8); a repeated field 1 overwrites the
                     * previous value.
                     */
                    @Override
                    public void mergeFrom(ProtoReader reader) throws IOException {
                        while (reader.hasMore()) {
                            int tag = reader.readTag();
                            switch (tag >>> 3) {
                                case 1:
                                    // Field 1 with any wire type other than 0, such as tag 10, is
                                    // skipped and leaves hasInt1 false.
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
                     * Parses a Pb11 from the whole array; reader exceptions propagate.
                     */
                    public static Pb11 parseFrom(byte[] data) throws IOException {
                        Pb11 m = new Pb11();
                        m.mergeFrom(new ProtoReader(data, 0, data.length));
                        return m;
                    }
                }
            }

            /**
             * Header kind holding only a list of TextRuns under field 1.
             */
            public static final class HeaderContent extends ProtoMessage {
                /**
                 * Written out with fully qualified java.util types; they are the same List and
                 * ArrayList imported at the top.
                 */
                private final java.util.List<TextRuns> mText =
                        new java.util.ArrayList<TextRuns>();

                /**
                 * Appends one text block; null throws NullPointerException named text.
                 */
                public HeaderContent addText(TextRuns value) {
                    if (value == null) {
                        throw new NullPointerException("text");
                    }
                    mText.add(value);
                    return this;
                }

                /**
                 * Live list shared with writeTo.
                 */
                public java.util.List<TextRuns> getTextList() {
                    return mText;
                }

                public int getTextCount() {
                    return mText.size();
                }

                public TextRuns getText(int index) {
                    return mText.get(index);
                }

                /**
                 * One field 1 entry per TextRuns, in list order; an empty list writes nothing.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    for (int i = 0; i < mText.size(); i++) {
                        output.writeMessage(1, mText.get(i));
                    }
                }

                /**
                 * Field 1 as a message arrives as tag 10. Each occurrence adds a new TextRuns, so
                 * duplicates are kept rather than merged.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        switch (tag >>> 3) {
                            // The default case is listed first, but a Java switch matches by
                            // value, not by position, so field 1 still reaches its own case.
                            default: {
                                // Skip unknown tag.
                                input.skip(tag);
                                break;
                            }
                            case 1: {
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    // continue starts the next loop pass directly. It has the same
                                    // effect as break here, because nothing follows the switch
                                    // inside the loop.
                                    continue;
                                }
                                TextRuns value = new TextRuns();
                                value.mergeFrom(input.readMessage());
                                mText.add(value);
                                break;
                            }
                        }
                    }
                }

                /**
                 * Decodes a standalone HeaderContent from the whole array.
                 */
                public static HeaderContent parseFrom(byte[] data)
                        throws IOException {
                    HeaderContent result = new HeaderContent();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }
            }

            /**
             * Channel header with two strings, an int render style and seven repeated fields of
             * navigation, images, buttons and text. The strings and render style use default-value
             * absence: an empty string or a renderStyle of 0 looks the same as unset and is not
             * written.
             */
            public static final class C4Header extends ProtoMessage {
                /**
                 * Empty until set or parsed, and never null, because setChannelId maps null to "".
                 */
                private String mChannelId = "";
                private String mChannelName = "";
                private final java.util.List<BrowseNavigation>
                        mNavigationData =
                        new java.util.ArrayList<BrowseNavigation>();
                private final java.util.List<Thumbnails> mAvatars =
                        new java.util.ArrayList<Thumbnails>();
                private final java.util.List<Thumbnails> mBanners =
                        new java.util.ArrayList<Thumbnails>();
                private final java.util.List<SubscribeButtonData>
                        mSubscribeButton =
                        new java.util.ArrayList<SubscribeButtonData>();
                private final java.util.List<TextRuns> mSubscribeCount =
                        new java.util.ArrayList<TextRuns>();
                private final java.util.List<Thumbnails> mFullresBanners =
                        new java.util.ArrayList<Thumbnails>();
                private final java.util.List<Thumbnails> mMobileBanners =
                        new java.util.ArrayList<Thumbnails>();
                /**
                 * Field 59 entries; a large gap from field 25 and then field 60 follow in writeTo.
                 */
                private final java.util.List<TextRuns> mChannelHandle =
                        new java.util.ArrayList<TextRuns>();
                /**
                 * No presence flag, so 0 means both default and not sent.
                 */
                private int mRenderStyle = 0;

                // string channelId = 5;
                public C4Header setChannelId(String value) {
                    // Null becomes "", so getChannelId never returns null and writeTo's length()
                    // call always has a string.
                    mChannelId = value == null ? "" : value;
                    return this;
                }

                // string channelId = 5;
                public String getChannelId() {
                    return mChannelId;
                }

                // string channelName = 6;
                public C4Header setChannelName(String value) {
                    // Same null-to-empty rule as the channel id; an empty name is omitted from
                    // output.
                    mChannelName = value == null ? "" : value;
                    return this;
                }

                // string channelName = 6;
                public String getChannelName() {
                    return mChannelName;
                }

                // repeated BrowseNavigation navigationData = 7;
                public C4Header addNavigationData(BrowseNavigation value) {
                    if (value == null) {
                        throw new NullPointerException("navigationData");
                    }
                    // Appends a navigation entry; the same object may be added twice and is then
                    // written twice.
                    mNavigationData.add(value);
                    return this;
                }

                // repeated BrowseNavigation navigationData = 7;
                public java.util.List<BrowseNavigation> getNavigationDataList() {
                    return mNavigationData;
                }

                // repeated BrowseNavigation navigationData = 7;
                public int getNavigationDataCount() {
                    return mNavigationData.size();
                }

                // repeated BrowseNavigation navigationData = 7;
                public BrowseNavigation getNavigationData(int index) {
                    return mNavigationData.get(index);
                }

                // repeated Thumbnails avatars = 9;
                public C4Header addAvatars(Thumbnails value) {
                    if (value == null) {
                        throw new NullPointerException("avatars");
                    }
                    mAvatars.add(value);
                    return this;
                }

                // repeated Thumbnails avatars = 9;
                public java.util.List<Thumbnails> getAvatarsList() {
                    return mAvatars;
                }

                // repeated Thumbnails avatars = 9;
                public int getAvatarsCount() {
                    return mAvatars.size();
                }

                // repeated Thumbnails avatars = 9;
                public Thumbnails getAvatars(int index) {
                    return mAvatars.get(index);
                }

                // repeated Thumbnails banners = 10;
                public C4Header addBanners(Thumbnails value) {
                    if (value == null) {
                        throw new NullPointerException("banners");
                    }
                    mBanners.add(value);
                    return this;
                }

                // repeated Thumbnails banners = 10;
                public java.util.List<Thumbnails> getBannersList() {
                    return mBanners;
                }

                // repeated Thumbnails banners = 10;
                public int getBannersCount() {
                    return mBanners.size();
                }

                // repeated Thumbnails banners = 10;
                public Thumbnails getBanners(int index) {
                    return mBanners.get(index);
                }

                // repeated SubscribeButtonData subscribeButton = 18;
                public C4Header addSubscribeButton(SubscribeButtonData value) {
                    if (value == null) {
                        throw new NullPointerException("subscribeButton");
                    }
                    mSubscribeButton.add(value);
                    return this;
                }

                // repeated SubscribeButtonData subscribeButton = 18;
                public java.util.List<SubscribeButtonData> getSubscribeButtonList() {
                    return mSubscribeButton;
                }

                // repeated SubscribeButtonData subscribeButton = 18;
                public int getSubscribeButtonCount() {
                    return mSubscribeButton.size();
                }

                // repeated SubscribeButtonData subscribeButton = 18;
                public SubscribeButtonData getSubscribeButton(int index) {
                    return mSubscribeButton.get(index);
                }

                // repeated TextRuns subscribeCount = 22;
                public C4Header addSubscribeCount(TextRuns value) {
                    if (value == null) {
                        throw new NullPointerException("subscribeCount");
                    }
                    mSubscribeCount.add(value);
                    return this;
                }

                // repeated TextRuns subscribeCount = 22;
                public java.util.List<TextRuns> getSubscribeCountList() {
                    return mSubscribeCount;
                }

                // repeated TextRuns subscribeCount = 22;
                public int getSubscribeCountCount() {
                    return mSubscribeCount.size();
                }

                // repeated TextRuns subscribeCount = 22;
                public TextRuns getSubscribeCount(int index) {
                    return mSubscribeCount.get(index);
                }

                // repeated Thumbnails fullresBanners = 24;
                public C4Header addFullresBanners(Thumbnails value) {
                    if (value == null) {
                        throw new NullPointerException("fullresBanners");
                    }
                    mFullresBanners.add(value);
                    return this;
                }

                // repeated Thumbnails fullresBanners = 24;
                public java.util.List<Thumbnails> getFullresBannersList() {
                    return mFullresBanners;
                }

                // repeated Thumbnails fullresBanners = 24;
                public int getFullresBannersCount() {
                    return mFullresBanners.size();
                }

                // repeated Thumbnails fullresBanners = 24;
                public Thumbnails getFullresBanners(int index) {
                    return mFullresBanners.get(index);
                }

                // repeated Thumbnails mobileBanners = 25;
                public C4Header addMobileBanners(Thumbnails value) {
                    if (value == null) {
                        throw new NullPointerException("mobileBanners");
                    }
                    mMobileBanners.add(value);
                    return this;
                }

                // repeated Thumbnails mobileBanners = 25;
                public java.util.List<Thumbnails> getMobileBannersList() {
                    return mMobileBanners;
                }

                // repeated Thumbnails mobileBanners = 25;
                public int getMobileBannersCount() {
                    return mMobileBanners.size();
                }

                // repeated Thumbnails mobileBanners = 25;
                public Thumbnails getMobileBanners(int index) {
                    return mMobileBanners.get(index);
                }

                // repeated TextRuns channelHandle = 59;
                public C4Header addChannelHandle(TextRuns value) {
                    if (value == null) {
                        throw new NullPointerException("channelHandle");
                    }
                    mChannelHandle.add(value);
                    return this;
                }

                // repeated TextRuns channelHandle = 59;
                public java.util.List<TextRuns> getChannelHandleList() {
                    return mChannelHandle;
                }

                // repeated TextRuns channelHandle = 59;
                public int getChannelHandleCount() {
                    return mChannelHandle.size();
                }

                // repeated TextRuns channelHandle = 59;
                public TextRuns getChannelHandle(int index) {
                    return mChannelHandle.get(index);
                }

                // int32 renderStyle = 60;
                public C4Header setRenderStyle(int value) {
                    // No presence flag is kept: setting 0 is the same as never setting it, and
                    // writeTo then omits field 60.
                    mRenderStyle = value;
                    return this;
                }

                // int32 renderStyle = 60;
                public int getRenderStyle() {
                    // Returns 0 when unset or when the last parsed or set value was 0.
                    return mRenderStyle;
                }

                /**
                 * Emits fields in ascending order from 5 to 60. Field 59 as a message has tag 59
                 * << 3 | 2 = 474; renderStyle at field 60 as a varint has tag 480.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    // string channelId = 5;
                    if (mChannelId.length() > 0) {
                        output.writeString(5, mChannelId);
                    }
                    // string channelName = 6;
                    if (mChannelName.length() > 0) {
                        output.writeString(6, mChannelName);
                    }
                    // repeated BrowseNavigation navigationData = 7;
                    for (int i = 0; i < mNavigationData.size(); i++) {
                        output.writeMessage(7, mNavigationData.get(i));
                    }
                    // repeated Thumbnails avatars = 9;
                    for (int i = 0; i < mAvatars.size(); i++) {
                        output.writeMessage(9, mAvatars.get(i));
                    }
                    // repeated Thumbnails banners = 10;
                    for (int i = 0; i < mBanners.size(); i++) {
                        output.writeMessage(10, mBanners.get(i));
                    }
                    // repeated SubscribeButtonData subscribeButton = 18;
                    for (int i = 0; i < mSubscribeButton.size(); i++) {
                        output.writeMessage(18, mSubscribeButton.get(i));
                    }
                    // repeated TextRuns subscribeCount = 22;
                    for (int i = 0; i < mSubscribeCount.size(); i++) {
                        output.writeMessage(22, mSubscribeCount.get(i));
                    }
                    // repeated Thumbnails fullresBanners = 24;
                    for (int i = 0; i < mFullresBanners.size(); i++) {
                        output.writeMessage(24, mFullresBanners.get(i));
                    }
                    // repeated Thumbnails mobileBanners = 25;
                    for (int i = 0; i < mMobileBanners.size(); i++) {
                        output.writeMessage(25, mMobileBanners.get(i));
                    }
                    // repeated TextRuns channelHandle = 59;
                    for (int i = 0; i < mChannelHandle.size(); i++) {
                        output.writeMessage(59, mChannelHandle.get(i));
                    }
                    // int32 renderStyle = 60;
                    if (mRenderStyle != 0) {
                        output.writeInt32(60, mRenderStyle);
                    }
                }

                /**
                 * Strings overwrite, lists append, and renderStyle takes the last varint seen.
                 * Because renderStyle has no presence flag, a parsed value of 0 leaves it looking
                 * unset, and re-encoding drops it.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        // Case order does not matter to the switch; the default written first
                        // still only catches numbers no other case lists.
                        switch (tag >>> 3) {
                            default: {
                                // Skip unknown tag.
                                input.skip(tag);
                                break;
                            }
                            case 5: {
                                // string channelId
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                // Last occurrence of field 5 wins; earlier values are discarded.
                                mChannelId = input.readString();
                                break;
                            }
                            case 6: {
                                // string channelName
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                mChannelName = input.readString();
                                break;
                            }
                            case 7: {
                                // repeated BrowseNavigation navigationData
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                // Block braces around each case let every case declare its own
                                // local named value without clashing.
                                BrowseNavigation value = new BrowseNavigation();
                                value.mergeFrom(input.readMessage());
                                mNavigationData.add(value);
                                break;
                            }
                            case 9: {
                                // repeated Thumbnails avatars
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                Thumbnails value = new Thumbnails();
                                value.mergeFrom(input.readMessage());
                                mAvatars.add(value);
                                break;
                            }
                            case 10: {
                                // repeated Thumbnails banners
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                Thumbnails value = new Thumbnails();
                                value.mergeFrom(input.readMessage());
                                mBanners.add(value);
                                break;
                            }
                            case 18: {
                                // repeated SubscribeButtonData subscribeButton
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                SubscribeButtonData value =
                                        new SubscribeButtonData();
                                value.mergeFrom(input.readMessage());
                                mSubscribeButton.add(value);
                                break;
                            }
                            case 22: {
                                // repeated TextRuns subscribeCount
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                TextRuns value = new TextRuns();
                                value.mergeFrom(input.readMessage());
                                mSubscribeCount.add(value);
                                break;
                            }
                            case 24: {
                                // repeated Thumbnails fullresBanners
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                Thumbnails value = new Thumbnails();
                                value.mergeFrom(input.readMessage());
                                mFullresBanners.add(value);
                                break;
                            }
                            case 25: {
                                // repeated Thumbnails mobileBanners
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                Thumbnails value = new Thumbnails();
                                value.mergeFrom(input.readMessage());
                                mMobileBanners.add(value);
                                break;
                            }
                            case 59: {
                                // repeated TextRuns channelHandle
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                TextRuns value = new TextRuns();
                                value.mergeFrom(input.readMessage());
                                mChannelHandle.add(value);
                                break;
                            }
                            case 60: {
                                // int32 renderStyle
                                if ((tag & 7) != 0) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                // Field 60 must be a varint (tag 480); tag 482 for the same field
                                // is skipped.
                                mRenderStyle = input.readInt32();
                                break;
                            }
                        }
                    }
                }

                /**
                 * Builds a C4Header from the whole array; reader failures surface as IOException.
                 */
                public static C4Header parseFrom(byte[] data)
                        throws IOException {
                    C4Header result = new C4Header();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }
            }
        }

        /**
         * Links Root's field 9 to the tab tree: one repeated field, 58173949, whose elements are
         * SingleColumnBrowseResultsRenderer messages.
         */
        public static final class ResponseBody extends ProtoMessage {
            /**
             * Field 58173949 entries, each with its own tab list.
             */
            private final java.util.List<SingleColumnBrowseResultsRenderer>
                    mBrowseData =
                    new java.util.ArrayList<SingleColumnBrowseResultsRenderer>();

            /**
             * Appends one renderer; null throws NullPointerException named browseData.
             */
            public ResponseBody addBrowseData(
                    SingleColumnBrowseResultsRenderer value) {
                if (value == null) {
                    throw new NullPointerException("browseData");
                }
                mBrowseData.add(value);
                return this;
            }

            /**
             * Returns the backing list, not a copy.
             */
            public java.util.List<SingleColumnBrowseResultsRenderer>
                    getBrowseDataList() {
                return mBrowseData;
            }

            public int getBrowseDataCount() {
                return mBrowseData.size();
            }

            public SingleColumnBrowseResultsRenderer getBrowseData(
                    int index) {
                return mBrowseData.get(index);
            }

            /**
             * Each element is written with tag 58173949 << 3 | 2 = 465391594; an empty list writes
             * nothing.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mBrowseData.size(); i++) {
                    output.writeMessage(58173949, mBrowseData.get(i));
                }
            }

            /**
             * Only field 58173949 with wire type 2 is parsed; each occurrence adds a new renderer,
             * and every other tag is skipped.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        default: {
                            // Skip unknown tag.
                            input.skip(tag);
                            break;
                        }
                        // A tag of 465391594 arrives here; any other wire type for this number is
                        // skipped by the check below.
                        case 58173949: {
                            if ((tag & 7) != 2) {
                                // Skip unexpected wire type.
                                input.skip(tag);
                                continue;
                            }
                            SingleColumnBrowseResultsRenderer value =
                                    new SingleColumnBrowseResultsRenderer();
                            value.mergeFrom(input.readMessage());
                            mBrowseData.add(value);
                            break;
                        }
                    }
                }
            }

            /**
             * Decodes a standalone ResponseBody from the full array.
             */
            public static ResponseBody parseFrom(byte[] data)
                    throws IOException {
                ResponseBody result = new ResponseBody();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }

            /**
             * Holds the tabs of a single-column browse result as repeated field 1.
             */
            public static final class SingleColumnBrowseResultsRenderer extends ProtoMessage {
                /**
                 * Tab entries in wire order; addTab rejects null.
                 */
                private final List<Tabs> mTab = new ArrayList<>();
                public SingleColumnBrowseResultsRenderer addTab(Tabs tabs) {
                    if (tabs == null) {
                        throw new NullPointerException("tab");
                    }
                    mTab.add(tabs);
                    return this;
                }

                public List<Tabs> getTabList() {
                    return mTab;
                }

                public int getTabCount() {
                    return mTab.size();
                }

                public Tabs getTab(int index) {
                    return mTab.get(index);
                }

                /**
                 * Writes each tab as field 1 in list order. The counter declared before the loop
                 * is reset to 0 by the loop header.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    int i = 0;
                    for (i = 0; i < mTab.size(); i++) {
                        output.writeMessage(1, mTab.get(i));
                    }
                }

                /**
                 * A wrong wire type takes break, which leaves the switch, and the while loop reads
                 * the next tag; this has the same outcome as the continue used in other classes.
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        switch (tag >>> 3) {
                            case 1: {
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    // Exits the case without creating a Tabs, so a non-message
                                    // field 1 adds nothing.
                                    break;
                                }
                                Tabs item = new Tabs();
                                item.mergeFrom(input.readMessage());
                                mTab.add(item);
                                break;
                            }
                            default:
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Decodes a standalone renderer from the full array.
                 */
                public static SingleColumnBrowseResultsRenderer parseFrom(byte[] data) throws IOException {
                    SingleColumnBrowseResultsRenderer message = new SingleColumnBrowseResultsRenderer();
                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                    return message;
                }

                /**
                 * One tab slot; wraps TabRenderer entries under field 58174010.
                 */
                public static final class Tabs extends ProtoMessage {
                    private final List<TabRenderer> mTabRender = new ArrayList<>();
                    public Tabs addTabRender(TabRenderer tabRenderer) {
                        if (tabRenderer == null) {
                            throw new NullPointerException("tabRender");
                        }
                        mTabRender.add(tabRenderer);
                        return this;
                    }

                    public List<TabRenderer> getTabRenderList() {
                        return mTabRender;
                    }

                    public int getTabRenderCount() {
                        return mTabRender.size();
                    }

                    public TabRenderer getTabRender(int index) {
                        return mTabRender.get(index);
                    }

                    /**
                     * Each TabRenderer goes out with tag 58174010 << 3 | 2 = 465392082.
                     */
                    @Override
                    public void writeTo(ProtoWriter output) {
                        int i = 0;
                        for (i = 0; i < mTabRender.size(); i++) {
                            output.writeMessage(58174010, mTabRender.get(i));
                        }
                    }

                    /**
                     * Appends a new TabRenderer per field 58174010 occurrence; other tags are
                     * skipped.
                     */
                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        while (input.hasMore()) {
                            int tag = input.readTag();
                            switch (tag >>> 3) {
                                case 58174010: {
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    TabRenderer item = new TabRenderer();
                                    item.mergeFrom(input.readMessage());
                                    mTabRender.add(item);
                                    break;
                                }
                                default:
                                    input.skip(tag);
                                    break;
                            }
                        }
                    }

                    /**
                     * Decodes a standalone Tabs message from the whole array.
                     */
                    public static Tabs parseFrom(byte[] data) throws IOException {
                        Tabs message = new Tabs();
                        message.mergeFrom(new ProtoReader(data, 0, data.length));
                        return message;
                    }

                    /**
                     * Describes a tab: navigation (1), a title (2), a selected value held as an
                     * int (3), content entries (4), icons (6) and an identifier string (11). Field
                     * declarations sit beside their accessors rather than at the top of the class.
                     */
                    public static final class TabRenderer extends ProtoMessage {
                        /**
                         * Field 1 entries; an add through getNavigationDataList skips the null
                         * check below.
                         */
                        private final List<BrowseNavigation> mNavigationData = new ArrayList<>();
                        public TabRenderer addNavigationData(BrowseNavigation data) {
                            if (data == null) {
                                throw new NullPointerException("navigationData");
                            }
                            mNavigationData.add(data);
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

                        /**
                         * Empty means unset, and writeTo leaves field 2 out when the title is
                         * empty.
                         */
                        private String mTabTitle = "";                                                          // 2
                        /**
                         * Null is stored as "", so writeTo can call length() without a null check.
                         */
                        public TabRenderer setTabTitle(String title) {
                            mTabTitle = title == null ? "" : title;
                            return this;
                        }

                        public String getTabTitle() {
                            return mTabTitle;
                        }

                        /**
                         * Only nonzero values reach the wire, so after a round trip 0 and unset
                         * look alike.
                         */
                        private int mSelected = 0;                                                              // 3
                        public TabRenderer setSelected(int selected) {
                            mSelected = selected;
                            return this;
                        }

                        public int getSelected() {
                            return mSelected;
                        }

                        /**
                         * Field 4 entries, each a ContentEntry wrapping a list of ContentData.
                         */
                        private final List<ContentEntry> mContentsEntry = new ArrayList<>();                    // 4
                        public TabRenderer addContentsEntry(ContentEntry contentsEntry) {
                            if (contentsEntry == null) {
                                throw new NullPointerException("contentsEntry");
                            }
                            mContentsEntry.add(contentsEntry);
                            return this;
                        }

                        public List<ContentEntry> getContentsEntryList() {
                            return mContentsEntry;
                        }

                        public int getContentsEntryCount() {
                            return mContentsEntry.size();
                        }

                        public ContentEntry getContentsEntry(int index) {
                            return mContentsEntry.get(index);
                        }

                        /**
                         * Field 6 entries, each an Icon with a single int.
                         */
                        private final List<Icon> mIconData = new ArrayList<>();                                 // 6
                        public TabRenderer addIconData(Icon iconData) {
                            if (iconData == null) {
                                throw new NullPointerException("iconData");
                            }
                            mIconData.add(iconData);
                            return this;
                        }

                        public List<Icon> getIconDataList() {
                            return mIconData;
                        }

                        public int getIconDataCount() {
                            return mIconData.size();
                        }

                        public Icon getIconData(int index) {
                            return mIconData.get(index);
                        }

                        /**
                         * Empty means unset; writeTo omits field 11 for "".
                         */
                        private String mTabIdentifier = "";                                                     // 11
                        public TabRenderer setTabIdentifier(String tabIdentifier) {
                            mTabIdentifier = tabIdentifier == null ? "" : tabIdentifier;
                            return this;
                        }

                        public String getTabIdentifier() {
                            return mTabIdentifier;
                        }

                        /**
                         * One counter is reused by the three list loops, and each loop resets it
                         * to 0 in its header. Fields are emitted in ascending order 1, 2, 3, 4, 6,
                         * 11.
                         */
                        @Override
                        public void writeTo(ProtoWriter output) {
                            int i = 0;
                            for (i = 0; i < mNavigationData.size(); i++) {                                      // 1
                                output.writeMessage(1, mNavigationData.get(i));
                            }
                            // The title is written only when non-empty; "" produces no field 2.
                            if (mTabTitle.length() > 0) {                                                       // 2
                                output.writeString(2, mTabTitle);
                            }
                            // Zero is skipped because there is no presence flag for this field.
                            if (mSelected != 0) {                                                               // 3
                                output.writeInt32(3, mSelected);
                            }
                            for (i = 0; i < mContentsEntry.size(); i++) {                                       // 4
                                output.writeMessage(4, mContentsEntry.get(i));
                            }
                            for (i = 0; i < mIconData.size(); i++) {                                            // 6
                                output.writeMessage(6, mIconData.get(i));
                            }
                            if (mTabIdentifier.length() > 0) {                                                  // 11
                                output.writeString(11, mTabIdentifier);
                            }
                        }

                        /**
                         * Field 3 needs wire type 0 (tag 24); fields 1, 2, 4, 6 and 11 need wire
                         * type 2, so field 11 arrives as tag 90. Strings and the selected int
                         * overwrite on repeat, while the lists append.
                         */
                        @Override
                        public void mergeFrom(ProtoReader input) throws IOException {
                            while (input.hasMore()) {
                                int tag = input.readTag();
                                switch (tag >>> 3) {
                                    case 1: {
                                        if ((tag & 7) != 2) {
                                            input.skip(tag);
                                            break;
                                        }
                                        BrowseNavigation item = new BrowseNavigation();
                                        item.mergeFrom(input.readMessage());
                                        mNavigationData.add(item);
                                        break;
                                    }
                                    case 2: {
                                        if ((tag & 7) != 2) {
                                            input.skip(tag);
                                            break;
                                        }
                                        mTabTitle = input.readString();
                                        break;
                                    }
                                    // A field 3 that arrives length-delimited (tag 26) is skipped
                                    // and leaves mSelected unchanged.
                                    case 3: {
                                        if ((tag & 7) != 0) {
                                            input.skip(tag);
                                            break;
                                        }
                                        mSelected = input.readInt32();
                                        break;
                                    }
                                    case 4: {
                                        if ((tag & 7) != 2) {
                                            input.skip(tag);
                                            break;
                                        }
                                        ContentEntry item = new ContentEntry();
                                        item.mergeFrom(input.readMessage());
                                        mContentsEntry.add(item);
                                        break;
                                    }
                                    case 6: {
                                        if ((tag & 7) != 2) {
                                            input.skip(tag);
                                            break;
                                        }
                                        Icon item = new Icon();
                                        item.mergeFrom(input.readMessage());
                                        mIconData.add(item);
                                        break;
                                    }
                                    case 11: {
                                        if ((tag & 7) != 2) {
                                            input.skip(tag);
                                            break;
                                        }
                                        mTabIdentifier = input.readString();
                                        break;
                                    }
                                    default:
                                        input.skip(tag);
                                        break;
                                }
                            }
                        }

                        /**
                         * Decodes a standalone TabRenderer from the whole array.
                         */
                        public static TabRenderer parseFrom(byte[] data) throws IOException {
                            TabRenderer message = new TabRenderer();
                            message.mergeFrom(new ProtoReader(data, 0, data.length));
                            return message;
                        }

                        /**
                         * Icon with a single int type at field 1; 0 acts as unset.
                         */
                        public static final class Icon extends ProtoMessage {
                            /**
                             * Zero is the default and is not written by writeTo.
                             */
                            private int mIconType = 0;                                                          // 1
                            public Icon setIconType(int iconType) {
                                mIconType = iconType;
                                return this;
                            }

                            public int getIconType() {
                                return mIconType;
                            }

                            /**
                             * Writes field 1 as a varint only when the type is nonzero.
                             */
                            @Override
                            public void writeTo(ProtoWriter output) {
                                if (mIconType != 0) {                                                           // 1
                                    output.writeInt32(1, mIconType);
                                }
                            }

                            /**
                             * Accepts field 1 only as tag 8; the last occurrence wins.
                             */
                            @Override
                            public void mergeFrom(ProtoReader input) throws IOException {
                                while (input.hasMore()) {
                                    int tag = input.readTag();
                                    switch (tag >>> 3) {
                                        case 1: {
                                            if ((tag & 7) != 0) {
                                                input.skip(tag);
                                                break;
                                            }
                                            mIconType = input.readInt32();
                                            break;
                                        }
                                        default:
                                            input.skip(tag);
                                            break;
                                    }
                                }
                            }

                            /**
                             * Decodes a standalone Icon from the whole array.
                             */
                            public static Icon parseFrom(byte[] data) throws IOException {
                                Icon message = new Icon();
                                message.mergeFrom(new ProtoReader(data, 0, data.length));
                                return message;
                            }
                        }

                        /**
                         * Wrapper for repeated ContentData under field 49399797.
                         * ContinuationContents uses the same number for its own ContentData list,
                         * so both decode ContentData from the same tag, 395198378.
                         */
                        public static final class ContentEntry extends ProtoMessage {
                            private final List<ContentData> mContentArray = new ArrayList<>();
                            public ContentEntry addContentArray(ContentData contentData) {
                                if (contentData == null) {
                                    throw new NullPointerException("contentArray");
                                }
                                mContentArray.add(contentData);
                                return this;
                            }

                            public List<ContentData> getContentArrayList() {
                                return mContentArray;
                            }

                            public int getContentArrayCount() {
                                return mContentArray.size();
                            }

                            public ContentData getContentArray(int index) {
                                return mContentArray.get(index);
                            }

                            /**
                             * Each ContentData goes out with tag 49399797 << 3 | 2 = 395198378.
                             */
                            @Override
                            public void writeTo(ProtoWriter output) {
                                int i = 0;
                                for (i = 0; i < mContentArray.size(); i++) {
                                    output.writeMessage(49399797, mContentArray.get(i));
                                }
                            }

                            /**
                             * Adds a new ContentData for each matching tag; all other tags are
                             * skipped.
                             */
                            @Override
                            public void mergeFrom(ProtoReader input) throws IOException {
                                while (input.hasMore()) {
                                    int tag = input.readTag();
                                    switch (tag >>> 3) {
                                        // A wire type other than 2 for this number breaks out of
                                        // the case without adding anything.
                                        case 49399797: {
                                            if ((tag & 7) != 2) {
                                                input.skip(tag);
                                                break;
                                            }
                                            ContentData item = new ContentData();
                                            item.mergeFrom(input.readMessage());
                                            mContentArray.add(item);
                                            break;
                                        }
                                        default:
                                            input.skip(tag);
                                            break;
                                    }
                                }
                            }

                            /**
                             * Decodes a standalone ContentEntry from the whole array.
                             */
                            public static ContentEntry parseFrom(byte[] data) throws IOException {
                                ContentEntry message = new ContentEntry();
                                message.mergeFrom(new ProtoReader(data, 0, data.length));
                                return message;
                            }

                            /**
                             * Pairs content (field 1, ContentActualData) with load commands (field
                             * 2, LoadData). Either list may be empty, and both may be present at
                             * once.
                             */
                            public static final class ContentData extends ProtoMessage {
                                /**
                                 * Entries for field 1, each a ContentActualData; getC, getCList
                                 * and getCCount read this list.
                                 */
                                private final List<ContentActualData> mC = new ArrayList<>();
                                public ContentData addC(ContentActualData contentActualData) {
                                    if (contentActualData == null) {
                                        throw new NullPointerException("c");
                                    }
                                    mC.add(contentActualData);
                                    return this;
                                }

                                public List<ContentActualData> getCList() {
                                    return mC;
                                }

                                public int getCCount() {
                                    return mC.size();
                                }

                                public ContentActualData getC(int index) {
                                    return mC.get(index);
                                }

                                /**
                                 * Field 2 entries, each a LoadData holding tokens and ids.
                                 */
                                private final List<LoadData> mLoadCommand = new ArrayList<>();
                                public ContentData addLoadCommand(LoadData loadCommand) {
                                    if (loadCommand == null) {
                                        throw new NullPointerException("loadCommand");
                                    }
                                    mLoadCommand.add(loadCommand);
                                    return this;
                                }

                                public List<LoadData> getLoadCommandList() {
                                    return mLoadCommand;
                                }

                                public int getLoadCommandCount() {
                                    return mLoadCommand.size();
                                }

                                public LoadData getLoadCommand(int index) {
                                    return mLoadCommand.get(index);
                                }

                                /**
                                 * Writes all field 1 entries before all field 2 entries, so
                                 * interleaved input comes out grouped by field.
                                 */
                                @Override
                                public void writeTo(ProtoWriter output) {
                                    int i = 0;
                                    for (i = 0; i < mC.size(); i++) {
                                        output.writeMessage(1, mC.get(i));
                                    }
                                    for (i = 0; i < mLoadCommand.size(); i++) {
                                        output.writeMessage(2, mLoadCommand.get(i));
                                    }
                                }

                                /**
                                 * Field 1 as a message is tag 10 and field 2 is tag 18; each
                                 * occurrence appends a new object to its list.
                                 */
                                @Override
                                public void mergeFrom(ProtoReader input) throws IOException {
                                    while (input.hasMore()) {
                                        int tag = input.readTag();
                                        switch (tag >>> 3) {
                                            case 1: {
                                                if ((tag & 7) != 2) {
                                                    input.skip(tag);
                                                    break;
                                                }
                                                ContentActualData item = new ContentActualData();
                                                item.mergeFrom(input.readMessage());
                                                mC.add(item);
                                                break;
                                            }
                                            case 2: {
                                                if ((tag & 7) != 2) {
                                                    input.skip(tag);
                                                    break;
                                                }
                                                LoadData item = new LoadData();
                                                item.mergeFrom(input.readMessage());
                                                mLoadCommand.add(item);
                                                break;
                                            }
                                            default:
                                                input.skip(tag);
                                                break;
                                        }
                                    }
                                }

                                /**
                                 * Decodes a standalone ContentData from the whole array.
                                 */
                                public static ContentData parseFrom(byte[] data) throws IOException {
                                    ContentData message = new ContentData();
                                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                                    return message;
                                }

                                /**
                                 * Three kinds of section content, each under its own large field
                                 * number: item sections, shelves and playlists. Nothing limits a
                                 * message to one kind; occurrences keep wire order within each
                                 * list, but the relative order between the three lists is lost.
                                 */
                                public static final class ContentActualData extends ProtoMessage {
                                    /**
                                     * Field 50195462 entries.
                                     */
                                    private final List<ItemSectionRenderer> mSection = new ArrayList<>();
                                    public ContentActualData addSection(ItemSectionRenderer section) {
                                        if (section == null) {
                                            throw new NullPointerException("section");
                                        }
                                        mSection.add(section);
                                        return this;
                                    }

                                    public List<ItemSectionRenderer> getSectionList() {
                                        return mSection;
                                    }

                                    public int getSectionCount() {
                                        return mSection.size();
                                    }

                                    public ItemSectionRenderer getSection(int index) {
                                        return mSection.get(index);
                                    }

                                    /**
                                     * Field 51845067 entries.
                                     */
                                    private final List<ShelfRenderer> mShelf = new ArrayList<>();
                                    public ContentActualData addShelf(ShelfRenderer shelf) {
                                        if (shelf == null) {
                                            throw new NullPointerException("shelf");
                                        }
                                        mShelf.add(shelf);
                                        return this;
                                    }

                                    public List<ShelfRenderer> getShelfList() {
                                        return mShelf;
                                    }

                                    public int getShelfCount() {
                                        return mShelf.size();
                                    }

                                    public ShelfRenderer getShelf(int index) {
                                        return mShelf.get(index);
                                    }

                                    /**
                                     * Field 54681060 entries.
                                     */
                                    private final List<PlaylistData> mPlaylist = new ArrayList<>();
                                    public ContentActualData addPlaylist(PlaylistData playlist) {
                                        if (playlist == null) {
                                            throw new NullPointerException("playlist");
                                        }
                                        mPlaylist.add(playlist);
                                        return this;
                                    }

                                    public List<PlaylistData> getPlaylistList() {
                                        return mPlaylist;
                                    }

                                    public int getPlaylistCount() {
                                        return mPlaylist.size();
                                    }

                                    public PlaylistData getPlaylist(int index) {
                                        return mPlaylist.get(index);
                                    }

                                    /**
                                     * Writes all sections, then all shelves, then all playlists,
                                     * so input that interleaved the kinds comes out regrouped by
                                     * kind. For example, the first section uses tag 50195462 << 3
                                     * | 2 = 401563698.
                                     */
                                    @Override
                                    public void writeTo(ProtoWriter output) {
                                        int i = 0;
                                        for (i = 0; i < mSection.size(); i++) {
                                            output.writeMessage(50195462, mSection.get(i));
                                        }
                                        for (i = 0; i < mShelf.size(); i++) {
                                            output.writeMessage(51845067, mShelf.get(i));
                                        }
                                        for (i = 0; i < mPlaylist.size(); i++) {
                                            output.writeMessage(54681060, mPlaylist.get(i));
                                        }
                                    }

                                    /**
                                     * Routes each tag to one of three lists by field number; an
                                     * unexpected wire type or unknown number is skipped.
                                     */
                                    @Override
                                    public void mergeFrom(ProtoReader input) throws IOException {
                                        while (input.hasMore()) {
                                            int tag = input.readTag();
                                            switch (tag >>> 3) {
                                                case 50195462: {
                                                    if ((tag & 7) != 2) {
                                                        input.skip(tag);
                                                        break;
                                                    }
                                                    ItemSectionRenderer item = new ItemSectionRenderer();
                                                    item.mergeFrom(input.readMessage());
                                                    mSection.add(item);
                                                    break;
                                                }
                                                case 51845067: {
                                                    if ((tag & 7) != 2) {
                                                        input.skip(tag);
                                                        break;
                                                    }
                                                    ShelfRenderer item = new ShelfRenderer();
                                                    item.mergeFrom(input.readMessage());
                                                    mShelf.add(item);
                                                    break;
                                                }
                                                case 54681060: {
                                                    if ((tag & 7) != 2) {
                                                        input.skip(tag);
                                                        break;
                                                    }
                                                    PlaylistData item = new PlaylistData();
                                                    item.mergeFrom(input.readMessage());
                                                    mPlaylist.add(item);
                                                    break;
                                                }
                                                default:
                                                    input.skip(tag);
                                                    break;
                                            }
                                        }
                                    }

                                    /**
                                     * Decodes a standalone ContentActualData from the whole array.
                                     */
                                    public static ContentActualData parseFrom(byte[] data) throws IOException {
                                        ContentActualData message = new ContentActualData();
                                        message.mergeFrom(new ProtoReader(data, 0, data.length));
                                        return message;
                                    }

                                }

                                /**
                                 * Holds continuation tokens under field 52047593 and id holders
                                 * under 60487319. NextRequest also uses 52047593, but with its own
                                 * ContinuationData type, so the same number decodes into different
                                 * classes depending on the parent.
                                 */
                                public static final class LoadData extends ProtoMessage {
                                    /**
                                     * Field 52047593 entries, each holding one token string.
                                     */
                                    private final List<NextContinuationData> mNext = new ArrayList<>();
                                    public LoadData addNext(NextContinuationData next) {
                                        if (next == null) {
                                            throw new NullPointerException("next");
                                        }
                                        mNext.add(next);
                                        return this;
                                    }

                                    public List<NextContinuationData> getNextList() {
                                        return mNext;
                                    }

                                    public int getNextCount() {
                                        return mNext.size();
                                    }

                                    public NextContinuationData getNext(int index) {
                                        return mNext.get(index);
                                    }

                                    /**
                                     * Field 60487319 entries, each holding one id string.
                                     */
                                    private final List<Contents> mContent = new ArrayList<>();
                                    public LoadData addContent(Contents content) {
                                        if (content == null) {
                                            throw new NullPointerException("content");
                                        }
                                        mContent.add(content);
                                        return this;
                                    }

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
                                     * Writes tokens first (tag 416380746), then contents (tag
                                     * 483898554).
                                     */
                                    @Override
                                    public void writeTo(ProtoWriter output) {
                                        int i = 0;
                                        for (i = 0; i < mNext.size(); i++) {
                                            output.writeMessage(52047593, mNext.get(i));
                                        }
                                        for (i = 0; i < mContent.size(); i++) {
                                            output.writeMessage(60487319, mContent.get(i));
                                        }
                                    }

                                    /**
                                     * Each matching tag appends a fresh object; a repeated token
                                     * field adds a second entry rather than replacing the first.
                                     */
                                    @Override
                                    public void mergeFrom(ProtoReader input) throws IOException {
                                        while (input.hasMore()) {
                                            int tag = input.readTag();
                                            switch (tag >>> 3) {
                                                case 52047593: {
                                                    if ((tag & 7) != 2) {
                                                        input.skip(tag);
                                                        break;
                                                    }
                                                    NextContinuationData item = new NextContinuationData();
                                                    item.mergeFrom(input.readMessage());
                                                    mNext.add(item);
                                                    break;
                                                }
                                                case 60487319: {
                                                    if ((tag & 7) != 2) {
                                                        input.skip(tag);
                                                        break;
                                                    }
                                                    Contents item = new Contents();
                                                    item.mergeFrom(input.readMessage());
                                                    mContent.add(item);
                                                    break;
                                                }
                                                default:
                                                    input.skip(tag);
                                                    break;
                                            }
                                        }
                                    }

                                    /**
                                     * Decodes a standalone LoadData from the whole array.
                                     */
                                    public static LoadData parseFrom(byte[] data) throws IOException {
                                        LoadData message = new LoadData();
                                        message.mergeFrom(new ProtoReader(data, 0, data.length));
                                        return message;
                                    }

                                    /**
                                     * Holds one string id at field 1; empty means absent and is
                                     * not written.
                                     */
                                    public static final class Contents extends ProtoMessage {
                                        private String mId = "";                                                // 1
                                        /**
                                         * A null id is stored as "", so getId never returns null.
                                         */
                                        public Contents setId(String id) {
                                            mId = id == null ? "" : id;
                                            return this;
                                        }

                                        public String getId() {
                                            return mId;
                                        }

                                        /**
                                         * Omits field 1 for an empty id; a fresh Contents writes
                                         * nothing.
                                         */
                                        @Override
                                        public void writeTo(ProtoWriter output) {
                                            if (mId.length() > 0) {                                             // 1
                                                output.writeString(1, mId);
                                            }
                                        }

                                        /**
                                         * Field 1 must be tag 10; the last occurrence overwrites
                                         * earlier ones.
                                         */
                                        @Override
                                        public void mergeFrom(ProtoReader input) throws IOException {
                                            while (input.hasMore()) {
                                                int tag = input.readTag();
                                                switch (tag >>> 3) {
                                                    case 1: {
                                                        if ((tag & 7) != 2) {
                                                            input.skip(tag);
                                                            break;
                                                        }
                                                        mId = input.readString();
                                                        break;
                                                    }
                                                    default:
                                                        input.skip(tag);
                                                        break;
                                                }
                                            }
                                        }

                                        /**
                                         * Decodes a standalone Contents from the whole array.
                                         */
                                        public static Contents parseFrom(byte[] data) throws IOException {
                                            Contents message = new Contents();
                                            message.mergeFrom(new ProtoReader(data, 0, data.length));
                                            return message;
                                        }
                                    }

                                    /**
                                     * Holds a single token string at field 1.
                                     */
                                    public static final class NextContinuationData extends ProtoMessage {
                                        private String mToken = "";                                             // 1
                                        /**
                                         * Null becomes "", which writeTo treats as no token.
                                         */
                                        public NextContinuationData setToken(String token) {
                                            mToken = token == null ? "" : token;
                                            return this;
                                        }

                                        public String getToken() {
                                            return mToken;
                                        }

                                        /**
                                         * An empty token produces no bytes, so a round trip of a
                                         * token set to "" gives an empty message rather than an
                                         * empty field.
                                         */
                                        @Override
                                        public void writeTo(ProtoWriter output) {
                                            if (mToken.length() > 0) {                                          // 1
                                                output.writeString(1, mToken);
                                            }
                                        }

                                        /**
                                         * Field 1 with wire type 2 sets the token; the last
                                         * occurrence wins and other tags are skipped.
                                         */
                                        @Override
                                        public void mergeFrom(ProtoReader input) throws IOException {
                                            while (input.hasMore()) {
                                                int tag = input.readTag();
                                                switch (tag >>> 3) {
                                                    case 1: {
                                                        if ((tag & 7) != 2) {
                                                            input.skip(tag);
                                                            break;
                                                        }
                                                        mToken = input.readString();
                                                        break;
                                                    }
                                                    default:
                                                        input.skip(tag);
                                                        break;
                                                }
                                            }
                                        }

                                        public static NextContinuationData parseFrom(byte[] data) throws IOException {
                                            NextContinuationData message = new NextContinuationData();
                                            message.mergeFrom(new ProtoReader(data, 0, data.length));
                                            return message;
                                        }
                                    }
                                }
                            }

                        }

                    }

                }

            }
        }

        /**
         * Payload of Root's field 10. Its only field reuses ContentData from deep inside the tab
         * tree, under the same number 49399797 that ContentEntry uses.
         */
        public static final class ContinuationContents extends ProtoMessage {
            /**
             * The type is spelled out along its full nesting path because ContentData is a nested
             * class five levels down under ResponseBody.
             */
            private final java.util.List<
                    ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData>
                    mSectionListContinuation =
                    new java.util.ArrayList<
                            ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData>();

            /**
             * Appends one ContentData; null throws NullPointerException named
             * sectionListContinuation.
             */
            public ContinuationContents addSectionListContinuation(
                    ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData value) {
                if (value == null) {
                    throw new NullPointerException("sectionListContinuation");
                }
                mSectionListContinuation.add(value);
                return this;
            }

            /**
             * Returns the live list, not a copy.
             */
            public java.util.List<ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData>
                    getSectionListContinuationList() {
                return mSectionListContinuation;
            }

            public int getSectionListContinuationCount() {
                return mSectionListContinuation.size();
            }

            public ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData getSectionListContinuation(
                    int index) {
                return mSectionListContinuation.get(index);
            }

            /**
             * Writes each element with tag 395198378, identical to ContentEntry's encoding of the
             * same type.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mSectionListContinuation.size(); i++) {
                    output.writeMessage(49399797,
                                        mSectionListContinuation.get(i));
                }
            }

            /**
             * Only field 49399797 as wire type 2 is parsed; each occurrence appends a new
             * ContentData.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        default: {
                            // Skip unknown tag.
                            input.skip(tag);
                            break;
                        }
                        // Same field number as ContentEntry.mergeFrom, so the same bytes would
                        // decode under either parent.
                        case 49399797: {
                            if ((tag & 7) != 2) {
                                // Skip unexpected wire type.
                                input.skip(tag);
                                continue;
                            }
                            ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData value =
                                    new ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData();
                            value.mergeFrom(input.readMessage());
                            mSectionListContinuation.add(value);
                            break;
                        }
                    }
                }
            }

            /**
             * Decodes a standalone ContinuationContents from the whole array.
             */
            public static ContinuationContents parseFrom(byte[] data)
                    throws IOException {
                ContinuationContents result = new ContinuationContents();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }
        }

        /**
         * Context block with a visitor string (field 2), client entries (field 6) and a max-age
         * int (field 7). The nested ClientType class is declared before this class's own
         * accessors; Java resolves nested types regardless of their position.
         */
        public static final class ContextType extends ProtoMessage {
            /**
             * Empty means not set, and writeTo skips field 2 for "".
             */
            private String mVisitorData = "";
            /**
             * Field 6 entries, each a ClientType.
             */
            private final List<ClientType> mClient = new ArrayList<>();
            /**
             * No presence flag: 0 is both the default and not sent.
             */
            private int mMaxAgeSeconds = 0;

            /**
             * A service number at field 1 plus name and value parameters at field 2.
             */
            public static final class ClientType extends ProtoMessage {

                /**
                 * A name and value string pair at fields 1 and 2. Either string, if empty, is
                 * omitted, so an entry with both empty encodes to no bytes.
                 */
                public static final class ClientParam extends ProtoMessage {

                    private String mName = "";
                    private String mValue = "";

                    /**
                     * Null becomes "", so getName never returns null.
                     */
                    public ClientParam setName(String value) {
                        mName = value == null ? "" : value;
                        return this;
                    }

                    public String getName() {
                        return mName;
                    }

                    public ClientParam setValue(String value) {
                        mValue = value == null ? "" : value;
                        return this;
                    }

                    public String getValue() {
                        return mValue;
                    }

                    /**
                     * Name first, then value; each is written only when non-empty.
                     */
                    @Override
                    public void writeTo(ProtoWriter out) {
                        if (mName.length() > 0) out.writeString(1, mName);
                        if (mValue.length() > 0) out.writeString(2, mValue);
                    }

                    /**
                     * Fields 1 and 2 must be length-delimited (tags 10 and 18); the last
                     * occurrence of each wins.
                     */
                    @Override
                    public void mergeFrom(ProtoReader in) throws IOException {
                        while (in.hasMore()) {
                            int tag = in.readTag();
                            switch (tag >>> 3) {
                                case 1:
                                    if ((tag & 7) != 2) {
                                        in.skip(tag);
                                        break;
                                    }
                                    mName = in.readString();
                                    break;
                                case 2:
                                    if ((tag & 7) != 2) {
                                        in.skip(tag);
                                        break;
                                    }
                                    mValue = in.readString();
                                    break;
                                default:
                                    in.skip(tag);
                                    break;
                            }
                        }
                    }

                    public static ClientParam parseFrom(byte[] data) throws IOException {
                        ClientParam m = new ClientParam();
                        m.mergeFrom(new ProtoReader(data, 0, data.length));
                        return m;
                    }

                }

                /**
                 * Service number; 0 is the default and is not written.
                 */
                private int mService = 0;
                /**
                 * Field 2 entries in wire order.
                 */
                private final List<ClientParam> mParam = new ArrayList<>();


                /**
                 * No presence flag, so setService(0) leaves field 1 out of writeTo.
                 */
                public ClientType setService(int value) {
                    mService = value;
                    return this;
                }

                public int getService() {
                    return mService;
                }

                public ClientType addParam(ClientParam value) {
                    if (value == null) throw new NullPointerException("param");
                    mParam.add(value);
                    return this;
                }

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
                 * A service of 0 is not written, and on reparse getService returns 0 anyway, so
                 * the value survives a round trip even though the field disappears.
                 */
                @Override
                public void writeTo(ProtoWriter out) {
                    if (mService != 0) out.writeInt32(1, mService);
                    for (int i = 0; i < mParam.size(); i++) out.writeMessage(2, mParam.get(i));
                }

                /**
                 * A service field sent with wire type 2 (tag 10) is skipped instead of parsed;
                 * field 2 entries append.
                 */
                @Override
                public void mergeFrom(ProtoReader in) throws IOException {
                    while (in.hasMore()) {
                        int tag = in.readTag();
                        switch (tag >>> 3) {
                            case 1:
                                if ((tag & 7) != 0) {
                                    in.skip(tag);
                                    break;
                                }
                                mService = in.readInt32();
                                break;
                            case 2:
                                if ((tag & 7) != 2) {
                                    in.skip(tag);
                                    break;
                                }
                                // The distinct local name e0 is required because all unbraced
                                // cases share one switch scope.
                                ClientParam e0 = new ClientParam();
                                e0.mergeFrom(in.readMessage());
                                mParam.add(e0);
                                break;
                            default:
                                in.skip(tag);
                                break;
                        }
                    }
                }

                public static ClientType parseFrom(byte[] data) throws IOException {
                    ClientType m = new ClientType();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }

            }


            /**
             * Null becomes "", so getVisitorData never returns null.
             */
            public ContextType setVisitorData(String value) {
                mVisitorData = value == null ? "" : value;
                return this;
            }

            public String getVisitorData() {
                return mVisitorData;
            }

            public ContextType addClient(ClientType value) {
                if (value == null) throw new NullPointerException("client");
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

            /**
             * Plain store without a flag; a value of 0 will not be written.
             */
            public ContextType setMaxAgeSeconds(int value) {
                mMaxAgeSeconds = value;
                return this;
            }

            public int getMaxAgeSeconds() {
                return mMaxAgeSeconds;
            }

            /**
             * Writes fields 2, 6 and 7 in that order. Fields 1 and 3 to 5 are not modelled, so
             * they are dropped on parse and never written.
             */
            @Override
            public void writeTo(ProtoWriter out) {
                if (mVisitorData.length() > 0) out.writeString(2, mVisitorData);
                for (int i = 0; i < mClient.size(); i++) out.writeMessage(6, mClient.get(i));
                if (mMaxAgeSeconds != 0) out.writeInt32(7, mMaxAgeSeconds);
            }

            /**
             * Field 2 needs wire type 2 (tag 18), field 6 wire type 2 (tag 50) and field 7 wire
             * type 0 (tag 56); anything else is skipped.
             */
            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 2:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            mVisitorData = in.readString();
                            break;
                        case 6:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            ClientType e0 = new ClientType();
                            e0.mergeFrom(in.readMessage());
                            mClient.add(e0);
                            break;
                        case 7:
                            if ((tag & 7) != 0) {
                                in.skip(tag);
                                break;
                            }
                            mMaxAgeSeconds = in.readInt32();
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Decodes a standalone ContextType from the whole array.
             */
            public static ContextType parseFrom(byte[] data) throws IOException {
                ContextType m = new ContextType();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

        }
    }

    /**
     * An item section: IcsContents entries at field 1 and NextRequest entries at field 2. The
     * nested IcsContents type is declared before the section's own fields.
     */
    public static final class ItemSectionRenderer extends ProtoMessage {

        /**
         * Seven lists, each for one kind of item renderer keyed by a large field number. Each
         * parsed occurrence lands in the list for its number; nothing ties one IcsContents to a
         * single kind, and writeTo groups output by kind in declaration order.
         */
        public static final class IcsContents extends ProtoMessage {

            /**
             * Field 50630979 entries; ShelfContentsContents uses the same number for the same
             * type.
             */
            private final List<CompactVideoRenderer> mVideo = new ArrayList<>();
            private final List<CommunityPostThreadRenderer> mPost = new ArrayList<>();
            private final List<PlaylistRenderer> mPlaylist = new ArrayList<>();
            private final List<AboutRenderer> mAbout = new ArrayList<>();
            private final List<ChannelRenderer> mChannel = new ArrayList<>();
            /**
             * Field 79129962 entries.
             */
            private final List<AccountTabLink> mAccountLink = new ArrayList<>();
            /**
             * Field 89018663 entries.
             */
            private final List<VideoWithContextRenderer> mFeedVideo = new ArrayList<>();


            /**
             * Appends one compact video; null throws NullPointerException named video.
             */
            public IcsContents addVideo(CompactVideoRenderer value) {
                if (value == null) throw new NullPointerException("video");
                mVideo.add(value);
                return this;
            }

            public List<CompactVideoRenderer> getVideoList() {
                return mVideo;
            }

            public int getVideoCount() {
                return mVideo.size();
            }

            public CompactVideoRenderer getVideo(int index) {
                return mVideo.get(index);
            }

            public IcsContents addPost(CommunityPostThreadRenderer value) {
                if (value == null) throw new NullPointerException("post");
                mPost.add(value);
                return this;
            }

            public List<CommunityPostThreadRenderer> getPostList() {
                return mPost;
            }

            public int getPostCount() {
                return mPost.size();
            }

            public CommunityPostThreadRenderer getPost(int index) {
                return mPost.get(index);
            }

            public IcsContents addPlaylist(PlaylistRenderer value) {
                if (value == null) throw new NullPointerException("playlist");
                mPlaylist.add(value);
                return this;
            }

            public List<PlaylistRenderer> getPlaylistList() {
                return mPlaylist;
            }

            public int getPlaylistCount() {
                return mPlaylist.size();
            }

            public PlaylistRenderer getPlaylist(int index) {
                return mPlaylist.get(index);
            }

            public IcsContents addAbout(AboutRenderer value) {
                if (value == null) throw new NullPointerException("about");
                mAbout.add(value);
                return this;
            }

            public List<AboutRenderer> getAboutList() {
                return mAbout;
            }

            public int getAboutCount() {
                return mAbout.size();
            }

            public AboutRenderer getAbout(int index) {
                return mAbout.get(index);
            }

            public IcsContents addChannel(ChannelRenderer value) {
                if (value == null) throw new NullPointerException("channel");
                mChannel.add(value);
                return this;
            }

            public List<ChannelRenderer> getChannelList() {
                return mChannel;
            }

            public int getChannelCount() {
                return mChannel.size();
            }

            public ChannelRenderer getChannel(int index) {
                return mChannel.get(index);
            }

            public IcsContents addAccountLink(AccountTabLink value) {
                if (value == null) throw new NullPointerException("accountLink");
                mAccountLink.add(value);
                return this;
            }

            public List<AccountTabLink> getAccountLinkList() {
                return mAccountLink;
            }

            public int getAccountLinkCount() {
                return mAccountLink.size();
            }

            public AccountTabLink getAccountLink(int index) {
                return mAccountLink.get(index);
            }

            public IcsContents addFeedVideo(VideoWithContextRenderer value) {
                if (value == null) throw new NullPointerException("feedVideo");
                mFeedVideo.add(value);
                return this;
            }

            public List<VideoWithContextRenderer> getFeedVideoList() {
                return mFeedVideo;
            }

            public int getFeedVideoCount() {
                return mFeedVideo.size();
            }

            public VideoWithContextRenderer getFeedVideo(int index) {
                return mFeedVideo.get(index);
            }

            /**
             * The first loop writes each video with tag 50630979 << 3 | 2 = 405047834. Output
             * order is videos, posts, playlists, about, channels, account links, feed videos,
             * regardless of the order in which they were parsed.
             */
            @Override
            public void writeTo(ProtoWriter out) {
                for (int i = 0; i < mVideo.size(); i++) out.writeMessage(50630979, mVideo.get(i));
                for (int i = 0; i < mPost.size(); i++) out.writeMessage(62285833, mPost.get(i));
                for (int i = 0; i < mPlaylist.size(); i++) out.writeMessage(50742631, mPlaylist.get(i));
                for (int i = 0; i < mAbout.size(); i++) out.writeMessage(52191200, mAbout.get(i));
                for (int i = 0; i < mChannel.size(); i++) out.writeMessage(50794305, mChannel.get(i));
                for (int i = 0; i < mAccountLink.size(); i++) out.writeMessage(79129962, mAccountLink.get(i));
                for (int i = 0; i < mFeedVideo.size(); i++) out.writeMessage(89018663, mFeedVideo.get(i));
            }

            /**
             * Cases differ only in child type and target list. The locals e0 to e6 share the
             * switch block scope, which is why each case uses a distinct name.
             */
            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 50630979:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            // A new renderer per occurrence: two videos in the input give two
                            // entries, never one merged video.
                            CompactVideoRenderer e0 = new CompactVideoRenderer();
                            e0.mergeFrom(in.readMessage());
                            mVideo.add(e0);
                            break;
                        case 62285833:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            CommunityPostThreadRenderer e1 = new CommunityPostThreadRenderer();
                            e1.mergeFrom(in.readMessage());
                            mPost.add(e1);
                            break;
                        case 50742631:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            PlaylistRenderer e2 = new PlaylistRenderer();
                            e2.mergeFrom(in.readMessage());
                            mPlaylist.add(e2);
                            break;
                        case 52191200:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            AboutRenderer e3 = new AboutRenderer();
                            e3.mergeFrom(in.readMessage());
                            mAbout.add(e3);
                            break;
                        case 50794305:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            ChannelRenderer e4 = new ChannelRenderer();
                            e4.mergeFrom(in.readMessage());
                            mChannel.add(e4);
                            break;
                        case 79129962:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            AccountTabLink e5 = new AccountTabLink();
                            e5.mergeFrom(in.readMessage());
                            mAccountLink.add(e5);
                            break;
                        case 89018663:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            VideoWithContextRenderer e6 = new VideoWithContextRenderer();
                            e6.mergeFrom(in.readMessage());
                            mFeedVideo.add(e6);
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Decodes a standalone IcsContents from the whole array.
             */
            public static IcsContents parseFrom(byte[] data) throws IOException {
                IcsContents m = new IcsContents();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

        }

        /**
         * Field 1 entries, each an IcsContents.
         */
        private final List<IcsContents> mIcsContent = new ArrayList<>();
        /**
         * Field 2 entries, each a NextRequest.
         */
        private final List<NextRequest> mNext = new ArrayList<>();


        public ItemSectionRenderer addIcsContent(IcsContents value) {
            if (value == null) throw new NullPointerException("icsContent");
            mIcsContent.add(value);
            return this;
        }

        public List<IcsContents> getIcsContentList() {
            return mIcsContent;
        }

        public int getIcsContentCount() {
            return mIcsContent.size();
        }

        public IcsContents getIcsContent(int index) {
            return mIcsContent.get(index);
        }

        public ItemSectionRenderer addNext(NextRequest value) {
            if (value == null) throw new NullPointerException("next");
            mNext.add(value);
            return this;
        }

        public List<NextRequest> getNextList() {
            return mNext;
        }

        public int getNextCount() {
            return mNext.size();
        }

        public NextRequest getNext(int index) {
            return mNext.get(index);
        }

        /**
         * Writes all field 1 entries, then all field 2 entries.
         */
        @Override
        public void writeTo(ProtoWriter out) {
            for (int i = 0; i < mIcsContent.size(); i++) out.writeMessage(1, mIcsContent.get(i));
            for (int i = 0; i < mNext.size(); i++) out.writeMessage(2, mNext.get(i));
        }

        /**
         * Field 1 and field 2 messages arrive as tags 10 and 18; each occurrence appends.
         */
        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        IcsContents e0 = new IcsContents();
                        e0.mergeFrom(in.readMessage());
                        mIcsContent.add(e0);
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        NextRequest e1 = new NextRequest();
                        e1.mergeFrom(in.readMessage());
                        mNext.add(e1);
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone ItemSectionRenderer from the whole array.
         */
        public static ItemSectionRenderer parseFrom(byte[] data) throws IOException {
            ItemSectionRenderer m = new ItemSectionRenderer();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

    }

    /**
     * Two-level wrapper: field 1 holds a PostWrapper, which holds the CommunityPostRenderer at
     * field 62285947. Both levels are single optional messages that are null when absent.
     */
    public static final class CommunityPostThreadRenderer extends ProtoMessage {

        /**
         * Inner level holding the post under field 62285947.
         */
        public static final class PostWrapper extends ProtoMessage {
            /**
             * Null until set or parsed; hasPost checks for null.
             */
            private CommunityPostRenderer mPost;


            /**
             * Passing null clears the post, and writeTo then omits it.
             */
            public PostWrapper setPost(CommunityPostRenderer value) {
                mPost = value;
                return this;
            }

            public CommunityPostRenderer getPost() {
                return mPost;
            }

            public boolean hasPost() {
                return mPost != null;
            }

            /**
             * Writes the post only when present, with tag 62285947 << 3 | 2 = 498287578.
             */
            @Override
            public void writeTo(ProtoWriter out) {
                if (mPost != null) out.writeMessage(62285947, mPost);
            }

            /**
             * A repeated post field merges into the existing renderer instead of replacing it; the
             * renderer is created on first sight.
             */
            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 62285947:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            // Lazy creation here is what makes later occurrences merge: singular
                            // message fields in the post accumulate, and string fields overwrite.
                            if (mPost == null) mPost = new CommunityPostRenderer();
                            mPost.mergeFrom(in.readMessage());
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            public static PostWrapper parseFrom(byte[] data) throws IOException {
                PostWrapper m = new PostWrapper();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

        }

        /**
         * The wrapper for field 1; null means absent.
         */
        private PostWrapper mPost;


        /**
         * Null clears the wrapper, so writeTo writes nothing.
         */
        public CommunityPostThreadRenderer setPost(PostWrapper value) {
            mPost = value;
            return this;
        }

        public PostWrapper getPost() {
            return mPost;
        }

        public boolean hasPost() {
            return mPost != null;
        }

        /**
         * Writes field 1 only when the wrapper is non-null.
         */
        @Override
        public void writeTo(ProtoWriter out) {
            if (mPost != null) out.writeMessage(1, mPost);
        }

        /**
         * Field 1 as a message (tag 10) is merged into one PostWrapper, created when first seen.
         */
        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mPost == null) mPost = new PostWrapper();
                        mPost.mergeFrom(in.readMessage());
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone thread renderer from the whole array.
         */
        public static CommunityPostThreadRenderer parseFrom(byte[] data) throws IOException {
            CommunityPostThreadRenderer m = new CommunityPostThreadRenderer();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

    }

    /**
     * A feed video item with mostly single optional messages (title, context, thumbnail, byline,
     * duration, navigation, avatar), one string video id at field 14, and a repeated overlay list
     * at field 15.
     */
    public static final class VideoWithContextRenderer extends ProtoMessage {
        private TextRuns mTitle;
        private TextRuns mContext;
        private Thumbnails mThumbnail;
        private TextRuns mByline;
        private TextRuns mDuration;
        private NavigationData mNavData;
        /**
         * Empty means absent; setVideoId maps null to "".
         */
        private String mVideoId = "";
        /**
         * Field 15 entries; the only repeated field in this class.
         */
        private final List<Overlays> mOverlay = new ArrayList<>();
        private ChannelAvatar mAvatar;

        /**
         * Null clears the title, so hasTitle turns false and field 1 is not written.
         */
        public VideoWithContextRenderer setTitle(TextRuns title) {
            mTitle = title;
            return this;
        }

        public TextRuns getTitle() {
            return mTitle;
        }

        public boolean hasTitle() {
            return mTitle != null;
        }

        public VideoWithContextRenderer setContext(TextRuns context) {
            mContext = context;
            return this;
        }

        public TextRuns getContext() {
            return mContext;
        }

        public boolean hasContext() {
            return mContext != null;
        }

        public VideoWithContextRenderer setThumbnail(Thumbnails thumbnail) {
            mThumbnail = thumbnail;
            return this;
        }

        public Thumbnails getThumbnail() {
            return mThumbnail;
        }

        public boolean hasThumbnail() {
            return mThumbnail != null;
        }

        public VideoWithContextRenderer setByline(TextRuns byline) {
            mByline = byline;
            return this;
        }

        public TextRuns getByline() {
            return mByline;
        }

        public boolean hasByline() {
            return mByline != null;
        }

        public VideoWithContextRenderer setDuration(TextRuns duration) {
            mDuration = duration;
            return this;
        }

        public TextRuns getDuration() {
            return mDuration;
        }

        public boolean hasDuration() {
            return mDuration != null;
        }

        public VideoWithContextRenderer setNavData(NavigationData navData) {
            mNavData = navData;
            return this;
        }

        public NavigationData getNavData() {
            return mNavData;
        }

        public boolean hasNavData() {
            return mNavData != null;
        }

        /**
         * Null becomes "", so writeTo's isEmpty check always has a string.
         */
        public VideoWithContextRenderer setVideoId(String videoId) {
            mVideoId = videoId == null ? "" : videoId;
            return this;
        }

        public String getVideoId() {
            return mVideoId;
        }

        public VideoWithContextRenderer setAvatar(ChannelAvatar avatar) {
            mAvatar = avatar;
            return this;
        }

        public ChannelAvatar getAvatar() {
            return mAvatar;
        }

        public boolean hasAvatar() {
            return mAvatar != null;
        }

        /**
         * Appends one overlay; null throws NullPointerException named overlay.
         */
        public VideoWithContextRenderer addOverlay(Overlays overlay) {
            if (overlay == null) {
                throw new NullPointerException("overlay");
            }
            mOverlay.add(overlay);
            return this;
        }

        public List<Overlays> getOverlayList() {
            return mOverlay;
        }

        public int getOverlayCount() {
            return mOverlay.size();
        }

        public Overlays getOverlay(int index) {
            return mOverlay.get(index);
        }

        /**
         * Writes in field order, except that the avatar (16) is emitted before the overlays (15);
         * mergeFrom reads fields in any order, so the message still round-trips.
         */
        @Override
        public void writeTo(ProtoWriter out) {
            if (hasTitle()) {
                out.writeMessage(1, mTitle);
            }
            if (hasContext()) {
                out.writeMessage(2, mContext);
            }
            if (hasThumbnail()) {
                out.writeMessage(3, mThumbnail);
            }
            if (hasByline()) {
                out.writeMessage(4, mByline);
            }
            if (hasDuration()) {
                out.writeMessage(5, mDuration);
            }
            if (hasNavData()) {
                out.writeMessage(7, mNavData);
            }
            // isEmpty is the same test as length() > 0 used elsewhere; an empty id is not written.
            if (!mVideoId.isEmpty()) {
                out.writeString(14, mVideoId);
            }
            if (hasAvatar()) {
                out.writeMessage(16, mAvatar);
            }
            // One field 15 entry per overlay, in list order.
            for (int index = 0; index < mOverlay.size(); index++) {
                out.writeMessage(15, mOverlay.get(index));
            }
        }

        /**
         * Singular message fields are created on first sight and merged into on later occurrences,
         * overlays append one new entry per occurrence, and the video id string is overwritten by
         * each occurrence.
         */
        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                int field = tag >>> 3;
                // all known fields are length-delimited (wire type 2); anything else is skipped
                switch (field) {
                    case 1:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        // First field 1 creates the TextRuns; a second one merges, so its runs are
                        // appended to the same title.
                        if (mTitle == null) {
                            mTitle = new TextRuns();
                        }
                        mTitle.mergeFrom(in.readMessage());
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mContext == null) {
                            mContext = new TextRuns();
                        }
                        mContext.mergeFrom(in.readMessage());
                        break;
                    case 3:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mThumbnail == null) {
                            mThumbnail = new Thumbnails();
                        }
                        mThumbnail.mergeFrom(in.readMessage());
                        break;
                    case 4:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mByline == null) {
                            mByline = new TextRuns();
                        }
                        mByline.mergeFrom(in.readMessage());
                        break;
                    case 5:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mDuration == null) {
                            mDuration = new TextRuns();
                        }
                        mDuration.mergeFrom(in.readMessage());
                        break;
                    case 7:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mNavData == null) {
                            mNavData = new NavigationData();
                        }
                        mNavData.mergeFrom(in.readMessage());
                        break;
                    case 14:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        // A later field 14 replaces the earlier id entirely.
                        mVideoId = in.readString();
                        break;
                    // The braces give the local variable overlay a scope of its own inside this
                    // case.
                    case 15: {
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        Overlays overlay = new Overlays();
                        overlay.mergeFrom(in.readMessage());
                        mOverlay.add(overlay);
                        break;
                    }
                    case 16:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mAvatar == null) {
                            mAvatar = new ChannelAvatar();
                        }
                        mAvatar.mergeFrom(in.readMessage());
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone VideoWithContextRenderer from the whole array.
         */
        public static VideoWithContextRenderer parseFrom(byte[] data) throws IOException {
            VideoWithContextRenderer renderer = new VideoWithContextRenderer();
            renderer.mergeFrom(new ProtoReader(data, 0, data.length));
            return renderer;
        }

        /**
         * Overlay holding TimeStatus entries at field 115279480. Its mergeFrom uses an if-else
         * chain instead of a switch, joining the field and wire-type checks in one condition.
         */
        public static final class Overlays extends ProtoMessage {
            private final List<TimeStatus> mTime = new ArrayList<>();

            public Overlays addTime(TimeStatus time) {
                if (time == null) {
                    throw new NullPointerException("time");
                }
                mTime.add(time);
                return this;
            }

            public List<TimeStatus> getTimeList() {
                return mTime;
            }

            public int getTimeCount() {
                return mTime.size();
            }

            public TimeStatus getTime(int index) {
                return mTime.get(index);
            }

            @Override
            public void writeTo(ProtoWriter out) {
                for (int index = 0; index < mTime.size(); index++) {
                    out.writeMessage(115279480, mTime.get(index));
                }
            }

            /**
             * Only tag 922235842 (field 115279480, wire type 2) is decoded; every other tag,
             * including the same field with another wire type, goes to skip.
             */
            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    int field = tag >>> 3;
                    // Both tests must pass; a match on field number alone is not enough.
                    if (field == 115279480 && (tag & 7) == 2) {
                        TimeStatus time = new TimeStatus();
                        time.mergeFrom(in.readMessage());
                        mTime.add(time);
                    } else {
                        in.skip(tag);
                    }
                }
            }

            /**
             * Decodes a standalone Overlays from the whole array.
             */
            public static Overlays parseFrom(byte[] data) throws IOException {
                Overlays overlays = new Overlays();
                overlays.mergeFrom(new ProtoReader(data, 0, data.length));
                return overlays;
            }

            /**
             * Text runs at field 1 and an int at field 2 with a presence flag, so a parsed 0 is
             * written back.
             */
            public static final class TimeStatus extends ProtoMessage {
                private final List<TextRuns> mText = new ArrayList<>();
                /**
                 * Presence flag for mLive; set by setLive and by parsing, never cleared.
                 */
                private boolean hasLive;
                private int mLive = 0;

                public TimeStatus addText(TextRuns text) {
                    if (text == null) {
                        throw new NullPointerException("text");
                    }
                    mText.add(text);
                    return this;
                }

                public List<TextRuns> getTextList() {
                    return mText;
                }

                public int getTextCount() {
                    return mText.size();
                }

                public TextRuns getText(int index) {
                    return mText.get(index);
                }

                /**
                 * Marks the int present even when it is 0.
                 */
                public TimeStatus setLive(int live) {
                    mLive = live;
                    hasLive = true;
                    return this;
                }

                public int getLive() {
                    return mLive;
                }

                public boolean hasLive() {
                    return hasLive;
                }

                /**
                 * Writes the text list first, then field 2 only when hasLive is true.
                 */
                @Override
                public void writeTo(ProtoWriter out) {
                    for (int index = 0; index < mText.size(); index++) {
                        out.writeMessage(1, mText.get(index));
                    }
                    if (hasLive) {
                        out.writeInt32(2, mLive);
                    }
                }

                /**
                 * Field 1 is accepted only as tag 10 and field 2 only as tag 16; anything else is
                 * skipped.
                 */
                @Override
                public void mergeFrom(ProtoReader in) throws IOException {
                    while (in.hasMore()) {
                        int tag = in.readTag();
                        int field = tag >>> 3;
                        // Each matching field 1 appends a new TextRuns; a repeated field 2
                        // overwrites mLive.
                        if (field == 1 && (tag & 7) == 2) {
                            TextRuns text = new TextRuns();
                            text.mergeFrom(in.readMessage());
                            mText.add(text);
                        } else if (field == 2 && (tag & 7) == 0) {
                            mLive = in.readInt32();
                            hasLive = true;
                        } else {
                            in.skip(tag);
                        }
                    }
                }

                public static TimeStatus parseFrom(byte[] data) throws IOException {
                    TimeStatus status = new TimeStatus();
                    status.mergeFrom(new ProtoReader(data, 0, data.length));
                    return status;
                }
            }
        }

        /**
         * Holds avatar images under field 100346611.
         */
        public static final class ChannelAvatar extends ProtoMessage {
            private final List<Avatar> mImage = new ArrayList<>();

            public ChannelAvatar addImage(Avatar image) {
                if (image == null) {
                    throw new NullPointerException("image");
                }
                mImage.add(image);
                return this;
            }

            public List<Avatar> getImageList() {
                return mImage;
            }

            public int getImageCount() {
                return mImage.size();
            }

            public Avatar getImage(int index) {
                return mImage.get(index);
            }

            /**
             * Each image goes out with tag 100346611 << 3 | 2 = 802772890.
             */
            @Override
            public void writeTo(ProtoWriter out) {
                for (int index = 0; index < mImage.size(); index++) {
                    out.writeMessage(100346611, mImage.get(index));
                }
            }

            /**
             * Decodes only tag 802772890 into a new Avatar; all other tags are skipped.
             */
            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    int field = tag >>> 3;
                    if (field == 100346611 && (tag & 7) == 2) {
                        Avatar image = new Avatar();
                        image.mergeFrom(in.readMessage());
                        mImage.add(image);
                    } else {
                        in.skip(tag);
                    }
                }
            }

            public static ChannelAvatar parseFrom(byte[] data) throws IOException {
                ChannelAvatar avatar = new ChannelAvatar();
                avatar.mergeFrom(new ProtoReader(data, 0, data.length));
                return avatar;
            }

            /**
             * A single optional thumbnail at field 1 and navigation at field 2.
             */
            public static final class Avatar extends ProtoMessage {
                private Thumbnails mThumbnail;
                private BrowseNavigation mNavigation;

                public Avatar setThumbnail(Thumbnails thumbnail) {
                    mThumbnail = thumbnail;
                    return this;
                }

                public Thumbnails getThumbnail() {
                    return mThumbnail;
                }

                public boolean hasThumbnail() {
                    return mThumbnail != null;
                }

                public Avatar setNavigation(BrowseNavigation navigation) {
                    mNavigation = navigation;
                    return this;
                }

                public BrowseNavigation getNavigation() {
                    return mNavigation;
                }

                public boolean hasNavigation() {
                    return mNavigation != null;
                }

                /**
                 * Writes each part only when non-null; a fresh Avatar writes nothing.
                 */
                @Override
                public void writeTo(ProtoWriter out) {
                    if (hasThumbnail()) {
                        out.writeMessage(1, mThumbnail);
                    }
                    if (hasNavigation()) {
                        out.writeMessage(2, mNavigation);
                    }
                }

                /**
                 * Both fields need wire type 2 (tags 10 and 18), and repeats merge into the
                 * existing child.
                 */
                @Override
                public void mergeFrom(ProtoReader in) throws IOException {
                    while (in.hasMore()) {
                        int tag = in.readTag();
                        int field = tag >>> 3;
                        // First occurrence creates the Thumbnails; later ones add their thumbnails
                        // to it.
                        if (field == 1 && (tag & 7) == 2) {
                            if (mThumbnail == null) {
                                mThumbnail = new Thumbnails();
                            }
                            mThumbnail.mergeFrom(in.readMessage());
                        } else if (field == 2 && (tag & 7) == 2) {
                            if (mNavigation == null) {
                                mNavigation = new BrowseNavigation();
                            }
                            mNavigation.mergeFrom(in.readMessage());
                        } else {
                            in.skip(tag);
                        }
                    }
                }

                public static Avatar parseFrom(byte[] data) throws IOException {
                    Avatar avatar = new Avatar();
                    avatar.mergeFrom(new ProtoReader(data, 0, data.length));
                    return avatar;
                }
            }
        }
    }

    /**
     * A post: author text (1), author thumbnail (2), author endpoint (3), content text (4), post
     * id string (9), attachment (24) and published time (28). The fields are declared in a
     * different order from their numbers, but writeTo follows the numbers.
     */
    public static final class CommunityPostRenderer extends ProtoMessage {
        private TextRuns mAuthor;
        private BrowseNavigation mAuthorEndpoint;
        private Thumbnails mAuthorThumbnail;
        private Attachment mBackstageAttachment;
        private TextRuns mContent;
        /**
         * Empty means absent; writeTo omits field 9 for "".
         */
        private String mPostId = "";
        private TextRuns mPublishedTime;

        public CommunityPostRenderer setAuthor(TextRuns author) {
            mAuthor = author;
            return this;
        }

        public TextRuns getAuthor() {
            return mAuthor;
        }

        public boolean hasAuthor() {
            return mAuthor != null;
        }

        /**
         * Null clears the thumbnail, so field 2 is not written.
         */
        public CommunityPostRenderer setAuthorThumbnail(Thumbnails thumbnail) {
            mAuthorThumbnail = thumbnail;
            return this;
        }

        public Thumbnails getAuthorThumbnail() {
            return mAuthorThumbnail;
        }

        public boolean hasAuthorThumbnail() {
            return mAuthorThumbnail != null;
        }

        public CommunityPostRenderer setAuthorEndpoint(BrowseNavigation authorEndpoint) {
            mAuthorEndpoint = authorEndpoint;
            return this;
        }

        public BrowseNavigation getAuthorEndpoint() {
            return mAuthorEndpoint;
        }

        public boolean hasAuthorEndpoint() {
            return mAuthorEndpoint != null;
        }

        public CommunityPostRenderer setContent(TextRuns content) {
            mContent = content;
            return this;
        }

        public TextRuns getContent() {
            return mContent;
        }

        public boolean hasContent() {
            return mContent != null;
        }

        /**
         * Null becomes "", so getPostId never returns null.
         */
        public CommunityPostRenderer setPostId(String postId) {
            mPostId = postId == null ? "" : postId;
            return this;
        }

        public String getPostId() {
            return mPostId;
        }

        /**
         * Null clears the attachment, so hasBackstageAttachment returns false.
         */
        public CommunityPostRenderer setBackstageAttachment(Attachment backstageAttachment) {
            mBackstageAttachment = backstageAttachment;
            return this;
        }

        public Attachment getBackstageAttachment() {
            return mBackstageAttachment;
        }

        public boolean hasBackstageAttachment() {
            return mBackstageAttachment != null;
        }

        public CommunityPostRenderer setPublishedTime(TextRuns publishedTime) {
            mPublishedTime = publishedTime;
            return this;
        }

        public TextRuns getPublishedTime() {
            return mPublishedTime;
        }

        public boolean hasPublishedTime() {
            return mPublishedTime != null;
        }

        /**
         * Emits fields in ascending order 1, 2, 3, 4, 9, 24, 28, each only when present.
         */
        @Override
        public void writeTo(ProtoWriter out) {
            if (hasAuthor()) {
                out.writeMessage(1, mAuthor);
            }
            if (hasAuthorThumbnail()) {
                out.writeMessage(2, mAuthorThumbnail);
            }
            if (hasAuthorEndpoint()) {
                out.writeMessage(3, mAuthorEndpoint);
            }
            if (hasContent()) {
                out.writeMessage(4, mContent);
            }
            // An empty post id produces no field 9.
            if (!mPostId.isEmpty()) {
                out.writeString(9, mPostId);
            }
            if (hasBackstageAttachment()) {
                out.writeMessage(24, mBackstageAttachment);
            }
            if (hasPublishedTime()) {
                out.writeMessage(28, mPublishedTime);
            }
        }

        /**
         * Message fields are created lazily and merged on repeat; the post id string is replaced
         * by each occurrence.
         */
        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                int field = tag >>> 3;
                // all known fields are length-delimited (wire type 2); anything else is skipped
                switch (field) {
                    case 1:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mAuthor == null) {
                            mAuthor = new TextRuns();
                        }
                        mAuthor.mergeFrom(in.readMessage());
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mAuthorThumbnail == null) {
                            mAuthorThumbnail = new Thumbnails();
                        }
                        mAuthorThumbnail.mergeFrom(in.readMessage());
                        break;
                    case 3:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mAuthorEndpoint == null) {
                            mAuthorEndpoint = new BrowseNavigation();
                        }
                        mAuthorEndpoint.mergeFrom(in.readMessage());
                        break;
                    case 4:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mContent == null) {
                            mContent = new TextRuns();
                        }
                        mContent.mergeFrom(in.readMessage());
                        break;
                    case 9:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        // The last field 9 read wins.
                        mPostId = in.readString();
                        break;
                    case 24:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mBackstageAttachment == null) {
                            mBackstageAttachment = new Attachment();
                        }
                        mBackstageAttachment.mergeFrom(in.readMessage());
                        break;
                    case 28:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        if (mPublishedTime == null) {
                            mPublishedTime = new TextRuns();
                        }
                        mPublishedTime.mergeFrom(in.readMessage());
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone CommunityPostRenderer from the whole array.
         */
        public static CommunityPostRenderer parseFrom(byte[] data) throws IOException {
            CommunityPostRenderer renderer = new CommunityPostRenderer();
            renderer.mergeFrom(new ProtoReader(data, 0, data.length));
            return renderer;
        }

        /**
         * Attachment holding images under field 120744665.
         */
        public static final class Attachment extends ProtoMessage {
            private final List<Image> mBackstageImage = new ArrayList<>();

            public Attachment addBackstageImage(Image image) {
                if (image == null) {
                    throw new NullPointerException("backstageImage");
                }
                mBackstageImage.add(image);
                return this;
            }

            public List<Image> getBackstageImageList() {
                return mBackstageImage;
            }

            public int getBackstageImageCount() {
                return mBackstageImage.size();
            }

            public Image getBackstageImage(int index) {
                return mBackstageImage.get(index);
            }

            /**
             * Each image is written with tag 120744665 << 3 | 2 = 965957322.
             */
            @Override
            public void writeTo(ProtoWriter out) {
                for (int index = 0; index < mBackstageImage.size(); index++) {
                    out.writeMessage(120744665, mBackstageImage.get(index));
                }
            }

            /**
             * Only tag 965957322 becomes an Image; other tags are skipped.
             */
            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    int field = tag >>> 3;
                    if (field == 120744665 && (tag & 7) == 2) {
                        Image image = new Image();
                        image.mergeFrom(in.readMessage());
                        mBackstageImage.add(image);
                    } else {
                        in.skip(tag);
                    }
                }
            }

            public static Attachment parseFrom(byte[] data) throws IOException {
                Attachment attachment = new Attachment();
                attachment.mergeFrom(new ProtoReader(data, 0, data.length));
                return attachment;
            }

            /**
             * Single optional picture at field 1.
             */
            public static final class Image extends ProtoMessage {
                private Thumbnails mPicture;

                public Image setPicture(Thumbnails picture) {
                    mPicture = picture;
                    return this;
                }

                public Thumbnails getPicture() {
                    return mPicture;
                }

                public boolean hasPicture() {
                    return mPicture != null;
                }

                @Override
                public void writeTo(ProtoWriter out) {
                    if (hasPicture()) {
                        out.writeMessage(1, mPicture);
                    }
                }

                /**
                 * Field 1 as wire type 2 merges into one Thumbnails, created on first sight.
                 */
                @Override
                public void mergeFrom(ProtoReader in) throws IOException {
                    while (in.hasMore()) {
                        int tag = in.readTag();
                        int field = tag >>> 3;
                        if (field == 1 && (tag & 7) == 2) {
                            if (mPicture == null) {
                                mPicture = new Thumbnails();
                            }
                            mPicture.mergeFrom(in.readMessage());
                        } else {
                            in.skip(tag);
                        }
                    }
                }

                public static Image parseFrom(byte[] data) throws IOException {
                    Image image = new Image();
                    image.mergeFrom(new ProtoReader(data, 0, data.length));
                    return image;
                }
            }
        }
    }

    /**
     * Account link with an icon (1), image (2), repeated text (3) and navigation (4). The
     * qualified name AccountTabLink.Icon refers to this class's own Icon, not TabRenderer's Icon,
     * which has the same shape.
     */
    public static final class AccountTabLink extends ProtoMessage {
        /**
         * Null means no icon.
         */
        private AccountTabLink.Icon mIconData;
        private Thumbnails mImage;
        private final List<TextRuns> mText = new ArrayList<>();
        private BrowseNavigation mNavigation;

        /**
         * Null clears the icon, so hasIconData returns false and writeTo skips field 1.
         */
        public AccountTabLink setIconData(AccountTabLink.Icon value) { mIconData = value; return this; }
        public AccountTabLink.Icon getIconData() { return mIconData; }
        public boolean hasIconData() { return mIconData != null; }

        /**
         * Null clears the image.
         */
        public AccountTabLink setImage(Thumbnails value) { mImage = value; return this; }
        public Thumbnails getImage() { return mImage; }
        public boolean hasImage() { return mImage != null; }

        /**
         * Appends a text block; null throws NullPointerException named text.
         */
        public AccountTabLink addText(TextRuns value) {
            if (value == null) throw new NullPointerException("text");
            mText.add(value);
            return this;
        }
        /**
         * Returns the live list, not a copy.
         */
        public List<TextRuns> getTextList() { return mText; }
        public int getTextCount() { return mText.size(); }
        public TextRuns getText(int index) { return mText.get(index); }

        /**
         * Null clears the navigation.
         */
        public AccountTabLink setNavigation(BrowseNavigation value) { mNavigation = value; return this; }
        public BrowseNavigation getNavigation() { return mNavigation; }
        public boolean hasNavigation() { return mNavigation != null; }

        /**
         * Writes fields 1 to 4 in order, each only when present; text writes one field 3 per
         * element.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            if (mIconData != null) output.writeMessage(1, mIconData);
            if (mImage != null) output.writeMessage(2, mImage);
            for (int i = 0; i < mText.size(); i++) output.writeMessage(3, mText.get(i));
            if (mNavigation != null) output.writeMessage(4, mNavigation);
        }
        /**
         * The mask 0x07 is the same value as 7 used elsewhere. Singular fields merge on repeat and
         * text entries append.
         */
        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        // Field 1 must be tag 10; with any other wire type it is skipped.
                        if ((tag & 0x07) != 2) { input.skip(tag); break; }
                        if (mIconData == null) mIconData = new AccountTabLink.Icon();
                        mIconData.mergeFrom(input.readMessage());
                        break;
                    case 2:
                        if ((tag & 0x07) != 2) { input.skip(tag); break; }
                        if (mImage == null) mImage = new Thumbnails();
                        mImage.mergeFrom(input.readMessage());
                        break;
                    case 3: {
                        if ((tag & 0x07) != 2) { input.skip(tag); break; }
                        TextRuns item = new TextRuns();
                        item.mergeFrom(input.readMessage());
                        mText.add(item);
                        break;
                    }
                    case 4:
                        if ((tag & 0x07) != 2) { input.skip(tag); break; }
                        if (mNavigation == null) mNavigation = new BrowseNavigation();
                        mNavigation.mergeFrom(input.readMessage());
                        break;
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Decodes a standalone AccountTabLink from the whole array.
         */
        public static AccountTabLink parseFrom(byte[] data) throws IOException {
            AccountTabLink message = new AccountTabLink();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Single int icon type at field 1; 0 is the unset default.
         */
        public static final class Icon extends ProtoMessage {
            private int mIconType = 0;

            /**
             * No presence flag; setting 0 is the same as leaving it unset.
             */
            public Icon setIconType(int value) { mIconType = value; return this; }
            public int getIconType() { return mIconType; }

            /**
             * Writes field 1 only when the type is nonzero.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                if (mIconType != 0) output.writeInt32(1, mIconType);
            }
            /**
             * Field 1 must be a varint (tag 8); the last value wins.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 0x07) != 0) { input.skip(tag); break; }
                            mIconType = input.readInt32();
                            break;
                        default: input.skip(tag); break;
                    }
                }
            }

            public static Icon parseFrom(byte[] data) throws IOException {
                Icon message = new Icon();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    /**
     * Playlist content: repeated videos at field 1 and an id string at field 2.
     */
    public static final class PlaylistData extends ProtoMessage {
        /**
         * Field 1 entries in wire order.
         */
        private final List<PlaylistData.PlaylistVideo> mVideo = new ArrayList<>();
        private String mId = "";

        public PlaylistData addVideo(PlaylistData.PlaylistVideo value) {
            if (value == null) throw new NullPointerException("video");
            mVideo.add(value);
            return this;
        }
        public List<PlaylistData.PlaylistVideo> getVideoList() { return mVideo; }
        public int getVideoCount() { return mVideo.size(); }
        public PlaylistData.PlaylistVideo getVideo(int index) { return mVideo.get(index); }

        /**
         * Null becomes "", and writeTo omits an empty id.
         */
        public PlaylistData setId(String value) { mId = value == null ? "" : value; return this; }
        public String getId() { return mId; }

        /**
         * Writes the video list before the id, matching ascending field numbers.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mVideo.size(); i++) output.writeMessage(1, mVideo.get(i));
            if (mId.length() > 0) output.writeString(2, mId);
        }
        /**
         * Videos append one PlaylistVideo per occurrence; the id is overwritten by each field 2.
         */
        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1: {
                        if ((tag & 0x07) != 2) { input.skip(tag); break; }
                        PlaylistData.PlaylistVideo item = new PlaylistData.PlaylistVideo();
                        item.mergeFrom(input.readMessage());
                        mVideo.add(item);
                        break;
                    }
                    case 2:
                        if ((tag & 0x07) != 2) { input.skip(tag); break; }
                        mId = input.readString();
                        break;
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Decodes a standalone PlaylistData from the whole array.
         */
        public static PlaylistData parseFrom(byte[] data) throws IOException {
            PlaylistData message = new PlaylistData();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Wraps Contents entries under field 53330184.
         */
        public static final class PlaylistVideo extends ProtoMessage {
            private final List<PlaylistData.PlaylistVideo.Contents> mContent = new ArrayList<>();

            public PlaylistData.PlaylistVideo addContent(PlaylistData.PlaylistVideo.Contents value) {
                if (value == null) throw new NullPointerException("content");
                mContent.add(value);
                return this;
            }
            public List<PlaylistData.PlaylistVideo.Contents> getContentList() { return mContent; }
            public int getContentCount() { return mContent.size(); }
            public PlaylistData.PlaylistVideo.Contents getContent(int index) { return mContent.get(index); }

            /**
             * Each entry goes out with tag 53330184 << 3 | 2 = 426641474.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mContent.size(); i++) output.writeMessage(53330184, mContent.get(i));
            }
            /**
             * Only tag 426641474 becomes a Contents; other tags are skipped.
             */
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 53330184: {
                            if ((tag & 0x07) != 2) { input.skip(tag); break; }
                            PlaylistData.PlaylistVideo.Contents item = new PlaylistData.PlaylistVideo.Contents();
                            item.mergeFrom(input.readMessage());
                            mContent.add(item);
                            break;
                        }
                        default: input.skip(tag); break;
                    }
                }
            }

            public static PlaylistData.PlaylistVideo parseFrom(byte[] data) throws IOException {
                PlaylistData.PlaylistVideo message = new PlaylistData.PlaylistVideo();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }

            /**
             * One playlist entry: id (1), thumbnail (2), title and index text lists (3, 4), owner
             * (5), length text list (6), endpoints (7) and an int at 11 without a presence flag.
             */
            public static final class Contents extends ProtoMessage {
                private String mId = "";
                private Thumbnails mThumbnail;
                private final List<TextRuns> mTitle = new ArrayList<>();
                private final List<TextRuns> mIndex = new ArrayList<>();
                private AuthorData mOwner;
                private final List<TextRuns> mLength = new ArrayList<>();
                private final List<PlaylistData.PlaylistVideo.Contents.EndpointData> mEndpoint = new ArrayList<>();
                /**
                 * No presence flag, so 0 is the unset default and is not written.
                 */
                private int mInt11 = 0;

                /**
                 * Null becomes "", so writeTo's length check always has a string.
                 */
                public PlaylistData.PlaylistVideo.Contents setId(String value) { mId = value == null ? "" : value; return this; }
                public String getId() { return mId; }

                /**
                 * Null clears the thumbnail.
                 */
                public PlaylistData.PlaylistVideo.Contents setThumbnail(Thumbnails value) { mThumbnail = value; return this; }
                public Thumbnails getThumbnail() { return mThumbnail; }
                public boolean hasThumbnail() { return mThumbnail != null; }

                public PlaylistData.PlaylistVideo.Contents addTitle(TextRuns value) {
                    if (value == null) throw new NullPointerException("title");
                    mTitle.add(value);
                    return this;
                }
                public List<TextRuns> getTitleList() { return mTitle; }
                public int getTitleCount() { return mTitle.size(); }
                public TextRuns getTitle(int index) { return mTitle.get(index); }

                public PlaylistData.PlaylistVideo.Contents addIndex(TextRuns value) {
                    if (value == null) throw new NullPointerException("index");
                    mIndex.add(value);
                    return this;
                }
                public List<TextRuns> getIndexList() { return mIndex; }
                public int getIndexCount() { return mIndex.size(); }
                public TextRuns getIndex(int index) { return mIndex.get(index); }

                public PlaylistData.PlaylistVideo.Contents setOwner(AuthorData value) { mOwner = value; return this; }
                public AuthorData getOwner() { return mOwner; }
                public boolean hasOwner() { return mOwner != null; }

                public PlaylistData.PlaylistVideo.Contents addLength(TextRuns value) {
                    if (value == null) throw new NullPointerException("length");
                    mLength.add(value);
                    return this;
                }
                public List<TextRuns> getLengthList() { return mLength; }
                public int getLengthCount() { return mLength.size(); }
                public TextRuns getLength(int index) { return mLength.get(index); }

                public PlaylistData.PlaylistVideo.Contents addEndpoint(PlaylistData.PlaylistVideo.Contents.EndpointData value) {
                    if (value == null) throw new NullPointerException("endpoint");
                    mEndpoint.add(value);
                    return this;
                }
                public List<PlaylistData.PlaylistVideo.Contents.EndpointData> getEndpointList() { return mEndpoint; }
                public int getEndpointCount() { return mEndpoint.size(); }
                public PlaylistData.PlaylistVideo.Contents.EndpointData getEndpoint(int index) { return mEndpoint.get(index); }

                /**
                 * Plain store; setInt11(0) leaves field 11 out of writeTo.
                 */
                public PlaylistData.PlaylistVideo.Contents setInt11(int value) { mInt11 = value; return this; }
                public int getInt11() { return mInt11; }

                /**
                 * Fields are written in ascending order 1 to 7, then 11, each only when present or
                 * non-default.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    if (mId.length() > 0) output.writeString(1, mId);
                    if (mThumbnail != null) output.writeMessage(2, mThumbnail);
                    for (int i = 0; i < mTitle.size(); i++) output.writeMessage(3, mTitle.get(i));
                    for (int i = 0; i < mIndex.size(); i++) output.writeMessage(4, mIndex.get(i));
                    if (mOwner != null) output.writeMessage(5, mOwner);
                    for (int i = 0; i < mLength.size(); i++) output.writeMessage(6, mLength.get(i));
                    for (int i = 0; i < mEndpoint.size(); i++) output.writeMessage(7, mEndpoint.get(i));
                    if (mInt11 != 0) output.writeInt32(11, mInt11);
                }
                /**
                 * Singular messages merge on repeat, lists append and scalars overwrite. Field 11
                 * must be a varint (tag 88).
                 */
                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        switch (tag >>> 3) {
                            case 1:
                                if ((tag & 0x07) != 2) { input.skip(tag); break; }
                                mId = input.readString();
                                break;
                            case 2:
                                if ((tag & 0x07) != 2) { input.skip(tag); break; }
                                if (mThumbnail == null) mThumbnail = new Thumbnails();
                                mThumbnail.mergeFrom(input.readMessage());
                                break;
                            case 3: {
                                if ((tag & 0x07) != 2) { input.skip(tag); break; }
                                TextRuns item = new TextRuns();
                                item.mergeFrom(input.readMessage());
                                mTitle.add(item);
                                break;
                            }
                            case 4: {
                                if ((tag & 0x07) != 2) { input.skip(tag); break; }
                                TextRuns item = new TextRuns();
                                item.mergeFrom(input.readMessage());
                                mIndex.add(item);
                                break;
                            }
                            case 5:
                                if ((tag & 0x07) != 2) { input.skip(tag); break; }
                                if (mOwner == null) mOwner = new AuthorData();
                                mOwner.mergeFrom(input.readMessage());
                                break;
                            case 6: {
                                if ((tag & 0x07) != 2) { input.skip(tag); break; }
                                TextRuns item = new TextRuns();
                                item.mergeFrom(input.readMessage());
                                mLength.add(item);
                                break;
                            }
                            case 7: {
                                if ((tag & 0x07) != 2) { input.skip(tag); break; }
                                PlaylistData.PlaylistVideo.Contents.EndpointData item = new PlaylistData.PlaylistVideo.Contents.EndpointData();
                                item.mergeFrom(input.readMessage());
                                mEndpoint.add(item);
                                break;
                            }
                            case 11:
                                // A field 11 with wire type 2 (tag 90) is skipped and leaves
                                // mInt11 unchanged.
                                if ((tag & 0x07) != 0) { input.skip(tag); break; }
                                mInt11 = input.readInt32();
                                break;
                            default: input.skip(tag); break;
                        }
                    }
                }

                public static PlaylistData.PlaylistVideo.Contents parseFrom(byte[] data) throws IOException {
                    PlaylistData.PlaylistVideo.Contents message = new PlaylistData.PlaylistVideo.Contents();
                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                    return message;
                }

                /**
                 * Holds EndpointDataContents under field 48687757, the same number NavigationData
                 * uses for NavData, but here the field is repeated and the child has more fields.
                 */
                public static final class EndpointData extends ProtoMessage {
                    private final List<PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents> mContent = new ArrayList<>();

                    public PlaylistData.PlaylistVideo.Contents.EndpointData addContent(PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents value) {
                        if (value == null) throw new NullPointerException("content");
                        mContent.add(value);
                        return this;
                    }
                    public List<PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents> getContentList() { return mContent; }
                    public int getContentCount() { return mContent.size(); }
                    public PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents getContent(int index) { return mContent.get(index); }

                    /**
                     * Each entry is written with tag 48687757 << 3 | 2 = 389502058.
                     */
                    @Override
                    public void writeTo(ProtoWriter output) {
                        for (int i = 0; i < mContent.size(); i++) output.writeMessage(48687757, mContent.get(i));
                    }
                    /**
                     * Only tag 389502058 becomes an EndpointDataContents; other tags are skipped.
                     */
                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        while (input.hasMore()) {
                            int tag = input.readTag();
                            switch (tag >>> 3) {
                                case 48687757: {
                                    if ((tag & 0x07) != 2) { input.skip(tag); break; }
                                    PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents item = new PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents();
                                    item.mergeFrom(input.readMessage());
                                    mContent.add(item);
                                    break;
                                }
                                default: input.skip(tag); break;
                            }
                        }
                    }

                    public static PlaylistData.PlaylistVideo.Contents.EndpointData parseFrom(byte[] data) throws IOException {
                        PlaylistData.PlaylistVideo.Contents.EndpointData message = new PlaylistData.PlaylistVideo.Contents.EndpointData();
                        message.mergeFrom(new ProtoReader(data, 0, data.length));
                        return message;
                    }

                    /**
                     * Two strings at fields 1 and 2 and an int at field 3.
                     */
                    public static final class EndpointDataContents extends ProtoMessage {
                        private String mId = "";
                        private String mPlaylistId = "";
                        /**
                         * No presence flag; a value of 0 is not written and reads back as 0.
                         */
                        private int mIndex = 0;

                        public PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents setId(String value) { mId = value == null ? "" : value; return this; }
                        public String getId() { return mId; }

                        public PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents setPlaylistId(String value) { mPlaylistId = value == null ? "" : value; return this; }
                        public String getPlaylistId() { return mPlaylistId; }

                        /**
                         * Plain store; setIndex(0) omits field 3 from output.
                         */
                        public PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents setIndex(int value) { mIndex = value; return this; }
                        public int getIndex() { return mIndex; }

                        /**
                         * Writes fields 1, 2 and 3 in order, skipping empty strings and a zero
                         * int.
                         */
                        @Override
                        public void writeTo(ProtoWriter output) {
                            if (mId.length() > 0) output.writeString(1, mId);
                            if (mPlaylistId.length() > 0) output.writeString(2, mPlaylistId);
                            if (mIndex != 0) output.writeInt32(3, mIndex);
                        }
                        /**
                         * Fields 1 and 2 need wire type 2 (tags 10 and 18); field 3 needs wire
                         * type 0 (tag 24). The last occurrence of each wins.
                         */
                        @Override
                        public void mergeFrom(ProtoReader input) throws IOException {
                            while (input.hasMore()) {
                                int tag = input.readTag();
                                switch (tag >>> 3) {
                                    case 1:
                                        if ((tag & 0x07) != 2) { input.skip(tag); break; }
                                        mId = input.readString();
                                        break;
                                    case 2:
                                        if ((tag & 0x07) != 2) { input.skip(tag); break; }
                                        mPlaylistId = input.readString();
                                        break;
                                    case 3:
                                        if ((tag & 0x07) != 0) { input.skip(tag); break; }
                                        mIndex = input.readInt32();
                                        break;
                                    default: input.skip(tag); break;
                                }
                            }
                        }

                        public static PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents parseFrom(byte[] data) throws IOException {
                            PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents message = new PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents();
                            message.mergeFrom(new ProtoReader(data, 0, data.length));
                            return message;
                        }
                    }
                }
            }
        }
    }

  /**
   * A shelf with a header (1), navigation (3) and content (5), each a single optional message that
   * is null when absent.
   */
  public static final class ShelfRenderer extends ProtoMessage {
    private ShelfHeader mHeader;
    private BrowseNavigation mNavigation;
    private Contents mContent;

    /**
     * Null clears the header, so field 1 is not written.
     */
    public ShelfRenderer setHeader(ShelfHeader value) {
      mHeader = value;
      return this;
    }

    public ShelfHeader getHeader() {
      return mHeader;
    }

    public boolean hasHeader() {
      return mHeader != null;
    }

    public ShelfRenderer setNavigation(BrowseNavigation value) {
      mNavigation = value;
      return this;
    }

    public BrowseNavigation getNavigation() {
      return mNavigation;
    }

    public boolean hasNavigation() {
      return mNavigation != null;
    }

    public ShelfRenderer setContent(Contents value) {
      mContent = value;
      return this;
    }

    public Contents getContent() {
      return mContent;
    }

    public boolean hasContent() {
      return mContent != null;
    }

    /**
     * Writes fields 1, 3 and 5 in order, each only when non-null.
     */
    @Override
    public void writeTo(ProtoWriter writer) {
      if (mHeader != null) {
        writer.writeMessage(1, mHeader);
      }
      if (mNavigation != null) {
        writer.writeMessage(3, mNavigation);
      }
      if (mContent != null) {
        writer.writeMessage(5, mContent);
      }
    }

    /**
     * Each present field is created on first sight and merged into on repeats.
     */
    @Override
    public void mergeFrom(ProtoReader reader) throws IOException {
      while (reader.hasMore()) {
        int tag = reader.readTag();
        // The upper bits of a tag hold the field number, the low three bits the wire type.
        switch (tag >>> 3) {
          case 1:
            // continue skips to the next tag, so a wrong wire type neither creates nor changes
            // mHeader.
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mHeader == null) mHeader = new ShelfHeader();
            mHeader.mergeFrom(reader.readMessage());
            break;
          case 3:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mNavigation == null) mNavigation = new BrowseNavigation();
            mNavigation.mergeFrom(reader.readMessage());
            break;
          case 5:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mContent == null) mContent = new Contents();
            mContent.mergeFrom(reader.readMessage());
            break;
          // The default case ends without break because it is last, so there is nothing it could
          // fall through to.
          default:
            reader.skip(tag);
        }
      }
    }

    public static ShelfRenderer parseFrom(byte[] bytes) throws IOException {
      ShelfRenderer message = new ShelfRenderer();
      message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
      return message;
    }

    /**
     * Holds one ShelfContents at field 57988071. ShelfHeader declares its own nested Contents
     * class, which shadows this one inside ShelfHeader.
     */
    public static final class Contents extends ProtoMessage {
      private ShelfContents mShelfContent;

      public Contents setShelfContent(ShelfContents value) {
        mShelfContent = value;
        return this;
      }

      public ShelfContents getShelfContent() {
        return mShelfContent;
      }

      public boolean hasShelfContent() {
        return mShelfContent != null;
      }

      /**
       * Writes with tag 57988071 << 3 | 2 = 463904570 only when the content is present.
       */
      @Override
      public void writeTo(ProtoWriter writer) {
        if (mShelfContent != null) {
          writer.writeMessage(57988071, mShelfContent);
        }
      }

      /**
       * Repeats of field 57988071 merge into one ShelfContents, so their content lists accumulate.
       */
      @Override
      public void mergeFrom(ProtoReader reader) throws IOException {
        while (reader.hasMore()) {
          int tag = reader.readTag();
          switch (tag >>> 3) {
            case 57988071:
              if ((tag & 7) != 2) { reader.skip(tag); continue; }
              if (mShelfContent == null) mShelfContent = new ShelfContents();
              mShelfContent.mergeFrom(reader.readMessage());
              break;
            default:
              reader.skip(tag);
          }
        }
      }

      public static Contents parseFrom(byte[] bytes) throws IOException {
        Contents message = new Contents();
        message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
        return message;
      }

      /**
       * Repeated ShelfContentsContents under field 1.
       */
      public static final class ShelfContents extends ProtoMessage {
        private final List<ShelfContentsContents> mContent = new ArrayList<>();

        public ShelfContents addContent(ShelfContentsContents value) {
          if (value == null) {
            throw new NullPointerException("content");
          }
          mContent.add(value);
          return this;
        }

        public List<ShelfContentsContents> getContentList() {
          return mContent;
        }

        public int getContentCount() {
          return mContent.size();
        }

        public ShelfContentsContents getContent(int index) {
          return mContent.get(index);
        }

        /**
         * One field 1 entry per element, in list order.
         */
        @Override
        public void writeTo(ProtoWriter writer) {
          for (int i = 0; i < mContent.size(); i++) {
            writer.writeMessage(1, mContent.get(i));
          }
        }

        /**
         * Each field 1 message (tag 10) appends a new ShelfContentsContents.
         */
        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
          while (reader.hasMore()) {
            int tag = reader.readTag();
            switch (tag >>> 3) {
              case 1:
                if ((tag & 7) != 2) { reader.skip(tag); continue; }
                ShelfContentsContents val = new ShelfContentsContents();
                val.mergeFrom(reader.readMessage());
                mContent.add(val);
                break;
              default:
                reader.skip(tag);
            }
          }
        }

        public static ShelfContents parseFrom(byte[] bytes) throws IOException {
          ShelfContents message = new ShelfContents();
          message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
          return message;
        }

        /**
         * Uses the same field numbers as IcsContents for videos (50630979), playlists (50742631)
         * and channels (50794305), so these three item kinds encode identically in both places.
         */
        public static final class ShelfContentsContents extends ProtoMessage {
          private final List<CompactVideoRenderer> mVideo = new ArrayList<>();
          private final List<PlaylistRenderer> mPlaylist = new ArrayList<>();
          private final List<ChannelRenderer> mChannel = new ArrayList<>();

          public ShelfContentsContents addVideo(CompactVideoRenderer value) {
            if (value == null) {
              throw new NullPointerException("video");
            }
            mVideo.add(value);
            return this;
          }

          public List<CompactVideoRenderer> getVideoList() {
            return mVideo;
          }

          public int getVideoCount() {
            return mVideo.size();
          }

          public CompactVideoRenderer getVideo(int index) {
            return mVideo.get(index);
          }

          public ShelfContentsContents addPlaylist(PlaylistRenderer value) {
            if (value == null) {
              throw new NullPointerException("playlist");
            }
            mPlaylist.add(value);
            return this;
          }

          public List<PlaylistRenderer> getPlaylistList() {
            return mPlaylist;
          }

          public int getPlaylistCount() {
            return mPlaylist.size();
          }

          public PlaylistRenderer getPlaylist(int index) {
            return mPlaylist.get(index);
          }

          public ShelfContentsContents addChannel(ChannelRenderer value) {
            if (value == null) {
              throw new NullPointerException("channel");
            }
            mChannel.add(value);
            return this;
          }

          public List<ChannelRenderer> getChannelList() {
            return mChannel;
          }

          public int getChannelCount() {
            return mChannel.size();
          }

          public ChannelRenderer getChannel(int index) {
            return mChannel.get(index);
          }

          /**
           * Writes videos, then playlists, then channels, so interleaved input comes out grouped
           * by kind.
           */
          @Override
          public void writeTo(ProtoWriter writer) {
            for (int i = 0; i < mVideo.size(); i++) {
              writer.writeMessage(50630979, mVideo.get(i));
            }
            for (int i = 0; i < mPlaylist.size(); i++) {
              writer.writeMessage(50742631, mPlaylist.get(i));
            }
            for (int i = 0; i < mChannel.size(); i++) {
              writer.writeMessage(50794305, mChannel.get(i));
            }
          }

          /**
           * Each matching tag appends a new renderer to its list; the locals have distinct names
           * because the unbraced cases share one scope.
           */
          @Override
          public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
              int tag = reader.readTag();
              switch (tag >>> 3) {
                case 50630979:
                  // continue skips a wrong wire type without creating a renderer.
                  if ((tag & 7) != 2) { reader.skip(tag); continue; }
                  CompactVideoRenderer videoRenderer = new CompactVideoRenderer();
                  videoRenderer.mergeFrom(reader.readMessage());
                  mVideo.add(videoRenderer);
                  break;
                case 50742631:
                  if ((tag & 7) != 2) { reader.skip(tag); continue; }
                  PlaylistRenderer playlistRenderer = new PlaylistRenderer();
                  playlistRenderer.mergeFrom(reader.readMessage());
                  mPlaylist.add(playlistRenderer);
                  break;
                case 50794305:
                  if ((tag & 7) != 2) { reader.skip(tag); continue; }
                  ChannelRenderer channelRenderer = new ChannelRenderer();
                  channelRenderer.mergeFrom(reader.readMessage());
                  mChannel.add(channelRenderer);
                  break;
                default:
                  reader.skip(tag);
              }
            }
          }

          public static ShelfContentsContents parseFrom(byte[] bytes) throws IOException {
            ShelfContentsContents message = new ShelfContentsContents();
            message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
            return message;
          }
        }
      }
    }

    /**
     * Shelf header holding its own Contents entries under field 1.
     */
    public static final class ShelfHeader extends ProtoMessage {
      /**
       * Here Contents means ShelfHeader.Contents, since the nested class shadows
       * ShelfRenderer.Contents.
       */
      private final List<Contents> mContent = new ArrayList<>();

      public ShelfHeader addContent(Contents value) {
        if (value == null) {
          throw new NullPointerException("content");
        }
        mContent.add(value);
        return this;
      }

      public List<Contents> getContentList() {
        return mContent;
      }

      public int getContentCount() {
        return mContent.size();
      }

      public Contents getContent(int index) {
        return mContent.get(index);
      }

      @Override
      public void writeTo(ProtoWriter writer) {
        for (int i = 0; i < mContent.size(); i++) {
          writer.writeMessage(1, mContent.get(i));
        }
      }

      /**
       * Each field 1 message appends a new ShelfHeader.Contents.
       */
      @Override
      public void mergeFrom(ProtoReader reader) throws IOException {
        while (reader.hasMore()) {
          int tag = reader.readTag();
          switch (tag >>> 3) {
            case 1:
              if ((tag & 7) != 2) { reader.skip(tag); continue; }
              Contents content = new Contents();
              content.mergeFrom(reader.readMessage());
              mContent.add(content);
              break;
            default:
              reader.skip(tag);
          }
        }
      }

      public static ShelfHeader parseFrom(byte[] bytes) throws IOException {
        ShelfHeader message = new ShelfHeader();
        message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
        return message;
      }

      /**
       * A shelf name string at field 1 and navigation entries at field 5.
       */
      public static final class Contents extends ProtoMessage {
        /**
         * Empty means absent; writeTo omits field 1 for "".
         */
        private String mShelfName = "";
        private final List<BrowseNavigation> mNavigation = new ArrayList<>();

        public Contents setShelfName(String value) {
          mShelfName = (value == null) ? "" : value;
          return this;
        }

        public String getShelfName() {
          return mShelfName;
        }

        public Contents addNavigation(BrowseNavigation value) {
          if (value == null) {
            throw new NullPointerException("navigation");
          }
          mNavigation.add(value);
          return this;
        }

        public List<BrowseNavigation> getNavigationList() {
          return mNavigation;
        }

        public int getNavigationCount() {
          return mNavigation.size();
        }

        public BrowseNavigation getNavigation(int index) {
          return mNavigation.get(index);
        }

        /**
         * Writes the name first, when non-empty, then each navigation as field 5.
         */
        @Override
        public void writeTo(ProtoWriter writer) {
          if (mShelfName.length() > 0) {
            writer.writeString(1, mShelfName);
          }
          for (int i = 0; i < mNavigation.size(); i++) {
            writer.writeMessage(5, mNavigation.get(i));
          }
        }

        /**
         * Field 1 needs tag 10 and field 5 needs tag 42; the name is overwritten on repeat and
         * navigations append.
         */
        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
          while (reader.hasMore()) {
            int tag = reader.readTag();
            switch (tag >>> 3) {
              case 1:
                if ((tag & 7) != 2) { reader.skip(tag); continue; }
                mShelfName = reader.readString();
                break;
              case 5:
                if ((tag & 7) != 2) { reader.skip(tag); continue; }
                BrowseNavigation navigation = new BrowseNavigation();
                navigation.mergeFrom(reader.readMessage());
                mNavigation.add(navigation);
                break;
              default:
                reader.skip(tag);
            }
          }
        }

        public static Contents parseFrom(byte[] bytes) throws IOException {
          Contents message = new Contents();
          message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
          return message;
        }
      }
    }
  }

  /**
   * Channel item with an id (1), avatar (2), name (3), sub count (4), handle (5), navigation (6),
   * name2 (9) and avatar2 (16), each single and optional.
   */
  public static final class ChannelRenderer extends ProtoMessage {
    /**
     * Empty means absent, and setId maps null to "".
     */
    private String mId = "";
    private Thumbnails mAvatar;
    private TextRuns mName;
    private TextRuns mSubCount;
    private TextRuns mHandle;
    private BrowseNavigation mNavigation;
    /**
     * Held under field 9, separate from mName at field 3.
     */
    private TextRuns mName2;
    /**
     * Held under field 16, separate from mAvatar at field 2.
     */
    private Thumbnails mAvatar2;

    /**
     * The parentheses around the null test change nothing; null still becomes "".
     */
    public ChannelRenderer setId(String value) {
      mId = (value == null) ? "" : value;
      return this;
    }

    public String getId() {
      return mId;
    }

    public ChannelRenderer setAvatar(Thumbnails value) {
      mAvatar = value;
      return this;
    }

    public Thumbnails getAvatar() {
      return mAvatar;
    }

    public boolean hasAvatar() {
      return mAvatar != null;
    }

    public ChannelRenderer setName(TextRuns value) {
      mName = value;
      return this;
    }

    public TextRuns getName() {
      return mName;
    }

    public boolean hasName() {
      return mName != null;
    }

    public ChannelRenderer setSubCount(TextRuns value) {
      mSubCount = value;
      return this;
    }

    public TextRuns getSubCount() {
      return mSubCount;
    }

    public boolean hasSubCount() {
      return mSubCount != null;
    }

    public ChannelRenderer setHandle(TextRuns value) {
      mHandle = value;
      return this;
    }

    public TextRuns getHandle() {
      return mHandle;
    }

    public boolean hasHandle() {
      return mHandle != null;
    }

    public ChannelRenderer setNavigation(BrowseNavigation value) {
      mNavigation = value;
      return this;
    }

    public BrowseNavigation getNavigation() {
      return mNavigation;
    }

    public boolean hasNavigation() {
      return mNavigation != null;
    }

    public ChannelRenderer setName2(TextRuns value) {
      mName2 = value;
      return this;
    }

    public TextRuns getName2() {
      return mName2;
    }

    public boolean hasName2() {
      return mName2 != null;
    }

    public ChannelRenderer setAvatar2(Thumbnails value) {
      mAvatar2 = value;
      return this;
    }

    public Thumbnails getAvatar2() {
      return mAvatar2;
    }

    public boolean hasAvatar2() {
      return mAvatar2 != null;
    }

    /**
     * Writes present fields in ascending order 1, 2, 3, 4, 5, 6, 9, 16.
     */
    @Override
    public void writeTo(ProtoWriter writer) {
      if (mId.length() > 0) {
        writer.writeString(1, mId);
      }
      if (mAvatar != null) {
        writer.writeMessage(2, mAvatar);
      }
      if (mName != null) {
        writer.writeMessage(3, mName);
      }
      if (mSubCount != null) {
        writer.writeMessage(4, mSubCount);
      }
      if (mHandle != null) {
        writer.writeMessage(5, mHandle);
      }
      if (mNavigation != null) {
        writer.writeMessage(6, mNavigation);
      }
      if (mName2 != null) {
        writer.writeMessage(9, mName2);
      }
      if (mAvatar2 != null) {
        writer.writeMessage(16, mAvatar2);
      }
    }

    /**
     * Message fields are created lazily and merged on repeat; the id string is overwritten by each
     * field 1.
     */
    @Override
    public void mergeFrom(ProtoReader reader) throws IOException {
      while (reader.hasMore()) {
        int tag = reader.readTag();
        switch (tag >>> 3) {
          case 1:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            mId = reader.readString();
            break;
          case 2:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mAvatar == null) mAvatar = new Thumbnails();
            mAvatar.mergeFrom(reader.readMessage());
            break;
          case 3:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mName == null) mName = new TextRuns();
            mName.mergeFrom(reader.readMessage());
            break;
          case 4:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mSubCount == null) mSubCount = new TextRuns();
            mSubCount.mergeFrom(reader.readMessage());
            break;
          case 5:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mHandle == null) mHandle = new TextRuns();
            mHandle.mergeFrom(reader.readMessage());
            break;
          case 6:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mNavigation == null) mNavigation = new BrowseNavigation();
            mNavigation.mergeFrom(reader.readMessage());
            break;
          case 9:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mName2 == null) mName2 = new TextRuns();
            mName2.mergeFrom(reader.readMessage());
            break;
          case 16:
            if ((tag & 7) != 2) { reader.skip(tag); continue; }
            if (mAvatar2 == null) mAvatar2 = new Thumbnails();
            mAvatar2.mergeFrom(reader.readMessage());
            break;
          default:
            reader.skip(tag);
        }
      }
    }

    /**
     * Decodes a standalone ChannelRenderer from the whole array.
     */
    public static ChannelRenderer parseFrom(byte[] bytes) throws IOException {
      ChannelRenderer message = new ChannelRenderer();
      message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
      return message;
    }
  }

    /**
     * About page data with many repeated text and image lists, a web URL string at field 13, and
     * two ints at fields 15 and 23 that carry presence flags, so a zero is written when it was
     * set.
     */
    public static final class AboutRenderer extends ProtoMessage {
        private final List<TextRuns> mChannelDescription = new ArrayList<TextRuns>();
        private final List<ExternalSite> mSite = new ArrayList<ExternalSite>();
        private final List<TextRuns> mTotalViews = new ArrayList<TextRuns>();
        private final List<TextRuns> mJoinDate = new ArrayList<TextRuns>();
        /**
         * Empty means absent; writeTo omits field 13 for "".
         */
        private String mWebUrl = "";
        /**
         * Value for field 15; meaningful only with hasInt15.
         */
        private int mInt15 = 0;
        /**
         * Presence flag for field 15, set by setInt15 and by parsing, never cleared.
         */
        private boolean hasInt15;
        private final List<TextRuns> mChannelName = new ArrayList<TextRuns>();
        private final List<Thumbnails> mAvatar = new ArrayList<Thumbnails>();
        private final List<TextRuns> mCountry = new ArrayList<TextRuns>();
        /**
         * Value for field 23; paired with hasInt23.
         */
        private int mInt23 = 0;
        private boolean hasInt23;

        public AboutRenderer addChannelDescription(TextRuns runs) {
            if (runs == null) {
                throw new NullPointerException("channelDescription");
            }
            this.mChannelDescription.add(runs);
            return this;
        }

        public List<TextRuns> getChannelDescriptionList() {
            return this.mChannelDescription;
        }

        public int getChannelDescriptionCount() {
            return this.mChannelDescription.size();
        }

        public TextRuns getChannelDescription(int index) {
            return this.mChannelDescription.get(index);
        }

        public AboutRenderer addSite(ExternalSite site) {
            if (site == null) {
                throw new NullPointerException("site");
            }
            this.mSite.add(site);
            return this;
        }

        public List<ExternalSite> getSiteList() {
            return this.mSite;
        }

        public int getSiteCount() {
            return this.mSite.size();
        }

        public ExternalSite getSite(int index) {
            return this.mSite.get(index);
        }

        public AboutRenderer addTotalViews(TextRuns runs) {
            if (runs == null) {
                throw new NullPointerException("totalViews");
            }
            this.mTotalViews.add(runs);
            return this;
        }

        public List<TextRuns> getTotalViewsList() {
            return this.mTotalViews;
        }

        public int getTotalViewsCount() {
            return this.mTotalViews.size();
        }

        public TextRuns getTotalViews(int index) {
            return this.mTotalViews.get(index);
        }

        public AboutRenderer addJoinDate(TextRuns runs) {
            if (runs == null) {
                throw new NullPointerException("joinDate");
            }
            this.mJoinDate.add(runs);
            return this;
        }

        public List<TextRuns> getJoinDateList() {
            return this.mJoinDate;
        }

        public int getJoinDateCount() {
            return this.mJoinDate.size();
        }

        public TextRuns getJoinDate(int index) {
            return this.mJoinDate.get(index);
        }

        /**
         * Reassigns the parameter to "" on null before storing, so mWebUrl never holds null.
         */
        public AboutRenderer setWebUrl(String webUrl) {
            if (webUrl == null) {
                webUrl = "";
            }

            this.mWebUrl = webUrl;
            return this;
        }

        public String getWebUrl() {
            return this.mWebUrl;
        }

        /**
         * Sets both value and flag, so even 0 is written as field 15.
         */
        public AboutRenderer setInt15(int value) {
            this.mInt15 = value;
            this.hasInt15 = true;
            return this;
        }

        public int getInt15() {
            return this.mInt15;
        }

        public boolean hasInt15() {
            return this.hasInt15;
        }

        public AboutRenderer addChannelName(TextRuns runs) {
            if (runs == null) {
                throw new NullPointerException("channelName");
            }
            this.mChannelName.add(runs);
            return this;
        }

        public List<TextRuns> getChannelNameList() {
            return this.mChannelName;
        }

        public int getChannelNameCount() {
            return this.mChannelName.size();
        }

        public TextRuns getChannelName(int index) {
            return this.mChannelName.get(index);
        }

        public AboutRenderer addAvatar(Thumbnails thumbnails) {
            if (thumbnails == null) {
                throw new NullPointerException("avatar");
            }
            this.mAvatar.add(thumbnails);
            return this;
        }

        public List<Thumbnails> getAvatarList() {
            return this.mAvatar;
        }

        public int getAvatarCount() {
            return this.mAvatar.size();
        }

        public Thumbnails getAvatar(int index) {
            return this.mAvatar.get(index);
        }

        public AboutRenderer addCountry(TextRuns runs) {
            if (runs == null) {
                throw new NullPointerException("country");
            }
            this.mCountry.add(runs);
            return this;
        }

        public List<TextRuns> getCountryList() {
            return this.mCountry;
        }

        public int getCountryCount() {
            return this.mCountry.size();
        }

        public TextRuns getCountry(int index) {
            return this.mCountry.get(index);
        }

        public AboutRenderer setInt23(int value) {
            this.mInt23 = value;
            this.hasInt23 = true;
            return this;
        }

        public int getInt23() {
            return this.mInt23;
        }

        public boolean hasInt23() {
            return this.hasInt23;
        }

        /**
         * Emits fields in ascending order 1, 2, 5, 6, 13, 15, 19, 20, 21, 23; lists write one
         * entry per element.
         */
        @Override
        public void writeTo(ProtoWriter writer) {
            for (int i = 0; i < this.mChannelDescription.size(); i++) {
                writer.writeMessage(1, this.mChannelDescription.get(i));
            }
            for (int i = 0; i < this.mSite.size(); i++) {
                writer.writeMessage(2, this.mSite.get(i));
            }
            for (int i = 0; i < this.mTotalViews.size(); i++) {
                writer.writeMessage(5, this.mTotalViews.get(i));
            }
            for (int i = 0; i < this.mJoinDate.size(); i++) {
                writer.writeMessage(6, this.mJoinDate.get(i));
            }
            // An empty URL produces no field 13.
            if (this.mWebUrl.length() > 0) {
                writer.writeString(13, this.mWebUrl);
            }
            // The flag decides; mInt15 of 0 is written when hasInt15 is true.
            if (this.hasInt15) {
                writer.writeInt32(15, this.mInt15);
            }
            for (int i = 0; i < this.mChannelName.size(); i++) {
                writer.writeMessage(19, this.mChannelName.get(i));
            }
            for (int i = 0; i < this.mAvatar.size(); i++) {
                writer.writeMessage(20, this.mAvatar.get(i));
            }
            for (int i = 0; i < this.mCountry.size(); i++) {
                writer.writeMessage(21, this.mCountry.get(i));
            }
            if (this.hasInt23) {
                writer.writeInt32(23, this.mInt23);
            }
        }

        /**
         * The tag lives in a variable named i. The switch lists default first, which has no effect
         * on matching.
         */
        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                int i = reader.readTag();
                switch (i >>> 3) {
                    // Unknown field numbers are skipped and dropped.
                    default:
                        reader.skip(i);
                        break;
                    // Braced cases let each one declare its own local named runs inside the shared
                    // switch.
                    case 1: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        TextRuns runs = new TextRuns();
                        runs.mergeFrom(reader.readMessage());
                        this.mChannelDescription.add(runs);
                        break;
                    }
                    case 2: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        ExternalSite site = new ExternalSite();
                        site.mergeFrom(reader.readMessage());
                        this.mSite.add(site);
                        break;
                    }
                    case 5: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        TextRuns runs = new TextRuns();
                        runs.mergeFrom(reader.readMessage());
                        this.mTotalViews.add(runs);
                        break;
                    }
                    case 6: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        TextRuns runs = new TextRuns();
                        runs.mergeFrom(reader.readMessage());
                        this.mJoinDate.add(runs);
                        break;
                    }
                    case 13: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        this.mWebUrl = reader.readString();
                        break;
                    }
                    // Field 15 must be a varint (tag 120); the flag is set only after the value is
                    // read.
                    case 15: {
                        if ((i & 0x7) != 0) {
                            reader.skip(i);
                            break;
                        }
                        this.mInt15 = reader.readInt32();
                        this.hasInt15 = true;
                        break;
                    }
                    case 19: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        TextRuns runs = new TextRuns();
                        runs.mergeFrom(reader.readMessage());
                        this.mChannelName.add(runs);
                        break;
                    }
                    case 20: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        Thumbnails thumbnails = new Thumbnails();
                        thumbnails.mergeFrom(reader.readMessage());
                        this.mAvatar.add(thumbnails);
                        break;
                    }
                    case 21: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        TextRuns runs = new TextRuns();
                        runs.mergeFrom(reader.readMessage());
                        this.mCountry.add(runs);
                        break;
                    }
                    case 23: {
                        if ((i & 0x7) != 0) {
                            reader.skip(i);
                            break;
                        }
                        this.mInt23 = reader.readInt32();
                        this.hasInt23 = true;
                        break;
                    }
                }
            }
        }

        /**
         * Decodes a standalone AboutRenderer from the whole array.
         */
        public static AboutRenderer parseFrom(byte[] bytes) throws IOException {
            AboutRenderer renderer = new AboutRenderer();
            renderer.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
            return renderer;
        }

        /**
         * An external site with link text at field 1 and name text at field 3; field 2 is not
         * modelled.
         */
        public static final class ExternalSite extends ProtoMessage {
            private final List<TextRuns> mLink = new ArrayList<TextRuns>();
            private final List<TextRuns> mName = new ArrayList<TextRuns>();

            public ExternalSite addLink(TextRuns runs) {
                if (runs == null) {
                    throw new NullPointerException("link");
                }
                this.mLink.add(runs);
                return this;
            }

            public List<TextRuns> getLinkList() {
                return this.mLink;
            }

            public int getLinkCount() {
                return this.mLink.size();
            }

            public TextRuns getLink(int index) {
                return this.mLink.get(index);
            }

            public ExternalSite addName(TextRuns runs) {
                if (runs == null) {
                    throw new NullPointerException("name");
                }
                this.mName.add(runs);
                return this;
            }

            public List<TextRuns> getNameList() {
                return this.mName;
            }

            public int getNameCount() {
                return this.mName.size();
            }

            public TextRuns getName(int index) {
                return this.mName.get(index);
            }

            /**
             * Writes all links as field 1, then all names as field 3.
             */
            @Override
            public void writeTo(ProtoWriter writer) {
                for (int i = 0; i < this.mLink.size(); i++) {
                    writer.writeMessage(1, this.mLink.get(i));
                }
                for (int i = 0; i < this.mName.size(); i++) {
                    writer.writeMessage(3, this.mName.get(i));
                }
            }

            /**
             * Field 1 messages (tag 10) and field 3 messages (tag 26) each append a new TextRuns.
             */
            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int i = reader.readTag();
                    switch (i >>> 3) {
                        default:
                            reader.skip(i);
                            break;
                        case 1: {
                            if ((i & 0x7) != 2) {
                                reader.skip(i);
                                break;
                            }
                            TextRuns runs = new TextRuns();
                            runs.mergeFrom(reader.readMessage());
                            this.mLink.add(runs);
                            break;
                        }
                        case 3: {
                            if ((i & 0x7) != 2) {
                                reader.skip(i);
                                break;
                            }
                            TextRuns runs = new TextRuns();
                            runs.mergeFrom(reader.readMessage());
                            this.mName.add(runs);
                            break;
                        }
                    }
                }
            }

            public static ExternalSite parseFrom(byte[] bytes) throws IOException {
                ExternalSite site = new ExternalSite();
                site.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
                return site;
            }
        }
    }

    /**
     * Playlist item: id (1), thumbnail (2), name (3), short owner (4), video count (5), browse
     * navigation (6), bare count (9), separated thumbnail (13), count2 (15), web URL (19) and long
     * owner (21).
     */
    public static final class PlaylistRenderer extends ProtoMessage {
        /**
         * Empty means absent; setId maps null to "".
         */
        private String mId = "";
        private Thumbnails mThumbnail;
        private TextRuns mPlaylistName;
        /**
         * Held under field 4; mLongOwner uses field 21 with the same AuthorData type.
         */
        private AuthorData mShortOwner;
        private TextRuns mVideoCount;
        private BrowseNavigation mPlaylistBrowse;
        private TextRuns mBareVideoCount;
        private Thumbnails mSeparatedThumbnail;
        private TextRuns mVideoCount2;
        private String mWebUrl = "";
        /**
         * Held under field 21.
         */
        private AuthorData mLongOwner;

        /**
         * Replaces a null argument with "" before storing.
         */
        public PlaylistRenderer setId(String id) {
            if (id == null) {
                id = "";
            }
            this.mId = id;
            return this;
        }

        public String getId() {
            return this.mId;
        }

        public PlaylistRenderer setThumbnail(Thumbnails thumbnail) {
            this.mThumbnail = thumbnail;
            return this;
        }

        public Thumbnails getThumbnail() {
            return this.mThumbnail;
        }

        public boolean hasThumbnail() {
            return this.mThumbnail != null;
        }

        public PlaylistRenderer setPlaylistName(TextRuns playlistName) {
            this.mPlaylistName = playlistName;
            return this;
        }

        public TextRuns getPlaylistName() {
            return this.mPlaylistName;
        }

        public boolean hasPlaylistName() {
            return this.mPlaylistName != null;
        }

        public PlaylistRenderer setShortOwner(AuthorData shortOwner) {
            this.mShortOwner = shortOwner;
            return this;
        }

        public AuthorData getShortOwner() {
            return this.mShortOwner;
        }

        public boolean hasShortOwner() {
            return this.mShortOwner != null;
        }

        public PlaylistRenderer setVideoCount(TextRuns videoCount) {
            this.mVideoCount = videoCount;
            return this;
        }

        public TextRuns getVideoCount() {
            return this.mVideoCount;
        }

        public boolean hasVideoCount() {
            return this.mVideoCount != null;
        }

        public PlaylistRenderer setPlaylistBrowse(BrowseNavigation playlistBrowse) {
            this.mPlaylistBrowse = playlistBrowse;
            return this;
        }

        public BrowseNavigation getPlaylistBrowse() {
            return this.mPlaylistBrowse;
        }

        public boolean hasPlaylistBrowse() {
            return this.mPlaylistBrowse != null;
        }

        public PlaylistRenderer setBareVideoCount(TextRuns bareVideoCount) {
            this.mBareVideoCount = bareVideoCount;
            return this;
        }

        public TextRuns getBareVideoCount() {
            return this.mBareVideoCount;
        }

        public boolean hasBareVideoCount() {
            return this.mBareVideoCount != null;
        }

        public PlaylistRenderer setSeparatedThumbnail(Thumbnails separatedThumbnail) {
            this.mSeparatedThumbnail = separatedThumbnail;
            return this;
        }

        public Thumbnails getSeparatedThumbnail() {
            return this.mSeparatedThumbnail;
        }

        public boolean hasSeparatedThumbnail() {
            return this.mSeparatedThumbnail != null;
        }

        public PlaylistRenderer setVideoCount2(TextRuns videoCount2) {
            this.mVideoCount2 = videoCount2;
            return this;
        }

        public TextRuns getVideoCount2() {
            return this.mVideoCount2;
        }

        public boolean hasVideoCount2() {
            return this.mVideoCount2 != null;
        }

        public PlaylistRenderer setWebUrl(String webUrl) {
            if (webUrl == null) {
                webUrl = "";
            }
            this.mWebUrl = webUrl;
            return this;
        }

        public String getWebUrl() {
            return this.mWebUrl;
        }

        public PlaylistRenderer setLongOwner(AuthorData longOwner) {
            this.mLongOwner = longOwner;
            return this;
        }

        public AuthorData getLongOwner() {
            return this.mLongOwner;
        }

        public boolean hasLongOwner() {
            return this.mLongOwner != null;
        }

        /**
         * Writes present fields in ascending order, skipping empty strings and null messages.
         */
        @Override
        public void writeTo(ProtoWriter writer) {
            if (this.mId.length() > 0) {
                writer.writeString(1, this.mId);
            }
            if (this.mThumbnail != null) {
                writer.writeMessage(2, this.mThumbnail);
            }
            if (this.mPlaylistName != null) {
                writer.writeMessage(3, this.mPlaylistName);
            }
            if (this.mShortOwner != null) {
                writer.writeMessage(4, this.mShortOwner);
            }
            if (this.mVideoCount != null) {
                writer.writeMessage(5, this.mVideoCount);
            }
            if (this.mPlaylistBrowse != null) {
                writer.writeMessage(6, this.mPlaylistBrowse);
            }
            if (this.mBareVideoCount != null) {
                writer.writeMessage(9, this.mBareVideoCount);
            }
            if (this.mSeparatedThumbnail != null) {
                writer.writeMessage(13, this.mSeparatedThumbnail);
            }
            if (this.mVideoCount2 != null) {
                writer.writeMessage(15, this.mVideoCount2);
            }
            if (this.mWebUrl.length() > 0) {
                writer.writeString(19, this.mWebUrl);
            }
            if (this.mLongOwner != null) {
                writer.writeMessage(21, this.mLongOwner);
            }
        }

        /**
         * Message fields are created lazily and merged on repeat; the two strings are overwritten
         * by each occurrence.
         */
        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                int i = reader.readTag();
                switch (i >>> 3) {
                    default:
                        reader.skip(i);
                        break;
                    // Case 1 needs no braces because it declares no local variable.
                    case 1:
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        this.mId = reader.readString();
                        break;
                    case 2: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mThumbnail == null) {
                            this.mThumbnail = new Thumbnails();
                        }
                        this.mThumbnail.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 3: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mPlaylistName == null) {
                            this.mPlaylistName = new TextRuns();
                        }
                        this.mPlaylistName.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 4: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mShortOwner == null) {
                            this.mShortOwner = new AuthorData();
                        }
                        this.mShortOwner.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 5: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mVideoCount == null) {
                            this.mVideoCount = new TextRuns();
                        }
                        this.mVideoCount.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 6: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mPlaylistBrowse == null) {
                            this.mPlaylistBrowse = new BrowseNavigation();
                        }
                        this.mPlaylistBrowse.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 9: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mBareVideoCount == null) {
                            this.mBareVideoCount = new TextRuns();
                        }
                        this.mBareVideoCount.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 13: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mSeparatedThumbnail == null) {
                            this.mSeparatedThumbnail = new Thumbnails();
                        }
                        this.mSeparatedThumbnail.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 15: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mVideoCount2 == null) {
                            this.mVideoCount2 = new TextRuns();
                        }
                        this.mVideoCount2.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 19: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        this.mWebUrl = reader.readString();
                        break;
                    }
                    case 21: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mLongOwner == null) {
                            this.mLongOwner = new AuthorData();
                        }
                        this.mLongOwner.mergeFrom(reader.readMessage());
                        break;
                    }
                }
            }
        }

        /**
         * Decodes a standalone PlaylistRenderer from the whole array.
         */
        public static PlaylistRenderer parseFrom(byte[] bytes) throws IOException {
            PlaylistRenderer renderer = new PlaylistRenderer();
            renderer.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
            return renderer;
        }
    }

    /**
     * A list of Thumbnail entries under field 1, shared by many other messages for images.
     */
    public static final class Thumbnails extends ProtoMessage {
        private final List<Thumbnail> mThumb = new ArrayList<>();

        /**
         * Appends a Thumbnail; null throws NullPointerException named thumb.
         */
        public Thumbnails addThumb(final Thumbnail thumb) {
            if (thumb == null) {
                throw new NullPointerException("thumb");
            }
            mThumb.add(thumb);
            return this;
        }

        /**
         * Returns the live list, not a copy.
         */
        public List<Thumbnail> getThumbList() {
            return mThumb;
        }

        public int getThumbCount() {
            return mThumb.size();
        }

        public Thumbnail getThumb(final int index) {
            return mThumb.get(index);
        }

        /**
         * One field 1 entry per Thumbnail, in list order.
         */
        @Override
        public void writeTo(final ProtoWriter output) {
            for (int i = 0; i < mThumb.size(); i++) {
                output.writeMessage(1, mThumb.get(i));
            }
        }

        /**
         * Each field 1 message (tag 10) appends a new Thumbnail; other tags are skipped.
         */
        @Override
        public void mergeFrom(final ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        final Thumbnail item = new Thumbnail();
                        item.mergeFrom(input.readMessage());
                        mThumb.add(item);
                        break;
                    // The default case is last, so leaving out its break cannot cause a
                    // fall-through.
                    default:
                        input.skip(tag);
                }
            }
        }

        /**
         * Decodes a standalone Thumbnails from the whole array.
         */
        public static Thumbnails parseFrom(final byte[] data) throws IOException {
            final Thumbnails m = new Thumbnails();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * A URL string at field 1 with integer width (2) and height (3).
         */
        public static final class Thumbnail extends ProtoMessage {
            /**
             * Empty means absent; setUrl maps null to "".
             */
            private String mUrl = "";
            /**
             * Zero is the default and is not written; there is no presence flag.
             */
            private int mWidth = 0;
            private int mHeight = 0;

            /**
             * Null becomes "", so writeTo's length call always has a string.
             */
            public Thumbnail setUrl(final String url) {
                mUrl = url == null ? "" : url;
                return this;
            }

            public String getUrl() {
                return mUrl;
            }

            /**
             * Plain store; 0 will be omitted from output.
             */
            public Thumbnail setWidth(final int width) {
                mWidth = width;
                return this;
            }

            public int getWidth() {
                return mWidth;
            }

            public Thumbnail setHeight(final int height) {
                mHeight = height;
                return this;
            }

            public int getHeight() {
                return mHeight;
            }

            /**
             * Writes the URL if non-empty, then width and height only when nonzero; a 0 by 0
             * thumbnail writes just its URL.
             */
            @Override
            public void writeTo(final ProtoWriter output) {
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
             * Field 1 needs tag 10; fields 2 and 3 need varint tags 16 and 24. The last occurrence
             * of each wins.
             */
            @Override
            public void mergeFrom(final ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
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
                    }
                }
            }

            public static Thumbnail parseFrom(final byte[] data) throws IOException {
                final Thumbnail m = new Thumbnail();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }
        }
    }


    /**
     * Holds one NavData at field 48687757.
     */
    public static final class NavigationData extends ProtoMessage {
        /**
         * Null means absent.
         */
        private NavData mNavProperties;

        public NavigationData setNavProperties(final NavData navProperties) {
            mNavProperties = navProperties;
            return this;
        }

        public NavData getNavProperties() {
            return mNavProperties;
        }

        public boolean hasNavProperties() {
            return mNavProperties != null;
        }

        /**
         * Writes with tag 389502058 only when the NavData is present.
         */
        @Override
        public void writeTo(final ProtoWriter output) {
            if (mNavProperties != null) {
                output.writeMessage(48687757, mNavProperties);
            }
        }

        /**
         * Repeats of field 48687757 merge into one NavData, created on first sight.
         */
        @Override
        public void mergeFrom(final ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 48687757:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Lazy creation makes later occurrences overwrite the video id inside the
                        // same NavData.
                        if (mNavProperties == null) {
                            mNavProperties = new NavData();
                        }
                        mNavProperties.mergeFrom(input.readMessage());
                        break;
                    default:
                        input.skip(tag);
                }
            }
        }

        public static NavigationData parseFrom(final byte[] data) throws IOException {
            final NavigationData m = new NavigationData();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * Single video id string at field 1.
         */
        public static final class NavData extends ProtoMessage {
            private String mVideoId = "";

            public NavData setVideoId(final String videoId) {
                // A null videoId is stored as "", which writeTo relies on when it calls length().
                mVideoId = videoId == null ? "" : videoId;
                return this;
            }

            public String getVideoId() {
                return mVideoId;
            }

            /**
             * An empty id writes nothing.
             */
            @Override
            public void writeTo(final ProtoWriter output) {
                if (mVideoId.length() > 0) {
                    output.writeString(1, mVideoId);
                }
            }

            /**
             * Field 1 must be tag 10; the last occurrence wins.
             */
            @Override
            public void mergeFrom(final ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mVideoId = input.readString();
                            break;
                        default:
                            input.skip(tag);
                    }
                }
            }

            public static NavData parseFrom(final byte[] data) throws IOException {
                final NavData m = new NavData();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }
        }
    }

    /**
     * Compact video item with a video id string (1) and ten optional messages at fields 2 to 8,
     * 10, 14 and 23.
     */
    public static final class CompactVideoRenderer extends ProtoMessage {
        /**
         * Empty means absent; setVideoId maps null to "".
         */
        private String mVideoId = "";
        /**
         * Field 2 thumbnails; null when absent.
         */
        private Thumbnails mThumblist;
        private TextRuns mTitleData;
        private AuthorData mShortAuthorData;
        private TextRuns mPublishedTimeText;
        private TextRuns mViewCountText;
        private TextRuns mLengthText;
        /**
         * Field 8 navigation wrapper; its NavData carries a separate video id string.
         */
        private NavigationData mNavData;
        private AuthorData mLongAuthorData;
        private Thumbnails mAuthorAvatar;
        private TextRuns mShortViewCounts;

        /**
         * Null becomes "", so getVideoId never returns null.
         */
        public CompactVideoRenderer setVideoId(final String videoId) {
            mVideoId = videoId == null ? "" : videoId;
            return this;
        }

        public String getVideoId() {
            return mVideoId;
        }

        public CompactVideoRenderer setThumblist(final Thumbnails thumblist) {
            mThumblist = thumblist;
            return this;
        }

        public Thumbnails getThumblist() {
            return mThumblist;
        }

        public boolean hasThumblist() {
            return mThumblist != null;
        }

        public CompactVideoRenderer setTitleData(final TextRuns titleData) {
            mTitleData = titleData;
            return this;
        }

        public TextRuns getTitleData() {
            return mTitleData;
        }

        public boolean hasTitleData() {
            return mTitleData != null;
        }

        public CompactVideoRenderer setShortAuthorData(final AuthorData shortAuthorData) {
            mShortAuthorData = shortAuthorData;
            return this;
        }

        public AuthorData getShortAuthorData() {
            return mShortAuthorData;
        }

        public boolean hasShortAuthorData() {
            return mShortAuthorData != null;
        }

        public CompactVideoRenderer setPublishedTimeText(final TextRuns publishedTimeText) {
            mPublishedTimeText = publishedTimeText;
            return this;
        }

        public TextRuns getPublishedTimeText() {
            return mPublishedTimeText;
        }

        public boolean hasPublishedTimeText() {
            return mPublishedTimeText != null;
        }

        public CompactVideoRenderer setViewCountText(final TextRuns viewCountText) {
            mViewCountText = viewCountText;
            return this;
        }

        public TextRuns getViewCountText() {
            return mViewCountText;
        }

        public boolean hasViewCountText() {
            return mViewCountText != null;
        }

        public CompactVideoRenderer setLengthText(final TextRuns lengthText) {
            mLengthText = lengthText;
            return this;
        }

        public TextRuns getLengthText() {
            return mLengthText;
        }

        public boolean hasLengthText() {
            return mLengthText != null;
        }

        /**
         * Null clears the navigation data, so field 8 is not written.
         */
        public CompactVideoRenderer setNavData(final NavigationData navData) {
            mNavData = navData;
            return this;
        }

        public NavigationData getNavData() {
            return mNavData;
        }

        public boolean hasNavData() {
            return mNavData != null;
        }

        public CompactVideoRenderer setLongAuthorData(final AuthorData longAuthorData) {
            mLongAuthorData = longAuthorData;
            return this;
        }

        public AuthorData getLongAuthorData() {
            return mLongAuthorData;
        }

        public boolean hasLongAuthorData() {
            return mLongAuthorData != null;
        }

        public CompactVideoRenderer setAuthorAvatar(Thumbnails thumbnails) {
            mAuthorAvatar = thumbnails;
            return this;
        }

        public Thumbnails getAuthorAvatar() {
            return mAuthorAvatar;
        }

        public boolean hasAuthorAvatar() {
            return mAuthorAvatar != null;
        }

        public CompactVideoRenderer setShortViewCounts(TextRuns shortViewCounts) {
            mShortViewCounts = shortViewCounts;
            return this;
        }

        public TextRuns getShortViewCounts() {
            return mShortViewCounts;
        }

        public boolean hasShortViewCounts() {
            return mShortViewCounts != null;
        }

        /**
         * Writes present fields in ascending order 1 to 8, 10, 14 and 23.
         */
        @Override
        public void writeTo(final ProtoWriter output) {
            if (mVideoId.length() > 0) {
                output.writeString(1, mVideoId);
            }
            if (mThumblist != null) {
                output.writeMessage(2, mThumblist);
            }
            if (mTitleData != null) {
                output.writeMessage(3, mTitleData);
            }
            if (mShortAuthorData != null) {
                output.writeMessage(4, mShortAuthorData);
            }
            if (mPublishedTimeText != null) {
                output.writeMessage(5, mPublishedTimeText);
            }
            if (mViewCountText != null) {
                output.writeMessage(6, mViewCountText);
            }
            if (mLengthText != null) {
                output.writeMessage(7, mLengthText);
            }
            if (mNavData != null) {
                output.writeMessage(8, mNavData);
            }
            if (mLongAuthorData != null) {
                output.writeMessage(10, mLongAuthorData);
            }
            if (mAuthorAvatar != null) {
                output.writeMessage(14, mAuthorAvatar);
            }
            if (mShortViewCounts != null) {
                output.writeMessage(23, mShortViewCounts);
            }
        }

        /**
         * Message fields are created lazily and merged on repeat; the video id string is
         * overwritten by each field 1.
         */
        @Override
        public void mergeFrom(final ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mVideoId = input.readString();
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mThumblist == null) {
                            mThumblist = new Thumbnails();
                        }
                        mThumblist.mergeFrom(input.readMessage());
                        break;
                    case 3:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mTitleData == null) {
                            mTitleData = new TextRuns();
                        }
                        mTitleData.mergeFrom(input.readMessage());
                        break;
                    case 4:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mShortAuthorData == null) {
                            mShortAuthorData = new AuthorData();
                        }
                        mShortAuthorData.mergeFrom(input.readMessage());
                        break;
                    case 5:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mPublishedTimeText == null) {
                            mPublishedTimeText = new TextRuns();
                        }
                        mPublishedTimeText.mergeFrom(input.readMessage());
                        break;
                    case 6:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mViewCountText == null) {
                            mViewCountText = new TextRuns();
                        }
                        mViewCountText.mergeFrom(input.readMessage());
                        break;
                    case 7:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mLengthText == null) {
                            mLengthText = new TextRuns();
                        }
                        mLengthText.mergeFrom(input.readMessage());
                        break;
                    case 8:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mNavData == null) {
                            mNavData = new NavigationData();
                        }
                        mNavData.mergeFrom(input.readMessage());
                        break;
                    case 10:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mLongAuthorData == null) {
                            mLongAuthorData = new AuthorData();
                        }
                        mLongAuthorData.mergeFrom(input.readMessage());
                        break;
                    case 14:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mAuthorAvatar == null) {
                            mAuthorAvatar = new Thumbnails();
                        }
                        mAuthorAvatar.mergeFrom(input.readMessage());
                        break;
                    case 23:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mShortViewCounts == null) {
                            mShortViewCounts = new TextRuns();
                        }
                        mShortViewCounts.mergeFrom(input.readMessage());
                        break;
                    default:
                        input.skip(tag);
                }
            }
        }

        /**
         * Decodes a standalone CompactVideoRenderer from the whole array.
         */
        public static CompactVideoRenderer parseFrom(final byte[] data) throws IOException {
            final CompactVideoRenderer m = new CompactVideoRenderer();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }
    }

    /**
     * Wraps one AuthorDataContent at field 1.
     */
    public static final class AuthorData extends ProtoMessage {
        private AuthorDataContent mContent;

        /**
         * Null clears the content, so hasContent returns false.
         */
        public AuthorData setContent(final AuthorDataContent content) {
            mContent = content;
            return this;
        }

        public AuthorDataContent getContent() {
            return mContent;
        }

        public boolean hasContent() {
            return mContent != null;
        }

        /**
         * Writes field 1 only when content is present.
         */
        @Override
        public void writeTo(final ProtoWriter output) {
            if (mContent != null) {
                output.writeMessage(1, mContent);
            }
        }

        /**
         * Repeats of field 1 merge into one AuthorDataContent.
         */
        @Override
        public void mergeFrom(final ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mContent == null) {
                            mContent = new AuthorDataContent();
                        }
                        mContent.mergeFrom(input.readMessage());
                        break;
                    default:
                        input.skip(tag);
                }
            }
        }

        public static AuthorData parseFrom(final byte[] data) throws IOException {
            final AuthorData m = new AuthorData();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * A display name string at field 1 and navigation at field 5.
         */
        public static final class AuthorDataContent extends ProtoMessage {
            /**
             * Empty means absent; the setter maps null to "".
             */
            private String mAuthorDisplayName = "";
            private BrowseNavigation mNavigation;

            public AuthorDataContent setAuthorDisplayName(final String authorDisplayName) {
                mAuthorDisplayName = authorDisplayName == null ? "" : authorDisplayName;
                return this;
            }

            public String getAuthorDisplayName() {
                return mAuthorDisplayName;
            }

            public AuthorDataContent setNavigation(final BrowseNavigation navigation) {
                mNavigation = navigation;
                return this;
            }

            public BrowseNavigation getNavigation() {
                return mNavigation;
            }

            public boolean hasNavigation() {
                return mNavigation != null;
            }

            /**
             * Writes the name when non-empty and the navigation when non-null.
             */
            @Override
            public void writeTo(final ProtoWriter output) {
                if (mAuthorDisplayName.length() > 0) {
                    output.writeString(1, mAuthorDisplayName);
                }
                if (mNavigation != null) {
                    output.writeMessage(5, mNavigation);
                }
            }

            /**
             * Field 1 needs tag 10 and field 5 needs tag 42; the name is overwritten and the
             * navigation merged on repeat.
             */
            @Override
            public void mergeFrom(final ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mAuthorDisplayName = input.readString();
                            break;
                        case 5:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            if (mNavigation == null) {
                                mNavigation = new BrowseNavigation();
                            }
                            mNavigation.mergeFrom(input.readMessage());
                            break;
                        default:
                            input.skip(tag);
                    }
                }
            }

            public static AuthorDataContent parseFrom(final byte[] data) throws IOException {
                final AuthorDataContent m = new AuthorDataContent();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }
        }

    }

    /**
     * Wraps one BrowseData at field 48687626; many renderers use it for their navigation targets.
     */
    public static final class BrowseNavigation extends ProtoMessage {
        private BrowseData mData;

        /**
         * Null clears the data, so writeTo writes nothing.
         */
        public BrowseNavigation setData(final BrowseData data) {
            mData = data;
            return this;
        }

        public BrowseData getData() {
            return mData;
        }

        public boolean hasData() {
            return mData != null;
        }

        /**
         * Writes with tag 48687626 << 3 | 2 = 389501010 only when data is present.
         */
        @Override
        public void writeTo(final ProtoWriter output) {
            if (mData != null) {
                output.writeMessage(48687626, mData);
            }
        }

        /**
         * Repeats of field 48687626 merge into one BrowseData, so each later string replaces the
         * earlier one.
         */
        @Override
        public void mergeFrom(final ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 48687626:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        if (mData == null) {
                            mData = new BrowseData();
                        }
                        mData.mergeFrom(input.readMessage());
                        break;
                    default:
                        input.skip(tag);
                }
            }
        }

        public static BrowseNavigation parseFrom(final byte[] data) throws IOException {
            final BrowseNavigation m = new BrowseNavigation();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * Three strings at fields 2, 3 and 4; field 1 is not modelled.
         */
        public static final class BrowseData extends ProtoMessage {
            /**
             * Empty means absent; each setter maps null to "".
             */
            private String mBrowseId = "";
            private String mParams = "";
            private String mCanonicalBaseUrl = "";

            public BrowseData setBrowseId(final String browseId) {
                mBrowseId = browseId == null ? "" : browseId;
                return this;
            }

            public String getBrowseId() {
                return mBrowseId;
            }

            public BrowseData setParams(final String params) {
                mParams = params == null ? "" : params;
                return this;
            }

            public String getParams() {
                return mParams;
            }

            public BrowseData setCanonicalBaseUrl(final String canonicalBaseUrl) {
                mCanonicalBaseUrl = canonicalBaseUrl == null ? "" : canonicalBaseUrl;
                return this;
            }

            public String getCanonicalBaseUrl() {
                return mCanonicalBaseUrl;
            }

            /**
             * Writes fields 2, 3 and 4 in order, skipping any empty string.
             */
            @Override
            public void writeTo(final ProtoWriter output) {
                if (mBrowseId.length() > 0) {
                    output.writeString(2, mBrowseId);
                }
                if (mParams.length() > 0) {
                    output.writeString(3, mParams);
                }
                if (mCanonicalBaseUrl.length() > 0) {
                    output.writeString(4, mCanonicalBaseUrl);
                }
            }

            /**
             * Fields 2, 3 and 4 need wire type 2 (tags 18, 26, 34); the last occurrence of each
             * wins.
             */
            @Override
            public void mergeFrom(final ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 2:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mBrowseId = input.readString();
                            break;
                        case 3:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mParams = input.readString();
                            break;
                        case 4:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            mCanonicalBaseUrl = input.readString();
                            break;
                        default:
                            input.skip(tag);
                    }
                }
            }

            public static BrowseData parseFrom(final byte[] data) throws IOException {
                final BrowseData m = new BrowseData();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }
        }
    }

    /**
     * An int at field 1 and ContinuationData entries at field 52047593.
     */
    public static final class NextRequest extends ProtoMessage {

        /**
         * Plain int without a presence flag; 0 is not written.
         */
        private int mInt1;
        private final List<ContinuationData> mContinuation = new ArrayList<ContinuationData>();

        /**
         * Sets mInt1 to 0 explicitly, the same value Java would give by default.
         */
        public NextRequest() {
            this.mInt1 = 0;
        }

        /**
         * setInt1(0) makes field 1 vanish from writeTo output.
         */
        public NextRequest setInt1(int value) {
            mInt1 = value;
            return this;
        }

        public int getInt1() {
            return mInt1;
        }

        public NextRequest addContinuation(ContinuationData value) {
            if (value == null) throw new NullPointerException("continuation");
            mContinuation.add(value);
            return this;
        }

        public List<ContinuationData> getContinuationList() {
            return mContinuation;
        }

        public int getContinuationCount() {
            return mContinuation.size();
        }

        public ContinuationData getContinuation(int index) {
            return mContinuation.get(index);
        }

        /**
         * Writes field 1 when nonzero, then each continuation with tag 416380746.
         */
        @Override
        public void writeTo(ProtoWriter out) {
            if (mInt1 != 0) out.writeInt32(1, mInt1);
            for (int i = 0; i < mContinuation.size(); i++) {
                out.writeMessage(52047593, mContinuation.get(i));
            }
        }

        /**
         * Field 1 must be a varint (tag 8); continuations append one new entry per occurrence.
         */
        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 0) { in.skip(tag); break; }
                        mInt1 = in.readInt32();
                        break;
                    case 52047593:
                        if ((tag & 7) != 2) { in.skip(tag); break; }
                        ContinuationData continuation = new ContinuationData();
                        continuation.mergeFrom(in.readMessage());
                        mContinuation.add(continuation);
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone NextRequest from the whole array.
         */
        public static NextRequest parseFrom(byte[] data) throws IOException {
            NextRequest m = new NextRequest();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * A token string at field 1 and an int at field 2, both treating the default as absent.
         */
        public static final class ContinuationData extends ProtoMessage {

            /**
             * Initialised to "" in the constructor, so it never holds null.
             */
            private String mToken;
            private int mInt2;

            /**
             * Both fields start at their defaults, so a fresh ContinuationData writes nothing.
             */
            public ContinuationData() {
                this.mToken = "";
                this.mInt2 = 0;
            }

            /**
             * Null becomes "", matching the constructor's initial value.
             */
            public ContinuationData setToken(String value) {
                mToken = value != null ? value : "";
                return this;
            }

            public String getToken() {
                return mToken;
            }

            public ContinuationData setInt2(int value) {
                mInt2 = value;
                return this;
            }

            public int getInt2() {
                return mInt2;
            }

            /**
             * Writes the token when non-empty and the int when nonzero.
             */
            @Override
            public void writeTo(ProtoWriter out) {
                if (mToken.length() > 0) out.writeString(1, mToken);
                if (mInt2 != 0) out.writeInt32(2, mInt2);
            }

            /**
             * Field 1 needs tag 10 and field 2 needs tag 16; the last occurrence of each wins.
             */
            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            mToken = in.readString();
                            break;
                        case 2:
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mInt2 = in.readInt32();
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            public static ContinuationData parseFrom(byte[] data) throws IOException {
                ContinuationData m = new ContinuationData();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

        }

    }

    /**
     * Holds SubContents under field 55419609.
     */
    public static final class SubscribeButtonData extends ProtoMessage {

        /**
         * Field 55419609 entries.
         */
        private final List<SubContents> mContent = new ArrayList<SubContents>();

        public SubscribeButtonData addContent(SubContents value) {
            if (value == null) throw new NullPointerException("content");
            mContent.add(value);
            return this;
        }

        public List<SubContents> getContentList() {
            return mContent;
        }

        public int getContentCount() {
            return mContent.size();
        }

        public SubContents getContent(int index) {
            return mContent.get(index);
        }

        /**
         * Each entry goes out with tag 55419609 << 3 | 2 = 443356874.
         */
        @Override
        public void writeTo(ProtoWriter out) {
            for (int i = 0; i < mContent.size(); i++) {
                out.writeMessage(55419609, mContent.get(i));
            }
        }

        /**
         * Only tag 443356874 becomes a SubContents; other tags are skipped.
         */
        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                switch (tag >>> 3) {
                    case 55419609:
                        if ((tag & 7) != 2) { in.skip(tag); break; }
                        SubContents contents = new SubContents();
                        contents.mergeFrom(in.readMessage());
                        mContent.add(contents);
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone SubscribeButtonData from the whole array.
         */
        public static SubscribeButtonData parseFrom(byte[] data) throws IOException {
            SubscribeButtonData m = new SubscribeButtonData();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * Button state with text lists, four ints with presence flags (3, 4, 6, 8), a channel id
         * (7), three label lists (12, 13, 16), actions (18) and an identifier string (31).
         */
        public static final class SubContents extends ProtoMessage {

            /**
             * Field 1 entries.
             */
            private final List<TextRuns> mSubscribeButton = new ArrayList<TextRuns>();
            private int mInt3;
            private boolean hasInt3;
            private int mInt4;
            private boolean hasInt4;
            private int mInt6;
            private boolean hasInt6;
            /**
             * Initialised to "" by the constructor; empty means absent.
             */
            private String mChannelId;
            private int mInt8;
            private boolean hasInt8;
            private final List<TextRuns> mSubscribedLabel = new ArrayList<TextRuns>();
            private final List<TextRuns> mSubscribeLabel = new ArrayList<TextRuns>();
            private final List<TextRuns> mUnsubscribeLabel = new ArrayList<TextRuns>();
            private final List<SubAction> mAction = new ArrayList<SubAction>();
            /**
             * Field 31; empty means absent.
             */
            private String mIdentifier;

            /**
             * Strings start as "" so writeTo's length calls never see null; the presence flags are
             * left false, so no int is written until it is set.
             */
            public SubContents() {
                this.mInt3 = 0;
                this.mInt4 = 0;
                this.mInt6 = 0;
                this.mChannelId = "";
                this.mInt8 = 0;
                this.mIdentifier = "";
            }

            public SubContents addSubscribeButton(TextRuns value) {
                if (value == null) throw new NullPointerException("subscribeButton");
                mSubscribeButton.add(value);
                return this;
            }

            public List<TextRuns> getSubscribeButtonList() {
                return mSubscribeButton;
            }

            public int getSubscribeButtonCount() {
                return mSubscribeButton.size();
            }

            public TextRuns getSubscribeButton(int index) {
                return mSubscribeButton.get(index);
            }

            /**
             * Sets value and flag, so even 0 is written as field 3.
             */
            public SubContents setInt3(int value) {
                mInt3 = value;
                hasInt3 = true;
                return this;
            }

            public int getInt3() {
                return mInt3;
            }

            public boolean hasInt3() {
                return hasInt3;
            }

            public SubContents setInt4(int value) {
                mInt4 = value;
                hasInt4 = true;
                return this;
            }

            public int getInt4() {
                return mInt4;
            }

            public boolean hasInt4() {
                return hasInt4;
            }

            public SubContents setInt6(int value) {
                mInt6 = value;
                hasInt6 = true;
                return this;
            }

            public int getInt6() {
                return mInt6;
            }

            public boolean hasInt6() {
                return hasInt6;
            }

            /**
             * Null becomes "", so getChannelId never returns null.
             */
            public SubContents setChannelId(String value) {
                mChannelId = value != null ? value : "";
                return this;
            }

            public String getChannelId() {
                return mChannelId;
            }

            public SubContents setInt8(int value) {
                mInt8 = value;
                hasInt8 = true;
                return this;
            }

            public int getInt8() {
                return mInt8;
            }

            public boolean hasInt8() {
                return hasInt8;
            }

            public SubContents addSubscribedLabel(TextRuns value) {
                if (value == null) throw new NullPointerException("subscribedLabel");
                mSubscribedLabel.add(value);
                return this;
            }

            public List<TextRuns> getSubscribedLabelList() {
                return mSubscribedLabel;
            }

            public int getSubscribedLabelCount() {
                return mSubscribedLabel.size();
            }

            public TextRuns getSubscribedLabel(int index) {
                return mSubscribedLabel.get(index);
            }

            public SubContents addSubscribeLabel(TextRuns value) {
                if (value == null) throw new NullPointerException("subscribeLabel");
                mSubscribeLabel.add(value);
                return this;
            }

            public List<TextRuns> getSubscribeLabelList() {
                return mSubscribeLabel;
            }

            public int getSubscribeLabelCount() {
                return mSubscribeLabel.size();
            }

            public TextRuns getSubscribeLabel(int index) {
                return mSubscribeLabel.get(index);
            }

            public SubContents addUnsubscribeLabel(TextRuns value) {
                if (value == null) throw new NullPointerException("unsubscribeLabel");
                mUnsubscribeLabel.add(value);
                return this;
            }

            public List<TextRuns> getUnsubscribeLabelList() {
                return mUnsubscribeLabel;
            }

            public int getUnsubscribeLabelCount() {
                return mUnsubscribeLabel.size();
            }

            public TextRuns getUnsubscribeLabel(int index) {
                return mUnsubscribeLabel.get(index);
            }

            /**
             * Appends an action; null throws NullPointerException named action.
             */
            public SubContents addAction(SubAction value) {
                if (value == null) throw new NullPointerException("action");
                mAction.add(value);
                return this;
            }

            public List<SubAction> getActionList() {
                return mAction;
            }

            public int getActionCount() {
                return mAction.size();
            }

            public SubAction getAction(int index) {
                return mAction.get(index);
            }

            /**
             * Null becomes "", and writeTo then omits field 31.
             */
            public SubContents setIdentifier(String value) {
                mIdentifier = value != null ? value : "";
                return this;
            }

            public String getIdentifier() {
                return mIdentifier;
            }

            /**
             * Writes fields in ascending order 1, 3, 4, 6, 7, 8, 12, 13, 16, 18, 31; the flagged
             * ints are written whenever their flags are set.
             */
            @Override
            public void writeTo(ProtoWriter out) {
                for (int i = 0; i < mSubscribeButton.size(); i++) {
                    out.writeMessage(1, mSubscribeButton.get(i));
                }
                // Flag-driven writes: an int set to 0 is still emitted.
                if (hasInt3) out.writeInt32(3, mInt3);
                if (hasInt4) out.writeInt32(4, mInt4);
                if (hasInt6) out.writeInt32(6, mInt6);
                if (mChannelId.length() > 0) out.writeString(7, mChannelId);
                if (hasInt8) out.writeInt32(8, mInt8);
                for (int i = 0; i < mSubscribedLabel.size(); i++) {
                    out.writeMessage(12, mSubscribedLabel.get(i));
                }
                for (int i = 0; i < mSubscribeLabel.size(); i++) {
                    out.writeMessage(13, mSubscribeLabel.get(i));
                }
                for (int i = 0; i < mUnsubscribeLabel.size(); i++) {
                    out.writeMessage(16, mUnsubscribeLabel.get(i));
                }
                for (int i = 0; i < mAction.size(); i++) {
                    out.writeMessage(18, mAction.get(i));
                }
                if (mIdentifier.length() > 0) out.writeString(31, mIdentifier);
            }

            /**
             * Fields 3, 4, 6 and 8 must be varints; the rest must be length-delimited. Scalars
             * overwrite, and lists append one entry per occurrence.
             */
            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            // The locals button, subscribed, subscribe, unsubscribe and action
                            // each have a distinct name because the unbraced cases share one
                            // switch scope.
                            TextRuns button = new TextRuns();
                            button.mergeFrom(in.readMessage());
                            mSubscribeButton.add(button);
                            break;
                        case 3:
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mInt3 = in.readInt32();
                            hasInt3 = true;
                            break;
                        case 4:
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mInt4 = in.readInt32();
                            hasInt4 = true;
                            break;
                        case 6:
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mInt6 = in.readInt32();
                            hasInt6 = true;
                            break;
                        case 7:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            mChannelId = in.readString();
                            break;
                        case 8:
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mInt8 = in.readInt32();
                            hasInt8 = true;
                            break;
                        case 12:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            TextRuns subscribed = new TextRuns();
                            subscribed.mergeFrom(in.readMessage());
                            mSubscribedLabel.add(subscribed);
                            break;
                        case 13:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            TextRuns subscribe = new TextRuns();
                            subscribe.mergeFrom(in.readMessage());
                            mSubscribeLabel.add(subscribe);
                            break;
                        case 16:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            TextRuns unsubscribe = new TextRuns();
                            unsubscribe.mergeFrom(in.readMessage());
                            mUnsubscribeLabel.add(unsubscribe);
                            break;
                        case 18:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            SubAction action = new SubAction();
                            action.mergeFrom(in.readMessage());
                            mAction.add(action);
                            break;
                        case 31:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            mIdentifier = in.readString();
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            public static SubContents parseFrom(byte[] data) throws IOException {
                SubContents m = new SubContents();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

            /**
             * Holds Sub1 entries at field 68997349 and Sub2 entries at field 68997401.
             */
            public static final class SubAction extends ProtoMessage {

                private final List<Sub1> mSubscr1 = new ArrayList<Sub1>();
                private final List<Sub2> mSubscr2 = new ArrayList<Sub2>();

                public SubAction addSubscr1(Sub1 value) {
                    if (value == null) throw new NullPointerException("subscr1");
                    mSubscr1.add(value);
                    return this;
                }

                public List<Sub1> getSubscr1List() {
                    return mSubscr1;
                }

                public int getSubscr1Count() {
                    return mSubscr1.size();
                }

                public Sub1 getSubscr1(int index) {
                    return mSubscr1.get(index);
                }

                public SubAction addSubscr2(Sub2 value) {
                    if (value == null) throw new NullPointerException("subscr2");
                    mSubscr2.add(value);
                    return this;
                }

                public List<Sub2> getSubscr2List() {
                    return mSubscr2;
                }

                public int getSubscr2Count() {
                    return mSubscr2.size();
                }

                public Sub2 getSubscr2(int index) {
                    return mSubscr2.get(index);
                }

                /**
                 * Writes all Sub1 entries (tag 551978794), then all Sub2 entries (tag 551979210).
                 */
                @Override
                public void writeTo(ProtoWriter out) {
                    for (int i = 0; i < mSubscr1.size(); i++) {
                        out.writeMessage(68997349, mSubscr1.get(i));
                    }
                    for (int i = 0; i < mSubscr2.size(); i++) {
                        out.writeMessage(68997401, mSubscr2.get(i));
                    }
                }

                /**
                 * Each matching tag appends a new Sub1 or Sub2; other tags are skipped.
                 */
                @Override
                public void mergeFrom(ProtoReader in) throws IOException {
                    while (in.hasMore()) {
                        int tag = in.readTag();
                        switch (tag >>> 3) {
                            case 68997349:
                                if ((tag & 7) != 2) { in.skip(tag); break; }
                                Sub1 first = new Sub1();
                                first.mergeFrom(in.readMessage());
                                mSubscr1.add(first);
                                break;
                            case 68997401:
                                if ((tag & 7) != 2) { in.skip(tag); break; }
                                Sub2 second = new Sub2();
                                second.mergeFrom(in.readMessage());
                                mSubscr2.add(second);
                                break;
                            default:
                                in.skip(tag);
                                break;
                        }
                    }
                }

                public static SubAction parseFrom(byte[] data) throws IOException {
                    SubAction m = new SubAction();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }

                /**
                 * An id string at field 1 and a params string at field 3.
                 */
                public static final class Sub1 extends ProtoMessage {

                    private String mId;
                    private String mParams;

                    /**
                     * Both strings start empty, so a fresh Sub1 encodes to nothing.
                     */
                    public Sub1() {
                        this.mId = "";
                        this.mParams = "";
                    }

                    public Sub1 setId(String value) {
                        mId = value != null ? value : "";
                        return this;
                    }

                    public String getId() {
                        return mId;
                    }

                    public Sub1 setParams(String value) {
                        mParams = value != null ? value : "";
                        return this;
                    }

                    public String getParams() {
                        return mParams;
                    }

                    /**
                     * Writes each string only when non-empty.
                     */
                    @Override
                    public void writeTo(ProtoWriter out) {
                        if (mId.length() > 0) out.writeString(1, mId);
                        if (mParams.length() > 0) out.writeString(3, mParams);
                    }

                    /**
                     * Field 1 needs tag 10 and field 3 needs tag 26; the last occurrence wins.
                     */
                    @Override
                    public void mergeFrom(ProtoReader in) throws IOException {
                        while (in.hasMore()) {
                            int tag = in.readTag();
                            switch (tag >>> 3) {
                                case 1:
                                    if ((tag & 7) != 2) { in.skip(tag); break; }
                                    mId = in.readString();
                                    break;
                                case 3:
                                    if ((tag & 7) != 2) { in.skip(tag); break; }
                                    mParams = in.readString();
                                    break;
                                default:
                                    in.skip(tag);
                                    break;
                            }
                        }
                    }

                    public static Sub1 parseFrom(byte[] data) throws IOException {
                        Sub1 m = new Sub1();
                        m.mergeFrom(new ProtoReader(data, 0, data.length));
                        return m;
                    }

                }

                /**
                 * Same shape as Sub1, but params sits at field 4 rather than 3, so the two types
                 * are not interchangeable on the wire.
                 */
                public static final class Sub2 extends ProtoMessage {

                    private String mId;
                    private String mParams;

                    public Sub2() {
                        this.mId = "";
                        this.mParams = "";
                    }

                    public Sub2 setId(String value) {
                        mId = value != null ? value : "";
                        return this;
                    }

                    public String getId() {
                        return mId;
                    }

                    public Sub2 setParams(String value) {
                        mParams = value != null ? value : "";
                        return this;
                    }

                    public String getParams() {
                        return mParams;
                    }

                    /**
                     * Writes the id as field 1 and the params as field 4, each only when
                     * non-empty.
                     */
                    @Override
                    public void writeTo(ProtoWriter out) {
                        if (mId.length() > 0) out.writeString(1, mId);
                        if (mParams.length() > 0) out.writeString(4, mParams);
                    }

                    /**
                     * Field 4 needs tag 34; a field 3 value is treated as unknown and skipped.
                     */
                    @Override
                    public void mergeFrom(ProtoReader in) throws IOException {
                        while (in.hasMore()) {
                            int tag = in.readTag();
                            switch (tag >>> 3) {
                                case 1:
                                    if ((tag & 7) != 2) { in.skip(tag); break; }
                                    mId = in.readString();
                                    break;
                                case 4:
                                    if ((tag & 7) != 2) { in.skip(tag); break; }
                                    mParams = in.readString();
                                    break;
                                default:
                                    in.skip(tag);
                                    break;
                            }
                        }
                    }

                    public static Sub2 parseFrom(byte[] data) throws IOException {
                        Sub2 m = new Sub2();
                        m.mergeFrom(new ProtoReader(data, 0, data.length));
                        return m;
                    }

                }

            }

        }

    }

    /**
     * A list of TextRun entries at field 1; the text container used by most messages here.
     */
    public static final class TextRuns extends ProtoMessage {

        /**
         * Runs in wire order; their concatenation order is the order kept here.
         */
        private final List<TextRun> mRun = new ArrayList<TextRun>();

        /**
         * Appends a run; null throws NullPointerException named run.
         */
        public TextRuns addRun(TextRun value) {
            if (value == null) throw new NullPointerException("run");
            mRun.add(value);
            return this;
        }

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
        public void writeTo(ProtoWriter out) {
            for (int i = 0; i < mRun.size(); i++) {
                out.writeMessage(1, mRun.get(i));
            }
        }

        /**
         * Each field 1 message (tag 10) appends a new TextRun; other tags are skipped.
         */
        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) { in.skip(tag); break; }
                        TextRun run = new TextRun();
                        run.mergeFrom(in.readMessage());
                        mRun.add(run);
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        /**
         * Decodes a standalone TextRuns from the whole array.
         */
        public static TextRuns parseFrom(byte[] data) throws IOException {
            TextRuns m = new TextRuns();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * A text string at field 1 and an int at field 2 with a presence flag.
         */
        public static final class TextRun extends ProtoMessage {

            /**
             * Initialised to "" by the constructor, so it never holds null.
             */
            private String mText;
            private int mBold;
            /**
             * Presence flag for mBold; false until setBold is called or field 2 is parsed.
             */
            private boolean hasBold;

            /**
             * Leaves hasBold false, so a fresh run writes nothing for field 2.
             */
            public TextRun() {
                this.mText = "";
                this.mBold = 0;
            }

            /**
             * Null becomes "", and writeTo then omits field 1.
             */
            public TextRun setText(String value) {
                mText = value != null ? value : "";
                return this;
            }

            public String getText() {
                return mText;
            }

            /**
             * Sets value and flag, so setBold(0) still writes field 2.
             */
            public TextRun setBold(int value) {
                mBold = value;
                hasBold = true;
                return this;
            }

            public int getBold() {
                return mBold;
            }

            public boolean hasBold() {
                return hasBold;
            }

            /**
             * Writes the text when non-empty, then the int whenever hasBold is true.
             */
            @Override
            public void writeTo(ProtoWriter out) {
                if (mText.length() > 0) out.writeString(1, mText);
                if (hasBold) out.writeInt32(2, mBold);
            }

            /**
             * Field 1 needs tag 10 and field 2 needs tag 16; the last occurrence of each wins, and
             * the flag is set only after the int is read.
             */
            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            mText = in.readString();
                            break;
                        case 2:
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mBold = in.readInt32();
                            hasBold = true;
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Decodes a standalone TextRun from the whole array.
             */
            public static TextRun parseFrom(byte[] data) throws IOException {
                TextRun m = new TextRun();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

        }

    }
}
