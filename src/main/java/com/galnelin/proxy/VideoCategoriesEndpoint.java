/*
 * Builds the video category list as an Atom feed in the old GData layout, in one pass over
 * MostPopularEndpoint.CATEGORIES, without reading anything from the request.
 */
package com.galnelin.proxy;

import android.content.Context;

import fi.iki.elonen.NanoHTTPD;

public class VideoCategoriesEndpoint implements Endpoint {

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] pathParts, Config config, Context context) {
        StringBuilder x = new StringBuilder();
        // totalResults is the table's length, so it always matches the number of entries appended
        // below.
        x.append("<?xml version='1.0' encoding='UTF-8'?><feed xmlns='http://www.w3.org/2005/Atom' "
                + "xmlns:openSearch='http://a9.com/-/spec/opensearch/1.1/' "
                + "xmlns:yt='http://gdata.youtube.com/schemas/2007'>"
                + "<id>http://gdata.youtube.com/feeds/api/videoCategories</id>"
                + "<title type='text'>YouTube video categories</title>"
                + "<openSearch:totalResults>").append(MostPopularEndpoint.CATEGORIES.length).append("</openSearch:totalResults>");
        for (String[] c : MostPopularEndpoint.CATEGORIES) {
            // Only the label, the second element, is XML-escaped; the first element goes raw into
            // the id, the term attribute and videoCategoryId, so it must hold nothing that needs
            // escaping.
            String label = XmlUtil.escape(c[1]);
            x.append("<entry><id>http://gdata.youtube.com/schemas/2007#").append(c[0]).append("</id>")
                    .append("<category scheme='http://gdata.youtube.com/schemas/2007/categories.cat' term='")
                    .append(c[0]).append("' label='").append(label).append("'/>")
                    .append("<title type='text'>").append(label).append("</title>")
                    .append("<yt:videoCategoryId>").append(c[0]).append("</yt:videoCategoryId></entry>");
        }
        x.append("</feed>");
        // The whole feed is built in memory and sent with a fixed length.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/atom+xml; charset=utf-8", x.toString());
    }
}
