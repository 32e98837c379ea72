package com.galnelin.proxy.proto;

import java.io.IOException;

/**
 * Only holds nested message types and has no state of its own.
 */
public final class VideoListProto {

    public static final class Root extends ProtoMessage {
        public static final class ResponseBody extends ProtoMessage {
            private final java.util.List<SingleColumnBrowseResultsRenderer>
                    mBrowseData =
                    new java.util.ArrayList<SingleColumnBrowseResultsRenderer>();

            public ResponseBody addBrowseData(
                    SingleColumnBrowseResultsRenderer value) {
                // Nulls are refused when added, and the exception message names the field.
                if (value == null) {
                    throw new NullPointerException("browseData");
                }
                mBrowseData.add(value);
                return this;
            }

            public java.util.List<SingleColumnBrowseResultsRenderer>
                    getBrowseDataList() {
                // This is the backing list itself, not a copy. writeTo walks this same list, so
                // edits made through it are serialized, and elements added this way are not
                // checked for null as addBrowseData does.
                return mBrowseData;
            }

            public int getBrowseDataCount() {
                return mBrowseData.size();
            }

            public SingleColumnBrowseResultsRenderer getBrowseData(
                    int index) {
                // Throws IndexOutOfBoundsException unless 0 <= index < getBrowseDataCount().
                return mBrowseData.get(index);
            }

            @Override
            public void writeTo(ProtoWriter output) {
                // Each element becomes its own occurrence of field 58173949, in list order. An
                // empty list writes nothing.
                for (int i = 0; i < mBrowseData.size(); i++) {
                    output.writeMessage(58173949, mBrowseData.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    // The field number is the tag shifted right by three. The unsigned shift keeps
                    // it non-negative even when a field number of 2^28 or more sets the sign bit.
                    // For example, field 268435456 with wire type 2 gives tag -2147483646 as an
                    // int, and >>> 3 still yields 268435456.
                    switch (tag >>> 3) {
                        // Unknown fields are skipped and not kept, so writeTo after parseFrom
                        // drops them. skip gets the whole tag rather than the field number because
                        // the wire type in its low bits decides how much input to pass over.
                        default: {
                            // Skip unknown tag.
                            input.skip(tag);
                            break;
                        }
                        case 58173949: {
                            // The low three bits are the wire type. 2 marks a length-delimited
                            // value, the only form this message field is read from. For field
                            // 58173949 the expected tag is 58173949 * 8 + 2 = 465391594, which
                            // still fits in a positive int.
                            if ((tag & 7) != 2) {
                                // Skip unexpected wire type.
                                input.skip(tag);
                                // Inside the switch, continue moves to the next tag just as break
                                // would, because nothing follows the switch in the loop body.
                                continue;
                            }
                            SingleColumnBrowseResultsRenderer value =
                                    new SingleColumnBrowseResultsRenderer();
                            value.mergeFrom(input.readMessage());
                            // Every occurrence of a repeated field is appended, and mergeFrom
                            // never clears the list. Merging into an instance that already holds
                            // data therefore adds to it, and the order of occurrence in the input
                            // is kept.
                            mBrowseData.add(value);
                            break;
                        }
                    }
                }
            }

            /**
             * A fresh instance is built here, so unlike a direct mergeFrom call, nothing carries
             * over from earlier data.
             */
            public static ResponseBody parseFrom(byte[] data)
                    throws IOException {
                ResponseBody result = new ResponseBody();
                // The reader spans the whole array from offset 0. A null array throws
                // NullPointerException before any reading starts.
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }
        }

        /**
         * Continuation pages carry the same ContentData type used in ResponseBody's tab entries,
         * but under field 49399797.
         */
        public static final class ContinuationContents extends ProtoMessage {
            private final java.util.List<
                    ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData>
                    mSectionListContinuation =
                    new java.util.ArrayList<
                            ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData>();

            public ContinuationContents addSectionListContinuation(
                    ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData value) {
                if (value == null) {
                    throw new NullPointerException("sectionListContinuation");
                }
                mSectionListContinuation.add(value);
                return this;
            }

            public java.util.List<ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData>
                    getSectionListContinuationList() {
                return mSectionListContinuation;
            }

            public int getSectionListContinuationCount() {
                return mSectionListContinuation.size();
            }

            public ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData getSectionListContinuation(
                    int index) {
                return mSectionListContinuation.get(index);
            }

            @Override
            public void writeTo(ProtoWriter output) {
                for (int i = 0; i < mSectionListContinuation.size(); i++) {
                    // One field 49399797 occurrence is written per element, in list order.
                    output.writeMessage(49399797,
                                        mSectionListContinuation.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader input) throws IOException {
                while (input.hasMore()) {
                    int tag = input.readTag();
                    switch (tag >>> 3) {
                        default: {
                            // Skip unknown tag.
                            input.skip(tag);
                            break;
                        }
                        case 49399797: {
                            // Only wire type 2 is accepted. The expected tag is 49399797 * 8 + 2 =
                            // 395198378.
                            if ((tag & 7) != 2) {
                                // Skip unexpected wire type.
                                input.skip(tag);
                                continue;
                            }
                            ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData value =
                                    new ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData();
                            value.mergeFrom(input.readMessage());
                            mSectionListContinuation.add(value);
                            break;
                        }
                    }
                }
            }

            public static ContinuationContents parseFrom(byte[] data)
                    throws IOException {
                ContinuationContents result = new ContinuationContents();
                result.mergeFrom(new ProtoReader(data, 0, data.length));
                return result;
            }
        }

        public static final class HeaderRender extends ProtoMessage {
            /**
             * Holds one repeated field, text = 1. Each run is its own entry.
             */
            public static final class HeaderContent extends ProtoMessage {
                private final java.util.List<TextRuns> mText =
                        new java.util.ArrayList<TextRuns>();

                public HeaderContent addText(TextRuns value) {
                    if (value == null) {
                        throw new NullPointerException("text");
                    }
                    mText.add(value);
                    return this;
                }

                public java.util.List<TextRuns> getTextList() {
                    return mText;
                }

                public int getTextCount() {
                    return mText.size();
                }

                public TextRuns getText(int index) {
                    return mText.get(index);
                }

                @Override
                public void writeTo(ProtoWriter output) {
                    for (int i = 0; i < mText.size(); i++) {
                        output.writeMessage(1, mText.get(i));
                    }
                }

                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        switch (tag >>> 3) {
                            default: {
                                // Skip unknown tag.
                                input.skip(tag);
                                break;
                            }
                            case 1: {
                                // Field 1 with wire type 2 gives tag 1 * 8 + 2 = 10, a single byte
                                // on the wire.
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                TextRuns value = new TextRuns();
                                value.mergeFrom(input.readMessage());
                                mText.add(value);
                                break;
                            }
                        }
                    }
                }

                public static HeaderContent parseFrom(byte[] data)
                        throws IOException {
                    HeaderContent result = new HeaderContent();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }
            }

            /**
             * The field numbers have gaps (8, 11 to 17, 19 to 21, 23, 26 to 58). Tags with those
             * numbers are skipped on read and never written.
             */
            public static final class C4Header extends ProtoMessage {
                private String mChannelId = "";
                private String mChannelName = "";
                private final java.util.List<BrowseNavigation>
                        mNavigationData =
                        new java.util.ArrayList<BrowseNavigation>();
                private final java.util.List<Thumbnails> mAvatars =
                        new java.util.ArrayList<Thumbnails>();
                private final java.util.List<Thumbnails> mBanners =
                        new java.util.ArrayList<Thumbnails>();
                private final java.util.List<SubscribeButtonData>
                        mSubscribeButton =
                        new java.util.ArrayList<SubscribeButtonData>();
                private final java.util.List<TextRuns> mSubscribeCount =
                        new java.util.ArrayList<TextRuns>();
                private final java.util.List<Thumbnails> mFullresBanners =
                        new java.util.ArrayList<Thumbnails>();
                private final java.util.List<Thumbnails> mMobileBanners =
                        new java.util.ArrayList<Thumbnails>();
                private final java.util.List<TextRuns> mChannelHandle =
                        new java.util.ArrayList<TextRuns>();
                private int mRenderStyle = 0;

                // string channelId = 5;
                public C4Header setChannelId(String value) {
                    // Null is stored as "" so that writeTo can call length() without a null check.
                    // An empty id and an unset id cannot be told apart, since neither is written.
                    mChannelId = value == null ? "" : value;
                    return this;
                }

                // string channelId = 5;
                public String getChannelId() {
                    return mChannelId;
                }

                // string channelName = 6;
                public C4Header setChannelName(String value) {
                    mChannelName = value == null ? "" : value;
                    return this;
                }

                // string channelName = 6;
                public String getChannelName() {
                    return mChannelName;
                }

                // repeated BrowseNavigation navigationData = 7;
                public C4Header addNavigationData(BrowseNavigation value) {
                    if (value == null) {
                        throw new NullPointerException("navigationData");
                    }
                    mNavigationData.add(value);
                    return this;
                }

                // repeated BrowseNavigation navigationData = 7;
                public java.util.List<BrowseNavigation> getNavigationDataList() {
                    return mNavigationData;
                }

                // repeated BrowseNavigation navigationData = 7;
                public int getNavigationDataCount() {
                    return mNavigationData.size();
                }

                // repeated BrowseNavigation navigationData = 7;
                public BrowseNavigation getNavigationData(int index) {
                    return mNavigationData.get(index);
                }

                // repeated Thumbnails avatars = 9;
                public C4Header addAvatars(Thumbnails value) {
                    if (value == null) {
                        throw new NullPointerException("avatars");
                    }
                    mAvatars.add(value);
                    return this;
                }

                // repeated Thumbnails avatars = 9;
                public java.util.List<Thumbnails> getAvatarsList() {
                    return mAvatars;
                }

                // repeated Thumbnails avatars = 9;
                public int getAvatarsCount() {
                    return mAvatars.size();
                }

                // repeated Thumbnails avatars = 9;
                public Thumbnails getAvatars(int index) {
                    return mAvatars.get(index);
                }

                // repeated Thumbnails banners = 10;
                public C4Header addBanners(Thumbnails value) {
                    if (value == null) {
                        throw new NullPointerException("banners");
                    }
                    mBanners.add(value);
                    return this;
                }

                // repeated Thumbnails banners = 10;
                public java.util.List<Thumbnails> getBannersList() {
                    return mBanners;
                }

                // repeated Thumbnails banners = 10;
                public int getBannersCount() {
                    return mBanners.size();
                }

                // repeated Thumbnails banners = 10;
                public Thumbnails getBanners(int index) {
                    return mBanners.get(index);
                }

                // repeated SubscribeButtonData subscribeButton = 18;
                public C4Header addSubscribeButton(SubscribeButtonData value) {
                    if (value == null) {
                        throw new NullPointerException("subscribeButton");
                    }
                    mSubscribeButton.add(value);
                    return this;
                }

                // repeated SubscribeButtonData subscribeButton = 18;
                public java.util.List<SubscribeButtonData> getSubscribeButtonList() {
                    return mSubscribeButton;
                }

                // repeated SubscribeButtonData subscribeButton = 18;
                public int getSubscribeButtonCount() {
                    return mSubscribeButton.size();
                }

                // repeated SubscribeButtonData subscribeButton = 18;
                public SubscribeButtonData getSubscribeButton(int index) {
                    return mSubscribeButton.get(index);
                }

                // repeated TextRuns subscribeCount = 22;
                public C4Header addSubscribeCount(TextRuns value) {
                    if (value == null) {
                        throw new NullPointerException("subscribeCount");
                    }
                    mSubscribeCount.add(value);
                    return this;
                }

                // repeated TextRuns subscribeCount = 22;
                public java.util.List<TextRuns> getSubscribeCountList() {
                    return mSubscribeCount;
                }

                // repeated TextRuns subscribeCount = 22;
                public int getSubscribeCountCount() {
                    return mSubscribeCount.size();
                }

                // repeated TextRuns subscribeCount = 22;
                public TextRuns getSubscribeCount(int index) {
                    return mSubscribeCount.get(index);
                }

                // repeated Thumbnails fullresBanners = 24;
                public C4Header addFullresBanners(Thumbnails value) {
                    if (value == null) {
                        throw new NullPointerException("fullresBanners");
                    }
                    mFullresBanners.add(value);
                    return this;
                }

                // repeated Thumbnails fullresBanners = 24;
                public java.util.List<Thumbnails> getFullresBannersList() {
                    return mFullresBanners;
                }

                // repeated Thumbnails fullresBanners = 24;
                public int getFullresBannersCount() {
                    return mFullresBanners.size();
                }

                // repeated Thumbnails fullresBanners = 24;
                public Thumbnails getFullresBanners(int index) {
                    return mFullresBanners.get(index);
                }

                // repeated Thumbnails mobileBanners = 25;
                public C4Header addMobileBanners(Thumbnails value) {
                    if (value == null) {
                        throw new NullPointerException("mobileBanners");
                    }
                    mMobileBanners.add(value);
                    return this;
                }

                // repeated Thumbnails mobileBanners = 25;
                public java.util.List<Thumbnails> getMobileBannersList() {
                    return mMobileBanners;
                }

                // repeated Thumbnails mobileBanners = 25;
                public int getMobileBannersCount() {
                    return mMobileBanners.size();
                }

                // repeated Thumbnails mobileBanners = 25;
                public Thumbnails getMobileBanners(int index) {
                    return mMobileBanners.get(index);
                }

                // repeated TextRuns channelHandle = 59;
                public C4Header addChannelHandle(TextRuns value) {
                    if (value == null) {
                        throw new NullPointerException("channelHandle");
                    }
                    mChannelHandle.add(value);
                    return this;
                }

                // repeated TextRuns channelHandle = 59;
                public java.util.List<TextRuns> getChannelHandleList() {
                    return mChannelHandle;
                }

                // repeated TextRuns channelHandle = 59;
                public int getChannelHandleCount() {
                    return mChannelHandle.size();
                }

                // repeated TextRuns channelHandle = 59;
                public TextRuns getChannelHandle(int index) {
                    return mChannelHandle.get(index);
                }

                // int32 renderStyle = 60;
                public C4Header setRenderStyle(int value) {
                    // Any int is accepted. 0 doubles as the unset value, so writeTo omits it.
                    mRenderStyle = value;
                    return this;
                }

                // int32 renderStyle = 60;
                public int getRenderStyle() {
                    return mRenderStyle;
                }

                /**
                 * Scalars equal to their default ("" or 0) are left out, and a reader gets the
                 * same defaults back. Fields go out in ascending field number order, with repeated
                 * ones as one entry per element.
                 */
                @Override
                public void writeTo(ProtoWriter output) {
                    // string channelId = 5;
                    if (mChannelId.length() > 0) {
                        output.writeString(5, mChannelId);
                    }
                    // string channelName = 6;
                    if (mChannelName.length() > 0) {
                        output.writeString(6, mChannelName);
                    }
                    // repeated BrowseNavigation navigationData = 7;
                    for (int i = 0; i < mNavigationData.size(); i++) {
                        output.writeMessage(7, mNavigationData.get(i));
                    }
                    // repeated Thumbnails avatars = 9;
                    for (int i = 0; i < mAvatars.size(); i++) {
                        output.writeMessage(9, mAvatars.get(i));
                    }
                    // repeated Thumbnails banners = 10;
                    for (int i = 0; i < mBanners.size(); i++) {
                        output.writeMessage(10, mBanners.get(i));
                    }
                    // repeated SubscribeButtonData subscribeButton = 18;
                    for (int i = 0; i < mSubscribeButton.size(); i++) {
                        output.writeMessage(18, mSubscribeButton.get(i));
                    }
                    // repeated TextRuns subscribeCount = 22;
                    for (int i = 0; i < mSubscribeCount.size(); i++) {
                        output.writeMessage(22, mSubscribeCount.get(i));
                    }
                    // repeated Thumbnails fullresBanners = 24;
                    for (int i = 0; i < mFullresBanners.size(); i++) {
                        output.writeMessage(24, mFullresBanners.get(i));
                    }
                    // repeated Thumbnails mobileBanners = 25;
                    for (int i = 0; i < mMobileBanners.size(); i++) {
                        output.writeMessage(25, mMobileBanners.get(i));
                    }
                    // repeated TextRuns channelHandle = 59;
                    for (int i = 0; i < mChannelHandle.size(); i++) {
                        output.writeMessage(59, mChannelHandle.get(i));
                    }
                    // int32 renderStyle = 60;
                    if (mRenderStyle != 0) {
                        output.writeInt32(60, mRenderStyle);
                    }
                }

                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        switch (tag >>> 3) {
                            default: {
                                // Skip unknown tag.
                                input.skip(tag);
                                break;
                            }
                            // The string and message fields all require wire type 2. Field 5 gives
                            // tag 5 * 8 + 2 = 42, and 42 >>> 3 = 5, 42 & 7 = 2.
                            case 5: {
                                // string channelId
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                // If the field appears more than once, the last value wins. The
                                // repeated fields, by contrast, keep every occurrence.
                                mChannelId = input.readString();
                                break;
                            }
                            case 6: {
                                // string channelName
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                mChannelName = input.readString();
                                break;
                            }
                            case 7: {
                                // repeated BrowseNavigation navigationData
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                BrowseNavigation value = new BrowseNavigation();
                                value.mergeFrom(input.readMessage());
                                mNavigationData.add(value);
                                break;
                            }
                            case 9: {
                                // repeated Thumbnails avatars
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                Thumbnails value = new Thumbnails();
                                value.mergeFrom(input.readMessage());
                                mAvatars.add(value);
                                break;
                            }
                            case 10: {
                                // repeated Thumbnails banners
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                Thumbnails value = new Thumbnails();
                                value.mergeFrom(input.readMessage());
                                mBanners.add(value);
                                break;
                            }
                            case 18: {
                                // repeated SubscribeButtonData subscribeButton
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                SubscribeButtonData value =
                                        new SubscribeButtonData();
                                value.mergeFrom(input.readMessage());
                                mSubscribeButton.add(value);
                                break;
                            }
                            case 22: {
                                // repeated TextRuns subscribeCount
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                TextRuns value = new TextRuns();
                                value.mergeFrom(input.readMessage());
                                mSubscribeCount.add(value);
                                break;
                            }
                            case 24: {
                                // repeated Thumbnails fullresBanners
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                Thumbnails value = new Thumbnails();
                                value.mergeFrom(input.readMessage());
                                mFullresBanners.add(value);
                                break;
                            }
                            case 25: {
                                // repeated Thumbnails mobileBanners
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                Thumbnails value = new Thumbnails();
                                value.mergeFrom(input.readMessage());
                                mMobileBanners.add(value);
                                break;
                            }
                            case 59: {
                                // repeated TextRuns channelHandle
                                if ((tag & 7) != 2) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                TextRuns value = new TextRuns();
                                value.mergeFrom(input.readMessage());
                                mChannelHandle.add(value);
                                break;
                            }
                            // renderStyle is the only field here read as wire type 0, a varint.
                            // Its tag is 60 * 8 + 0 = 480, which takes two varint bytes.
                            case 60: {
                                // int32 renderStyle
                                if ((tag & 7) != 0) {
                                    // Skip unexpected wire type.
                                    input.skip(tag);
                                    continue;
                                }
                                mRenderStyle = input.readInt32();
                                break;
                            }
                        }
                    }
                }

                public static C4Header parseFrom(byte[] data)
                        throws IOException {
                    C4Header result = new C4Header();
                    result.mergeFrom(new ProtoReader(data, 0, data.length));
                    return result;
                }
            }
        }
    }
}
