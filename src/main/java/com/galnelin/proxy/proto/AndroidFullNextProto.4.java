package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Container for the message types of one full next response, nested to follow the message
 * structure. All of them parse and write the protobuf wire format through ProtoReader and
 * ProtoWriter.
 */
public final class AndroidFullNextProto {

    /**
     * Top-level message. It holds one continuation and a repeated list of contents.
     */
    public static final class Root extends ProtoMessage {
        private ContinuationContents mContinuation;
        private final List<Contents> mContent = new ArrayList<>();

        public static final class Contents extends ProtoMessage {

            public static final class SingleColumnWatchNextResults extends ProtoMessage {
                private final List<SingleColumnWatchNextResultsContents> mContent = new ArrayList<>();

                /**
                 * Wraps a repeated Results field under field number 49399797. Each occurrence on
                 * the wire becomes its own Results element, and input order is kept.
                 */
                public static final class SingleColumnWatchNextResultsContents extends ProtoMessage {
                    private final List<Results> mResult = new ArrayList<>();

                    /**
                     * One results block. Field 1 holds content entries and field 2 holds
                     * continuation entries. Both are repeated and kept in wire order within their
                     * own list.
                     */
                    public static final class Results extends ProtoMessage {
                        private final List<ResultsContents> mContent = new ArrayList<>();
                        private final List<Continuations> mContinuation = new ArrayList<>();

                        /**
                         * Content entry that can carry item sections (field 50195462) and shelves
                         * (field 51845067). On write, all item sections go out before any shelf. A
                         * round trip therefore loses how the two kinds were interleaved in the
                         * input.
                         */
                        public static final class ResultsContents extends ProtoMessage {
                            private final List<ItemSectionRenderer> mItemSectionRender = new ArrayList<>();
                            private final List<ShelfRenderer> mShelf = new ArrayList<>();

                            /**
                             * One item section. It holds repeated contents (field 1), repeated
                             * comment requests (field 2), an optional header (field 5) and an
                             * identifier string (field 7).
                             */
                            public static final class ItemSectionRenderer extends ProtoMessage {
                                private Header mSectionHeader;
                                private final List<NextRequest> mCommentRequest = new ArrayList<>();
                                private final List<ItemSectionRendererContents> mContent = new ArrayList<>();
                                /**
                                 * Starts empty rather than null, so writeTo can test length()
                                 * without a null check.
                                 */
                                private String mIdentifier = "";

                                /**
                                 * Section header wrapper. Its only known field is a repeated
                                 * header renderer under field number 61393757.
                                 */
                                public static final class Header extends ProtoMessage {
                                    private final List<ItemSectionHeaderRenderer> mSectionHeader = new ArrayList<>();

                                    /**
                                     * Header renderer whose one known field is the title (field
                                     * 1). Any other field is skipped on read and is not written
                                     * back.
                                     */
                                    public static final class ItemSectionHeaderRenderer extends ProtoMessage {
                                        private TextRuns mTitle;

                                        /**
                                         * Parses a whole byte array as one message. A null array
                                         * fails with NullPointerException on data.length.
                                         * Malformed input throws IOException, and the partly
                                         * filled message is never returned.
                                         */
                                        public static ItemSectionHeaderRenderer parseFrom(final byte[] data) throws IOException {
                                            final ItemSectionHeaderRenderer msg = new ItemSectionHeaderRenderer();
                                            msg.mergeFrom(new ProtoReader(data, 0, data.length));
                                            return msg;
                                        }

                                        /**
                                         * Passing null clears the title. hasTitle then returns
                                         * false and writeTo omits field 1.
                                         */
                                        public ItemSectionHeaderRenderer setTitle(TextRuns title) {
                                            mTitle = title;
                                            return this;
                                        }

                                        public TextRuns getTitle() {
                                            return mTitle;
                                        }

                                        /**
                                         * True once field 1 has been read or set, even if the
                                         * title it carries is empty. An absent title and an empty
                                         * title are told apart this way.
                                         */
                                        public boolean hasTitle() {
                                            return mTitle != null;
                                        }

                                        @Override
                                        public void writeTo(ProtoWriter writer) {
                                            // The title is written only when present, so a message
                                            // with no title writes zero bytes.
                                            if (mTitle != null) writer.writeMessage(1, mTitle);
                                        }

                                        @Override
                                        public void mergeFrom(ProtoReader reader) throws IOException {
                                            while (reader.hasMore()) {
                                                final int tag = reader.readTag();
                                                // The low three bits of a tag are the wire type and
                                                // the rest is the field number. For example, field 1
                                                // with wire type 2 arrives as tag 10, and 10 >>> 3
                                                // gives 1.
                                                switch (tag >>> 3) {
                                                    case 1:
                                                        // Only wire type 2 (length-delimited) can hold an
                                                        // embedded message. A field with this number but
                                                        // another wire type is skipped instead of failing
                                                        // the whole parse.
                                                        if ((tag & 7) != 2) {
                                                            reader.skip(tag);
                                                            break;
                                                        }
                                                        // A singular message field seen more than once is
                                                        // merged into the same instance rather than
                                                        // replaced. Later occurrences add to or override the
                                                        // earlier ones, as in protobuf merge rules.
                                                        if (mTitle == null) mTitle = new TextRuns();
                                                        mTitle.mergeFrom(reader.readMessage());
                                                        break;
                                                    default:
                                                        reader.skip(tag);
                                                }
                                            }
                                        }
                                    }

                                    public static Header parseFrom(final byte[] data) throws IOException {
                                        final Header msg = new Header();
                                        msg.mergeFrom(new ProtoReader(data, 0, data.length));
                                        return msg;
                                    }

                                    public Header addSectionHeader(ItemSectionHeaderRenderer v) {
                                        // Null is refused here so the list never holds a null that
                                        // writeTo would then try to write.
                                        if (v == null) throw new NullPointerException("sectionHeader");
                                        mSectionHeader.add(v);
                                        return this;
                                    }

                                    /**
                                     * Returns the backing list itself, not a copy. Elements added
                                     * through it skip the null check in addSectionHeader and are
                                     * still written by writeTo.
                                     */
                                    public List<ItemSectionHeaderRenderer> getSectionHeaderList() {
                                        return mSectionHeader;
                                    }

                                    public int getSectionHeaderCount() {
                                        return mSectionHeader.size();
                                    }

                                    /**
                                     * Throws IndexOutOfBoundsException when index is negative or
                                     * not below getSectionHeaderCount().
                                     */
                                    public ItemSectionHeaderRenderer getSectionHeader(int index) {
                                        return mSectionHeader.get(index);
                                    }

                                    @Override
                                    public void writeTo(ProtoWriter writer) {
                                        // Field numbers here must stay below 2^29 so the shifted
                                        // tag fits in an int. For 61393757, the tag for wire type
                                        // 2 is 61393757 * 8 + 2 = 491150058, which fits.
                                        for (int i = 0; i < mSectionHeader.size(); i++)
                                            writer.writeMessage(61393757, mSectionHeader.get(i));
                                    }

                                    @Override
                                    public void mergeFrom(ProtoReader reader) throws IOException {
                                        while (reader.hasMore()) {
                                            final int tag = reader.readTag();
                                            switch (tag >>> 3) {
                                                case 61393757:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    // Each occurrence of this repeated field becomes a
                                                    // new element, appended in wire order. The
                                                    // occurrences are not merged into one.
                                                    ItemSectionHeaderRenderer el = new ItemSectionHeaderRenderer();
                                                    el.mergeFrom(reader.readMessage());
                                                    mSectionHeader.add(el);
                                                    break;
                                                default:
                                                    reader.skip(tag);
                                            }
                                        }
                                    }
                                }

                                public static final class ItemSectionRendererContents extends ProtoMessage {
                                    private final List<VideoMetadataRenderer> mVideoMetadata = new ArrayList<>();
                                    private final List<AuthorRendererData> mAuthorData = new ArrayList<>();
                                    private final List<CompactVideoRenderer> mNextVideo = new ArrayList<>();
                                    private final List<SlimVideoMetadataRenderer> mSlimVideoMetadata = new ArrayList<>();
                                    private final List<CommentThreadRenderer> mCommentThread = new ArrayList<>();

                                    public static ItemSectionRendererContents parseFrom(final byte[] data) throws IOException {
                                        final ItemSectionRendererContents msg = new ItemSectionRendererContents();
                                        msg.mergeFrom(new ProtoReader(data, 0, data.length));
                                        return msg;
                                    }

                                    public ItemSectionRendererContents addVideoMetadata(VideoMetadataRenderer v) {
                                        if (v == null) throw new NullPointerException("videoMetadata");
                                        mVideoMetadata.add(v);
                                        return this;
                                    }

                                    public List<VideoMetadataRenderer> getVideoMetadataList() {
                                        return mVideoMetadata;
                                    }

                                    public int getVideoMetadataCount() {
                                        return mVideoMetadata.size();
                                    }

                                    public VideoMetadataRenderer getVideoMetadata(int index) {
                                        return mVideoMetadata.get(index);
                                    }

                                    public ItemSectionRendererContents addAuthorData(AuthorRendererData v) {
                                        if (v == null) throw new NullPointerException("authorData");
                                        mAuthorData.add(v);
                                        return this;
                                    }

                                    public List<AuthorRendererData> getAuthorDataList() {
                                        return mAuthorData;
                                    }

                                    public int getAuthorDataCount() {
                                        return mAuthorData.size();
                                    }

                                    public AuthorRendererData getAuthorData(int index) {
                                        return mAuthorData.get(index);
                                    }

                                    public ItemSectionRendererContents addNextVideo(CompactVideoRenderer v) {
                                        if (v == null) throw new NullPointerException("nextVideo");
                                        mNextVideo.add(v);
                                        return this;
                                    }

                                    public List<CompactVideoRenderer> getNextVideoList() {
                                        return mNextVideo;
                                    }

                                    public int getNextVideoCount() {
                                        return mNextVideo.size();
                                    }

                                    public CompactVideoRenderer getNextVideo(int index) {
                                        return mNextVideo.get(index);
                                    }

                                    public ItemSectionRendererContents addSlimVideoMetadata(SlimVideoMetadataRenderer v) {
                                        if (v == null) throw new NullPointerException("slimVideoMetadata");
                                        mSlimVideoMetadata.add(v);
                                        return this;
                                    }

                                    public List<SlimVideoMetadataRenderer> getSlimVideoMetadataList() {
                                        return mSlimVideoMetadata;
                                    }

                                    public int getSlimVideoMetadataCount() {
                                        return mSlimVideoMetadata.size();
                                    }

                                    public SlimVideoMetadataRenderer getSlimVideoMetadata(int index) {
                                        return mSlimVideoMetadata.get(index);
                                    }

                                    public ItemSectionRendererContents addCommentThread(CommentThreadRenderer v) {
                                        if (v == null) throw new NullPointerException("commentThread");
                                        mCommentThread.add(v);
                                        return this;
                                    }

                                    public List<CommentThreadRenderer> getCommentThreadList() {
                                        return mCommentThread;
                                    }

                                    public int getCommentThreadCount() {
                                        return mCommentThread.size();
                                    }

                                    public CommentThreadRenderer getCommentThread(int index) {
                                        return mCommentThread.get(index);
                                    }

                                    @Override
                                    public void writeTo(ProtoWriter writer) {
                                        // Fields are written grouped by kind, in this fixed order:
                                        // video metadata, author data, next video, slim video
                                        // metadata, then comment thread. The relative order of
                                        // mixed kinds in the input is not preserved. Within each
                                        // kind, list order is kept.
                                        for (int i = 0; i < mVideoMetadata.size(); i++)
                                            writer.writeMessage(51779720, mVideoMetadata.get(i));
                                        for (int i = 0; i < mAuthorData.size(); i++)
                                            writer.writeMessage(51779708, mAuthorData.get(i));
                                        for (int i = 0; i < mNextVideo.size(); i++)
                                            writer.writeMessage(50630979, mNextVideo.get(i));
                                        for (int i = 0; i < mSlimVideoMetadata.size(); i++)
                                            writer.writeMessage(119167901, mSlimVideoMetadata.get(i));
                                        for (int i = 0; i < mCommentThread.size(); i++)
                                            writer.writeMessage(62285833, mCommentThread.get(i));
                                    }

                                    @Override
                                    public void mergeFrom(ProtoReader reader) throws IOException {
                                        // mergeFrom only appends to the lists and never clears
                                        // them. Calling it twice on the same instance, or on one
                                        // built by hand, leaves the earlier elements in front of
                                        // the new ones.
                                        while (reader.hasMore()) {
                                            final int tag = reader.readTag();
                                            switch (tag >>> 3) {
                                                case 51779720:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    // The local variable names differ per case because
                                                    // all cases share a single switch scope.
                                                    VideoMetadataRenderer elVideo = new VideoMetadataRenderer();
                                                    elVideo.mergeFrom(reader.readMessage());
                                                    mVideoMetadata.add(elVideo);
                                                    break;
                                                case 51779708:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    AuthorRendererData elAuthor = new AuthorRendererData();
                                                    elAuthor.mergeFrom(reader.readMessage());
                                                    mAuthorData.add(elAuthor);
                                                    break;
                                                case 50630979:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    CompactVideoRenderer elNext = new CompactVideoRenderer();
                                                    elNext.mergeFrom(reader.readMessage());
                                                    mNextVideo.add(elNext);
                                                    break;
                                                case 119167901:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    SlimVideoMetadataRenderer elSlim = new SlimVideoMetadataRenderer();
                                                    elSlim.mergeFrom(reader.readMessage());
                                                    mSlimVideoMetadata.add(elSlim);
                                                    break;
                                                case 62285833:
                                                    if ((tag & 7) != 2) {
                                                        reader.skip(tag);
                                                        break;
                                                    }
                                                    CommentThreadRenderer elComment = new CommentThreadRenderer();
                                                    elComment.mergeFrom(reader.readMessage());
                                                    mCommentThread.add(elComment);
                                                    break;
                                                default:
                                                    reader.skip(tag);
                                            }
                                        }
                                    }
                                }

                                /**
                                 * Builds a fresh ItemSectionRenderer from the whole array. Nested
                                 * renderers are parsed by their own mergeFrom as they are met, so
                                 * an error at any depth aborts the whole parse with IOException.
                                 */
                                public static ItemSectionRenderer parseFrom(final byte[] data) throws IOException {
                                    final ItemSectionRenderer msg = new ItemSectionRenderer();
                                    msg.mergeFrom(new ProtoReader(data, 0, data.length));
                                    return msg;
                                }

                                public ItemSectionRenderer addContent(ItemSectionRendererContents v) {
                                    if (v == null) throw new NullPointerException("content");
                                    mContent.add(v);
                                    return this;
                                }

                                public List<ItemSectionRendererContents> getContentList() {
                                    return mContent;
                                }

                                public int getContentCount() {
                                    return mContent.size();
                                }

                                public ItemSectionRendererContents getContent(int index) {
                                    return mContent.get(index);
                                }

                                public ItemSectionRenderer addCommentRequest(NextRequest v) {
                                    if (v == null) throw new NullPointerException("commentRequest");
                                    mCommentRequest.add(v);
                                    return this;
                                }

                                public List<NextRequest> getCommentRequestList() {
                                    return mCommentRequest;
                                }

                                public int getCommentRequestCount() {
                                    return mCommentRequest.size();
                                }

                                public NextRequest getCommentRequest(int index) {
                                    return mCommentRequest.get(index);
                                }

                                /**
                                 * Passing null removes the header. hasSectionHeader then returns
                                 * false and field 5 is not written.
                                 */
                                public ItemSectionRenderer setSectionHeader(Header value) {
                                    mSectionHeader = value;
                                    return this;
                                }

                                public Header getSectionHeader() {
                                    return mSectionHeader;
                                }

                                public boolean hasSectionHeader() {
                                    return mSectionHeader != null;
                                }

                                /**
                                 * Null is stored as the empty string, so writeTo can always call
                                 * length() on a value that came from this setter.
                                 */
                                public ItemSectionRenderer setIdentifier(String value) {
                                    mIdentifier = value == null ? "" : value;
                                    return this;
                                }

                                public String getIdentifier() {
                                    return mIdentifier;
                                }

                                @Override
                                public void writeTo(ProtoWriter writer) {
                                    // The write order is contents, comment requests, header, then
                                    // identifier, whatever order they arrived in.
                                    for (int i = 0; i < mContent.size(); i++)
                                        writer.writeMessage(1, mContent.get(i));
                                    for (int i = 0; i < mCommentRequest.size(); i++)
                                        writer.writeMessage(2, mCommentRequest.get(i));
                                    if (mSectionHeader != null) writer.writeMessage(5, mSectionHeader);
                                    // An empty identifier is not written. Setting "" and never
                                    // setting it produce the same bytes, so the two cannot be told
                                    // apart after a round trip.
                                    if (mIdentifier.length() > 0) writer.writeString(7, mIdentifier);
                                }

                                @Override
                                public void mergeFrom(ProtoReader reader) throws IOException {
                                    while (reader.hasMore()) {
                                        final int tag = reader.readTag();
                                        switch (tag >>> 3) {
                                            case 1:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                ItemSectionRendererContents el = new ItemSectionRendererContents();
                                                el.mergeFrom(reader.readMessage());
                                                mContent.add(el);
                                                break;
                                            case 2:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                NextRequest req = new NextRequest();
                                                req.mergeFrom(reader.readMessage());
                                                mCommentRequest.add(req);
                                                break;
                                            case 5:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // As with the title, repeated occurrences of the
                                                // singular header field merge into one Header. Its
                                                // repeated renderer list then gathers the renderers
                                                // from every occurrence.
                                                if (mSectionHeader == null) mSectionHeader = new Header();
                                                mSectionHeader.mergeFrom(reader.readMessage());
                                                break;
                                            case 7:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // A string field seen more than once keeps only the
                                                // last value read, unlike the message fields above,
                                                // which merge.
                                                mIdentifier = reader.readString();
                                                break;
                                            default:
                                                reader.skip(tag);
                                        }
                                    }
                                }
                            }

                            public static ResultsContents parseFrom(final byte[] data) throws IOException {
                                final ResultsContents msg = new ResultsContents();
                                msg.mergeFrom(new ProtoReader(data, 0, data.length));
                                return msg;
                            }

                            /**
                             * Refuses null for the same reason as the other add methods: writeTo
                             * would otherwise be handed a null message.
                             */
                            public ResultsContents addItemSectionRender(ItemSectionRenderer v) {
                                if (v == null) throw new NullPointerException("itemSectionRender");
                                mItemSectionRender.add(v);
                                return this;
                            }

                            public List<ItemSectionRenderer> getItemSectionRenderList() {
                                return mItemSectionRender;
                            }

                            public int getItemSectionRenderCount() {
                                return mItemSectionRender.size();
                            }

                            public ItemSectionRenderer getItemSectionRender(int index) {
                                return mItemSectionRender.get(index);
                            }

                            public ResultsContents addShelf(ShelfRenderer v) {
                                if (v == null) throw new NullPointerException("shelf");
                                mShelf.add(v);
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

                            @Override
                            public void writeTo(ProtoWriter writer) {
                                // Shelves come after all item sections on write. See the class
                                // note on lost interleaving.
                                for (int i = 0; i < mItemSectionRender.size(); i++)
                                    writer.writeMessage(50195462, mItemSectionRender.get(i));
                                for (int i = 0; i < mShelf.size(); i++)
                                    writer.writeMessage(51845067, mShelf.get(i));
                            }

                            @Override
                            public void mergeFrom(ProtoReader reader) throws IOException {
                                while (reader.hasMore()) {
                                    final int tag = reader.readTag();
                                    switch (tag >>> 3) {
                                        case 50195462:
                                            if ((tag & 7) != 2) {
                                                reader.skip(tag);
                                                break;
                                            }
                                            ItemSectionRenderer el = new ItemSectionRenderer();
                                            el.mergeFrom(reader.readMessage());
                                            mItemSectionRender.add(el);
                                            break;
                                        case 51845067:
                                            if ((tag & 7) != 2) {
                                                reader.skip(tag);
                                                break;
                                            }
                                            ShelfRenderer shelfRenderer = new ShelfRenderer();
                                            shelfRenderer.mergeFrom(reader.readMessage());
                                            mShelf.add(shelfRenderer);
                                            break;
                                        default:
                                            reader.skip(tag);
                                    }
                                }
                            }
                        }

                        public static Results parseFrom(final byte[] data) throws IOException {
                            final Results msg = new Results();
                            msg.mergeFrom(new ProtoReader(data, 0, data.length));
                            return msg;
                        }

                        public Results addContent(ResultsContents v) {
                            if (v == null) throw new NullPointerException("content");
                            mContent.add(v);
                            return this;
                        }

                        public List<ResultsContents> getContentList() {
                            return mContent;
                        }

                        public int getContentCount() {
                            return mContent.size();
                        }

                        public ResultsContents getContent(int index) {
                            return mContent.get(index);
                        }

                        public Results addContinuation(Continuations v) {
                            if (v == null) throw new NullPointerException("continuation");
                            mContinuation.add(v);
                            return this;
                        }

                        public List<Continuations> getContinuationList() {
                            return mContinuation;
                        }

                        public int getContinuationCount() {
                            return mContinuation.size();
                        }

                        public Continuations getContinuation(int index) {
                            return mContinuation.get(index);
                        }

                        @Override
                        public void writeTo(ProtoWriter writer) {
                            for (int i = 0; i < mContent.size(); i++)
                                writer.writeMessage(1, mContent.get(i));
                            // Continuations are always written after all content entries, whatever
                            // their order in the input.
                            for (int i = 0; i < mContinuation.size(); i++)
                                writer.writeMessage(2, mContinuation.get(i));
                        }

                        @Override
                        public void mergeFrom(ProtoReader reader) throws IOException {
                            while (reader.hasMore()) {
                                final int tag = reader.readTag();
                                switch (tag >>> 3) {
                                    case 1:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        ResultsContents el = new ResultsContents();
                                        el.mergeFrom(reader.readMessage());
                                        mContent.add(el);
                                        break;
                                    case 2:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        Continuations cont = new Continuations();
                                        cont.mergeFrom(reader.readMessage());
                                        mContinuation.add(cont);
                                        break;
                                    default:
                                        reader.skip(tag);
                                }
                            }
                        }
                    }

                    /**
                     * Appends to the result list, and a null argument is refused. Results parsed
                     * by mergeFrom are appended to the same list.
                     */
                    public SingleColumnWatchNextResultsContents addResult(Results v) {
                        if (v == null) throw new NullPointerException("result");
                        mResult.add(v);
                        return this;
                    }

                    public List<Results> getResultList() {
                        return mResult;
                    }

                    public int getResultCount() {
                        return mResult.size();
                    }

                    public Results getResult(int index) {
                        return mResult.get(index);
                    }

                    @Override
                    public void writeTo(ProtoWriter writer) {
                        // Every result is written under the same field number, in list order, so a
                        // reader that appends will rebuild the list in the same order.
                        for (int i = 0; i < mResult.size(); i++)
                            writer.writeMessage(49399797, mResult.get(i));
                    }

                    @Override
                    public void mergeFrom(ProtoReader reader) throws IOException {
                        while (reader.hasMore()) {
                            final int tag = reader.readTag();
                            switch (tag >>> 3) {
                                case 49399797:
                                    if ((tag & 7) != 2) {
                                        reader.skip(tag);
                                        break;
                                    }
                                    Results res = new Results();
                                    res.mergeFrom(reader.readMessage());
                                    mResult.add(res);
                                    break;
                                default:
                                    reader.skip(tag);
                            }
                        }
                    }

                    /**
                     * Like the other parseFrom methods, this parses the whole array as one
                     * message. Unknown fields are skipped and are not kept for writing back.
                     */
                    public static SingleColumnWatchNextResultsContents parseFrom(final byte[] data) throws IOException {
                        final SingleColumnWatchNextResultsContents msg = new SingleColumnWatchNextResultsContents();
                        msg.mergeFrom(new ProtoReader(data, 0, data.length));
                        return msg;
                    }
                }
            }
        }
    }

}
