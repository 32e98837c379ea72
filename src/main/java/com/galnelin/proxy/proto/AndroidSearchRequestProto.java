/*
 * Holds a request with a query string, a continuation string and an optional nested params
 * message, encoded under fields 2, 8 and 11. The setters chain, and the string setters store null
 * as an empty string. Params, however, keeps null as its "absent" marker, and hasParams checks it.
 * mergeFrom reads tags until the reader runs out, and parseFrom decodes a whole array into a fresh
 * Root.
 */
package com.galnelin.proxy.proto;

import java.io.IOException;

public final class AndroidSearchRequestProto {

    private AndroidSearchRequestProto() {
    }

    public static final class Root extends ProtoMessage {
        private String mQuery = "";
        private String mContinuation = "";
        /**
         * Unlike the strings, null here means absent. writeTo skips field 11 when it is null,
         * while a set but empty params object is still passed to writeMessage.
         */
        private SearchRequestParamsProto.SearchRequestParams mParams;

        public Root setQuery(String value) {
            mQuery = value == null ? "" : value;
            return this;
        }

        public String getQuery() {
            return mQuery;
        }

        public Root setContinuation(String value) {
            mContinuation = value == null ? "" : value;
            return this;
        }

        public String getContinuation() {
            return mContinuation;
        }

        /**
         * Stores the given object without copying it. Later changes to it, and any mergeFrom into
         * this Root, affect the same instance.
         */
        public Root setParams(SearchRequestParamsProto.SearchRequestParams value) {
            mParams = value;
            return this;
        }

        public SearchRequestParamsProto.SearchRequestParams getParams() {
            return mParams;
        }

        public boolean hasParams() {
            return mParams != null;
        }

        @Override
        public void writeTo(ProtoWriter output) {
            if (mQuery.length() > 0) {
                output.writeString(2, mQuery);
            }
            if (mContinuation.length() > 0) {
                output.writeString(8, mContinuation);
            }
            // Fields are written in ascending order 2, 8, 11, with defaults omitted.
            if (mParams != null) {
                output.writeMessage(11, mParams);
            }
        }

        @Override
        public void mergeFrom(ProtoReader input) throws IOException {
            while (input.hasMore()) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 2:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mQuery = input.readString();
                        break;
                    case 8:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        mContinuation = input.readString();
                        break;
                    case 11:
                        if ((tag & 0x7) != 2) {
                            input.skip(tag);
                            break;
                        }
                        // An existing params object is reused, so repeated field-11 entries merge
                        // into one object, following protobuf merge rules for a singular embedded
                        // message. An object supplied through setParams is modified in place.
                        if (mParams == null) {
                            mParams = new SearchRequestParamsProto.SearchRequestParams();
                        }
                        mParams.mergeFrom(input.readMessage());
                        break;
                    default:
                        input.skip(tag);
                        break;
                }
            }
        }

        public static Root parseFrom(byte[] data) throws IOException {
            Root root = new Root();
            root.mergeFrom(new ProtoReader(data, 0, data.length));
            return root;
        }
    }
}
