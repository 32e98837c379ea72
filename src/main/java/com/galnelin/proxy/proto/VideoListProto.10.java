package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// Message types with their accessors, serialization and parsing. A tag holds the field
// number above its low three bits, which hold the wire type (0 = varint, 2 = length-delimited).
public final class VideoListProto {

    /**
     * Request with an int under field 1 and any number of continuation entries under field
     * 52047593. That entry's tag is 52047593 * 8 + 2 = 416380746. It still fits in a positive int,
     * as does any field number up to 2^29 - 1 after the three-bit shift.
     */
    public static final class NextRequest extends ProtoMessage {

        private int mInt1;
        private final List<ContinuationData> mContinuation = new ArrayList<ContinuationData>();

        public NextRequest() {
            this.mInt1 = 0;
        }

        public NextRequest setInt1(int value) {
            mInt1 = value;
            return this;
        }

        public int getInt1() {
            return mInt1;
        }

        public NextRequest addContinuation(ContinuationData value) {
            // Null is refused here, so writeTo never meets a null entry added through this method.
            if (value == null) throw new NullPointerException("continuation");
            mContinuation.add(value);
            return this;
        }

        /**
         * Returns the live list, not a copy. Entries added through it are written by writeTo
         * without the null check above.
         */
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
        public void writeTo(ProtoWriter out) {
            // Zero is the default and is left off the wire. There is no has flag, so after a round
            // trip an explicit 0 and an unset value read back the same.
            if (mInt1 != 0) out.writeInt32(1, mInt1);
            for (int i = 0; i < mContinuation.size(); i++) {
                // Each entry becomes its own length-delimited record with the same field number,
                // in list order.
                out.writeMessage(52047593, mContinuation.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                // The unsigned shift fills with zeros, so the field number is never negative. For
                // example, tag 10 gives field 1 with wire type 2, and tag 8 gives field 1 with
                // wire type 0.
                switch (tag >>> 3) {
                    case 1:
                        // A field with the wrong wire type is skipped whole, and the value held
                        // before stays.
                        if ((tag & 7) != 0) { in.skip(tag); break; }
                        mInt1 = in.readInt32();
                        break;
                    case 52047593:
                        if ((tag & 7) != 2) { in.skip(tag); break; }
                        ContinuationData continuation = new ContinuationData();
                        // Each record is parsed into a fresh object and then appended, so earlier
                        // entries are never merged together.
                        continuation.mergeFrom(in.readMessage());
                        mContinuation.add(continuation);
                        break;
                    default:
                        // Unknown fields are skipped and dropped; writeTo does not emit them
                        // again.
                        in.skip(tag);
                        break;
                }
            }
        }

        /**
         * data must not be null, since data.length throws NullPointerException first. An empty
         * array yields a message holding only defaults.
         */
        public static NextRequest parseFrom(byte[] data) throws IOException {
            NextRequest m = new NextRequest();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        public static final class ContinuationData extends ProtoMessage {

            private String mToken;
            private int mInt2;

            /**
             * Strings start as "" so the length checks in writeTo never meet null.
             */
            public ContinuationData() {
                this.mToken = "";
                this.mInt2 = 0;
            }

            public ContinuationData setToken(String value) {
                // Null becomes "" so writeTo can call length() unchecked. An empty token is then
                // not written at all.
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
            public void writeTo(ProtoWriter out) {
                // Empty strings and zero ints are left off the wire, matching what the constructor
                // sets.
                if (mToken.length() > 0) out.writeString(1, mToken);
                if (mInt2 != 0) out.writeInt32(2, mInt2);
            }

            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            mToken = in.readString();
                            break;
                        case 2:
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mInt2 = in.readInt32();
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            public static ContinuationData parseFrom(byte[] data) throws IOException {
                ContinuationData m = new ContinuationData();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

        }

    }

    /**
     * Holds only repeated SubContents entries under field 55419609. An empty list writes nothing.
     */
    public static final class SubscribeButtonData extends ProtoMessage {

        private final List<SubContents> mContent = new ArrayList<SubContents>();

        public SubscribeButtonData addContent(SubContents value) {
            if (value == null) throw new NullPointerException("content");
            mContent.add(value);
            return this;
        }

        public List<SubContents> getContentList() {
            return mContent;
        }

        public int getContentCount() {
            return mContent.size();
        }

        public SubContents getContent(int index) {
            return mContent.get(index);
        }

        @Override
        public void writeTo(ProtoWriter out) {
            for (int i = 0; i < mContent.size(); i++) {
                out.writeMessage(55419609, mContent.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                switch (tag >>> 3) {
                    case 55419609:
                        if ((tag & 7) != 2) { in.skip(tag); break; }
                        SubContents contents = new SubContents();
                        contents.mergeFrom(in.readMessage());
                        mContent.add(contents);
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        public static SubscribeButtonData parseFrom(byte[] data) throws IOException {
            SubscribeButtonData m = new SubscribeButtonData();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * Integer fields 3, 4, 6 and 8 carry a has flag, so a 0 that was set or parsed is still
         * written. The string fields rely on emptiness instead, so "" is never written.
         */
        public static final class SubContents extends ProtoMessage {

            private final List<TextRuns> mSubscribeButton = new ArrayList<TextRuns>();
            private int mInt3;
            /**
             * Set only by setInt3 or by parsing; no method here clears it.
             */
            private boolean hasInt3;
            private int mInt4;
            private boolean hasInt4;
            private int mInt6;
            private boolean hasInt6;
            private String mChannelId;
            private int mInt8;
            private boolean hasInt8;
            private final List<TextRuns> mSubscribedLabel = new ArrayList<TextRuns>();
            private final List<TextRuns> mSubscribeLabel = new ArrayList<TextRuns>();
            private final List<TextRuns> mUnsubscribeLabel = new ArrayList<TextRuns>();
            private final List<SubAction> mAction = new ArrayList<SubAction>();
            private String mIdentifier;

            /**
             * The has flags start false, so a fresh object writes none of the integer fields.
             */
            public SubContents() {
                this.mInt3 = 0;
                this.mInt4 = 0;
                this.mInt6 = 0;
                this.mChannelId = "";
                this.mInt8 = 0;
                this.mIdentifier = "";
            }

            public SubContents addSubscribeButton(TextRuns value) {
                if (value == null) throw new NullPointerException("subscribeButton");
                mSubscribeButton.add(value);
                return this;
            }

            public List<TextRuns> getSubscribeButtonList() {
                return mSubscribeButton;
            }

            public int getSubscribeButtonCount() {
                return mSubscribeButton.size();
            }

            public TextRuns getSubscribeButton(int index) {
                return mSubscribeButton.get(index);
            }

            public SubContents setInt3(int value) {
                mInt3 = value;
                hasInt3 = true;
                return this;
            }

            public int getInt3() {
                return mInt3;
            }

            public boolean hasInt3() {
                return hasInt3;
            }

            public SubContents setInt4(int value) {
                mInt4 = value;
                hasInt4 = true;
                return this;
            }

            public int getInt4() {
                return mInt4;
            }

            public boolean hasInt4() {
                return hasInt4;
            }

            public SubContents setInt6(int value) {
                mInt6 = value;
                hasInt6 = true;
                return this;
            }

            public int getInt6() {
                return mInt6;
            }

            public boolean hasInt6() {
                return hasInt6;
            }

            public SubContents setChannelId(String value) {
                mChannelId = value != null ? value : "";
                return this;
            }

            public String getChannelId() {
                return mChannelId;
            }

            public SubContents setInt8(int value) {
                mInt8 = value;
                hasInt8 = true;
                return this;
            }

            public int getInt8() {
                return mInt8;
            }

            public boolean hasInt8() {
                return hasInt8;
            }

            public SubContents addSubscribedLabel(TextRuns value) {
                if (value == null) throw new NullPointerException("subscribedLabel");
                mSubscribedLabel.add(value);
                return this;
            }

            public List<TextRuns> getSubscribedLabelList() {
                return mSubscribedLabel;
            }

            public int getSubscribedLabelCount() {
                return mSubscribedLabel.size();
            }

            public TextRuns getSubscribedLabel(int index) {
                return mSubscribedLabel.get(index);
            }

            public SubContents addSubscribeLabel(TextRuns value) {
                if (value == null) throw new NullPointerException("subscribeLabel");
                mSubscribeLabel.add(value);
                return this;
            }

            public List<TextRuns> getSubscribeLabelList() {
                return mSubscribeLabel;
            }

            public int getSubscribeLabelCount() {
                return mSubscribeLabel.size();
            }

            public TextRuns getSubscribeLabel(int index) {
                return mSubscribeLabel.get(index);
            }

            public SubContents addUnsubscribeLabel(TextRuns value) {
                if (value == null) throw new NullPointerException("unsubscribeLabel");
                mUnsubscribeLabel.add(value);
                return this;
            }

            public List<TextRuns> getUnsubscribeLabelList() {
                return mUnsubscribeLabel;
            }

            public int getUnsubscribeLabelCount() {
                return mUnsubscribeLabel.size();
            }

            public TextRuns getUnsubscribeLabel(int index) {
                return mUnsubscribeLabel.get(index);
            }

            public SubContents addAction(SubAction value) {
                if (value == null) throw new NullPointerException("action");
                mAction.add(value);
                return this;
            }

            public List<SubAction> getActionList() {
                return mAction;
            }

            public int getActionCount() {
                return mAction.size();
            }

            public SubAction getAction(int index) {
                return mAction.get(index);
            }

            public SubContents setIdentifier(String value) {
                mIdentifier = value != null ? value : "";
                return this;
            }

            public String getIdentifier() {
                return mIdentifier;
            }

            @Override
            public void writeTo(ProtoWriter out) {
                // Fields go out in ascending number order. mergeFrom matches each tag on its own
                // and does not depend on that order.
                for (int i = 0; i < mSubscribeButton.size(); i++) {
                    out.writeMessage(1, mSubscribeButton.get(i));
                }
                // Written whenever the flag is set, even for 0.
                if (hasInt3) out.writeInt32(3, mInt3);
                if (hasInt4) out.writeInt32(4, mInt4);
                if (hasInt6) out.writeInt32(6, mInt6);
                if (mChannelId.length() > 0) out.writeString(7, mChannelId);
                if (hasInt8) out.writeInt32(8, mInt8);
                for (int i = 0; i < mSubscribedLabel.size(); i++) {
                    out.writeMessage(12, mSubscribedLabel.get(i));
                }
                for (int i = 0; i < mSubscribeLabel.size(); i++) {
                    out.writeMessage(13, mSubscribeLabel.get(i));
                }
                for (int i = 0; i < mUnsubscribeLabel.size(); i++) {
                    // Fields from 16 up need a two-byte tag. For example, 16 * 8 + 2 = 130 exceeds
                    // the 127 a single varint byte holds.
                    out.writeMessage(16, mUnsubscribeLabel.get(i));
                }
                for (int i = 0; i < mAction.size(); i++) {
                    out.writeMessage(18, mAction.get(i));
                }
                // Field 31 as a string gives tag 31 * 8 + 2 = 250, also two varint bytes.
                if (mIdentifier.length() > 0) out.writeString(31, mIdentifier);
            }

            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            TextRuns button = new TextRuns();
                            button.mergeFrom(in.readMessage());
                            mSubscribeButton.add(button);
                            break;
                        case 3:
                            // Read only as a varint. A record of any other wire type for field 3
                            // is skipped, and hasInt3 stays as it was.
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mInt3 = in.readInt32();
                            hasInt3 = true;
                            break;
                        case 4:
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mInt4 = in.readInt32();
                            hasInt4 = true;
                            break;
                        case 6:
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mInt6 = in.readInt32();
                            hasInt6 = true;
                            break;
                        case 7:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            mChannelId = in.readString();
                            break;
                        case 8:
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mInt8 = in.readInt32();
                            hasInt8 = true;
                            break;
                        case 12:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            TextRuns subscribed = new TextRuns();
                            subscribed.mergeFrom(in.readMessage());
                            mSubscribedLabel.add(subscribed);
                            break;
                        case 13:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            TextRuns subscribe = new TextRuns();
                            subscribe.mergeFrom(in.readMessage());
                            mSubscribeLabel.add(subscribe);
                            break;
                        case 16:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            TextRuns unsubscribe = new TextRuns();
                            unsubscribe.mergeFrom(in.readMessage());
                            mUnsubscribeLabel.add(unsubscribe);
                            break;
                        case 18:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            SubAction action = new SubAction();
                            action.mergeFrom(in.readMessage());
                            mAction.add(action);
                            break;
                        case 31:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            mIdentifier = in.readString();
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            public static SubContents parseFrom(byte[] data) throws IOException {
                SubContents m = new SubContents();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

            /**
             * Holds two repeated lists under field numbers 68997349 and 68997401. Each record goes
             * only to the list for its own number.
             */
            public static final class SubAction extends ProtoMessage {

                private final List<Sub1> mSubscr1 = new ArrayList<Sub1>();
                private final List<Sub2> mSubscr2 = new ArrayList<Sub2>();

                public SubAction addSubscr1(Sub1 value) {
                    if (value == null) throw new NullPointerException("subscr1");
                    mSubscr1.add(value);
                    return this;
                }

                public List<Sub1> getSubscr1List() {
                    return mSubscr1;
                }

                public int getSubscr1Count() {
                    return mSubscr1.size();
                }

                public Sub1 getSubscr1(int index) {
                    return mSubscr1.get(index);
                }

                public SubAction addSubscr2(Sub2 value) {
                    if (value == null) throw new NullPointerException("subscr2");
                    mSubscr2.add(value);
                    return this;
                }

                public List<Sub2> getSubscr2List() {
                    return mSubscr2;
                }

                public int getSubscr2Count() {
                    return mSubscr2.size();
                }

                public Sub2 getSubscr2(int index) {
                    return mSubscr2.get(index);
                }

                @Override
                public void writeTo(ProtoWriter out) {
                    for (int i = 0; i < mSubscr1.size(); i++) {
                        // All Sub1 entries are written before any Sub2 entry. The list order
                        // within each kind is kept.
                        out.writeMessage(68997349, mSubscr1.get(i));
                    }
                    for (int i = 0; i < mSubscr2.size(); i++) {
                        out.writeMessage(68997401, mSubscr2.get(i));
                    }
                }

                @Override
                public void mergeFrom(ProtoReader in) throws IOException {
                    while (in.hasMore()) {
                        int tag = in.readTag();
                        switch (tag >>> 3) {
                            // The larger of the two tags is 68997401 * 8 + 2 = 551979210, still a
                            // positive int.
                            case 68997349:
                                if ((tag & 7) != 2) { in.skip(tag); break; }
                                Sub1 first = new Sub1();
                                first.mergeFrom(in.readMessage());
                                mSubscr1.add(first);
                                break;
                            case 68997401:
                                if ((tag & 7) != 2) { in.skip(tag); break; }
                                Sub2 second = new Sub2();
                                second.mergeFrom(in.readMessage());
                                mSubscr2.add(second);
                                break;
                            default:
                                in.skip(tag);
                                break;
                        }
                    }
                }

                public static SubAction parseFrom(byte[] data) throws IOException {
                    SubAction m = new SubAction();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }

                /**
                 * Id under field 1 and params under field 3, both length-delimited strings.
                 */
                public static final class Sub1 extends ProtoMessage {

                    private String mId;
                    private String mParams;

                    public Sub1() {
                        this.mId = "";
                        this.mParams = "";
                    }

                    public Sub1 setId(String value) {
                        mId = value != null ? value : "";
                        return this;
                    }

                    public String getId() {
                        return mId;
                    }

                    public Sub1 setParams(String value) {
                        mParams = value != null ? value : "";
                        return this;
                    }

                    public String getParams() {
                        return mParams;
                    }

                    @Override
                    public void writeTo(ProtoWriter out) {
                        // An empty id or params is left off the wire, so a parsed copy reads back
                        // "".
                        if (mId.length() > 0) out.writeString(1, mId);
                        if (mParams.length() > 0) out.writeString(3, mParams);
                    }

                    @Override
                    public void mergeFrom(ProtoReader in) throws IOException {
                        while (in.hasMore()) {
                            int tag = in.readTag();
                            switch (tag >>> 3) {
                                case 1:
                                    if ((tag & 7) != 2) { in.skip(tag); break; }
                                    mId = in.readString();
                                    break;
                                case 3:
                                    if ((tag & 7) != 2) { in.skip(tag); break; }
                                    mParams = in.readString();
                                    break;
                                default:
                                    in.skip(tag);
                                    break;
                            }
                        }
                    }

                    public static Sub1 parseFrom(byte[] data) throws IOException {
                        Sub1 m = new Sub1();
                        m.mergeFrom(new ProtoReader(data, 0, data.length));
                        return m;
                    }

                }

                /**
                 * Same shape as Sub1, but params sits under field 4. Bytes written by Sub1 and
                 * parsed as Sub2 lose params, because field 3 is skipped here as unknown, and the
                 * reverse loses field 4.
                 */
                public static final class Sub2 extends ProtoMessage {

                    private String mId;
                    private String mParams;

                    public Sub2() {
                        this.mId = "";
                        this.mParams = "";
                    }

                    public Sub2 setId(String value) {
                        mId = value != null ? value : "";
                        return this;
                    }

                    public String getId() {
                        return mId;
                    }

                    public Sub2 setParams(String value) {
                        mParams = value != null ? value : "";
                        return this;
                    }

                    public String getParams() {
                        return mParams;
                    }

                    @Override
                    public void writeTo(ProtoWriter out) {
                        if (mId.length() > 0) out.writeString(1, mId);
                        // Field 4 here, not 3 as in Sub1. Keep the two in step with whatever reads
                        // them.
                        if (mParams.length() > 0) out.writeString(4, mParams);
                    }

                    @Override
                    public void mergeFrom(ProtoReader in) throws IOException {
                        while (in.hasMore()) {
                            int tag = in.readTag();
                            switch (tag >>> 3) {
                                case 1:
                                    if ((tag & 7) != 2) { in.skip(tag); break; }
                                    mId = in.readString();
                                    break;
                                case 4:
                                    if ((tag & 7) != 2) { in.skip(tag); break; }
                                    mParams = in.readString();
                                    break;
                                default:
                                    in.skip(tag);
                                    break;
                            }
                        }
                    }

                    public static Sub2 parseFrom(byte[] data) throws IOException {
                        Sub2 m = new Sub2();
                        m.mergeFrom(new ProtoReader(data, 0, data.length));
                        return m;
                    }

                }

            }

        }

    }

    /**
     * Sequence of text pieces, each under field 1. Pieces stay in list order on the wire and in
     * parsing.
     */
    public static final class TextRuns extends ProtoMessage {

        private final List<TextRun> mRun = new ArrayList<TextRun>();

        public TextRuns addRun(TextRun value) {
            if (value == null) throw new NullPointerException("run");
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
        public void writeTo(ProtoWriter out) {
            for (int i = 0; i < mRun.size(); i++) {
                out.writeMessage(1, mRun.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) { in.skip(tag); break; }
                        TextRun run = new TextRun();
                        run.mergeFrom(in.readMessage());
                        mRun.add(run);
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        public static TextRuns parseFrom(byte[] data) throws IOException {
            TextRuns m = new TextRuns();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * One text piece with an optional bold value. Bold carries a has flag, so an explicit 0
         * survives a round trip, while empty text does not.
         */
        public static final class TextRun extends ProtoMessage {

            private String mText;
            private int mBold;
            private boolean hasBold;

            public TextRun() {
                this.mText = "";
                this.mBold = 0;
            }

            public TextRun setText(String value) {
                mText = value != null ? value : "";
                return this;
            }

            public String getText() {
                return mText;
            }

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
            public void writeTo(ProtoWriter out) {
                if (mText.length() > 0) out.writeString(1, mText);
                // Written whenever setBold or parsing set the flag, even for 0.
                if (hasBold) out.writeInt32(2, mBold);
            }

            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) { in.skip(tag); break; }
                            mText = in.readString();
                            break;
                        case 2:
                            // Bold is read only as a varint. Any other wire type for field 2 is
                            // skipped and leaves hasBold unchanged.
                            if ((tag & 7) != 0) { in.skip(tag); break; }
                            mBold = in.readInt32();
                            hasBold = true;
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            public static TextRun parseFrom(byte[] data) throws IOException {
                TextRun m = new TextRun();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

        }

    }

}
