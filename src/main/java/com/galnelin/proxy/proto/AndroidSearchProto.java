/*
 * Hand-written protobuf bindings model a search response as a tree of messages, each of which can
 * write itself to a ProtoWriter in writeTo and fill itself from a ProtoReader in mergeFrom.
 * Parsing starts at a static parseFrom, which wraps a byte array in a reader and calls mergeFrom.
 * Each mergeFrom loops over tags, splits each tag into a field number (tag >>> 3) and a wire type
 * (tag & 0x7), and recurses through readMessage into a fresh or existing child for every nested
 * field it knows. The tree runs from Root through Contents or ContinuationContents to
 * SearchResults, SearchResultsContents, ItemSectionRender and ItemSectionRenderContents, whose
 * video, playlist and channel renderers share TextRuns, Thumbnails, AuthorData and
 * BrowseNavigation. Repeated fields append, singular message fields merge repeats into one child,
 * and strings keep their last value. writeTo leaves out null children, empty strings and zero
 * integers.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf message definitions for the Android search response.
 */
public final class AndroidSearchProto {
    /**
     * Private and empty, so the outer class is never instantiated; it only groups the nested
     * message types, which all extend ProtoMessage and are created with new.
     */
    private AndroidSearchProto() {}

    /**
     * Top-level response.
     *
     * - Field 4 ("content"): repeated result buckets.
     * - Field 7 ("continuation"): continuation contents.
     */
    public static final class Root extends ProtoMessage {
        /**
         * Each field 4 bucket, in the order it was added or parsed; the list is final and starts
         * empty, so getContentCount is 0 for a Root that saw no field 4.
         */
        private final List<Contents> mContent = new ArrayList<>();
        /**
         * Null means no continuation: it stays null until setContinuation gets a message or
         * mergeFrom meets field 7, and both writeTo and hasContinuation test it for null.
         */
        private ContinuationContents mContinuation;

        /**
         * Rejects null with a NullPointerException naming the field, so the list only ever holds
         * real messages; returning this lets calls chain, as in new
         * Root().addContent(a).addContent(b).
         */
        public Root addContent(Contents content) {
            if (content == null) throw new NullPointerException("content");
            mContent.add(content);
            return this;
        }
        /**
         * Hands out the backing list itself rather than a copy, so adding or removing through it
         * changes what writeTo emits and what getContentCount reports.
         */
        public List<Contents> getContentList() { return mContent; }
        public int getContentCount() { return mContent.size(); }
        /**
         * The index must lie in 0 to getContentCount() - 1; anything else makes ArrayList.get
         * throw IndexOutOfBoundsException.
         */
        public Contents getContent(int index) { return mContent.get(index); }

        /**
         * Null is accepted and clears the continuation, after which hasContinuation returns false
         * and writeTo leaves out field 7.
         */
        public Root setContinuation(ContinuationContents continuation) {
            mContinuation = continuation;
            return this;
        }
        public ContinuationContents getContinuation() { return mContinuation; }
        public boolean hasContinuation() { return mContinuation != null; }

        /**
         * Writes every bucket as field 4 in list order and only then the continuation as field 7,
         * so a Root holding buckets a and b plus a continuation serializes as 4:a, 4:b,
         * 7:continuation whatever order the input had.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mContent.size(); i++) {
                output.writeMessage(4, mContent.get(i));
            }
            if (mContinuation != null) {
                output.writeMessage(7, mContinuation);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            // Reads one field per pass until input.hasMore() is false; nothing is cleared first,
            // so merging two inputs into the same Root appends the second input's buckets after
            // the first's.
            while (input.hasMore()) {
                final int tag = input.readTag();
                // The tag packs the field number above the low three bits and the wire type into
                // them. Example: tag 34 is binary 100010, so 34 >>> 3 gives field 4 and 34 & 0x7
                // gives wire type 2.
                switch (tag >>> 3) {
                    case 4: {
                        // Only wire type 2, length-delimited, can hold a sub-message; a field 4
                        // with any other wire type is passed to skip instead of being read as a
                        // message, and the loop carries on.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Each occurrence of repeated field 4 gets its own fresh Contents, so
                        // three field 4 entries in the input become three list elements.
                        Contents sub = new Contents();
                        // The child runs its own hasMore loop over the reader that readMessage
                        // returns, and when it finishes, control comes back here for the next
                        // outer tag.
                        sub.mergeFrom(input.readMessage());
                        mContent.add(sub);
                        break;
                    }
                    case 7: {
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Field 7 is singular: the first occurrence creates the child and any
                        // later one merges into that same object, so its section list grows
                        // instead of being replaced.
                        if (mContinuation == null) mContinuation = new ContinuationContents();
                        mContinuation.mergeFrom(input.readMessage());
                        break;
                    }
                    // Any field number not listed is handed to skip together with its whole tag,
                    // because the wire type inside the tag decides how the field is passed over.
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Wraps the entire array, from offset 0 for data.length bytes, in a new reader and merges
         * it into a fresh Root; a null array throws NullPointerException as soon as data.length is
         * evaluated, and decoding failures surface as IOException from mergeFrom.
         */
        public static Root parseFrom(byte[] data) throws IOException {
            Root obj = new Root();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }

        /**
         * Continuation contents - repeated {@code sectionListContinuation}
         * at field 49399797.
         */
        public static final class ContinuationContents extends ProtoMessage {
            /**
             * Holds each field 49399797 entry as a SearchResults, the same type Contents keeps
             * under the same field number, so a continuation page is walked along the same path as
             * the first page.
             */
            private final List<Contents.SearchResults> mSectionListContinuation = new ArrayList<>();

            /**
             * Null is refused with a NullPointerException, keeping the list free of holes; the
             * method returns this for chaining.
             */
            public ContinuationContents addSectionListContinuation(Contents.SearchResults value) {
                if (value == null) throw new NullPointerException("sectionListContinuation");
                mSectionListContinuation.add(value);
                return this;
            }
            /**
             * Returns the live list, not a copy; edits through it show up in writeTo.
             */
            public List<Contents.SearchResults> getSectionListContinuationList() {
                return mSectionListContinuation;
            }
            public int getSectionListContinuationCount() { return mSectionListContinuation.size(); }
            public Contents.SearchResults getSectionListContinuation(int index) {
                return mSectionListContinuation.get(index);
            }

            /**
             * One field 49399797 entry per element, in list order; an empty list writes no fields
             * at all.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mSectionListContinuation.size(); i++) {
                    output.writeMessage(49399797, mSectionListContinuation.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                // Entries accumulate across calls: merging the same bytes twice leaves every
                // section in the list twice.
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 49399797: {
                            // Wire types other than 2 cannot carry a sub-message, so such an entry
                            // is skipped and the list is unchanged.
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            // A new child for each occurrence keeps repeated entries separate,
                            // unlike the singular continuation in Root, which merges.
                            Contents.SearchResults sub = new Contents.SearchResults();
                            sub.mergeFrom(input.readMessage());
                            mSectionListContinuation.add(sub);
                            break;
                        }
                        default: input.skip(tag); break;
                    }
                }
            }

            /**
             * Parses the full array as one ContinuationContents; a null array throws
             * NullPointerException when data.length is read.
             */
            public static ContinuationContents parseFrom(byte[] data) throws IOException {
                ContinuationContents obj = new ContinuationContents();
                obj.mergeFrom(new ProtoReader(data, 0, data.length));
                return obj;
            }
        }

        /**
         * Each {@code content[]} entry - repeated {@code resultsContainer} at field 49399797.
         */
        public static final class Contents extends ProtoMessage {
            /**
             * Result containers in arrival order, each parsed from one field 49399797 entry; the
             * list is final and never null.
             */
            private final List<SearchResults> mResultsContainer = new ArrayList<>();

            /**
             * Refuses null so writeTo never has to write a missing element; returns this for
             * chaining.
             */
            public Contents addResultsContainer(SearchResults value) {
                if (value == null) throw new NullPointerException("resultsContainer");
                mResultsContainer.add(value);
                return this;
            }
            /**
             * The backing list, handed out directly, so callers share it with writeTo.
             */
            public List<SearchResults> getResultsContainerList() { return mResultsContainer; }
            public int getResultsContainerCount() { return mResultsContainer.size(); }
            /**
             * Valid indexes run from 0 to getResultsContainerCount() - 1; others throw
             * IndexOutOfBoundsException from ArrayList.
             */
            public SearchResults getResultsContainer(int index) {
                return mResultsContainer.get(index);
            }

            /**
             * Writes the containers in list order under field 49399797, the same number
             * ContinuationContents uses for its sections.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mResultsContainer.size(); i++) {
                    output.writeMessage(49399797, mResultsContainer.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                // Loops field by field until the reader is exhausted, appending rather than
                // replacing, so a second mergeFrom adds to the containers already held.
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 49399797: {
                            // A field 49399797 entry whose wire type is not 2 is skipped rather
                            // than decoded as a container.
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            SearchResults sub = new SearchResults();
                            sub.mergeFrom(input.readMessage());
                            mResultsContainer.add(sub);
                            break;
                        }
                        default: input.skip(tag); break;
                    }
                }
            }

            /**
             * Parses a whole array as one Contents; a null array throws NullPointerException when
             * data.length is read.
             */
            public static Contents parseFrom(byte[] data) throws IOException {
                Contents obj = new Contents();
                obj.mergeFrom(new ProtoReader(data, 0, data.length));
                return obj;
            }

            /**
             * {@code resultsContainer} - has field 1 (= {@code content}, the items)
             * and field 2 (= {@code continuation}, the next-page data).
             */
            public static final class SearchResults extends ProtoMessage {
                /**
                 * Field 1 entries, the items of this container, in input order.
                 */
                private final List<SearchResultsContents> mContent = new ArrayList<>();
                /**
                 * Field 2 entries, kept as a list, so several continuation blocks in one container
                 * are all retained in input order.
                 */
                private final List<Continuations> mContinuation = new ArrayList<>();

                /**
                 * Null is refused so the item list stays free of nulls; returns this for chaining.
                 */
                public SearchResults addContent(SearchResultsContents value) {
                    if (value == null) throw new NullPointerException("content");
                    mContent.add(value);
                    return this;
                }
                /**
                 * Returns the backing list of items rather than a copy.
                 */
                public List<SearchResultsContents> getContentList() { return mContent; }
                public int getContentCount() { return mContent.size(); }
                public SearchResultsContents getContent(int index) { return mContent.get(index); }

                /**
                 * Appends a continuation block; a null argument throws NullPointerException before
                 * anything is added.
                 */
                public SearchResults addContinuation(Continuations value) {
                    if (value == null) throw new NullPointerException("continuation");
                    mContinuation.add(value);
                    return this;
                }
                public List<Continuations> getContinuationList() { return mContinuation; }
                public int getContinuationCount() { return mContinuation.size(); }
                public Continuations getContinuation(int index) {
                    return mContinuation.get(index);
                }

                /**
                 * All field 1 items are written before any field 2 block, so an input of item,
                 * continuation, item comes back as item, item, continuation.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    for (int i = 0; i < mContent.size(); i++) {
                        output.writeMessage(1, mContent.get(i));
                    }
                    for (int i = 0; i < mContinuation.size(); i++) {
                        output.writeMessage(2, mContinuation.get(i));
                    }
                }

                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    // Each pass reads one tag; the two repeated fields collect into their own
                    // lists and nothing already held is cleared.
                    while (input.hasMore()) {
                        final int tag = input.readTag();
                        switch (tag >>> 3) {
                            case 1: {
                                // Field 1 must be length-delimited; any other wire type is skipped
                                // and the item list is left unchanged.
                                if ((tag & 0x7) != 2) { input.skip(tag); break; }
                                SearchResultsContents sub = new SearchResultsContents();
                                sub.mergeFrom(input.readMessage());
                                mContent.add(sub);
                                break;
                            }
                            case 2: {
                                // The continuation block is likewise read only when its wire type
                                // is 2.
                                if ((tag & 0x7) != 2) { input.skip(tag); break; }
                                // Each field 2 entry becomes its own Continuations, so two blocks
                                // give a continuation count of 2.
                                Continuations sub = new Continuations();
                                sub.mergeFrom(input.readMessage());
                                mContinuation.add(sub);
                                break;
                            }
                            // Unknown fields in a container are passed over and not kept, so they
                            // are lost when the container is written back.
                            default: input.skip(tag); break;
                        }
                    }
                }

                /**
                 * Parses a full array as one SearchResults; a null array throws
                 * NullPointerException on data.length.
                 */
                public static SearchResults parseFrom(byte[] data) throws IOException {
                    SearchResults obj = new SearchResults();
                    obj.mergeFrom(new ProtoReader(data, 0, data.length));
                    return obj;
                }

                /**
                 * Repeated {@code section} at field 50195462.
                 */
                public static final class SearchResultsContents extends ProtoMessage {
                    /**
                     * Sections from field 50195462 in arrival order; final, never null, and empty
                     * until a section is added or parsed.
                     */
                    private final List<ItemSectionRender> mSection = new ArrayList<>();

                    /**
                     * Null sections are refused with NullPointerException; returns this for
                     * chaining.
                     */
                    public SearchResultsContents addSection(ItemSectionRender value) {
                        if (value == null) throw new NullPointerException("section");
                        mSection.add(value);
                        return this;
                    }
                    /**
                     * Live list: changes made through it alter what writeTo writes.
                     */
                    public List<ItemSectionRender> getSectionList() { return mSection; }
                    public int getSectionCount() { return mSection.size(); }
                    public ItemSectionRender getSection(int index) { return mSection.get(index); }

                    /**
                     * Writes each section as field 50195462 in list order; with no sections
                     * nothing is written.
                     */
                    @Override
                    public void writeTo(ProtoWriter output) {
                        for (int i = 0; i < mSection.size(); i++) {
                            output.writeMessage(50195462, mSection.get(i));
                        }
                    }

                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        // Sections accumulate across passes and across calls; only field 50195462
                        // is decoded and every other field is skipped.
                        while (input.hasMore()) {
                            final int tag = input.readTag();
                            switch (tag >>> 3) {
                                case 50195462: {
                                    // A field 50195462 that is not length-delimited cannot be a
                                    // section and is skipped.
                                    if ((tag & 0x7) != 2) { input.skip(tag); break; }
                                    // Each occurrence gets a fresh ItemSectionRender, keeping
                                    // repeated sections apart.
                                    ItemSectionRender sub = new ItemSectionRender();
                                    sub.mergeFrom(input.readMessage());
                                    mSection.add(sub);
                                    break;
                                }
                                default: input.skip(tag); break;
                            }
                        }
                    }

                    /**
                     * Decodes a full array as one SearchResultsContents; a null array fails with
                     * NullPointerException.
                     */
                    public static SearchResultsContents parseFrom(byte[] data) throws IOException {
                        SearchResultsContents obj = new SearchResultsContents();
                        obj.mergeFrom(new ProtoReader(data, 0, data.length));
                        return obj;
                    }

                    /**
                     * Item section - field 1 wraps repeated
                     * {@link ItemSectionRenderContents} (videos, playlists, channels).
                     */
                    public static final class ItemSectionRender extends ProtoMessage {
                        /**
                         * Entries of field 1 in input order; each entry may hold any mix of
                         * videos, playlists and channels.
                         */
                        private final List<ItemSectionRenderContents> mContent = new ArrayList<>();

                        /**
                         * Refuses null with NullPointerException so writeTo only meets real
                         * entries; returns this for chaining.
                         */
                        public ItemSectionRender addContent(ItemSectionRenderContents value) {
                            if (value == null) throw new NullPointerException("content");
                            mContent.add(value);
                            return this;
                        }
                        public List<ItemSectionRenderContents> getContentList() {
                            return mContent;
                        }
                        public int getContentCount() { return mContent.size(); }
                        /**
                         * The index range is 0 to getContentCount() - 1; out-of-range values throw
                         * from ArrayList.get.
                         */
                        public ItemSectionRenderContents getContent(int index) {
                            return mContent.get(index);
                        }

                        /**
                         * Writes every entry under field 1 in list order.
                         */
                        @Override
                        public void writeTo(ProtoWriter output) {
                            for (int i = 0; i < mContent.size(); i++) {
                                output.writeMessage(1, mContent.get(i));
                            }
                        }

                        @Override
                        public void mergeFrom(ProtoReader input) throws IOException {
                            // Appends one entry per field 1 occurrence until the reader is
                            // exhausted; other fields are skipped and dropped.
                            while (input.hasMore()) {
                                final int tag = input.readTag();
                                switch (tag >>> 3) {
                                    case 1: {
                                        // Only a length-delimited field 1 is parsed; any other
                                        // wire type is skipped.
                                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                                        ItemSectionRenderContents sub = new ItemSectionRenderContents();
                                        sub.mergeFrom(input.readMessage());
                                        mContent.add(sub);
                                        break;
                                    }
                                    default: input.skip(tag); break;
                                }
                            }
                        }

                        /**
                         * Parses a full array as one ItemSectionRender; a null array throws
                         * NullPointerException on data.length.
                         */
                        public static ItemSectionRender parseFrom(byte[] data) throws IOException {
                            ItemSectionRender obj = new ItemSectionRender();
                            obj.mergeFrom(new ProtoReader(data, 0, data.length));
                            return obj;
                        }

                        /**
                         * Item section contents:
                         * field 50630979 (= {@code video}, repeated),
                         * field 50742631 (= {@code playlist}, repeated),
                         * field 50794305 (= {@code channel}, repeated).
                         */
                        public static final class ItemSectionRenderContents extends ProtoMessage {
                            /**
                             * Video renderers from field 50630979, ordered only relative to each
                             * other.
                             */
                            private final List<CompactVideoRenderer> mVideo = new ArrayList<>();
                            /**
                             * Playlist renderers from field 50742631, likewise ordered only among
                             * themselves.
                             */
                            private final List<PlaylistRenderer> mPlaylist = new ArrayList<>();
                            /**
                             * Channel renderers from field 50794305; each of the three lists keeps
                             * its own order, but the order between kinds is recorded nowhere.
                             */
                            private final List<ChannelRenderer> mChannel = new ArrayList<>();

                            /**
                             * Appends a video; null throws NullPointerException naming the field,
                             * and this is returned for chaining.
                             */
                            public ItemSectionRenderContents addVideo(CompactVideoRenderer value) {
                                if (value == null) throw new NullPointerException("video");
                                mVideo.add(value);
                                return this;
                            }
                            /**
                             * Backing list of videos, shared with writeTo.
                             */
                            public List<CompactVideoRenderer> getVideoList() { return mVideo; }
                            public int getVideoCount() { return mVideo.size(); }
                            public CompactVideoRenderer getVideo(int index) {
                                return mVideo.get(index);
                            }

                            /**
                             * Appends a playlist; null is refused the same way as for videos.
                             */
                            public ItemSectionRenderContents addPlaylist(PlaylistRenderer value) {
                                if (value == null) throw new NullPointerException("playlist");
                                mPlaylist.add(value);
                                return this;
                            }
                            public List<PlaylistRenderer> getPlaylistList() { return mPlaylist; }
                            public int getPlaylistCount() { return mPlaylist.size(); }
                            public PlaylistRenderer getPlaylist(int index) {
                                return mPlaylist.get(index);
                            }

                            /**
                             * Appends a channel; null is refused with NullPointerException.
                             */
                            public ItemSectionRenderContents addChannel(ChannelRenderer value) {
                                if (value == null) throw new NullPointerException("channel");
                                mChannel.add(value);
                                return this;
                            }
                            public List<ChannelRenderer> getChannelList() { return mChannel; }
                            public int getChannelCount() { return mChannel.size(); }
                            public ChannelRenderer getChannel(int index) {
                                return mChannel.get(index);
                            }

                            /**
                             * Writes all videos, then all playlists, then all channels. Because
                             * the lists keep no order across kinds, an input of video, channel,
                             * video is written back as video, video, channel, and that original
                             * interleaving cannot be recovered from this object.
                             */
                            @Override
                            public void writeTo(ProtoWriter output) {
                                for (int i = 0; i < mVideo.size(); i++) {
                                    output.writeMessage(50630979, mVideo.get(i));
                                }
                                for (int i = 0; i < mPlaylist.size(); i++) {
                                    output.writeMessage(50742631, mPlaylist.get(i));
                                }
                                for (int i = 0; i < mChannel.size(); i++) {
                                    output.writeMessage(50794305, mChannel.get(i));
                                }
                            }

                            @Override
                            public void mergeFrom(ProtoReader input) throws IOException {
                                // Dispatches each tag to one of the three lists by field number; a
                                // field number outside the three is skipped and not kept.
                                while (input.hasMore()) {
                                    final int tag = input.readTag();
                                    switch (tag >>> 3) {
                                        case 50630979: {
                                            // A video entry is parsed only when length-delimited;
                                            // otherwise it is skipped and mVideo is unchanged.
                                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                                            // A fresh renderer for each occurrence, so each video
                                            // stays a separate element.
                                            CompactVideoRenderer sub = new CompactVideoRenderer();
                                            sub.mergeFrom(input.readMessage());
                                            mVideo.add(sub);
                                            break;
                                        }
                                        case 50742631: {
                                            // Playlists get the same wire type 2 guard.
                                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                                            PlaylistRenderer sub = new PlaylistRenderer();
                                            sub.mergeFrom(input.readMessage());
                                            mPlaylist.add(sub);
                                            break;
                                        }
                                        case 50794305: {
                                            // Channels get the same wire type 2 guard; the new
                                            // ChannelRenderer then fills itself from the
                                            // sub-reader.
                                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                                            ChannelRenderer sub = new ChannelRenderer();
                                            sub.mergeFrom(input.readMessage());
                                            mChannel.add(sub);
                                            break;
                                        }
                                        default: input.skip(tag); break;
                                    }
                                }
                            }

                            /**
                             * Parses a full array as one ItemSectionRenderContents; a null array
                             * throws NullPointerException on data.length.
                             */
                            public static ItemSectionRenderContents parseFrom(byte[] data) throws IOException {
                                ItemSectionRenderContents obj = new ItemSectionRenderContents();
                                obj.mergeFrom(new ProtoReader(data, 0, data.length));
                                return obj;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Continuation block at the bottom of a {@code resultsContainer}.
     * Repeated {@code next} at field 52047593.
     */
    public static final class Continuations extends ProtoMessage {
        /**
         * Entries of field 52047593 in input order, each holding one token.
         */
        private final List<NextContinuationData> mNext = new ArrayList<>();

        /**
         * Refuses null with NullPointerException, then appends and returns this for chaining.
         */
        public Continuations addNext(NextContinuationData value) {
            if (value == null) throw new NullPointerException("next");
            mNext.add(value);
            return this;
        }
        public List<NextContinuationData> getNextList() { return mNext; }
        public int getNextCount() { return mNext.size(); }
        public NextContinuationData getNext(int index) { return mNext.get(index); }

        /**
         * Writes one field 52047593 per entry in list order; an entry whose token is empty still
         * gets its own field, because the loop does not look inside it.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mNext.size(); i++) {
                output.writeMessage(52047593, mNext.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            // Collects every field 52047593 entry; other fields are skipped and dropped.
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 52047593: {
                        // An entry that is not length-delimited is skipped instead of parsed.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        NextContinuationData sub = new NextContinuationData();
                        sub.mergeFrom(input.readMessage());
                        mNext.add(sub);
                        break;
                    }
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Parses a full array as one Continuations; a null array throws NullPointerException on
         * data.length.
         */
        public static Continuations parseFrom(byte[] data) throws IOException {
            Continuations obj = new Continuations();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }

        /** {@code nextContinuationData} - {@code token} = field 1. */
        public static final class NextContinuationData extends ProtoMessage {
            /**
             * The empty string stands for no token; it starts empty and setToken maps null to "".
             */
            private String mToken = "";

            public NextContinuationData setToken(String value) {
                mToken = value == null ? "" : value;
                return this;
            }
            public String getToken() { return mToken; }

            /**
             * An empty token writes nothing, so a token that was never set and one set to ""
             * produce identical bytes and both read back as "".
             */
            @Override
            public void writeTo(ProtoWriter output) {
                if (mToken.length() > 0) output.writeString(1, mToken);
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1: {
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            // A repeated field 1 overwrites the earlier token, so the last one in
                            // the input wins.
                            mToken = input.readString();
                            break;
                        }
                        default: input.skip(tag); break;
                    }
                }
            }

            public static NextContinuationData parseFrom(byte[] data) throws IOException {
                NextContinuationData obj = new NextContinuationData();
                obj.mergeFrom(new ProtoReader(data, 0, data.length));
                return obj;
            }
        }
    }

    /**
     * Channel renderer:
     * {@code id}=1,
     * {@code avatar}=2,
     * {@code videoCount}=3,
     * {@code subCount}=4,
     * {@code handle}=5,
     * {@code navigation}=6,
     * {@code name}=9,
     * {@code avatar2}=16.
     */
    public static final class ChannelRenderer extends ProtoMessage {
        /**
         * Field 1 as a string; empty means absent, and setId(null) stores "".
         */
        private String mId = "";
        /**
         * Each message field from here on is null until set or parsed, and its has method tests
         * exactly that null.
         */
        private Thumbnails mAvatar;
        private TextRuns mVideoCount;
        private TextRuns mSubCount;
        private TextRuns mHandle;
        private BrowseNavigation mNavigation;
        private TextRuns mName;
        private Thumbnails mAvatar2;

        public ChannelRenderer setId(String value) {
            mId = value == null ? "" : value;
            return this;
        }
        public String getId() { return mId; }

        /**
         * Setters for message fields accept null, which clears the field and drops it from
         * writeTo; the value is stored as given.
         */
        public ChannelRenderer setAvatar(Thumbnails value) {
            mAvatar = value;
            return this;
        }
        public Thumbnails getAvatar() { return mAvatar; }
        public boolean hasAvatar() { return mAvatar != null; }

        public ChannelRenderer setVideoCount(TextRuns value) {
            mVideoCount = value;
            return this;
        }
        public TextRuns getVideoCount() { return mVideoCount; }
        public boolean hasVideoCount() { return mVideoCount != null; }

        public ChannelRenderer setSubCount(TextRuns value) {
            mSubCount = value;
            return this;
        }
        public TextRuns getSubCount() { return mSubCount; }
        public boolean hasSubCount() { return mSubCount != null; }

        public ChannelRenderer setHandle(TextRuns value) {
            mHandle = value;
            return this;
        }
        public TextRuns getHandle() { return mHandle; }
        public boolean hasHandle() { return mHandle != null; }

        public ChannelRenderer setNavigation(BrowseNavigation value) {
            mNavigation = value;
            return this;
        }
        public BrowseNavigation getNavigation() { return mNavigation; }
        public boolean hasNavigation() { return mNavigation != null; }

        public ChannelRenderer setName(TextRuns value) {
            mName = value;
            return this;
        }
        public TextRuns getName() { return mName; }
        public boolean hasName() { return mName != null; }

        public ChannelRenderer setAvatar2(Thumbnails value) {
            mAvatar2 = value;
            return this;
        }
        public Thumbnails getAvatar2() { return mAvatar2; }
        public boolean hasAvatar2() { return mAvatar2 != null; }

        /**
         * Writes fields in ascending number order 1, 2, 3, 4, 5, 6, 9, 16 whatever order they
         * arrived in; an empty id and null children are left out.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            if (mId.length() > 0) output.writeString(1, mId);
            if (mAvatar != null) output.writeMessage(2, mAvatar);
            if (mVideoCount != null) output.writeMessage(3, mVideoCount);
            if (mSubCount != null) output.writeMessage(4, mSubCount);
            if (mHandle != null) output.writeMessage(5, mHandle);
            if (mNavigation != null) output.writeMessage(6, mNavigation);
            if (mName != null) output.writeMessage(9, mName);
            if (mAvatar2 != null) output.writeMessage(16, mAvatar2);
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            // Each pass handles one tag; the id keeps the last value seen and each message field
            // merges every occurrence into one child.
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        // The id is read only when length-delimited; a field 1 with another wire
                        // type is skipped and the previous id stays.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        mId = input.readString();
                        break;
                    case 2:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // The avatar is created on first sight and later field 2 entries merge
                        // into it, so their thumbnails append to the same list.
                        if (mAvatar == null) mAvatar = new Thumbnails();
                        mAvatar.mergeFrom(input.readMessage());
                        break;
                    case 3:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Same create-then-merge pattern; two field 3 entries yield one TextRuns
                        // whose runs are the two inputs' runs one after the other.
                        if (mVideoCount == null) mVideoCount = new TextRuns();
                        mVideoCount.mergeFrom(input.readMessage());
                        break;
                    case 4:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mSubCount == null) mSubCount = new TextRuns();
                        mSubCount.mergeFrom(input.readMessage());
                        break;
                    case 5:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mHandle == null) mHandle = new TextRuns();
                        mHandle.mergeFrom(input.readMessage());
                        break;
                    case 6:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Navigation merges too: the BrowseData from every field 6 occurrence
                        // lands in one BrowseNavigation list.
                        if (mNavigation == null) mNavigation = new BrowseNavigation();
                        mNavigation.mergeFrom(input.readMessage());
                        break;
                    case 9:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // The name sits at field 9; numbers 7 and 8 have no case and fall to the
                        // skip branch.
                        if (mName == null) mName = new TextRuns();
                        mName.mergeFrom(input.readMessage());
                        break;
                    case 16:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Field 16 fills a second Thumbnails, separate from the field 2 avatar.
                        if (mAvatar2 == null) mAvatar2 = new Thumbnails();
                        mAvatar2.mergeFrom(input.readMessage());
                        break;
                    // Any other field, for example 7, 8 or 10 through 15, is skipped and not
                    // stored, so writeTo after a parse omits it.
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Parses a full array as one ChannelRenderer; a null array throws NullPointerException on
         * data.length.
         */
        public static ChannelRenderer parseFrom(byte[] data) throws IOException {
            ChannelRenderer obj = new ChannelRenderer();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }
    }

    /**
     * Playlist renderer:
     * {@code id}=1,
     * {@code thumbnail}=2,
     * {@code playlistName}=3,
     * {@code shortOwner}=4,
     * {@code videoCount}=5,
     * {@code playlistBrowse}=6,
     * {@code bareVideoCount}=9,
     * {@code separatedThumbnail}=13,
     * {@code videoCount2}=15,
     * {@code webUrl}=19,
     * {@code longOwner}=21.
     */
    public static final class PlaylistRenderer extends ProtoMessage {
        /**
         * Field 1 string; empty stands for absent and is not written.
         */
        private String mId = "";
        private Thumbnails mThumbnail;
        private TextRuns mPlaylistName;
        /**
         * Fields 4 and 21 both hold AuthorData but live in separate members and are never merged
         * with each other.
         */
        private AuthorData mShortOwner;
        private TextRuns mVideoCount;
        private BrowseNavigation mPlaylistBrowse;
        private TextRuns mBareVideoCount;
        private Thumbnails mSeparatedThumbnail;
        private TextRuns mVideoCount2;
        /**
         * Field 19 string; like the id, empty means not present and is left out by writeTo.
         */
        private String mWebUrl = "";
        private AuthorData mLongOwner;

        /**
         * Null maps to "", which writeTo omits.
         */
        public PlaylistRenderer setId(String value) {
            mId = value == null ? "" : value;
            return this;
        }
        public String getId() { return mId; }

        public PlaylistRenderer setThumbnail(Thumbnails value) {
            mThumbnail = value;
            return this;
        }
        public Thumbnails getThumbnail() { return mThumbnail; }
        public boolean hasThumbnail() { return mThumbnail != null; }

        public PlaylistRenderer setPlaylistName(TextRuns value) {
            mPlaylistName = value;
            return this;
        }
        public TextRuns getPlaylistName() { return mPlaylistName; }
        public boolean hasPlaylistName() { return mPlaylistName != null; }

        /**
         * Accepts null to clear the field; otherwise the given object is stored as is.
         */
        public PlaylistRenderer setShortOwner(AuthorData value) {
            mShortOwner = value;
            return this;
        }
        public AuthorData getShortOwner() { return mShortOwner; }
        public boolean hasShortOwner() { return mShortOwner != null; }

        public PlaylistRenderer setVideoCount(TextRuns value) {
            mVideoCount = value;
            return this;
        }
        public TextRuns getVideoCount() { return mVideoCount; }
        public boolean hasVideoCount() { return mVideoCount != null; }

        public PlaylistRenderer setPlaylistBrowse(BrowseNavigation value) {
            mPlaylistBrowse = value;
            return this;
        }
        public BrowseNavigation getPlaylistBrowse() { return mPlaylistBrowse; }
        public boolean hasPlaylistBrowse() { return mPlaylistBrowse != null; }

        public PlaylistRenderer setBareVideoCount(TextRuns value) {
            mBareVideoCount = value;
            return this;
        }
        public TextRuns getBareVideoCount() { return mBareVideoCount; }
        public boolean hasBareVideoCount() { return mBareVideoCount != null; }

        public PlaylistRenderer setSeparatedThumbnail(Thumbnails value) {
            mSeparatedThumbnail = value;
            return this;
        }
        public Thumbnails getSeparatedThumbnail() { return mSeparatedThumbnail; }
        public boolean hasSeparatedThumbnail() { return mSeparatedThumbnail != null; }

        public PlaylistRenderer setVideoCount2(TextRuns value) {
            mVideoCount2 = value;
            return this;
        }
        public TextRuns getVideoCount2() { return mVideoCount2; }
        public boolean hasVideoCount2() { return mVideoCount2 != null; }

        /**
         * Null maps to "", so writeTo then leaves out field 19.
         */
        public PlaylistRenderer setWebUrl(String value) {
            mWebUrl = value == null ? "" : value;
            return this;
        }
        public String getWebUrl() { return mWebUrl; }

        public PlaylistRenderer setLongOwner(AuthorData value) {
            mLongOwner = value;
            return this;
        }
        public AuthorData getLongOwner() { return mLongOwner; }
        public boolean hasLongOwner() { return mLongOwner != null; }

        /**
         * Writes in ascending number order 1, 2, 3, 4, 5, 6, 9, 13, 15, 19, 21, two strings and
         * nine messages in all, leaving out empty strings and null children.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            if (mId.length() > 0) output.writeString(1, mId);
            if (mThumbnail != null) output.writeMessage(2, mThumbnail);
            if (mPlaylistName != null) output.writeMessage(3, mPlaylistName);
            if (mShortOwner != null) output.writeMessage(4, mShortOwner);
            if (mVideoCount != null) output.writeMessage(5, mVideoCount);
            if (mPlaylistBrowse != null) output.writeMessage(6, mPlaylistBrowse);
            if (mBareVideoCount != null) output.writeMessage(9, mBareVideoCount);
            if (mSeparatedThumbnail != null) output.writeMessage(13, mSeparatedThumbnail);
            if (mVideoCount2 != null) output.writeMessage(15, mVideoCount2);
            if (mWebUrl.length() > 0) output.writeString(19, mWebUrl);
            if (mLongOwner != null) output.writeMessage(21, mLongOwner);
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            // Reads until the reader is exhausted; strings take their last value and message
            // fields merge repeats into one child.
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        // A field 1 that is not length-delimited is skipped and leaves the
                        // previous id.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        mId = input.readString();
                        break;
                    case 2:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mThumbnail == null) mThumbnail = new Thumbnails();
                        mThumbnail.mergeFrom(input.readMessage());
                        break;
                    case 3:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mPlaylistName == null) mPlaylistName = new TextRuns();
                        mPlaylistName.mergeFrom(input.readMessage());
                        break;
                    case 4:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // The short owner is created on the first field 4 and merged after that;
                        // AuthorData keeps a singular content too, so repeats merge down into one
                        // AuthorDataContent.
                        if (mShortOwner == null) mShortOwner = new AuthorData();
                        mShortOwner.mergeFrom(input.readMessage());
                        break;
                    case 5:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Fields 5 and 15 are both TextRuns but fill separate members, and neither
                        // feeds into the other.
                        if (mVideoCount == null) mVideoCount = new TextRuns();
                        mVideoCount.mergeFrom(input.readMessage());
                        break;
                    case 6:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mPlaylistBrowse == null) mPlaylistBrowse = new BrowseNavigation();
                        mPlaylistBrowse.mergeFrom(input.readMessage());
                        break;
                    case 9:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mBareVideoCount == null) mBareVideoCount = new TextRuns();
                        mBareVideoCount.mergeFrom(input.readMessage());
                        break;
                    case 13:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Field 13 fills a Thumbnails separate from the field 2 thumbnail.
                        if (mSeparatedThumbnail == null) mSeparatedThumbnail = new Thumbnails();
                        mSeparatedThumbnail.mergeFrom(input.readMessage());
                        break;
                    case 15:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mVideoCount2 == null) mVideoCount2 = new TextRuns();
                        mVideoCount2.mergeFrom(input.readMessage());
                        break;
                    case 19:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Field 19 keeps the last string read, like field 1.
                        mWebUrl = input.readString();
                        break;
                    case 21:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Field 21 fills a second AuthorData, separate from the one at field 4.
                        if (mLongOwner == null) mLongOwner = new AuthorData();
                        mLongOwner.mergeFrom(input.readMessage());
                        break;
                    // Numbers without a case, such as 7, 8 or 10, are skipped and not kept.
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Parses a full array as one PlaylistRenderer; a null array throws NullPointerException on
         * data.length.
         */
        public static PlaylistRenderer parseFrom(byte[] data) throws IOException {
            PlaylistRenderer obj = new PlaylistRenderer();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }
    }

    /**
     * Compact video renderer:
     * {@code videoId}=1,
     * {@code thumblist}=2,
     * {@code titleData}=3,
     * {@code shortAuthorData}=4,
     * {@code publishedTimeText}=5,
     * {@code viewCountText}=6,
     * {@code lengthText}=7,
     * {@code navData}=8,
     * {@code longAuthorData}=10,
     * {@code authorAvatar}=14,
     * {@code shortViewCounts}=23.
     */
    public static final class CompactVideoRenderer extends ProtoMessage {
        /**
         * Field 1 string; empty stands for absent and is not written.
         */
        private String mVideoId = "";
        /**
         * Field 2 thumbnails; null until set or parsed, as is every message field that follows.
         */
        private Thumbnails mThumblist;
        private TextRuns mTitleData;
        private AuthorData mShortAuthorData;
        private TextRuns mPublishedTimeText;
        private TextRuns mViewCountText;
        private TextRuns mLengthText;
        /**
         * Field 8 is a NavigationData wrapper whose NavData carries its own videoId; nothing here
         * compares or syncs that value with mVideoId.
         */
        private NavigationData mNavData;
        /**
         * Field 10 author data, kept apart from the field 4 author data.
         */
        private AuthorData mLongAuthorData;
        private Thumbnails mAuthorAvatar;
        private TextRuns mShortViewCounts;

        /**
         * Null becomes "", so an unset id and a null id behave the same in writeTo.
         */
        public CompactVideoRenderer setVideoId(String value) {
            mVideoId = value == null ? "" : value;
            return this;
        }
        public String getVideoId() { return mVideoId; }

        public CompactVideoRenderer setThumblist(Thumbnails value) {
            mThumblist = value;
            return this;
        }
        public Thumbnails getThumblist() { return mThumblist; }
        public boolean hasThumblist() { return mThumblist != null; }

        public CompactVideoRenderer setTitleData(TextRuns value) {
            mTitleData = value;
            return this;
        }
        public TextRuns getTitleData() { return mTitleData; }
        public boolean hasTitleData() { return mTitleData != null; }

        public CompactVideoRenderer setShortAuthorData(AuthorData value) {
            mShortAuthorData = value;
            return this;
        }
        public AuthorData getShortAuthorData() { return mShortAuthorData; }
        public boolean hasShortAuthorData() { return mShortAuthorData != null; }

        public CompactVideoRenderer setPublishedTimeText(TextRuns value) {
            mPublishedTimeText = value;
            return this;
        }
        public TextRuns getPublishedTimeText() { return mPublishedTimeText; }
        public boolean hasPublishedTimeText() { return mPublishedTimeText != null; }

        public CompactVideoRenderer setViewCountText(TextRuns value) {
            mViewCountText = value;
            return this;
        }
        public TextRuns getViewCountText() { return mViewCountText; }
        public boolean hasViewCountText() { return mViewCountText != null; }

        public CompactVideoRenderer setLengthText(TextRuns value) {
            mLengthText = value;
            return this;
        }
        public TextRuns getLengthText() { return mLengthText; }
        public boolean hasLengthText() { return mLengthText != null; }

        /**
         * Stores the given NavigationData as is; null clears field 8.
         */
        public CompactVideoRenderer setNavData(NavigationData value) {
            mNavData = value;
            return this;
        }
        public NavigationData getNavData() { return mNavData; }
        public boolean hasNavData() { return mNavData != null; }

        public CompactVideoRenderer setLongAuthorData(AuthorData value) {
            mLongAuthorData = value;
            return this;
        }
        public AuthorData getLongAuthorData() { return mLongAuthorData; }
        public boolean hasLongAuthorData() { return mLongAuthorData != null; }

        public CompactVideoRenderer setAuthorAvatar(Thumbnails value) {
            mAuthorAvatar = value;
            return this;
        }
        public Thumbnails getAuthorAvatar() { return mAuthorAvatar; }
        public boolean hasAuthorAvatar() { return mAuthorAvatar != null; }

        public CompactVideoRenderer setShortViewCounts(TextRuns value) {
            mShortViewCounts = value;
            return this;
        }
        public TextRuns getShortViewCounts() { return mShortViewCounts; }
        public boolean hasShortViewCounts() { return mShortViewCounts != null; }

        /**
         * Writes in ascending number order 1, 2, 3, 4, 5, 6, 7, 8, 10, 14, 23, leaving out an
         * empty id and null children.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            if (mVideoId.length() > 0) output.writeString(1, mVideoId);
            if (mThumblist != null) output.writeMessage(2, mThumblist);
            if (mTitleData != null) output.writeMessage(3, mTitleData);
            if (mShortAuthorData != null) output.writeMessage(4, mShortAuthorData);
            if (mPublishedTimeText != null) output.writeMessage(5, mPublishedTimeText);
            if (mViewCountText != null) output.writeMessage(6, mViewCountText);
            if (mLengthText != null) output.writeMessage(7, mLengthText);
            if (mNavData != null) output.writeMessage(8, mNavData);
            if (mLongAuthorData != null) output.writeMessage(10, mLongAuthorData);
            if (mAuthorAvatar != null) output.writeMessage(14, mAuthorAvatar);
            if (mShortViewCounts != null) output.writeMessage(23, mShortViewCounts);
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            // Reads tags until the input is exhausted; the id keeps the last value and every
            // message field merges repeats into a single child.
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        // A field 1 that is not length-delimited is skipped and the previous id
                        // stays.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        mVideoId = input.readString();
                        break;
                    case 2:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Created lazily so hasThumblist stays false when field 2 never appears;
                        // later field 2 entries add their thumbnails to the same list.
                        if (mThumblist == null) mThumblist = new Thumbnails();
                        mThumblist.mergeFrom(input.readMessage());
                        break;
                    case 3:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mTitleData == null) mTitleData = new TextRuns();
                        mTitleData.mergeFrom(input.readMessage());
                        break;
                    case 4:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mShortAuthorData == null) mShortAuthorData = new AuthorData();
                        mShortAuthorData.mergeFrom(input.readMessage());
                        break;
                    case 5:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mPublishedTimeText == null) mPublishedTimeText = new TextRuns();
                        mPublishedTimeText.mergeFrom(input.readMessage());
                        break;
                    case 6:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mViewCountText == null) mViewCountText = new TextRuns();
                        mViewCountText.mergeFrom(input.readMessage());
                        break;
                    case 7:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mLengthText == null) mLengthText = new TextRuns();
                        mLengthText.mergeFrom(input.readMessage());
                        break;
                    case 8:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Field 8 merges into one NavigationData, which in turn merges its field
                        // into one NavData.
                        if (mNavData == null) mNavData = new NavigationData();
                        mNavData.mergeFrom(input.readMessage());
                        break;
                    case 10:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mLongAuthorData == null) mLongAuthorData = new AuthorData();
                        mLongAuthorData.mergeFrom(input.readMessage());
                        break;
                    case 14:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mAuthorAvatar == null) mAuthorAvatar = new Thumbnails();
                        mAuthorAvatar.mergeFrom(input.readMessage());
                        break;
                    case 23:
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        if (mShortViewCounts == null) mShortViewCounts = new TextRuns();
                        mShortViewCounts.mergeFrom(input.readMessage());
                        break;
                    // Numbers without a case, such as 9, 11, 12, 13 or 15 through 22, are skipped
                    // and not stored, so writing the renderer back drops them.
                    default: input.skip(tag); break;
                }
            }
        }

        public static CompactVideoRenderer parseFrom(byte[] data) throws IOException {
            CompactVideoRenderer obj = new CompactVideoRenderer();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }
    }

    /** Navigation properties at field 48687757. */
    public static final class NavigationData extends ProtoMessage {
        /**
         * Null until set or until field 48687757 arrives; hasNavProperties tests exactly this.
         */
        private NavData mNavProperties;

        /**
         * Stores the NavData as given; null clears it, and writeTo then writes nothing.
         */
        public NavigationData setNavProperties(NavData value) {
            mNavProperties = value;
            return this;
        }
        public NavData getNavProperties() { return mNavProperties; }
        public boolean hasNavProperties() { return mNavProperties != null; }

        /**
         * Writes the single field 48687757 only when a NavData is present; otherwise no fields are
         * written.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            if (mNavProperties != null) output.writeMessage(48687757, mNavProperties);
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 48687757: {
                        // A field 48687757 that is not length-delimited is skipped and the current
                        // NavData is untouched.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Repeated field 48687757 entries merge, and in NavData the last videoId
                        // wins.
                        if (mNavProperties == null) mNavProperties = new NavData();
                        mNavProperties.mergeFrom(input.readMessage());
                        break;
                    }
                    // Every field but 48687757 is skipped and not kept.
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Parses a full array as one NavigationData; a null array throws NullPointerException on
         * data.length.
         */
        public static NavigationData parseFrom(byte[] data) throws IOException {
            NavigationData obj = new NavigationData();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }

        /** Navigation properties with only {@code videoId}=1. */
        public static final class NavData extends ProtoMessage {
            /**
             * Empty means no id; setVideoId maps null to "".
             */
            private String mVideoId = "";

            public NavData setVideoId(String value) {
                mVideoId = value == null ? "" : value;
                return this;
            }
            public String getVideoId() { return mVideoId; }

            /**
             * An empty id writes nothing, so an empty NavData serializes to no fields.
             */
            @Override
            public void writeTo(ProtoWriter output) {
                if (mVideoId.length() > 0) output.writeString(1, mVideoId);
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            // Field 1 is read only as wire type 2; anything else is skipped.
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            // A repeated field 1 replaces the earlier videoId.
                            mVideoId = input.readString();
                            break;
                        // Fields other than 1 are skipped and dropped.
                        default: input.skip(tag); break;
                    }
                }
            }

            /**
             * Parses a full array as one NavData; a null array throws NullPointerException on
             * data.length.
             */
            public static NavData parseFrom(byte[] data) throws IOException {
                NavData obj = new NavData();
                obj.mergeFrom(new ProtoReader(data, 0, data.length));
                return obj;
            }
        }
    }

    /**
     * Author data - {@code content} at field 1 wraps the author display name
     * and a navigation endpoint.
     */
    public static final class AuthorData extends ProtoMessage {
        /**
         * Null until set or until field 1 arrives; hasContent reports exactly this.
         */
        private AuthorDataContent mContent;

        /**
         * Stores the content as given; null clears it, and writeTo then writes nothing.
         */
        public AuthorData setContent(AuthorDataContent value) {
            mContent = value;
            return this;
        }
        public AuthorDataContent getContent() { return mContent; }
        public boolean hasContent() { return mContent != null; }

        @Override
        public void writeTo(ProtoWriter output) {
            // Field 1 is written only when content is present.
            if (mContent != null) output.writeMessage(1, mContent);
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1: {
                        // A field 1 that is not length-delimited is skipped and the content is
                        // left as it was.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Created lazily, so hasContent is false when field 1 never appears.
                        if (mContent == null) mContent = new AuthorDataContent();
                        mContent.mergeFrom(input.readMessage());
                        break;
                    }
                    // Other field numbers are skipped and not kept.
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Parses a full array as one AuthorData; a null array throws NullPointerException on
         * data.length.
         */
        public static AuthorData parseFrom(byte[] data) throws IOException {
            AuthorData obj = new AuthorData();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }

        /**
         * {@code authorDisplayName} (1) +
         * {@code navigation} (5).
         */
        public static final class AuthorDataContent extends ProtoMessage {
            /**
             * Field 1 string; empty means absent, and setAuthorDisplayName maps null to "".
             */
            private String mAuthorDisplayName = "";
            /**
             * Field 5 navigation; null until set or parsed.
             */
            private BrowseNavigation mNavigation;

            public AuthorDataContent setAuthorDisplayName(String value) {
                mAuthorDisplayName = value == null ? "" : value;
                return this;
            }
            public String getAuthorDisplayName() { return mAuthorDisplayName; }

            public AuthorDataContent setNavigation(BrowseNavigation value) {
                mNavigation = value;
                return this;
            }
            public BrowseNavigation getNavigation() { return mNavigation; }
            public boolean hasNavigation() { return mNavigation != null; }

            @Override
            public void writeTo(ProtoWriter output) {
                // Writes the name as field 1 when non-empty, then the navigation as field 5 when
                // present; numbers 2 to 4 are never written.
                if (mAuthorDisplayName.length() > 0) {
                    output.writeString(1, mAuthorDisplayName);
                }
                if (mNavigation != null) output.writeMessage(5, mNavigation);
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            // A repeated field 1 replaces the earlier name, so the last one wins.
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            mAuthorDisplayName = input.readString();
                            break;
                        case 5:
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            // Navigation is created on the first field 5 and later ones merge into
                            // it, so their BrowseData entries build up in one list.
                            if (mNavigation == null) mNavigation = new BrowseNavigation();
                            mNavigation.mergeFrom(input.readMessage());
                            break;
                        // Numbers 2 to 4 and every other unlisted field are skipped.
                        default: input.skip(tag); break;
                    }
                }
            }

            /**
             * Parses a full array as one AuthorDataContent; a null array throws
             * NullPointerException on data.length.
             */
            public static AuthorDataContent parseFrom(byte[] data) throws IOException {
                AuthorDataContent obj = new AuthorDataContent();
                obj.mergeFrom(new ProtoReader(data, 0, data.length));
                return obj;
            }
        }
    }

    /**
     * Browse navigation - repeated {@code data} at field 48687626. Each entry holds
     * {@code browseId}=2,
     * {@code params}=3,
     * {@code canonicalBaseUrl}=4.
     */
    public static final class BrowseNavigation extends ProtoMessage {
        /**
         * Entries of field 48687626 in input order; final and never null.
         */
        private final List<BrowseData> mData = new ArrayList<>();

        /**
         * Null is refused with NullPointerException; returns this for chaining.
         */
        public BrowseNavigation addData(BrowseData value) {
            if (value == null) throw new NullPointerException("data");
            mData.add(value);
            return this;
        }
        /**
         * Backing list, not a copy, shared with writeTo.
         */
        public List<BrowseData> getDataList() { return mData; }
        public int getDataCount() { return mData.size(); }
        public BrowseData getData(int index) { return mData.get(index); }

        @Override
        public void writeTo(ProtoWriter output) {
            // One field 48687626 per entry in list order; an entry whose strings are all empty
            // still gets its own field, since the loop does not inspect it.
            for (int i = 0; i < mData.size(); i++) {
                output.writeMessage(48687626, mData.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 48687626: {
                        // Entries that are not length-delimited are skipped.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // Each occurrence gets its own BrowseData, so repeats do not overwrite
                        // each other.
                        BrowseData sub = new BrowseData();
                        sub.mergeFrom(input.readMessage());
                        mData.add(sub);
                        break;
                    }
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Parses a full array as one BrowseNavigation; a null array throws NullPointerException on
         * data.length.
         */
        public static BrowseNavigation parseFrom(byte[] data) throws IOException {
            BrowseNavigation obj = new BrowseNavigation();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }

        /**
         * Holds three strings at fields 2, 3 and 4; no field 1 is read or written, so an incoming
         * field 1 falls to the default branch and is skipped.
         */
        public static final class BrowseData extends ProtoMessage {
            /**
             * Each string starts empty and its setter maps null to ""; writeTo treats empty as
             * absent.
             */
            private String mBrowseId = "";
            private String mParams = "";
            private String mCanonicalBaseUrl = "";

            public BrowseData setBrowseId(String value) {
                mBrowseId = value == null ? "" : value;
                return this;
            }
            public String getBrowseId() { return mBrowseId; }

            public BrowseData setParams(String value) {
                mParams = value == null ? "" : value;
                return this;
            }
            public String getParams() { return mParams; }

            public BrowseData setCanonicalBaseUrl(String value) {
                mCanonicalBaseUrl = value == null ? "" : value;
                return this;
            }
            public String getCanonicalBaseUrl() { return mCanonicalBaseUrl; }

            @Override
            public void writeTo(ProtoWriter output) {
                // Writes fields 2, 3 and 4 in that order, each only when non-empty, so an
                // all-empty BrowseData writes no fields.
                if (mBrowseId.length() > 0) output.writeString(2, mBrowseId);
                if (mParams.length() > 0) output.writeString(3, mParams);
                if (mCanonicalBaseUrl.length() > 0) output.writeString(4, mCanonicalBaseUrl);
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 2:
                            // Each string field keeps the last value read, and a field sent with a
                            // wire type other than 2 is skipped.
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            mBrowseId = input.readString();
                            break;
                        case 3:
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            mParams = input.readString();
                            break;
                        case 4:
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            mCanonicalBaseUrl = input.readString();
                            break;
                        default: input.skip(tag); break;
                    }
                }
            }

            /**
             * Parses a full array as one BrowseData; a null array throws NullPointerException on
             * data.length.
             */
            public static BrowseData parseFrom(byte[] data) throws IOException {
                BrowseData obj = new BrowseData();
                obj.mergeFrom(new ProtoReader(data, 0, data.length));
                return obj;
            }
        }
    }

    /** Thumbnail list - repeated {@code thumb} at field 1. */
    public static final class Thumbnails extends ProtoMessage {
        /**
         * Field 1 entries in input order; final and never null.
         */
        private final List<Thumbnail> mThumb = new ArrayList<>();

        /**
         * Null thumbnails are refused with NullPointerException; returns this for chaining.
         */
        public Thumbnails addThumb(Thumbnail value) {
            if (value == null) throw new NullPointerException("thumb");
            mThumb.add(value);
            return this;
        }
        public List<Thumbnail> getThumbList() { return mThumb; }
        public int getThumbCount() { return mThumb.size(); }
        public Thumbnail getThumb(int index) { return mThumb.get(index); }

        @Override
        public void writeTo(ProtoWriter output) {
            // Writes one field 1 per thumbnail in list order.
            for (int i = 0; i < mThumb.size(); i++) {
                output.writeMessage(1, mThumb.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1: {
                        // Only length-delimited field 1 entries are parsed as thumbnails; others
                        // are skipped.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        // A fresh Thumbnail for each occurrence keeps every entry separate.
                        Thumbnail sub = new Thumbnail();
                        sub.mergeFrom(input.readMessage());
                        mThumb.add(sub);
                        break;
                    }
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Parses a full array as one Thumbnails; a null array throws NullPointerException on
         * data.length.
         */
        public static Thumbnails parseFrom(byte[] data) throws IOException {
            Thumbnails obj = new Thumbnails();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }

        /** Single thumbnail: {@code url}=1, {@code width}=2, {@code height}=3. */
        public static final class Thumbnail extends ProtoMessage {
            /**
             * Field 1 string; empty means absent.
             */
            private String mUrl = "";
            /**
             * Fields 2 and 3 as ints; 0 is both the default and the value writeTo treats as
             * absent.
             */
            private int mWidth;
            private int mHeight;

            public Thumbnail setUrl(String value) {
                mUrl = value == null ? "" : value;
                return this;
            }
            public String getUrl() { return mUrl; }

            /**
             * Any int is stored, including 0 and negatives; writeTo then leaves out a 0.
             */
            public Thumbnail setWidth(int value) {
                mWidth = value;
                return this;
            }
            public int getWidth() { return mWidth; }

            public Thumbnail setHeight(int value) {
                mHeight = value;
                return this;
            }
            public int getHeight() { return mHeight; }

            @Override
            public void writeTo(ProtoWriter output) {
                // Writes url as field 1 when non-empty, and width and height as fields 2 and 3
                // when non-zero. Example: url "", width 120, height 0 writes only field 2, and
                // parsing that back again gives url "", width 120, height 0.
                if (mUrl.length() > 0) output.writeString(1, mUrl);
                if (mWidth != 0) output.writeInt32(2, mWidth);
                if (mHeight != 0) output.writeInt32(3, mHeight);
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            mUrl = input.readString();
                            break;
                        case 2:
                            // Width is a varint, so the check here is for wire type 0, not 2; a
                            // field 2 sent with another wire type is skipped and the width keeps
                            // its previous value.
                            if ((tag & 0x7) != 0) { input.skip(tag); break; }
                            mWidth = input.readInt32();
                            break;
                        case 3:
                            // Height uses the same wire type 0 check as width.
                            if ((tag & 0x7) != 0) { input.skip(tag); break; }
                            mHeight = input.readInt32();
                            break;
                        // Other field numbers are skipped and not kept.
                        default: input.skip(tag); break;
                    }
                }
            }

            /**
             * Parses a full array as one Thumbnail; a null array throws NullPointerException on
             * data.length.
             */
            public static Thumbnail parseFrom(byte[] data) throws IOException {
                Thumbnail obj = new Thumbnail();
                obj.mergeFrom(new ProtoReader(data, 0, data.length));
                return obj;
            }
        }
    }

    /** {@code simple_text} - just a string at field 4. */
    public static final class SimpleText extends ProtoMessage {
        /**
         * Field 4 string; empty means absent, and setText maps null to "".
         */
        private String mText = "";

        public SimpleText setText(String value) {
            mText = value == null ? "" : value;
            return this;
        }
        public String getText() { return mText; }

        @Override
        public void writeTo(ProtoWriter output) {
            // Writes only field 4, and only when the text is non-empty; numbers 1 to 3 are never
            // written.
            if (mText.length() > 0) output.writeString(4, mText);
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 4:
                        // A field 4 with a wire type other than 2 is skipped; a repeated field 4
                        // replaces the earlier text.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        mText = input.readString();
                        break;
                    // Fields 1 to 3 and every other number are skipped, so data that carries its
                    // text in field 1, as TextRun expects, leaves a SimpleText empty.
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Parses a full array as one SimpleText; a null array throws NullPointerException on
         * data.length.
         */
        public static SimpleText parseFrom(byte[] data) throws IOException {
            SimpleText obj = new SimpleText();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }
    }

    /** {@code text_runs} - repeated {@code run} at field 1. */
    public static final class TextRuns extends ProtoMessage {
        /**
         * Runs from field 1 in input order; final and never null.
         */
        private final List<TextRun> mRun = new ArrayList<>();

        /**
         * Null runs are refused with NullPointerException; returns this for chaining.
         */
        public TextRuns addRun(TextRun value) {
            if (value == null) throw new NullPointerException("run");
            mRun.add(value);
            return this;
        }
        /**
         * Backing list, not a copy.
         */
        public List<TextRun> getRunList() { return mRun; }
        public int getRunCount() { return mRun.size(); }
        public TextRun getRun(int index) { return mRun.get(index); }

        @Override
        public void writeTo(ProtoWriter output) {
            // Writes one field 1 per run in list order; a run with empty text still gets its own
            // field, since the loop does not inspect it.
            for (int i = 0; i < mRun.size(); i++) {
                output.writeMessage(1, mRun.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            // Appends a run for each field 1 occurrence and never clears. A renderer whose
            // TextRuns field repeats therefore gets the runs of every occurrence in one list: two
            // occurrences with runs a and b yield runs a, b.
            while (input.hasMore()) {
                final int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1: {
                        // Only length-delimited field 1 entries become runs.
                        if ((tag & 0x7) != 2) { input.skip(tag); break; }
                        TextRun sub = new TextRun();
                        sub.mergeFrom(input.readMessage());
                        mRun.add(sub);
                        break;
                    }
                    default: input.skip(tag); break;
                }
            }
        }

        /**
         * Parses a full array as one TextRuns; a null array throws NullPointerException on
         * data.length.
         */
        public static TextRuns parseFrom(byte[] data) throws IOException {
            TextRuns obj = new TextRuns();
            obj.mergeFrom(new ProtoReader(data, 0, data.length));
            return obj;
        }

        /**
         * text_runs.run entry - the text string at field 1.
         */
        public static final class TextRun extends ProtoMessage {
            /**
             * Field 1 string; empty means absent, and setText maps null to "".
             */
            private String mText = "";

            public TextRun setText(String value) {
                mText = value == null ? "" : value;
                return this;
            }
            public String getText() { return mText; }

            @Override
            public void writeTo(ProtoWriter output) {
                // Field 1 is written only when the text is non-empty.
                if (mText.length() > 0) output.writeString(1, mText);
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            // A repeated field 1 replaces the earlier text; a field 1 with another
                            // wire type is skipped.
                            if ((tag & 0x7) != 2) { input.skip(tag); break; }
                            mText = input.readString();
                            break;
                        default: input.skip(tag); break;
                    }
                }
            }

            /**
             * Parses a full array as one TextRun; a null array throws NullPointerException on
             * data.length.
             */
            public static TextRun parseFrom(byte[] data) throws IOException {
                TextRun obj = new TextRun();
                obj.mergeFrom(new ProtoReader(data, 0, data.length));
                return obj;
            }
        }
    }
}
