package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holder for nested message types. Each type writes only its non-default fields and reads by field
 * number, skipping whatever it does not recognise.
 */
public final class VideoListProto {

    /**
     * Root declares no fields of its own and has no writeTo or mergeFrom in this class. It only
     * nests ContextType.
     */
    public static final class Root extends ProtoMessage {

        /**
         * Uses field numbers 2, 6 and 7 only. Any other field number in the input is skipped on
         * read and never written back.
         */
        public static final class ContextType extends ProtoMessage {
            private String mVisitorData = "";
            private final List<ClientType> mClient = new ArrayList<>();
            private int mMaxAgeSeconds = 0;

            public static final class ClientType extends ProtoMessage {

                public static final class ClientParam extends ProtoMessage {

                    private String mName = "";
                    private String mValue = "";

                    public ClientParam setName(String value) {
                        // A null argument is stored as "" so that writeTo can call length()
                        // without a null check.
                        mName = value == null ? "" : value;
                        return this;
                    }

                    public String getName() {
                        return mName;
                    }

                    public ClientParam setValue(String value) {
                        mValue = value == null ? "" : value;
                        return this;
                    }

                    public String getValue() {
                        return mValue;
                    }

                    @Override
                    public void writeTo(ProtoWriter out) {
                        // Empty strings are not written, so an empty value and an unset value read
                        // back the same.
                        if (mName.length() > 0) out.writeString(1, mName);
                        if (mValue.length() > 0) out.writeString(2, mValue);
                    }

                    @Override
                    public void mergeFrom(ProtoReader in) throws IOException {
                        while (in.hasMore()) {
                            int tag = in.readTag();
                            // The field number is the tag shifted right by three bits, and the
                            // wire type is the low three bits. The unsigned shift keeps the field
                            // number non-negative even if the tag's sign bit is set.
                            switch (tag >>> 3) {
                                case 1:
                                    // Wire type 2 is length-delimited. A field with the expected
                                    // number but another wire type is skipped rather than
                                    // rejected, so that value is lost without an error.
                                    if ((tag & 7) != 2) {
                                        in.skip(tag);
                                        break;
                                    }
                                    // If the field appears more than once, the last occurrence
                                    // wins.
                                    mName = in.readString();
                                    break;
                                case 2:
                                    if ((tag & 7) != 2) {
                                        in.skip(tag);
                                        break;
                                    }
                                    mValue = in.readString();
                                    break;
                                // Unknown fields are discarded, not retained. Parsing and
                                // re-encoding drops them.
                                default:
                                    in.skip(tag);
                                    break;
                            }
                        }
                    }

                    /**
                     * A null array throws at data.length. An empty array gives a message with all
                     * defaults.
                     */
                    public static ClientParam parseFrom(byte[] data) throws IOException {
                        ClientParam m = new ClientParam();
                        m.mergeFrom(new ProtoReader(data, 0, data.length));
                        return m;
                    }

                }

                private int mService = 0;
                private final List<ClientParam> mParam = new ArrayList<>();


                public ClientType setService(int value) {
                    mService = value;
                    return this;
                }

                public int getService() {
                    return mService;
                }

                public ClientType addParam(ClientParam value) {
                    // Nulls are rejected here so that writeTo never passes null to writeMessage.
                    if (value == null) throw new NullPointerException("param");
                    mParam.add(value);
                    return this;
                }

                /**
                 * Returns the live list, not a copy. Elements added through it bypass the null
                 * check in addParam.
                 */
                public List<ClientParam> getParamList() {
                    return mParam;
                }

                public int getParamCount() {
                    return mParam.size();
                }

                public ClientParam getParam(int index) {
                    return mParam.get(index);
                }

                @Override
                public void writeTo(ProtoWriter out) {
                    // A service of 0 is not written, so setService(0) cannot be told apart from
                    // never setting it.
                    if (mService != 0) out.writeInt32(1, mService);
                    for (int i = 0; i < mParam.size(); i++) out.writeMessage(2, mParam.get(i));
                }

                @Override
                public void mergeFrom(ProtoReader in) throws IOException {
                    while (in.hasMore()) {
                        int tag = in.readTag();
                        switch (tag >>> 3) {
                            case 1:
                                // Field 1 must be wire type 0 (varint). Any other wire type is
                                // skipped.
                                if ((tag & 7) != 0) {
                                    in.skip(tag);
                                    break;
                                }
                                mService = in.readInt32();
                                break;
                            case 2:
                                if ((tag & 7) != 2) {
                                    in.skip(tag);
                                    break;
                                }
                                // Each occurrence appends a new element. Calling mergeFrom on a
                                // message that already holds params adds to them rather than
                                // replacing them.
                                ClientParam e0 = new ClientParam();
                                e0.mergeFrom(in.readMessage());
                                mParam.add(e0);
                                break;
                            default:
                                in.skip(tag);
                                break;
                        }
                    }
                }

                public static ClientType parseFrom(byte[] data) throws IOException {
                    ClientType m = new ClientType();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }

            }


            public ContextType setVisitorData(String value) {
                // A null argument is stored as "" for the same reason as in ClientParam.setName.
                mVisitorData = value == null ? "" : value;
                return this;
            }

            public String getVisitorData() {
                return mVisitorData;
            }

            public ContextType addClient(ClientType value) {
                if (value == null) throw new NullPointerException("client");
                mClient.add(value);
                return this;
            }

            public List<ClientType> getClientList() {
                return mClient;
            }

            public int getClientCount() {
                return mClient.size();
            }

            public ClientType getClient(int index) {
                return mClient.get(index);
            }

            public ContextType setMaxAgeSeconds(int value) {
                mMaxAgeSeconds = value;
                return this;
            }

            public int getMaxAgeSeconds() {
                return mMaxAgeSeconds;
            }

            @Override
            public void writeTo(ProtoWriter out) {
                if (mVisitorData.length() > 0) out.writeString(2, mVisitorData);
                // Clients are written in list order, so a later parse rebuilds the same order.
                for (int i = 0; i < mClient.size(); i++) out.writeMessage(6, mClient.get(i));
                // A max age of 0 is omitted and reads back as 0.
                if (mMaxAgeSeconds != 0) out.writeInt32(7, mMaxAgeSeconds);
            }

            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 2:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            mVisitorData = in.readString();
                            break;
                        case 6:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            ClientType e0 = new ClientType();
                            e0.mergeFrom(in.readMessage());
                            // Appends, like ClientType's params. A second mergeFrom accumulates
                            // clients.
                            mClient.add(e0);
                            break;
                        case 7:
                            if ((tag & 7) != 0) {
                                in.skip(tag);
                                break;
                            }
                            mMaxAgeSeconds = in.readInt32();
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            public static ContextType parseFrom(byte[] data) throws IOException {
                ContextType m = new ContextType();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

        }

    }

    public static final class ItemSectionRenderer extends ProtoMessage {

        /**
         * Each kind of entry is kept in its own list. The field number decides which list an entry
         * joins.
         */
        public static final class IcsContents extends ProtoMessage {

            private final List<CompactVideoRenderer> mVideo = new ArrayList<>();
            private final List<CommunityPostThreadRenderer> mPost = new ArrayList<>();
            private final List<PlaylistRenderer> mPlaylist = new ArrayList<>();
            private final List<AboutRenderer> mAbout = new ArrayList<>();
            private final List<ChannelRenderer> mChannel = new ArrayList<>();
            private final List<AccountTabLink> mAccountLink = new ArrayList<>();
            private final List<VideoWithContextRenderer> mFeedVideo = new ArrayList<>();


            public IcsContents addVideo(CompactVideoRenderer value) {
                if (value == null) throw new NullPointerException("video");
                mVideo.add(value);
                return this;
            }

            public List<CompactVideoRenderer> getVideoList() {
                return mVideo;
            }

            public int getVideoCount() {
                return mVideo.size();
            }

            public CompactVideoRenderer getVideo(int index) {
                return mVideo.get(index);
            }

            public IcsContents addPost(CommunityPostThreadRenderer value) {
                if (value == null) throw new NullPointerException("post");
                mPost.add(value);
                return this;
            }

            public List<CommunityPostThreadRenderer> getPostList() {
                return mPost;
            }

            public int getPostCount() {
                return mPost.size();
            }

            public CommunityPostThreadRenderer getPost(int index) {
                return mPost.get(index);
            }

            public IcsContents addPlaylist(PlaylistRenderer value) {
                if (value == null) throw new NullPointerException("playlist");
                mPlaylist.add(value);
                return this;
            }

            public List<PlaylistRenderer> getPlaylistList() {
                return mPlaylist;
            }

            public int getPlaylistCount() {
                return mPlaylist.size();
            }

            public PlaylistRenderer getPlaylist(int index) {
                return mPlaylist.get(index);
            }

            public IcsContents addAbout(AboutRenderer value) {
                if (value == null) throw new NullPointerException("about");
                mAbout.add(value);
                return this;
            }

            public List<AboutRenderer> getAboutList() {
                return mAbout;
            }

            public int getAboutCount() {
                return mAbout.size();
            }

            public AboutRenderer getAbout(int index) {
                return mAbout.get(index);
            }

            public IcsContents addChannel(ChannelRenderer value) {
                if (value == null) throw new NullPointerException("channel");
                mChannel.add(value);
                return this;
            }

            public List<ChannelRenderer> getChannelList() {
                return mChannel;
            }

            public int getChannelCount() {
                return mChannel.size();
            }

            public ChannelRenderer getChannel(int index) {
                return mChannel.get(index);
            }

            public IcsContents addAccountLink(AccountTabLink value) {
                if (value == null) throw new NullPointerException("accountLink");
                mAccountLink.add(value);
                return this;
            }

            public List<AccountTabLink> getAccountLinkList() {
                return mAccountLink;
            }

            public int getAccountLinkCount() {
                return mAccountLink.size();
            }

            public AccountTabLink getAccountLink(int index) {
                return mAccountLink.get(index);
            }

            public IcsContents addFeedVideo(VideoWithContextRenderer value) {
                if (value == null) throw new NullPointerException("feedVideo");
                mFeedVideo.add(value);
                return this;
            }

            public List<VideoWithContextRenderer> getFeedVideoList() {
                return mFeedVideo;
            }

            public int getFeedVideoCount() {
                return mFeedVideo.size();
            }

            public VideoWithContextRenderer getFeedVideo(int index) {
                return mFeedVideo.get(index);
            }

            @Override
            public void writeTo(ProtoWriter out) {
                // These large field numbers still fit in an int tag. For example, 89018663 << 3 |
                // 2 = 712149306, which is below 2^31. Entries are written grouped by kind, so any
                // interleaving between kinds in the parsed input is not reproduced on re-encode.
                for (int i = 0; i < mVideo.size(); i++) out.writeMessage(50630979, mVideo.get(i));
                for (int i = 0; i < mPost.size(); i++) out.writeMessage(62285833, mPost.get(i));
                for (int i = 0; i < mPlaylist.size(); i++) out.writeMessage(50742631, mPlaylist.get(i));
                for (int i = 0; i < mAbout.size(); i++) out.writeMessage(52191200, mAbout.get(i));
                for (int i = 0; i < mChannel.size(); i++) out.writeMessage(50794305, mChannel.get(i));
                for (int i = 0; i < mAccountLink.size(); i++) out.writeMessage(79129962, mAccountLink.get(i));
                for (int i = 0; i < mFeedVideo.size(); i++) out.writeMessage(89018663, mFeedVideo.get(i));
            }

            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    // Only wire type 2 is accepted for every field. The case values must match the
                    // numbers used in writeTo, or entries will not survive a round trip.
                    switch (tag >>> 3) {
                        case 50630979:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            // Each entry is decoded from the reader that readMessage returns and
                            // is appended to its list in arrival order.
                            CompactVideoRenderer e0 = new CompactVideoRenderer();
                            e0.mergeFrom(in.readMessage());
                            mVideo.add(e0);
                            break;
                        case 62285833:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            CommunityPostThreadRenderer e1 = new CommunityPostThreadRenderer();
                            e1.mergeFrom(in.readMessage());
                            mPost.add(e1);
                            break;
                        case 50742631:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            PlaylistRenderer e2 = new PlaylistRenderer();
                            e2.mergeFrom(in.readMessage());
                            mPlaylist.add(e2);
                            break;
                        case 52191200:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            AboutRenderer e3 = new AboutRenderer();
                            e3.mergeFrom(in.readMessage());
                            mAbout.add(e3);
                            break;
                        case 50794305:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            ChannelRenderer e4 = new ChannelRenderer();
                            e4.mergeFrom(in.readMessage());
                            mChannel.add(e4);
                            break;
                        case 79129962:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            AccountTabLink e5 = new AccountTabLink();
                            e5.mergeFrom(in.readMessage());
                            mAccountLink.add(e5);
                            break;
                        case 89018663:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            VideoWithContextRenderer e6 = new VideoWithContextRenderer();
                            e6.mergeFrom(in.readMessage());
                            mFeedVideo.add(e6);
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            public static IcsContents parseFrom(byte[] data) throws IOException {
                IcsContents m = new IcsContents();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

        }

        /**
         * Holds repeated IcsContents at field 1 and repeated NextRequest at field 2. Both only
         * accumulate on parse.
         */
        private final List<IcsContents> mIcsContent = new ArrayList<>();
        private final List<NextRequest> mNext = new ArrayList<>();


        public ItemSectionRenderer addIcsContent(IcsContents value) {
            if (value == null) throw new NullPointerException("icsContent");
            mIcsContent.add(value);
            return this;
        }

        public List<IcsContents> getIcsContentList() {
            return mIcsContent;
        }

        public int getIcsContentCount() {
            return mIcsContent.size();
        }

        public IcsContents getIcsContent(int index) {
            return mIcsContent.get(index);
        }

        public ItemSectionRenderer addNext(NextRequest value) {
            if (value == null) throw new NullPointerException("next");
            mNext.add(value);
            return this;
        }

        public List<NextRequest> getNextList() {
            return mNext;
        }

        public int getNextCount() {
            return mNext.size();
        }

        public NextRequest getNext(int index) {
            return mNext.get(index);
        }

        @Override
        public void writeTo(ProtoWriter out) {
            // All contents entries are written before any next entries, whatever order they were
            // parsed in.
            for (int i = 0; i < mIcsContent.size(); i++) out.writeMessage(1, mIcsContent.get(i));
            for (int i = 0; i < mNext.size(); i++) out.writeMessage(2, mNext.get(i));
        }

        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        IcsContents e0 = new IcsContents();
                        e0.mergeFrom(in.readMessage());
                        mIcsContent.add(e0);
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        NextRequest e1 = new NextRequest();
                        e1.mergeFrom(in.readMessage());
                        mNext.add(e1);
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        public static ItemSectionRenderer parseFrom(byte[] data) throws IOException {
            ItemSectionRenderer m = new ItemSectionRenderer();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

    }

    /**
     * Wraps one PostWrapper at field 1, which in turn wraps one CommunityPostRenderer at field
     * 62285947.
     */
    public static final class CommunityPostThreadRenderer extends ProtoMessage {

        public static final class PostWrapper extends ProtoMessage {
            private CommunityPostRenderer mPost;


            public PostWrapper setPost(CommunityPostRenderer value) {
                // Unlike the add methods, this setter accepts null, which clears the field.
                mPost = value;
                return this;
            }

            public CommunityPostRenderer getPost() {
                return mPost;
            }

            public boolean hasPost() {
                return mPost != null;
            }

            @Override
            public void writeTo(ProtoWriter out) {
                // A null post means the field is absent. hasPost reports the same condition.
                if (mPost != null) out.writeMessage(62285947, mPost);
            }

            @Override
            public void mergeFrom(ProtoReader in) throws IOException {
                while (in.hasMore()) {
                    int tag = in.readTag();
                    switch (tag >>> 3) {
                        case 62285947:
                            if ((tag & 7) != 2) {
                                in.skip(tag);
                                break;
                            }
                            // If the field appears twice, the second occurrence is merged into the
                            // first object instead of replacing it. Scalars in the inner message
                            // follow last-wins, and its lists append.
                            if (mPost == null) mPost = new CommunityPostRenderer();
                            mPost.mergeFrom(in.readMessage());
                            break;
                        default:
                            in.skip(tag);
                            break;
                    }
                }
            }

            public static PostWrapper parseFrom(byte[] data) throws IOException {
                PostWrapper m = new PostWrapper();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

        }

        private PostWrapper mPost;


        public CommunityPostThreadRenderer setPost(PostWrapper value) {
            // Null is accepted and clears the field, so writeTo then emits nothing.
            mPost = value;
            return this;
        }

        public PostWrapper getPost() {
            return mPost;
        }

        public boolean hasPost() {
            return mPost != null;
        }

        @Override
        public void writeTo(ProtoWriter out) {
            if (mPost != null) out.writeMessage(1, mPost);
        }

        @Override
        public void mergeFrom(ProtoReader in) throws IOException {
            while (in.hasMore()) {
                int tag = in.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) {
                            in.skip(tag);
                            break;
                        }
                        // Repeated occurrences merge into one PostWrapper, as in
                        // PostWrapper.mergeFrom.
                        if (mPost == null) mPost = new PostWrapper();
                        mPost.mergeFrom(in.readMessage());
                        break;
                    default:
                        in.skip(tag);
                        break;
                }
            }
        }

        /**
         * A null array throws at data.length. An empty array yields a message where hasPost() is
         * false.
         */
        public static CommunityPostThreadRenderer parseFrom(byte[] data) throws IOException {
            CommunityPostThreadRenderer m = new CommunityPostThreadRenderer();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

    }

}
