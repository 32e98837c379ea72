package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written protobuf contracts for the {@code /youtubei/v1/next} response payload.
 */
public final class AndroidFullNextProto {

    private AndroidFullNextProto() {}

    /**
     * Top-level message of the next response. Only fields 7, 8, 9 and 14 are kept; every other
     * field is skipped while parsing and is therefore absent from writeTo output.
     */
    public static final class Root extends ProtoMessage {
        private final List<Contents> mContent = new ArrayList<>();
        private ContinuationContents mContinuation;
        private NavigationData mNavigationEndpoint;
        private PlayerOverlays mPoverlays;

        /**
         * Null is rejected here because writeTo would otherwise pass a null element to
         * writeMessage.
         */
        public Root addContent(Contents content) {
            if (content == null) throw new NullPointerException("content");
            mContent.add(content);
            return this;
        }

        /**
         * Returns the backing list, not a copy, so changes made through it appear in writeTo
         * output and skip the null check in addContent.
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
         * Passing null clears the field, so hasContinuation becomes false and writeTo omits field
         * 8.
         */
        public Root setContinuation(ContinuationContents continuation) {
            mContinuation = continuation;
            return this;
        }

        public ContinuationContents getContinuation() {
            return mContinuation;
        }

        public boolean hasContinuation() {
            return mContinuation != null;
        }

        public Root setNavigationEndpoint(NavigationData navigationEndpoint) {
            mNavigationEndpoint = navigationEndpoint;
            return this;
        }

        public NavigationData getNavigationEndpoint() {
            return mNavigationEndpoint;
        }

        public boolean hasNavigationEndpoint() {
            return mNavigationEndpoint != null;
        }

        public Root setPoverlays(PlayerOverlays poverlays) {
            mPoverlays = poverlays;
            return this;
        }

        public PlayerOverlays getPoverlays() {
            return mPoverlays;
        }

        public boolean hasPoverlays() {
            return mPoverlays != null;
        }

        /**
         * Fields are written in ascending field-number order. Repeated content keeps its list
         * order, and each unset singular field is left out entirely.
         */
        @Override
        public void writeTo(ProtoWriter writer) {
            for (int i = 0; i < mContent.size(); i++) {
                writer.writeMessage(7, mContent.get(i));
            }
            if (mContinuation != null) {
                writer.writeMessage(8, mContinuation);
            }
            if (mNavigationEndpoint != null) {
                writer.writeMessage(9, mNavigationEndpoint);
            }
            if (mPoverlays != null) {
                writer.writeMessage(14, mPoverlays);
            }
        }

        /**
         * Merges into the current state rather than replacing it. Repeated fields append, and a
         * singular message seen again is merged into the existing instance. Calling this twice
         * with the same bytes therefore doubles the content list. Empty input leaves the message
         * unchanged.
         */
        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                int tag = reader.readTag();
                // The low three bits of a tag hold the wire type and the rest hold the field
                // number. The unsigned shift keeps large field numbers positive; for example, tag
                // 58 is field 7 with wire type 2.
                switch (tag >>> 3) {
                    case 7:
                        // Only wire type 2 (length-delimited) can carry a nested message. A field
                        // 7 with any other wire type is skipped rather than treated as an error.
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        Contents contentValue = new Contents();
                        contentValue.mergeFrom(reader.readMessage());
                        mContent.add(contentValue);
                        break;
                    case 8:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        // The child is created lazily, so a field 8 that appears several times
                        // merges into one ContinuationContents instead of keeping only the last.
                        if (mContinuation == null) mContinuation = new ContinuationContents();
                        mContinuation.mergeFrom(reader.readMessage());
                        break;
                    case 9:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        if (mNavigationEndpoint == null) mNavigationEndpoint = new NavigationData();
                        mNavigationEndpoint.mergeFrom(reader.readMessage());
                        break;
                    case 14:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        if (mPoverlays == null) mPoverlays = new PlayerOverlays();
                        mPoverlays.mergeFrom(reader.readMessage());
                        break;
                    // Unknown field numbers are consumed and dropped, not preserved.
                    default:
                        reader.skip(tag);
                        break;
                }
            }
        }

        /**
         * Parses the whole array from offset 0. An empty array yields a Root with no content and
         * no set fields, and a null array throws NullPointerException when its length is read.
         */
        public static Root parseFrom(byte[] data) throws IOException {
            Root message = new Root();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Wrapper whose only kept field, 51779735, is repeated.
         */
        public static final class Contents extends ProtoMessage {
            private final List<SingleColumnWatchNextResults> mNextResults = new ArrayList<>();

            public Contents addNextResults(SingleColumnWatchNextResults nextResults) {
                if (nextResults == null) throw new NullPointerException("nextResults");
                mNextResults.add(nextResults);
                return this;
            }

            public List<SingleColumnWatchNextResults> getNextResultsList() {
                return mNextResults;
            }

            public int getNextResultsCount() {
                return mNextResults.size();
            }

            public SingleColumnWatchNextResults getNextResults(int index) {
                return mNextResults.get(index);
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                for (int i = 0; i < mNextResults.size(); i++) {
                    writer.writeMessage(51779735, mNextResults.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        // Large field numbers still fit in an int tag: 51779735 << 3 | 2 is
                        // 414237882, well below Integer.MAX_VALUE.
                        case 51779735:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            SingleColumnWatchNextResults resultsValue = new SingleColumnWatchNextResults();
                            resultsValue.mergeFrom(reader.readMessage());
                            mNextResults.add(resultsValue);
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            public static Contents parseFrom(byte[] data) throws IOException {
                Contents message = new Contents();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }

            /**
             * Holds the repeated content entries (field 1) and the optional playlist (field 2) and
             * autoplay (field 3) sub-messages.
             */
            public static final class SingleColumnWatchNextResults extends ProtoMessage {
                private final List<SingleColumnWatchNextResultsContents> mContent =
                        new ArrayList<>();
                private PlaylistPanel mPlaylist;
                private Autoplay mAutoplayNext;

                public SingleColumnWatchNextResults addContent(
                        SingleColumnWatchNextResultsContents content) {
                    if (content == null) throw new NullPointerException("content");
                    mContent.add(content);
                    return this;
                }

                public List<SingleColumnWatchNextResultsContents> getContentList() {
                    return mContent;
                }

                public int getContentCount() {
                    return mContent.size();
                }

                public SingleColumnWatchNextResultsContents getContent(int index) {
                    return mContent.get(index);
                }

                public SingleColumnWatchNextResults setPlaylist(PlaylistPanel playlist) {
                    mPlaylist = playlist;
                    return this;
                }

                public PlaylistPanel getPlaylist() {
                    return mPlaylist;
                }

                public boolean hasPlaylist() {
                    return mPlaylist != null;
                }

                /**
                 * Passing null clears the field, so writeTo omits field 3.
                 */
                public SingleColumnWatchNextResults setAutoplayNext(Autoplay autoplayNext) {
                    mAutoplayNext = autoplayNext;
                    return this;
                }

                public Autoplay getAutoplayNext() {
                    return mAutoplayNext;
                }

                public boolean hasAutoplayNext() {
                    return mAutoplayNext != null;
                }

                @Override
                public void writeTo(ProtoWriter writer) {
                    for (int i = 0; i < mContent.size(); i++) {
                        writer.writeMessage(1, mContent.get(i));
                    }
                    if (mPlaylist != null) {
                        writer.writeMessage(2, mPlaylist);
                    }
                    if (mAutoplayNext != null) {
                        writer.writeMessage(3, mAutoplayNext);
                    }
                }

                @Override
                public void mergeFrom(ProtoReader reader) throws IOException {
                    while (reader.hasMore()) {
                        int tag = reader.readTag();
                        switch (tag >>> 3) {
                            case 1:
                                if ((tag & 7) != 2) { reader.skip(tag); break; }
                                SingleColumnWatchNextResultsContents contentValue =
                                        new SingleColumnWatchNextResultsContents();
                                contentValue.mergeFrom(reader.readMessage());
                                mContent.add(contentValue);
                                break;
                            case 2:
                                if ((tag & 7) != 2) { reader.skip(tag); break; }
                                if (mPlaylist == null) mPlaylist = new PlaylistPanel();
                                mPlaylist.mergeFrom(reader.readMessage());
                                break;
                            case 3:
                                if ((tag & 7) != 2) { reader.skip(tag); break; }
                                if (mAutoplayNext == null) mAutoplayNext = new Autoplay();
                                mAutoplayNext.mergeFrom(reader.readMessage());
                                break;
                            default:
                                reader.skip(tag);
                                break;
                        }
                    }
                }

                public static SingleColumnWatchNextResults parseFrom(byte[] data)
                        throws IOException {
                    SingleColumnWatchNextResults message = new SingleColumnWatchNextResults();
                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                    return message;
                }
            }
        }

        /**
         * Continuation payload that reuses the section-list Results type and the
         * ItemSectionRenderer type from the Contents tree. Each kind is parsed into its own list.
         */
        public static final class ContinuationContents extends ProtoMessage {
            private final List<Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents.Results>
                    mSectionListContinuation = new ArrayList<>();
            private final List<Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                    .Results
                    .ResultsContents
                    .ItemSectionRenderer>
                    mItemSectionContinuation = new ArrayList<>();

            public ContinuationContents addSectionListContinuation(
                    Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                            .Results results) {
                if (results == null) {
                    throw new NullPointerException("sectionListContinuation");
                }
                mSectionListContinuation.add(results);
                return this;
            }

            public List<
                            Contents
                                    .SingleColumnWatchNextResults
                                    .SingleColumnWatchNextResultsContents
                                    .Results>
                    getSectionListContinuationList() {
                return mSectionListContinuation;
            }

            public int getSectionListContinuationCount() {
                return mSectionListContinuation.size();
            }

            public Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                            .Results
                    getSectionListContinuation(int index) {
                return mSectionListContinuation.get(index);
            }

            public ContinuationContents addItemSectionContinuation(
                    Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                            .Results
                            .ResultsContents
                            .ItemSectionRenderer renderer) {
                if (renderer == null) {
                    throw new NullPointerException("itemSectionContinuation");
                }
                mItemSectionContinuation.add(renderer);
                return this;
            }

            public List<
                            Contents
                                    .SingleColumnWatchNextResults
                                    .SingleColumnWatchNextResultsContents
                                    .Results
                                    .ResultsContents
                                    .ItemSectionRenderer>
                    getItemSectionContinuationList() {
                return mItemSectionContinuation;
            }

            public int getItemSectionContinuationCount() {
                return mItemSectionContinuation.size();
            }

            public Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                            .Results
                            .ResultsContents
                            .ItemSectionRenderer
                    getItemSectionContinuation(int index) {
                return mItemSectionContinuation.get(index);
            }

            /**
             * All section-list entries are written before all item-section entries. When parsed
             * input interleaves fields 49399797 and 50195462, that relative order is not
             * reproduced, although order within each kind is.
             */
            @Override
            public void writeTo(ProtoWriter writer) {
                for (int i = 0; i < mSectionListContinuation.size(); i++) {
                    writer.writeMessage(49399797, mSectionListContinuation.get(i));
                }
                for (int i = 0; i < mItemSectionContinuation.size(); i++) {
                    writer.writeMessage(50195462, mItemSectionContinuation.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        case 49399797:
                            if ((tag & 7) != 2) {
                                reader.skip(tag);
                                break;
                            }
                            Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                                            .Results
                                    sectionListValue =
                                            new Contents.SingleColumnWatchNextResults
                                                    .SingleColumnWatchNextResultsContents
                                                    .Results();
                            sectionListValue.mergeFrom(reader.readMessage());
                            mSectionListContinuation.add(sectionListValue);
                            break;
                        case 50195462:
                            if ((tag & 7) != 2) {
                                reader.skip(tag);
                                break;
                            }
                            Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents
                                            .Results
                                            .ResultsContents
                                            .ItemSectionRenderer
                                    itemRenderer =
                                            new Contents.SingleColumnWatchNextResults
                                                    .SingleColumnWatchNextResultsContents
                                                    .Results
                                                    .ResultsContents
                                                    .ItemSectionRenderer();
                            itemRenderer.mergeFrom(reader.readMessage());
                            mItemSectionContinuation.add(itemRenderer);
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            public static ContinuationContents parseFrom(byte[] data) throws IOException {
                ContinuationContents message = new ContinuationContents();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }

        /**
         * Wraps a single optional renderer at field 78882851.
         */
        public static final class PlayerOverlays extends ProtoMessage {
            private PlayerOverlaysRenderer mOverlay;

            public PlayerOverlays setOverlay(PlayerOverlaysRenderer overlay) {
                mOverlay = overlay;
                return this;
            }

            public PlayerOverlaysRenderer getOverlay() {
                return mOverlay;
            }

            public boolean hasOverlay() {
                return mOverlay != null;
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                if (mOverlay != null) {
                    writer.writeMessage(78882851, mOverlay);
                }
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        // The tag here is 78882851 << 3 | 2 = 631062810, which is still within the
                        // positive int range that readTag returns.
                        case 78882851:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            if (mOverlay == null) mOverlay = new PlayerOverlaysRenderer();
                            mOverlay.mergeFrom(reader.readMessage());
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            public static PlayerOverlays parseFrom(byte[] data) throws IOException {
                PlayerOverlays message = new PlayerOverlays();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }

            /**
             * Declares no fields: parsing consumes and discards everything, and writeTo emits
             * nothing. A parent that holds one still reports hasOverlay() as true and still writes
             * field 78882851, but with an empty body.
             */
            public static final class PlayerOverlaysRenderer extends ProtoMessage {
                @Override
                public void writeTo(ProtoWriter writer) {
                    /* no fields */
                }

                /**
                 * Every tag is read and skipped so the reader is fully consumed even though
                 * nothing is kept.
                 */
                @Override
                public void mergeFrom(ProtoReader reader) throws IOException {
                    while (reader.hasMore()) {
                        reader.skip(reader.readTag());
                    }
                }

                public static PlayerOverlaysRenderer parseFrom(byte[] data) throws IOException {
                    PlayerOverlaysRenderer message = new PlayerOverlaysRenderer();
                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                    return message;
                }
            }
        }

    }
}
