package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VideoListProto {

    /**
     * Field layout: 1, 2, 5, 6, 19, 20 and 21 are repeated messages, 13 is a string, and 15 and 23
     * are int32 values with explicit presence flags.
     */
    public static final class AboutRenderer extends ProtoMessage {
        private final List<TextRuns> mChannelDescription = new ArrayList<TextRuns>();
        private final List<ExternalSite> mSite = new ArrayList<ExternalSite>();
        private final List<TextRuns> mTotalViews = new ArrayList<TextRuns>();
        private final List<TextRuns> mJoinDate = new ArrayList<TextRuns>();
        private String mWebUrl = "";
        private int mInt15 = 0;
        private boolean hasInt15;
        private final List<TextRuns> mChannelName = new ArrayList<TextRuns>();
        private final List<Thumbnails> mAvatar = new ArrayList<Thumbnails>();
        private final List<TextRuns> mCountry = new ArrayList<TextRuns>();
        private int mInt23 = 0;
        private boolean hasInt23;

        /**
         * Null is rejected here, so the list holds no null as long as it is filled only through
         * this method.
         */
        public AboutRenderer addChannelDescription(TextRuns runs) {
            if (runs == null) {
                throw new NullPointerException("channelDescription");
            }
            this.mChannelDescription.add(runs);
            return this;
        }

        /**
         * Returns the internal list itself, not a copy. Changes made through it show up in writeTo
         * and bypass the null check in addChannelDescription.
         */
        public List<TextRuns> getChannelDescriptionList() {
            return this.mChannelDescription;
        }

        public int getChannelDescriptionCount() {
            return this.mChannelDescription.size();
        }

        /**
         * Throws IndexOutOfBoundsException when index is negative or not below
         * getChannelDescriptionCount().
         */
        public TextRuns getChannelDescription(int index) {
            return this.mChannelDescription.get(index);
        }

        public AboutRenderer addSite(ExternalSite site) {
            if (site == null) {
                throw new NullPointerException("site");
            }
            this.mSite.add(site);
            return this;
        }

        public List<ExternalSite> getSiteList() {
            return this.mSite;
        }

        public int getSiteCount() {
            return this.mSite.size();
        }

        public ExternalSite getSite(int index) {
            return this.mSite.get(index);
        }

        public AboutRenderer addTotalViews(TextRuns runs) {
            if (runs == null) {
                throw new NullPointerException("totalViews");
            }
            this.mTotalViews.add(runs);
            return this;
        }

        public List<TextRuns> getTotalViewsList() {
            return this.mTotalViews;
        }

        public int getTotalViewsCount() {
            return this.mTotalViews.size();
        }

        public TextRuns getTotalViews(int index) {
            return this.mTotalViews.get(index);
        }

        public AboutRenderer addJoinDate(TextRuns runs) {
            if (runs == null) {
                throw new NullPointerException("joinDate");
            }
            this.mJoinDate.add(runs);
            return this;
        }

        public List<TextRuns> getJoinDateList() {
            return this.mJoinDate;
        }

        public int getJoinDateCount() {
            return this.mJoinDate.size();
        }

        public TextRuns getJoinDate(int index) {
            return this.mJoinDate.get(index);
        }

        /**
         * Null is stored as "", so getWebUrl never returns null and a null argument keeps field 13
         * off the wire.
         */
        public AboutRenderer setWebUrl(String webUrl) {
            if (webUrl == null) {
                webUrl = "";
            }

            this.mWebUrl = webUrl;
            return this;
        }

        public String getWebUrl() {
            return this.mWebUrl;
        }

        /**
         * Also marks the field present. Nothing in this class clears the flag again, so only a new
         * instance makes field 15 absent.
         */
        public AboutRenderer setInt15(int value) {
            this.mInt15 = value;
            this.hasInt15 = true;
            return this;
        }

        public int getInt15() {
            return this.mInt15;
        }

        public boolean hasInt15() {
            return this.hasInt15;
        }

        public AboutRenderer addChannelName(TextRuns runs) {
            if (runs == null) {
                throw new NullPointerException("channelName");
            }
            this.mChannelName.add(runs);
            return this;
        }

        public List<TextRuns> getChannelNameList() {
            return this.mChannelName;
        }

        public int getChannelNameCount() {
            return this.mChannelName.size();
        }

        public TextRuns getChannelName(int index) {
            return this.mChannelName.get(index);
        }

        public AboutRenderer addAvatar(Thumbnails thumbnails) {
            if (thumbnails == null) {
                throw new NullPointerException("avatar");
            }
            this.mAvatar.add(thumbnails);
            return this;
        }

        public List<Thumbnails> getAvatarList() {
            return this.mAvatar;
        }

        public int getAvatarCount() {
            return this.mAvatar.size();
        }

        public Thumbnails getAvatar(int index) {
            return this.mAvatar.get(index);
        }

        public AboutRenderer addCountry(TextRuns runs) {
            if (runs == null) {
                throw new NullPointerException("country");
            }
            this.mCountry.add(runs);
            return this;
        }

        public List<TextRuns> getCountryList() {
            return this.mCountry;
        }

        public int getCountryCount() {
            return this.mCountry.size();
        }

        public TextRuns getCountry(int index) {
            return this.mCountry.get(index);
        }

        /**
         * Like setInt15, this marks field 23 present for good, so writeTo emits it even for 0.
         */
        public AboutRenderer setInt23(int value) {
            this.mInt23 = value;
            this.hasInt23 = true;
            return this;
        }

        public int getInt23() {
            return this.mInt23;
        }

        public boolean hasInt23() {
            return this.hasInt23;
        }

        /**
         * Fields are written in ascending field-number order, and repeated fields produce one
         * entry per element. Keep that order when adding fields. Empty lists and unset scalars
         * produce no bytes.
         */
        @Override
        public void writeTo(ProtoWriter writer) {
            for (int i = 0; i < this.mChannelDescription.size(); i++) {
                writer.writeMessage(1, this.mChannelDescription.get(i));
            }
            for (int i = 0; i < this.mSite.size(); i++) {
                writer.writeMessage(2, this.mSite.get(i));
            }
            for (int i = 0; i < this.mTotalViews.size(); i++) {
                writer.writeMessage(5, this.mTotalViews.get(i));
            }
            for (int i = 0; i < this.mJoinDate.size(); i++) {
                writer.writeMessage(6, this.mJoinDate.get(i));
            }
            // An empty URL counts as absent, so "" and never-set cannot be told apart after a
            // round trip.
            if (this.mWebUrl.length() > 0) {
                writer.writeString(13, this.mWebUrl);
            }
            // The int is written whenever it was set, including 0, because presence comes from
            // hasInt15 rather than from the value.
            if (this.hasInt15) {
                writer.writeInt32(15, this.mInt15);
            }
            for (int i = 0; i < this.mChannelName.size(); i++) {
                writer.writeMessage(19, this.mChannelName.get(i));
            }
            for (int i = 0; i < this.mAvatar.size(); i++) {
                writer.writeMessage(20, this.mAvatar.get(i));
            }
            for (int i = 0; i < this.mCountry.size(); i++) {
                writer.writeMessage(21, this.mCountry.get(i));
            }
            if (this.hasInt23) {
                writer.writeInt32(23, this.mInt23);
            }
        }

        /**
         * Reads until the reader is exhausted and merges into the current state rather than
         * replacing it. Repeated fields append and scalars overwrite. Use a fresh instance for a
         * plain parse.
         */
        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                int i = reader.readTag();
                // The tag packs the field number and the wire type together. The field is tag >>>
                // 3 and the wire type is the low three bits. Tag 106 gives field 13 with wire type
                // 2. Tag 120 gives field 15 with wire type 0.
                switch (i >>> 3) {
                    // Unknown field numbers are skipped, not kept, so a parse-then-write round
                    // trip drops them. Placing default first changes nothing, because Java still
                    // matches the numbered cases.
                    default:
                        reader.skip(i);
                        break;
                    case 1: {
                        // Message fields accept only wire type 2 (length-delimited). Any other
                        // wire type under field 1 is skipped silently, with no error.
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        // Each occurrence appends a new element, so merging the same bytes twice
                        // doubles every repeated list.
                        TextRuns runs = new TextRuns();
                        runs.mergeFrom(reader.readMessage());
                        this.mChannelDescription.add(runs);
                        break;
                    }
                    case 2: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        ExternalSite site = new ExternalSite();
                        site.mergeFrom(reader.readMessage());
                        this.mSite.add(site);
                        break;
                    }
                    case 5: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        TextRuns runs = new TextRuns();
                        runs.mergeFrom(reader.readMessage());
                        this.mTotalViews.add(runs);
                        break;
                    }
                    case 6: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        TextRuns runs = new TextRuns();
                        runs.mergeFrom(reader.readMessage());
                        this.mJoinDate.add(runs);
                        break;
                    }
                    case 13: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        // A later occurrence replaces the earlier string; values are not
                        // concatenated.
                        this.mWebUrl = reader.readString();
                        break;
                    }
                    case 15: {
                        // Field 15 must arrive as wire type 0 (varint). A value under this number
                        // with another wire type is skipped, and hasInt15 keeps its previous
                        // state.
                        if ((i & 0x7) != 0) {
                            reader.skip(i);
                            break;
                        }
                        this.mInt15 = reader.readInt32();
                        // Setting the flag here lets writeTo emit the value even when it is 0, so
                        // an explicit zero survives a round trip.
                        this.hasInt15 = true;
                        break;
                    }
                    case 19: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        TextRuns runs = new TextRuns();
                        runs.mergeFrom(reader.readMessage());
                        this.mChannelName.add(runs);
                        break;
                    }
                    case 20: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        Thumbnails thumbnails = new Thumbnails();
                        thumbnails.mergeFrom(reader.readMessage());
                        this.mAvatar.add(thumbnails);
                        break;
                    }
                    case 21: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        TextRuns runs = new TextRuns();
                        runs.mergeFrom(reader.readMessage());
                        this.mCountry.add(runs);
                        break;
                    }
                    case 23: {
                        if ((i & 0x7) != 0) {
                            reader.skip(i);
                            break;
                        }
                        this.mInt23 = reader.readInt32();
                        this.hasInt23 = true;
                        break;
                    }
                }
            }
        }

        /**
         * Parses the whole array. An empty array yields an instance with every list empty, the URL
         * "" and both flags false. A null array throws NullPointerException at bytes.length.
         */
        public static AboutRenderer parseFrom(byte[] bytes) throws IOException {
            AboutRenderer renderer = new AboutRenderer();
            renderer.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
            return renderer;
        }

        /**
         * Field 1 holds links and field 3 holds names, both repeated. They sit in separate lists,
         * and nothing here ties a link to a name beyond list position.
         */
        public static final class ExternalSite extends ProtoMessage {
            private final List<TextRuns> mLink = new ArrayList<TextRuns>();
            private final List<TextRuns> mName = new ArrayList<TextRuns>();

            public ExternalSite addLink(TextRuns runs) {
                if (runs == null) {
                    throw new NullPointerException("link");
                }
                this.mLink.add(runs);
                return this;
            }

            public List<TextRuns> getLinkList() {
                return this.mLink;
            }

            public int getLinkCount() {
                return this.mLink.size();
            }

            public TextRuns getLink(int index) {
                return this.mLink.get(index);
            }

            public ExternalSite addName(TextRuns runs) {
                if (runs == null) {
                    throw new NullPointerException("name");
                }
                this.mName.add(runs);
                return this;
            }

            public List<TextRuns> getNameList() {
                return this.mName;
            }

            public int getNameCount() {
                return this.mName.size();
            }

            public TextRuns getName(int index) {
                return this.mName.get(index);
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                // Links go out before names, in ascending field-number order, and each list keeps
                // its insertion order.
                for (int i = 0; i < this.mLink.size(); i++) {
                    writer.writeMessage(1, this.mLink.get(i));
                }
                for (int i = 0; i < this.mName.size(); i++) {
                    writer.writeMessage(3, this.mName.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int i = reader.readTag();
                    // Same tag layout as AboutRenderer: the field is tag >>> 3 and the wire type
                    // is the low three bits. Both fields accept only wire type 2; everything else
                    // is skipped.
                    switch (i >>> 3) {
                        default:
                            reader.skip(i);
                            break;
                        case 1: {
                            if ((i & 0x7) != 2) {
                                reader.skip(i);
                                break;
                            }
                            TextRuns runs = new TextRuns();
                            runs.mergeFrom(reader.readMessage());
                            this.mLink.add(runs);
                            break;
                        }
                        case 3: {
                            if ((i & 0x7) != 2) {
                                reader.skip(i);
                                break;
                            }
                            TextRuns runs = new TextRuns();
                            runs.mergeFrom(reader.readMessage());
                            this.mName.add(runs);
                            break;
                        }
                    }
                }
            }

            public static ExternalSite parseFrom(byte[] bytes) throws IOException {
                ExternalSite site = new ExternalSite();
                site.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
                return site;
            }
        }
    }

    /**
     * Holds only singular fields. Message fields use null to mean absent, and the two strings use
     * "" to mean absent.
     */
    public static final class PlaylistRenderer extends ProtoMessage {
        private String mId = "";
        private Thumbnails mThumbnail;
        private TextRuns mPlaylistName;
        private AuthorData mShortOwner;
        private TextRuns mVideoCount;
        private BrowseNavigation mPlaylistBrowse;
        private TextRuns mBareVideoCount;
        private Thumbnails mSeparatedThumbnail;
        private TextRuns mVideoCount2;
        private String mWebUrl = "";
        private AuthorData mLongOwner;

        /**
         * Null is stored as "", so getId never returns null and an empty id is never written.
         */
        public PlaylistRenderer setId(String id) {
            if (id == null) {
                id = "";
            }
            this.mId = id;
            return this;
        }

        public String getId() {
            return this.mId;
        }

        /**
         * Passing null clears the field: hasThumbnail becomes false and writeTo leaves field 2
         * out. The same holds for every message setter below.
         */
        public PlaylistRenderer setThumbnail(Thumbnails thumbnail) {
            this.mThumbnail = thumbnail;
            return this;
        }

        public Thumbnails getThumbnail() {
            return this.mThumbnail;
        }

        public boolean hasThumbnail() {
            return this.mThumbnail != null;
        }

        public PlaylistRenderer setPlaylistName(TextRuns playlistName) {
            this.mPlaylistName = playlistName;
            return this;
        }

        public TextRuns getPlaylistName() {
            return this.mPlaylistName;
        }

        public boolean hasPlaylistName() {
            return this.mPlaylistName != null;
        }

        public PlaylistRenderer setShortOwner(AuthorData shortOwner) {
            this.mShortOwner = shortOwner;
            return this;
        }

        public AuthorData getShortOwner() {
            return this.mShortOwner;
        }

        public boolean hasShortOwner() {
            return this.mShortOwner != null;
        }

        public PlaylistRenderer setVideoCount(TextRuns videoCount) {
            this.mVideoCount = videoCount;
            return this;
        }

        public TextRuns getVideoCount() {
            return this.mVideoCount;
        }

        public boolean hasVideoCount() {
            return this.mVideoCount != null;
        }

        public PlaylistRenderer setPlaylistBrowse(BrowseNavigation playlistBrowse) {
            this.mPlaylistBrowse = playlistBrowse;
            return this;
        }

        public BrowseNavigation getPlaylistBrowse() {
            return this.mPlaylistBrowse;
        }

        public boolean hasPlaylistBrowse() {
            return this.mPlaylistBrowse != null;
        }

        public PlaylistRenderer setBareVideoCount(TextRuns bareVideoCount) {
            this.mBareVideoCount = bareVideoCount;
            return this;
        }

        public TextRuns getBareVideoCount() {
            return this.mBareVideoCount;
        }

        public boolean hasBareVideoCount() {
            return this.mBareVideoCount != null;
        }

        public PlaylistRenderer setSeparatedThumbnail(Thumbnails separatedThumbnail) {
            this.mSeparatedThumbnail = separatedThumbnail;
            return this;
        }

        public Thumbnails getSeparatedThumbnail() {
            return this.mSeparatedThumbnail;
        }

        public boolean hasSeparatedThumbnail() {
            return this.mSeparatedThumbnail != null;
        }

        public PlaylistRenderer setVideoCount2(TextRuns videoCount2) {
            this.mVideoCount2 = videoCount2;
            return this;
        }

        public TextRuns getVideoCount2() {
            return this.mVideoCount2;
        }

        public boolean hasVideoCount2() {
            return this.mVideoCount2 != null;
        }

        public PlaylistRenderer setWebUrl(String webUrl) {
            if (webUrl == null) {
                webUrl = "";
            }
            this.mWebUrl = webUrl;
            return this;
        }

        public String getWebUrl() {
            return this.mWebUrl;
        }

        public PlaylistRenderer setLongOwner(AuthorData longOwner) {
            this.mLongOwner = longOwner;
            return this;
        }

        public AuthorData getLongOwner() {
            return this.mLongOwner;
        }

        public boolean hasLongOwner() {
            return this.mLongOwner != null;
        }

        /**
         * Writes fields 1 to 21 in ascending order and omits each one that is null or empty.
         */
        @Override
        public void writeTo(ProtoWriter writer) {
            // An empty id is not written, so a playlist with id "" reads back the same as one
            // without an id.
            if (this.mId.length() > 0) {
                writer.writeString(1, this.mId);
            }
            if (this.mThumbnail != null) {
                writer.writeMessage(2, this.mThumbnail);
            }
            if (this.mPlaylistName != null) {
                writer.writeMessage(3, this.mPlaylistName);
            }
            if (this.mShortOwner != null) {
                writer.writeMessage(4, this.mShortOwner);
            }
            if (this.mVideoCount != null) {
                writer.writeMessage(5, this.mVideoCount);
            }
            if (this.mPlaylistBrowse != null) {
                writer.writeMessage(6, this.mPlaylistBrowse);
            }
            if (this.mBareVideoCount != null) {
                writer.writeMessage(9, this.mBareVideoCount);
            }
            if (this.mSeparatedThumbnail != null) {
                writer.writeMessage(13, this.mSeparatedThumbnail);
            }
            if (this.mVideoCount2 != null) {
                writer.writeMessage(15, this.mVideoCount2);
            }
            if (this.mWebUrl.length() > 0) {
                writer.writeString(19, this.mWebUrl);
            }
            if (this.mLongOwner != null) {
                writer.writeMessage(21, this.mLongOwner);
            }
        }

        /**
         * A repeated occurrence of a singular message field is merged into the existing object
         * instead of replacing it. A repeated string field keeps only the last value.
         */
        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                int i = reader.readTag();
                switch (i >>> 3) {
                    default:
                        reader.skip(i);
                        break;
                    case 1:
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        // The last occurrence wins. If the wire type does not match, the earlier
                        // id stays.
                        this.mId = reader.readString();
                        break;
                    case 2: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        // A second field 2 merges into the existing Thumbnails instead of
                        // replacing it. An object passed to setThumbnail earlier is changed in
                        // place, so a caller holding that reference sees the parsed data.
                        if (this.mThumbnail == null) {
                            this.mThumbnail = new Thumbnails();
                        }
                        this.mThumbnail.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 3: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mPlaylistName == null) {
                            this.mPlaylistName = new TextRuns();
                        }
                        this.mPlaylistName.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 4: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mShortOwner == null) {
                            this.mShortOwner = new AuthorData();
                        }
                        this.mShortOwner.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 5: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mVideoCount == null) {
                            this.mVideoCount = new TextRuns();
                        }
                        this.mVideoCount.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 6: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mPlaylistBrowse == null) {
                            this.mPlaylistBrowse = new BrowseNavigation();
                        }
                        this.mPlaylistBrowse.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 9: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mBareVideoCount == null) {
                            this.mBareVideoCount = new TextRuns();
                        }
                        this.mBareVideoCount.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 13: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mSeparatedThumbnail == null) {
                            this.mSeparatedThumbnail = new Thumbnails();
                        }
                        this.mSeparatedThumbnail.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 15: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mVideoCount2 == null) {
                            this.mVideoCount2 = new TextRuns();
                        }
                        this.mVideoCount2.mergeFrom(reader.readMessage());
                        break;
                    }
                    case 19: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        // Field 19 is read as a plain string, and the last occurrence wins, as
                        // with field 1.
                        this.mWebUrl = reader.readString();
                        break;
                    }
                    case 21: {
                        if ((i & 0x7) != 2) {
                            reader.skip(i);
                            break;
                        }
                        if (this.mLongOwner == null) {
                            this.mLongOwner = new AuthorData();
                        }
                        this.mLongOwner.mergeFrom(reader.readMessage());
                        break;
                    }
                }
            }
        }

        /**
         * Parses the whole array. An empty array yields every message field null and both strings
         * "". A null array throws NullPointerException at bytes.length.
         */
        public static PlaylistRenderer parseFrom(byte[] bytes) throws IOException {
            PlaylistRenderer renderer = new PlaylistRenderer();
            renderer.mergeFrom(new ProtoReader(bytes, 0, bytes.length));
            return renderer;
        }
    }
}
