/*
 * Defines two hand-written protobuf messages, a search request parameter message and its nested
 * filter message, plus int constant holders for their enum-like fields. Each scalar field keeps a
 * value and a presence flag, which is set by its setter or by parsing. writeTo emits only present
 * fields, in increasing field-number order, through ProtoWriter. mergeFrom reads tags from a
 * ProtoReader and stores a field only when its wire type matches; unknown numbers and mismatched
 * wire types are skipped. parseFrom runs mergeFrom on a fresh instance. The filter is written
 * through ProtoWriter.writeMessage and read through a child reader from readMessage.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;

/** Search request parameter protobuf messages. */
public final class SearchRequestParamsProto {

    /**
     * Private constructor; the outer class only groups the nested types.
     */
    private SearchRequestParamsProto() {
    }

    public static final class SearchRequestParams extends ProtoMessage {
        /**
         * getSort returns this default until a value is set. An unset sort is not serialized, even
         * though its value equals RELEVANCE.
         */
        private int mSort = Sort.RELEVANCE;
        /**
         * Presence is kept apart from the value, so setting sort to 0 explicitly still writes
         * field 1.
         */
        private boolean hasSort;
        /**
         * Null means absent; the nested message tracks presence by null rather than by a flag.
         */
        private Filter mFilter;
        private int mIndex = 0;
        private boolean hasIndex;
        /**
         * Defaults to the empty string so the getter never returns null.
         */
        private String mSomething = "";
        private boolean hasSomething;

        /**
         * Accepts any int; there is no check against the Sort constants.
         */
        public SearchRequestParams setSort(int value) {
            mSort = value;
            hasSort = true;
            return this;
        }

        public int getSort() {
            return mSort;
        }

        public boolean hasSort() {
            return hasSort;
        }

        /**
         * Passing null clears the filter so field 2 is no longer written. The reference is stored
         * as given, so later changes to that Filter object appear when this message is written.
         */
        public SearchRequestParams setFilter(Filter value) {
            mFilter = value;
            return this;
        }

        public Filter getFilter() {
            return mFilter;
        }

        public boolean hasFilter() {
            return mFilter != null;
        }

        /**
         * Any int is stored and marked present, including 0.
         */
        public SearchRequestParams setIndex(int value) {
            mIndex = value;
            hasIndex = true;
            return this;
        }

        public int getIndex() {
            return mIndex;
        }

        public boolean hasIndex() {
            return hasIndex;
        }

        /**
         * Null is stored as the empty string but still marks the field present, so an empty field
         * 61 is written.
         */
        public SearchRequestParams setSomething(String value) {
            mSomething = value == null ? "" : value;
            hasSomething = true;
            return this;
        }

        public String getSomething() {
            return mSomething;
        }

        public boolean hasSomething() {
            return hasSomething;
        }

        @Override
        public void writeTo(ProtoWriter w) {
            // With only setSort(Sort.RATING), the output is 0x08 0x01: field 1 with wire type 0,
            // then value 1.
            if (hasSort) {
                // A negative sort goes out as a ten-byte varint through writeInt32.
                w.writeInt32(1, mSort);
            }
            if (mFilter != null) {
                // A filter holding only setHd(true) gives 0x12 0x02 0x20 0x01: field 2 with wire
                // type 2, body length 2, then the filter's field 4 bool.
                w.writeMessage(2, mFilter);
            }
            if (hasIndex) {
                // Field 9 with wire type 0 gives the single tag byte 0x48.
                w.writeInt32(9, mIndex);
            }
            if (hasSomething) {
                // Field 61 with wire type 2 gives tag 490, which needs two varint bytes, 0xEA
                // 0x03, followed by the UTF-8 length and bytes.
                w.writeString(61, mSomething);
            }
        }

        @Override
        public void mergeFrom(ProtoReader r) throws IOException {
            // There is no end marker, so parsing runs to the end of the reader's window.
            while (r.hasMore()) {
                int tag = r.readTag();
                // Switches on the field number; each case checks the wire type in the low three
                // bits itself.
                switch (tag >>> 3) {
                    case 1:
                        // A known field with an unexpected wire type is skipped rather than
                        // failing, so its value is dropped and the presence flag keeps its earlier
                        // state.
                        if ((tag & 7) != 0) {
                            r.skip(tag);
                            break;
                        }
                        // If field 1 appears more than once, the last occurrence wins.
                        mSort = r.readInt32();
                        hasSort = true;
                        break;
                    case 2:
                        if ((tag & 7) != 2) {
                            r.skip(tag);
                            break;
                        }
                        // Reuses an existing filter, so repeated field 2 entries merge field by
                        // field, and merging into a message that already has a filter keeps the
                        // fields the input lacks.
                        if (mFilter == null) {
                            mFilter = new Filter();
                        }
                        // The child reader is limited to the field's length, and the parent cursor
                        // has already moved past it.
                        mFilter.mergeFrom(r.readMessage());
                        break;
                    case 9:
                        if ((tag & 7) != 0) {
                            r.skip(tag);
                            break;
                        }
                        mIndex = r.readInt32();
                        hasIndex = true;
                        break;
                    case 61:
                        if ((tag & 7) != 2) {
                            r.skip(tag);
                            break;
                        }
                        // A zero-length field yields the empty string, with the flag set.
                        mSomething = r.readString();
                        hasSomething = true;
                        break;
                    // Unknown field numbers are consumed and not kept, so writeTo will not emit
                    // them again.
                    default:
                        r.skip(tag);
                        break;
                }
            }
        }

        /** Parses a serialized proto into a fresh message. */
        public static SearchRequestParams parseFrom(byte[] data) throws IOException {
            // Starts from a fresh instance so no earlier state leaks into the result.
            SearchRequestParams message = new SearchRequestParams();
            // An empty array gives a message with nothing set. A null array throws
            // NullPointerException at data.length.
            message.mergeFrom(new ProtoReader(data, 0, data.length));
            return message;
        }

        public static final class Filter extends ProtoMessage {
            /**
             * Each scalar below pairs a value with a has-flag. The flag, not the value, decides
             * whether writeTo emits the field.
             */
            private int mUploadDate = UploadDate.ZERO;
            private boolean hasUploadDate;
            /**
             * Starts at DEFAULT_TYPE, which is 0.
             */
            private int mType = Type.DEFAULT_TYPE;
            private boolean hasType;
            private int mDuration = Duration.NONE;
            private boolean hasDuration;
            private boolean mHd = false;
            private boolean hasHd;
            private boolean mSubtitles = false;
            private boolean hasSubtitles;
            private boolean mCreativeCommons = false;
            private boolean hasCreativeCommons;
            private boolean mThreeD = false;
            private boolean hasThreeD;
            private boolean mLive = false;
            private boolean hasLive;
            private boolean mPurchased = false;
            private boolean hasPurchased;
            private boolean mFourK = false;
            private boolean hasFourK;
            private boolean mThreeSixtyDegrees = false;
            private boolean hasThreeSixtyDegrees;
            private boolean mLocation = false;
            private boolean hasLocation;
            /**
             * Defaults to the empty string so getLocationParam never returns null.
             */
            private String mLocationParam = "";
            private boolean hasLocationParam;
            private boolean mHdr = false;
            private boolean hasHdr;
            private boolean mVr180 = false;
            private boolean hasVr180;

            /**
             * No check against the UploadDate constants; any int is stored.
             */
            public Filter setUploadDate(int value) {
                mUploadDate = value;
                hasUploadDate = true;
                return this;
            }

            public int getUploadDate() {
                return mUploadDate;
            }

            public boolean hasUploadDate() {
                return hasUploadDate;
            }

            public Filter setType(int value) {
                mType = value;
                hasType = true;
                return this;
            }

            public int getType() {
                return mType;
            }

            public boolean hasType() {
                return hasType;
            }

            /**
             * Duration values are not range-checked.
             */
            public Filter setDuration(int value) {
                mDuration = value;
                hasDuration = true;
                return this;
            }

            public int getDuration() {
                return mDuration;
            }

            public boolean hasDuration() {
                return hasDuration;
            }

            /**
             * Boolean setters mark the field present even for false, so setHd(false) still writes
             * 0x20 0x00.
             */
            public Filter setHd(boolean value) {
                mHd = value;
                hasHd = true;
                return this;
            }

            public boolean getHd() {
                return mHd;
            }

            public boolean hasHd() {
                return hasHd;
            }

            public Filter setSubtitles(boolean value) {
                mSubtitles = value;
                hasSubtitles = true;
                return this;
            }

            public boolean getSubtitles() {
                return mSubtitles;
            }

            public boolean hasSubtitles() {
                return hasSubtitles;
            }

            public Filter setCreativeCommons(boolean value) {
                mCreativeCommons = value;
                hasCreativeCommons = true;
                return this;
            }

            public boolean getCreativeCommons() {
                return mCreativeCommons;
            }

            public boolean hasCreativeCommons() {
                return hasCreativeCommons;
            }

            public Filter setThreeD(boolean value) {
                mThreeD = value;
                hasThreeD = true;
                return this;
            }

            public boolean getThreeD() {
                return mThreeD;
            }

            public boolean hasThreeD() {
                return hasThreeD;
            }

            public Filter setLive(boolean value) {
                mLive = value;
                hasLive = true;
                return this;
            }

            public boolean getLive() {
                return mLive;
            }

            public boolean hasLive() {
                return hasLive;
            }

            public Filter setPurchased(boolean value) {
                mPurchased = value;
                hasPurchased = true;
                return this;
            }

            public boolean getPurchased() {
                return mPurchased;
            }

            public boolean hasPurchased() {
                return hasPurchased;
            }

            public Filter setFourK(boolean value) {
                mFourK = value;
                hasFourK = true;
                return this;
            }

            public boolean getFourK() {
                return mFourK;
            }

            public boolean hasFourK() {
                return hasFourK;
            }

            public Filter setThreeSixtyDegrees(boolean value) {
                mThreeSixtyDegrees = value;
                hasThreeSixtyDegrees = true;
                return this;
            }

            public boolean getThreeSixtyDegrees() {
                return mThreeSixtyDegrees;
            }

            public boolean hasThreeSixtyDegrees() {
                return hasThreeSixtyDegrees;
            }

            public Filter setLocation(boolean value) {
                mLocation = value;
                hasLocation = true;
                return this;
            }

            public boolean getLocation() {
                return mLocation;
            }

            public boolean hasLocation() {
                return hasLocation;
            }

            /**
             * As with the outer string field, null becomes the empty string and still counts as
             * present.
             */
            public Filter setLocationParam(String value) {
                mLocationParam = value == null ? "" : value;
                hasLocationParam = true;
                return this;
            }

            public String getLocationParam() {
                return mLocationParam;
            }

            public boolean hasLocationParam() {
                return hasLocationParam;
            }

            public Filter setHdr(boolean value) {
                mHdr = value;
                hasHdr = true;
                return this;
            }

            public boolean getHdr() {
                return mHdr;
            }

            public boolean hasHdr() {
                return hasHdr;
            }

            public Filter setVr180(boolean value) {
                mVr180 = value;
                hasVr180 = true;
                return this;
            }

            public boolean getVr180() {
                return mVr180;
            }

            public boolean hasVr180() {
                return hasVr180;
            }

            @Override
            public void writeTo(ProtoWriter w) {
                // Fields are written in ascending number order, matching the cases in mergeFrom.
                // Numbers in the gaps (10 to 13, 16 to 22) are never written.
                if (hasUploadDate) {
                    w.writeInt32(1, mUploadDate);
                }
                if (hasType) {
                    w.writeInt32(2, mType);
                }
                if (hasDuration) {
                    w.writeInt32(3, mDuration);
                }
                if (hasHd) {
                    w.writeBool(4, mHd);
                }
                if (hasSubtitles) {
                    w.writeBool(5, mSubtitles);
                }
                if (hasCreativeCommons) {
                    w.writeBool(6, mCreativeCommons);
                }
                if (hasThreeD) {
                    w.writeBool(7, mThreeD);
                }
                if (hasLive) {
                    w.writeBool(8, mLive);
                }
                if (hasPurchased) {
                    w.writeBool(9, mPurchased);
                }
                if (hasFourK) {
                    // Field 14 with wire type 0 gives tag 112, one byte 0x70. Field 15 gives 0x78,
                    // the last single-byte tag here.
                    w.writeBool(14, mFourK);
                }
                if (hasThreeSixtyDegrees) {
                    w.writeBool(15, mThreeSixtyDegrees);
                }
                if (hasLocation) {
                    // Field 23 gives tag 184, written as the two bytes 0xB8 0x01.
                    w.writeBool(23, mLocation);
                }
                if (hasLocationParam) {
                    // Field 24 with wire type 2 gives the tag bytes 0xC2 0x01, followed by the
                    // UTF-8 length and bytes.
                    w.writeString(24, mLocationParam);
                }
                if (hasHdr) {
                    w.writeBool(25, mHdr);
                }
                if (hasVr180) {
                    // When true, field 26 writes 0xD0 0x01 0x01: a two-byte tag, then the bool.
                    w.writeBool(26, mVr180);
                }
            }

            @Override
            public void mergeFrom(ProtoReader r) throws IOException {
                // When reached through readMessage, the window ends at the nested length, so the
                // loop stops at the filter's end rather than the outer message's end.
                while (r.hasMore()) {
                    int tag = r.readTag();
                    switch (tag >>> 3) {
                        case 1:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            // readInt32 keeps the low 32 bits. Numbers outside the UploadDate
                            // constants are stored as they are.
                            mUploadDate = r.readInt32();
                            hasUploadDate = true;
                            break;
                        case 2:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mType = r.readInt32();
                            hasType = true;
                            break;
                        case 3:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mDuration = r.readInt32();
                            hasDuration = true;
                            break;
                        case 4:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            // Any nonzero varint reads as true; for example, a value of 2 sets mHd
                            // to true.
                            mHd = r.readBool();
                            hasHd = true;
                            break;
                        case 5:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mSubtitles = r.readBool();
                            hasSubtitles = true;
                            break;
                        case 6:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mCreativeCommons = r.readBool();
                            hasCreativeCommons = true;
                            break;
                        case 7:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mThreeD = r.readBool();
                            hasThreeD = true;
                            break;
                        case 8:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mLive = r.readBool();
                            hasLive = true;
                            break;
                        case 9:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mPurchased = r.readBool();
                            hasPurchased = true;
                            break;
                        case 14:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mFourK = r.readBool();
                            hasFourK = true;
                            break;
                        case 15:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mThreeSixtyDegrees = r.readBool();
                            hasThreeSixtyDegrees = true;
                            break;
                        case 23:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mLocation = r.readBool();
                            hasLocation = true;
                            break;
                        case 24:
                            if ((tag & 7) != 2) {
                                r.skip(tag);
                                break;
                            }
                            // Decoded as UTF-8. A zero-length field gives the empty string and
                            // still sets the flag.
                            mLocationParam = r.readString();
                            hasLocationParam = true;
                            break;
                        case 25:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mHdr = r.readBool();
                            hasHdr = true;
                            break;
                        case 26:
                            if ((tag & 7) != 0) {
                                r.skip(tag);
                                break;
                            }
                            mVr180 = r.readBool();
                            hasVr180 = true;
                            break;
                        default:
                            // Unlisted numbers are skipped whatever their wire type. A malformed
                            // value still throws from skip.
                            r.skip(tag);
                            break;
                    }
                }
            }

            /** Parses a serialized proto into a fresh message. */
            public static Filter parseFrom(byte[] data) throws IOException {
                // A fresh Filter, so only the fields in data end up present.
                Filter message = new Filter();
                message.mergeFrom(new ProtoReader(data, 0, data.length));
                return message;
            }

            /**
             * Plain int constants rather than a Java enum. The numbers, not the declaration order,
             * are what go on the wire, which is why MEDIUM (3) follows LONG (2).
             */
            public static final class Duration {
                private Duration() {
                }

                public static final int NONE = 0;
                public static final int SHORT = 1;
                public static final int LONG = 2;
                public static final int MEDIUM = 3;
            }

            public static final class Type {
                private Type() {
                }

                /**
                 * 0 is the Filter field's initial value, so an unset type reads back as
                 * DEFAULT_TYPE.
                 */
                public static final int DEFAULT_TYPE = 0;
                public static final int VIDEO = 1;
                public static final int CHANNEL = 2;
                public static final int PLAYLIST = 3;
                public static final int MOVIE = 4;
            }

            public static final class UploadDate {
                private UploadDate() {
                }

                /**
                 * ZERO matches the Filter field's initial value for an unset upload date.
                 */
                public static final int ZERO = 0;
                public static final int HOUR = 1;
                public static final int DAY = 2;
                public static final int WEEK = 3;
                public static final int MONTH = 4;
                public static final int YEAR = 5;
            }
        }

        public static final class Sort {
            private Sort() {
            }

            /**
             * RELEVANCE is 0, which is the initial value of mSort in SearchRequestParams.
             */
            public static final int RELEVANCE = 0;
            public static final int RATING = 1;
            public static final int UPLOAD_DATE = 2;
            public static final int VIEW_COUNT = 3;
        }
    }
}
