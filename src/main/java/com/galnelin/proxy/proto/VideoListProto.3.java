package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf messages for video browse and playlist responses.
 */
public final class VideoListProto {

    /**
     * Root declares no fields of its own; it only groups the nested message classes.
     */
    public static final class Root extends ProtoMessage {

        /**
         * ResponseBody declares no fields of its own; it only groups the nested renderer classes.
         */
        public static final class ResponseBody extends ProtoMessage {

            /**
             * Holds one repeated message field, number 1, of Tabs. Adds and parsed entries both
             * append, and writeTo emits them in list order.
             */
            public static final class SingleColumnBrowseResultsRenderer extends ProtoMessage {
                private final List<Tabs> mTab = new ArrayList<>();
                /**
                 * Null is rejected here, so a list filled only through this method never hands a
                 * null message to writeTo.
                 */
                public SingleColumnBrowseResultsRenderer addTab(Tabs tabs) {
                    if (tabs == null) {
                        throw new NullPointerException("tab");
                    }
                    mTab.add(tabs);
                    return this;
                }

                /**
                 * Returns the live list, not a copy. Changes made through it show up in
                 * getTabCount and in the next writeTo, and entries added this way are not checked
                 * for null.
                 */
                public List<Tabs> getTabList() {
                    return mTab;
                }

                public int getTabCount() {
                    return mTab.size();
                }

                /**
                 * Throws IndexOutOfBoundsException for any index outside 0 to getTabCount() - 1.
                 */
                public Tabs getTab(int index) {
                    return mTab.get(index);
                }

                @Override
                public void writeTo(ProtoWriter output) {
                    int i = 0;
                    for (i = 0; i < mTab.size(); i++) {
                        // This field number must equal the case label in mergeFrom, otherwise
                        // written tabs land in the default branch and are skipped on the way back
                        // in.
                        output.writeMessage(1, mTab.get(i));
                    }
                }

                @Override
                public void mergeFrom(ProtoReader input) throws IOException {
                    while (input.hasMore()) {
                        int tag = input.readTag();
                        // The low three bits of a tag hold the wire type and the remaining bits
                        // hold the field number, so tag >>> 3 selects the field. For example,
                        // field 1 with wire type 2 arrives as tag (1 << 3) | 2 = 10, and 10 >>> 3
                        // gives back 1.
                        switch (tag >>> 3) {
                            case 1: {
                                // Only wire type 2, the length-prefixed form, can carry a nested
                                // message. A field 1 entry with any other wire type is skipped
                                // instead of being read as a message, so one mismatched entry is
                                // dropped rather than failing the whole parse.
                                if ((tag & 7) != 2) {
                                    input.skip(tag);
                                    break;
                                }
                                Tabs item = new Tabs();
                                item.mergeFrom(input.readMessage());
                                // Each occurrence of field 1 appends, so the list keeps wire
                                // order. Calling mergeFrom again on the same instance adds to the
                                // tabs already held rather than replacing them.
                                mTab.add(item);
                                break;
                            }
                            default:
                                // Field numbers this class does not list are skipped and not kept
                                // anywhere. Parsing a message and then calling writeTo therefore
                                // drops them from the output.
                                input.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Parses the whole array, from offset 0 to data.length, into a fresh message. A
                 * null array throws NullPointerException at data.length, and read failures surface
                 * as IOException from mergeFrom.
                 */
                public static SingleColumnBrowseResultsRenderer parseFrom(byte[] data) throws IOException {
                    SingleColumnBrowseResultsRenderer message = new SingleColumnBrowseResultsRenderer();
                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                    return message;
                }

                /**
                 * Holds one repeated message field, number 58174010, of TabRenderer. It follows
                 * the same append, null-check and live-list rules as its parent.
                 */
                public static final class Tabs extends ProtoMessage {
                    private final List<TabRenderer> mTabRender = new ArrayList<>();
                    public Tabs addTabRender(TabRenderer tabRenderer) {
                        if (tabRenderer == null) {
                            throw new NullPointerException("tabRender");
                        }
                        mTabRender.add(tabRenderer);
                        return this;
                    }

                    public List<TabRenderer> getTabRenderList() {
                        return mTabRender;
                    }

                    public int getTabRenderCount() {
                        return mTabRender.size();
                    }

                    public TabRenderer getTabRender(int index) {
                        return mTabRender.get(index);
                    }

                    @Override
                    public void writeTo(ProtoWriter output) {
                        int i = 0;
                        for (i = 0; i < mTabRender.size(); i++) {
                            // Large field numbers still fit the int tag: 58174010 * 8 + 2 =
                            // 465392082, which is below 2147483647, so tag >>> 3 recovers the
                            // number without sign problems. This number must match the case label
                            // in mergeFrom, or written tabs are skipped when read back.
                            output.writeMessage(58174010, mTabRender.get(i));
                        }
                    }

                    @Override
                    public void mergeFrom(ProtoReader input) throws IOException {
                        while (input.hasMore()) {
                            int tag = input.readTag();
                            switch (tag >>> 3) {
                                // Must stay equal to the number passed to writeMessage in writeTo.
                                case 58174010: {
                                    if ((tag & 7) != 2) {
                                        input.skip(tag);
                                        break;
                                    }
                                    TabRenderer item = new TabRenderer();
                                    item.mergeFrom(input.readMessage());
                                    // Appends, so repeated entries keep their wire order and a
                                    // second mergeFrom adds to the existing list.
                                    mTabRender.add(item);
                                    break;
                                }
                                default:
                                    input.skip(tag);
                                    break;
                            }
                        }
                    }

                    public static Tabs parseFrom(byte[] data) throws IOException {
                        Tabs message = new Tabs();
                        message.mergeFrom(new ProtoReader(data, 0, data.length));
                        return message;
                    }

                    /**
                     * Carries the fields 1, 2, 3, 4, 6 and 11 noted beside their declarations.
                     * Singular fields keep the last value read, and repeated fields append.
                     */
                    public static final class TabRenderer extends ProtoMessage {
                        private final List<BrowseNavigation> mNavigationData = new ArrayList<>();
                        public TabRenderer addNavigationData(BrowseNavigation data) {
                            if (data == null) {
                                throw new NullPointerException("navigationData");
                            }
                            mNavigationData.add(data);
                            return this;
                        }

                        public List<BrowseNavigation> getNavigationDataList() {
                            return mNavigationData;
                        }

                        public int getNavigationDataCount() {
                            return mNavigationData.size();
                        }

                        public BrowseNavigation getNavigationData(int index) {
                            return mNavigationData.get(index);
                        }

                        private String mTabTitle = "";                                                          // 2
                        public TabRenderer setTabTitle(String title) {
                            // Null becomes "", so writeTo can call length() without a
                            // NullPointerException.
                            mTabTitle = title == null ? "" : title;
                            return this;
                        }

                        public String getTabTitle() {
                            return mTabTitle;
                        }

                        /**
                         * Zero is the default and is never written. A value set to 0 and a value
                         * never set therefore look the same on the wire, and both read back as 0.
                         */
                        private int mSelected = 0;                                                              // 3
                        public TabRenderer setSelected(int selected) {
                            mSelected = selected;
                            return this;
                        }

                        public int getSelected() {
                            return mSelected;
                        }

                        private final List<ContentEntry> mContentsEntry = new ArrayList<>();                    // 4
                        public TabRenderer addContentsEntry(ContentEntry contentsEntry) {
                            if (contentsEntry == null) {
                                throw new NullPointerException("contentsEntry");
                            }
                            mContentsEntry.add(contentsEntry);
                            return this;
                        }

                        public List<ContentEntry> getContentsEntryList() {
                            return mContentsEntry;
                        }

                        public int getContentsEntryCount() {
                            return mContentsEntry.size();
                        }

                        public ContentEntry getContentsEntry(int index) {
                            return mContentsEntry.get(index);
                        }

                        private final List<Icon> mIconData = new ArrayList<>();                                 // 6
                        public TabRenderer addIconData(Icon iconData) {
                            if (iconData == null) {
                                throw new NullPointerException("iconData");
                            }
                            mIconData.add(iconData);
                            return this;
                        }

                        public List<Icon> getIconDataList() {
                            return mIconData;
                        }

                        public int getIconDataCount() {
                            return mIconData.size();
                        }

                        public Icon getIconData(int index) {
                            return mIconData.get(index);
                        }

                        private String mTabIdentifier = "";                                                     // 11
                        public TabRenderer setTabIdentifier(String tabIdentifier) {
                            // Null becomes "", so writeTo can call length() without a
                            // NullPointerException.
                            mTabIdentifier = tabIdentifier == null ? "" : tabIdentifier;
                            return this;
                        }

                        public String getTabIdentifier() {
                            return mTabIdentifier;
                        }

                        @Override
                        public void writeTo(ProtoWriter output) {
                            int i = 0;
                            // Fields are written in ascending number order: 1, 2, 3, 4, 6, 11.
                            // mergeFrom accepts them in any order, so this order only fixes the
                            // layout of the output.
                            for (i = 0; i < mNavigationData.size(); i++) {                                      // 1
                                output.writeMessage(1, mNavigationData.get(i));
                            }
                            // An empty title is not written. Reading that output back yields ""
                            // again, so an empty title and an absent one cannot be told apart.
                            if (mTabTitle.length() > 0) {                                                       // 2
                                output.writeString(2, mTabTitle);
                            }
                            // Only non-zero values are written, which matches the default of 0
                            // used when field 3 is absent.
                            if (mSelected != 0) {                                                               // 3
                                output.writeInt32(3, mSelected);
                            }
                            for (i = 0; i < mContentsEntry.size(); i++) {                                       // 4
                                output.writeMessage(4, mContentsEntry.get(i));
                            }
                            for (i = 0; i < mIconData.size(); i++) {                                            // 6
                                output.writeMessage(6, mIconData.get(i));
                            }
                            // An empty identifier is not written, matching the "" default used
                            // when field 11 is absent.
                            if (mTabIdentifier.length() > 0) {                                                  // 11
                                output.writeString(11, mTabIdentifier);
                            }
                        }

                        @Override
                        public void mergeFrom(ProtoReader input) throws IOException {
                            while (input.hasMore()) {
                                int tag = input.readTag();
                                switch (tag >>> 3) {
                                    case 1: {
                                        if ((tag & 7) != 2) {
                                            input.skip(tag);
                                            break;
                                        }
                                        BrowseNavigation item = new BrowseNavigation();
                                        item.mergeFrom(input.readMessage());
                                        mNavigationData.add(item);
                                        break;
                                    }
                                    case 2: {
                                        if ((tag & 7) != 2) {
                                            input.skip(tag);
                                            break;
                                        }
                                        // If field 2 appears more than once, each read overwrites
                                        // the last, so the final occurrence wins.
                                        mTabTitle = input.readString();
                                        break;
                                    }
                                    case 3: {
                                        // Field 3 must be a varint, wire type 0. Any other wire
                                        // type is skipped and leaves mSelected at its previous
                                        // value.
                                        if ((tag & 7) != 0) {
                                            input.skip(tag);
                                            break;
                                        }
                                        mSelected = input.readInt32();
                                        break;
                                    }
                                    case 4: {
                                        if ((tag & 7) != 2) {
                                            input.skip(tag);
                                            break;
                                        }
                                        ContentEntry item = new ContentEntry();
                                        item.mergeFrom(input.readMessage());
                                        mContentsEntry.add(item);
                                        break;
                                    }
                                    case 6: {
                                        if ((tag & 7) != 2) {
                                            input.skip(tag);
                                            break;
                                        }
                                        Icon item = new Icon();
                                        item.mergeFrom(input.readMessage());
                                        mIconData.add(item);
                                        break;
                                    }
                                    case 11: {
                                        if ((tag & 7) != 2) {
                                            input.skip(tag);
                                            break;
                                        }
                                        // If field 11 appears more than once, the final occurrence
                                        // wins.
                                        mTabIdentifier = input.readString();
                                        break;
                                    }
                                    default:
                                        input.skip(tag);
                                        break;
                                }
                            }
                        }

                        public static TabRenderer parseFrom(byte[] data) throws IOException {
                            TabRenderer message = new TabRenderer();
                            message.mergeFrom(new ProtoReader(data, 0, data.length));
                            return message;
                        }

                        /**
                         * Holds one varint field, number 1. A value of 0 is not written, so an
                         * Icon with type 0 serializes to zero bytes.
                         */
                        public static final class Icon extends ProtoMessage {
                            private int mIconType = 0;                                                          // 1
                            public Icon setIconType(int iconType) {
                                mIconType = iconType;
                                return this;
                            }

                            public int getIconType() {
                                return mIconType;
                            }

                            @Override
                            public void writeTo(ProtoWriter output) {
                                if (mIconType != 0) {                                                           // 1
                                    output.writeInt32(1, mIconType);
                                }
                            }

                            @Override
                            public void mergeFrom(ProtoReader input) throws IOException {
                                while (input.hasMore()) {
                                    int tag = input.readTag();
                                    switch (tag >>> 3) {
                                        case 1: {
                                            // A field 1 with a wire type other than 0 is skipped
                                            // and leaves mIconType unchanged.
                                            if ((tag & 7) != 0) {
                                                input.skip(tag);
                                                break;
                                            }
                                            mIconType = input.readInt32();
                                            break;
                                        }
                                        default:
                                            input.skip(tag);
                                            break;
                                    }
                                }
                            }

                            public static Icon parseFrom(byte[] data) throws IOException {
                                Icon message = new Icon();
                                message.mergeFrom(new ProtoReader(data, 0, data.length));
                                return message;
                            }
                        }

                        /**
                         * Holds one repeated message field, number 49399797, of ContentData. Its
                         * tag is 49399797 * 8 + 2 = 395198378, still within int range.
                         */
                        public static final class ContentEntry extends ProtoMessage {
                            private final List<ContentData> mContentArray = new ArrayList<>();
                            public ContentEntry addContentArray(ContentData contentData) {
                                if (contentData == null) {
                                    throw new NullPointerException("contentArray");
                                }
                                mContentArray.add(contentData);
                                return this;
                            }

                            public List<ContentData> getContentArrayList() {
                                return mContentArray;
                            }

                            public int getContentArrayCount() {
                                return mContentArray.size();
                            }

                            public ContentData getContentArray(int index) {
                                return mContentArray.get(index);
                            }

                            @Override
                            public void writeTo(ProtoWriter output) {
                                int i = 0;
                                // The number here must stay equal to the case label in mergeFrom.
                                for (i = 0; i < mContentArray.size(); i++) {
                                    output.writeMessage(49399797, mContentArray.get(i));
                                }
                            }

                            @Override
                            public void mergeFrom(ProtoReader input) throws IOException {
                                while (input.hasMore()) {
                                    int tag = input.readTag();
                                    switch (tag >>> 3) {
                                        case 49399797: {
                                            if ((tag & 7) != 2) {
                                                input.skip(tag);
                                                break;
                                            }
                                            ContentData item = new ContentData();
                                            item.mergeFrom(input.readMessage());
                                            mContentArray.add(item);
                                            break;
                                        }
                                        default:
                                            input.skip(tag);
                                            break;
                                    }
                                }
                            }

                            public static ContentEntry parseFrom(byte[] data) throws IOException {
                                ContentEntry message = new ContentEntry();
                                message.mergeFrom(new ProtoReader(data, 0, data.length));
                                return message;
                            }

                            /**
                             * Two repeated message fields: mC is field 1 and mLoadCommand is field
                             * 2. writeTo emits every field 1 entry before any field 2 entry, so if
                             * the two are interleaved on the wire they come back grouped after a
                             * round trip. Order within each list is kept.
                             */
                            public static final class ContentData extends ProtoMessage {
                                private final List<ContentActualData> mC = new ArrayList<>();
                                public ContentData addC(ContentActualData contentActualData) {
                                    if (contentActualData == null) {
                                        throw new NullPointerException("c");
                                    }
                                    mC.add(contentActualData);
                                    return this;
                                }

                                public List<ContentActualData> getCList() {
                                    return mC;
                                }

                                public int getCCount() {
                                    return mC.size();
                                }

                                public ContentActualData getC(int index) {
                                    return mC.get(index);
                                }

                                private final List<LoadData> mLoadCommand = new ArrayList<>();
                                public ContentData addLoadCommand(LoadData loadCommand) {
                                    if (loadCommand == null) {
                                        throw new NullPointerException("loadCommand");
                                    }
                                    mLoadCommand.add(loadCommand);
                                    return this;
                                }

                                public List<LoadData> getLoadCommandList() {
                                    return mLoadCommand;
                                }

                                public int getLoadCommandCount() {
                                    return mLoadCommand.size();
                                }

                                public LoadData getLoadCommand(int index) {
                                    return mLoadCommand.get(index);
                                }

                                @Override
                                public void writeTo(ProtoWriter output) {
                                    int i = 0;
                                    // All of mC is written before mLoadCommand. Each list keeps
                                    // its own order, but the relative order between the two lists
                                    // is not kept.
                                    for (i = 0; i < mC.size(); i++) {
                                        output.writeMessage(1, mC.get(i));
                                    }
                                    for (i = 0; i < mLoadCommand.size(); i++) {
                                        output.writeMessage(2, mLoadCommand.get(i));
                                    }
                                }

                                @Override
                                public void mergeFrom(ProtoReader input) throws IOException {
                                    while (input.hasMore()) {
                                        int tag = input.readTag();
                                        switch (tag >>> 3) {
                                            case 1: {
                                                if ((tag & 7) != 2) {
                                                    input.skip(tag);
                                                    break;
                                                }
                                                ContentActualData item = new ContentActualData();
                                                item.mergeFrom(input.readMessage());
                                                mC.add(item);
                                                break;
                                            }
                                            case 2: {
                                                if ((tag & 7) != 2) {
                                                    input.skip(tag);
                                                    break;
                                                }
                                                LoadData item = new LoadData();
                                                item.mergeFrom(input.readMessage());
                                                mLoadCommand.add(item);
                                                break;
                                            }
                                            default:
                                                input.skip(tag);
                                                break;
                                        }
                                    }
                                }

                                public static ContentData parseFrom(byte[] data) throws IOException {
                                    ContentData message = new ContentData();
                                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                                    return message;
                                }

                                /**
                                 * Three repeated message fields, numbers 50195462, 51845067 and
                                 * 54681060. Each list is written whole before the next one starts.
                                 * The largest tag here is 54681060 * 8 + 2 = 437448482.
                                 */
                                public static final class ContentActualData extends ProtoMessage {
                                    private final List<ItemSectionRenderer> mSection = new ArrayList<>();
                                    public ContentActualData addSection(ItemSectionRenderer section) {
                                        if (section == null) {
                                            throw new NullPointerException("section");
                                        }
                                        mSection.add(section);
                                        return this;
                                    }

                                    public List<ItemSectionRenderer> getSectionList() {
                                        return mSection;
                                    }

                                    public int getSectionCount() {
                                        return mSection.size();
                                    }

                                    public ItemSectionRenderer getSection(int index) {
                                        return mSection.get(index);
                                    }

                                    private final List<ShelfRenderer> mShelf = new ArrayList<>();
                                    public ContentActualData addShelf(ShelfRenderer shelf) {
                                        if (shelf == null) {
                                            throw new NullPointerException("shelf");
                                        }
                                        mShelf.add(shelf);
                                        return this;
                                    }

                                    public List<ShelfRenderer> getShelfList() {
                                        return mShelf;
                                    }

                                    public int getShelfCount() {
                                        return mShelf.size();
                                    }

                                    public ShelfRenderer getShelf(int index) {
                                        return mShelf.get(index);
                                    }

                                    private final List<PlaylistData> mPlaylist = new ArrayList<>();
                                    public ContentActualData addPlaylist(PlaylistData playlist) {
                                        if (playlist == null) {
                                            throw new NullPointerException("playlist");
                                        }
                                        mPlaylist.add(playlist);
                                        return this;
                                    }

                                    public List<PlaylistData> getPlaylistList() {
                                        return mPlaylist;
                                    }

                                    public int getPlaylistCount() {
                                        return mPlaylist.size();
                                    }

                                    public PlaylistData getPlaylist(int index) {
                                        return mPlaylist.get(index);
                                    }

                                    @Override
                                    public void writeTo(ProtoWriter output) {
                                        int i = 0;
                                        // Section, shelf and playlist entries are written list by
                                        // list in this order. Any interleaving seen during
                                        // mergeFrom is not reproduced.
                                        for (i = 0; i < mSection.size(); i++) {
                                            output.writeMessage(50195462, mSection.get(i));
                                        }
                                        for (i = 0; i < mShelf.size(); i++) {
                                            output.writeMessage(51845067, mShelf.get(i));
                                        }
                                        for (i = 0; i < mPlaylist.size(); i++) {
                                            output.writeMessage(54681060, mPlaylist.get(i));
                                        }
                                    }

                                    @Override
                                    public void mergeFrom(ProtoReader input) throws IOException {
                                        while (input.hasMore()) {
                                            int tag = input.readTag();
                                            switch (tag >>> 3) {
                                                // This label and the other two in this switch must
                                                // match the numbers used in writeTo.
                                                case 50195462: {
                                                    if ((tag & 7) != 2) {
                                                        input.skip(tag);
                                                        break;
                                                    }
                                                    ItemSectionRenderer item = new ItemSectionRenderer();
                                                    item.mergeFrom(input.readMessage());
                                                    mSection.add(item);
                                                    break;
                                                }
                                                case 51845067: {
                                                    if ((tag & 7) != 2) {
                                                        input.skip(tag);
                                                        break;
                                                    }
                                                    ShelfRenderer item = new ShelfRenderer();
                                                    item.mergeFrom(input.readMessage());
                                                    mShelf.add(item);
                                                    break;
                                                }
                                                case 54681060: {
                                                    if ((tag & 7) != 2) {
                                                        input.skip(tag);
                                                        break;
                                                    }
                                                    PlaylistData item = new PlaylistData();
                                                    item.mergeFrom(input.readMessage());
                                                    mPlaylist.add(item);
                                                    break;
                                                }
                                                default:
                                                    input.skip(tag);
                                                    break;
                                            }
                                        }
                                    }

                                    public static ContentActualData parseFrom(byte[] data) throws IOException {
                                        ContentActualData message = new ContentActualData();
                                        message.mergeFrom(new ProtoReader(data, 0, data.length));
                                        return message;
                                    }

                                }

                                /**
                                 * Two repeated message fields: mNext is field 52047593 and
                                 * mContent is field 60487319. The latter is the largest number in
                                 * this file, and its tag 60487319 * 8 + 2 = 483898554 still fits
                                 * below 2147483647.
                                 */
                                public static final class LoadData extends ProtoMessage {
                                    private final List<NextContinuationData> mNext = new ArrayList<>();
                                    public LoadData addNext(NextContinuationData next) {
                                        if (next == null) {
                                            throw new NullPointerException("next");
                                        }
                                        mNext.add(next);
                                        return this;
                                    }

                                    public List<NextContinuationData> getNextList() {
                                        return mNext;
                                    }

                                    public int getNextCount() {
                                        return mNext.size();
                                    }

                                    public NextContinuationData getNext(int index) {
                                        return mNext.get(index);
                                    }

                                    private final List<Contents> mContent = new ArrayList<>();
                                    public LoadData addContent(Contents content) {
                                        if (content == null) {
                                            throw new NullPointerException("content");
                                        }
                                        mContent.add(content);
                                        return this;
                                    }

                                    public List<Contents> getContentList() {
                                        return mContent;
                                    }

                                    public int getContentCount() {
                                        return mContent.size();
                                    }

                                    public Contents getContent(int index) {
                                        return mContent.get(index);
                                    }

                                    @Override
                                    public void writeTo(ProtoWriter output) {
                                        int i = 0;
                                        // All continuation entries are written before all content
                                        // entries, whatever order mergeFrom saw them in.
                                        for (i = 0; i < mNext.size(); i++) {
                                            output.writeMessage(52047593, mNext.get(i));
                                        }
                                        for (i = 0; i < mContent.size(); i++) {
                                            output.writeMessage(60487319, mContent.get(i));
                                        }
                                    }

                                    @Override
                                    public void mergeFrom(ProtoReader input) throws IOException {
                                        while (input.hasMore()) {
                                            int tag = input.readTag();
                                            switch (tag >>> 3) {
                                                case 52047593: {
                                                    if ((tag & 7) != 2) {
                                                        input.skip(tag);
                                                        break;
                                                    }
                                                    NextContinuationData item = new NextContinuationData();
                                                    item.mergeFrom(input.readMessage());
                                                    mNext.add(item);
                                                    break;
                                                }
                                                case 60487319: {
                                                    if ((tag & 7) != 2) {
                                                        input.skip(tag);
                                                        break;
                                                    }
                                                    Contents item = new Contents();
                                                    item.mergeFrom(input.readMessage());
                                                    mContent.add(item);
                                                    break;
                                                }
                                                default:
                                                    input.skip(tag);
                                                    break;
                                            }
                                        }
                                    }

                                    public static LoadData parseFrom(byte[] data) throws IOException {
                                        LoadData message = new LoadData();
                                        message.mergeFrom(new ProtoReader(data, 0, data.length));
                                        return message;
                                    }

                                    /**
                                     * Holds one string field, number 1. An empty id is not
                                     * written, so a Contents with "" serializes to zero bytes and
                                     * reads back as "".
                                     */
                                    public static final class Contents extends ProtoMessage {
                                        private String mId = "";                                                // 1
                                        public Contents setId(String id) {
                                            // Null becomes "", so writeTo can call length()
                                            // without a NullPointerException.
                                            mId = id == null ? "" : id;
                                            return this;
                                        }

                                        public String getId() {
                                            return mId;
                                        }

                                        @Override
                                        public void writeTo(ProtoWriter output) {
                                            if (mId.length() > 0) {                                             // 1
                                                output.writeString(1, mId);
                                            }
                                        }

                                        @Override
                                        public void mergeFrom(ProtoReader input) throws IOException {
                                            while (input.hasMore()) {
                                                int tag = input.readTag();
                                                switch (tag >>> 3) {
                                                    case 1: {
                                                        if ((tag & 7) != 2) {
                                                            input.skip(tag);
                                                            break;
                                                        }
                                                        // A wire type other than 2 is skipped above. If
                                                        // field 1 appears more than once, the last value
                                                        // wins.
                                                        mId = input.readString();
                                                        break;
                                                    }
                                                    default:
                                                        input.skip(tag);
                                                        break;
                                                }
                                            }
                                        }

                                        public static Contents parseFrom(byte[] data) throws IOException {
                                            Contents message = new Contents();
                                            message.mergeFrom(new ProtoReader(data, 0, data.length));
                                            return message;
                                        }
                                    }

                                    /**
                                     * Holds one string field, number 1. It follows the same rules
                                     * as Contents: null maps to "", an empty token is not written,
                                     * and the last occurrence wins.
                                     */
                                    public static final class NextContinuationData extends ProtoMessage {
                                        private String mToken = "";                                             // 1
                                        public NextContinuationData setToken(String token) {
                                            // Null becomes "", so writeTo can call length()
                                            // without a NullPointerException.
                                            mToken = token == null ? "" : token;
                                            return this;
                                        }

                                        public String getToken() {
                                            return mToken;
                                        }

                                        @Override
                                        public void writeTo(ProtoWriter output) {
                                            // With an empty token, writeTo writes nothing at all.
                                            // Parsing that empty output gives back a message whose
                                            // token is "".
                                            if (mToken.length() > 0) {                                          // 1
                                                output.writeString(1, mToken);
                                            }
                                        }

                                        @Override
                                        public void mergeFrom(ProtoReader input) throws IOException {
                                            while (input.hasMore()) {
                                                int tag = input.readTag();
                                                switch (tag >>> 3) {
                                                    case 1: {
                                                        if ((tag & 7) != 2) {
                                                            input.skip(tag);
                                                            break;
                                                        }
                                                        // If field 1 appears more than once, each read
                                                        // overwrites the last, so the final token wins.
                                                        mToken = input.readString();
                                                        break;
                                                    }
                                                    default:
                                                        input.skip(tag);
                                                        break;
                                                }
                                            }
                                        }

                                        public static NextContinuationData parseFrom(byte[] data) throws IOException {
                                            NextContinuationData message = new NextContinuationData();
                                            message.mergeFrom(new ProtoReader(data, 0, data.length));
                                            return message;
                                        }
                                    }
                                }
                            }

                        }

                    }

                }

            }

        }

    }

}
