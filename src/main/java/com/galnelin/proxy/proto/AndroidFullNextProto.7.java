package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AndroidFullNextProto {

    public static final class ButtonRenderer extends ProtoMessage {
        private TextRuns mText;
        private ButtonEndpoint mServiceEndpoint;
        private IconContainer mIcon;
        private ButtonEndpoint mNavigationEndpoint;

        public ButtonRenderer setText(TextRuns v) { this.mText = v; return this; }
        public TextRuns getText() { return mText; }
        public boolean hasText() { return mText != null; }

        public ButtonRenderer setServiceEndpoint(ButtonEndpoint v) { this.mServiceEndpoint = v; return this; }
        public ButtonEndpoint getServiceEndpoint() { return mServiceEndpoint; }
        public boolean hasServiceEndpoint() { return mServiceEndpoint != null; }

        /** field 8 */
        public ButtonRenderer setIcon(IconContainer v) { this.mIcon = v; return this; }
        public IconContainer getIcon() { return mIcon; }
        public boolean hasIcon() { return mIcon != null; }

        /**
         * This shares the ButtonEndpoint type with the service endpoint but is stored under field
         * 9, not 7. Using the wrong setter moves the value to the other wire field.
         */
        public ButtonRenderer setNavigationEndpoint(ButtonEndpoint v) { this.mNavigationEndpoint = v; return this; }
        public ButtonEndpoint getNavigationEndpoint() { return mNavigationEndpoint; }
        public boolean hasNavigationEndpoint() { return mNavigationEndpoint != null; }

        @Override
        public void writeTo(ProtoWriter w) {
            if (mText != null) w.writeMessage(5, mText);
            if (mServiceEndpoint != null) w.writeMessage(7, mServiceEndpoint);
            if (mIcon != null) w.writeMessage(8, mIcon);
            if (mNavigationEndpoint != null) w.writeMessage(9, mNavigationEndpoint);
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                final int tag = r.readTag();

                // The upper bits of the tag are the field number and the low three bits are the
                // wire type. For example, tag 42 is field 5 with wire type 2.
                switch (tag >>> 3) {
                    case 5: {
                        // Field 5 must arrive length-delimited (wire type 2). Any other wire type
                        // is skipped rather than treated as an error, and mText is left as it was.
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // A repeated occurrence of field 5 merges into the existing TextRuns
                        // instead of replacing it. A value set through setText before parsing is
                        // merged into as well.
                        if (mText == null) mText = new TextRuns();
                        mText.mergeFrom(r.readMessage());
                        break;
                    }
                    case 7: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mServiceEndpoint == null) mServiceEndpoint = new ButtonEndpoint();
                        mServiceEndpoint.mergeFrom(r.readMessage());
                        break;
                    }
                    case 8: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mIcon == null) mIcon = new IconContainer();
                        mIcon.mergeFrom(r.readMessage());
                        break;
                    }
                    case 9: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mNavigationEndpoint == null) mNavigationEndpoint = new ButtonEndpoint();
                        mNavigationEndpoint.mergeFrom(r.readMessage());
                        break;
                    }
                    // Unknown field numbers are skipped and not kept, so writeTo on a parsed
                    // message leaves them out.
                    default: {
                        r.skip(tag);
                        break;
                    }
                }
            }
        }

        /**
         * Parses the whole array as one message into a fresh instance. A null array throws
         * NullPointerException at data.length.
         */
        public static ButtonRenderer parseFrom(byte[] data) throws IOException {
            final ButtonRenderer v = new ButtonRenderer();
            v.mergeFrom(new ProtoReader(data, 0, data.length));
            return v;
        }
    }

    /**
     * Carries a single varint field whose default is 0.
     */
    public static final class IconContainer extends ProtoMessage {
        private int mIconType = 0;

        /** field 1 */
        public IconContainer setIconType(int v) { this.mIconType = v; return this; }
        public int getIconType() { return mIconType; }

        @Override
        public void writeTo(ProtoWriter w) {
            // Zero is not written, so setIconType(0) and never setting it produce the same bytes
            // and both parse back as 0.
            if (mIconType != 0) w.writeInt32(1, mIconType);
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                final int tag = r.readTag();

                switch (tag >>> 3) {
                    case 1: {
                        // Field 1 must be a varint (wire type 0). With any other wire type it is
                        // skipped and mIconType keeps its value.
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        // A later occurrence of field 1 overwrites an earlier one.
                        mIconType = r.readInt32();
                        break;
                    }
                    default: {
                        r.skip(tag);
                        break;
                    }
                }
            }
        }

        public static IconContainer parseFrom(byte[] data) throws IOException {
            final IconContainer v = new IconContainer();
            v.mergeFrom(new ProtoReader(data, 0, data.length));
            return v;
        }
    }

    /**
     * The scalar int fields carry separate has-flags, so an explicit 0 is still written, unlike in
     * IconContainer. Repeated message fields live in lists that parsing appends to.
     */
    public static final class VideoMetadataRenderer extends ProtoMessage {
        private TextRuns mTitle;                        // 1
        private TextRuns mViewCount;                    // 2
        private TextRuns mLikeText1;                    // 3
        private TextRuns mDislikeText1;                 // 4
        private TextRuns mDescription;                  // 5
        private TextRuns mLikeText2;                    // 6
        private TextRuns mDislikeText2;                 // 7
        /**
         * Set by setAllowRatings or by parsing field 8. Nothing in this class clears it once it is
         * true.
         */
        private boolean hasAllowRatings;
        private int mAllowRatings = 0;                  // 8
        private TextRuns mPublishDate;                  // 10
        private boolean hasLikeStatus;
        private int mLikeStatus = 0;                    // 11
        /**
         * Never null, because setVideoId maps null to the empty string.
         */
        private String mVideoId = "";                   // 12
        private final List<PbVarious13> mPb13 = new ArrayList<>(); // 13
        private TextRuns mString17;                     // 17
        private TextRuns mShortViewCount;               // 18
        private boolean hasIsLimitedState;
        private int mIsLimitedState = 0;                // 24
        private final List<PbVarious25> mPb25 = new ArrayList<>(); // 25
        private final List<VideoActions> mVideoAction = new ArrayList<>(); // 31
        private TextRuns mStr33;                        // 33
        private TextRuns mStr37;                        // 37
        private boolean hasPb38;
        private int mPb38 = 0;                          // 38
        private boolean hasPb43;
        private int mPb43 = 0;                          // 43

        public VideoMetadataRenderer setTitle(TextRuns v) { this.mTitle = v; return this; }
        public TextRuns getTitle() { return mTitle; }
        public boolean hasTitle() { return mTitle != null; }

        public VideoMetadataRenderer setViewCount(TextRuns v) { this.mViewCount = v; return this; }
        public TextRuns getViewCount() { return mViewCount; }
        public boolean hasViewCount() { return mViewCount != null; }

        public VideoMetadataRenderer setLikeText1(TextRuns v) { this.mLikeText1 = v; return this; }
        public TextRuns getLikeText1() { return mLikeText1; }
        public boolean hasLikeText1() { return mLikeText1 != null; }

        public VideoMetadataRenderer setDislikeText1(TextRuns v) { this.mDislikeText1 = v; return this; }
        public TextRuns getDislikeText1() { return mDislikeText1; }
        public boolean hasDislikeText1() { return mDislikeText1 != null; }

        public VideoMetadataRenderer setDescription(TextRuns v) { this.mDescription = v; return this; }
        public TextRuns getDescription() { return mDescription; }
        public boolean hasDescription() { return mDescription != null; }

        public VideoMetadataRenderer setLikeText2(TextRuns v) { this.mLikeText2 = v; return this; }
        public TextRuns getLikeText2() { return mLikeText2; }
        public boolean hasLikeText2() { return mLikeText2 != null; }

        public VideoMetadataRenderer setDislikeText2(TextRuns v) { this.mDislikeText2 = v; return this; }
        public TextRuns getDislikeText2() { return mDislikeText2; }
        public boolean hasDislikeText2() { return mDislikeText2 != null; }

        public VideoMetadataRenderer setAllowRatings(int v) { this.mAllowRatings = v; hasAllowRatings = true; return this; }
        public int getAllowRatings() { return mAllowRatings; }
        public boolean hasAllowRatings() { return hasAllowRatings; }

        /** field 10 */
        public VideoMetadataRenderer setPublishDate(TextRuns v) { this.mPublishDate = v; return this; }
        public TextRuns getPublishDate() { return mPublishDate; }
        public boolean hasPublishDate() { return mPublishDate != null; }

        public VideoMetadataRenderer setLikeStatus(int v) { this.mLikeStatus = v; hasLikeStatus = true; return this; }
        public int getLikeStatus() { return mLikeStatus; }
        public boolean hasLikeStatus() { return hasLikeStatus; }

        public VideoMetadataRenderer setVideoId(String v) {
            // Null is stored as the empty string, which writeTo omits. Null, empty and unset
            // therefore serialize identically.
            this.mVideoId = v == null ? "" : v;
            return this;
        }
        public String getVideoId() { return mVideoId; }

        public VideoMetadataRenderer addPb13(PbVarious13 v) {
            // Null elements are rejected because writeTo writes every list element as a message.
            if (v == null) throw new NullPointerException("pb13");
            this.mPb13.add(v);
            return this;
        }
        /**
         * Returns the backing list itself, so changes made through it appear in the next writeTo.
         */
        public List<PbVarious13> getPb13List() { return mPb13; }
        public int getPb13Count() { return mPb13.size(); }
        public PbVarious13 getPb13(int i) { return mPb13.get(i); }

        /** field 17 */
        public VideoMetadataRenderer setString17(TextRuns v) { this.mString17 = v; return this; }
        public TextRuns getString17() { return mString17; }
        public boolean hasString17() { return mString17 != null; }

        public VideoMetadataRenderer setShortViewCount(TextRuns v) { this.mShortViewCount = v; return this; }
        public TextRuns getShortViewCount() { return mShortViewCount; }
        public boolean hasShortViewCount() { return mShortViewCount != null; }

        public VideoMetadataRenderer setIsLimitedState(int v) { this.mIsLimitedState = v; hasIsLimitedState = true; return this; }
        public int getIsLimitedState() { return mIsLimitedState; }
        public boolean hasIsLimitedState() { return hasIsLimitedState; }

        public VideoMetadataRenderer addPb25(PbVarious25 v) {
            if (v == null) throw new NullPointerException("pb25");
            this.mPb25.add(v);
            return this;
        }
        /**
         * Returns the backing list itself, so changes made through it appear in the next writeTo.
         */
        public List<PbVarious25> getPb25List() { return mPb25; }
        public int getPb25Count() { return mPb25.size(); }
        public PbVarious25 getPb25(int i) { return mPb25.get(i); }

        public VideoMetadataRenderer addVideoAction(VideoActions v) {
            if (v == null) throw new NullPointerException("videoAction");
            this.mVideoAction.add(v);
            return this;
        }
        /**
         * Returns the backing list itself, so changes made through it appear in the next writeTo.
         */
        public List<VideoActions> getVideoActionList() { return mVideoAction; }
        public int getVideoActionCount() { return mVideoAction.size(); }
        public VideoActions getVideoAction(int i) { return mVideoAction.get(i); }

        /** field 33 */
        public VideoMetadataRenderer setStr33(TextRuns v) { this.mStr33 = v; return this; }
        public TextRuns getStr33() { return mStr33; }
        public boolean hasStr33() { return mStr33 != null; }

        /** field 37 */
        public VideoMetadataRenderer setStr37(TextRuns v) { this.mStr37 = v; return this; }
        public TextRuns getStr37() { return mStr37; }
        public boolean hasStr37() { return mStr37 != null; }

        public VideoMetadataRenderer setPb38(int v) { this.mPb38 = v; hasPb38 = true; return this; }
        public int getPb38() { return mPb38; }
        public boolean hasPb38() { return hasPb38; }

        public VideoMetadataRenderer setPb43(int v) { this.mPb43 = v; hasPb43 = true; return this; }
        public int getPb43() { return mPb43; }
        public boolean hasPb43() { return hasPb43; }

        @Override
        public void writeTo(ProtoWriter w) {
            if (mTitle != null) w.writeMessage(1, mTitle);
            if (mViewCount != null) w.writeMessage(2, mViewCount);
            if (mLikeText1 != null) w.writeMessage(3, mLikeText1);
            if (mDislikeText1 != null) w.writeMessage(4, mDislikeText1);
            if (mDescription != null) w.writeMessage(5, mDescription);
            if (mLikeText2 != null) w.writeMessage(6, mLikeText2);
            if (mDislikeText2 != null) w.writeMessage(7, mDislikeText2);
            // Written whenever the flag is set, including a value of 0, so an explicit zero
            // survives a round trip.
            if (hasAllowRatings) w.writeInt32(8, mAllowRatings);
            if (mPublishDate != null) w.writeMessage(10, mPublishDate);
            if (hasLikeStatus) w.writeInt32(11, mLikeStatus);
            if (mVideoId.length() > 0) w.writeString(12, mVideoId);
            // Each list element is written as its own field-13 entry, in list order.
            for (int i = 0; i < mPb13.size(); i++) w.writeMessage(13, mPb13.get(i));
            if (mString17 != null) w.writeMessage(17, mString17);
            if (mShortViewCount != null) w.writeMessage(18, mShortViewCount);
            if (hasIsLimitedState) w.writeInt32(24, mIsLimitedState);
            for (int i = 0; i < mPb25.size(); i++) w.writeMessage(25, mPb25.get(i));
            for (int i = 0; i < mVideoAction.size(); i++) w.writeMessage(31, mVideoAction.get(i));
            if (mStr33 != null) w.writeMessage(33, mStr33);
            if (mStr37 != null) w.writeMessage(37, mStr37);
            if (hasPb38) w.writeInt32(38, mPb38);
            if (hasPb43) w.writeInt32(43, mPb43);
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                final int tag = r.readTag();

                switch (tag >>> 3) {
                    case 1: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mTitle == null) mTitle = new TextRuns();
                        mTitle.mergeFrom(r.readMessage());
                        break;
                    }
                    case 2: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mViewCount == null) mViewCount = new TextRuns();
                        mViewCount.mergeFrom(r.readMessage());
                        break;
                    }
                    case 3: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mLikeText1 == null) mLikeText1 = new TextRuns();
                        mLikeText1.mergeFrom(r.readMessage());
                        break;
                    }
                    case 4: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mDislikeText1 == null) mDislikeText1 = new TextRuns();
                        mDislikeText1.mergeFrom(r.readMessage());
                        break;
                    }
                    case 5: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mDescription == null) mDescription = new TextRuns();
                        mDescription.mergeFrom(r.readMessage());
                        break;
                    }
                    case 6: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mLikeText2 == null) mLikeText2 = new TextRuns();
                        mLikeText2.mergeFrom(r.readMessage());
                        break;
                    }
                    case 7: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mDislikeText2 == null) mDislikeText2 = new TextRuns();
                        mDislikeText2.mergeFrom(r.readMessage());
                        break;
                    }
                    case 8: {
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        // The last occurrence of field 8 wins. The has-flag is set only when a
                        // varint was actually read; a mismatched wire type leaves it untouched.
                        mAllowRatings = r.readInt32();
                        hasAllowRatings = true;
                        break;
                    }
                    case 10: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mPublishDate == null) mPublishDate = new TextRuns();
                        mPublishDate.mergeFrom(r.readMessage());
                        break;
                    }
                    case 11: {
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        mLikeStatus = r.readInt32();
                        hasLikeStatus = true;
                        break;
                    }
                    case 12: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // The last occurrence of field 12 replaces any earlier id.
                        mVideoId = r.readString();
                        break;
                    }
                    case 13: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Each occurrence of field 13 becomes a new element rather than merging,
                        // unlike the singular message fields.
                        final PbVarious13 e = new PbVarious13();
                        e.mergeFrom(r.readMessage());
                        this.mPb13.add(e);
                        break;
                    }
                    case 17: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mString17 == null) mString17 = new TextRuns();
                        mString17.mergeFrom(r.readMessage());
                        break;
                    }
                    case 18: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mShortViewCount == null) mShortViewCount = new TextRuns();
                        mShortViewCount.mergeFrom(r.readMessage());
                        break;
                    }
                    case 24: {
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        mIsLimitedState = r.readInt32();
                        hasIsLimitedState = true;
                        break;
                    }
                    case 25: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        final PbVarious25 e = new PbVarious25();
                        e.mergeFrom(r.readMessage());
                        this.mPb25.add(e);
                        break;
                    }
                    case 31: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        final VideoActions e = new VideoActions();
                        e.mergeFrom(r.readMessage());
                        this.mVideoAction.add(e);
                        break;
                    }
                    case 33: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mStr33 == null) mStr33 = new TextRuns();
                        mStr33.mergeFrom(r.readMessage());
                        break;
                    }
                    case 37: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mStr37 == null) mStr37 = new TextRuns();
                        mStr37.mergeFrom(r.readMessage());
                        break;
                    }
                    case 38: {
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        mPb38 = r.readInt32();
                        hasPb38 = true;
                        break;
                    }
                    case 43: {
                        if ((tag & 7) != 0) { r.skip(tag); break; }
                        mPb43 = r.readInt32();
                        hasPb43 = true;
                        break;
                    }
                    // Field numbers not listed here, such as 9, are skipped and are not written
                    // back by writeTo.
                    default: {
                        r.skip(tag);
                        break;
                    }
                }
            }
        }

        /**
         * Parses the whole array into a fresh instance, so the lists start empty. A null array
         * throws NullPointerException at data.length.
         */
        public static VideoMetadataRenderer parseFrom(byte[] data) throws IOException {
            final VideoMetadataRenderer v = new VideoMetadataRenderer();
            v.mergeFrom(new ProtoReader(data, 0, data.length));
            return v;
        }
    }

}
