/*
 * Models a nested response: Root holds repeated Contents entries under field 2, and each Contents
 * holds three repeated lists of browse, video and search navigation messages under large field
 * numbers. Decoding starts at Root.parseFrom. For each length-delimited entry, a mergeFrom call
 * creates a child object, feeds it the reader returned by readMessage, and appends it to the
 * matching list, recursing down to the leaf string fields. Encoding runs the same tree through
 * writeTo. Unknown fields, and known fields with the wrong wire type, are skipped at every level.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AndroidResolveProto {

    private AndroidResolveProto() {
    }

    public static final class Root extends ProtoMessage {
        /**
         * Final and never replaced, so mergeFrom appends to it. Merging a second buffer into the
         * same Root adds its entries after the existing ones.
         */
        private final List<Contents> mContent = new ArrayList<Contents>();

        /**
         * Only this adder rejects null. Elements added through the list returned by getContentList
         * bypass the check.
         */
        public Root addContent(Contents value) {
            if (value == null) {
                throw new NullPointerException("content");
            }
            mContent.add(value);
            return this;
        }

        /**
         * Returns the backing list itself rather than a copy, so changes made through it change
         * what writeTo later emits.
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

        @Override
        public void writeTo(ProtoWriter output) {
            for (int index = 0; index < mContent.size(); index++) {
                // Each element is written as its own length-delimited field-2 entry, in list
                // order, which mergeFrom reads back in the same order.
                output.writeMessage(2, mContent.get(index));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 2:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // Each occurrence of field 2 becomes a separate Contents object. Unlike a
                        // singular message field, repeated occurrences are never merged into one.
                        Contents content = new Contents();
                        // The reader returned by readMessage covers only this entry's bytes, so
                        // the child's hasMore loop stops at the end of the entry, not at the end
                        // of the whole buffer.
                        content.mergeFrom(input.readMessage());
                        mContent.add(content);
                        break;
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

        public static final class Contents extends ProtoMessage {
            /**
             * The three lists are filled independently from their own field numbers. An entry can
             * carry any mix of them, including none.
             */
            private final List<BrowseNavigation> mBrowse = new ArrayList<BrowseNavigation>();
            private final List<VideoNavigation> mVideo = new ArrayList<VideoNavigation>();
            private final List<SearchNavigation> mSearch = new ArrayList<SearchNavigation>();

            public Contents addBrowse(BrowseNavigation value) {
                if (value == null) {
                    throw new NullPointerException("browse");
                }
                mBrowse.add(value);
                return this;
            }

            public List<BrowseNavigation> getBrowseList() {
                return mBrowse;
            }

            public int getBrowseCount() {
                return mBrowse.size();
            }

            public BrowseNavigation getBrowse(int index) {
                return mBrowse.get(index);
            }

            public Contents addVideo(VideoNavigation value) {
                if (value == null) {
                    throw new NullPointerException("video");
                }
                mVideo.add(value);
                return this;
            }

            public List<VideoNavigation> getVideoList() {
                return mVideo;
            }

            public int getVideoCount() {
                return mVideo.size();
            }

            public VideoNavigation getVideo(int index) {
                return mVideo.get(index);
            }

            public Contents addSearch(SearchNavigation value) {
                if (value == null) {
                    throw new NullPointerException("search");
                }
                mSearch.add(value);
                return this;
            }

            public List<SearchNavigation> getSearchList() {
                return mSearch;
            }

            public int getSearchCount() {
                return mSearch.size();
            }

            public SearchNavigation getSearch(int index) {
                return mSearch.get(index);
            }

            @Override
            public void writeTo(ProtoWriter output) {
                // All browse entries are written first, then all video entries, then all search
                // entries. If these were interleaved in the parsed input, the original order is
                // not preserved, and search (48687709) comes after video (48687757), so field
                // numbers are not in ascending order.
                for (int index = 0; index < mBrowse.size(); index++) {
                    // Large field numbers still fit in an int tag. For example, 48687626 << 3 | 2
                    // is 389501010, which is below Integer.MAX_VALUE, so tag >>> 3 recovers
                    // 48687626 exactly.
                    output.writeMessage(48687626, mBrowse.get(index));
                }
                for (int index = 0; index < mVideo.size(); index++) {
                    output.writeMessage(48687757, mVideo.get(index));
                }
                for (int index = 0; index < mSearch.size(); index++) {
                    output.writeMessage(48687709, mSearch.get(index));
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                // Child entries are decoded recursively through readMessage, so every nesting
                // level consumes exactly its own length-delimited slice.
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 48687626: {
                            if ((tag & 0x7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            BrowseNavigation browse = new BrowseNavigation();
                            browse.mergeFrom(input.readMessage());
                            mBrowse.add(browse);
                            break;
                        }
                        case 48687757: {
                            if ((tag & 0x7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            VideoNavigation video = new VideoNavigation();
                            video.mergeFrom(input.readMessage());
                            mVideo.add(video);
                            break;
                        }
                        case 48687709: {
                            if ((tag & 0x7) != 2) {
                                input.skip(tag);
                                break;
                            }
                            SearchNavigation search = new SearchNavigation();
                            search.mergeFrom(input.readMessage());
                            mSearch.add(search);
                            break;
                        }
                        // Other field numbers, including ones close to the three handled here, are
                        // skipped and lost.
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Allows a Contents entry to be decoded on its own, outside a Root, from the bytes of
             * a single entry.
             */
            public static Contents parseFrom(byte[] data) throws IOException {
                Contents contents = new Contents();
                contents.mergeFrom(new ProtoReader(data, 0, data.length));
                return contents;
            }
        }
    }

    public static final class BrowseNavigation extends ProtoMessage {
        /**
         * Both strings default to empty and are written only when non-empty, under fields 2 and 3.
         */
        private String mBrowseId = "";
        private String mParams = "";

        public BrowseNavigation setBrowseId(String value) {
            mBrowseId = value == null ? "" : value;
            return this;
        }

        public String getBrowseId() {
            return mBrowseId;
        }

        public BrowseNavigation setParams(String value) {
            mParams = value == null ? "" : value;
            return this;
        }

        public String getParams() {
            return mParams;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            // Field 2 is written before field 3. mergeFrom accepts either order, and if a field is
            // repeated the last occurrence wins.
            if (mBrowseId.length() > 0) {
                output.writeString(2, mBrowseId);
            }
            if (mParams.length() > 0) {
                output.writeString(3, mParams);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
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
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        public static BrowseNavigation parseFrom(byte[] data) throws IOException {
            BrowseNavigation navigation = new BrowseNavigation();
            navigation.mergeFrom(new ProtoReader(data, 0, data.length));
            return navigation;
        }
    }

    public static final class VideoNavigation extends ProtoMessage {
        /**
         * The only field, number 1. An empty id produces an empty encoding for this message.
         */
        private String mId = "";

        public VideoNavigation setId(String value) {
            mId = value == null ? "" : value;
            return this;
        }

        public String getId() {
            return mId;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            if (mId.length() > 0) {
                output.writeString(1, mId);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            // When several field-1 entries appear, each one overwrites mId, so the last one is
            // kept.
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mId = input.readString();
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        public static VideoNavigation parseFrom(byte[] data) throws IOException {
            VideoNavigation navigation = new VideoNavigation();
            navigation.mergeFrom(new ProtoReader(data, 0, data.length));
            return navigation;
        }
    }

    public static final class SearchNavigation extends ProtoMessage {
        /**
         * Stored under field 1 as a length-delimited string, and written only when non-empty.
         */
        private String mQuery = "";

        public SearchNavigation setQuery(String value) {
            mQuery = value == null ? "" : value;
            return this;
        }

        public String getQuery() {
            return mQuery;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            if (mQuery.length() > 0) {
                output.writeString(1, mQuery);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            // Any other field, or field 1 with a non-length-delimited wire type, is skipped,
            // leaving the query at its current value.
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mQuery = input.readString();
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        public static SearchNavigation parseFrom(byte[] data) throws IOException {
            SearchNavigation navigation = new SearchNavigation();
            navigation.mergeFrom(new ProtoReader(data, 0, data.length));
            return navigation;
        }
    }
}
