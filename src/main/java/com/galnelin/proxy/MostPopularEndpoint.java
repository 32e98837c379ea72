package com.galnelin.proxy;

import android.content.Context;

import fi.iki.elonen.NanoHTTPD;

/** SKELETON: to be implemented (issue 5). */
public class MostPopularEndpoint implements Endpoint {
    static final String[][] CATEGORIES = {};

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] segments, Config config,
                                     Context context) throws Exception {
        throw new UnsupportedOperationException("TODO");
    }
}
