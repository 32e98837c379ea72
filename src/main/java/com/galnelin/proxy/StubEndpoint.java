/*
 * Endpoint that ignores the session, arguments, config and context, and answers every call with an
 * OK status and an empty Atom feed.
 */
package com.galnelin.proxy;

import android.content.Context;

import fi.iki.elonen.NanoHTTPD;

/**
 * Answers with an empty Atom feed.
 */
public class StubEndpoint implements Endpoint {
    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] args, Config config, Context context) {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/atom+xml",
                "<?xml version='1.0' encoding='UTF-8'?><feed></feed>");
    }
}
