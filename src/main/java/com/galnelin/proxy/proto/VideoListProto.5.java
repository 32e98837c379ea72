package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds message classes that read with mergeFrom(ProtoReader), write with writeTo(ProtoWriter) and
 * build with parseFrom(byte[]). The field numbers in writeTo and mergeFrom must match, or written
 * data will not parse back into the same fields.
 */
public final class VideoListProto {

    /**
     * Message with singular message fields 1 to 5, 7 and 16, string field 14 and repeated message
     * field 15.
     */
    public static final class VideoWithContextRenderer extends ProtoMessage {
        private TextRuns mTitle;
        private TextRuns mContext;
        private Thumbnails mThumbnail;
        private TextRuns mByline;
        private TextRuns mDuration;
        private NavigationData mNavData;
        private String mVideoId = "";
        private final List<Overlays> mOverlay = new ArrayList<>();
        private ChannelAvatar mAvatar;

        /**
         * Setters accept null to clear a field. has*() reports presence only as non-null, and
         * writeTo omits cleared fields.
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

        public VideoWithContextRenderer setVideoId(String videoId) {
            // Null is stored as "". writeTo's isEmpty() check then needs no null test, and
            // setVideoId(null) removes the field from the output.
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
         * Nulls are rejected so that writeTo never passes a null element to writeMessage.
         * Duplicates are allowed.
         */
        public VideoWithContextRenderer addOverlay(Overlays overlay) {
            if (overlay == null) {
                throw new NullPointerException("overlay");
            }
            mOverlay.add(overlay);
            return this;
        }

        /**
         * Returns the backing list, not a copy. Changes made through it alter what writeTo emits
         * and skip the null check in addOverlay.
         */
        public List<Overlays> getOverlayList() {
            return mOverlay;
        }

        public int getOverlayCount() {
            return mOverlay.size();
        }

        /**
         * An index outside 0 to getOverlayCount() - 1 throws IndexOutOfBoundsException.
         */
        public Overlays getOverlay(int index) {
            return mOverlay.get(index);
        }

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
            // An empty id counts as absent and is not written. An id of "" and no id therefore
            // serialise identically.
            if (!mVideoId.isEmpty()) {
                out.writeString(14, mVideoId);
            }
            // Field 16 goes out before the repeated field 15. mergeFrom dispatches on each tag as
            // it comes, so this order does not matter when the output is read back.
            if (hasAvatar()) {
                out.writeMessage(16, mAvatar);
            }
            // One field-15 record per entry, in list order. An empty list writes nothing.
            for (int index = 0; index < mOverlay.size(); index++) {
                out.writeMessage(15, mOverlay.get(index));
            }
        }

        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                // The tag holds the field number above three wire-type bits, so tag 114 (0x72)
                // gives field 14 with wire type 2. The unsigned shift keeps the field number
                // non-negative even when the tag's top bit is set.
                int field = tag >>> 3;
                // all known fields are length-delimited (wire type 2); anything else is skipped
                switch (field) {
                    case 1:
                        // A known field number with another wire type is handed to skip with its
                        // tag, so its bytes are consumed by their own wire type instead of being
                        // misread as a length-prefixed message.
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        // A repeated occurrence of a singular message field merges into the object
                        // already held instead of replacing it, following the protobuf rule for
                        // message fields. Every message field below follows the same pattern.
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
                        // A string field seen more than once keeps only the last value.
                        mVideoId = in.readString();
                        break;
                    // The braces confine the local overlay to this case.
                    case 15: {
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        // Each occurrence of field 15 becomes a new entry in input order. Merging
                        // the same bytes twice doubles the list.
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
                    // Unknown field numbers (6, 8 to 13 and any other) are consumed and dropped,
                    // not kept. Parsing and then writing loses them.
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        public static VideoWithContextRenderer parseFrom(byte[] data) throws IOException {
            VideoWithContextRenderer renderer = new VideoWithContextRenderer();
            // The whole array is parsed. A null array fails with NullPointerException at
            // data.length before any reading starts.
            renderer.mergeFrom(new ProtoReader(data, 0, data.length));
            return renderer;
        }

        /**
         * Keeps only repeated field 115279480 of TimeStatus entries. Everything else in the input
         * is skipped.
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
                    // 115279480 is under the protobuf field-number limit of 536870911, and
                    // 115279480 << 3 = 922235840 still fits in an int tag.
                    out.writeMessage(115279480, mTime.get(index));
                }
            }

            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    int field = tag >>> 3;
                    // Only length-delimited occurrences of this field are collected. The same
                    // number with another wire type is skipped like an unknown field.
                    if (field == 115279480 && (tag & 7) == 2) {
                        TimeStatus time = new TimeStatus();
                        time.mergeFrom(in.readMessage());
                        mTime.add(time);
                    } else {
                        in.skip(tag);
                    }
                }
            }

            public static Overlays parseFrom(byte[] data) throws IOException {
                Overlays overlays = new Overlays();
                overlays.mergeFrom(new ProtoReader(data, 0, data.length));
                return overlays;
            }

            /**
             * Repeated message field 1 plus an optional int32 field 2 with explicit presence.
             */
            public static final class TimeStatus extends ProtoMessage {
                private final List<TextRuns> mText = new ArrayList<>();
                /**
                 * Presence is tracked apart from the value because 0 is a valid value. Unlike the
                 * empty-string rule for ids, an explicitly set 0 is still written.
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
                 * Any int is accepted, including 0 and negatives, and marks the field present.
                 * Nothing in this class clears presence once it is set.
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

                @Override
                public void writeTo(ProtoWriter out) {
                    for (int index = 0; index < mText.size(); index++) {
                        out.writeMessage(1, mText.get(index));
                    }
                    // Written only after setLive or a parsed field 2. An untouched instance emits
                    // only its text entries.
                    if (hasLive) {
                        out.writeInt32(2, mLive);
                    }
                }

                @Override
                public void mergeFrom(ProtoReader in) throws IOException {
                    while (in.hasMore()) {
                        int tag = in.readTag();
                        int field = tag >>> 3;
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
         * Keeps only repeated field 100346611 of Avatar entries.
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

            @Override
            public void writeTo(ProtoWriter out) {
                for (int index = 0; index < mImage.size(); index++) {
                    // 100346611 << 3 = 802772888, which fits in an int tag.
                    out.writeMessage(100346611, mImage.get(index));
                }
            }

            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    int field = tag >>> 3;
                    // Only length-delimited occurrences are collected. Other wire types under this
                    // number are skipped.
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
             * Two optional message fields, 1 and 2, each merged rather than replaced when repeated
             * in the input.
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

                @Override
                public void writeTo(ProtoWriter out) {
                    if (hasThumbnail()) {
                        out.writeMessage(1, mThumbnail);
                    }
                    if (hasNavigation()) {
                        out.writeMessage(2, mNavigation);
                    }
                }

                @Override
                public void mergeFrom(ProtoReader in) throws IOException {
                    while (in.hasMore()) {
                        int tag = in.readTag();
                        int field = tag >>> 3;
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
     * Message fields 1 to 4, 24 and 28 plus string field 9. Every known field is length-delimited,
     * and unknown ones are dropped when parsing.
     */
    public static final class CommunityPostRenderer extends ProtoMessage {
        private TextRuns mAuthor;
        private BrowseNavigation mAuthorEndpoint;
        private Thumbnails mAuthorThumbnail;
        private Attachment mBackstageAttachment;
        private TextRuns mContent;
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

        public CommunityPostRenderer setPostId(String postId) {
            // Null becomes "", which writeTo treats as absent.
            mPostId = postId == null ? "" : postId;
            return this;
        }

        public String getPostId() {
            return mPostId;
        }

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
            // An empty post id is not written, so "" and an unset id serialise the same.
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
                        // Last occurrence wins. Earlier values are discarded.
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

        public static CommunityPostRenderer parseFrom(byte[] data) throws IOException {
            CommunityPostRenderer renderer = new CommunityPostRenderer();
            renderer.mergeFrom(new ProtoReader(data, 0, data.length));
            return renderer;
        }

        /**
         * Keeps only repeated field 120744665 of Image entries.
         */
        public static final class Attachment extends ProtoMessage {
            private final List<Image> mBackstageImage = new ArrayList<>();

            /**
             * Nulls are rejected so writeTo never serialises a null entry.
             */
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

            @Override
            public void writeTo(ProtoWriter out) {
                for (int index = 0; index < mBackstageImage.size(); index++) {
                    // 120744665 << 3 = 965957320, which fits in an int tag.
                    out.writeMessage(120744665, mBackstageImage.get(index));
                }
            }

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
             * A single optional message field 1. A repeated field 1 in the input merges into the
             * same Thumbnails.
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
}
