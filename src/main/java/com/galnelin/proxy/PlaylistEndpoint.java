/*
 * Serves playlist feeds as Atom XML by loading a playlist from YouTube's browse API and following
 * continuation tokens until enough videos are held for the requested window. It then slices,
 * enriches and renders that window. handle reads the path and query and checks a disk cache keyed
 * by id, user segment, paging and host. On a miss it calls fetchPlaylist, which keeps an
 * access-ordered in-memory map of loaded playlists shared across requests, plus a per-id lock so
 * concurrent requests for one playlist extend the same list instead of refetching it. Recursive
 * JSON searches pull metadata, videos and next-page tokens from anywhere in the response tree.
 */
package com.galnelin.proxy;

import android.content.Context;

import com.galnelin.proxy.InnertubeEndpoint.Video;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * /feeds/api/playlists/{id} and /feeds/api/users/{user}/playlists/{id} through
 * YouTube browse continuations.
 */
public class PlaylistEndpoint implements Endpoint {

    /**
     * A loaded playlist older than ten minutes is reloaded from its first page on the next
     * fetchPlaylist call, and the videos it had gathered are replaced.
     */
    private static final long LOADED_MAX_AGE_MS = 10 * 60 * 1000L;
    /**
     * Bounds the continuation requests one fetchPlaylist call may make, even when the requested
     * window still isn't filled.
     */
    private static final int MAX_PAGES = 60;
    /**
     * The third constructor argument makes the map access-ordered, so get and put move an entry to
     * the end and the eldest entry is the least recently used. Both this map and LOCKS are guarded
     * by synchronizing on this map.
     */
    private static final Map<String, LoadedPlaylist> LOADED =
            new LinkedHashMap<String, LoadedPlaylist>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, LoadedPlaylist> e) {
                    // The size cap comes from MemoryBudget.entries(24). An evicted id also loses
                    // its lock object. This runs inside put, which fetchPlaylist only calls under
                    // the LOADED monitor, so touching LOCKS here stays under that monitor.
                    boolean evict = size() > MemoryBudget.entries(24);
                    if (evict) LOCKS.remove(e.getKey());
                    return evict;
                }
            };
    /**
     * Per-id monitor objects, created lazily in fetchPlaylist and removed on eviction or
     * clearMemory.
     */
    private static final Map<String, Object> LOCKS = new HashMap<String, Object>();
    /**
     * Matches a whole string such as "1,234 videos" or "1 video", ignoring case. Group 1 keeps the
     * digits with comma, period, non-breaking space or space separators, which callers strip.
     */
    private static final Pattern VIDEO_COUNT =
            Pattern.compile("^([0-9][0-9,.\\u00a0 ]*)\\s+videos?$", Pattern.CASE_INSENSITIVE);

    /** True when the path carries a user segment before the playlist id. */
    private final boolean userPlaylist;

    /**
     * Serves /feeds/api/playlists/{id}, where no user segment is read.
     */
    public PlaylistEndpoint() {
        this(false);
    }

    public PlaylistEndpoint(boolean userPlaylist) {
        this.userPlaylist = userPlaylist;
    }

    @Override
    public Response handle(IHTTPSession session, String[] segments, Config cfg, Context ctx) throws Exception {
        // The id is always the last segment. The user is read only for user routes with two or
        // more segments, e.g. ["bob","PLx"] gives user "bob" and raw "PLx".
        String raw = segments.length > 0 ? segments[segments.length - 1] : "";
        String userSegment = userPlaylist && segments.length > 1 ? segments[0] : "";
        // Strips the browse-id prefix, so "VLPL123" becomes "PL123".
        String id = raw.startsWith("VL") ? raw.substring(2) : raw;
        // An empty id or any character outside letters, digits, underscore and hyphen gets a 400
        // before any cache or network work.
        if (id.isEmpty() || !id.matches("[A-Za-z0-9_-]+")) {
            return NanoHTTPD.newFixedLengthResponse(Response.Status.BAD_REQUEST,
                    "text/plain", "missing/invalid playlist id");
        }

        // Missing, non-numeric or below-1 values fall back to the defaults; larger values are
        // capped. requestedEnd is the 1-based last wanted position: start 26 with max 25 gives 50,
        // the number of videos fetchPlaylist must hold.
        int startIndex = parsePositiveInt(session.getParms().get("start-index"), 1, 5000);
        int maxResults = parsePositiveInt(session.getParms().get("max-results"), 25, 50);
        int requestedEnd = startIndex + maxResults - 1;
        String host = session.getHeaders().get("host");
        // Links in the feed point back through the Host header the client used; without one they
        // use 127.0.0.1.
        String baseUrl = "http://" + ((host == null || host.isEmpty()) ? "127.0.0.1" : host);
        // The host is part of the key because every generated link embeds baseUrl, so the same
        // page asked for via two hosts is cached twice.
        String cacheKey = id + "_" + userSegment + "_" + startIndex + "_" + maxResults + "_" + baseUrl;
        File cache = HttpClient.cacheFile(ctx.getCacheDir(), "playlist_feed_v1", cacheKey);
        // A cached body younger than fifteen minutes is returned without contacting YouTube.
        if (HttpClient.isFresh(cache, 15 * 60 * 1000L)) {
            return atom(HttpClient.readFile(cache));
        }

        Playlist playlist = fetchPlaylist(id, requestedEnd, cfg);
        // Clamping keeps subList in range: start 100 against 40 loaded videos gives offset 40 and
        // count 0, an empty page.
        int offset = Math.min(startIndex - 1, playlist.videos.size());
        int count = Math.min(maxResults, playlist.videos.size() - offset);
        // Copies the subList view into its own list before enrichment works on it.
        List<Video> pageVideos = new ArrayList<Video>(playlist.videos.subList(offset, offset + count));
        // The boolean from enrichVideos decides at the end whether this output is written to the
        // disk cache.
        boolean complete = InnertubeEndpoint.enrichVideos(pageVideos, cfg, ctx);
        List<Video> pageFeedVideos = InnertubeEndpoint.completeFeedVideos(pageVideos);

        // When metadata gave no author, the first rendered video's channel and channel id are used
        // instead.
        if (playlist.author.isEmpty() && !pageFeedVideos.isEmpty()) {
            playlist.author = pageFeedVideos.get(0).channel;
            playlist.authorId = pageFeedVideos.get(0).channelId;
        }

        // The self link prefers the user from the request, then the author's channel id. With
        // neither, it falls back to the plain playlists path.
        String effectiveUser = userSegment.isEmpty() ? playlist.authorId : userSegment;
        String self = baseUrl + (effectiveUser.isEmpty()
                ? "/feeds/api/playlists/" + id
                : "/feeds/api/users/" + effectiveUser + "/playlists/" + id);
        String next = "";
        // A next link is only written for a non-empty page with more available. It advances by the
        // count actually returned: start 1 with 25 returned gives start-index=26.
        if (count > 0 && playlist.hasMore) {
            next = self + "?start-index=" + (startIndex + count) + "&max-results=" + maxResults;
        }
        // The metadata total is -1 when no "N videos" text was found, and it can trail the loaded
        // list. Taking the max keeps countHint at least the loaded count.
        int total = Math.max(playlist.total, playlist.videos.size());
        String header = playlistHeader(id, playlist,
                playlist.videos.isEmpty() ? "" : playlist.videos.get(0).id, effectiveUser, baseUrl, total);
        String out = InnertubeEndpoint.buildFeed(pageFeedVideos, playlist.title, self, baseUrl,
                startIndex, next, header, total, true);
        // An incompletely enriched feed is still served but not cached, so a later request tries
        // again.
        if (complete) HttpClient.writeFile(cache, out);
        return atom(out);
    }

    /**
     * Wraps an Atom body, fresh or read from cache, in a 200 response.
     */
    static Response atom(String body) {
        return NanoHTTPD.newFixedLengthResponse(Response.Status.OK,
                "application/atom+xml; charset=utf-8", body);
    }

    /**
     * Builds the feed-level GData playlist elements that buildFeed places in the feed header.
     * count becomes yt:countHint. The related and self links are only written when a user is
     * known.
     */
    private static String playlistHeader(String id, Playlist p, String firstId,
            String user, String baseUrl, int count) {
        String i = XmlUtil.escape(id), b = XmlUtil.escape(baseUrl);
        // With no author name from metadata, the author element shows the user segment or channel
        // id instead.
        String a = XmlUtil.escape(p.author.isEmpty() ? user : p.author);
        String userUrl = b + "/feeds/api/users/" + XmlUtil.escape(user);
        StringBuilder h = new StringBuilder();
        h.append("<category scheme='http://schemas.google.com/g/2005#kind' ")
                .append("term='http://gdata.youtube.com/schemas/2007#playlistLink'/>")
                .append("<summary>")
                .append(XmlUtil.escape(p.description))
                .append("</summary>")
                .append("<content type='application/atom+xml;type=feed' src='")
                .append(b)
                .append("/feeds/api/playlists/")
                .append(i)
                .append("'/>");
        if (!user.isEmpty()) {
            h.append("<link rel='related' type='application/atom+xml' href='")
                    .append(userUrl)
                    .append("'/>")
                    .append("<link rel='self' type='application/atom+xml' href='")
                    .append(userUrl)
                    .append("/playlists/")
                    .append(i)
                    .append("'/>");
        }
        h.append("<link rel='alternate' type='text/html' ")
                .append("href='https://www.youtube.com/playlist?list=")
                .append(i)
                .append("'/>")
                .append("<author><name>")
                .append(a)
                .append("</name><uri>")
                .append(userUrl)
                .append("</uri></author>")
                .append("<yt:description>")
                .append(XmlUtil.escape(p.description))
                .append("</yt:description>")
                .append("<yt:countHint>")
                .append(count)
                .append("</yt:countHint>")
                .append("<media:group><media:title type='plain'>")
                .append(XmlUtil.escape(p.title))
                .append("</media:title>");
        // Thumbnails use the playlist's first loaded video, not the first of this page, and are
        // omitted for an empty playlist.
        if (!firstId.isEmpty()) {
            String t = XmlUtil.escape(firstId);
            h.append("<media:thumbnail url='http://i.ytimg.com/vi/")
                    .append(t)
                    .append("/default.jpg' height='90' width='120' yt:name='default'/>")
                    .append("<media:thumbnail url='http://i.ytimg.com/vi/")
                    .append(t)
                    .append("/hqdefault.jpg' height='360' width='480' yt:name='hqdefault'/>");
        }
        h.append("</media:group>")
                .append("<yt:playlistId>")
                .append(i)
                .append("</yt:playlistId>")
                .append("<playlistId>")
                .append(i)
                .append("</playlistId>");
        return h.toString();
    }

    /**
     * Locks in two levels. The LOADED monitor is held only briefly to get or create the per-id
     * lock. The per-id lock is then held across the network calls, so other playlists aren't
     * blocked while requests for the same id wait and reuse what was loaded. The order is always
     * per-id lock, then LOADED.
     */
    static Playlist fetchPlaylist(String id, int requestedEnd, Config cfg) throws Exception {
        Object lock;
        synchronized (LOADED) {
            lock = LOCKS.get(id);
            if (lock == null) {
                lock = new Object();
                LOCKS.put(id, lock);
            }
        }
        synchronized (lock) {
            LoadedPlaylist lp;
            synchronized (LOADED) { lp = LOADED.get(id); }
            // Without a fresh entry, the first browse call uses "VL" + id. loadedAt is set only
            // after metadata and the first page are read, and if request throws, nothing is
            // stored.
            if (lp == null || System.currentTimeMillis() - lp.loadedAt > LOADED_MAX_AGE_MS) {
                lp = new LoadedPlaylist();
                JSONObject body = InnertubeEndpoint.context(cfg).put("browseId", "VL" + id);
                JSONObject root = InnertubeEndpoint.request("browse", body, cfg);
                readMetadata(root, lp.metadata);
                addPage(root, lp);
                lp.loadedAt = System.currentTimeMillis();
            }

            int pages = 0;
            // Pages continue until requestedEnd videos are held, the token runs out or MAX_PAGES
            // calls are made. If an entry already holds 100 videos and requestedEnd is 50, no
            // request is made. A page that adds no new ids clears the token, which ends the loop
            // on repeating tokens.
            while (pages++ < MAX_PAGES && !lp.continuation.isEmpty() && lp.videos.size() < requestedEnd) {
                JSONObject body = InnertubeEndpoint.context(cfg).put("continuation", lp.continuation);
                JSONObject root = InnertubeEndpoint.request("browse", body, cfg);
                int before = lp.videos.size();
                addPage(root, lp);
                if (lp.videos.size() == before) lp.continuation = "";
            }
            // Storing even a reused entry marks it most recently used; a new entry may evict the
            // eldest.
            synchronized (LOADED) { LOADED.put(id, lp); }

            Playlist result = new Playlist();
            result.title = lp.metadata.title;
            result.description = lp.metadata.description;
            result.author = lp.metadata.author;
            result.authorId = lp.metadata.authorId;
            result.total = lp.metadata.total;
            // There are more videos if a token remains or the loaded list already runs past the
            // requested window.
            result.hasMore = !lp.continuation.isEmpty() || lp.videos.size() > requestedEnd;
            // The result holds copy() of at most the first requestedEnd videos, not the instances
            // kept in LOADED.
            for (int i = 0; i < lp.videos.size() && i < requestedEnd; i++) {
                result.videos.add(lp.videos.get(i).copy());
            }
            return result;
        }
    }

    /**
     * Ids already loaded are skipped, so overlapping pages add no duplicates. The token is
     * replaced by this page's token, or by "" when there is none, which stops further paging.
     */
    private static void addPage(JSONObject root, LoadedPlaylist p) {
        List<JSONObject> items = new ArrayList<JSONObject>();
        collectPlaylistVideos(root, items, Integer.MAX_VALUE);
        Set<String> seen = new HashSet<String>();
        for (Video v : p.videos) seen.add(v.id);
        for (JSONObject item : items) {
            Video v = InnertubeEndpoint.parseVideo(item);
            if (seen.add(v.id)) p.videos.add(v);
        }
        p.continuation = findContinuation(root);
    }

    /**
     * The title is tried from four renderers in turn, and the default "Playlist" stays if all are
     * empty. The author comes from playlistHeaderRenderer's ownerText, then videoOwnerRenderer,
     * then any "UC" browseId in pageHeaderViewModel; that last fallback sets only the id, not the
     * name.
     */
    private static void readMetadata(JSONObject root, Playlist p) {
        JSONObject meta = findObject(root, "playlistMetadataRenderer");
        JSONObject header = findObject(root, "playlistHeaderRenderer");
        JSONObject details = findObject(root, "playlistSidebarPrimaryInfoRenderer");
        JSONObject model = findObject(root, "pageHeaderViewModel");

        String title = meta == null ? "" : stringOrText(meta, "title");
        if (title.isEmpty() && header != null) title = stringOrText(header, "title");
        if (title.isEmpty() && details != null) title = stringOrText(details, "title");
        if (title.isEmpty() && model != null) {
            JSONObject titleObj = model.optJSONObject("title");
            JSONObject dynamic = titleObj == null ? null : titleObj.optJSONObject("dynamicTextViewModel");
            JSONObject text = dynamic == null ? null : dynamic.optJSONObject("text");
            if (text != null) title = text.optString("content", "");
        }
        if (!title.isEmpty()) p.title = title;

        // The description is only replaced when playlistMetadataRenderer exists.
        if (meta != null) p.description = stringOrText(meta, "description");
        if (header != null) {
            JSONObject owner = header.optJSONObject("ownerText");
            p.author = text(owner);
            p.authorId = findString(owner, "browseId");
        }
        if (p.authorId.isEmpty()) {
            JSONObject owner = findObject(root, "videoOwnerRenderer");
            if (owner != null) {
                p.author = text(owner.optJSONObject("title"));
                p.authorId = findString(owner, "browseId");
            }
        }
        if (p.authorId.isEmpty() && model != null) {
            String maybe = findString(model, "browseId");
            if (maybe.startsWith("UC")) p.authorId = maybe;
        }
        // Stays -1 when no count text is found anywhere.
        p.total = findVideoCount(root);
    }

    /** Searches the tree, skipping video list renderers, for a text like "123 videos". */
    private static int findVideoCount(Object node) {
        // Searches depth-first and returns the first match, or -1 when none is found.
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            JSONArray names = o.names();
            if (names == null) return -1;
            for (int i = 0; i < names.length(); i++) {
                String k = names.optString(i);
                // Video list subtrees are skipped so text inside individual video entries isn't
                // read as the playlist's count.
                if ("playlistVideoListRenderer".equals(k) || "playlistVideoRenderer".equals(k)) continue;
                Object child = o.opt(k);
                if (child instanceof String) {
                    Matcher m = VIDEO_COUNT.matcher(((String) child).trim());
                    if (m.find()) {
                        // "1,234 videos" captures "1,234", strips it to "1234" and returns 1234.
                        String digits = m.group(1).replaceAll("[^0-9]", "");
                        if (!digits.isEmpty()) return Integer.parseInt(digits);
                    }
                } else if (k.equals("runs") && child instanceof JSONArray) {
                    String t = runsText((JSONArray) child);
                    Matcher m = VIDEO_COUNT.matcher(t.trim());
                    if (m.find()) {
                        String d = m.group(1).replaceAll("[^0-9]", "");
                        if (!d.isEmpty()) return Integer.parseInt(d);
                    }
                } else {
                    int found = findVideoCount(child);
                    if (found >= 0) return found;
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                int found = findVideoCount(a.opt(i));
                if (found >= 0) return found;
            }
        }
        return -1;
    }

    /**
     * Drops all loaded playlists and their lock objects under the LOADED monitor.
     */
    static void clearMemory() {
        synchronized (LOADED) {
            LOADED.clear();
            LOCKS.clear();
        }
    }

    /**
     * Searches depth-first, checking each object's continuation renderers before its children. The
     * first non-empty token wins; "" means no further page.
     */
    static String findContinuation(Object node) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            JSONObject item = o.optJSONObject("continuationItemRenderer");
            if (item != null) {
                String t = continuationToken(item.optJSONObject("continuationEndpoint"));
                if (!t.isEmpty()) return t;
            }
            JSONObject model = o.optJSONObject("continuationItemViewModel");
            if (model != null) {
                String t = continuationToken(model.optJSONObject("continuationEndpoint"));
                if (!t.isEmpty()) return t;
                t = findString(model.opt("continuationCommand"), "token");
                if (!t.isEmpty()) return t;
            }
            JSONArray names = o.names();
            if (names != null) for (int i = 0; i < names.length(); i++) {
                String t = findContinuation(o.opt(names.optString(i)));
                if (!t.isEmpty()) return t;
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                String t = findContinuation(a.opt(i));
                if (!t.isEmpty()) return t;
            }
        }
        return "";
    }

    /**
     * Reads the token from a direct continuationCommand, or else from the first
     * commandExecutorCommand entry that carries one.
     */
    private static String continuationToken(JSONObject endpoint) {
        if (endpoint == null) return "";
        JSONObject cmd = endpoint.optJSONObject("continuationCommand");
        if (cmd != null) return cmd.optString("token", "");
        JSONObject exec = endpoint.optJSONObject("commandExecutorCommand");
        JSONArray commands = exec == null ? null : exec.optJSONArray("commands");
        if (commands != null) for (int i = 0; i < commands.length(); i++) {
            JSONObject c = commands.optJSONObject(i);
            JSONObject cont = c == null ? null : c.optJSONObject("continuationCommand");
            if (cont != null) return cont.optString("token", "");
        }
        return "";
    }

    /**
     * " 7 " gives 7, "0" or "abc" give the default, and "80" with max 50 gives 50.
     */
    static int parsePositiveInt(String raw, int defaultValue, int max) {
        if (raw == null) return defaultValue;
        try {
            int v = Integer.parseInt(raw.trim());
            if (v < 1) return defaultValue;
            return Math.min(v, max);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Collects video renderers in document order. A playlistVideoRenderer counts unless isPlayable
     * is false; when the flag is absent it counts as playable. For a lockupViewModel of video
     * type, the enclosing object is collected, which containsVideo relies on. Matched keys aren't
     * descended again, and the search stops once max is reached.
     */
    private static void collectPlaylistVideos(Object node, List<JSONObject> out, int max) {
        if (out.size() >= max) return;
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            JSONObject playlist = o.optJSONObject("playlistVideoRenderer");
            if (playlist != null && playlist.optBoolean("isPlayable", true)) {
                addVideo(out, playlist, playlist.optString("videoId", ""));
            }
            JSONObject lockup = o.optJSONObject("lockupViewModel");
            if (lockup != null && "LOCKUP_CONTENT_TYPE_VIDEO".equals(lockup.optString("contentType", ""))) {
                addVideo(out, o, lockup.optString("contentId", ""));
            }
            JSONArray names = o.names();
            if (names != null) for (int i = 0; i < names.length() && out.size() < max; i++) {
                String k = names.optString(i);
                if ("playlistVideoRenderer".equals(k) || "lockupViewModel".equals(k)) continue;
                collectPlaylistVideos(o.opt(k), out, max);
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length() && out.size() < max; i++) {
                collectPlaylistVideos(a.opt(i), out, max);
            }
        }
    }

    /**
     * Only valid ids that are not already collected are added; the check scans the list each time.
     */
    private static void addVideo(List<JSONObject> out, JSONObject renderer, String id) {
        if (InnertubeEndpoint.isValidVideoId(id) && !containsVideo(out, id)) out.add(renderer);
    }

    /**
     * Reads the id the way addVideo stored it: contentId for a wrapped lockup, otherwise videoId.
     */
    private static boolean containsVideo(List<JSONObject> out, String id) {
        for (JSONObject item : out) {
            JSONObject lockup = item.optJSONObject("lockupViewModel");
            String itemId = lockup == null ? item.optString("videoId", "")
                    : lockup.optString("contentId", "");
            if (id.equals(itemId)) return true;
        }
        return false;
    }

    /**
     * Checks the key directly at each level before descending, depth-first; returns null when the
     * key is absent.
     */
    private static JSONObject findObject(Object node, String key) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            JSONObject direct = o.optJSONObject(key);
            if (direct != null) return direct;
            JSONArray names = o.names();
            if (names != null) for (int i = 0; i < names.length(); i++) {
                JSONObject found = findObject(o.opt(names.optString(i)), key);
                if (found != null) return found;
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                JSONObject found = findObject(a.opt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Only non-empty strings count as found; a null or non-JSON node yields "".
     */
    private static String findString(Object node, String key) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            Object direct = o.opt(key);
            if (direct instanceof String && !((String) direct).isEmpty()) return (String) direct;
            JSONArray names = o.names();
            if (names != null) for (int i = 0; i < names.length(); i++) {
                String found = findString(o.opt(names.optString(i)), key);
                if (!found.isEmpty()) return found;
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                String found = findString(a.opt(i), key);
                if (!found.isEmpty()) return found;
            }
        }
        return "";
    }

    /**
     * Accepts either a plain string or a text object under the key; anything else gives "".
     */
    private static String stringOrText(JSONObject o, String key) {
        Object value = o.opt(key);
        if (value instanceof String) return (String) value;
        if (value instanceof JSONObject) return text((JSONObject) value);
        return "";
    }

    /**
     * Prefers simpleText, then concatenated runs, then a "content" field; returns "" for null.
     */
    static String text(JSONObject node) {
        if (node == null) return "";
        String simple = node.optString("simpleText", "");
        if (!simple.isEmpty()) return simple;
        JSONArray runs = node.optJSONArray("runs");
        return runs == null ? node.optString("content", "") : runsText(runs);
    }

    private static String runsText(JSONArray runs) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < runs.length(); i++) {
            JSONObject r = runs.optJSONObject(i);
            if (r != null) out.append(r.optString("text", ""));
        }
        return out.toString();
    }

    /**
     * One playlist's shared state, changed only while its per-id lock is held. Videos accumulate
     * across requests, and continuation is "" once paging is exhausted.
     */
    private static final class LoadedPlaylist {
        final Playlist metadata = new Playlist();
        final List<Video> videos = new ArrayList<Video>();
        String continuation = "";
        long loadedAt;
    }

    /**
     * Serves both as the metadata holder inside LoadedPlaylist and as the per-request result;
     * total is -1 when unknown.
     */
    static final class Playlist {
        String title = "Playlist";
        String description = "";
        String author = "";
        String authorId = "";
        int total = -1;
        boolean hasMore;
        List<Video> videos = new ArrayList<Video>();
    }
}
