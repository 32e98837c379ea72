package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * These are message classes for a watch-page metadata response. Each one writes itself with
 * ProtoWriter and reads itself with ProtoReader in protobuf wire format, keeping only the field
 * numbers it handles.
 */
public final class AndroidFullNextProto {

    /**
     * This holds the title, two subtitle variants, buttons, owner, description and video id.
     * Message fields are null when unset, and the video id is the empty string when unset.
     */
    public static final class SlimVideoMetadataRenderer extends ProtoMessage {
        private TextRuns mTitle;
        private TextRuns mCollapsedSubtitle;
        private TextRuns mExpandedSubtitle;
        private final List<SlimMetadataButton> mButtons = new ArrayList<>();
        private SlimOwner mOwner;
        private TextRuns mDescription;
        private String mVideoId = "";

        /**
         * Passing null clears the field: hasTitle then returns false and writeTo omits field 3.
         */
        public SlimVideoMetadataRenderer setTitle(TextRuns v) {
            mTitle = v;
            return this;
        }

        public TextRuns getTitle() {
            return mTitle;
        }

        public boolean hasTitle() {
            return mTitle != null;
        }

        public SlimVideoMetadataRenderer setCollapsedSubtitle(TextRuns v) {
            mCollapsedSubtitle = v;
            return this;
        }

        public TextRuns getCollapsedSubtitle() {
            return mCollapsedSubtitle;
        }

        public boolean hasCollapsedSubtitle() {
            return mCollapsedSubtitle != null;
        }

        public SlimVideoMetadataRenderer setExpandedSubtitle(TextRuns v) {
            mExpandedSubtitle = v;
            return this;
        }

        public TextRuns getExpandedSubtitle() {
            return mExpandedSubtitle;
        }

        public boolean hasExpandedSubtitle() {
            return mExpandedSubtitle != null;
        }

        public SlimVideoMetadataRenderer addButtons(SlimMetadataButton v) {
            // Null is refused here so that writeTo never hands a null element to writeMessage.
            if (v == null) throw new NullPointerException("buttons");
            mButtons.add(v);
            return this;
        }

        /**
         * This returns the backing list itself. Changes made through it are seen by writeTo and
         * getButtonsCount, and they bypass the null check in addButtons.
         */
        public List<SlimMetadataButton> getButtonsList() {
            return mButtons;
        }

        public int getButtonsCount() {
            return mButtons.size();
        }

        /**
         * An index outside 0 to getButtonsCount() - 1 throws IndexOutOfBoundsException from the
         * list.
         */
        public SlimMetadataButton getButtons(int index) {
            return mButtons.get(index);
        }

        public SlimVideoMetadataRenderer setOwner(SlimOwner v) {
            mOwner = v;
            return this;
        }

        public SlimOwner getOwner() {
            return mOwner;
        }

        public boolean hasOwner() {
            return mOwner != null;
        }

        public SlimVideoMetadataRenderer setDescription(TextRuns v) {
            mDescription = v;
            return this;
        }

        public TextRuns getDescription() {
            return mDescription;
        }

        public boolean hasDescription() {
            return mDescription != null;
        }

        public SlimVideoMetadataRenderer setVideoId(String v) {
            // Null is stored as the empty string, so getVideoId never returns null and writeTo can
            // call length() without a check.
            mVideoId = v == null ? "" : v;
            return this;
        }

        public String getVideoId() {
            return mVideoId;
        }

        @Override
        public void writeTo(ProtoWriter w) {
            // Fields are written in ascending field-number order. mergeFrom does not depend on
            // that order and accepts fields in any sequence.
            if (mTitle != null) {
                w.writeMessage(3, mTitle);
            }
            if (mCollapsedSubtitle != null) {
                w.writeMessage(4, mCollapsedSubtitle);
            }
            if (mExpandedSubtitle != null) {
                w.writeMessage(5, mExpandedSubtitle);
            }
            for (int i = 0; i < mButtons.size(); i++) {
                w.writeMessage(6, mButtons.get(i));
            }
            if (mOwner != null) {
                w.writeMessage(8, mOwner);
            }
            if (mDescription != null) {
                w.writeMessage(9, mDescription);
            }
            // An empty video id is treated as unset and is not written. An explicitly empty string
            // and an absent field therefore read back the same.
            if (mVideoId.length() > 0) {
                w.writeString(14, mVideoId);
            }
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                int tag = r.readTag();
                // The low three bits of a tag are the wire type and the rest is the field number.
                // For example, field 3 with wire type 2 is tag 26: 26 >>> 3 = 3 and 26 & 7 = 2.
                // The unsigned shift keeps the field number from picking up a sign bit.
                switch (tag >>> 3) {
                    case 3: {
                        // Every known field here is length-delimited (wire type 2). A known number
                        // that arrives with any other wire type is skipped like an unknown field
                        // rather than failing the parse, so the field keeps its earlier value.
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // A second occurrence of a singular message field merges into the first
                        // rather than replacing it. This is protobuf merge behaviour, and it
                        // relies on the object being created only once.
                        if (mTitle == null) mTitle = new TextRuns();
                        mTitle.mergeFrom(r.readMessage());
                        break;
                    }
                    case 4: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mCollapsedSubtitle == null) mCollapsedSubtitle = new TextRuns();
                        mCollapsedSubtitle.mergeFrom(r.readMessage());
                        break;
                    }
                    case 5: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mExpandedSubtitle == null) mExpandedSubtitle = new TextRuns();
                        mExpandedSubtitle.mergeFrom(r.readMessage());
                        break;
                    }
                    case 6: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // Repeated fields always append. Calling mergeFrom on a message that
                        // already holds buttons keeps the old ones and adds the parsed ones after
                        // them; it never clears the list.
                        SlimMetadataButton e = new SlimMetadataButton();
                        e.mergeFrom(r.readMessage());
                        mButtons.add(e);
                        break;
                    }
                    case 8: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mOwner == null) mOwner = new SlimOwner();
                        mOwner.mergeFrom(r.readMessage());
                        break;
                    }
                    case 9: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mDescription == null) mDescription = new TextRuns();
                        mDescription.mergeFrom(r.readMessage());
                        break;
                    }
                    case 14: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        // For string fields the last occurrence wins, because the value is
                        // replaced rather than merged.
                        mVideoId = r.readString();
                        break;
                    }
                    // Fields 1, 2, 7, 10 to 13, 15 and above, and any other number are consumed
                    // and dropped. writeTo does not reproduce them, so a parse and rewrite loses
                    // them.
                    default: r.skip(tag); break;
                }
            }
        }

        /**
         * This parses the whole array as one message. An empty array yields a message with every
         * field unset and no buttons, while a null array throws NullPointerException at
         * data.length.
         */
        public static SlimVideoMetadataRenderer parseFrom(byte[] data) throws IOException {
            SlimVideoMetadataRenderer m = new SlimVideoMetadataRenderer();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }
    }

    /**
     * This is a wrapper whose only content is a repeated owner renderer under one large field
     * number. Any other field is skipped.
     */
    public static final class SlimOwner extends ProtoMessage {
        private final List<SlimOwnerRenderer> mOwner = new ArrayList<>();

        public SlimOwner addOwner(SlimOwnerRenderer v) {
            if (v == null) throw new NullPointerException("owner");
            mOwner.add(v);
            return this;
        }

        public List<SlimOwnerRenderer> getOwnerList() {
            return mOwner;
        }

        public int getOwnerCount() {
            return mOwner.size();
        }

        public SlimOwnerRenderer getOwner(int index) {
            return mOwner.get(index);
        }

        @Override
        public void writeTo(ProtoWriter w) {
            for (int i = 0; i < mOwner.size(); i++) {
                // Each owner entry is written as its own field record under the same number, in
                // list order. mergeFrom reads them back in that order by appending.
                w.writeMessage(119170535, mOwner.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                int tag = r.readTag();
                switch (tag >>> 3) {
                    // Field 119170535 still fits the int tag: 119170535 << 3 | 2 = 953364282,
                    // which is below 2^31 - 1. Any field number below 2^28 keeps the tag positive
                    // for every wire type.
                    case 119170535: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        SlimOwnerRenderer e = new SlimOwnerRenderer();
                        e.mergeFrom(r.readMessage());
                        mOwner.add(e);
                        break;
                    }
                    default: r.skip(tag); break;
                }
            }
        }

        public static SlimOwner parseFrom(byte[] data) throws IOException {
            SlimOwner m = new SlimOwner();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * This holds the owner's avatar, title, navigation and subscribe container under fields 1
         * to 4. Each is null until it is set or parsed.
         */
        public static final class SlimOwnerRenderer extends ProtoMessage {
            private Thumbnails mAvatar;
            private TextRuns mTitle;
            private BrowseNavigation mNavigation;
            private SubscribeContainer mSubscribeButton;

            public SlimOwnerRenderer setAvatar(Thumbnails v) {
                mAvatar = v;
                return this;
            }

            public Thumbnails getAvatar() {
                return mAvatar;
            }

            public boolean hasAvatar() {
                return mAvatar != null;
            }

            public SlimOwnerRenderer setTitle(TextRuns v) {
                mTitle = v;
                return this;
            }

            public TextRuns getTitle() {
                return mTitle;
            }

            public boolean hasTitle() {
                return mTitle != null;
            }

            public SlimOwnerRenderer setNavigation(BrowseNavigation v) {
                mNavigation = v;
                return this;
            }

            public BrowseNavigation getNavigation() {
                return mNavigation;
            }

            public boolean hasNavigation() {
                return mNavigation != null;
            }

            public SlimOwnerRenderer setSubscribeButton(SubscribeContainer v) {
                mSubscribeButton = v;
                return this;
            }

            public SubscribeContainer getSubscribeButton() {
                return mSubscribeButton;
            }

            public boolean hasSubscribeButton() {
                return mSubscribeButton != null;
            }

            @Override
            public void writeTo(ProtoWriter w) {
                if (mAvatar != null) {
                    w.writeMessage(1, mAvatar);
                }
                if (mTitle != null) {
                    w.writeMessage(2, mTitle);
                }
                if (mNavigation != null) {
                    w.writeMessage(3, mNavigation);
                }
                if (mSubscribeButton != null) {
                    w.writeMessage(4, mSubscribeButton);
                }
            }

            @Override
            public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    switch (tag >>> 3) {
                        case 1: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            if (mAvatar == null) mAvatar = new Thumbnails();
                            mAvatar.mergeFrom(r.readMessage());
                            break;
                        }
                        case 2: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            if (mTitle == null) mTitle = new TextRuns();
                            mTitle.mergeFrom(r.readMessage());
                            break;
                        }
                        case 3: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            if (mNavigation == null) mNavigation = new BrowseNavigation();
                            mNavigation.mergeFrom(r.readMessage());
                            break;
                        }
                        case 4: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            if (mSubscribeButton == null) mSubscribeButton = new SubscribeContainer();
                            mSubscribeButton.mergeFrom(r.readMessage());
                            break;
                        }
                        default: r.skip(tag); break;
                    }
                }
            }

            public static SlimOwnerRenderer parseFrom(byte[] data) throws IOException {
                SlimOwnerRenderer m = new SlimOwnerRenderer();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

            /**
             * This wrapper holds subscribe button contents of a type defined in
             * AuthorRendererData, repeated under field 55419609.
             */
            public static final class SubscribeContainer extends ProtoMessage {
                private final List<AuthorRendererData.SubscribeButtonData.SubContents> mButton = new ArrayList<>();

                public SubscribeContainer addButton(AuthorRendererData.SubscribeButtonData.SubContents v) {
                    if (v == null) throw new NullPointerException("button");
                    mButton.add(v);
                    return this;
                }

                public List<AuthorRendererData.SubscribeButtonData.SubContents> getButtonList() {
                    return mButton;
                }

                public int getButtonCount() {
                    return mButton.size();
                }

                public AuthorRendererData.SubscribeButtonData.SubContents getButton(int index) {
                    return mButton.get(index);
                }

                @Override
                public void writeTo(ProtoWriter w) {
                    for (int i = 0; i < mButton.size(); i++) {
                        w.writeMessage(55419609, mButton.get(i));
                    }
                }

                @Override
                public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        switch (tag >>> 3) {
                            case 55419609: {
                                if ((tag & 7) != 2) { r.skip(tag); break; }
                                // A fresh element is built for each occurrence, so two records
                                // with this field number produce two list entries rather than one
                                // merged entry.
                                AuthorRendererData.SubscribeButtonData.SubContents e = new AuthorRendererData.SubscribeButtonData.SubContents();
                                e.mergeFrom(r.readMessage());
                                mButton.add(e);
                                break;
                            }
                            default: r.skip(tag); break;
                        }
                    }
                }

                public static SubscribeContainer parseFrom(byte[] data) throws IOException {
                    SubscribeContainer m = new SubscribeContainer();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }
            }
        }
    }

    /**
     * This is a wrapper holding a repeated button renderer under field 124608017. It is the
     * element type of SlimVideoMetadataRenderer's field 6.
     */
    public static final class SlimMetadataButton extends ProtoMessage {
        private final List<SlimMetadataButtonRenderer> mButton = new ArrayList<>();

        public SlimMetadataButton addButton(SlimMetadataButtonRenderer v) {
            if (v == null) throw new NullPointerException("button");
            mButton.add(v);
            return this;
        }

        public List<SlimMetadataButtonRenderer> getButtonList() {
            return mButton;
        }

        public int getButtonCount() {
            return mButton.size();
        }

        public SlimMetadataButtonRenderer getButton(int index) {
            return mButton.get(index);
        }

        @Override
        public void writeTo(ProtoWriter w) {
            for (int i = 0; i < mButton.size(); i++) {
                w.writeMessage(124608017, mButton.get(i));
            }
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                int tag = r.readTag();
                switch (tag >>> 3) {
                    case 124608017: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        SlimMetadataButtonRenderer e = new SlimMetadataButtonRenderer();
                        e.mergeFrom(r.readMessage());
                        mButton.add(e);
                        break;
                    }
                    default: r.skip(tag); break;
                }
            }
        }

        public static SlimMetadataButton parseFrom(byte[] data) throws IOException {
            SlimMetadataButton m = new SlimMetadataButton();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * This holds at most one button container under field 22. Repeated occurrences of field 22
         * merge into the same container.
         */
        public static final class SlimMetadataButtonRenderer extends ProtoMessage {
            private ButtonContainer mButton;

            public SlimMetadataButtonRenderer setButton(ButtonContainer v) {
                mButton = v;
                return this;
            }

            public ButtonContainer getButton() {
                return mButton;
            }

            public boolean hasButton() {
                return mButton != null;
            }

            @Override
            public void writeTo(ProtoWriter w) {
                if (mButton != null) {
                    w.writeMessage(22, mButton);
                }
            }

            @Override
            public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    switch (tag >>> 3) {
                        case 22: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            if (mButton == null) mButton = new ButtonContainer();
                            mButton.mergeFrom(r.readMessage());
                            break;
                        }
                        default: r.skip(tag); break;
                    }
                }
            }

            public static SlimMetadataButtonRenderer parseFrom(byte[] data) throws IOException {
                SlimMetadataButtonRenderer m = new SlimMetadataButtonRenderer();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

            /**
             * This is one more wrapping level: the button renderer sits under field 65153809 and
             * merges across repeated occurrences.
             */
            public static final class ButtonContainer extends ProtoMessage {
                private ButtonRenderer mButton;

                public ButtonContainer setButton(ButtonRenderer v) {
                    mButton = v;
                    return this;
                }

                public ButtonRenderer getButton() {
                    return mButton;
                }

                public boolean hasButton() {
                    return mButton != null;
                }

                @Override
                public void writeTo(ProtoWriter w) {
                    if (mButton != null) {
                        w.writeMessage(65153809, mButton);
                    }
                }

                @Override
                public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        switch (tag >>> 3) {
                            case 65153809: {
                                if ((tag & 7) != 2) { r.skip(tag); break; }
                                if (mButton == null) mButton = new ButtonRenderer();
                                mButton.mergeFrom(r.readMessage());
                                break;
                            }
                            default: r.skip(tag); break;
                        }
                    }
                }

                public static ButtonContainer parseFrom(byte[] data) throws IOException {
                    ButtonContainer m = new ButtonContainer();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }
            }
        }
    }

    /**
     * This holds an optional share intent under field 106983893, which is written only when it is
     * set.
     */
    public static final class ButtonEndpoint extends ProtoMessage {
        private ShareIntent mShare;

        public ButtonEndpoint setShare(ShareIntent v) {
            mShare = v;
            return this;
        }

        public ShareIntent getShare() {
            return mShare;
        }

        public boolean hasShare() {
            return mShare != null;
        }

        @Override
        public void writeTo(ProtoWriter w) {
            if (mShare != null) {
                w.writeMessage(106983893, mShare);
            }
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                int tag = r.readTag();
                switch (tag >>> 3) {
                    case 106983893: {
                        if ((tag & 7) != 2) { r.skip(tag); break; }
                        if (mShare == null) mShare = new ShareIntent();
                        mShare.mergeFrom(r.readMessage());
                        break;
                    }
                    default: r.skip(tag); break;
                }
            }
        }

        public static ButtonEndpoint parseFrom(byte[] data) throws IOException {
            ButtonEndpoint m = new ButtonEndpoint();
            m.mergeFrom(new ProtoReader(data, 0, data.length));
            return m;
        }

        /**
         * This holds repeated key-value extras under field 1, a type string under field 2 and a
         * chooser title under field 4. Field 3 is skipped when read and is never written.
         */
        public static final class ShareIntent extends ProtoMessage {
            private final List<Extra> mExtras = new ArrayList<>();
            private String mType = "";
            private String mChooserTitle = "";

            public ShareIntent addExtras(Extra v) {
                if (v == null) throw new NullPointerException("extras");
                mExtras.add(v);
                return this;
            }

            public List<Extra> getExtrasList() {
                return mExtras;
            }

            public int getExtrasCount() {
                return mExtras.size();
            }

            public Extra getExtras(int index) {
                return mExtras.get(index);
            }

            public ShareIntent setType(String v) {
                mType = v == null ? "" : v;
                return this;
            }

            public String getType() {
                return mType;
            }

            public ShareIntent setChooserTitle(String v) {
                mChooserTitle = v == null ? "" : v;
                return this;
            }

            public String getChooserTitle() {
                return mChooserTitle;
            }

            @Override
            public void writeTo(ProtoWriter w) {
                for (int i = 0; i < mExtras.size(); i++) {
                    w.writeMessage(1, mExtras.get(i));
                }
                // Like the video id, an empty type or chooser title is left out on write. Setters
                // turn null into the empty string, so null is also left out.
                if (mType.length() > 0) {
                    w.writeString(2, mType);
                }
                if (mChooserTitle.length() > 0) {
                    w.writeString(4, mChooserTitle);
                }
            }

            @Override
            public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    switch (tag >>> 3) {
                        case 1: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            // Each extra record becomes a separate entry, even when two records
                            // carry the same key. No de-duplication happens on read or on write.
                            Extra e = new Extra();
                            e.mergeFrom(r.readMessage());
                            mExtras.add(e);
                            break;
                        }
                        case 2: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            mType = r.readString();
                            break;
                        }
                        case 4: {
                            if ((tag & 7) != 2) { r.skip(tag); break; }
                            mChooserTitle = r.readString();
                            break;
                        }
                        default: r.skip(tag); break;
                    }
                }
            }

            public static ShareIntent parseFrom(byte[] data) throws IOException {
                ShareIntent m = new ShareIntent();
                m.mergeFrom(new ProtoReader(data, 0, data.length));
                return m;
            }

            /**
             * This is one key-value pair under fields 1 and 2. Both default to the empty string
             * and are never null.
             */
            public static final class Extra extends ProtoMessage {
                private String mKey = "";
                private String mValue = "";

                public Extra setKey(String v) {
                    mKey = v == null ? "" : v;
                    return this;
                }

                public String getKey() {
                    return mKey;
                }

                public Extra setValue(String v) {
                    mValue = v == null ? "" : v;
                    return this;
                }

                public String getValue() {
                    return mValue;
                }

                @Override
                public void writeTo(ProtoWriter w) {
                    // An empty key or value is omitted. An extra with both empty writes zero
                    // bytes, yet ShareIntent still emits a zero-length field 1 record for it, so
                    // it survives as a list entry.
                    if (mKey.length() > 0) {
                        w.writeString(1, mKey);
                    }
                    if (mValue.length() > 0) {
                        w.writeString(2, mValue);
                    }
                }

                @Override
                public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        switch (tag >>> 3) {
                            case 1: {
                                if ((tag & 7) != 2) { r.skip(tag); break; }
                                // A repeated key or value field inside one extra replaces the
                                // earlier one; the last occurrence is kept.
                                mKey = r.readString();
                                break;
                            }
                            case 2: {
                                if ((tag & 7) != 2) { r.skip(tag); break; }
                                mValue = r.readString();
                                break;
                            }
                            default: r.skip(tag); break;
                        }
                    }
                }

                public static Extra parseFrom(byte[] data) throws IOException {
                    Extra m = new Extra();
                    m.mergeFrom(new ProtoReader(data, 0, data.length));
                    return m;
                }
            }
        }
    }

}
