package com.galnelin.proxy.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written message classes for the protobuf wire format. When reading, each class skips
 * unknown field numbers, and known numbers that arrive with the wrong wire type, instead of
 * failing. When writing, each class emits only the fields that are set.
 */
public final class AndroidFullNextProto {

    /**
     * Holds one string at field 4. Null and "" behave the same: neither is written, and a message
     * without field 4 reads back as "".
     */
    public static final class SimpleText extends ProtoMessage {
        private String mText = "";
        /**
         * Null is normalised to "" so writeTo and getText never see null.
         */
        public SimpleText setText(String t) { mText = (t == null) ? "" : t; return this; }

        public String getText() {
            return mText;
        }
        @Override public void writeTo(ProtoWriter w) {
            // Empty text is omitted from the output, so "" round-trips as an absent field.
            if (mText.length() > 0) w.writeString(4, mText);
        }
        @Override public void mergeFrom(ProtoReader r) throws IOException {
            while (r.hasMore()) {
                int tag = r.readTag();
                // The field number sits above the low three bits and the wire type is in them. For
                // example, field 4 with wire type 2 arrives as tag 34 (4 << 3 | 2), and 34 >>> 3 =
                // 4, 34 & 7 = 2. The unsigned shift keeps the field number non-negative even if
                // the tag's top bit is set.
                int field = tag >>> 3;
                int wt = tag & 7;
                switch (field) {
                    case 4:
                        // Wire type 2 is length-delimited. Any other type at this number is passed
                        // to skip with the whole tag, and mText keeps its previous value.
                        if (wt != 2) { r.skip(tag); break; }
                        // If field 4 occurs more than once, each read overwrites, so the last
                        // occurrence wins.
                        mText = r.readString();
                        break;
                    default: r.skip(tag);
                }
            }
        }
        /**
         * Parses the whole array as one message. An empty array gives a message with default
         * values, and a null array throws at d.length.
         */
        public static SimpleText parseFrom(byte[] d) throws IOException {
            SimpleText m = new SimpleText();
            m.mergeFrom(new ProtoReader(d, 0, d.length));
            return m;
        }
    }

    public static final class VideoMetadataRenderer extends ProtoMessage {
        private String mVideoId = "";

        /**
         * Only field 65153809 is handled here, as a repeated Container. With wire type 2 its tag
         * is 65153809 << 3 | 2 = 521230474, which still fits in a positive int.
         */
        public static final class VideoActions extends ProtoMessage {
            /**
             * List order is wire order, and writeTo emits the entries in the same order.
             */
            private final List<Container> mC = new ArrayList<>();

            /**
             * Container handles field 3 (varint), field 5 (TextRuns), and repeated messages at
             * fields 8, 10 and 19.
             */
            public static final class Container extends ProtoMessage {
                private int mInt3 = 0;
                /**
                 * Only hasInt3 decides whether field 3 is written, because mInt3 alone cannot tell
                 * 0 from unset.
                 */
                private boolean hasInt3;
                private TextRuns mActionName;
                private final List<Pb8> mProto8 = new ArrayList<>();

                private final List<Pb10> mProto10 = new ArrayList<>();
                private final List<Pb19> mProto19 = new ArrayList<>();

                /**
                 * Setting 0 still marks the field present, so writeTo emits an explicit 0.
                 */
                public Container setInt3(int v) { mInt3 = v; hasInt3 = true; return this; }

                public int getInt3() {
                    return mInt3;
                }

                public boolean hasInt3() {
                    return hasInt3;
                }
                /**
                 * Passing null clears field 5, and writeTo then omits it.
                 */
                public Container setActionName(TextRuns m) { this.mActionName = m; return this; }

                public TextRuns getActionName() {
                    return mActionName;
                }

                public boolean hasActionName() {
                    return mActionName != null;
                }
                /**
                 * Null is rejected here so every entry writeTo walks is a real message.
                 */
                public Container addProto8(Pb8 m) {
                    if (m == null) throw new NullPointerException("proto8");
                    mProto8.add(m);
                    return this;
                }

                /**
                 * Returns the backing list, not a copy. Changes made through it change what
                 * writeTo emits.
                 */
                public List<Pb8> getProto8List() {
                    return mProto8;
                }
                public int getProto8Count() {
                    return mProto8.size();
                }

                public Pb8 getProto8(int i) {
                    return mProto8.get(i);
                }
                public Container addProto10(Pb10 m) {
                    if (m == null) throw new NullPointerException("proto10");
                    mProto10.add(m);
                    return this;
                }

                public List<Pb10> getProto10List() {
                    return mProto10;
                }
                public int getProto10Count() {
                    return mProto10.size();
                }

                public Pb10 getProto10(int i) {
                    return mProto10.get(i);
                }
                public Container addProto19(Pb19 m) {
                    if (m == null) throw new NullPointerException("proto19");
                    mProto19.add(m);
                    return this;
                }

                public List<Pb19> getProto19List() {
                    return mProto19;
                }
                public int getProto19Count() {
                    return mProto19.size();
                }

                public Pb19 getProto19(int i) {
                    return mProto19.get(i);
                }

                /**
                 * Fields are written in ascending number order. Each repeated field writes one
                 * tagged message per element, in list order, and an empty list writes nothing.
                 */
                @Override public void writeTo(ProtoWriter w) {
                    if (hasInt3) w.writeInt32(3, mInt3);
                    if (mActionName != null) w.writeMessage(5, mActionName);
                    for (int i = 0; i < mProto8.size(); i++) w.writeMessage(8, mProto8.get(i));
                    for (int i = 0; i < mProto10.size(); i++) w.writeMessage(10, mProto10.get(i));
                    for (int i = 0; i < mProto19.size(); i++) w.writeMessage(19, mProto19.get(i));
                }
                @Override public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        int field = tag >>> 3;
                        int wt = tag & 7;
                        switch (field) {
                            case 3:
                                // Wire type 0 is varint. On a mismatch the field is skipped and
                                // both mInt3 and hasInt3 keep their previous values.
                                if (wt != 0) { r.skip(tag); break; }
                                mInt3 = r.readInt32();
                                hasInt3 = true;
                                break;
                            case 5:
                                if (wt != 2) { r.skip(tag); break; }
                                // A second field 5 merges into the existing TextRuns instead of
                                // replacing it.
                                if (mActionName == null) mActionName = new TextRuns();
                                mActionName.mergeFrom(r.readMessage());
                                break;
                            case 8: {
                                if (wt != 2) { r.skip(tag); break; }
                                // Each occurrence of field 8 becomes its own list element. Nothing
                                // is merged across occurrences, so duplicates are kept.
                                Pb8 m = new Pb8();
                                m.mergeFrom(r.readMessage());
                                mProto8.add(m);
                                break;
                            }
                            case 10: {
                                if (wt != 2) { r.skip(tag); break; }
                                Pb10 m = new Pb10();
                                m.mergeFrom(r.readMessage());
                                mProto10.add(m);
                                break;
                            }
                            case 19: {
                                if (wt != 2) { r.skip(tag); break; }
                                Pb19 m = new Pb19();
                                m.mergeFrom(r.readMessage());
                                mProto19.add(m);
                                break;
                            }
                            default: r.skip(tag);
                        }
                    }
                }
                public static Container parseFrom(byte[] d) throws IOException {
                    Container m = new Container();
                    m.mergeFrom(new ProtoReader(d, 0, d.length));
                    return m;
                }

                /**
                 * Holds only a repeated TargetDataEntry at field 49706687, whose tag with wire
                 * type 2 is 397653498.
                 */
                public static final class Pb19 extends ProtoMessage {
                    private final List<TargetDataEntry> mTargetEntry = new ArrayList<>();

                    /**
                     * Holds one NavigationData at field 2. If field 2 occurs again, it merges into
                     * the same instance.
                     */
                    public static final class TargetDataEntry extends ProtoMessage {
                        private NavigationData mTargetId;
                        public TargetDataEntry setTargetId(NavigationData v) { mTargetId = v; return this; }

                        public NavigationData getTargetId() {
                            return mTargetId;
                        }

                        public boolean hasTargetId() {
                            return mTargetId != null;
                        }
                        @Override public void writeTo(ProtoWriter w) {
                            if (mTargetId != null) w.writeMessage(2, mTargetId);
                        }
                        @Override public void mergeFrom(ProtoReader r) throws IOException {
                            while (r.hasMore()) {
                                int tag = r.readTag();
                                int field = tag >>> 3;
                                int wt = tag & 7;
                                switch (field) {
                                    case 2:
                                        if (wt != 2) { r.skip(tag); break; }
                                        if (mTargetId == null) mTargetId = new NavigationData();
                                        mTargetId.mergeFrom(r.readMessage());
                                        break;
                                    default: r.skip(tag);
                                }
                            }
                        }
                        public static TargetDataEntry parseFrom(byte[] d) throws IOException {
                            TargetDataEntry m = new TargetDataEntry();
                            m.mergeFrom(new ProtoReader(d, 0, d.length));
                            return m;
                        }
                    }

                    public Pb19 addTargetEntry(TargetDataEntry t) {
                        if (t == null) throw new NullPointerException("targetEntry");
                        mTargetEntry.add(t);
                        return this;
                    }

                    public List<TargetDataEntry> getTargetEntryList() {
                        return mTargetEntry;
                    }
                    public int getTargetEntryCount() {
                        return mTargetEntry.size();
                    }

                    public TargetDataEntry getTargetEntry(int i) {
                        return mTargetEntry.get(i);
                    }

                    @Override public void writeTo(ProtoWriter w) {
                        for (int i = 0; i < mTargetEntry.size(); i++) {
                            // This number must stay equal to the case label in mergeFrom, or the
                            // entries will be skipped when read back.
                            w.writeMessage(49706687, mTargetEntry.get(i));
                        }
                    }
                    @Override public void mergeFrom(ProtoReader r) throws IOException {
                        while (r.hasMore()) {
                            int tag = r.readTag();
                            int field = tag >>> 3;
                            int wt = tag & 7;
                            switch (field) {
                                case 49706687: {
                                    if (wt != 2) { r.skip(tag); break; }
                                    TargetDataEntry e = new TargetDataEntry();
                                    e.mergeFrom(r.readMessage());
                                    mTargetEntry.add(e);
                                    break;
                                }
                                default: r.skip(tag);
                            }
                        }
                    }
                    public static Pb19 parseFrom(byte[] d) throws IOException {
                        Pb19 m = new Pb19();
                        m.mergeFrom(new ProtoReader(d, 0, d.length));
                        return m;
                    }
                }

                /**
                 * Holds one string at field 2. Null is stored as "", and "" is not written.
                 */
                public static final class Pb10 extends ProtoMessage {
                    private String mActionName = "";
                    public Pb10 setActionName(String s) { mActionName = (s == null) ? "" : s; return this; }

                    public String getActionName() {
                        return mActionName;
                    }
                    @Override public void writeTo(ProtoWriter w) {
                        if (mActionName.length() > 0) w.writeString(2, mActionName);
                    }
                    @Override public void mergeFrom(ProtoReader r) throws IOException {
                        while (r.hasMore()) {
                            int tag = r.readTag();
                            int field = tag >>> 3;
                            int wt = tag & 7;
                            switch (field) {
                                case 2:
                                    if (wt != 2) { r.skip(tag); break; }
                                    mActionName = r.readString();
                                    break;
                                default: r.skip(tag);
                            }
                        }
                    }
                    public static Pb10 parseFrom(byte[] d) throws IOException {
                        Pb10 m = new Pb10();
                        m.mergeFrom(new ProtoReader(d, 0, d.length));
                        return m;
                    }
                }

                /**
                 * Holds one varint at field 1 with explicit presence, so setInt1(0) still writes
                 * field 1.
                 */
                public static final class Pb8 extends ProtoMessage {
                    private int mInt1 = 0;
                    private boolean hasInt1;
                    public Pb8 setInt1(int v) { mInt1 = v; hasInt1 = true; return this; }

                    public int getInt1() {
                        return mInt1;
                    }

                    public boolean hasInt1() {
                        return hasInt1;
                    }
                    @Override public void writeTo(ProtoWriter w) {
                        if (hasInt1) w.writeInt32(1, mInt1);
                    }
                    @Override public void mergeFrom(ProtoReader r) throws IOException {
                        while (r.hasMore()) {
                            int tag = r.readTag();
                            int field = tag >>> 3;
                            int wt = tag & 7;
                            switch (field) {
                                case 1:
                                    if (wt != 0) { r.skip(tag); break; }
                                    // If field 1 occurs more than once, the last value wins.
                                    mInt1 = r.readInt32();
                                    hasInt1 = true;
                                    break;
                                default: r.skip(tag);
                            }
                        }
                    }
                    public static Pb8 parseFrom(byte[] d) throws IOException {
                        Pb8 m = new Pb8();
                        m.mergeFrom(new ProtoReader(d, 0, d.length));
                        return m;
                    }
                }
            }
            public VideoActions addC(Container c) {
                if (c == null) throw new NullPointerException("c");
                mC.add(c);
                return this;
            }

            public List<Container> getCList() {
                return mC;
            }
            public int getCCount() {
                return mC.size();
            }

            public Container getC(int i) {
                return mC.get(i);
            }

            @Override public void writeTo(ProtoWriter w) {
                for (int i = 0; i < mC.size(); i++) {
                    // This number must match the case label in mergeFrom, or written data will not
                    // read back into mC.
                    w.writeMessage(65153809, mC.get(i));
                }
            }
            @Override public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    int field = tag >>> 3;
                    int wt = tag & 7;
                    switch (field) {
                        case 65153809: {
                            if (wt != 2) { r.skip(tag); break; }
                            Container c = new Container();
                            c.mergeFrom(r.readMessage());
                            mC.add(c);
                            break;
                        }
                        default: r.skip(tag);
                    }
                }
            }
            public static VideoActions parseFrom(byte[] d) throws IOException {
                VideoActions m = new VideoActions();
                m.mergeFrom(new ProtoReader(d, 0, d.length));
                return m;
            }
        }

        /**
         * Holds only a repeated Unk1 at field 71271859, whose tag with wire type 2 is 570174874.
         */
        public static final class PbVarious25 extends ProtoMessage {
            private final List<Unk1> mUnk = new ArrayList<>();

            /**
             * The value is stored at field 2, not field 1, and writeTo and mergeFrom both use 2.
             */
            public static final class Unk1 extends ProtoMessage {
                private int mInt1 = 0;
                private boolean hasInt1;
                public Unk1 setInt1(int v) { mInt1 = v; hasInt1 = true; return this; }

                public int getInt1() {
                    return mInt1;
                }

                public boolean hasInt1() {
                    return hasInt1;
                }
                @Override public void writeTo(ProtoWriter w) {
                    if (hasInt1) w.writeInt32(2, mInt1);
                }
                @Override public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        int field = tag >>> 3;
                        int wt = tag & 7;
                        switch (field) {
                            case 2:
                                if (wt != 0) { r.skip(tag); break; }
                                mInt1 = r.readInt32();
                                hasInt1 = true;
                                break;
                            default: r.skip(tag);
                        }
                    }
                }
                public static Unk1 parseFrom(byte[] d) throws IOException {
                    Unk1 m = new Unk1();
                    m.mergeFrom(new ProtoReader(d, 0, d.length));
                    return m;
                }
            }

            public PbVarious25 addUnk(Unk1 u) {
                if (u == null) throw new NullPointerException("unk");
                mUnk.add(u);
                return this;
            }

            public List<Unk1> getUnkList() {
                return mUnk;
            }
            public int getUnkCount() {
                return mUnk.size();
            }

            public Unk1 getUnk(int i) {
                return mUnk.get(i);
            }

            @Override public void writeTo(ProtoWriter w) {
                for (int i = 0; i < mUnk.size(); i++) w.writeMessage(71271859, mUnk.get(i));
            }
            @Override public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    int field = tag >>> 3;
                    int wt = tag & 7;
                    switch (field) {
                        case 71271859: {
                            if (wt != 2) { r.skip(tag); break; }
                            Unk1 u = new Unk1();
                            u.mergeFrom(r.readMessage());
                            mUnk.add(u);
                            break;
                        }
                        default: r.skip(tag);
                    }
                }
            }
            public static PbVarious25 parseFrom(byte[] d) throws IOException {
                PbVarious25 m = new PbVarious25();
                m.mergeFrom(new ProtoReader(d, 0, d.length));
                return m;
            }
        }

        /**
         * Holds only a repeated PbVarious at field 60091038.
         */
        public static final class PbVarious13 extends ProtoMessage {
            private final List<PbVarious> mPb = new ArrayList<>();

            /**
             * Field 1 is a TextRuns message, not a string. Fields 2, 3, 13 and 23 are varints,
             * each with its own presence flag. Fields 4 and 5 are repeated SimpleText.
             */
            public static final class PbVarious extends ProtoMessage {
                private TextRuns mVideoId;
                private int mInt2=0, mInt3=0;
                private boolean hasInt2, hasInt3;
                /**
                 * mCount1 and mCount2 share a type but not a field number (4 and 5), so mixing
                 * them up swaps what goes on the wire.
                 */
                private final List<SimpleText> mCount1 = new ArrayList<>();
                private final List<SimpleText> mCount2 = new ArrayList<>();
                private int mInt13 = 0, mInt23 = 0;
                private boolean hasInt13, hasInt23;

                /**
                 * Passing null clears field 1, and writeTo then omits it.
                 */
                public PbVarious setVideoId(TextRuns m) { mVideoId = m; return this; }

                public TextRuns getVideoId() {
                    return mVideoId;
                }

                public boolean hasVideoId() {
                    return mVideoId != null;
                }
                public PbVarious setInt2(int v) { mInt2 = v; hasInt2 = true; return this; }

                public int getInt2() {
                    return mInt2;
                }

                public boolean hasInt2() {
                    return hasInt2;
                }
                public PbVarious setInt3(int v) { mInt3 = v; hasInt3 = true; return this; }

                public int getInt3() {
                    return mInt3;
                }

                public boolean hasInt3() {
                    return hasInt3;
                }
                public PbVarious addCount1(SimpleText s) {
                    if (s == null) throw new NullPointerException("count1");
                    mCount1.add(s);
                    return this;
                }

                public List<SimpleText> getCount1List() {
                    return mCount1;
                }

                public int getCount1Count() {
                    return mCount1.size();
                }

                public SimpleText getCount1(int i) {
                    return mCount1.get(i);
                }

                public PbVarious addCount2(SimpleText s) {
                    if (s == null) throw new NullPointerException("count2");
                    mCount2.add(s);
                    return this;
                }

                public List<SimpleText> getCount2List() {
                    return mCount2;
                }
                public int getCount2Count() {
                    return mCount2.size();
                }

                public SimpleText getCount2(int i) {
                    return mCount2.get(i);
                }

                public PbVarious setInt13(int v) {
                    mInt13 = v;
                    hasInt13 = true;
                    return this;
                }

                public int getInt13() {
                    return mInt13;
                }

                public boolean hasInt13() {
                    return hasInt13;
                }
                public PbVarious setInt23(int v) {
                    mInt23 = v;
                    hasInt23 = true;
                    return this;
                }

                public int getInt23() {
                    return mInt23;
                }

                public boolean hasInt23() {
                    return hasInt23;
                }

                /**
                 * Fields are written in ascending number order. Each presence flag is checked on
                 * its own, so any subset of the varints can be written, including zeros.
                 */
                @Override public void writeTo(ProtoWriter w) {
                    if (mVideoId != null) w.writeMessage(1, mVideoId);
                    if (hasInt2) w.writeInt32(2, mInt2);
                    if (hasInt3) w.writeInt32(3, mInt3);
                    for (int i = 0; i < mCount1.size(); i++) w.writeMessage(4, mCount1.get(i));
                    for (int i = 0; i < mCount2.size(); i++) w.writeMessage(5, mCount2.get(i));
                    if (hasInt13) w.writeInt32(13, mInt13);
                    if (hasInt23) w.writeInt32(23, mInt23);
                }
                @Override public void mergeFrom(ProtoReader r) throws IOException {
                    while (r.hasMore()) {
                        int tag = r.readTag();
                        int field = tag >>> 3;
                        int wt = tag & 7;
                        switch (field) {
                            case 1:
                                if (wt != 2) { r.skip(tag); break; }
                                // A repeated field 1 merges into the same TextRuns instance.
                                if (mVideoId == null) mVideoId = new TextRuns();
                                mVideoId.mergeFrom(r.readMessage());
                                break;
                            case 2:
                                if (wt != 0) { r.skip(tag); break; }
                                mInt2 = r.readInt32();
                                hasInt2 = true;
                                break;
                            case 3:
                                if (wt != 0) { r.skip(tag); break; }
                                mInt3 = r.readInt32();
                                hasInt3 = true;
                                break;
                            case 4: {
                                if (wt != 2) { r.skip(tag); break; }
                                // Each field 4 becomes a new SimpleText appended to mCount1, in
                                // wire order.
                                SimpleText s = new SimpleText(); s.mergeFrom(r.readMessage());
                                mCount1.add(s);
                                break;
                            }
                            case 5: {
                                if (wt != 2) { r.skip(tag); break; }
                                // Same as field 4, but the result goes to mCount2.
                                SimpleText s = new SimpleText(); s.mergeFrom(r.readMessage());
                                mCount2.add(s);
                                break;
                            }
                            case 13:
                                if (wt != 0) { r.skip(tag); break; }
                                mInt13 = r.readInt32();
                                hasInt13 = true;
                                break;
                            case 23:
                                if (wt != 0) { r.skip(tag); break; }
                                mInt23 = r.readInt32();
                                hasInt23 = true;
                                break;
                            default: r.skip(tag);
                        }
                    }
                }
                public static PbVarious parseFrom(byte[] d) throws IOException {
                    PbVarious m = new PbVarious();
                    m.mergeFrom(new ProtoReader(d, 0, d.length));
                    return m;
                }
            }

            public PbVarious13 addPb(PbVarious p) {
                if (p == null) throw new NullPointerException("pb");
                mPb.add(p);
                return this;
            }
            public List<PbVarious> getPbList() {
                return mPb;
            }

            public int getPbCount() {
                return mPb.size();
            }

            public PbVarious getPb(int i) {
                return mPb.get(i);
            }

            @Override public void writeTo(ProtoWriter w) {
                for (int i = 0; i < mPb.size(); i++) w.writeMessage(60091038, mPb.get(i));
            }
            @Override public void mergeFrom(ProtoReader r) throws IOException {
                while (r.hasMore()) {
                    int tag = r.readTag();
                    int field = tag >>> 3;
                    int wt = tag & 7;
                    switch (field) {
                        case 60091038: {
                            if (wt != 2) { r.skip(tag); break; }
                            PbVarious p = new PbVarious();
                            p.mergeFrom(r.readMessage());
                            mPb.add(p);
                            break;
                        }
                        default: r.skip(tag);
                    }
                }
            }
            public static PbVarious13 parseFrom(byte[] d) throws IOException {
                PbVarious13 m = new PbVarious13();
                m.mergeFrom(new ProtoReader(d, 0, d.length));
                return m;
            }
        }
    }
}
