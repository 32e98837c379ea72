package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf message types. writeTo emits only non-default fields, and mergeFrom reads tags until
 * the input runs out.
 */
public final class AndroidFullNextProto {

    /**
     * Holds one optional AuthorDataContent under field 1. It stays null until it is set or read.
     */
    public static final class AuthorData extends ProtoMessage {
        private AuthorDataContent mAc;

        public AuthorData setAc(AuthorDataContent value) {
            mAc = value;
            return this;
        }

        public AuthorDataContent getAc() {
            return mAc;
        }

        public boolean hasAc() {
            return mAc != null;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            if (mAc != null) {
                output.writeMessage(1, mAc);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                // wire type 0 is varint, 2 is length-delimited
                int wire = tag & 7;
                if (field == 1 && wire == 2) {
                    // A singular message field that appears more than once is merged into the
                    // existing instance, not replaced. Fields of the later occurrence overwrite or
                    // append to the earlier ones.
                    if (mAc == null) {
                        mAc = new AuthorDataContent();
                    }
                    mAc.mergeFrom(input.readMessage());
                } else {
                    // Unknown field numbers are skipped and dropped. So are known numbers arriving
                    // with an unexpected wire type, e.g. field 1 as a varint. writeTo will not
                    // reproduce them.
                    input.skip(tag);
                }
            }
        }

        public static AuthorData parseFrom(byte[] data) throws IOException {
            final AuthorData message = new AuthorData();
            // The whole array is read as one message. An empty array yields a message with all
            // defaults, and a null array throws NullPointerException at data.length.
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds the display name in field 1 and an optional BrowseNavigation in field 5. Field
         * numbers 2 to 4 are never read or written here, so they are skipped on input.
         */
        public static final class AuthorDataContent extends ProtoMessage {
            private String mAuthorDisplayName = "";
            private BrowseNavigation mNavigation;

            public AuthorDataContent setAuthorDisplayName(String value) {
                // Null becomes "", so writeTo can call length() on a value from this setter. An
                // empty name is omitted, so empty and unset look the same to a reader.
                mAuthorDisplayName = value != null ? value : "";
                return this;
            }

            public String getAuthorDisplayName() {
                return mAuthorDisplayName;
            }

            public AuthorDataContent setNavigation(BrowseNavigation value) {
                mNavigation = value;
                return this;
            }

            public BrowseNavigation getNavigation() {
                return mNavigation;
            }

            public boolean hasNavigation() {
                return mNavigation != null;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                if (mAuthorDisplayName.length() > 0) {
                    output.writeString(1, mAuthorDisplayName);
                }
                if (mNavigation != null) {
                    output.writeMessage(5, mNavigation);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int field = tag >>> 3;
                    int wire = tag & 7;
                    if (field == 1 && wire == 2) {
                        // Scalar fields use last-wins: a repeated field 1 overwrites the earlier
                        // name.
                        mAuthorDisplayName = input.readString();
                    } else if (field == 5 && wire == 2) {
                        if (mNavigation == null) {
                            mNavigation = new BrowseNavigation();
                        }
                        mNavigation.mergeFrom(input.readMessage());
                    } else {
                        input.skip(tag);
                    }
                }
            }

            public static AuthorDataContent parseFrom(byte[] data) throws IOException {
                final AuthorDataContent message = new AuthorDataContent();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    public static final class BrowseNavigation extends ProtoMessage {
        private final List<BrowseData> mData = new ArrayList<>();

        public BrowseNavigation addData(BrowseData value) {
            // Nulls are rejected here so that every element handed to writeMessage is a real
            // message.
            if (value == null) {
                throw new NullPointerException("data");
            }
            mData.add(value);
            return this;
        }

        /**
         * This returns the live backing list, not a copy, so edits to it change what writeTo
         * emits.
         */
        public List<BrowseData> getDataList() {
            return mData;
        }

        public int getDataCount() {
            return mData.size();
        }

        /**
         * An index outside 0..getDataCount()-1 throws IndexOutOfBoundsException from the list.
         */
        public BrowseData getData(int index) {
            return mData.get(index);
        }

        @Override
        public void writeTo(ProtoWriter output) {
            // One length-delimited entry is written per element, in list order. An empty list
            // writes nothing.
            for (int i = 0; i < mData.size(); i++) {
                output.writeMessage(48687626, mData.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                int wire = tag & 7;
                // Field 48687626 with wire type 2 gives the tag (48687626 << 3) | 2 = 389501010.
                // That still fits in an int, so tag >>> 3 gets the number back unchanged. Protobuf
                // field numbers go no higher than 536870911.
                if (field == 48687626 && wire == 2) {
                    // Each occurrence becomes a new element. Calling mergeFrom on a message that
                    // already holds entries appends to them and does not replace them.
                    final BrowseData value = new BrowseData();
                    value.mergeFrom(input.readMessage());
                    mData.add(value);
                } else {
                    input.skip(tag);
                }
            }
        }

        public static BrowseNavigation parseFrom(byte[] data) throws IOException {
            final BrowseNavigation message = new BrowseNavigation();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds three string fields at numbers 2, 3 and 4. All default to "" and are never null
         * after a setter.
         */
        public static final class BrowseData extends ProtoMessage {
            private String mBrowseId = "";
            private String mParams = "";
            private String mCanonicalBaseUrl = "";

            public BrowseData setBrowseId(String value) {
                mBrowseId = value != null ? value : "";
                return this;
            }

            public String getBrowseId() {
                return mBrowseId;
            }

            public BrowseData setParams(String value) {
                mParams = value != null ? value : "";
                return this;
            }

            public String getParams() {
                return mParams;
            }

            public BrowseData setCanonicalBaseUrl(String value) {
                mCanonicalBaseUrl = value != null ? value : "";
                return this;
            }

            public String getCanonicalBaseUrl() {
                return mCanonicalBaseUrl;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                // Fields go out in number order 2, 3, 4, and each one is omitted when empty.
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
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int field = tag >>> 3;
                    int wire = tag & 7;
                    if (field == 2 && wire == 2) {
                        mBrowseId = input.readString();
                    } else if (field == 3 && wire == 2) {
                        mParams = input.readString();
                    } else if (field == 4 && wire == 2) {
                        mCanonicalBaseUrl = input.readString();
                    } else {
                        input.skip(tag);
                    }
                }
            }

            public static BrowseData parseFrom(byte[] data) throws IOException {
                final BrowseData message = new BrowseData();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    public static final class SimpleText extends ProtoMessage {
        private String mText = "";

        public SimpleText setText(String value) {
            mText = value != null ? value : "";
            return this;
        }

        public String getText() {
            return mText;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            if (mText.length() > 0) {
                // The text sits at field 4, not 1, and writeTo and mergeFrom must keep using the
                // same number.
                output.writeString(4, mText);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                int wire = tag & 7;
                if (field == 4 && wire == 2) {
                    mText = input.readString();
                } else {
                    input.skip(tag);
                }
            }
        }

        public static SimpleText parseFrom(byte[] data) throws IOException {
            final SimpleText message = new SimpleText();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }
    }

    public static final class NextRequest extends ProtoMessage {
        private int mInt1;
        private final List<ContinuationData> mContinuation = new ArrayList<>();

        public NextRequest setInt1(int value) {
            mInt1 = value;
            return this;
        }

        public int getInt1() {
            return mInt1;
        }

        public NextRequest addContinuation(ContinuationData value) {
            if (value == null) {
                throw new NullPointerException("continuation");
            }
            mContinuation.add(value);
            return this;
        }

        public List<ContinuationData> getContinuationList() {
            return mContinuation;
        }

        public int getContinuationCount() {
            return mContinuation.size();
        }

        public ContinuationData getContinuation(int index) {
            return mContinuation.get(index);
        }

        @Override
        public void writeTo(ProtoWriter output) {
            // A value of 0 is not written, so 0 and never-set are indistinguishable after a round
            // trip. There is no presence flag as in TextRun.
            if (mInt1 != 0) {
                output.writeInt32(1, mInt1);
            }
            // mInt1 is written before the continuations, matching ascending field-number order.
            for (int i = 0; i < mContinuation.size(); i++) {
                output.writeMessage(52047593, mContinuation.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                int wire = tag & 7;
                // Field 1 is taken only as a varint. Any other wire type for it falls through to
                // skip.
                if (field == 1 && wire == 0) {
                    mInt1 = input.readInt32();
                } else if (field == 52047593 && wire == 2) {
                    final ContinuationData value = new ContinuationData();
                    value.mergeFrom(input.readMessage());
                    mContinuation.add(value);
                } else {
                    input.skip(tag);
                }
            }
        }

        public static NextRequest parseFrom(byte[] data) throws IOException {
            final NextRequest message = new NextRequest();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds a token string in field 1 and an int in field 2. Both are omitted when empty or 0.
         */
        public static final class ContinuationData extends ProtoMessage {
            private String mToken = "";
            private int mInt2;

            public ContinuationData setToken(String value) {
                mToken = value != null ? value : "";
                return this;
            }

            public String getToken() {
                return mToken;
            }

            public ContinuationData setInt2(int value) {
                mInt2 = value;
                return this;
            }

            public int getInt2() {
                return mInt2;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                if (mToken.length() > 0) {
                    output.writeString(1, mToken);
                }
                if (mInt2 != 0) {
                    output.writeInt32(2, mInt2);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int field = tag >>> 3;
                    int wire = tag & 7;
                    if (field == 1 && wire == 2) {
                        mToken = input.readString();
                    } else if (field == 2 && wire == 0) {
                        mInt2 = input.readInt32();
                    } else {
                        input.skip(tag);
                    }
                }
            }

            public static ContinuationData parseFrom(byte[] data) throws IOException {
                final ContinuationData message = new ContinuationData();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    public static final class Thumbnails extends ProtoMessage {
        private final List<Thumbnail> mThumb = new ArrayList<>();

        public Thumbnails addThumb(Thumbnail value) {
            if (value == null) {
                throw new NullPointerException("thumb");
            }
            mThumb.add(value);
            return this;
        }

        public List<Thumbnail> getThumbList() {
            return mThumb;
        }

        public int getThumbCount() {
            return mThumb.size();
        }

        public Thumbnail getThumb(int index) {
            return mThumb.get(index);
        }

        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mThumb.size(); i++) {
                output.writeMessage(1, mThumb.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                int wire = tag & 7;
                if (field == 1 && wire == 2) {
                    final Thumbnail value = new Thumbnail();
                    value.mergeFrom(input.readMessage());
                    mThumb.add(value);
                } else {
                    input.skip(tag);
                }
            }
        }

        public static Thumbnails parseFrom(byte[] data) throws IOException {
            final Thumbnails message = new Thumbnails();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        public static final class Thumbnail extends ProtoMessage {
            private String mUrl = "";
            private int mWidth;
            private int mHeight;

            public Thumbnail setUrl(String value) {
                mUrl = value != null ? value : "";
                return this;
            }

            public String getUrl() {
                return mUrl;
            }

            public Thumbnail setWidth(int value) {
                mWidth = value;
                return this;
            }

            public int getWidth() {
                return mWidth;
            }

            public Thumbnail setHeight(int value) {
                mHeight = value;
                return this;
            }

            public int getHeight() {
                return mHeight;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                if (mUrl.length() > 0) {
                    output.writeString(1, mUrl);
                }
                // A width or height of 0 is omitted and reads back as 0, the same as never set.
                if (mWidth != 0) {
                    output.writeInt32(2, mWidth);
                }
                if (mHeight != 0) {
                    output.writeInt32(3, mHeight);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int field = tag >>> 3;
                    int wire = tag & 7;
                    if (field == 1 && wire == 2) {
                        mUrl = input.readString();
                    } else if (field == 2 && wire == 0) {
                        mWidth = input.readInt32();
                    } else if (field == 3 && wire == 0) {
                        mHeight = input.readInt32();
                    } else {
                        input.skip(tag);
                    }
                }
            }

            public static Thumbnail parseFrom(byte[] data) throws IOException {
                final Thumbnail message = new Thumbnail();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    public static final class TextRuns extends ProtoMessage {
        private final List<TextRun> mRun = new ArrayList<>();

        public TextRuns addRun(TextRun value) {
            if (value == null) {
                throw new NullPointerException("run");
            }
            mRun.add(value);
            return this;
        }

        public List<TextRun> getRunList() {
            return mRun;
        }

        public int getRunCount() {
            return mRun.size();
        }

        public TextRun getRun(int index) {
            return mRun.get(index);
        }

        @Override
        public void writeTo(ProtoWriter output) {
            for (int i = 0; i < mRun.size(); i++) {
                output.writeMessage(1, mRun.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                int field = tag >>> 3;
                int wire = tag & 7;
                if (field == 1 && wire == 2) {
                    final TextRun value = new TextRun();
                    value.mergeFrom(input.readMessage());
                    mRun.add(value);
                } else {
                    input.skip(tag);
                }
            }
        }

        public static TextRuns parseFrom(byte[] data) throws IOException {
            final TextRuns message = new TextRuns();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        public static final class TextRun extends ProtoMessage {
            private String mText = "";
            private int mBold;
            private boolean hasBold;

            public TextRun setText(String value) {
                mText = value != null ? value : "";
                return this;
            }

            public String getText() {
                return mText;
            }

            /**
             * This marks presence even when the value is 0, so the value is always written
             * afterwards.
             */
            public TextRun setBold(int value) {
                mBold = value;
                hasBold = true;
                return this;
            }

            public int getBold() {
                return mBold;
            }

            public boolean hasBold() {
                return hasBold;
            }

            @Override
            public void writeTo(ProtoWriter output) {
                if (mText.length() > 0) {
                    output.writeString(1, mText);
                }
                // hasBold keeps an explicit 0 apart from unset. Unlike the other int fields here,
                // a bold of 0 that was set or parsed is still written.
                if (hasBold) {
                    output.writeInt32(2, mBold);
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    int field = tag >>> 3;
                    int wire = tag & 7;
                    if (field == 1 && wire == 2) {
                        mText = input.readString();
                    } else if (field == 2 && wire == 0) {
                        // Presence is recorded on read, so a parsed explicit 0 survives a round
                        // trip through writeTo.
                        mBold = input.readInt32();
                        hasBold = true;
                    } else {
                        input.skip(tag);
                    }
                }
            }

            public static TextRun parseFrom(byte[] data) throws IOException {
                final TextRun message = new TextRun();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }
}
