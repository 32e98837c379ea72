package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VideoListProto {

    /**
     * A repeated list of Thumbnail entries carried as field 1. An instance can be filled with
     * addThumb or by parsing, and mergeFrom adds to any entries already present.
     */
    public static final class Thumbnails extends ProtoMessage {
        private final List<Thumbnail> mThumb = new ArrayList<>();

        public Thumbnails addThumb(final Thumbnail thumb) {
            // Rejecting null keeps the list free of nulls, so writeTo never passes a null element
            // to writeMessage.
            if (thumb == null) {
                throw new NullPointerException("thumb");
            }
            mThumb.add(thumb);
            return this;
        }

        /**
         * This returns the live list, not a copy. Elements added through it bypass the null check
         * in addThumb and are written by writeTo.
         */
        public List<Thumbnail> getThumbList() {
            return mThumb;
        }

        public int getThumbCount() {
            return mThumb.size();
        }

        /**
         * An index outside 0 to getThumbCount() - 1 throws IndexOutOfBoundsException.
         */
        public Thumbnail getThumb(final int index) {
            return mThumb.get(index);
        }

        @Override
        public void writeTo(final ProtoWriter output) {
            // Entries are written in list order as repeated field 1, and mergeFrom appends them in
            // the order read, so the order survives a round trip.
            for (int i = 0; i < mThumb.size(); i++) {
                output.writeMessage(1, mThumb.get(i));
            }
        }

        @Override
        public void mergeFrom(final ProtoReader input) throws IOException {
            while (input.hasMore()) {
                final int tag = input.readTag();
                // The tag packs the field number above the low three bits and the wire type in
                // them; the unsigned shift keeps the field number from picking up a sign. For
                // example, field 1 with wire type 2 arrives as tag 10, since (1 << 3) | 2 = 10.
                switch (tag >>> 3) {
                    case 1:
                        // Wire type 2 is length-delimited. A field 1 sent with any other wire type
                        // is skipped instead of failing the parse, so a malformed entry adds
                        // nothing to the list.
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        final Thumbnail item = new Thumbnail();
                        item.mergeFrom(input.readMessage());
                        // Every occurrence of field 1 appends a new entry and nothing clears the
                        // list first. Calling mergeFrom on a non-empty instance therefore adds to
                        // the entries already there.
                        mThumb.add(item);
                        break;
                    default:
                        input.skip(tag);
                }
            }
        }

        /**
         * A null array throws NullPointerException when data.length is read. An empty array yields
         * a Thumbnails with no entries.
         */
        public static Thumbnails parseFrom(final byte[] data) throws IOException {
            final Thumbnails m = new Thumbnails();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * A single image entry with the URL as field 1 and the width and height as varint fields 2
         * and 3. All three default to empty or zero.
         */
        public static final class Thumbnail extends ProtoMessage {
            private String mUrl = "";
            private int mWidth = 0;
            private int mHeight = 0;

            public Thumbnail setUrl(final String url) {
                // A null URL is stored as "", so writeTo can call length() without a null check.
                mUrl = url == null ? "" : url;
                return this;
            }

            public String getUrl() {
                return mUrl;
            }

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

            @Override
            public void writeTo(final ProtoWriter output) {
                // Empty strings and zero sizes are not written. After a round trip, an absent
                // field and a field holding "" or 0 read back the same.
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
                            // Scalar fields take the value of the last occurrence, unlike message
                            // fields, which merge.
                            mUrl = input.readString();
                            break;
                        case 2:
                            // Wire type 0 is varint. A width sent with any other wire type is
                            // skipped, which leaves the previous value in place, initially 0.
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

            /**
             * This parses a single Thumbnail on its own, without the Thumbnails wrapper. A null
             * array throws NullPointerException, and an empty array gives an empty URL and zero
             * size.
             */
            public static Thumbnail parseFrom(final byte[] data) throws IOException {
                final Thumbnail m = new Thumbnail();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }
        }
    }


    /**
     * A wrapper holding at most one NavData under a single high-numbered field. hasNavProperties()
     * distinguishes an absent field from one that arrived empty.
     */
    public static final class NavigationData extends ProtoMessage {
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

        @Override
        public void writeTo(final ProtoWriter output) {
            if (mNavProperties != null) {
                // This field number is large, but the tag still fits in an int. 48687757 * 8 + 2 =
                // 389502058, which is below 2147483647.
                output.writeMessage(48687757, mNavProperties);
            }
        }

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
                        // Repeated occurrences of this field merge into one NavData instead of
                        // replacing it, so fields from a later occurrence overwrite only what they
                        // carry.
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
         * It holds one string in field 1. Null is normalised to "", and an empty value is never
         * written.
         */
        public static final class NavData extends ProtoMessage {
            private String mNavId = "";

            public NavData setNavId(final String navId) {
                // A null navId is stored as "", which writeTo relies on when it calls length().
                mNavId = navId == null ? "" : navId;
                return this;
            }

            public String getNavId() {
                return mNavId;
            }

            @Override
            public void writeTo(final ProtoWriter output) {
                if (mNavId.length() > 0) {
                    output.writeString(1, mNavId);
                }
            }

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
                            mNavId = input.readString();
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
     * The message for one video entry. Every sub-message field may be null, and its hasX() method
     * reports presence; the video id is never null when set through setVideoId.
     */
    public static final class CompactVideoRenderer extends ProtoMessage {
        private String mVideoId = "";
        private Thumbnails mThumblist;
        private TextRuns mTitleData;
        private AuthorData mShortAuthorData;
        private TextRuns mPublishedTimeText;
        private TextRuns mViewCountText;
        private TextRuns mLengthText;
        private NavigationData mNavData;
        private AuthorData mLongAuthorData;
        private Thumbnails mAuthorAvatar;
        private TextRuns mShortViewCounts;

        public CompactVideoRenderer setVideoId(final String videoId) {
            // A null id is stored as "" so writeTo can call length() without a null check.
            mVideoId = videoId == null ? "" : videoId;
            return this;
        }

        public String getVideoId() {
            return mVideoId;
        }

        public CompactVideoRenderer setThumblist(final Thumbnails thumblist) {
            // The given instance is stored by reference. Later changes to it show up in this
            // message's output.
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

        @Override
        public void writeTo(final ProtoWriter output) {
            // Fields are written in ascending field-number order. The numbers in the switch below
            // (9, 11 to 13, and 15 to 22) have no case, so those fields are skipped when parsing
            // and are absent when the message is written out again.
            if (mVideoId.length() > 0) {
                output.writeString(1, mVideoId);
            }
            // A null sub-message is left out. A non-null but empty one is still written with zero
            // length, so hasThumblist() reports true after it is parsed back.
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
                        // Each sub-message is created lazily on first sight and reused for later
                        // occurrences. Two occurrences of field 2 therefore end up in one
                        // Thumbnails with both lists of entries appended.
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

        public static CompactVideoRenderer parseFrom(final byte[] data) throws IOException {
            final CompactVideoRenderer m = new CompactVideoRenderer();
            // The reader spans the whole array. An empty array yields a renderer with an empty id
            // and every hasX() false.
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }
    }

    /**
     * It wraps one AuthorDataContent in field 1. Both AuthorData fields of CompactVideoRenderer, 4
     * and 10, use this type.
     */
    public static final class AuthorData extends ProtoMessage {
        private AuthorDataContent mAc;

        public AuthorData setAc(final AuthorDataContent ac) {
            mAc = ac;
            return this;
        }

        public AuthorDataContent getAc() {
            return mAc;
        }

        public boolean hasAc() {
            return mAc != null;
        }

        @Override
        public void writeTo(final ProtoWriter output) {
            if (mAc != null) {
                output.writeMessage(1, mAc);
            }
        }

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
                        // Repeated field-1 occurrences merge into the same AuthorDataContent. Its
                        // display name takes the last value, and its navigation merges.
                        if (mAc == null) {
                            mAc = new AuthorDataContent();
                        }
                        mAc.mergeFrom(input.readMessage());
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
         * It holds the display name in field 1 and an optional BrowseNavigation in field 5. Fields
         * 2 to 4 are not read and are skipped.
         */
        public static final class AuthorDataContent extends ProtoMessage {
            private String mAuthorDisplayName = "";
            private BrowseNavigation mNavigation;

            public AuthorDataContent setAuthorDisplayName(final String authorDisplayName) {
                // A null name is stored as "", which keeps writeTo free of null checks.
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

            @Override
            public void writeTo(final ProtoWriter output) {
                if (mAuthorDisplayName.length() > 0) {
                    output.writeString(1, mAuthorDisplayName);
                }
                if (mNavigation != null) {
                    output.writeMessage(5, mNavigation);
                }
            }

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
     * A wrapper holding at most one BrowseData under a single high-numbered field. A null value is
     * not written.
     */
    public static final class BrowseNavigation extends ProtoMessage {
        private BrowseData mData;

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

        @Override
        public void writeTo(final ProtoWriter output) {
            if (mData != null) {
                // The tag for this field is 48687626 * 8 + 2 = 389501010, which fits in an int.
                output.writeMessage(48687626, mData);
            }
        }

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
                        // A second occurrence merges into the existing BrowseData, so its strings
                        // take the last value seen for each field.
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
         * It holds three string fields numbered 2 to 4. Each defaults to "", and an empty value is
         * never written.
         */
        public static final class BrowseData extends ProtoMessage {
            private String mBrowseId = "";
            private String mParams = "";
            private String mCanonicalBaseUrl = "";

            public BrowseData setBrowseId(final String browseId) {
                // Each setter here maps null to "", so writeTo can call length() on every field.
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

            @Override
            public void mergeFrom(final ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    final int tag = input.readTag();
                    switch (tag >>> 3) {
                        // Field numbering starts at 2 here. A field 1, if present, falls through
                        // to default and is skipped.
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

}
