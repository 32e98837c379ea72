package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AndroidFullNextProto {

    /**
     * Root, Contents and SingleColumnWatchNextResults declare no fields here; they serve as the
     * nesting path for the playlist panel types.
     */
    public static final class Root extends ProtoMessage {

        public static final class Contents extends ProtoMessage {

            public static final class SingleColumnWatchNextResults extends ProtoMessage {

                /* PlaylistPanelRenderer entries (tag 50631000) */
                public static final class PlaylistPanel extends ProtoMessage {
                    /**
                     * Entries keep insertion or wire order, and writeTo emits them in that order
                     * under field 50631000.
                     */
                    private final List<PlaylistPanelRenderer> mPanel = new ArrayList<>();

                    public PlaylistPanel addPanel(PlaylistPanelRenderer value) {
                        // A null entry is rejected when it is added, rather than when writeTo
                        // later walks the list.
                        if (value == null) throw new NullPointerException("panel");
                        mPanel.add(value);
                        return this;
                    }

                    /**
                     * This returns the backing list, not a copy, so changes made through it show
                     * up in writeTo. Additions made through it also skip the null check in
                     * addPanel.
                     */
                    public List<PlaylistPanelRenderer> getPanelList() {
                        return mPanel;
                    }

                    public int getPanelCount() {
                        return mPanel.size();
                    }

                    public PlaylistPanelRenderer getPanel(int index) {
                        return mPanel.get(index);
                    }

                    @Override
                    public void writeTo(ProtoWriter writer) {
                        for (int i = 0; i < mPanel.size(); i++) {
                            writer.writeMessage(50631000, mPanel.get(i));
                        }
                    }

                    @Override
                    public void mergeFrom(ProtoReader reader) throws IOException {
                        // A panel entry uses tag 405048002 (50631000 << 3 | 2). A field number
                        // this large still fits in an int tag, because the wire format caps field
                        // numbers at 2^29 - 1.
                        while (reader.hasMore()) {
                            int tag = reader.readTag();
                            // only length-delimited field 50631000 is read, everything else is skipped
                            if (tag >>> 3 != 50631000 || (tag & 7) != 2) {
                                reader.skip(tag);
                                continue;
                            }
                            PlaylistPanelRenderer value = new PlaylistPanelRenderer();
                            value.mergeFrom(reader.readMessage());
                            // Every occurrence adds a new entry, so duplicates are kept in wire
                            // order.
                            mPanel.add(value);
                        }
                    }

                    /**
                     * This parses the whole array as one message. An empty array yields a
                     * PlaylistPanel with no entries, and a null array fails on bytes.length with a
                     * NullPointerException.
                     */
                    public static PlaylistPanel parseFrom(byte[] bytes) throws IOException {
                        PlaylistPanel message = new PlaylistPanel();
                        message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
                        return message;
                    }

                    /**
                     * One playlist panel. Strings default to "" and ints to 0, and both mean
                     * absent on write. Message fields stay null until they are set or read.
                     */
                    public static final class PlaylistPanelRenderer extends ProtoMessage {
                        private String mTitle = "";
                        private final List<Items> mItem = new ArrayList<>();
                        private int mCurrentIndex = 0;
                        private String mPlaylistId = "";
                        private int mTotalVideos = 0;
                        private TextRuns mTitleText;
                        private int mIsInfinite = 0;
                        private boolean hasIsInfinite;
                        private TextRuns mShortByline;
                        private TextRuns mLongByline;

                        /* tag 1 — title */
                        public PlaylistPanelRenderer setTitle(String value) {
                            // Null is normalised to "", so mTitle is never null and writeTo's
                            // length check can use it directly. An empty title counts as unset and
                            // is not written.
                            mTitle = value == null ? "" : value;
                            return this;
                        }

                        public String getTitle() {
                            return mTitle;
                        }

                        /* tag 2 — items */
                        public PlaylistPanelRenderer addItem(Items value) {
                            // A null item is rejected when it is added, so the list only holds
                            // entries that writeTo can emit.
                            if (value == null) throw new NullPointerException("item");
                            mItem.add(value);
                            return this;
                        }

                        /**
                         * This is the live item list; edits through it change what writeTo emits.
                         */
                        public List<Items> getItemList() {
                            return mItem;
                        }

                        public int getItemCount() {
                            return mItem.size();
                        }

                        public Items getItem(int index) {
                            return mItem.get(index);
                        }

                        /* tag 3 — currentIndex */
                        public PlaylistPanelRenderer setCurrentIndex(int value) {
                            // A value of 0 is the same as unset here and is not written.
                            mCurrentIndex = value;
                            return this;
                        }

                        public int getCurrentIndex() {
                            return mCurrentIndex;
                        }

                        /* tag 5 — playlistId */
                        public PlaylistPanelRenderer setPlaylistId(String value) {
                            // Null becomes "", and an empty playlistId is not written.
                            mPlaylistId = value == null ? "" : value;
                            return this;
                        }

                        public String getPlaylistId() {
                            return mPlaylistId;
                        }

                        /* tag 6 — totalVideos */
                        public PlaylistPanelRenderer setTotalVideos(int value) {
                            // A value of 0 is not written, so a zero total cannot be told apart
                            // from an absent one after a round trip.
                            mTotalVideos = value;
                            return this;
                        }

                        public int getTotalVideos() {
                            return mTotalVideos;
                        }

                        /* tag 7 — titleText */
                        public PlaylistPanelRenderer setTitleText(TextRuns value) {
                            mTitleText = value;
                            return this;
                        }

                        public TextRuns getTitleText() {
                            return mTitleText;
                        }

                        public boolean hasTitleText() {
                            return mTitleText != null;
                        }

                        /* tag 8 — isInfinite */
                        public PlaylistPanelRenderer setIsInfinite(int value) {
                            // Setting any value, 0 included, marks the field present. No method
                            // here clears it back to absent.
                            mIsInfinite = value;
                            hasIsInfinite = true;
                            return this;
                        }

                        public int getIsInfinite() {
                            return mIsInfinite;
                        }

                        public boolean hasIsInfinite() {
                            return hasIsInfinite;
                        }

                        /* tag 16 — shortByline */
                        public PlaylistPanelRenderer setShortByline(TextRuns value) {
                            mShortByline = value;
                            return this;
                        }

                        public TextRuns getShortByline() {
                            return mShortByline;
                        }

                        public boolean hasShortByline() {
                            return mShortByline != null;
                        }

                        /* tag 17 — longByline */
                        public PlaylistPanelRenderer setLongByline(TextRuns value) {
                            mLongByline = value;
                            return this;
                        }

                        public TextRuns getLongByline() {
                            return mLongByline;
                        }

                        public boolean hasLongByline() {
                            return mLongByline != null;
                        }

                        @Override
                        public void writeTo(ProtoWriter writer) {
                            // Fields go out in ascending field number, with the repeated items in
                            // the place of field 2. Empty strings and null messages are omitted.
                            if (mTitle.length() > 0) writer.writeString(1, mTitle);
                            for (int i = 0; i < mItem.size(); i++) {
                                writer.writeMessage(2, mItem.get(i));
                            }
                            if (mCurrentIndex != 0) writer.writeInt32(3, mCurrentIndex);
                            if (mPlaylistId.length() > 0) writer.writeString(5, mPlaylistId);
                            if (mTotalVideos != 0) writer.writeInt32(6, mTotalVideos);
                            if (mTitleText != null) writer.writeMessage(7, mTitleText);
                            // isInfinite keeps explicit presence, so a value of 0 that was set or
                            // read is still written. currentIndex and totalVideos drop 0 instead,
                            // so a parsed 0 for them is not written back.
                            if (hasIsInfinite) writer.writeInt32(8, mIsInfinite);
                            if (mShortByline != null) writer.writeMessage(16, mShortByline);
                            if (mLongByline != null) writer.writeMessage(17, mLongByline);
                        }

                        @Override
                        public void mergeFrom(ProtoReader reader) throws IOException {
                            // Parsing into an instance that already holds data appends to the item
                            // list and merges into existing sub-messages. Calling this twice with
                            // the same bytes doubles the items.
                            while (reader.hasMore()) {
                                int tag = reader.readTag();
                                // The low three bits of the tag are the wire type and the rest is
                                // the field number. Field 3 as a varint arrives as tag 24 (3 << 3
                                // | 0), and field 16 as a message arrives as tag 130 (16 << 3 |
                                // 2).
                                int field = tag >>> 3;
                                switch (field) {
                                    case 1:
                                        // Each break inside these wire-type checks leaves only the
                                        // switch. A field sent with an unexpected wire type is
                                        // skipped, and the loop goes on to the next tag instead of
                                        // failing the parse.
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // String and int fields are replaced on each occurrence,
                                        // so the last value on the wire wins.
                                        mTitle = reader.readString();
                                        break;
                                    case 2:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        Items item = new Items();
                                        item.mergeFrom(reader.readMessage());
                                        // Each field-2 occurrence becomes its own Items entry, in
                                        // wire order.
                                        mItem.add(item);
                                        break;
                                    case 3:
                                        if ((tag & 7) != 0) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // Only wire type 0 is read here. A length-delimited field
                                        // 3 is skipped and leaves the current index unchanged.
                                        mCurrentIndex = reader.readInt32();
                                        break;
                                    case 5:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        mPlaylistId = reader.readString();
                                        break;
                                    case 6:
                                        if ((tag & 7) != 0) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        mTotalVideos = reader.readInt32();
                                        break;
                                    case 7:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // A repeated occurrence of a singular message field is
                                        // merged into the existing object rather than replacing
                                        // it, so two titleText entries combine their contents.
                                        // Fields 16 and 17 work the same way.
                                        if (mTitleText == null) mTitleText = new TextRuns();
                                        mTitleText.mergeFrom(reader.readMessage());
                                        break;
                                    case 8:
                                        if ((tag & 7) != 0) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        // The value and the presence flag are set together, so
                                        // hasIsInfinite is true after any field-8 varint, even one
                                        // holding 0.
                                        mIsInfinite = reader.readInt32();
                                        hasIsInfinite = true;
                                        break;
                                    case 16:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        if (mShortByline == null) mShortByline = new TextRuns();
                                        mShortByline.mergeFrom(reader.readMessage());
                                        break;
                                    case 17:
                                        if ((tag & 7) != 2) {
                                            reader.skip(tag);
                                            break;
                                        }
                                        if (mLongByline == null) mLongByline = new TextRuns();
                                        mLongByline.mergeFrom(reader.readMessage());
                                        break;
                                    default:
                                        // Unknown fields, including 4 and anything above 17, are
                                        // skipped and not kept. After a parse, writeTo emits only
                                        // the fields listed in this switch.
                                        reader.skip(tag);
                                        break;
                                }
                            }
                        }

                        /**
                         * The whole array is read as a single renderer; an empty array gives all
                         * defaults with every has-method false.
                         */
                        public static PlaylistPanelRenderer parseFrom(byte[] bytes) throws IOException {
                            PlaylistPanelRenderer message = new PlaylistPanelRenderer();
                            message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
                            return message;
                        }

                        /* ── Items → PlaylistPanelVideoRenderer (tag 51779701) ── */
                        public static final class Items extends ProtoMessage {
                            /**
                             * Each Items wrapper holds videos under field 51779701 only.
                             */
                            private final List<PlaylistPanelVideoRenderer> mVideo = new ArrayList<>();

                            public Items addVideo(PlaylistPanelVideoRenderer value) {
                                if (value == null) throw new NullPointerException("video");
                                mVideo.add(value);
                                return this;
                            }

                            /**
                             * This is the live video list; edits through it change what writeTo
                             * emits.
                             */
                            public List<PlaylistPanelVideoRenderer> getVideoList() {
                                return mVideo;
                            }

                            public int getVideoCount() {
                                return mVideo.size();
                            }

                            public PlaylistPanelVideoRenderer getVideo(int index) {
                                return mVideo.get(index);
                            }

                            @Override
                            public void writeTo(ProtoWriter writer) {
                                for (int i = 0; i < mVideo.size(); i++) {
                                    // Every video goes out under the same field number, in list
                                    // order, so a parse of the output rebuilds the same order.
                                    writer.writeMessage(51779701, mVideo.get(i));
                                }
                            }

                            @Override
                            public void mergeFrom(ProtoReader reader) throws IOException {
                                while (reader.hasMore()) {
                                    int tag = reader.readTag();
                                    // Only length-delimited field 51779701 is kept, which is tag
                                    // 414237610 (51779701 << 3 | 2). Any other field is skipped
                                    // and dropped.
                                    if (tag >>> 3 != 51779701 || (tag & 7) != 2) {
                                        reader.skip(tag);
                                        continue;
                                    }
                                    PlaylistPanelVideoRenderer value = new PlaylistPanelVideoRenderer();
                                    value.mergeFrom(reader.readMessage());
                                    mVideo.add(value);
                                }
                            }

                            public static Items parseFrom(byte[] bytes) throws IOException {
                                Items message = new Items();
                                message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
                                return message;
                            }

                            /**
                             * One video row. Message fields stay null until they are set or
                             * parsed, and hasTitle and the other has-methods report that state.
                             */
                            public static final class PlaylistPanelVideoRenderer extends ProtoMessage {
                                private TextRuns mTitle;
                                private Thumbnails mThumbnail;
                                private TextRuns mByline;
                                private int mSelected = 0;
                                private boolean hasSelected;
                                private WatchNavigation mNavData;
                                private TextRuns mLength;
                                private String mVideoId = "";

                                /* tag 1 — title */
                                public PlaylistPanelVideoRenderer setTitle(TextRuns value) {
                                    mTitle = value;
                                    return this;
                                }

                                public TextRuns getTitle() {
                                    return mTitle;
                                }

                                public boolean hasTitle() {
                                    return mTitle != null;
                                }

                                /* tag 3 — thumbnail */
                                public PlaylistPanelVideoRenderer setThumbnail(Thumbnails value) {
                                    mThumbnail = value;
                                    return this;
                                }

                                public Thumbnails getThumbnail() {
                                    return mThumbnail;
                                }

                                public boolean hasThumbnail() {
                                    return mThumbnail != null;
                                }

                                /* tag 4 — byline */
                                public PlaylistPanelVideoRenderer setByline(TextRuns value) {
                                    mByline = value;
                                    return this;
                                }

                                public TextRuns getByline() {
                                    return mByline;
                                }

                                public boolean hasByline() {
                                    return mByline != null;
                                }

                                /* tag 6 — selected */
                                public PlaylistPanelVideoRenderer setSelected(int value) {
                                    // Any value, 0 included, marks selected as present so that
                                    // writeTo emits it.
                                    mSelected = value;
                                    hasSelected = true;
                                    return this;
                                }

                                public int getSelected() {
                                    return mSelected;
                                }

                                public boolean hasSelected() {
                                    return hasSelected;
                                }

                                /* tag 7 — navigation data */
                                public PlaylistPanelVideoRenderer setNavData(WatchNavigation value) {
                                    mNavData = value;
                                    return this;
                                }

                                public WatchNavigation getNavData() {
                                    return mNavData;
                                }

                                public boolean hasNavData() {
                                    return mNavData != null;
                                }

                                /* tag 9 — length */
                                public PlaylistPanelVideoRenderer setLength(TextRuns value) {
                                    mLength = value;
                                    return this;
                                }

                                public TextRuns getLength() {
                                    return mLength;
                                }

                                public boolean hasLength() {
                                    return mLength != null;
                                }

                                /* tag 10 — videoId */
                                public PlaylistPanelVideoRenderer setVideoId(String value) {
                                    // Null becomes "", so writeTo can call length() safely, and an
                                    // empty videoId is not written.
                                    mVideoId = value == null ? "" : value;
                                    return this;
                                }

                                public String getVideoId() {
                                    return mVideoId;
                                }

                                @Override
                                public void writeTo(ProtoWriter writer) {
                                    if (mTitle != null) writer.writeMessage(1, mTitle);
                                    if (mThumbnail != null) writer.writeMessage(3, mThumbnail);
                                    if (mByline != null) writer.writeMessage(4, mByline);
                                    // Like isInfinite one level up, selected is written whenever
                                    // it was set or read, even as 0.
                                    if (hasSelected) writer.writeInt32(6, mSelected);
                                    if (mNavData != null) writer.writeMessage(7, mNavData);
                                    if (mLength != null) writer.writeMessage(9, mLength);
                                    if (mVideoId.length() > 0) writer.writeString(10, mVideoId);
                                }

                                @Override
                                public void mergeFrom(ProtoReader reader) throws IOException {
                                    while (reader.hasMore()) {
                                        int tag = reader.readTag();
                                        int field = tag >>> 3;
                                        switch (field) {
                                            case 1:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                if (mTitle == null) mTitle = new TextRuns();
                                                mTitle.mergeFrom(reader.readMessage());
                                                break;
                                            case 3:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                if (mThumbnail == null) mThumbnail = new Thumbnails();
                                                mThumbnail.mergeFrom(reader.readMessage());
                                                break;
                                            case 4:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                if (mByline == null) mByline = new TextRuns();
                                                mByline.mergeFrom(reader.readMessage());
                                                break;
                                            case 6:
                                                if ((tag & 7) != 0) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // The value and the presence flag are set together,
                                                // so hasSelected is true after any field-6 varint,
                                                // even one holding 0.
                                                mSelected = reader.readInt32();
                                                hasSelected = true;
                                                break;
                                            case 7:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                // A second field-7 occurrence merges into this
                                                // navigation object rather than starting a new one.
                                                if (mNavData == null) mNavData = new WatchNavigation();
                                                mNavData.mergeFrom(reader.readMessage());
                                                break;
                                            case 9:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                if (mLength == null) mLength = new TextRuns();
                                                mLength.mergeFrom(reader.readMessage());
                                                break;
                                            case 10:
                                                if ((tag & 7) != 2) {
                                                    reader.skip(tag);
                                                    break;
                                                }
                                                mVideoId = reader.readString();
                                                break;
                                            default:
                                                reader.skip(tag);
                                                break;
                                        }
                                    }
                                }

                                public static PlaylistPanelVideoRenderer parseFrom(byte[] bytes) throws IOException {
                                    PlaylistPanelVideoRenderer message = new PlaylistPanelVideoRenderer();
                                    message.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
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
