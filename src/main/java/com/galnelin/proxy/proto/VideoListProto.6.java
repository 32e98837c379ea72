package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VideoListProto {

    /**
     * Optional message fields 1, 2 and 4 are kept as null when absent; field 3 is a repeated list
     * of text runs.
     */
    public static final class AccountTabLink extends ProtoMessage {
        private AccountTabLink.Icon mIconData;
        private Thumbnails mImage;
        private final List<TextRuns> mText = new ArrayList<>();
        private BrowseNavigation mNavigation;

        /**
         * Passing null clears the field; hasIconData then reports false and writeTo omits field 1.
         */
        public AccountTabLink setIconData(AccountTabLink.Icon value) { mIconData = value; return this; }
        public AccountTabLink.Icon getIconData() { return mIconData; }
        public boolean hasIconData() { return mIconData != null; }

        public AccountTabLink setImage(Thumbnails value) { mImage = value; return this; }
        public Thumbnails getImage() { return mImage; }
        public boolean hasImage() { return mImage != null; }

        public AccountTabLink addText(TextRuns value) {
            // Null is rejected because writeTo writes every element without checking.
            if (value == null) throw new NullPointerException("text");
            mText.add(value);
            return this;
        }
        /**
         * Returns the backing list, not a copy. Changes made through it change what writeTo emits.
         */
        public List<TextRuns> getTextList() { return mText; }
        public int getTextCount() { return mText.size(); }
        public TextRuns getText(int index) { return mText.get(index); }

        public AccountTabLink setNavigation(BrowseNavigation value) { mNavigation = value; return this; }
        public BrowseNavigation getNavigation() { return mNavigation; }
        public boolean hasNavigation() { return mNavigation != null; }

        @Override
        public void writeTo(ProtoWriter output) {
            // Fields are written in ascending number order. mergeFrom does not rely on that order,
            // since each tag is dispatched independently.
            if (mIconData != null) output.writeMessage(1, mIconData);
            if (mImage != null) output.writeMessage(2, mImage);
            for (int i = 0; i < mText.size(); i++) output.writeMessage(3, mText.get(i));
            if (mNavigation != null) output.writeMessage(4, mNavigation);
        }
        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            // Nothing is cleared before reading. Calling mergeFrom on a filled message appends to
            // the lists and merges into the nested messages, so parse into a fresh instance when a
            // clean copy is needed.
            while (input.hasMore()) {
                int tag = input.readTag();
                // The upper bits of the tag are the field number and the low three bits are the
                // wire type. A known field that arrives with an unexpected wire type is skipped
                // rather than failing the parse, and so is any unknown field number.
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 0x07) != 2) { input.skip(tag); break; }
                        // A second occurrence of a singular message field merges into the existing
                        // instance instead of replacing it. Fields set by earlier occurrences
                        // survive unless the later one overwrites them.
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
                        // A new element is created for each occurrence, so every length-delimited
                        // record becomes its own list entry, kept in the order it appears.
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
         * The whole array is read as one message, and a null array throws at data.length.
         */
        public static AccountTabLink parseFrom(byte[] data) throws IOException {
            AccountTabLink message = new AccountTabLink();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds one int field. A value of 0 means unset and is omitted on write.
         */
        public static final class Icon extends ProtoMessage {
            private int mIconType = 0;

            public Icon setIconType(int value) { mIconType = value; return this; }
            public int getIconType() { return mIconType; }

            @Override
            public void writeTo(ProtoWriter output) {
                // Zero is the default and is not written. After a round trip, an explicit 0 cannot
                // be told apart from an unset value.
                if (mIconType != 0) output.writeInt32(1, mIconType);
            }
            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            // Wire type 0 is varint; the int is only read in that encoding.
                            if ((tag & 0x07) != 0) { input.skip(tag); break; }
                            mIconType = input.readInt32();
                            break;
                        default: input.skip(tag); break;
                    }
                }
            }

            /**
             * The parse starts from a new Icon, so mIconType stays 0 unless field 1 arrives as a
             * varint.
             */
            public static Icon parseFrom(byte[] data) throws IOException {
                Icon message = new Icon();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    /**
     * A repeated list of videos under field 1, followed by a string id under field 2.
     */
    public static final class PlaylistData extends ProtoMessage {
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
         * Null is stored as "" so writeTo can call length() without a null check.
         */
        public PlaylistData setId(String value) { mId = value == null ? "" : value; return this; }
        public String getId() { return mId; }

        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mVideo.size(); i++) output.writeMessage(1, mVideo.get(i));
            // Empty strings are not written, so an empty id and an absent id read back the same.
            if (mId.length() > 0) output.writeString(2, mId);
        }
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
                        // For string and int fields the last occurrence read wins.
                        mId = input.readString();
                        break;
                    default: input.skip(tag); break;
                }
            }
        }

        public static PlaylistData parseFrom(byte[] data) throws IOException {
            PlaylistData message = new PlaylistData();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds only a repeated list of Contents under field 53330184. Any other field is skipped
         * on read.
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

            @Override
            public void writeTo(ProtoWriter output) {
                // Field numbers this large still fit. 53330184 shifted left three gives 426641472,
                // which is below Integer.MAX_VALUE, so the tag stays positive and tag >>> 3
                // recovers the number. The writer and the case label in mergeFrom must use the
                // same number, or entries are skipped as unknown on read.
                for (int i = 0; i < mContent.size(); i++) output.writeMessage(53330184, mContent.get(i));
            }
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
             * A single entry in the list. String field 1, message fields 2 and 5, repeated fields
             * 3, 4, 6 and 7, and int field 11; numbers 8 to 10 are not handled and are skipped.
             */
            public static final class Contents extends ProtoMessage {
                private String mId = "";
                private Thumbnails mThumbnail;
                private final List<TextRuns> mTitle = new ArrayList<>();
                private final List<TextRuns> mIndex = new ArrayList<>();
                private AuthorData mOwner;
                private final List<TextRuns> mLength = new ArrayList<>();
                private final List<PlaylistData.PlaylistVideo.Contents.EndpointData> mEndpoint = new ArrayList<>();
                private int mInt11 = 0;

                public PlaylistData.PlaylistVideo.Contents setId(String value) { mId = value == null ? "" : value; return this; }
                public String getId() { return mId; }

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

                public PlaylistData.PlaylistVideo.Contents setInt11(int value) { mInt11 = value; return this; }
                public int getInt11() { return mInt11; }

                @Override
                public void writeTo(ProtoWriter output) {
                    // An empty id is omitted, matching the "" default used on read.
                    if (mId.length() > 0) output.writeString(1, mId);
                    if (mThumbnail != null) output.writeMessage(2, mThumbnail);
                    for (int i = 0; i < mTitle.size(); i++) output.writeMessage(3, mTitle.get(i));
                    for (int i = 0; i < mIndex.size(); i++) output.writeMessage(4, mIndex.get(i));
                    if (mOwner != null) output.writeMessage(5, mOwner);
                    for (int i = 0; i < mLength.size(); i++) output.writeMessage(6, mLength.get(i));
                    for (int i = 0; i < mEndpoint.size(); i++) output.writeMessage(7, mEndpoint.get(i));
                    // Zero is omitted here too, so 0 round-trips as the default.
                    if (mInt11 != 0) output.writeInt32(11, mInt11);
                }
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
                                // The thumbnail is created on first sight and merged into on every
                                // later occurrence.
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
                                // The owner is merged the same way as the thumbnail: a second
                                // record updates the first instead of replacing it.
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
                                // Each endpoint record becomes a separate EndpointData, appended
                                // in input order.
                                PlaylistData.PlaylistVideo.Contents.EndpointData item = new PlaylistData.PlaylistVideo.Contents.EndpointData();
                                item.mergeFrom(input.readMessage());
                                mEndpoint.add(item);
                                break;
                            }
                            case 11:
                                // Field 11 is accepted only as a varint; any other wire type
                                // leaves mInt11 unchanged.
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
                 * Holds only a repeated list of EndpointDataContents under field 48687757.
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

                    @Override
                    public void writeTo(ProtoWriter output) {
                        // As with the field above, 48687757 shifted left three is 389502056, still
                        // inside the int range. It must match the case label in mergeFrom.
                        for (int i = 0; i < mContent.size(); i++) output.writeMessage(48687757, mContent.get(i));
                    }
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
                     * Two strings and one int. Empty strings and zero are defaults and are never
                     * written.
                     */
                    public static final class EndpointDataContents extends ProtoMessage {
                        private String mId = "";
                        private String mPlaylistId = "";
                        private int mIndex = 0;

                        public PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents setId(String value) { mId = value == null ? "" : value; return this; }
                        public String getId() { return mId; }

                        /**
                         * Null is stored as "" so writeTo never dereferences null.
                         */
                        public PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents setPlaylistId(String value) { mPlaylistId = value == null ? "" : value; return this; }
                        public String getPlaylistId() { return mPlaylistId; }

                        public PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents setIndex(int value) { mIndex = value; return this; }
                        public int getIndex() { return mIndex; }

                        @Override
                        public void writeTo(ProtoWriter output) {
                            if (mId.length() > 0) output.writeString(1, mId);
                            if (mPlaylistId.length() > 0) output.writeString(2, mPlaylistId);
                            // An index of 0 is not written and reads back as 0, so a zero index
                            // and a missing one look the same.
                            if (mIndex != 0) output.writeInt32(3, mIndex);
                        }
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
}
