/*
 * Answers the gdata video feed paths by calling YouTube's youtubei endpoints and turning the JSON
 * answers into Atom XML. Bodies come from context and go out through request. Answers are then
 * searched generically by key with find, collectVideos, collect and lastToken, which yield Video,
 * Comment, channel and playlist objects. When a key is configured, enrichVideos completes videos
 * from the Data API; completeFeedVideos then filters them before buildFeed or appendEntry writes
 * XML. Watch pages, searches, charts and Data API details live in static LRU maps, each locked on
 * the map itself, while one watch or search is filled under its own lock so continuation pages
 * extend it step by step. clearMemory empties them all.
 */
package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;

/**
 * YouTube's web API ("innertube") for the gdata video feeds and the youtubei answers: search,
 * watch pages with related videos and comments, the popular charts, and the Atom feed builder.
 * Serves /feeds/api/videos?q=, /feeds/api/videos/{id} and /feeds/api/videos/{id}/related.
 */
public class InnertubeEndpoint implements Endpoint {

    /**
     * Fields hold text as read from whichever source filled them: views may be "1.2M views" or
     * bare digits, and published may be an age, an ISO date or a date line. Only duration is
     * normalised, to ISO-8601 such as "PT3M12S" or "". Every field starts as "" rather than null,
     * which the isEmpty checks throughout rely on.
     */
    static final class Video {
        String id = "", title = "", channel = "", channelId = "", channelAvatar = "", views = "",
                likes = "", published = "", duration = "", description = "";

        /**
         * Field-by-field copy; the watch, related and search caches hand out copies, so callers
         * can edit titles or counts without changing what is cached.
         */
        Video copy() {
            Video v = new Video();
            v.id = id; v.title = title; v.channel = channel; v.channelId = channelId;
            v.channelAvatar = channelAvatar; v.views = views; v.likes = likes;
            v.published = published; v.duration = duration; v.description = description;
            return v;
        }
    }
    /**
     * Result of watchPage: a copy of the video, its first related videos, and the raw date line,
     * subscriber text and owner avatar of the watch answer.
     */
    static final class WatchPage {
        Video video = new Video();
        List<Video> related = new ArrayList<>();
        String dateText = "", subscribers = "", ownerAvatar = "";
    }
    /**
     * hasMore is true when more videos are cached past this window or a continuation token
     * remains.
     */
    static final class SearchPage {
        List<Video> videos = new ArrayList<>();
        List<SearchChannel> channels = new ArrayList<>();
        List<SearchPlaylist> playlists = new ArrayList<>();
        boolean hasMore;
    }
    /**
     * Same hasMore rule as SearchPage, over the related list of one video.
     */
    static final class RelatedPage {
        List<Video> videos = new ArrayList<>();
        boolean hasMore;
    }
    /**
     * published holds the page's own text as given; it is not passed through toAtomDate.
     */
    static final class Comment {
        String id = "", author = "", text = "", avatar = "", published = "", authorId = "";
    }
    /**
     * handle and subscribers are assigned by readSearchExtras from the content of the texts, not
     * from fixed keys.
     */
    static final class SearchChannel {
        String id = "", name = "", avatar = "", subscribers = "", handle = "";
    }
    /**
     * count holds digits, or "" when no "N videos" badge was found.
     */
    static final class SearchPlaylist {
        String id = "", title = "", author = "", authorId = "", count = "", firstVideoId = "", thumbnail = "";
    }

    /**
     * Sent both in the body's client context and in the X-YouTube-Client-Version header, so the
     * two always agree.
     */
    private static final String CLIENT_VERSION = "2.20250312.04.00";
    /**
     * Default user agent unless the user_agent setting overrides it; both innertube and Data API
     * requests send it.
     */
    private static final String USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:102.0) Gecko/20100101 Firefox/102.0";
    /**
     * A number with an optional fraction and an optional K, M or B suffix that is not followed by
     * another letter, so "1.2M views" reads as 1.2 with unit M while "3 Million" reads as 3 with
     * no unit.
     */
    private static final Pattern COUNT = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*([KMB](?![A-Za-z]))?");
    /**
     * Applied to lower-cased text; an alternative that stops short of the space before "ago"
     * fails, so "10 minutes ago" ends with the unit "minutes" rather than "m".
     */
    private static final Pattern AGE = Pattern.compile(
            "(\\d+)\\s*(mo|months?|y|years?|w|weeks?|d|days?|h|hours?|m|min|minutes?|s|seconds?)\\s+ago");
    /**
     * Date with optional time, seconds, fraction and zone. Group 7 keeps at most three fraction
     * digits and drops the rest; group 8 is Z or an offset with or without a colon, as in
     * "2024-01-05T10:00:00.123456+02:00".
     */
    private static final Pattern ISO_DATE = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,3})\\d*)?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?");
    /**
     * Namespace declarations for the gdata Atom elements: placed on the feed element by buildFeed,
     * and on the lone entry element for a single-video answer.
     */
    private static final String NAMESPACES = "xmlns='http://www.w3.org/2005/Atom' "
            + "xmlns:media='http://search.yahoo.com/mrss/' xmlns:openSearch='http://a9.com/-/spec/opensearch/1.1/' "
            + "xmlns:gd='http://schemas.google.com/g/2005' xmlns:yt='http://gdata.youtube.com/schemas/2007'";
    /**
     * Clock length h:mm:ss or m:ss: hours optional, minutes one or two digits, seconds exactly
     * two. Callers use matches(), so the whole text must be the clock.
     */
    private static final Pattern CLOCK = Pattern.compile("(?:(\\d+):)?(\\d{1,2}):(\\d{2})");

    // -- Text, count and date helpers -------------------------------------------------------------

    /** A count text ("1,234 views", "1.2M subscribers", "No views") as plain digits; "0" if none. */
    static String numericCount(String text) {
        // Null and texts without digits both give "0", which appendEntry treats as no likes.
        if (text == null) return "0";
        // Group separators between digits go first, so "1,234" and "1 234" read as one number.
        Matcher m = COUNT.matcher(text.replaceAll("(?<=\\d)[,\u00a0 ](?=\\d{3})", ""));
        if (!m.find()) return "0";
        BigDecimal n = new BigDecimal(m.group(1));
        String unit = m.group(2);
        // The suffix shifts the decimal point, so "1.2M" gives 1200000 and "2B" gives 2000000000.
        // toBigInteger then cuts off any fraction left, so "1.2345K" gives "1234".
        if (unit != null) n = n.movePointRight("K".equals(unit) ? 3 : "M".equals(unit) ? 6 : 9);
        return n.toBigInteger().toString();
    }

    /** Seconds of an ISO-8601 duration ("PT1H2M5S") or a clock text ("1:02:05"); 0 if neither. */
    static int durationSeconds(String iso) {
        if (iso == null) return 0;
        String s = iso.trim();
        // The clock form is tried first: "1:02:05" gives 1*3600 + 2*60 + 5 = 3725, and "4:07"
        // gives 247.
        Matcher c = CLOCK.matcher(s);
        if (c.matches()) {
            return (c.group(1) == null ? 0 : Integer.parseInt(c.group(1)) * 3600)
                    + Integer.parseInt(c.group(2)) * 60 + Integer.parseInt(c.group(3));
        }
        // Every ISO part is optional, so "P" and "PT" match and give 0. Days count as 86400
        // seconds, so "P1DT2H" gives 93600 and "PT1H2M5S" gives 3725.
        Matcher m = Pattern.compile("P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?)?").matcher(s);
        if (!m.matches()) return 0;
        int[] unit = {86400, 3600, 60, 1};
        int total = 0;
        for (int i = 0; i < 4; i++) if (m.group(i + 1) != null) total += Integer.parseInt(m.group(i + 1)) * unit[i];
        return total;
    }

    /**
     * Inverse of durationSeconds that leaves out zero parts: 3725 gives "PT1H2M5S", 3600 gives
     * "PT1H" and 125 gives "PT2M5S". Zero or less gives "", which completeFeedVideos treats as no
     * length.
     */
    static String isoDuration(int seconds) {
        if (seconds <= 0) return "";
        return "PT" + (seconds >= 3600 ? seconds / 3600 + "H" : "")
                + (seconds % 3600 >= 60 ? seconds % 3600 / 60 + "M" : "")
                + (seconds % 60 > 0 ? seconds % 60 + "S" : "");
    }

    /**
     * An age ("3d ago", "2 weeks ago"), an ISO date or date-time, or "Jan 5, 2024" as an Atom
     * date-time in UTC; "" when the text holds none of these.
     */
    static String toAtomDate(String text) {
        if (text == null) return "";
        // Ages are tried before dates and may sit anywhere in the text; lower-casing lets "3 Days
        // ago" match.
        Matcher a = AGE.matcher(text.toLowerCase(Locale.US));
        if (a.find()) {
            long n = Long.parseLong(a.group(1));
            String u = a.group(2);
            // Months count as 30 days and years as 365, so "2 months ago" lands 60 days before
            // now. "mo" is tested before "m" so months are not read as minutes. The result moves
            // with the clock, so the same text gives a later date on a later call.
            long unit = u.startsWith("mo") ? 30 * 86400L : u.startsWith("y") ? 365 * 86400L
                    : u.startsWith("w") ? 7 * 86400L : u.startsWith("d") ? 86400L
                    : u.startsWith("h") ? 3600L : u.startsWith("m") ? 60L : 1L;
            return atom(System.currentTimeMillis() - n * unit * 1000L);
        }
        Matcher m = ISO_DATE.matcher(text);
        if (m.find()) {
            // clear() zeroes every field first, and missing time groups give 0 through num.
            // Calendar months are zero-based, hence the - 1.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
            cal.clear();
            cal.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                    num(m.group(4)), num(m.group(5)), num(m.group(6)));
            long millis = cal.getTimeInMillis();
            // The fraction is padded to milliseconds: "5" becomes "500" and "12" becomes "120".
            if (m.group(7) != null) millis += Integer.parseInt((m.group(7) + "00").substring(0, 3));
            String zone = m.group(8);
            // The offset is subtracted to reach UTC: "+02:00" or "+0200" is 120 minutes, so
            // 10:00+02:00 becomes 08:00Z. A minus sign adds instead.
            if (zone != null && !"Z".equals(zone)) {
                String z = zone.replace(":", "");
                int minutes = Integer.parseInt(z.substring(1, 3)) * 60 + Integer.parseInt(z.substring(3, 5));
                millis -= (z.charAt(0) == '-' ? -1 : 1) * minutes * 60000L;
            }
            return atom(millis);
        }
        // Last comes the English month form: "Premiered Jan 5, 2024" gives
        // 2024-01-05T00:00:00.000Z. Three letters that are not a month make parse throw and fall
        // through to "".
        Matcher d = Pattern.compile("[A-Z][a-z]{2} \\d{1,2}, \\d{4}").matcher(text);
        if (d.find()) {
            try {
                SimpleDateFormat f = new SimpleDateFormat("MMM d, yyyy", Locale.US);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                return atom(f.parse(d.group()).getTime());
            } catch (Exception ignored) {
                // not a month name: no date
            }
        }
        return "";
    }

    /**
     * Missing optional time groups count as zero.
     */
    private static int num(String s) {
        return s == null ? 0 : Integer.parseInt(s);
    }

    /**
     * Formats as UTC with milliseconds, e.g. "2024-01-05T08:00:00.000Z". SimpleDateFormat
     * instances must not be shared across threads, so one is made per call.
     */
    private static String atom(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String utcNow() {
        return atom(System.currentTimeMillis());
    }

    /** "//host/x" and "/x" (on youtube.com) as https URLs; anything else as it is. */
    static String absoluteUrl(String url) {
        if (url == null) return "";
        if (url.startsWith("//")) return "https:" + url;
        if (url.startsWith("/")) return "https://www.youtube.com" + url;
        return url;
    }

    /**
     * Exactly eleven letters, digits, underscores or hyphens. Used both to drop list entries and
     * to reject request paths before anything is fetched.
     */
    static boolean isValidVideoId(String id) {
        return id != null && id.matches("[A-Za-z0-9_-]{11}");
    }

    // -- Innertube requests -----------------------------------------------------------------------

    /**
     * A fresh request body holding the web client's context; callers add their own keys. Without
     * a "gl" YouTube answers for the region it sees the client in, as it does for a browser.
     */
    static JSONObject context(Config config) throws Exception {
        // hl stays English because the parsing below looks for English words such as "views",
        // "ago", "subscriber", "watching" and month names.
        JSONObject client = new JSONObject().put("clientName", "WEB").put("clientVersion", CLIENT_VERSION)
                .put("hl", "en").put("userAgent", userAgent(config));
        return new JSONObject().put("context", new JSONObject().put("client", client));
    }

    /** POSTs the body to {youtube_url}/youtubei/v1/{endpoint}; HTTP errors throw IOException. */
    static JSONObject request(String endpoint, JSONObject body, Config config) throws Exception {
        // The base comes from the youtube_url setting, falling back to Config.YOUTUBE_URL;
        // prettyPrint=false asks for compact JSON.
        String url = config.getString("youtube_url", Config.YOUTUBE_URL) + "/youtubei/v1/" + endpoint
                + "?prettyPrint=false";
        Map<String, String> headers = new HashMap<>();
        headers.put("X-YouTube-Client-Name", "1");
        headers.put("X-YouTube-Client-Version", CLIENT_VERSION);
        // The answer body must be a JSON object, or the JSONObject constructor throws.
        return new JSONObject(HttpClient.postJson(url, body.toString(), userAgent(config), headers));
    }

    private static String userAgent(Config config) {
        return config.getString("user_agent", USER_AGENT);
    }

    // -- Parsing innertube answers ----------------------------------------------------------------

    private static final String[] VIDEO_RENDERERS = {"videoRenderer", "compactVideoRenderer",
            "gridVideoRenderer", "playlistVideoRenderer", "playlistPanelVideoRenderer"};

    /**
     * A video from a videoRenderer-style object (videoRenderer, compactVideoRenderer,
     * playlistVideoRenderer, ... or a wrapper holding one) or from a wrapper of a lockupViewModel.
     */
    static Video parseVideo(JSONObject item) {
        // Lockups are handled entirely by parseLockup; the renderer keys below are never consulted
        // for them.
        JSONObject lockup = item.optJSONObject("lockupViewModel");
        if (lockup != null) return parseLockup(lockup);
        // Keys are tried in array order against the current object. A wrapper is unwrapped to the
        // renderer it holds, and a later key in the list can unwrap once more inside that
        // renderer. With no key present, the item itself is read.
        for (String key : VIDEO_RENDERERS) {
            JSONObject inner = item.optJSONObject(key);
            if (inner != null) item = inner;
        }
        Video v = new Video();
        v.id = item.optString("videoId", "");
        v.title = text(item.opt("title"));
        // The first byline present supplies both the channel name and, anywhere inside its runs,
        // the browseId used as channel id. With none, owner is null, and text and findString both
        // give "".
        JSONObject owner = firstObject(item, "ownerText", "longBylineText", "shortBylineText");
        v.channel = text(owner);
        v.channelId = findString(owner, "browseId");
        v.channelAvatar = lastThumbnail(firstObject(item, "channelThumbnailSupportedRenderers", "channelThumbnail"));
        String views = text(item.opt("viewCountText"));
        // The full view text is preferred; the short form such as "1.2M views" is only a fallback.
        v.views = views.isEmpty() ? text(item.opt("shortViewCountText")) : views;
        v.published = text(item.opt("publishedTimeText"));
        JSONArray info = item.optJSONObject("videoInfo") == null ? null
                : item.optJSONObject("videoInfo").optJSONArray("runs");
        // playlistVideoRenderer: "1.2M views", " • ", "3 years ago"
        if (info != null) for (int i = 0; i < info.length(); i++) {
            String t = info.optJSONObject(i) == null ? "" : info.optJSONObject(i).optString("text", "");
            // Only fills what the renderer's own fields left empty; each run is classified by
            // whether it contains "view" or "ago".
            if (t.contains("view") && v.views.isEmpty()) v.views = t;
            else if (t.contains("ago") && v.published.isEmpty()) v.published = t;
        }
        // A positive lengthSeconds wins; otherwise the lengthText clock is used, e.g. "12:34" is
        // 754 seconds and becomes "PT12M34S". Neither gives "", and the video is later dropped
        // from feeds.
        int seconds = item.optInt("lengthSeconds", 0);
        if (seconds <= 0) seconds = durationSeconds(text(item.opt("lengthText")));
        v.duration = isoDuration(seconds);
        v.description = text(item.opt("descriptionSnippet"));
        // Search results carry the snippet under detailedMetadataSnippets instead; the first
        // snippetText anywhere inside is used.
        if (v.description.isEmpty()) v.description = text(findObject(item.opt("detailedMetadataSnippets"), "snippetText"));
        return v;
    }

    /** lockupViewModel: title, then metadata rows of channel, views and age, the length badge. */
    private static Video parseLockup(JSONObject lockup) {
        Video v = new Video();
        v.id = lockup.optString("contentId", "");
        // The metadata view model may sit at any depth; a missing one becomes an empty object so
        // the reads below give "".
        JSONObject meta = findObject(lockup.optJSONObject("metadata"), "lockupMetadataViewModel");
        if (meta == null) meta = new JSONObject();
        v.title = text(meta.opt("title"));
        JSONObject avatar = meta.optJSONObject("image");
        // Avatar and channel id come from the lockup's image; if it has no id, the first metadata
        // part may supply one below.
        v.channelAvatar = absoluteUrl(findString(findObject(avatar, "avatarViewModel"), "url"));
        v.channelId = findString(avatar, "browseId");
        JSONArray rows = findArray(meta.optJSONObject("metadata"), "metadataRows");
        for (int r = 0; rows != null && r < rows.length(); r++) {
            JSONArray parts = rows.optJSONObject(r) == null ? null : rows.optJSONObject(r).optJSONArray("metadataParts");
            for (int p = 0; parts != null && p < parts.length(); p++) {
                JSONObject part = parts.optJSONObject(p);
                String t = text(part == null ? null : part.opt("text"));
                // The first part of the first row is the channel only when there are several rows;
                // with one row, every part is classified by its text. A part saying "watching", as
                // on a live stream, is stored as views. Any text with a four-digit number, such as
                // a year, is stored as published.
                if (r == 0 && p == 0 && rows.length() > 1) {
                    v.channel = t;
                    if (v.channelId.isEmpty()) v.channelId = findString(part, "browseId");
                } else if (t.contains("view") || t.contains("watching")) {
                    v.views = t;
                } else if (t.contains("ago") || t.matches(".*\\d{4}.*")) {
                    v.published = t;
                }
            }
        }
        // The length is the first string in the thumbnail that is wholly a clock, e.g. "1:02:05"
        // gives "PT1H2M5S"; with no badge the duration is "".
        v.duration = isoDuration(durationSeconds(findMatching(lockup.opt("contentImage"), CLOCK)));
        return v;
    }

    /** simpleText, joined runs, or content (view models); a plain string as it is. */
    static String text(Object node) {
        // Strings pass through and JSON objects are rendered by PlaylistEndpoint.text; null,
        // arrays and other values give "".
        if (node instanceof String) return (String) node;
        return node instanceof JSONObject ? PlaylistEndpoint.text((JSONObject) node) : "";
    }

    /**
     * Returns the first key present as an object, in argument order, or null when none is; the
     * helpers it feeds accept null.
     */
    private static JSONObject firstObject(JSONObject o, String... keys) {
        for (String k : keys) if (o.optJSONObject(k) != null) return o.optJSONObject(k);
        return null;
    }

    /** The URL of the last (largest) thumbnail anywhere inside, made absolute; "" if none. */
    private static String lastThumbnail(Object node) {
        // thumbnails lists are searched first, and sources lists only when there is none. An empty
        // list gives optJSONObject(-1), which is null, hence "".
        JSONArray list = findArray(node, "thumbnails");
        if (list == null) list = findArray(node, "sources");
        JSONObject last = list == null ? null : list.optJSONObject(list.length() - 1);
        return last == null ? "" : absoluteUrl(last.optString("url", ""));
    }

    /** Depth-first, key order: the first value of the type stored under key (a string: non-empty). */
    private static <T> T find(Object node, String key, Class<T> type) {
        // The node's own key is checked before any child, so at every level a direct value beats
        // anything nested. Empty strings are skipped, so the search goes on past them.
        Object value = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        if (type.isInstance(value) && !"".equals(value)) return type.cast(value);
        // Children of a primitive or of null form an empty array, which ends the recursion.
        JSONArray children = children(node);
        for (int i = 0; i < children.length(); i++) {
            T found = find(children.opt(i), key, type);
            if (found != null) return found;
        }
        return null;
    }

    static JSONObject findObject(Object node, String key) {
        return find(node, key, JSONObject.class);
    }

    private static JSONArray findArray(Object node, String key) {
        return find(node, key, JSONArray.class);
    }

    /** The first non-empty string under key, depth-first; "" if none. */
    static String findString(Object node, String key) {
        String found = find(node, key, String.class);
        return found == null ? "" : found;
    }

    /** The first string value anywhere inside that matches the pattern whole; "" if none. */
    private static String findMatching(Object node, Pattern pattern) {
        // Only string leaves are tested; numbers and booleans never match.
        if (node instanceof String) return pattern.matcher((String) node).matches() ? (String) node : "";
        JSONArray children = children(node);
        for (int i = 0; i < children.length(); i++) {
            String found = findMatching(children.opt(i), pattern);
            if (!found.isEmpty()) return found;
        }
        return "";
    }

    /** The values of an object or the items of an array, in order; empty for anything else. */
    private static JSONArray children(Object node) {
        // An array is returned itself, not a copy; every caller only reads it.
        if (node instanceof JSONArray) return (JSONArray) node;
        JSONArray out = new JSONArray();
        // Values follow the order names() reports, which sets the depth-first order of every
        // search in this class.
        JSONArray names = node instanceof JSONObject ? ((JSONObject) node).names() : null;
        for (int i = 0; names != null && i < names.length(); i++) out.put(((JSONObject) node).opt(names.optString(i)));
        return out;
    }

    // -- Atom feeds -------------------------------------------------------------------------------

    /**
     * A gdata v2 Atom feed of the videos. Entries link to this proxy's /video/{id} for playback;
     * headerXml (escaped already) replaces the feed's own kind, self link and author when given.
     * Playlist entries also carry their position.
     */
    static String buildFeed(List<Video> videos, String title, String selfUrl, String baseUrl, int startIndex,
                            String nextUrl, String headerXml, int total, boolean playlistEntries) throws Exception {
        String self = XmlUtil.escape(selfUrl);
        StringBuilder x = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?>")
                .append("<feed ").append(NAMESPACES).append('>')
                .append("<id>").append(self).append("</id><updated>").append(utcNow()).append("</updated>");
        // With a header, the caller supplies its own kind and author, so the video category and
        // YouTube author are left out.
        if (headerXml.isEmpty()) {
            x.append("<category scheme='http://schemas.google.com/g/2005#kind' ")
                    .append("term='http://gdata.youtube.com/schemas/2007#video'/>");
        }
        x.append("<title type='text'>").append(XmlUtil.escape(title)).append("</title>")
                .append("<logo>http://www.gstatic.com/youtube/img/logo.png</logo>");
        // The self link is added unless the header already contains one written exactly as
        // rel='self' with single quotes.
        if (!headerXml.contains("rel='self'")) {
            x.append("<link rel='self' type='application/atom+xml' href='").append(self).append("'/>");
        }
        if (headerXml.isEmpty()) x.append("<author><name>YouTube</name><uri>http://www.youtube.com/</uri></author>");
        // totalResults is clamped at 0; itemsPerPage is the number of entries actually written.
        x.append(headerXml)
                .append("<generator version='2.1' uri='http://gdata.youtube.com'>YouTube data API</generator>")
                .append("<openSearch:totalResults>").append(Math.max(total, 0)).append("</openSearch:totalResults>")
                .append("<openSearch:startIndex>").append(startIndex).append("</openSearch:startIndex>")
                .append("<openSearch:itemsPerPage>").append(videos.size()).append("</openSearch:itemsPerPage>");
        if (!nextUrl.isEmpty()) {
            x.append("<link rel='next' type='application/atom+xml' href='").append(XmlUtil.escape(nextUrl)).append("'/>");
        }
        for (int i = 0; i < videos.size(); i++) {
            // Positions are only for playlist feeds: entry i gets startIndex + i, so start 26
            // gives 26, 27 and so on. Other feeds pass 0, which appendEntry omits.
            appendEntry(x, videos.get(i), baseUrl, playlistEntries ? startIndex + i : 0);
        }
        return x.append("</feed>").toString();
    }

    private static void appendEntry(StringBuilder x, Video v, String baseUrl, int position) {
        // Each value is escaped once up front and reused across the several elements that repeat
        // it.
        String b = XmlUtil.escape(baseUrl), id = XmlUtil.escape(v.id);
        String title = XmlUtil.escape(v.title), desc = XmlUtil.escape(v.description);
        String channel = XmlUtil.escape(v.channel), channelId = XmlUtil.escape(v.channelId);
        // published, updated and uploaded share one date; a published text that toAtomDate cannot
        // read, or none, becomes the current time.
        String date = toAtomDate(v.published);
        if (date.isEmpty()) date = utcNow();
        int seconds = durationSeconds(v.duration);
        String likes = numericCount(v.likes);
        // The author URI uses the channel id and falls back to the escaped channel name when there
        // is no id.
        String user = b + "/feeds/api/users/" + (channelId.isEmpty() ? channel : channelId);
        x.append("<entry><id>http://gdata.youtube.com/feeds/api/videos/").append(id).append("</id>")
                .append("<published>").append(date).append("</published><updated>").append(date).append("</updated>")
                .append("<category scheme='http://schemas.google.com/g/2005#kind' ")
                .append("term='http://gdata.youtube.com/schemas/2007#video'/>")
                .append("<title type='text'>").append(title).append("</title>")
                .append("<content type='text'>").append(desc).append("</content>")
                .append("<link rel='alternate' type='text/html' href='https://www.youtube.com/watch?v=").append(id).append("'/>")
                .append("<link rel='http://gdata.youtube.com/schemas/2007#video.related' type='application/atom+xml' href='")
                .append(b).append("/feeds/api/videos/").append(id).append("/related'/>")
                .append("<link rel='self' type='application/atom+xml' href='").append(b).append("/feeds/api/videos/")
                .append(id).append("'/>")
                .append("<author><name>").append(channel).append("</name><uri>").append(user).append("</uri>")
                .append("<yt:userId>").append(channelId).append("</yt:userId></author>")
                .append("<gd:comments><gd:feedLink href='").append(b).append("/feeds/api/videos/").append(id)
                .append("/comments' countHint='0'/></gd:comments>")
                .append("<media:group>");
        // Every legacy format points at /video/{id}; the redirect picks the stream.
        for (String[] f : new String[][]{{"video/3gpp", "1"}, {"application/x-shockwave-flash", "5"}, {"video/3gpp", "6"}}) {
            // isDefault is true only for format 5; all three formats carry the same length in
            // seconds.
            x.append("<media:content url='").append(b).append("/video/").append(id).append("' type='").append(f[0])
                    .append("' medium='video' isDefault='").append("5".equals(f[1])).append("' expression='full' duration='")
                    .append(seconds).append("' yt:format='").append(f[1]).append("'/>");
        }
        x.append("<media:credit role='uploader' scheme='urn:youtube' yt:display='").append(channel).append("'>")
                .append(channelId).append("</media:credit>")
                .append("<media:description type='plain'>").append(desc).append("</media:description>")
                .append("<media:keywords/>")
                .append("<media:player url='https://www.youtube.com/watch?v=").append(id).append("'/>");
        // Thumbnail URLs are built from the id with fixed names and sizes, not taken from the
        // thumbnails the answers listed.
        String[][] thumbs = {{"default", "120", "90"}, {"mqdefault", "320", "180"}, {"hqdefault", "480", "360"}};
        for (String[] t : thumbs) {
            x.append("<media:thumbnail url='http://i.ytimg.com/vi/").append(id).append('/').append(t[0])
                    .append(".jpg' height='").append(t[2]).append("' width='").append(t[1]).append("' yt:name='")
                    .append(t[0]).append("'/>");
        }
        x.append("<media:title type='plain'>").append(title).append("</media:title>")
                .append("<yt:duration seconds='").append(seconds).append("'/>")
                .append("<yt:uploaded>").append(date).append("</yt:uploaded>")
                .append("<yt:uploaderId>").append(channelId).append("</yt:uploaderId>")
                .append("<yt:videoid>").append(id).append("</yt:videoid></media:group>");
        // numericCount("") is "0", so a video without likes gets no gd:rating and numLikes='0'.
        if (!"0".equals(likes)) {
            x.append("<gd:rating average='5.0' max='5' min='1' numRaters='").append(likes)
                    .append("' rel='http://schemas.google.com/g/2005#overall'/>");
        }
        x.append("<yt:statistics favoriteCount='0' viewCount='").append(numericCount(v.views)).append("'/>")
                .append("<yt:rating numDislikes='0' numLikes='").append(likes).append("'/>");
        if (position > 0) x.append("<yt:position>").append(position).append("</yt:position>");
        x.append("</entry>");
    }

    // -- Video lists, charts and details ----------------------------------------------------------

    /**
     * Appends the videos found anywhere inside (videoRenderer-style renderers and video lockups)
     * whose ids are valid and new; a matched renderer is not searched further.
     */
    private static void collectVideos(Object node, List<Video> out) {
        // Ids already in out seed the set, so a continuation page adds only videos not seen on
        // earlier pages of the same list.
        Set<String> seen = new HashSet<>();
        for (Video v : out) seen.add(v.id);
        collectVideos(node, out, seen);
    }

    private static void collectVideos(Object node, List<Video> out, Set<String> seen) {
        // Non-objects become an empty object so the checks below simply fail; arrays are still
        // walked through children(node).
        JSONObject o = node instanceof JSONObject ? (JSONObject) node : new JSONObject();
        JSONObject lockup = o.optJSONObject("lockupViewModel");
        // A lockup counts only when its content type is video; playlist and other lockups are
        // searched into instead, so videos nested inside them can still be collected.
        boolean matched = lockup != null && "LOCKUP_CONTENT_TYPE_VIDEO".equals(lockup.optString("contentType"));
        for (String key : VIDEO_RENDERERS) matched |= o.optJSONObject(key) != null;
        // A matched renderer is parsed and not descended into, so renderers nested inside it are
        // not added again. An invalid or repeated id is dropped.
        if (matched) {
            Video v = parseVideo(o);
            if (isValidVideoId(v.id) && seen.add(v.id)) out.add(v);
            return;
        }
        JSONArray children = children(node);
        for (int i = 0; i < children.length(); i++) collectVideos(children.opt(i), out, seen);
    }

    /** Collects the objects stored under key anywhere inside, without searching inside them. */
    private static void collect(Object node, String key, List<JSONObject> out) {
        if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) collect(((JSONArray) node).opt(i), key, out);
        } else if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            JSONArray names = o.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                String k = names.optString(i);
                // An object under key is collected and its contents left alone, so nothing nested
                // in it is collected again. A non-object value under key is searched into like any
                // other.
                if (k.equals(key) && o.optJSONObject(k) != null) out.add(o.optJSONObject(k));
                else collect(o.opt(k), key, out);
            }
        }
    }

    /** Holders of tokens that are not the page's own: replies, sort menus, filter chips. */
    private static final Set<String> OTHER_TOKENS = new HashSet<>(Arrays.asList("commentThreadRenderer",
            "commentsHeaderRenderer", "sortFilterSubMenuRenderer", "chipCloudRenderer", "relatedChipCloudRenderer",
            "feedFilterChipBarRenderer"));

    /** The page's continuation token: the last one inside, outside OTHER_TOKENS; "" if none. */
    private static String lastToken(Object node) {
        // Among children, the last non-empty token wins, so a token later in key or list order
        // replaces an earlier one.
        String last = "";
        if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                String t = lastToken(((JSONArray) node).opt(i));
                if (!t.isEmpty()) last = t;
            }
        } else if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            JSONObject command = o.optJSONObject("continuationCommand");
            // An object holding a continuationCommand with a token answers at once, without
            // looking further inside.
            if (command != null && !command.optString("token").isEmpty()) return command.optString("token");
            JSONArray names = o.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                // Subtrees under OTHER_TOKENS keys are skipped entirely, so reply, sort and chip
                // tokens never replace the page token.
                if (OTHER_TOKENS.contains(names.optString(i))) continue;
                String t = lastToken(o.opt(names.optString(i)));
                if (!t.isEmpty()) last = t;
            }
        }
        return last;
    }

    /** The first object inside that holds key with the given string value. */
    private static JSONObject findWhere(Object node, String key, String value) {
        // optString with a null default means an absent key never equals value. The node itself is
        // tested before its children.
        if (node instanceof JSONObject && value.equals(((JSONObject) node).optString(key, null))) return (JSONObject) node;
        JSONArray children = children(node);
        for (int i = 0; i < children.length(); i++) {
            JSONObject found = findWhere(children.opt(i), key, value);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Watch pages, searches and charts older than this (15 minutes) are read again; DETAILS has no
     * age limit.
     */
    private static final long MAX_AGE_MS = 15 * 60 * 1000L;
    /** The trending page's Music tab. */
    private static final String MUSIC_CHART = "4gINGgt5dG1hX2NoYXJ0cw==";

    /** A map that drops its least recently used entry past the memory budget's share of size. */
    static <V> Map<String, V> lru(final int size) {
        // The third argument orders entries by access, so get() as well as put() makes an entry
        // recent, and removeEldestEntry drops the least recently used one after a put. The map is
        // not synchronized: every user locks on the map itself.
        return new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> e) {
                return size() > MemoryBudget.entries(size);
            }
        };
    }

    /** Data API answers by video id, so feeds built later can be completed without a request. */
    private static final Map<String, Video> DETAILS = lru(400);
    /**
     * Chart lists keyed by region, category, limit and key presence; each value is {List<Video>,
     * Long time read}.
     */
    private static final Map<String, Object[]> POPULAR = lru(16);
    /**
     * Region reported by YouTube, read once and reset by clearMemory; read and written only under
     * the POPULAR lock.
     */
    private static String detectedRegion;

    /** The region asked for, else the one YouTube reports for this client (its top bar). */
    static String popularRegion(String region, Config config) throws Exception {
        // Only two upper-case letters count as a given region; anything else, lower case included,
        // goes to detection.
        if (region != null && region.matches("[A-Z]{2}")) return region;
        synchronized (POPULAR) {
            if (detectedRegion != null) return detectedRegion;
        }
        // Detection runs outside the lock, so concurrent first callers may each send the request;
        // each then stores its answer, and the last one stored stays.
        String found = findString(request("browse", context(config).put("browseId", "FEtrending"), config), "countryCode");
        // A countryCode that is not two letters, or none at all, falls back to "US".
        found = found.matches("[A-Za-z]{2}") ? found.toUpperCase(Locale.US) : "US";
        synchronized (POPULAR) {
            return detectedRegion = found;
        }
    }

    /**
     * The most popular videos of the region, overall or of a category ("" or a gdata term such as
     * "Music"): from the Data API chart with a key, else from YouTube's trending page, which has
     * a chart only for Music among the categories. The list is shared: callers must not change it.
     */
    static List<Video> popularVideos(String region, String category, int limit, Config config) throws Exception {
        String apiKey = config.getYouTubeApiKey().trim();
        // The key records only whether an API key is set, not the key itself, so Data API charts
        // and trending-page lists are cached apart.
        String key = region + "|" + category + "|" + limit + "|" + apiKey.isEmpty();
        synchronized (POPULAR) {
            Object[] entry = POPULAR.get(key);
            // A fresh entry is returned as the stored list itself, not a copy. The unchecked cast
            // relies on the put below storing a List<Video> and a Long.
            if (entry != null && System.currentTimeMillis() - (long) entry[1] < MAX_AGE_MS) return (List<Video>) entry[0];
        }
        List<Video> videos = new ArrayList<>();
        if (!apiKey.isEmpty()) {
            // The gdata term becomes a Data API category id; an empty id leaves videoCategoryId
            // out, so the chart is unfiltered.
            String categoryId = category.isEmpty() ? "" : MostPopularEndpoint.categoryId(category);
            String token = "";
            // Pages of at most 50 are fetched until limit is reached or no nextPageToken remains:
            // limit 120 asks for 50, 50 and then 20.
            while (videos.size() < limit) {
                JSONObject page = dataApi(config, "chart=mostPopular&regionCode=" + region
                        + "&maxResults=" + Math.min(50, limit - videos.size())
                        + (categoryId.isEmpty() ? "" : "&videoCategoryId=" + categoryId)
                        + (token.isEmpty() ? "" : "&pageToken=" + URLEncoder.encode(token, "UTF-8")));
                videos.addAll(dataVideos(page));
                token = page.optString("nextPageToken", "");
                if (token.isEmpty()) break;
            }
        } else if (category.isEmpty() || "Music".equalsIgnoreCase(category)) {
            JSONObject body = context(config).put("browseId", "FEtrending");
            // The region goes into the client's gl, so the trending page is the one of that region
            // rather than of the client's location.
            body.getJSONObject("context").getJSONObject("client").put("gl", region);
            if (!category.isEmpty()) body.put("params", MUSIC_CHART);
            collectVideos(request("browse", body, config), videos);
        }
        // A page may yield more than asked for; a new list is made instead of keeping a subList
        // view of the old one.
        if (videos.size() > limit) videos = new ArrayList<>(videos.subList(0, limit));
        // An empty result is not cached and is looked up again on the next call.
        if (!videos.isEmpty()) synchronized (POPULAR) {
            POPULAR.put(key, new Object[]{videos, System.currentTimeMillis()});
        }
        return videos;
    }

    /** GET {data_api_url}/videos with the parts a feed needs and the user's key. */
    private static JSONObject dataApi(Config config, String query) throws Exception {
        // The key is trimmed and URL-encoded; the parts asked for are the ones dataVideos reads.
        String url = config.getString("data_api_url", Config.DATA_API_URL)
                + "/videos?part=snippet,statistics,contentDetails&" + query
                + "&key=" + URLEncoder.encode(config.getYouTubeApiKey().trim(), "UTF-8");
        return new JSONObject(HttpClient.getUrl(url, userAgent(config)));
    }

    /** The videos of a Data API videos answer, remembered for completeFeedVideos. */
    private static List<Video> dataVideos(JSONObject answer) {
        List<Video> out = new ArrayList<>();
        JSONArray items = answer.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) continue;
            JSONObject snippet = item.optJSONObject("snippet"), stats = item.optJSONObject("statistics"),
                    details = item.optJSONObject("contentDetails");
            Video v = new Video();
            v.id = item.optString("id", "");
            if (snippet != null) {
                v.title = snippet.optString("title", "");
                v.description = snippet.optString("description", "");
                v.channel = snippet.optString("channelTitle", "");
                v.channelId = snippet.optString("channelId", "");
                v.published = snippet.optString("publishedAt", "");
            }
            if (stats != null) {
                v.views = stats.optString("viewCount", "");
                v.likes = stats.optString("likeCount", "");
            }
            if (details != null) v.duration = isoDuration(durationSeconds(details.optString("duration", "")));
            // Items with an invalid id are neither returned nor cached.
            if (!isValidVideoId(v.id)) continue;
            out.add(v);
            synchronized (DETAILS) {
                // A copy is cached, so later edits to the returned videos do not change what
                // enrichVideos and completeFeedVideos read back.
                DETAILS.put(v.id, v.copy());
            }
        }
        return out;
    }

    /**
     * With a Data API key, fills descriptions, exact view and like counts, upload dates and
     * lengths in place, and returns whether every video was found. Without a key the pages read
     * are all there is, so the videos count as complete.
     */
    static boolean enrichVideos(List<Video> videos, Config config, Context context) throws Exception {
        // With no key, no Data API call is made and the videos are left as they are.
        if (config.getYouTubeApiKey().trim().isEmpty()) return true;
        List<String> missing = new ArrayList<>();
        synchronized (DETAILS) {
            // Ids not cached yet, each taken once even when the list repeats it.
            for (Video v : videos) if (!DETAILS.containsKey(v.id) && !missing.contains(v.id)) missing.add(v.id);
        }
        boolean complete = true;
        // Up to 50 ids per request, comma-joined: 120 missing ids make three requests of 50, 50
        // and 20. The answers are not used here; dataVideos caches them in DETAILS and the loop
        // below reads them back.
        for (int i = 0; i < missing.size(); i += 50) {
            try {
                StringBuilder ids = new StringBuilder();
                for (String id : missing.subList(i, Math.min(missing.size(), i + 50))) ids.append(ids.length() > 0 ? "," : "").append(id);
                dataVideos(dataApi(config, "id=" + ids));
            } catch (IOException failed) {
                Log.w("Innertube", "Data API details unavailable: " + failed);
                complete = false;
            }
        }
        for (Video v : videos) {
            Video d;
            synchronized (DETAILS) {
                d = DETAILS.get(v.id);
            }
            // A video the Data API did not return, or whose batch failed, stays as read and makes
            // the result incomplete.
            if (d == null) {
                complete = false;
                continue;
            }
            // Description, counts and date are overwritten with the Data API values; length, title
            // and channel only fill gaps.
            v.description = d.description;
            v.views = d.views;
            v.likes = d.likes;
            v.published = d.published;
            if (v.duration.isEmpty()) v.duration = d.duration;
            if (v.title.isEmpty()) v.title = d.title;
            if (v.channel.isEmpty()) v.channel = d.channel;
            if (v.channelId.isEmpty()) v.channelId = d.channelId;
        }
        return complete;
    }

    /**
     * A new list of copies ready for a feed: empty fields filled from the details already known,
     * and without duplicates, untitled entries and entries without a length (live streams and
     * upcoming premieres, which the old apps cannot play). The input is left as it is.
     */
    static List<Video> completeFeedVideos(List<Video> videos) {
        List<Video> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Video source : videos) {
            // Nulls, invalid ids and repeats are skipped before copying; the first occurrence of
            // an id is the one kept.
            if (source == null || !isValidVideoId(source.id) || !seen.add(source.id)) continue;
            Video v = source.copy();
            Video d;
            synchronized (DETAILS) {
                d = DETAILS.get(v.id);
            }
            if (d != null) {
                if (v.title.isEmpty()) v.title = d.title;
                if (v.description.isEmpty()) v.description = d.description;
                if (v.views.isEmpty()) v.views = d.views;
                if (v.likes.isEmpty()) v.likes = d.likes;
                if (v.published.isEmpty()) v.published = d.published;
                if (v.duration.isEmpty()) v.duration = d.duration;
                if (v.channel.isEmpty()) v.channel = d.channel;
                if (v.channelId.isEmpty()) v.channelId = d.channelId;
            }
            // An entry needs a title and a positive length; an empty or unreadable duration counts
            // as zero and drops it.
            if (!v.title.isEmpty() && durationSeconds(v.duration) > 0) out.add(v);
        }
        return out;
    }

    // -- Watch pages: the video, related videos, comments -----------------------------------------

    /** A video's watch answer as far as it was read, each list with the token of the rest. */
    private static final class Watch {
        /**
         * Creation time; watch() replaces a Watch older than MAX_AGE_MS with an empty one.
         */
        final long loadedAt = System.currentTimeMillis();
        /**
         * Null until loadWatch finishes. It is assigned last, so a failed first read leaves it
         * null and the next call tries again.
         */
        WatchPage page;
        final List<Video> related = new ArrayList<>();
        /**
         * Continuation token of the related list; "" once exhausted or when a page added nothing.
         */
        String relatedToken = "";
        final List<Comment> comments = new ArrayList<>();
        /**
         * Token of the next comments page, first taken from the comment section of the watch
         * answer.
         */
        String commentsToken = "";
    }

    private static final Map<String, Watch> WATCHES = lru(32);

    /**
     * With create, a missing or stale Watch is replaced by a new one; without it, whatever is
     * cached is returned, stale or null. Only the map access is under the WATCHES lock, and
     * loading happens under the Watch's own locks.
     */
    private static Watch watch(String videoId, boolean create) {
        synchronized (WATCHES) {
            Watch w = WATCHES.get(videoId);
            if (create && (w == null || System.currentTimeMillis() - w.loadedAt > MAX_AGE_MS)) {
                WATCHES.put(videoId, w = new Watch());
            }
            return w;
        }
    }

    /** Reads the first next answer of the video once; the caller holds the Watch's lock. */
    private static void loadWatch(Watch w, String videoId, Config config) throws Exception {
        if (w.page != null) return;
        JSONObject root = request("next", context(config).put("videoId", videoId), config);
        WatchPage p = new WatchPage();
        Video v = p.video;
        v.id = videoId;
        JSONObject primary = findObject(root, "videoPrimaryInfoRenderer");
        if (primary != null) {
            v.title = text(primary.opt("title"));
            JSONObject count = findObject(primary, "videoViewCountRenderer");
            v.views = count == null ? "" : text(count.opt("viewCount"));
            // "like this video along with 61,200 other people"; else the button's short "61K"
            v.likes = findMatching(primary, Pattern.compile(".*along with [\\d,.]+ other.*"));
            if (v.likes.isEmpty()) v.likes = findString(findObject(primary, "likeButtonViewModel"), "title");
            p.dateText = text(primary.opt("dateText"));
            // A date line such as "Premiered Jan 5, 2024" becomes an Atom date; when toAtomDate
            // finds nothing, the relative text is kept as it is.
            v.published = toAtomDate(p.dateText);
            if (v.published.isEmpty()) v.published = text(primary.opt("relativeDateText"));
        }
        JSONObject secondary = findObject(root, "videoSecondaryInfoRenderer");
        if (secondary != null) {
            JSONObject owner = findObject(secondary, "videoOwnerRenderer");
            if (owner != null) {
                v.channel = text(owner.opt("title"));
                // The channel id is looked for in the title's runs first, then anywhere in the
                // owner renderer.
                v.channelId = findString(owner.opt("title"), "browseId");
                if (v.channelId.isEmpty()) v.channelId = findString(owner, "browseId");
                p.ownerAvatar = v.channelAvatar = lastThumbnail(owner.opt("thumbnail"));
                p.subscribers = text(owner.opt("subscriberCountText"));
            }
            // attributedDescription is preferred; the older description field is read only when it
            // gives "".
            v.description = text(secondary.opt("attributedDescription"));
            if (v.description.isEmpty()) v.description = text(secondary.opt("description"));
        }
        // Related videos and their token come from secondaryResults only; a missing one gives an
        // empty list and an empty token.
        JSONObject results = findObject(root, "secondaryResults");
        collectVideos(results, w.related);
        w.relatedToken = lastToken(results);
        // When no section has the comment-item-section identifier, findWhere gives null and the
        // token stays "", so comments() reads nothing.
        w.commentsToken = lastToken(findWhere(root, "sectionIdentifier", "comment-item-section"));
        w.page = p;
    }

    /** Follows the related continuations until needed videos are there or none are left. */
    private static void loadRelated(Watch w, int needed, Config config) throws Exception {
        // At most 10 continuation pages per call; related = 0 makes no request at all.
        for (int pages = 0; pages < 10 && w.related.size() < needed && !w.relatedToken.isEmpty(); pages++) {
            JSONObject root = request("next", context(config).put("continuation", w.relatedToken), config);
            int before = w.related.size();
            collectVideos(root, w.related);
            // A page that adds no new video clears the token, so neither this loop nor later calls
            // ask for that page again.
            w.relatedToken = w.related.size() == before ? "" : lastToken(root);
        }
    }

    /** The video's watch page with its first related videos, as many as asked for when there are. */
    static WatchPage watchPage(String videoId, int related, Config config, Context context) throws Exception {
        // Another thread may be loading the same Watch; the synchronized block makes this call
        // wait and then reuse its result.
        Watch w = watch(videoId, true);
        synchronized (w) {
            loadWatch(w, videoId, config);
            loadRelated(w, related, config);
            WatchPage copy = new WatchPage();
            copy.video = w.page.video.copy();
            copy.dateText = w.page.dateText;
            copy.subscribers = w.page.subscribers;
            copy.ownerAvatar = w.page.ownerAvatar;
            // Copies are returned, so callers may edit the page and its videos without touching
            // the cache.
            for (int i = 0; i < w.related.size() && i < related; i++) copy.related.add(w.related.get(i).copy());
            return copy;
        }
    }

    /** Related videos [offset, offset + count) in watchPage's order. */
    static RelatedPage relatedPage(String videoId, int offset, int count, Config config) throws Exception {
        Watch w = watch(videoId, true);
        synchronized (w) {
            loadWatch(w, videoId, config);
            // offset is 0-based: offset 25 with count 25 loads until 50 related videos are known
            // and returns items 25 to 49.
            loadRelated(w, offset + count, config);
            RelatedPage page = new RelatedPage();
            for (int i = offset; i < w.related.size() && i < offset + count; i++) page.videos.add(w.related.get(i).copy());
            // More is reported when videos past this window are already cached or a token remains,
            // even though the next page might add nothing.
            page.hasMore = w.related.size() > offset + count || !w.relatedToken.isEmpty();
            return page;
        }
    }

    /** The first limit top-level comments, read page by page through the comment continuations. */
    static List<Comment> comments(String videoId, int limit, Config config) throws Exception {
        Watch w = watch(videoId, true);
        synchronized (w) {
            // The watch answer is loaded under the Watch's lock, which is released before comments
            // are read.
            loadWatch(w, videoId, config);
        }
        // Comments have their own lock, so they load alongside the related videos.
        synchronized (w.comments) {
            // At most 50 pages per call; a page with no new top-level comment clears the token and
            // ends the list.
            for (int pages = 0; pages < 50 && w.comments.size() < limit && !w.commentsToken.isEmpty(); pages++) {
                JSONObject root = request("next", context(config).put("continuation", w.commentsToken), config);
                int before = w.comments.size();
                collectComments(root, w.comments);
                w.commentsToken = w.comments.size() == before ? "" : lastToken(root);
            }
            // A new list of the first limit comments; the Comment objects in it are the cached
            // ones.
            return new ArrayList<>(w.comments.subList(0, Math.min(limit, w.comments.size())));
        }
    }

    /** Whether comments beyond the first loaded exist, from what comments() has read. */
    static boolean hasMoreComments(String videoId, int loaded) {
        // Neither creates nor loads: with no Watch cached the answer is false.
        Watch w = watch(videoId, false);
        if (w == null) return false;
        synchronized (w.comments) {
            return w.comments.size() > loaded || !w.commentsToken.isEmpty();
        }
    }

    /**
     * Top-level comments of a comments answer: commentThreadRenderer holding either a
     * commentRenderer or a commentViewModel whose commentKey names a commentEntityPayload.
     */
    private static void collectComments(JSONObject root, List<Comment> out) {
        // Payloads of the view-model layout sit under frameworkUpdates and are indexed by their
        // key, so a thread's commentKey can find its payload.
        Map<String, JSONObject> payloads = new HashMap<>();
        List<JSONObject> found = new ArrayList<>();
        collect(root.opt("frameworkUpdates"), "commentEntityPayload", found);
        for (JSONObject p : found) payloads.put(p.optString("key"), p);
        List<JSONObject> threads = new ArrayList<>();
        // collect does not descend into a collected thread, so only top-level threads are found.
        collect(root, "commentThreadRenderer", threads);
        Set<String> seen = new HashSet<>();
        // Ids already loaded seed the set, so overlapping continuation pages add nothing twice.
        for (Comment c : out) seen.add(c.id);
        for (JSONObject thread : threads) {
            Comment c = new Comment();
            JSONObject old = findObject(thread.opt("comment"), "commentRenderer");
            JSONObject entity = payloads.get(findString(thread.opt("commentViewModel"), "commentKey"));
            // The commentRenderer form is preferred when both are present. A thread with neither
            // keeps an empty id and is skipped below.
            if (old != null) {
                c.id = old.optString("commentId", "");
                c.author = text(old.opt("authorText"));
                c.text = text(old.opt("contentText"));
                c.avatar = lastThumbnail(old.opt("authorThumbnail"));
                c.published = text(old.opt("publishedTimeText"));
                c.authorId = findString(old.opt("authorEndpoint"), "browseId");
            } else if (entity != null) {
                JSONObject props = entity.optJSONObject("properties"), author = entity.optJSONObject("author");
                if (props == null) props = new JSONObject();
                if (author == null) author = new JSONObject();
                c.id = props.optString("commentId", "");
                c.text = text(props.opt("content"));
                c.published = props.optString("publishedTime", "");
                c.author = author.optString("displayName", "");
                c.avatar = absoluteUrl(author.optString("avatarThumbnailUrl", ""));
                c.authorId = author.optString("channelId", "");
            }
            if (!c.id.isEmpty() && seen.add(c.id)) out.add(c);
        }
    }

    // -- Search -----------------------------------------------------------------------------------

    /** A query's results as far as they were read, with the token of the rest. */
    private static final class Search {
        final long loadedAt = System.currentTimeMillis();
        /**
         * Set once the first search answer has been read; continuation pages then extend videos
         * through token.
         */
        boolean loaded;
        final List<Video> videos = new ArrayList<>();
        final List<SearchChannel> channels = new ArrayList<>();
        final List<SearchPlaylist> playlists = new ArrayList<>();
        String token = "";
    }

    /**
     * Searches are keyed by the exact query text, so queries differing in case or inner spacing
     * are read anew.
     */
    private static final Map<String, Search> SEARCHES = lru(16);

    /**
     * Video results from the 1-based start, at most count, reading more result pages through
     * continuations; channels and playlists come from the first page.
     */
    static SearchPage searchPage(String query, int start, int count, Config config, Context context) throws Exception {
        Search s;
        synchronized (SEARCHES) {
            s = SEARCHES.get(query);
            // A stale or missing search is replaced under the map lock. The query is then read
            // under the Search's own lock, so concurrent callers of one query wait for a single
            // first request.
            if (s == null || System.currentTimeMillis() - s.loadedAt > MAX_AGE_MS) SEARCHES.put(query, s = new Search());
        }
        synchronized (s) {
            if (!s.loaded) {
                JSONObject root = request("search", context(config).put("query", query), config);
                collectVideos(root, s.videos);
                readSearchExtras(root, s);
                s.token = lastToken(root);
                s.loaded = true;
            }
            // start is 1-based: start 26 with count 25 gives end 50 and returns indices 25 to 49.
            // A start below 1 is treated as 1.
            int end = Math.max(0, start - 1) + count;
            // At most 20 continuation pages per call, stopping once a page adds no new video.
            for (int pages = 0; pages < 20 && s.videos.size() < end && !s.token.isEmpty(); pages++) {
                JSONObject root = request("search", context(config).put("continuation", s.token), config);
                int before = s.videos.size();
                collectVideos(root, s.videos);
                s.token = s.videos.size() == before ? "" : lastToken(root);
            }
            SearchPage page = new SearchPage();
            for (int i = Math.max(0, start - 1); i < s.videos.size() && i < end; i++) page.videos.add(s.videos.get(i).copy());
            // Channels and playlists come from the first answer only and are returned on every
            // page; the lists are new, but their entries are the cached objects.
            page.channels.addAll(s.channels);
            page.playlists.addAll(s.playlists);
            page.hasMore = s.videos.size() > end || !s.token.isEmpty();
            return page;
        }
    }

    private static void readSearchExtras(JSONObject root, Search s) {
        List<JSONObject> found = new ArrayList<>();
        collect(root, "channelRenderer", found);
        for (JSONObject o : found) {
            SearchChannel c = new SearchChannel();
            c.id = o.optString("channelId", "");
            c.name = text(o.opt("title"));
            c.avatar = lastThumbnail(o.opt("thumbnail"));
            // Which text holds the handle and which the subscribers varies: classify by content.
            for (String key : new String[]{"subscriberCountText", "videoCountText", "shortBylineText"}) {
                String t = text(o.opt(key)).trim();
                // The first text starting with "@" becomes the handle and the first containing
                // "subscriber" the subscriber count; later matches are ignored.
                if (t.startsWith("@") && c.handle.isEmpty()) c.handle = t;
                else if (t.contains("subscriber") && c.subscribers.isEmpty()) c.subscribers = t;
            }
            // Renderers without a channelId are dropped.
            if (!c.id.isEmpty()) s.channels.add(c);
        }
        found.clear();
        collect(root, "lockupViewModel", found);
        for (JSONObject o : found) {
            // Only playlist lockups are read here; video lockups are taken by collectVideos.
            if (!"LOCKUP_CONTENT_TYPE_PLAYLIST".equals(o.optString("contentType"))) continue;
            SearchPlaylist p = new SearchPlaylist();
            p.id = o.optString("contentId", "");
            JSONObject meta = findObject(o.opt("metadata"), "lockupMetadataViewModel");
            p.title = text(meta == null ? null : meta.opt("title"));
            JSONArray parts = findArray(meta, "metadataParts");
            // The first metadata part names the author, and its browseId becomes the author id.
            JSONObject first = parts == null ? null : parts.optJSONObject(0);
            if (first != null) {
                p.author = text(first.opt("text"));
                p.authorId = findString(first, "browseId");
            }
            // The video count is read from the thumbnail badge, e.g. "1,234 videos" gives "1234";
            // with no badge, count stays "".
            String videos = findMatching(o.opt("contentImage"), Pattern.compile("[\\d,.]+\\s+videos?"));
            p.count = videos.isEmpty() ? "" : numericCount(videos);
            // The first videoId anywhere in the lockup, or "" when there is none.
            p.firstVideoId = findString(o, "videoId");
            p.thumbnail = absoluteUrl(findString(o.opt("contentImage"), "url"));
            if (!p.id.isEmpty()) s.playlists.add(p);
        }
    }

    /**
     * Empties every cache under its own lock; detectedRegion is reset under the POPULAR lock that
     * popularRegion reads it under.
     */
    static void clearMemory() {
        synchronized (WATCHES) {
            WATCHES.clear();
        }
        synchronized (SEARCHES) {
            SEARCHES.clear();
        }
        synchronized (DETAILS) {
            DETAILS.clear();
        }
        synchronized (POPULAR) {
            POPULAR.clear();
            detectedRegion = null;
        }
    }

    // -- Endpoint: /feeds/api/videos ----------------------------------------------------------------

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] segments, Config config,
                                     Context context) throws Exception {
        Map<String, String> parms = session.getParms();
        String host = session.getHeaders().get("host");
        String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1" : host);
        int start = PlaylistEndpoint.parsePositiveInt(parms.get("start-index"), 1, 1000);
        int max = PlaylistEndpoint.parsePositiveInt(parms.get("max-results"), 25, 50);
        // No segments means a search feed for q; the trimmed query serves the lookup, the self
        // link and the title, and a missing or blank q is a 400 before anything is fetched.
        if (segments.length == 0) {
            String q = parms.get("q");
            if (q == null || q.trim().isEmpty()) return plain(NanoHTTPD.Response.Status.BAD_REQUEST, "missing q parameter");
            SearchPage page = searchPage(q.trim(), start, max, config, context);
            String self = base + "/feeds/api/videos?q=" + URLEncoder.encode(q.trim(), "UTF-8");
            return feed(page.videos, page.hasMore, "YouTube Videos matching query: " + q.trim(), self, base, start, max, config, context);
        }
        String id = segments[0];
        if (!isValidVideoId(id)) return plain(NanoHTTPD.Response.Status.BAD_REQUEST, "missing/invalid video id");
        // Any path longer than the id, such as /{id}/related, is served as the related feed;
        // start-index 1 becomes offset 0.
        if (segments.length > 1) {
            RelatedPage page = relatedPage(id, start - 1, max, config);
            return feed(page.videos, page.hasMore, "Videos related to " + id,
                    base + "/feeds/api/videos/" + id + "/related", base, start, max, config, context);
        }

        // A single video is answered as one Atom entry without related videos. An empty title
        // means the watch answer had no primary info, and the answer is a 404.
        WatchPage page = watchPage(id, 0, config, context);
        if (page.video.title.isEmpty()) return plain(NanoHTTPD.Response.Status.NOT_FOUND, "video not found");
        Video v = page.video;
        // v is a copy, so enriching it in place leaves the cached watch page unchanged.
        enrichVideos(Collections.singletonList(v), config, context);
        if (v.duration.isEmpty()) {
            // The watch page has no length; the player answer, wanted for playback next, does.
            try {
                JSONObject details = PlayerLookup.fetchPlaybackPlayer(id, config, "360p").optJSONObject("videoDetails");
                if (details != null) v.duration = isoDuration(details.optInt("lengthSeconds", 0));
            } catch (Exception e) {
                // A failed player lookup only leaves the length empty; the entry is still served.
                Log.i("Innertube", "No length for " + id + ": " + e);
            }
        }
        StringBuilder x = new StringBuilder();
        appendEntry(x, v, base, 0);
        // The entry is served as a document on its own, so the namespace declarations go on the
        // entry element itself.
        return PlaylistEndpoint.atom("<?xml version='1.0' encoding='UTF-8'?>" + x.toString().replaceFirst("<entry>", "<entry " + NAMESPACES + ">"));
    }

    private static NanoHTTPD.Response feed(List<Video> videos, boolean hasMore, String title, String self, String base,
                                           int start, int max, Config config, Context context) throws Exception {
        // complete only decides the log note; the feed is built either way.
        boolean complete = enrichVideos(videos, config, context);
        List<Video> shown = completeFeedVideos(videos);
        String next = "";
        // The next page starts after the raw results, so dropped ones are not asked for again.
        if (hasMore && !videos.isEmpty()) {
            // For example, start 1 with 25 raw results gives start-index=26, even when
            // completeFeedVideos dropped some of them.
            next = self + (self.contains("?") ? "&" : "?") + "start-index=" + (start + videos.size()) + "&max-results=" + max;
        }
        // An estimate, not an exact count: with more to come, one more full page is assumed. Start
        // 1 with 25 results, max 25 and more gives 50; without more it gives 25.
        int total = start - 1 + videos.size() + (hasMore ? max : 0);
        Log.i("Innertube", title + ": " + shown.size() + " videos" + (complete ? "" : " (details missing)"));
        return PlaylistEndpoint.atom(buildFeed(shown, title, self, base, start, next, "", total, false));
    }

    /**
     * Errors are answered as plain text with the given status.
     */
    private static NanoHTTPD.Response plain(NanoHTTPD.Response.Status status, String text) {
        return NanoHTTPD.newFixedLengthResponse(status, "text/plain", text);
    }
}
