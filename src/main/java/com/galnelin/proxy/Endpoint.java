/*
 * Contract each proxy route implements: the request, its path segments, the settings and the
 * Android context go in, and one HTTP response comes out.
 */
package com.galnelin.proxy;

import android.content.Context;

import fi.iki.elonen.NanoHTTPD;

/**
 * One route of the proxy. ProxyService hands each request to the endpoint of its path, with the
 * path after the route's prefix split on '/' (never null); an exception becomes a 500.
 */
interface Endpoint {
    NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] segments,
                              Config config, Context context) throws Exception;
}
