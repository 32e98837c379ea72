package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This holds the message types of this schema. Each type writes its set fields in ascending field
 * order and skips fields it does not know when reading.
 */
public final class AndroidFullNextProto {

    /**
     * This message has one message field, number 1, which holds a CommentWrapper. hasComment tells
     * whether that field is set, since null means absent.
     */
    public static final class CommentThreadRenderer extends ProtoMessage {
        private CommentWrapper mComment;

        public CommentThreadRenderer setComment(CommentWrapper value) {
            mComment = value;
            return this;
        }

        public CommentWrapper getComment() {
            return mComment;
        }

        public boolean hasComment() {
            return mComment != null;
        }

        /**
         * The field is written only when set. A null mComment writes nothing at all, so an empty
         * CommentThreadRenderer produces no bytes.
         */
        @Override
        public void writeTo(ProtoWriter output) {
            if (mComment != null) {
                output.writeMessage(1, mComment);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                // The tag packs two values. The field number is tag >>> 3, and the wire type is
                // the low three bits (tag & 7). For example, field 1 with wire type 2 has tag (1
                // << 3) | 2 = 10, so 10 >>> 3 = 1 and 10 & 7 = 2. The unsigned shift keeps the
                // field number from taking on the sign bit.
                switch (tag >>> 3) {
                    case 1:
                        // only length-delimited (wire type 2) values are accepted
                        if ((tag & 7) != 2) {
                            // A field 1 with any other wire type is consumed and discarded, and
                            // mComment keeps whatever it already held. The continue and the break
                            // below both move on to the next tag.
                            input.skip(tag);
                            continue;
                        }
                        // If the same message field arrives more than once, each occurrence is
                        // merged into the one instance instead of replacing it. The same holds for
                        // mergeFrom on an object that already holds data.
                        if (mComment == null) {
                            mComment = new CommentWrapper();
                        }
                        mComment.mergeFrom(input.readMessage());
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        /**
         * Each parseFrom builds a new object, so none of the merge behaviour below carries over
         * from earlier calls. Callers who want to merge into existing data call mergeFrom
         * directly.
         */
        public static CommentThreadRenderer parseFrom(byte[] value) throws IOException {
            CommentThreadRenderer output = new CommentThreadRenderer();
            // The reader covers the whole array from offset 0. A null array throws
            // NullPointerException at value.length before any parsing starts.
            output.mergeFrom(new ProtoReader(value, 0, value.length));
            return output;
        }

        /**
         * This wrapper carries a single CommentRenderer under field number 62285947. It is nested
         * here, but CommentRenderer itself is declared at the outer level.
         */
        public static final class CommentWrapper extends ProtoMessage {
            private CommentRenderer mComment;

            public CommentWrapper setComment(CommentRenderer value) {
                mComment = value;
                return this;
            }

            public CommentRenderer getComment() {
                return mComment;
            }

            public boolean hasComment() {
                return mComment != null;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                if (mComment != null) {
                    // A field number this large still fits the int tag: 62285947 << 3 | 2 =
                    // 498287578, below Integer.MAX_VALUE. The case label below has to match this
                    // exact number, or the value falls to default and is skipped.
                    output.writeMessage(62285947, mComment);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 62285947:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                continue;
                            }
                            if (mComment == null) {
                                mComment = new CommentRenderer();
                            }
                            mComment.mergeFrom(input.readMessage());
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            public static CommentWrapper parseFrom(byte[] value) throws IOException {
                CommentWrapper output = new CommentWrapper();
                output.mergeFrom(new ProtoReader(value, 0, value.length));
                return output;
            }
        }
    }

    /**
     * The field numbers are 1, 2, 3, 4, 9 and 28. The numbers in between are not read, and writeTo
     * emits the fields in that ascending order. The message fields use null for absent, and
     * mCommentId uses the empty string.
     */
    public static final class CommentRenderer extends ProtoMessage {
        private TextRuns mAuthor;
        private Thumbnails mAuthorThumbnail;
        private BrowseNavigation mAuthorEndpoint;
        private TextRuns mContent;
        private String mCommentId = "";
        private TextRuns mPublishedTime;

        public CommentRenderer setAuthor(TextRuns value) {
            mAuthor = value;
            return this;
        }

        public TextRuns getAuthor() {
            return mAuthor;
        }

        public boolean hasAuthor() {
            return mAuthor != null;
        }

        public CommentRenderer setAuthorThumbnail(Thumbnails value) {
            mAuthorThumbnail = value;
            return this;
        }

        public Thumbnails getAuthorThumbnail() {
            return mAuthorThumbnail;
        }

        public boolean hasAuthorThumbnail() {
            return mAuthorThumbnail != null;
        }

        public CommentRenderer setAuthorEndpoint(BrowseNavigation value) {
            mAuthorEndpoint = value;
            return this;
        }

        public BrowseNavigation getAuthorEndpoint() {
            return mAuthorEndpoint;
        }

        public boolean hasAuthorEndpoint() {
            return mAuthorEndpoint != null;
        }

        public CommentRenderer setContent(TextRuns value) {
            mContent = value;
            return this;
        }

        public TextRuns getContent() {
            return mContent;
        }

        public boolean hasContent() {
            return mContent != null;
        }

        public CommentRenderer setCommentId(String value) {
            // This maps null to "" so that writeTo's length() check never meets a null that came
            // through this setter.
            mCommentId = value == null ? "" : value;
            return this;
        }

        public String getCommentId() {
            return mCommentId;
        }

        public CommentRenderer setPublishedTime(TextRuns value) {
            mPublishedTime = value;
            return this;
        }

        public TextRuns getPublishedTime() {
            return mPublishedTime;
        }

        public boolean hasPublishedTime() {
            return mPublishedTime != null;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            if (mAuthor != null) {
                output.writeMessage(1, mAuthor);
            }
            if (mAuthorThumbnail != null) {
                output.writeMessage(2, mAuthorThumbnail);
            }
            if (mAuthorEndpoint != null) {
                output.writeMessage(3, mAuthorEndpoint);
            }
            if (mContent != null) {
                output.writeMessage(4, mContent);
            }
            // An empty id is treated as absent and is not written. After a round trip, an id set
            // to "" cannot be told apart from one never set.
            if (mCommentId.length() > 0) {
                output.writeString(9, mCommentId);
            }
            if (mPublishedTime != null) {
                output.writeMessage(28, mPublishedTime);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mAuthor == null) {
                            mAuthor = new TextRuns();
                        }
                        mAuthor.mergeFrom(input.readMessage());
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mAuthorThumbnail == null) {
                            mAuthorThumbnail = new Thumbnails();
                        }
                        mAuthorThumbnail.mergeFrom(input.readMessage());
                        break;
                    case 3:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mAuthorEndpoint == null) {
                            mAuthorEndpoint = new BrowseNavigation();
                        }
                        mAuthorEndpoint.mergeFrom(input.readMessage());
                        break;
                    case 4:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mContent == null) {
                            mContent = new TextRuns();
                        }
                        mContent.mergeFrom(input.readMessage());
                        break;
                    case 9:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // A string field that repeats keeps only its last occurrence, unlike the
                        // message fields, which merge.
                        mCommentId = input.readString();
                        break;
                    case 28:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mPublishedTime == null) {
                            mPublishedTime = new TextRuns();
                        }
                        mPublishedTime.mergeFrom(input.readMessage());
                        break;
                    default:
                        // Unknown field numbers are skipped and not kept, so writing after a parse
                        // drops them.
                        input.skip(tag);
                        break;
                }
            }
        }

        public static CommentRenderer parseFrom(byte[] value) throws IOException {
            CommentRenderer output = new CommentRenderer();
            output.mergeFrom(new ProtoReader(value, 0, value.length));
            return output;
        }
    }

    /**
     * This holds a repeated field, 52047593, of NextContinuationData, kept in arrival order. There
     * is no has-method, and an empty list means the field is absent.
     */
    public static final class Continuations extends ProtoMessage {
        private final List<NextContinuationData> mNext = new ArrayList<>();

        public Continuations addNext(NextContinuationData value) {
            // This rejects null at the point it is added, because writeTo hands every element to
            // writeMessage with no null check.
            if (value == null) {
                throw new NullPointerException("next");
            }
            mNext.add(value);
            return this;
        }

        /**
         * Changes made through getNextList change what getNextCount and getNext report.
         */
        public List<NextContinuationData> getNextList() {
            // This returns the backing list itself, not a copy. Elements added or removed through
            // it show up in getNextCount, getNext and writeTo, and addNext's null check does not
            // apply to them.
            return mNext;
        }

        public int getNextCount() {
            return mNext.size();
        }

        /**
         * The index is checked by the list, and an out-of-range index throws
         * IndexOutOfBoundsException.
         */
        public NextContinuationData getNext(int index) {
            return mNext.get(index);
        }

        @Override
        public void writeTo(ProtoWriter output) {
            for (int index = 0; index < mNext.size(); index++) {
                // Each element is written as its own field 52047593 entry in list order, so a
                // parse after a write gives back the same order and count.
                output.writeMessage(52047593, mNext.get(index));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 52047593:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // Each occurrence of the repeated field makes a fresh element, so elements
                        // are never merged into one another. Calling mergeFrom on a non-empty
                        // object adds to the list and does not replace it.
                        NextContinuationData value = new NextContinuationData();
                        value.mergeFrom(input.readMessage());
                        mNext.add(value);
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        public static Continuations parseFrom(byte[] value) throws IOException {
            Continuations output = new Continuations();
            output.mergeFrom(new ProtoReader(value, 0, value.length));
            return output;
        }

        /**
         * This holds one string field, number 1. The token uses "" for absent, so an empty token
         * is never written.
         */
        public static final class NextContinuationData extends ProtoMessage {
            private String mToken = "";

            public NextContinuationData setToken(String value) {
                mToken = value == null ? "" : value;
                return this;
            }

            public String getToken() {
                return mToken;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                // The token is written only when it is non-empty. This mirrors setToken turning
                // null into "".
                if (mToken.length() > 0) {
                    output.writeString(1, mToken);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) {
                                input.skip(tag);
                                continue;
                            }
                            mToken = input.readString();
                            break;
                        default:
                            input.skip(tag);
                            break;
                    }
                }
            }

            public static NextContinuationData parseFrom(byte[] value) throws IOException {
                NextContinuationData output = new NextContinuationData();
                output.mergeFrom(new ProtoReader(value, 0, value.length));
                return output;
            }
        }
    }

    /**
     * Only mVideoId is a string, and it uses "" for absent. The others are messages that use null.
     * Two fields share a type while having different numbers: AuthorData at 4 and 10, and
     * Thumbnails at 2 and 14. Their case labels must not be swapped.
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

        public CompactVideoRenderer setVideoId(String value) {
            mVideoId = value == null ? "" : value;
            return this;
        }

        public String getVideoId() {
            return mVideoId;
        }

        public CompactVideoRenderer setThumblist(Thumbnails value) {
            mThumblist = value;
            return this;
        }

        public Thumbnails getThumblist() {
            return mThumblist;
        }

        public boolean hasThumblist() {
            return mThumblist != null;
        }

        public CompactVideoRenderer setTitleData(TextRuns value) {
            mTitleData = value;
            return this;
        }

        public TextRuns getTitleData() {
            return mTitleData;
        }

        public boolean hasTitleData() {
            return mTitleData != null;
        }

        public CompactVideoRenderer setShortAuthorData(AuthorData value) {
            mShortAuthorData = value;
            return this;
        }

        public AuthorData getShortAuthorData() {
            return mShortAuthorData;
        }

        public boolean hasShortAuthorData() {
            return mShortAuthorData != null;
        }

        public CompactVideoRenderer setPublishedTimeText(TextRuns value) {
            mPublishedTimeText = value;
            return this;
        }

        public TextRuns getPublishedTimeText() {
            return mPublishedTimeText;
        }

        public boolean hasPublishedTimeText() {
            return mPublishedTimeText != null;
        }

        public CompactVideoRenderer setViewCountText(TextRuns value) {
            mViewCountText = value;
            return this;
        }

        public TextRuns getViewCountText() {
            return mViewCountText;
        }

        public boolean hasViewCountText() {
            return mViewCountText != null;
        }

        public CompactVideoRenderer setLengthText(TextRuns value) {
            mLengthText = value;
            return this;
        }

        public TextRuns getLengthText() {
            return mLengthText;
        }

        public boolean hasLengthText() {
            return mLengthText != null;
        }

        public CompactVideoRenderer setNavData(NavigationData value) {
            mNavData = value;
            return this;
        }

        public NavigationData getNavData() {
            return mNavData;
        }

        public boolean hasNavData() {
            return mNavData != null;
        }

        public CompactVideoRenderer setLongAuthorData(AuthorData value) {
            mLongAuthorData = value;
            return this;
        }

        public AuthorData getLongAuthorData() {
            return mLongAuthorData;
        }

        public boolean hasLongAuthorData() {
            return mLongAuthorData != null;
        }

        public CompactVideoRenderer setAuthorAvatar(Thumbnails value) {
            mAuthorAvatar = value;
            return this;
        }

        public Thumbnails getAuthorAvatar() {
            return mAuthorAvatar;
        }

        public boolean hasAuthorAvatar() {
            return mAuthorAvatar != null;
        }

        public CompactVideoRenderer setShortViewCounts(TextRuns value) {
            mShortViewCounts = value;
            return this;
        }

        public TextRuns getShortViewCounts() {
            return mShortViewCounts;
        }

        public boolean hasShortViewCounts() {
            return mShortViewCounts != null;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            // Fields are written in ascending number order: 1 to 8, then 10, 14 and 23. A field
            // added later should keep this order so the output matches the sequence the reader
            // expects.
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

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        // An empty or repeated video id is stored as it is read, and the last
                        // occurrence wins.
                        mVideoId = input.readString();
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mThumblist == null) {
                            mThumblist = new Thumbnails();
                        }
                        mThumblist.mergeFrom(input.readMessage());
                        break;
                    case 3:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mTitleData == null) {
                            mTitleData = new TextRuns();
                        }
                        mTitleData.mergeFrom(input.readMessage());
                        break;
                    case 4:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mShortAuthorData == null) {
                            mShortAuthorData = new AuthorData();
                        }
                        mShortAuthorData.mergeFrom(input.readMessage());
                        break;
                    case 5:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mPublishedTimeText == null) {
                            mPublishedTimeText = new TextRuns();
                        }
                        mPublishedTimeText.mergeFrom(input.readMessage());
                        break;
                    case 6:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mViewCountText == null) {
                            mViewCountText = new TextRuns();
                        }
                        mViewCountText.mergeFrom(input.readMessage());
                        break;
                    case 7:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mLengthText == null) {
                            mLengthText = new TextRuns();
                        }
                        mLengthText.mergeFrom(input.readMessage());
                        break;
                    case 8:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mNavData == null) {
                            mNavData = new NavigationData();
                        }
                        mNavData.mergeFrom(input.readMessage());
                        break;
                    // Field 9 is not handled here, so it goes to default and is skipped like any
                    // other unknown number.
                    case 10:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mLongAuthorData == null) {
                            mLongAuthorData = new AuthorData();
                        }
                        mLongAuthorData.mergeFrom(input.readMessage());
                        break;
                    case 14:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mAuthorAvatar == null) {
                            mAuthorAvatar = new Thumbnails();
                        }
                        mAuthorAvatar.mergeFrom(input.readMessage());
                        break;
                    case 23:
                        if ((tag & 7) != 2) {
                            input.skip(tag);
                            continue;
                        }
                        if (mShortViewCounts == null) {
                            mShortViewCounts = new TextRuns();
                        }
                        mShortViewCounts.mergeFrom(input.readMessage());
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        public static CompactVideoRenderer parseFrom(byte[] value) throws IOException {
            CompactVideoRenderer output = new CompactVideoRenderer();
            output.mergeFrom(new ProtoReader(value, 0, value.length));
            return output;
        }
    }

}
