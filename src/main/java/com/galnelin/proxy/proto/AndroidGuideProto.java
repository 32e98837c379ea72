/*
 * Defines a tree of protocol-buffer message classes that parse and rebuild one navigation payload.
 * Root holds Items, and each Items holds guide sections and pivot bars; both branches end in the
 * shared BrowseNavigation and TextRuns types and in an IconContainer type nested inside each
 * parent. Every class uses the same pattern on top of ProtoMessage: mergeFrom reads tags in a
 * loop, dispatches on the field number, and hands each embedded message to a fresh child's
 * mergeFrom, while writeTo emits fields in ascending field-number order and recurses through
 * writer.writeMessage. Parsing starts at a static parseFrom that wraps the whole byte array in a
 * ProtoReader. Unknown field numbers, and known ones with an unexpected wire type, are skipped and
 * not stored, so they are gone when the message is written back out.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts only as a namespace. The message types nested directly here reach each other by simple
 * name, which is how Contents, GuideEntry and PivotBarItemRenderer refer to GuideEntry,
 * BrowseNavigation and TextRuns without qualification.
 */
public final class AndroidGuideProto {

    /**
     * The private constructor blocks instances of the holder itself; only the nested message
     * classes are meant to be created.
     */
    private AndroidGuideProto() {}

    /**
     * Top of the tree. Its one field is repeated field 4, and each element is an Items message. A
     * fresh Root has an empty list and writes no bytes at all.
     */
    public static final class Root extends ProtoMessage {
        /**
         * Kept in wire order and created once, so it is never null and is shared with callers
         * through getItemList.
         */
        private final List<Items> mItem = new ArrayList<>();

        public Root addItem(Items value) {
            // Null is refused here so writeTo can hand each element straight to the writer.
            // Duplicates are allowed: the same Items added twice is written twice.
            if (value == null) throw new NullPointerException("item");
            mItem.add(value);
            return this;
        }

        /**
         * Returns the live backing list, not a copy. Changes made through it change what writeTo
         * emits, and adding through it bypasses the null check in addItem.
         */
        public List<Items> getItemList() {
            return mItem;
        }

        public int getItemCount() {
            return mItem.size();
        }

        /**
         * Follows List.get, so an index outside 0 to getItemCount() - 1 throws
         * IndexOutOfBoundsException.
         */
        public Items getItem(int i) {
            return mItem.get(i);
        }

        @Override
        public void writeTo(ProtoWriter writer) {
            // Writes one length-delimited record per element, all under field number 4, in list
            // order. For wire type 2 the tag works out to (4 << 3) | 2 = 34.
            for (int i = 0; i < mItem.size(); i++) {
                writer.writeMessage(4, mItem.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            // Each pass reads exactly one tag and then reads or skips that one field. Merging
            // appends to the list, so calling mergeFrom again on the same Root adds more Items
            // instead of replacing them.
            while (reader.hasMore()) {
                int tag = reader.readTag();
                // Field number is in the upper bits, wire type in the low three (2 = length-delimited).
                switch (tag >>> 3) {
                    case 4:
                        // A field 4 that is not length-delimited cannot hold an embedded Items, so
                        // it is skipped rather than failing the whole parse.
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        Items itemItem = new Items();
                        // The child is filled from a reader over its embedded bytes before it is
                        // appended. If the child's mergeFrom throws, the IOException propagates
                        // and the half-built child never reaches mItem.
                        itemItem.mergeFrom(reader.readMessage());
                        mItem.add(itemItem);
                        break;
                    default:
                        // Fields with any other number are dropped. Nothing keeps them, so a parse
                        // followed by writeTo loses them.
                        reader.skip(tag);
                        break;
                }
            }
        }

        /**
         * Builds an empty Root and merges the entire array, from offset 0 to data.length, into it.
         * A null array throws NullPointerException when data.length is read.
         */
        public static Root parseFrom(byte[] data) throws IOException {
            Root message = new Root();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Holds two independent repeated lists. How guide sections and pivot bars were interleaved
         * on the wire is not remembered: writeTo emits every guide section before any pivot bar.
         */
        public static final class Items extends ProtoMessage {
            /**
             * Filled in order by addGuideSection or by field 46887524 during mergeFrom;
             * getGuideSectionList exposes this same list.
             */
            private final List<GuideSectionRenderer> mGuideSection = new ArrayList<>();

            public Items addGuideSection(GuideSectionRenderer value) {
                if (value == null) throw new NullPointerException("guideSection");
                mGuideSection.add(value);
                return this;
            }

            public List<GuideSectionRenderer> getGuideSectionList() {
                return mGuideSection;
            }

            public int getGuideSectionCount() {
                return mGuideSection.size();
            }

            public GuideSectionRenderer getGuideSection(int i) {
                return mGuideSection.get(i);
            }

            /**
             * Declared between methods but initialised with its declaration, so it exists before
             * any add call or merge.
             */
            private final List<PivotBarRenderer> mPivotBar = new ArrayList<>();

            public Items addPivotBar(PivotBarRenderer value) {
                if (value == null) throw new NullPointerException("pivotBar");
                mPivotBar.add(value);
                return this;
            }

            public List<PivotBarRenderer> getPivotBarList() {
                return mPivotBar;
            }

            public int getPivotBarCount() {
                return mPivotBar.size();
            }

            public PivotBarRenderer getPivotBar(int i) {
                return mPivotBar.get(i);
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                // Field 46887524 with wire type 2 gives the tag 46887524 * 8 + 2 = 375100194. That
                // still fits in a signed int, so the int tag arithmetic here and in mergeFrom does
                // not overflow.
                for (int i = 0; i < mGuideSection.size(); i++) {
                    writer.writeMessage(46887524, mGuideSection.get(i));
                }
                // Comes after all guide sections because its field number, 117866661, is the
                // larger of the two.
                for (int i = 0; i < mPivotBar.size(); i++) {
                    writer.writeMessage(117866661, mPivotBar.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                // Guide sections and pivot bars may arrive in any order and interleaved. Each is
                // appended to its own list as it is met, and a repeated field adds an element
                // rather than replacing one.
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    // The shift drops the three wire-type bits. For example, the tag 942933290
                    // (117866661 * 8 + 2) yields 117866661 and lands in the pivot-bar case.
                    switch (tag >>> 3) {
                        case 46887524:
                            // Anything but wire type 2 under this number is skipped, and the
                            // guide-section list is left unchanged.
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            GuideSectionRenderer guideSectionItem = new GuideSectionRenderer();
                            guideSectionItem.mergeFrom(reader.readMessage());
                            mGuideSection.add(guideSectionItem);
                            break;
                        case 117866661:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            PivotBarRenderer pivotBarItem = new PivotBarRenderer();
                            pivotBarItem.mergeFrom(reader.readMessage());
                            mPivotBar.add(pivotBarItem);
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Lets an Items payload be parsed on its own, without a surrounding Root. It has the
             * same null-array rule as Root.parseFrom.
             */
            public static Items parseFrom(byte[] data) throws IOException {
                Items message = new Items();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }

            /**
             * A guide section made of repeated Contents under field 3 and a single header string
             * under field 4.
             */
            public static final class GuideSectionRenderer extends ProtoMessage {
                /**
                 * Kept in wire order. Contents resolves to the nested
                 * GuideSectionRenderer.Contents class declared below.
                 */
                private final List<Contents> mContent = new ArrayList<>();

                public GuideSectionRenderer addContent(Contents value) {
                    if (value == null) throw new NullPointerException("content");
                    mContent.add(value);
                    return this;
                }

                public List<Contents> getContentList() {
                    return mContent;
                }

                public int getContentCount() {
                    return mContent.size();
                }

                public Contents getContent(int i) {
                    return mContent.get(i);
                }

                /**
                 * Never null: it starts empty and setHeader maps null to empty, so writeTo can
                 * call length() without a check.
                 */
                private String mHeader = "";

                public GuideSectionRenderer setHeader(String value) {
                    mHeader = value == null ? "" : value;
                    return this;
                }

                public String getHeader() {
                    return mHeader;
                }

                @Override
                public void writeTo(ProtoWriter writer) {
                    // Contents records (field 3) are written before the header (field 4), keeping
                    // ascending field order on the wire.
                    for (int i = 0; i < mContent.size(); i++) {
                        writer.writeMessage(3, mContent.get(i));
                    }
                    // An empty header counts as absent and is not written, so setHeader("") and
                    // never calling setHeader give the same bytes.
                    if (mHeader.length() > 0) writer.writeString(4, mHeader);
                }

                @Override
                public void mergeFrom(ProtoReader reader) throws IOException {
                    // Contents elements accumulate across the loop, while the header is a single
                    // slot that each field 4 overwrites.
                    while (reader.hasMore()) {
                        int tag = reader.readTag();
                        switch (tag >>> 3) {
                            case 3:
                                if ((tag & 7) != 2) { reader.skip(tag); break; }
                                Contents contentItem = new Contents();
                                contentItem.mergeFrom(reader.readMessage());
                                mContent.add(contentItem);
                                break;
                            case 4:
                                if ((tag & 7) != 2) { reader.skip(tag); break; }
                                // If field 4 appears more than once, the last occurrence on the
                                // wire wins.
                                mHeader = reader.readString();
                                break;
                            default:
                                reader.skip(tag);
                                break;
                        }
                    }
                }

                public static GuideSectionRenderer parseFrom(byte[] data) throws IOException {
                    GuideSectionRenderer message = new GuideSectionRenderer();
                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                    return message;
                }

                /**
                 * A wrapper whose only field, 50982577, carries GuideEntry messages. GuideEntry is
                 * the top-level type declared later in AndroidGuideProto.
                 */
                public static final class Contents extends ProtoMessage {
                    private final List<GuideEntry> mEntry = new ArrayList<>();

                    public Contents addEntry(GuideEntry value) {
                        if (value == null) throw new NullPointerException("entry");
                        mEntry.add(value);
                        return this;
                    }

                    public List<GuideEntry> getEntryList() {
                        return mEntry;
                    }

                    public int getEntryCount() {
                        return mEntry.size();
                    }

                    public GuideEntry getEntry(int i) {
                        return mEntry.get(i);
                    }

                    @Override
                    public void writeTo(ProtoWriter writer) {
                        for (int i = 0; i < mEntry.size(); i++) {
                            // The tag for each entry is 50982577 * 8 + 2 = 407860618, which fits
                            // in an int.
                            writer.writeMessage(50982577, mEntry.get(i));
                        }
                    }

                    @Override
                    public void mergeFrom(ProtoReader reader) throws IOException {
                        while (reader.hasMore()) {
                            int tag = reader.readTag();
                            switch (tag >>> 3) {
                                case 50982577:
                                    // An entry field with the wrong wire type is skipped, so a
                                    // malformed record drops only that one entry.
                                    if ((tag & 7) != 2) { reader.skip(tag); break; }
                                    GuideEntry entryItem = new GuideEntry();
                                    entryItem.mergeFrom(reader.readMessage());
                                    mEntry.add(entryItem);
                                    break;
                                default:
                                    reader.skip(tag);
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
            }

            /**
             * Carries repeated field 1, and each element is the top-level PivotBarItem, so this
             * branch continues in a class declared outside the Items nesting.
             */
            public static final class PivotBarRenderer extends ProtoMessage {
                private final List<PivotBarItem> mItems = new ArrayList<>();

                public PivotBarRenderer addItems(PivotBarItem value) {
                    if (value == null) throw new NullPointerException("items");
                    mItems.add(value);
                    return this;
                }

                public List<PivotBarItem> getItemsList() {
                    return mItems;
                }

                public int getItemsCount() {
                    return mItems.size();
                }

                public PivotBarItem getItems(int i) {
                    return mItems.get(i);
                }

                @Override
                public void writeTo(ProtoWriter writer) {
                    for (int i = 0; i < mItems.size(); i++) {
                        // Field 1 with wire type 2 gives the tag 10, one length-delimited record
                        // per item, in list order.
                        writer.writeMessage(1, mItems.get(i));
                    }
                }

                @Override
                public void mergeFrom(ProtoReader reader) throws IOException {
                    while (reader.hasMore()) {
                        int tag = reader.readTag();
                        switch (tag >>> 3) {
                            case 1:
                                // Only length-delimited field 1 is decoded as a PivotBarItem.
                                // Other wire types under field 1, and all other field numbers, are
                                // skipped.
                                if ((tag & 7) != 2) { reader.skip(tag); break; }
                                PivotBarItem itemsItem = new PivotBarItem();
                                itemsItem.mergeFrom(reader.readMessage());
                                mItems.add(itemsItem);
                                break;
                            default:
                                reader.skip(tag);
                                break;
                        }
                    }
                }

                public static PivotBarRenderer parseFrom(byte[] data) throws IOException {
                    PivotBarRenderer message = new PivotBarRenderer();
                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                    return message;
                }
            }
        }
    }

    /**
     * Wraps repeated PivotBarItemRenderer messages under field 117501096. For wire type 2 the tag
     * is 117501096 * 8 + 2 = 940008770.
     */
    public static final class PivotBarItem extends ProtoMessage {
        private final List<PivotBarItemRenderer> mItem = new ArrayList<>();

        public PivotBarItem addItem(PivotBarItemRenderer value) {
            if (value == null) throw new NullPointerException("item");
            mItem.add(value);
            return this;
        }

        public List<PivotBarItemRenderer> getItemList() {
            return mItem;
        }

        public int getItemCount() {
            return mItem.size();
        }

        public PivotBarItemRenderer getItem(int i) {
            return mItem.get(i);
        }

        @Override
        public void writeTo(ProtoWriter writer) {
            for (int i = 0; i < mItem.size(); i++) {
                // Writes every renderer in list order under the one large field number, even a
                // renderer whose own fields are all empty.
                writer.writeMessage(117501096, mItem.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                int tag = reader.readTag();
                switch (tag >>> 3) {
                    case 117501096:
                        // Anything under field 117501096 that is not length-delimited is skipped,
                        // and the list is left as it was.
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        PivotBarItemRenderer itemItem = new PivotBarItemRenderer();
                        itemItem.mergeFrom(reader.readMessage());
                        mItem.add(itemItem);
                        break;
                    default:
                        reader.skip(tag);
                        break;
                }
            }
        }

        public static PivotBarItem parseFrom(byte[] data) throws IOException {
            PivotBarItem message = new PivotBarItem();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * One pivot entry: an identifier string (field 1) plus repeated navigation (2), title (3)
         * and icon (5) messages. Field 4 has no case and falls into the default skip.
         */
        public static final class PivotBarItemRenderer extends ProtoMessage {
            /**
             * Never null, because setPivotIdentifier maps null to the empty string; empty means
             * absent on write.
             */
            private String mPivotIdentifier = "";

            public PivotBarItemRenderer setPivotIdentifier(String value) {
                mPivotIdentifier = value == null ? "" : value;
                return this;
            }

            public String getPivotIdentifier() {
                return mPivotIdentifier;
            }

            /**
             * BrowseNavigation here is the top-level type, shared with GuideEntry, so both parents
             * hold the same kind of navigation data.
             */
            private final List<BrowseNavigation> mNavigation = new ArrayList<>();

            public PivotBarItemRenderer addNavigation(BrowseNavigation value) {
                if (value == null) throw new NullPointerException("navigation");
                mNavigation.add(value);
                return this;
            }

            public List<BrowseNavigation> getNavigationList() {
                return mNavigation;
            }

            public int getNavigationCount() {
                return mNavigation.size();
            }

            public BrowseNavigation getNavigation(int i) {
                return mNavigation.get(i);
            }

            /**
             * Each title is a TextRuns list, not a plain string, so a title read from the wire
             * keeps its separate runs.
             */
            private final List<TextRuns> mTitle = new ArrayList<>();

            public PivotBarItemRenderer addTitle(TextRuns value) {
                if (value == null) throw new NullPointerException("title");
                mTitle.add(value);
                return this;
            }

            public List<TextRuns> getTitleList() {
                return mTitle;
            }

            public int getTitleCount() {
                return mTitle.size();
            }

            public TextRuns getTitle(int i) {
                return mTitle.get(i);
            }

            /**
             * IconContainer resolves to the class nested below,
             * PivotBarItemRenderer.IconContainer. That is a different class from
             * GuideEntry.IconContainer, even though both hold one int.
             */
            private final List<IconContainer> mIcon = new ArrayList<>();

            public PivotBarItemRenderer addIcon(IconContainer value) {
                if (value == null) throw new NullPointerException("icon");
                mIcon.add(value);
                return this;
            }

            public List<IconContainer> getIconList() {
                return mIcon;
            }

            public int getIconCount() {
                return mIcon.size();
            }

            public IconContainer getIcon(int i) {
                return mIcon.get(i);
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                // Fields go out in the order 1, 2, 3, 5, whatever order they were set or parsed
                // in. The identifier is skipped when empty.
                if (mPivotIdentifier.length() > 0) writer.writeString(1, mPivotIdentifier);
                for (int i = 0; i < mNavigation.size(); i++) {
                    writer.writeMessage(2, mNavigation.get(i));
                }
                for (int i = 0; i < mTitle.size(); i++) {
                    writer.writeMessage(3, mTitle.get(i));
                }
                for (int i = 0; i < mIcon.size(); i++) {
                    writer.writeMessage(5, mIcon.get(i));
                }
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                // Navigation, title and icon records append to their lists in the order they are
                // met, while the identifier is overwritten on each field 1.
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            // If field 1 appears more than once, the last value wins.
                            mPivotIdentifier = reader.readString();
                            break;
                        case 2:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            BrowseNavigation navigationItem = new BrowseNavigation();
                            navigationItem.mergeFrom(reader.readMessage());
                            mNavigation.add(navigationItem);
                            break;
                        case 3:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            TextRuns titleItem = new TextRuns();
                            titleItem.mergeFrom(reader.readMessage());
                            mTitle.add(titleItem);
                            break;
                        case 5:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            // The parsed icon is added even when its icon type stays 0, so an
                            // empty embedded icon still counts toward getIconCount.
                            IconContainer iconItem = new IconContainer();
                            iconItem.mergeFrom(reader.readMessage());
                            mIcon.add(iconItem);
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            public static PivotBarItemRenderer parseFrom(byte[] data) throws IOException {
                PivotBarItemRenderer message = new PivotBarItemRenderer();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }

            /**
             * Holds a single int under field 1. Zero doubles as unset, so an icon type of 0 is
             * never written and reads back as 0 either way.
             */
            public static final class IconContainer extends ProtoMessage {
                /**
                 * Starts at 0, the same value a parse with no field 1 leaves behind.
                 */
                private int mIconType = 0;

                public IconContainer setIconType(int value) {
                    mIconType = value;
                    return this;
                }

                public int getIconType() {
                    return mIconType;
                }

                @Override
                public void writeTo(ProtoWriter writer) {
                    // Writes field 1 as an int32 only when it is non-zero. An IconContainer set to
                    // 0 has no fields, but the parent still passes it to writeMessage because the
                    // parent's loop writes every list element.
                    if (mIconType != 0) writer.writeInt32(1, mIconType);
                }

                @Override
                public void mergeFrom(ProtoReader reader) throws IOException {
                    while (reader.hasMore()) {
                        int tag = reader.readTag();
                        switch (tag >>> 3) {
                            case 1:
                                // Wire type 0 is varint.
                                if ((tag & 7) != 0) { reader.skip(tag); break; }
                                // A field 1 of any other wire type is skipped, leaving mIconType
                                // at its earlier value. A second varint field 1 overwrites the
                                // first.
                                mIconType = reader.readInt32();
                                break;
                            default:
                                reader.skip(tag);
                                break;
                        }
                    }
                }

                /**
                 * Parses a standalone icon payload. An empty array contains no tags, so the result
                 * keeps mIconType at 0.
                 */
                public static IconContainer parseFrom(byte[] data) throws IOException {
                    IconContainer message = new IconContainer();
                    message.mergeFrom(new ProtoReader(data, 0, data.length));
                    return message;
                }
            }
        }
    }

    /**
     * One guide entry with six known fields: navigation (1), title string (2), icon-path runs (3),
     * subtext string (6), icons (7) and name runs (10). Numbers 4, 5, 8, 9 and any others reach
     * the default branch and are dropped.
     */
    public static final class GuideEntry extends ProtoMessage {
        /**
         * BrowseNavigation is the top-level type, the same one PivotBarItemRenderer uses.
         */
        private final List<BrowseNavigation> mNavigation = new ArrayList<>();

        public GuideEntry addNavigation(BrowseNavigation value) {
            if (value == null) throw new NullPointerException("navigation");
            mNavigation.add(value);
            return this;
        }

        public List<BrowseNavigation> getNavigationList() {
            return mNavigation;
        }

        public int getNavigationCount() {
            return mNavigation.size();
        }

        public BrowseNavigation getNavigation(int i) {
            return mNavigation.get(i);
        }

        /**
         * The title is a plain string read with readString, while the icon path and name are
         * TextRuns lists read with readMessage. Confusing the two changes which field number and
         * wire type apply.
         */
        private String mTitle = "";

        public GuideEntry setTitle(String value) {
            mTitle = value == null ? "" : value;
            return this;
        }

        public String getTitle() {
            return mTitle;
        }

        private final List<TextRuns> mIconPath = new ArrayList<>();

        public GuideEntry addIconPath(TextRuns value) {
            if (value == null) throw new NullPointerException("iconPath");
            mIconPath.add(value);
            return this;
        }

        public List<TextRuns> getIconPathList() {
            return mIconPath;
        }

        public int getIconPathCount() {
            return mIconPath.size();
        }

        public TextRuns getIconPath(int i) {
            return mIconPath.get(i);
        }

        /**
         * Like mTitle, it is never null and is left off the wire while empty.
         */
        private String mSubtext = "";

        public GuideEntry setSubtext(String value) {
            mSubtext = value == null ? "" : value;
            return this;
        }

        public String getSubtext() {
            return mSubtext;
        }

        /**
         * IconContainer here resolves to GuideEntry.IconContainer, declared below, not the one
         * nested in PivotBarItemRenderer.
         */
        private final List<IconContainer> mIcon = new ArrayList<>();

        public GuideEntry addIcon(IconContainer value) {
            if (value == null) throw new NullPointerException("icon");
            mIcon.add(value);
            return this;
        }

        public List<IconContainer> getIconList() {
            return mIcon;
        }

        public int getIconCount() {
            return mIcon.size();
        }

        public IconContainer getIcon(int i) {
            return mIcon.get(i);
        }

        private final List<TextRuns> mName = new ArrayList<>();

        public GuideEntry addName(TextRuns value) {
            if (value == null) throw new NullPointerException("name");
            mName.add(value);
            return this;
        }

        public List<TextRuns> getNameList() {
            return mName;
        }

        public int getNameCount() {
            return mName.size();
        }

        public TextRuns getName(int i) {
            return mName.get(i);
        }

        /**
         * Emits in ascending field order: 1, 2, 3, 6, 7, 10. Strings go out only when non-empty,
         * while each list element is written even if its own fields are empty.
         */
        @Override
        public void writeTo(ProtoWriter writer) {
            for (int i = 0; i < mNavigation.size(); i++) {
                writer.writeMessage(1, mNavigation.get(i));
            }
            if (mTitle.length() > 0) writer.writeString(2, mTitle);
            for (int i = 0; i < mIconPath.size(); i++) {
                writer.writeMessage(3, mIconPath.get(i));
            }
            // Field 6 places the subtext after the icon-path records and before the icons and
            // names.
            if (mSubtext.length() > 0) writer.writeString(6, mSubtext);
            for (int i = 0; i < mIcon.size(); i++) {
                writer.writeMessage(7, mIcon.get(i));
            }
            for (int i = 0; i < mName.size(); i++) {
                writer.writeMessage(10, mName.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            // Lists accumulate in wire order across the loop. The title and subtext keep only
            // their last occurrence.
            while (reader.hasMore()) {
                int tag = reader.readTag();
                switch (tag >>> 3) {
                    case 1:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        BrowseNavigation navigationItem = new BrowseNavigation();
                        navigationItem.mergeFrom(reader.readMessage());
                        mNavigation.add(navigationItem);
                        break;
                    case 2:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        // Reading field 2 replaces any earlier title, so a payload with two titles
                        // keeps the later one.
                        mTitle = reader.readString();
                        break;
                    case 3:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        TextRuns iconPathItem = new TextRuns();
                        iconPathItem.mergeFrom(reader.readMessage());
                        mIconPath.add(iconPathItem);
                        break;
                    case 6:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        mSubtext = reader.readString();
                        break;
                    case 7:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        // Each icon is parsed as GuideEntry.IconContainer, so only a varint field
                        // 1 inside it sets the icon type.
                        IconContainer iconItem = new IconContainer();
                        iconItem.mergeFrom(reader.readMessage());
                        mIcon.add(iconItem);
                        break;
                    case 10:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        TextRuns nameItem = new TextRuns();
                        nameItem.mergeFrom(reader.readMessage());
                        mName.add(nameItem);
                        break;
                    default:
                        reader.skip(tag);
                        break;
                }
            }
        }

        /**
         * Builds a fresh entry from a full byte array. Calling mergeFrom on an existing entry
         * instead would append to its lists and overwrite its strings.
         */
        public static GuideEntry parseFrom(byte[] data) throws IOException {
            GuideEntry message = new GuideEntry();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Same layout and rules as PivotBarItemRenderer.IconContainer, but a separate class.
         * Moving an icon between the two parents means copying the icon type into a new instance.
         */
        public static final class IconContainer extends ProtoMessage {
            private int mIconType = 0;

            public IconContainer setIconType(int value) {
                mIconType = value;
                return this;
            }

            public int getIconType() {
                return mIconType;
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                // Zero is left off the wire, so a default icon writes no bytes of its own.
                if (mIconType != 0) writer.writeInt32(1, mIconType);
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            // Only a varint-typed field 1 sets the type. Other encodings of field
                            // 1 are skipped, and the earlier value is kept.
                            if ((tag & 7) != 0) { reader.skip(tag); break; }
                            mIconType = reader.readInt32();
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            public static IconContainer parseFrom(byte[] data) throws IOException {
                IconContainer message = new IconContainer();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    /**
     * Shared by GuideEntry and PivotBarItemRenderer. Its single repeated field, 48687626, holds
     * BrowseData, with the tag 48687626 * 8 + 2 = 389501010.
     */
    public static final class BrowseNavigation extends ProtoMessage {
        /**
         * Kept in wire order and never null. getDataList returns this list itself, not a copy.
         */
        private final List<BrowseData> mData = new ArrayList<>();

        public BrowseNavigation addData(BrowseData value) {
            if (value == null) throw new NullPointerException("data");
            mData.add(value);
            return this;
        }

        public List<BrowseData> getDataList() {
            return mData;
        }

        public int getDataCount() {
            return mData.size();
        }

        public BrowseData getData(int i) {
            return mData.get(i);
        }

        @Override
        public void writeTo(ProtoWriter writer) {
            for (int i = 0; i < mData.size(); i++) {
                // Every BrowseData is written, one length-delimited record each, even one whose
                // three strings are all empty.
                writer.writeMessage(48687626, mData.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                int tag = reader.readTag();
                switch (tag >>> 3) {
                    case 48687626:
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        // Each record becomes its own BrowseData, so repeated field 48687626
                        // yields several list entries rather than one merged entry.
                        BrowseData dataItem = new BrowseData();
                        dataItem.mergeFrom(reader.readMessage());
                        mData.add(dataItem);
                        break;
                    default:
                        reader.skip(tag);
                        break;
                }
            }
        }

        public static BrowseNavigation parseFrom(byte[] data) throws IOException {
            BrowseNavigation message = new BrowseNavigation();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * Three optional strings at fields 2, 3 and 4. Field 1 has no case, so it is skipped on
         * read and never written.
         */
        public static final class BrowseData extends ProtoMessage {
            /**
             * Every string here starts empty and its setter maps null to empty, so length() in
             * writeTo is always safe to call.
             */
            private String mBrowseId = "";

            public BrowseData setBrowseId(String value) {
                mBrowseId = value == null ? "" : value;
                return this;
            }

            public String getBrowseId() {
                return mBrowseId;
            }

            private String mParams = "";

            public BrowseData setParams(String value) {
                mParams = value == null ? "" : value;
                return this;
            }

            public String getParams() {
                return mParams;
            }

            private String mCanonicalBaseUrl = "";

            public BrowseData setCanonicalBaseUrl(String value) {
                mCanonicalBaseUrl = value == null ? "" : value;
                return this;
            }

            public String getCanonicalBaseUrl() {
                return mCanonicalBaseUrl;
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                // Each string is checked on its own, so a BrowseData with only params set writes a
                // single field 3 record.
                if (mBrowseId.length() > 0) writer.writeString(2, mBrowseId);
                if (mParams.length() > 0) writer.writeString(3, mParams);
                if (mCanonicalBaseUrl.length() > 0) writer.writeString(4, mCanonicalBaseUrl);
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                // Each string field overwrites on repeat, so the last occurrence wins. A string
                // sent with the wrong wire type is skipped and keeps its earlier value.
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        case 2:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            mBrowseId = reader.readString();
                            break;
                        case 3:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            mParams = reader.readString();
                            break;
                        case 4:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            mCanonicalBaseUrl = reader.readString();
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Parses one BrowseData payload on its own; a null array throws NullPointerException
             * at data.length.
             */
            public static BrowseData parseFrom(byte[] data) throws IOException {
                BrowseData message = new BrowseData();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }

    /**
     * An ordered list of TextRun pieces under field 1. No joined text is computed here, and list
     * order is kept on both read and write.
     */
    public static final class TextRuns extends ProtoMessage {
        /**
         * Never null, so getRunCount is 0 for a TextRuns that had no field 1 records.
         */
        private final List<TextRun> mRun = new ArrayList<>();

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

        public TextRun getRun(int i) {
            return mRun.get(i);
        }

        @Override
        public void writeTo(ProtoWriter writer) {
            for (int i = 0; i < mRun.size(); i++) {
                // Field 1 with wire type 2, tag 10, is written once per run, even for a run with
                // empty text.
                writer.writeMessage(1, mRun.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader reader) throws IOException {
            while (reader.hasMore()) {
                int tag = reader.readTag();
                switch (tag >>> 3) {
                    case 1:
                        // Only length-delimited field 1 records become runs; anything else is
                        // skipped.
                        if ((tag & 7) != 2) { reader.skip(tag); break; }
                        TextRun runItem = new TextRun();
                        runItem.mergeFrom(reader.readMessage());
                        mRun.add(runItem);
                        break;
                    default:
                        reader.skip(tag);
                        break;
                }
            }
        }

        public static TextRuns parseFrom(byte[] data) throws IOException {
            TextRuns message = new TextRuns();
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        /**
         * The smallest message in the tree: one string at field 1. A run with empty text
         * serializes to zero bytes but still keeps its place in the parent's list.
         */
        public static final class TextRun extends ProtoMessage {
            private String mText = "";

            public TextRun setText(String value) {
                mText = value == null ? "" : value;
                return this;
            }

            public String getText() {
                return mText;
            }

            @Override
            public void writeTo(ProtoWriter writer) {
                // Empty text is treated as absent, so it reads back as an empty string either way.
                if (mText.length() > 0) writer.writeString(1, mText);
            }

            @Override
            public void mergeFrom(ProtoReader reader) throws IOException {
                while (reader.hasMore()) {
                    int tag = reader.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 2) { reader.skip(tag); break; }
                            // A second field 1 replaces the first rather than being appended to
                            // it.
                            mText = reader.readString();
                            break;
                        default:
                            reader.skip(tag);
                            break;
                    }
                }
            }

            /**
             * Parses a single run directly. Like the other parseFrom methods, it throws
             * NullPointerException for a null array.
             */
            public static TextRun parseFrom(byte[] data) throws IOException {
                TextRun message = new TextRun();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }
        }
    }
}
