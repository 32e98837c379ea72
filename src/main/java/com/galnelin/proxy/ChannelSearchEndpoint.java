/*
 * Answers channel searches with an Atom feed shaped like the old GData format, using the q,
 * start-index and max-results parameters. A finished body is cached on disk for 30 minutes, keyed
 * by query, paging and host. On a miss it runs an Innertube search and walks the JSON for channel
 * renderers, skipping duplicate ids. It follows continuation tokens until enough channels are
 * collected, then cuts out the requested window. Each channel becomes an entry whose links point
 * back at this proxy, and the body is cached before it is returned.
 */
package com.galnelin.proxy;

import android.content.Context;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves channel-only search results as a GData-style Atom feed.
 */
public class ChannelSearchEndpoint implements Endpoint {
    /**
     * Sent as the search "params" value on the first request only; continuation requests carry
     * just the token.
     */
    private static final String CHANNEL_FILTER_PARAMS = "EgIQAg==";

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] parts, Config config, Context context) throws Exception {
        String query = session.getParms().get("q");
        if (query == null || query.trim().isEmpty()) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.BAD_REQUEST, "text/plain", "missing q parameter");
        }
        query = query.trim();
        // start-index is clamped to 1..500 and max-results to 1..50, with defaults 1 and 25, so
        // "0" gives 1 and "80" gives 50.
        int startIndex = parsePositiveInt(session.getParms().get("start-index"), 1, 500);
        int maxResults = parsePositiveInt(session.getParms().get("max-results"), 25, 50);
        // The Host header becomes the base of every link in the feed, so links reach the proxy at
        // the address the client used.
        String host = session.getHeaders().get("host");
        if (host == null || host.isEmpty()) host = "127.0.0.1";
        String base = "http://" + host;
        // The base is part of the cache key because it is embedded in the body, and a body cached
        // for one host would carry wrong links for another.
        File out = HttpClient.cacheFile(context.getCacheDir(), "channel_search_v2",
                query + "_" + startIndex + "_" + maxResults + "_" + base);
        // 30 * 60 * 1000 is 1,800,000 ms; a fresh cached body is returned with no upstream call.
        if (HttpClient.isFresh(out, 30 * 60 * 1000L)) return atom(HttpClient.readFile(out));

        // Count of channels needed to fill the window; start 26 with max 25 needs 50.
        int wanted = startIndex - 1 + maxResults;
        JSONObject response = InnertubeEndpoint.request("search",
                InnertubeEndpoint.context(config).put("query", query).put("params", CHANNEL_FILTER_PARAMS), config);
        List<JSONObject> channels = collectChannels(response, wanted);
        String continuation = findContinuation(response);
        // Makes at most four extra requests, stopping early when enough channels are held or no
        // token is left.
        for (int page = 0; page < 4 && channels.size() < wanted && !continuation.isEmpty(); page++) {
            JSONObject next = InnertubeEndpoint.request("search",
                    InnertubeEndpoint.context(config).put("continuation", continuation), config);
            int before = channels.size();
            // This overload rebuilds the seen set from the list, so a channel repeated on a later
            // page is dropped.
            collectChannels(next, channels, wanted);
            continuation = findContinuation(next);
            // A page that adds no new channel ends the loop, so repeating pages cannot use up
            // requests.
            if (channels.size() == before) break;
        }

        // A start beyond the collected channels gives from = size and count = 0, an empty feed;
        // with 30 channels, start 26 and max 25 give from 25 and count 5.
        int from = Math.min(startIndex - 1, channels.size());
        int count = Math.min(maxResults, channels.size() - from);
        String selfUrl = base + "/feeds/api/channels?q=" + URLEncoder.encode(query, "UTF-8");
        StringBuilder xml = new StringBuilder();
        // While a token remains, totalResults is at least wanted + 1 so clients see more results;
        // with wanted 50 and 50 held that is 51.
        xml.append("<?xml version='1.0' encoding='UTF-8'?>")
                .append("<feed xmlns='http://www.w3.org/2005/Atom' xmlns:openSearch='http://a9.com/-/spec/opensearch/1.1/' ")
                .append("xmlns:media='http://search.yahoo.com/mrss/' xmlns:gd='http://schemas.google.com/g/2005' ")
                .append("xmlns:yt='http://gdata.youtube.com/schemas/2007'><id>")
                .append(XmlUtil.escape(selfUrl)).append("</id><updated>").append(InnertubeEndpoint.utcNow()).append("</updated>")
                .append("<category scheme='http://schemas.google.com/g/2005#kind' ")
                .append("term='http://gdata.youtube.com/schemas/2007#channel'/><title type='text'>Channel search: ")
                .append(XmlUtil.escape(query)).append("</title><openSearch:totalResults>")
                .append(continuation.isEmpty() ? channels.size() : Math.max(channels.size(), wanted + 1))
                .append("</openSearch:totalResults><openSearch:startIndex>").append(startIndex)
                .append("</openSearch:startIndex><openSearch:itemsPerPage>").append(count).append("</openSearch:itemsPerPage>");
        // Adds a next link only when this page has items and more exist, either upstream or
        // already collected; the link starts at startIndex + count.
        if (count > 0 && (!continuation.isEmpty() || channels.size() > from + count)) {
            String next = selfUrl + "&start-index=" + (startIndex + count) + "&max-results=" + maxResults;
            xml.append("<link rel='next' type='application/atom+xml' href='").append(XmlUtil.escape(next)).append("'/>");
        }
        for (int i = from; i < from + count; i++) appendEntry(xml, channels.get(i), base);
        xml.append("</feed>");
        String body = xml.toString();
        // Only a fully built body is cached; exceptions from the upstream requests propagate out
        // of handle before this line, so they leave no file.
        HttpClient.writeFile(out, body);
        return atom(body);
    }

    private static NanoHTTPD.Response atom(String body) {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/atom+xml; charset=utf-8", body);
    }

    /**
     * Title falls back to the id, and description to descriptionSnippet and then description.
     * Count texts go through numericCount, and view counts are fixed at 0.
     */
    private static void appendEntry(StringBuilder xml, JSONObject c, String base) {
        String id = channelId(c);
        if (id.isEmpty()) return;
        String title = text(c.optJSONObject("title"));
        if (title.isEmpty()) title = id;
        String desc = text(c.optJSONObject("descriptionSnippet"));
        if (desc.isEmpty()) desc = text(c.optJSONObject("description"));
        Counts counts = new Counts(c);
        String subs = InnertubeEndpoint.numericCount(counts.subscribers);
        String videos = InnertubeEndpoint.numericCount(counts.videos);
        String thumb = thumbnail(c);
        // The base is escaped too, because it comes from the client's Host header.
        String escapedId = XmlUtil.escape(id), escapedTitle = XmlUtil.escape(title), b = XmlUtil.escape(base);
        xml.append("<entry><id>").append(b).append("/feeds/api/users/").append(escapedId).append("</id>")
                .append("<updated>").append(InnertubeEndpoint.utcNow()).append("</updated>")
                .append("<category scheme='http://schemas.google.com/g/2005#kind' term='")
                .append("http://gdata.youtube.com/schemas/2007#userProfile'/>")
                .append("<title type='text'>").append(escapedTitle).append("</title>")
                .append("<summary>").append(XmlUtil.escape(desc)).append("</summary>")
                .append("<content type='text'>").append(XmlUtil.escape(desc)).append("</content>")
                .append("<link rel='alternate' type='text/html' href='https://www.youtube.com/channel/").append(escapedId).append("'/>")
                .append("<link rel='self' type='application/atom+xml' href='").append(b).append("/feeds/api/users/").append(escapedId).append("'/>")
                .append("<author><name>").append(escapedTitle).append("</name><uri>").append(b)
                .append("/feeds/api/users/").append(escapedId).append("</uri><yt:userId>").append(escapedId).append("</yt:userId></author>")
                .append("<gd:feedLink rel='http://gdata.youtube.com/schemas/2007#user.uploads' href='")
                .append(b).append("/feeds/api/users/").append(escapedId).append("/uploads' countHint='")
                .append(XmlUtil.escape(videos)).append("'/>")
                .append("<gd:feedLink rel='http://gdata.youtube.com/schemas/2007#user.playlists' href='")
                .append(b).append("/feeds/api/users/").append(escapedId).append("/playlists'/>")
                .append("<yt:username display='").append(escapedTitle).append("'>").append(escapedId).append("</yt:username>")
                .append("<yt:channelId>").append(escapedId).append("</yt:channelId>")
                .append("<yt:statistics subscriberCount='").append(XmlUtil.escape(subs))
                .append("' videoWatchCount='0' viewCount='0' totalUploadViews='0'/>")
                .append("<yt:channelStatistics subscriberCount='").append(XmlUtil.escape(subs)).append("' viewCount='0'/>");
        // The thumbnail element is left out when the renderer has no usable URL.
        if (!thumb.isEmpty()) xml.append("<media:thumbnail url='").append(XmlUtil.escape(thumb)).append("'/>");
        xml.append("<yt:videoCount>").append(XmlUtil.escape(videos)).append("</yt:videoCount></entry>");
    }

    /**
     * Uses the renderer's own channelId, or else the first non-empty browseId found depth-first
     * anywhere inside it.
     */
    private static String channelId(JSONObject c) {
        String id = c.optString("channelId", "");
        return id.isEmpty() ? findFirst(c, "browseId") : id;
    }

    /**
     * Depth-first search for the first non-empty continuationCommand token. It does not descend
     * into channelRenderer subtrees, and an empty result marks the last page.
     */
    private static String findContinuation(Object node) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            JSONObject cc = o.optJSONObject("continuationCommand");
            if (cc != null && !cc.optString("token", "").isEmpty()) return cc.optString("token", "");
            JSONArray names = o.names();
            if (names == null) return "";
            for (int i = 0; i < names.length(); i++) {
                String key = names.optString(i);
                if ("channelRenderer".equals(key)) continue;
                String value = findContinuation(o.opt(key));
                if (!value.isEmpty()) return value;
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                String value = findContinuation(a.opt(i));
                if (!value.isEmpty()) return value;
            }
        }
        return "";
    }

    /**
     * Starts with an empty list; the continuation pages use the overload that appends to the
     * existing list.
     */
    private static List<JSONObject> collectChannels(Object node, int limit) {
        List<JSONObject> out = new ArrayList<>();
        collectChannels(node, out, limit);
        return out;
    }

    private static void collectChannels(Object node, List<JSONObject> out, int limit) {
        Set<String> seen = new HashSet<>();
        for (JSONObject c : out) seen.add(channelId(c));
        collectChannels(node, out, seen, limit);
    }

    /**
     * The limit is checked on entry and in each loop, so the walk stops as soon as enough channels
     * are held.
     */
    private static void collectChannels(Object node, List<JSONObject> out, Set<String> seen, int limit) {
        if (out.size() >= limit) return;
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            JSONArray names = o.names();
            if (names == null) return;
            for (int i = 0; i < names.length() && out.size() < limit; i++) {
                String key = names.optString(i);
                Object value = o.opt(key);
                // Channel renderers are taken whole and not searched further; seen.add returns
                // false for an id already taken, so duplicates are skipped.
                if (("channelRenderer".equals(key) || "gridChannelRenderer".equals(key)) && value instanceof JSONObject) {
                    JSONObject c = (JSONObject) value;
                    String id = channelId(c);
                    if (!id.isEmpty() && seen.add(id)) out.add(c);
                } else {
                    collectChannels(value, out, seen, limit);
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length() && out.size() < limit; i++) collectChannels(a.opt(i), out, seen, limit);
        }
    }

    /**
     * Checks the node's own key before its children and returns the first non-empty value found;
     * returns "" when none exists.
     */
    private static String findFirst(Object node, String key) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            String value = o.optString(key, "");
            if (!value.isEmpty()) return value;
            JSONArray names = o.names();
            if (names == null) return "";
            for (int i = 0; i < names.length(); i++) {
                String nested = findFirst(o.opt(names.optString(i)), key);
                if (!nested.isEmpty()) return nested;
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                String nested = findFirst(a.opt(i), key);
                if (!nested.isEmpty()) return nested;
            }
        }
        return "";
    }

    /**
     * Prefers simpleText; otherwise joins the text of every run, skipping runs that are not
     * objects.
     */
    private static String text(JSONObject node) {
        if (node == null) return "";
        String simple = node.optString("simpleText", "");
        if (!simple.isEmpty()) return simple;
        JSONArray runs = node.optJSONArray("runs");
        if (runs == null) return "";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < runs.length(); i++) {
            JSONObject run = runs.optJSONObject(i);
            if (run != null) b.append(run.optString("text", ""));
        }
        return b.toString();
    }

    /**
     * Takes the last entry of the thumbnails array; a URL beginning "//" gets "https:" in front.
     */
    private static String thumbnail(JSONObject channel) {
        JSONObject t = channel.optJSONObject("thumbnail");
        JSONArray a = t == null ? null : t.optJSONArray("thumbnails");
        if (a == null || a.length() == 0) return "";
        JSONObject hi = a.optJSONObject(a.length() - 1);
        String value = hi == null ? "" : hi.optString("url", "");
        if (value.startsWith("//")) value = "https:" + value;
        return value;
    }

    /**
     * Trims the text, and returns the fallback for null, non-numeric or values below 1; larger
     * values are capped at max.
     */
    private static int parsePositiveInt(String value, int fallback, int max) {
        if (value == null) return fallback;
        try {
            int parsed = Integer.parseInt(value.trim());
            return parsed < 1 ? fallback : Math.min(parsed, max);
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    /**
     * Sorts the three text fields by what they contain, not by their keys. A value starting with
     * "@" counts as a handle, one containing "subscriber" as subscribers, and one containing
     * "video" as videos. For each kind the first match wins, so a videoCountText of "1.2K
     * subscribers" fills subscribers.
     */
    private static final class Counts {
        String handle = "", subscribers = "", videos = "";
        Counts(JSONObject c) {
            String[] keys = {"subscriberCountText", "videoCountText", "shortBylineText"};
            for (String key : keys) {
                String value = text(c.optJSONObject(key)).trim();
                String lower = value.toLowerCase(Locale.US);
                if (value.startsWith("@")) {
                    if (handle.isEmpty()) handle = value;
                } else if (lower.contains("subscriber")) {
                    if (subscribers.isEmpty()) subscribers = value;
                } else if (lower.contains("video") && videos.isEmpty()) {
                    videos = value;
                }
            }
        }
    }
}
