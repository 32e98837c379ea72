package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message classes for the protobuf wire format, read through ProtoReader and written through
 * ProtoWriter. Fields that are not read are skipped, so a parse followed by a write drops them.
 */
public final class AndroidFullNextProto {

    public static final class AuthorRendererData extends ProtoMessage {
        private Thumbnails mAvatars;           // 1
        private TextRuns mName;                // 2
        private BrowseNavigation mNaviData;    // 4
        private TextRuns mSubscribeCount;      // 5
        private final List<SubscribeButtonData> mSubscribeButton = new ArrayList<>(); // 6: repeated

        public AuthorRendererData setAvatars(Thumbnails value) { mAvatars = value; return this; }
        public Thumbnails getAvatars() { return mAvatars; }
        public boolean hasAvatars() { return mAvatars != null; }

        public AuthorRendererData setName(TextRuns value) { mName = value; return this; }
        public TextRuns getName() { return mName; }
        public boolean hasName() { return mName != null; }

        public AuthorRendererData setNaviData(BrowseNavigation value) { mNaviData = value; return this; }
        public BrowseNavigation getNaviData() { return mNaviData; }
        public boolean hasNaviData() { return mNaviData != null; }

        public AuthorRendererData setSubscribeCount(TextRuns value) { mSubscribeCount = value; return this; }
        public TextRuns getSubscribeCount() { return mSubscribeCount; }
        public boolean hasSubscribeCount() { return mSubscribeCount != null; }

        /**
         * Null is refused here so that writeTo never meets a null element.
         */
        public AuthorRendererData addSubscribeButton(SubscribeButtonData value) {
            if (value == null) throw new NullPointerException("subscribeButton");
            mSubscribeButton.add(value);
            return this;
        }

        /**
         * Returns the backing list, not a copy, so changes made through it are seen by the count,
         * the indexed getter and writeTo.
         */
        public List<SubscribeButtonData> getSubscribeButtonList() { return mSubscribeButton; }

        public int getSubscribeButtonCount() { return mSubscribeButton.size(); }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
         */
        public SubscribeButtonData getSubscribeButton(int index) { return mSubscribeButton.get(index); }

        @Override
        public void writeTo(ProtoWriter output) {
            // Fields go out in ascending number and only when set. A null message field writes
            // nothing.
            if (mAvatars != null) output.writeMessage(1, mAvatars);
            if (mName != null) output.writeMessage(2, mName);
            if (mNaviData != null) output.writeMessage(4, mNaviData);
            if (mSubscribeCount != null) output.writeMessage(5, mSubscribeCount);
            // Each element is written as its own field 6 entry in list order, so a reparse
            // restores the same order.
            for (int i = 0; i < mSubscribeButton.size(); i++) output.writeMessage(6, mSubscribeButton.get(i));
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                // The low three bits of a tag are the wire type and the rest is the field number.
                // The unsigned shift keeps the number non-negative. For example, tag 50 is field 6
                // (50 >>> 3) with wire type 2 (50 & 7), which is a length-delimited message.
                switch (tag >>> 3) {
                    case 1: {
                        // A field that arrives with a different wire type than expected is skipped
                        // instead of failing the parse. skip uses the tag's own wire type to know
                        // how many bytes to pass over.
                        if ((tag & 7) != 2) { input.skip(tag); break; }
                        // A second occurrence of a singular message field merges into the instance
                        // already held instead of replacing it, so its parts combine.
                        if (mAvatars == null) mAvatars = new Thumbnails();
                        mAvatars.mergeFrom(input.readMessage());
                        break;
                    }
                    case 2: {
                        if ((tag & 7) != 2) { input.skip(tag); break; }
                        if (mName == null) mName = new TextRuns();
                        mName.mergeFrom(input.readMessage());
                        break;
                    }
                    case 4: {
                        if ((tag & 7) != 2) { input.skip(tag); break; }
                        if (mNaviData == null) mNaviData = new BrowseNavigation();
                        mNaviData.mergeFrom(input.readMessage());
                        break;
                    }
                    case 5: {
                        if ((tag & 7) != 2) { input.skip(tag); break; }
                        if (mSubscribeCount == null) mSubscribeCount = new TextRuns();
                        mSubscribeCount.mergeFrom(input.readMessage());
                        break;
                    }
                    case 6: {
                        if ((tag & 7) != 2) { input.skip(tag); break; }
                        // Each occurrence of a repeated field becomes a new element, appended in
                        // input order.
                        SubscribeButtonData value = new SubscribeButtonData();
                        value.mergeFrom(input.readMessage());
                        mSubscribeButton.add(value);
                        break;
                    }
                    // Unknown field numbers, including 3, are consumed and dropped. They are not
                    // kept, so writeTo leaves them out.
                    default:
                        input.skip(tag);
                }
            }
        }

        /**
         * Parses the whole array into a fresh message. An empty array gives an instance with every
         * field unset, and a null array throws NullPointerException at data.length.
         */
        public static AuthorRendererData parseFrom(byte[] data) throws IOException {
            AuthorRendererData value = new AuthorRendererData();
            value.mergeFrom(new ProtoReader(data, 0, data.length));
            return value;
        }

        /**
         * Holds only field 55419609. Its tag, 55419609 << 3 | 2 = 443356874, still fits in a
         * positive int, so the switch on tag >>> 3 matches it directly.
         */
        public static final class SubscribeButtonData extends ProtoMessage {
            private final List<SubContents> mContent = new ArrayList<>(); // 55419609: repeated

            public SubscribeButtonData addContent(SubContents value) {
                if (value == null) throw new NullPointerException("content");
                mContent.add(value);
                return this;
            }

            public List<SubContents> getContentList() { return mContent; }

            public int getContentCount() { return mContent.size(); }

            public SubContents getContent(int index) { return mContent.get(index); }

            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mContent.size(); i++) output.writeMessage(55419609, mContent.get(i));
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        case 55419609: {
                            if ((tag & 7) != 2) { input.skip(tag); break; }
                            SubContents value = new SubContents();
                            value.mergeFrom(input.readMessage());
                            mContent.add(value);
                            break;
                        }
                        default:
                            input.skip(tag);
                    }
                }
            }

            public static SubscribeButtonData parseFrom(byte[] data) throws IOException {
                SubscribeButtonData value = new SubscribeButtonData();
                value.mergeFrom(new ProtoReader(data, 0, data.length));
                return value;
            }

            public static final class SubContents extends ProtoMessage {
                /**
                 * Field 1 here is a single TextRuns, separate from the repeated field 6 list of
                 * the same name in AuthorRendererData.
                 */
                private TextRuns mSubscribeButton;     // 1
                /**
                 * Each int field has its own presence flag, so an explicit 0 is still written. Set
                 * and unset are told apart by the flag, not by the value.
                 */
                private int mInt3 = 0;                 // 3
                private boolean hasInt3;
                private int mInt4 = 0;                 // 4
                private boolean hasInt4;
                private int mInt6 = 0;                 // 6
                private boolean hasInt6;
                /**
                 * Strings have no presence flag. An empty string counts as unset and is never
                 * written, so setting "" cannot be told apart from absence after a reparse.
                 */
                private String mChannelId = "";        // 7
                private int mInt8 = 0;                 // 8
                private boolean hasInt8;
                private TextRuns mSubscribedLabel;     // 12
                private TextRuns mSubscribeLabel;      // 13
                private TextRuns mUnsubscribeLabel;    // 16
                private final List<SubAction> mAction = new ArrayList<>(); // 18: repeated
                private TextRuns mShortSubscriberCount; // 20
                private TextRuns mLongSubscriberCount;  // 23
                private String mIdentifier = "";       // 31

                public SubContents setSubscribeButton(TextRuns value) { mSubscribeButton = value; return this; }
                public TextRuns getSubscribeButton() { return mSubscribeButton; }
                public boolean hasSubscribeButton() { return mSubscribeButton != null; }

                public SubContents setInt3(int value) { mInt3 = value; hasInt3 = true; return this; }
                public int getInt3() { return mInt3; }
                public boolean hasInt3() { return hasInt3; }

                public SubContents setInt4(int value) { mInt4 = value; hasInt4 = true; return this; }
                public int getInt4() { return mInt4; }
                public boolean hasInt4() { return hasInt4; }

                public SubContents setInt6(int value) { mInt6 = value; hasInt6 = true; return this; }
                public int getInt6() { return mInt6; }
                public boolean hasInt6() { return hasInt6; }

                /**
                 * Null is stored as the empty string, which writeTo then omits.
                 */
                public SubContents setChannelId(String value) { mChannelId = value == null ? "" : value; return this; }
                public String getChannelId() { return mChannelId; }

                public SubContents setInt8(int value) { mInt8 = value; hasInt8 = true; return this; }
                public int getInt8() { return mInt8; }
                public boolean hasInt8() { return hasInt8; }

                public SubContents setSubscribedLabel(TextRuns value) { mSubscribedLabel = value; return this; }
                public TextRuns getSubscribedLabel() { return mSubscribedLabel; }
                public boolean hasSubscribedLabel() { return mSubscribedLabel != null; }

                public SubContents setSubscribeLabel(TextRuns value) { mSubscribeLabel = value; return this; }
                public TextRuns getSubscribeLabel() { return mSubscribeLabel; }
                public boolean hasSubscribeLabel() { return mSubscribeLabel != null; }

                public SubContents setUnsubscribeLabel(TextRuns value) { mUnsubscribeLabel = value; return this; }
                public TextRuns getUnsubscribeLabel() { return mUnsubscribeLabel; }
                public boolean hasUnsubscribeLabel() { return mUnsubscribeLabel != null; }

                public SubContents addAction(SubAction value) {
                    if (value == null) throw new NullPointerException("action");
                    mAction.add(value);
                    return this;
                }

                public List<SubAction> getActionList() { return mAction; }

                public int getActionCount() { return mAction.size(); }

                public SubAction getAction(int index) { return mAction.get(index); }

                public SubContents setShortSubscriberCount(TextRuns value) { mShortSubscriberCount = value; return this; }
                public TextRuns getShortSubscriberCount() { return mShortSubscriberCount; }
                public boolean hasShortSubscriberCount() { return mShortSubscriberCount != null; }

                public SubContents setLongSubscriberCount(TextRuns value) { mLongSubscriberCount = value; return this; }
                public TextRuns getLongSubscriberCount() { return mLongSubscriberCount; }
                public boolean hasLongSubscriberCount() { return mLongSubscriberCount != null; }

                public SubContents setIdentifier(String value) { mIdentifier = value == null ? "" : value; return this; }
                public String getIdentifier() { return mIdentifier; }

                @Override
                public void writeTo(ProtoWriter output) {
                    if (mSubscribeButton != null) output.writeMessage(1, mSubscribeButton);
                    // Written whenever the flag is set, even when the value is 0.
                    if (hasInt3) output.writeInt32(3, mInt3);
                    if (hasInt4) output.writeInt32(4, mInt4);
                    if (hasInt6) output.writeInt32(6, mInt6);
                    if (mChannelId.length() > 0) output.writeString(7, mChannelId);
                    if (hasInt8) output.writeInt32(8, mInt8);
                    if (mSubscribedLabel != null) output.writeMessage(12, mSubscribedLabel);
                    if (mSubscribeLabel != null) output.writeMessage(13, mSubscribeLabel);
                    if (mUnsubscribeLabel != null) output.writeMessage(16, mUnsubscribeLabel);
                    for (int i = 0; i < mAction.size(); i++) output.writeMessage(18, mAction.get(i));
                    if (mShortSubscriberCount != null) output.writeMessage(20, mShortSubscriberCount);
                    if (mLongSubscriberCount != null) output.writeMessage(23, mLongSubscriberCount);
                    if (mIdentifier.length() > 0) output.writeString(31, mIdentifier);
                }

                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        switch (tag >>> 3) {
                            case 1: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                if (mSubscribeButton == null) mSubscribeButton = new TextRuns();
                                mSubscribeButton.mergeFrom(input.readMessage());
                                break;
                            }
                            case 3: {
                                // Ints are accepted only as varints (wire type 0). Any other
                                // encoding of field 3 is skipped and leaves the flag unchanged.
                                if ((tag & 7) != 0) { input.skip(tag); break; }
                                // Setting the flag here means a value decoded as 0 is written
                                // back. A later occurrence overwrites this one.
                                mInt3 = input.readInt32(); hasInt3 = true;
                                break;
                            }
                            case 4: {
                                if ((tag & 7) != 0) { input.skip(tag); break; }
                                mInt4 = input.readInt32(); hasInt4 = true;
                                break;
                            }
                            case 6: {
                                if ((tag & 7) != 0) { input.skip(tag); break; }
                                mInt6 = input.readInt32(); hasInt6 = true;
                                break;
                            }
                            case 7: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                // A repeated occurrence replaces the earlier string, so only the
                                // last one is kept.
                                mChannelId = input.readString();
                                break;
                            }
                            case 8: {
                                if ((tag & 7) != 0) { input.skip(tag); break; }
                                mInt8 = input.readInt32(); hasInt8 = true;
                                break;
                            }
                            case 12: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                if (mSubscribedLabel == null) mSubscribedLabel = new TextRuns();
                                mSubscribedLabel.mergeFrom(input.readMessage());
                                break;
                            }
                            case 13: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                if (mSubscribeLabel == null) mSubscribeLabel = new TextRuns();
                                mSubscribeLabel.mergeFrom(input.readMessage());
                                break;
                            }
                            case 16: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                if (mUnsubscribeLabel == null) mUnsubscribeLabel = new TextRuns();
                                mUnsubscribeLabel.mergeFrom(input.readMessage());
                                break;
                            }
                            case 18: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                // Each action occurrence is parsed into its own SubAction and
                                // appended, so the actions stay in input order.
                                SubAction value = new SubAction();
                                value.mergeFrom(input.readMessage());
                                mAction.add(value);
                                break;
                            }
                            case 20: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                if (mShortSubscriberCount == null) mShortSubscriberCount = new TextRuns();
                                mShortSubscriberCount.mergeFrom(input.readMessage());
                                break;
                            }
                            case 23: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                if (mLongSubscriberCount == null) mLongSubscriberCount = new TextRuns();
                                mLongSubscriberCount.mergeFrom(input.readMessage());
                                break;
                            }
                            case 31: {
                                if ((tag & 7) != 2) { input.skip(tag); break; }
                                mIdentifier = input.readString();
                                break;
                            }
                            default:
                                input.skip(tag);
                        }
                    }
                }

                public static SubContents parseFrom(byte[] data) throws IOException {
                    SubContents value = new SubContents();
                    value.mergeFrom(new ProtoReader(data, 0, data.length));
                    return value;
                }

                /**
                 * Field numbers here are just under the protobuf limit of 2^29 - 1. With wire type
                 * 2, 68997349 gives tag 551978794 and 68997401 gives 551979210, both below
                 * Integer.MAX_VALUE.
                 */
                public static final class SubAction extends ProtoMessage {
                    private final List<Sub1> mSubscr1 = new ArrayList<>(); // 68997349: repeated
                    private final List<Sub2> mSubscr2 = new ArrayList<>(); // 68997401: repeated

                    public SubAction addSubscr1(Sub1 value) {
                        if (value == null) throw new NullPointerException("subscr1");
                        mSubscr1.add(value);
                        return this;
                    }

                    public List<Sub1> getSubscr1List() { return mSubscr1; }

                    public int getSubscr1Count() { return mSubscr1.size(); }

                    public Sub1 getSubscr1(int index) { return mSubscr1.get(index); }

                    public SubAction addSubscr2(Sub2 value) {
                        if (value == null) throw new NullPointerException("subscr2");
                        mSubscr2.add(value);
                        return this;
                    }

                    public List<Sub2> getSubscr2List() { return mSubscr2; }

                    public int getSubscr2Count() { return mSubscr2.size(); }

                    public Sub2 getSubscr2(int index) { return mSubscr2.get(index); }

                    @Override
                    public void writeTo(ProtoWriter output) {
                        // All field 68997349 entries are written before any 68997401 entry. Order
                        // within each list is kept, but interleaving between the two in the input
                        // is not.
                        for (int i = 0; i < mSubscr1.size(); i++) output.writeMessage(68997349, mSubscr1.get(i));
                        for (int i = 0; i < mSubscr2.size(); i++) output.writeMessage(68997401, mSubscr2.get(i));
                    }

                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        while (input.hasMore()) {
                            int tag = input.readTag();
                            switch (tag >>> 3) {
                                case 68997349: {
                                    if ((tag & 7) != 2) { input.skip(tag); break; }
                                    Sub1 value = new Sub1();
                                    value.mergeFrom(input.readMessage());
                                    mSubscr1.add(value);
                                    break;
                                }
                                case 68997401: {
                                    if ((tag & 7) != 2) { input.skip(tag); break; }
                                    Sub2 value = new Sub2();
                                    value.mergeFrom(input.readMessage());
                                    mSubscr2.add(value);
                                    break;
                                }
                                default:
                                    input.skip(tag);
                            }
                        }
                    }

                    public static SubAction parseFrom(byte[] data) throws IOException {
                        SubAction value = new SubAction();
                        value.mergeFrom(new ProtoReader(data, 0, data.length));
                        return value;
                    }

                    /**
                     * Sub1 keeps its params at field 3, while Sub2 uses field 4. This is the only
                     * difference between them, so they are not interchangeable on the wire.
                     */
                    public static final class Sub1 extends ProtoMessage {
                        private String mId = "";      // 1
                        private String mParams = "";  // 3

                        public Sub1 setId(String value) { mId = value == null ? "" : value; return this; }
                        public String getId() { return mId; }

                        public Sub1 setParams(String value) { mParams = value == null ? "" : value; return this; }
                        public String getParams() { return mParams; }

                        @Override
                        public void writeTo(ProtoWriter output) {
                            // Both strings are written only when non-empty, and id goes before
                            // params to keep ascending field order.
                            if (mId.length() > 0) output.writeString(1, mId);
                            if (mParams.length() > 0) output.writeString(3, mParams);
                        }

                        @Override
                        public void mergeFrom(ProtoReader input) throws IOException {
                            while (input.hasMore()) {
                                int tag = input.readTag();
                                switch (tag >>> 3) {
                                    case 1: {
                                        if ((tag & 7) != 2) { input.skip(tag); break; }
                                        mId = input.readString();
                                        break;
                                    }
                                    case 3: {
                                        if ((tag & 7) != 2) { input.skip(tag); break; }
                                        mParams = input.readString();
                                        break;
                                    }
                                    default:
                                        input.skip(tag);
                                }
                            }
                        }

                        public static Sub1 parseFrom(byte[] data) throws IOException {
                            Sub1 value = new Sub1();
                            value.mergeFrom(new ProtoReader(data, 0, data.length));
                            return value;
                        }
                    }

                    public static final class Sub2 extends ProtoMessage {
                        private String mId = "";      // 1
                        private String mParams = "";  // 4

                        public Sub2 setId(String value) { mId = value == null ? "" : value; return this; }
                        public String getId() { return mId; }

                        public Sub2 setParams(String value) { mParams = value == null ? "" : value; return this; }
                        public String getParams() { return mParams; }

                        @Override
                        public void writeTo(ProtoWriter output) {
                            if (mId.length() > 0) output.writeString(1, mId);
                            // Params go out as field 4 here, not 3 as in Sub1.
                            if (mParams.length() > 0) output.writeString(4, mParams);
                        }

                        @Override
                        public void mergeFrom(ProtoReader input) throws IOException {
                            while (input.hasMore()) {
                                int tag = input.readTag();
                                switch (tag >>> 3) {
                                    case 1: {
                                        if ((tag & 7) != 2) { input.skip(tag); break; }
                                        mId = input.readString();
                                        break;
                                    }
                                    case 4: {
                                        if ((tag & 7) != 2) { input.skip(tag); break; }
                                        mParams = input.readString();
                                        break;
                                    }
                                    default:
                                        input.skip(tag);
                                }
                            }
                        }

                        public static Sub2 parseFrom(byte[] data) throws IOException {
                            Sub2 value = new Sub2();
                            value.mergeFrom(new ProtoReader(data, 0, data.length));
                            return value;
                        }
                    }
                }
            }
        }
    }
}
