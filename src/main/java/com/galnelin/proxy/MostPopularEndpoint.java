/*
 * Serves the gdata most_popular standard feed, with an optional region segment before it and an
 * optional category suffix. The region and feed name are split from the segments, and the category
 * term is matched to its table row. A fixed chart of up to 50 videos is fetched through
 * InnertubeEndpoint for the resolved region. One page of it, set by start-index and max-results,
 * is returned as Atom with a next link while videos remain. Feed names that do not match, and
 * malformed regions, get StubEndpoint's empty answer.
 */
package com.galnelin.proxy;

import android.content.Context;

import com.galnelin.proxy.InnertubeEndpoint.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;

/** The gdata standard feed /feeds/api/standardfeeds/[{region}/]most_popular[_{Category}]. */
public class MostPopularEndpoint implements Endpoint {

    /** gdata category term, its label, and the Data API category id. */
    static final String[][] CATEGORIES = {
            {"Film", "Film & Animation", "1"}, {"Autos", "Autos & Vehicles", "2"}, {"Music", "Music", "10"},
            {"Animals", "Pets & Animals", "15"}, {"Sports", "Sports", "17"}, {"Travel", "Travel & Events", "19"},
            {"Games", "Gaming", "20"}, {"People", "People & Blogs", "22"}, {"Comedy", "Comedy", "23"},
            {"Entertainment", "Entertainment", "24"}, {"News", "News & Politics", "25"},
            {"Howto", "Howto & Style", "26"}, {"Education", "Education", "27"},
            {"Tech", "Science & Technology", "28"}, {"Nonprofit", "Nonprofits & Activism", "29"},
    };
    /** The whole chart is read once and paged from the cached list. */
    private static final int CHART_SIZE = 50;
    /**
     * matches() must cover the whole last segment; group 1 is the category term after
     * "most_popular_", and it is null when there is none.
     */
    private static final Pattern FEED = Pattern.compile("most_popular(?:_(\\w+))?");

    /** The Data API id of a category term (any case), or "" when it is none of CATEGORIES. */
    static String categoryId(String term) {
        // The first row whose term matches, ignoring case, gives its id; any unknown term,
        // including a null one, yields "".
        for (String[] c : CATEGORIES) if (c[0].equalsIgnoreCase(term)) return c[2];
        return "";
    }

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] segments, Config config,
                                     Context context) throws Exception {
        // A region exists only when there are two or more segments: "us/most_popular" gives "US",
        // while a lone "most_popular" gives null.
        String region = segments.length > 1 ? segments[0].toUpperCase(Locale.US) : null;
        // The feed name is always the last segment; with no segments the empty string fails the
        // match and the request goes to the stub.
        Matcher m = FEED.matcher(segments.length > 0 ? segments[segments.length - 1] : "");
        // The other standard feeds (top_rated, most_viewed, ...) have no source: answered empty.
        if (!m.matches() || (region != null && !region.matches("[A-Z]{2}"))) {
            return new StubEndpoint().handle(session, segments, config, context);
        }
        // label stays "" when the request names no category, so a missing category and an unknown
        // one are told apart below.
        String category = m.group(1) == null ? "" : m.group(1), label = "";
        // The term is rewritten to the table's spelling, e.g. "music" becomes "Music", so the self
        // link and title use the canonical case.
        for (String[] c : CATEGORIES) {
            if (c[0].equalsIgnoreCase(category)) {
                category = c[0];
                label = c[1];
            }
        }
        // The term fit the pattern but no table row, e.g. "most_popular_Cooking".
        if (!category.isEmpty() && label.isEmpty()) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.BAD_REQUEST, "text/plain",
                    "unknown category " + category);
        }
        int start = PlaylistEndpoint.parsePositiveInt(session.getParms().get("start-index"), 1, 1000);
        int max = PlaylistEndpoint.parsePositiveInt(session.getParms().get("max-results"), 25, 50);
        // The region actually used, which may differ from the requested one, is what the self link
        // carries.
        region = InnertubeEndpoint.popularRegion(region, config);
        List<Video> chart = InnertubeEndpoint.popularVideos(region, category, CHART_SIZE, config);

        // Example with 50 charted videos, start 49, max 25: from 48, count min(25, 2) = 2. A start
        // of 60 gives from 50 and count 0, so the page is empty.
        int from = Math.min(start - 1, chart.size());
        int count = Math.min(max, chart.size() - from);
        // The sublist is copied so the page does not share storage with the chart list.
        List<Video> page = new ArrayList<>(chart.subList(from, from + count));
        String host = session.getHeaders().get("host");
        // Links point back at whatever host the client used; with no Host header they fall back to
        // the loopback address.
        String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1" : host);
        String self = base + "/feeds/api/standardfeeds/" + region + "/most_popular" + (category.isEmpty() ? "" : "_" + category);
        // Example: start 1, max 25, chart 50 gives from 0 and count 25; 25 < 50, so next asks for
        // start-index=26. At the chart's end next is "".
        String next = from + count < chart.size() ? self + "?start-index=" + (start + count) + "&max-results=" + max : "";
        String title = "Most Popular" + (label.isEmpty() ? "" : " " + label);
        // The total reported is the whole chart's size, not the page's.
        return PlaylistEndpoint.atom(InnertubeEndpoint.buildFeed(InnertubeEndpoint.completeFeedVideos(page), title,
                self, base, start, next, "", chart.size(), false));
    }
}
