/*
 * Turns a channel id, @handle or name into gdata-style Atom answers by browsing the channel's tabs
 * through innertube. resolveChannelId maps a name to a UC id and remembers it in IDS. load fetches
 * a tab's first page and as many continuations as a caller needs into a Tab kept in TABS, with a
 * Reader choosing which renderers become items. handle resolves the path's user, reads the header
 * from the Home tab, then writes the profile entry, the uploads feed or the playlists feed from
 * copies of the loaded items. Both caches are shared between threads: each map is guarded by its
 * own monitor, and each Tab by its own lock while it pages.
 */
package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import com.galnelin.proxy.InnertubeEndpoint.Video;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Channels through innertube browse of a UC id and its tabs (Home for the header, Videos,
 * Playlists, Community) with their continuations; serves /feeds/api/users/{user} (the profile),
 * /feeds/api/users/{user}/uploads and /feeds/api/users/{user}/playlists for an id or a handle.
 */
public class ChannelEndpoint implements Endpoint {

    /**
     * Header fields of one channel. Every field starts as "", so callers test isEmpty rather than
     * null. subscribers and videos keep the header's display text and are turned into numbers only
     * when a feed is written.
     */
    static final class ChannelInfo {
        String id = "", name = "", avatar = "", banner = "", subscribers = "", description = "", videos = "";
    }
    /**
     * Uploads as loadUploads returns them. hasMore is true when more videos were loaded than were
     * asked for, or when a continuation token is left.
     */
    static final class Uploads {
        List<Video> videos = new ArrayList<>();
        String channelName = "";
        boolean hasMore;
    }
    /**
     * continuation is the service's token, the "loaded" marker from more, or "" when nothing is
     * left.
     */
    static final class Posts {
        List<Post> posts = new ArrayList<>();
        String continuation = "";
    }
    /**
     * One community post as post reads it from a backstagePostRenderer; fields the renderer lacks
     * stay "".
     */
    static final class Post {
        String id = "", author = "", text = "", avatar = "", authorId = "", published = "", likes = "", image = "";
    }
    static final class ChannelPlaylists {
        List<PlaylistSummary> playlists = new ArrayList<>();
        String continuation = "", channelName = "";
    }
    /**
     * count holds digits only, because playlist strips everything else. When thumbnail is empty,
     * handle builds an image URL from firstVideoId instead.
     */
    static final class PlaylistSummary {
        String id = "", title = "", count = "", firstVideoId = "", thumbnail = "";
    }

    private static final String TAG = "Channel";
    /**
     * The whole string must fit, since it is used with String.matches: "UC" followed by 22
     * letters, digits, '_' or '-', 24 characters in all.
     */
    private static final String CHANNEL_ID = "UC[A-Za-z0-9_-]{22}";
    /** The web client's tab params: protobuf field 2 names the tab. No params is the Home tab. */
    private static final String VIDEOS_TAB = "EgZ2aWRlb3PyBgQKAjoA";
    private static final String PLAYLISTS_TAB = "EglwbGF5bGlzdHPyBgQKAkIA";
    private static final String COMMUNITY_TAB = "Egljb21tdW5pdHnyBgQKAkoA";
    /**
     * Finds the first header text that mentions "subscriber", in any letter case.
     */
    private static final Pattern SUBSCRIBERS = Pattern.compile("subscriber", Pattern.CASE_INSENSITIVE);
    /**
     * The whole trimmed text must be a count such as "1,234 videos", "12K videos" or "1 video":
     * digits with commas, dots, spaces or no-break spaces, an optional K, M or B, then "video" or
     * "videos".
     */
    private static final Pattern VIDEO_COUNT = Pattern.compile("^[0-9][0-9,.\u00a0 ]*[KMB]?\\s+videos?$", Pattern.CASE_INSENSITIVE);
    /** A loaded tab is extended for 10 minutes, then read again from its first page. */
    private static final long MAX_AGE_MS = 10 * 60 * 1000L;
    /**
     * Caps the continuation requests made by one load call, so a channel whose token never runs
     * out cannot page forever. A later call can go on for up to 40 more pages.
     */
    private static final int MAX_PAGES = 40;

    /** Handles and names resolved to channel ids. Access-ordered, so reads hold the lock too. */
    private static final Map<String, String> IDS = new LinkedHashMap<String, String>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            // Drops the least recently used entry once a put makes the map larger than the budget.
            return size() > MemoryBudget.entries(64);
        }
    };
    /** Loaded tabs by params + "|" + channel id. */
    private static final Map<String, Tab<?>> TABS = new LinkedHashMap<String, Tab<?>>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Tab<?>> eldest) {
            // Same eviction as IDS. A tab evicted while a thread is still loading it is finished
            // on that thread, but it is no longer shared.
            return size() > MemoryBudget.entries(48);
        }
    };

    /** One tab as far as it was loaded: the channel header of its first page, items, the next token. */
    private static final class Tab<T> {
        /**
         * ids holds the id of every item already added, so a renderer that shows up twice, on one
         * page or on two, adds only one item.
         */
        final List<T> items = new ArrayList<>();
        final Set<String> ids = new HashSet<>();
        /**
         * Creation time. load replaces a tab older than MAX_AGE_MS with a fresh, empty one.
         */
        final long at = System.currentTimeMillis();
        ChannelInfo info = new ChannelInfo();
        String token = "";
        /**
         * Set only after the first page has been read. If that request throws, the flag stays
         * false and the next call asks for the first page again.
         */
        boolean started;
    }

    /** Turns one renderer found on a tab's page (key and the object holding it) into an item; null skips it. */
    private interface Reader<T> {
        /**
         * holder is the object that contains key, so the reader can pass it whole to parsers that
         * expect the wrapper.
         */
        T read(String key, JSONObject holder);
    }

    // -- Static API -------------------------------------------------------------------------------

    /** The UC id of an id, an @handle or a /user/ or /c/ name; "" when unknown or unreachable. */
    static String resolveChannelId(String name, Config config) {
        // A UC id is returned as given, with no request. Any other name is looked up in IDS before
        // the service is asked.
        if (name.matches(CHANNEL_ID)) return name;
        if (name.isEmpty()) return "";
        // Only successful lookups are stored, so an unknown name reaches the service again on
        // every call.
        synchronized (IDS) {
            String known = IDS.get(name);
            if (known != null) return known;
        }
        try {
            boolean handle = name.startsWith("@");
            // A handle keeps its '@' and has only the rest encoded. URLEncoder writes a space as
            // '+', which is then turned into %20 for a URL path. For example, "My Channel" becomes
            // "My%20Channel" and "@abc" stays "@abc".
            String path = (handle ? "@" : "") + URLEncoder.encode(handle ? name.substring(1) : name, "UTF-8").replace("+", "%20");
            JSONObject root = InnertubeEndpoint.request("navigation/resolve_url",
                    InnertubeEndpoint.context(config).put("url", Config.YOUTUBE_URL + "/" + path), config);
            // The browseId is searched for anywhere under the answer's endpoint. An answer whose
            // id is not a UC id, such as a page that is not a channel, counts as unknown and is
            // not cached.
            JSONObject browse = InnertubeEndpoint.findObject(root.optJSONObject("endpoint"), "browseEndpoint");
            String id = browse == null ? "" : browse.optString("browseId", "");
            if (!id.matches(CHANNEL_ID)) return "";
            synchronized (IDS) {
                IDS.put(name, id);
            }
            return id;
        } catch (Exception unknown) {
            // The service answers 404 for a name it does not know.
            Log.i(TAG, "No channel for " + name + ": " + unknown);
            return "";
        }
    }

    /** Name, avatar, banner and subscriber text from the channel's Home tab. */
    static ChannelInfo fetchChannelInfo(String channelId, Config config) throws Exception {
        // Loads the Home tab with no reader and needed 0. Only the first page is fetched and the
        // item list stays empty. The header comes from the cached tab while it is younger than
        // MAX_AGE_MS.
        return load(channelId, "", 0, config, null).info;
    }

    /** The uploads from the newest, at least needed of them when the channel has that many. */
    static Uploads loadUploads(String channelId, int needed, Config config) throws Exception {
        // A video is either a videoRenderer or a lockupViewModel whose contentType is video. &&
        // binds tighter than ||, so the contentType test applies only to lockups.
        Tab<Video> tab = load(channelId, VIDEOS_TAB, needed, config, (key, holder) -> {
            boolean video = "videoRenderer".equals(key) || "lockupViewModel".equals(key)
                    && "LOCKUP_CONTENT_TYPE_VIDEO".equals(holder.optJSONObject(key).optString("contentType"));
            return video ? InnertubeEndpoint.parseVideo(holder) : null;
        });
        Uploads uploads = new Uploads();
        uploads.channelName = tab.info.name;
        // Only the first needed items are taken, even when an earlier and larger request loaded
        // more of the tab.
        for (int i = 0; i < tab.items.size() && i < needed; i++) {
            // Channel tabs leave out the owner of each video: it is this channel.
            Video video = tab.items.get(i).copy();
            if (video.channel.isEmpty()) video.channel = tab.info.name;
            if (video.channelId.isEmpty()) video.channelId = channelId;
            if (video.channelAvatar.isEmpty()) video.channelAvatar = tab.info.avatar;
            uploads.videos.add(video);
        }
        // For example, with needed 30: 45 items loaded and no token gives true, 30 loaded and no
        // token gives false, and any token left gives true.
        uploads.hasMore = tab.items.size() > needed || !tab.token.isEmpty();
        return uploads;
    }

    /** The first limit posts; continuation is non-empty while more exist. */
    static Posts communityPage(String channelId, int limit, Config config) throws Exception {
        // Only backstagePostRenderer entries become posts; every other renderer on the page is
        // skipped.
        Tab<Post> tab = load(channelId, COMMUNITY_TAB, limit, config,
                (key, holder) -> "backstagePostRenderer".equals(key) ? post(holder.optJSONObject(key)) : null);
        Posts posts = new Posts();
        posts.posts = first(tab.items, limit);
        // Non-empty when the service has another page, or when more than limit posts are already
        // loaded.
        posts.continuation = more(tab, limit);
        return posts;
    }

    /**
     * Uses the same load and cache as communityPage but drops its continuation.
     */
    static List<Post> loadCommunity(String channelId, int limit, Config config) throws Exception {
        return communityPage(channelId, limit, config).posts;
    }

    /** The first limit playlists of the Playlists tab. */
    static ChannelPlaylists loadPlaylists(String channelId, int limit, Config config) throws Exception {
        Tab<PlaylistSummary> tab = load(channelId, PLAYLISTS_TAB, limit, config, (key, holder) -> {
            JSONObject r = holder.optJSONObject(key);
            // Older grid renderers: the count is read from the short text and falls back to the
            // full text when that is empty.
            if ("gridPlaylistRenderer".equals(key)) {
                String count = InnertubeEndpoint.text(r.opt("videoCountShortText"));
                return playlist(r.optString("playlistId"), InnertubeEndpoint.text(r.opt("title")),
                        count.isEmpty() ? InnertubeEndpoint.text(r.opt("videoCountText")) : count,
                        r.opt("navigationEndpoint"), r.opt("thumbnail"));
            }
            // Lockups for anything other than a playlist are skipped.
            if (!"lockupViewModel".equals(key) || !"LOCKUP_CONTENT_TYPE_PLAYLIST".equals(r.optString("contentType"))) return null;
            // For a playlist lockup, the title is read from metadata, the count from the first
            // "text" string under contentImage, the first video from rendererContext, and the
            // thumbnail from contentImage.
            return playlist(r.optString("contentId"),
                    InnertubeEndpoint.text(InnertubeEndpoint.findObject(r.opt("metadata"), "title")),
                    InnertubeEndpoint.findString(r.opt("contentImage"), "text"), r.opt("rendererContext"), r.opt("contentImage"));
        });
        ChannelPlaylists playlists = new ChannelPlaylists();
        playlists.playlists = first(tab.items, limit);
        playlists.continuation = more(tab, limit);
        playlists.channelName = tab.info.name;
        return playlists;
    }

    /**
     * A thread already loading a tab carries on with its own Tab object; the next call after this
     * one starts a new Tab from the first page.
     */
    static void clearMemory() {
        synchronized (IDS) {
            IDS.clear();
        }
        synchronized (TABS) {
            TABS.clear();
        }
    }

    // -- Loading ----------------------------------------------------------------------------------

    /**
     * A copy of the tab loaded up to at least needed items (or its end): its first page with
     * browse {browseId, params}, then its continuations. One thread loads a given tab at a time.
     */
    @SuppressWarnings("unchecked")
    private static <T> Tab<T> load(String channelId, String params, int needed, Config config, Reader<T> reader)
            throws Exception {
        // For example, the Videos tab of a channel is keyed VIDEOS_TAB + "|" + the UC id, and the
        // Home tab is "|" + the UC id.
        String key = params + "|" + channelId;
        Tab<T> tab;
        synchronized (TABS) {
            tab = (Tab<T>) TABS.get(key);
            // A missing or stale entry is replaced while TABS is locked. Concurrent callers for
            // one key therefore get the same Tab and queue on its lock below, instead of fetching
            // it twice.
            if (tab == null || System.currentTimeMillis() - tab.at > MAX_AGE_MS) {
                tab = new Tab<>();
                TABS.put(key, tab);
            }
        }
        // The lock is on the tab, not on TABS, so different tabs load at the same time, and TABS
        // is held only for the lookup, never during a request.
        synchronized (tab) {
            if (!tab.started) {
                // The first page names the channel by browseId. Every tab but Home also sends its
                // params.
                JSONObject body = InnertubeEndpoint.context(config).put("browseId", channelId);
                if (!params.isEmpty()) body.put("params", params);
                JSONObject root = InnertubeEndpoint.request("browse", body, config);
                // The header is read only from the first page; continuation pages do not change
                // info.
                tab.info = info(root, channelId);
                add(root, tab, reader);
                // Set last, so an exception from the request or from parsing leaves the tab to be
                // fetched from the start next time.
                tab.started = true;
            }
            // A page that adds nothing ends the paging, so a repeating token cannot loop.
            for (int page = 0; page < MAX_PAGES && tab.items.size() < needed && !tab.token.isEmpty(); page++) {
                int before = tab.items.size();
                add(InnertubeEndpoint.request("browse",
                        InnertubeEndpoint.context(config).put("continuation", tab.token), config), tab, reader);
                if (tab.items.size() == before) tab.token = "";
            }
            // The caller gets its own list and a snapshot of the token. It can read them after the
            // lock is released while another thread appends to the cached tab. The copy's ids set
            // stays empty.
            Tab<T> copy = new Tab<>();
            copy.items.addAll(tab.items);
            copy.info = tab.info;
            copy.token = tab.token;
            return copy;
        }
    }

    private static <T> void add(JSONObject root, Tab<T> tab, Reader<T> reader) {
        // Each page replaces the token, so the last page read decides whether paging can go on.
        // With no reader, as for Home, only the token is kept.
        tab.token = PlaylistEndpoint.findContinuation(root);
        if (reader == null) return;
        List<JSONObject> objects = new ArrayList<>();
        // Every object on the page is collected, and every key of each one is offered to the
        // reader. Renderers are found at any depth without knowing how the page is laid out.
        walk(root, objects);
        for (JSONObject holder : objects) {
            for (Iterator<String> keys = holder.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject r = holder.optJSONObject(key);
                if (r == null) continue;
                // The id comes from videoId, contentId, postId or playlistId, in that order of
                // preference. A renderer with none of them never reaches the reader.
                String id = r.optString("videoId", r.optString("contentId", r.optString("postId", r.optString("playlistId"))));
                T item = id.isEmpty() ? null : reader.read(key, holder);
                // An id is recorded only when the reader returns an item. An id seen before, on
                // this page or an earlier one, makes ids.add return false, so the item is dropped.
                if (item != null && tab.ids.add(id)) tab.items.add(item);
            }
        }
    }

    /** Every object inside node, depth-first in key order. */
    private static void walk(Object node, List<JSONObject> out) {
        // An object is added before its children, so outer objects come first. Strings, numbers
        // and null add nothing.
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            out.add(o);
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) walk(o.opt(keys.next()), out);
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) walk(a.opt(i), out);
        }
    }

    /** The first text object (simpleText, runs or content) inside node that the pattern finds; "". */
    private static String findText(Object node, Pattern pattern) {
        List<JSONObject> objects = new ArrayList<>();
        walk(node, objects);
        for (JSONObject o : objects) {
            // An object counts as text when it has a simpleText string, a runs array or a content
            // string. Outer text objects are tried before the ones nested in them.
            boolean text = o.opt("simpleText") instanceof String || o.opt("runs") instanceof JSONArray
                    || o.opt("content") instanceof String;
            String value = text ? InnertubeEndpoint.text(o).trim() : "";
            // find is used, but VIDEO_COUNT is anchored with ^ and $, so it still needs the whole
            // trimmed text; SUBSCRIBERS matches anywhere in it.
            if (!value.isEmpty() && pattern.matcher(value).find()) return value;
        }
        return "";
    }

    /** The URL of the widest image inside node (thumbnails or sources), made absolute; "". */
    private static String largest(Object node) {
        List<JSONObject> objects = new ArrayList<>();
        walk(node, objects);
        String url = "";
        int width = -1;
        for (JSONObject o : objects) {
            // For example, images of width 88, 176 and 800 give the 800 one. A missing width
            // counts as 0, and because the test is <=, ties keep the first URL seen. Starting from
            // -1 lets an image without any width still be picked.
            if (o.optString("url").isEmpty() || o.optInt("width", 0) <= width) continue;
            url = o.optString("url");
            width = o.optInt("width", 0);
        }
        return InnertubeEndpoint.absoluteUrl(url);
    }

    /** The header: c4TabbedHeaderRenderer or pageHeaderViewModel, and channelMetadataRenderer. */
    private static ChannelInfo info(JSONObject root, String channelId) {
        ChannelInfo info = new ChannelInfo();
        info.id = channelId;
        JSONObject meta = InnertubeEndpoint.findObject(root, "channelMetadataRenderer");
        JSONObject header = root.optJSONObject("header");
        JSONObject c4 = InnertubeEndpoint.findObject(header, "c4TabbedHeaderRenderer");
        JSONObject view = InnertubeEndpoint.findObject(header, "pageHeaderViewModel");
        // An empty object stands in for missing metadata, so the opt calls below give "" instead
        // of failing.
        if (meta == null) meta = new JSONObject();
        info.name = InnertubeEndpoint.text(meta.opt("title"));
        // Name fallbacks in order: the metadata title, the c4 header title, then the text object
        // under the page header view model's title.
        if (info.name.isEmpty() && c4 != null) info.name = InnertubeEndpoint.text(c4.opt("title"));
        if (info.name.isEmpty() && view != null) info.name = InnertubeEndpoint.text(InnertubeEndpoint.findObject(view.opt("title"), "text"));
        info.description = meta.optString("description");
        if (info.description.isEmpty() && view != null) {
            info.description = InnertubeEndpoint.text(InnertubeEndpoint.findObject(view.opt("description"), "description"));
        }
        // The avatar comes from the c4 header, else from the view model's image, and only when
        // that gives nothing from the metadata avatar. The banner has no metadata fallback.
        info.avatar = largest(c4 != null ? c4.opt("avatar") : view != null ? view.opt("image") : null);
        if (info.avatar.isEmpty()) info.avatar = largest(meta.opt("avatar"));
        info.banner = largest(c4 != null ? c4.opt("banner") : view != null ? view.opt("banner") : null);
        // Both counts are searched only in the page header, which can be null; walk then collects
        // nothing and the text is "".
        info.subscribers = findText(header, SUBSCRIBERS);
        info.videos = findText(header, VIDEO_COUNT);
        return info;
    }

    private static Post post(JSONObject r) {
        Post p = new Post();
        p.id = r.optString("postId");
        p.author = InnertubeEndpoint.text(r.opt("authorText"));
        // authorId is the first browseId found under the author's endpoint.
        p.authorId = InnertubeEndpoint.findString(r.opt("authorEndpoint"), "browseId");
        p.avatar = largest(r.opt("authorThumbnail"));
        p.text = InnertubeEndpoint.text(r.opt("contentText"));
        p.published = InnertubeEndpoint.text(r.opt("publishedTimeText"));
        p.likes = InnertubeEndpoint.text(r.opt("voteCount"));
        // A post without a backstageImageRenderer attachment gets no image.
        p.image = largest(InnertubeEndpoint.findObject(r.opt("backstageAttachment"), "backstageImageRenderer"));
        return p;
    }

    private static PlaylistSummary playlist(String id, String title, String count, Object watch, Object image) {
        PlaylistSummary p = new PlaylistSummary();
        p.id = id;
        p.title = title;
        // Keeps only the digits: "1,234 videos" becomes "1234", and text with no digits gives "".
        p.count = count.replaceAll("[^0-9]", "");
        p.firstVideoId = InnertubeEndpoint.findString(watch, "videoId");
        p.thumbnail = largest(image);
        return p;
    }

    private static <T> List<T> first(List<T> items, int limit) {
        // The sublist is copied into a new list, so callers get no view onto the tab's list. A
        // limit above the size gives every item, and limit 0 gives none.
        return new ArrayList<>(items.subList(0, Math.min(limit, items.size())));
    }

    /** The service's token, or a marker when more than limit items are loaded already. */
    private static String more(Tab<?> tab, int limit) {
        // For example, with limit 10: 15 items loaded and no token gives "loaded", while 10 loaded
        // and no token gives "". Callers only test whether the value is empty.
        return tab.token.isEmpty() && tab.items.size() > limit ? "loaded" : tab.token;
    }

    // -- gdata feeds ------------------------------------------------------------------------------

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] segments, Config config,
                                     Context context) throws Exception {
        // segments[0] is the user. A missing or unresolvable name, and a channel whose header
        // gives no name, both answer 404. Errors from fetching the header propagate to the caller.
        String id = segments.length > 0 ? resolveChannelId(segments[0], config) : "";
        ChannelInfo info = id.isEmpty() ? null : fetchChannelInfo(id, config);
        if (info == null || info.name.isEmpty()) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "User not found");
        }
        String host = session.getHeaders().get("host");
        String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1" : host);
        String user = base + "/feeds/api/users/" + id;
        // A path with only the user gets the profile entry.
        if (segments.length == 1) return PlaylistEndpoint.atom(profile(info, base));

        int start = PlaylistEndpoint.parsePositiveInt(session.getParms().get("start-index"), 1, 1000);
        int max = PlaylistEndpoint.parsePositiveInt(session.getParms().get("max-results"), 25, 50);
        // Any second segment other than "uploads" gets the playlists feed.
        String self = user + "/" + segments[1];
        String author = "<author><name>" + XmlUtil.escape(info.name) + "</name><uri>" + XmlUtil.escape(user) + "</uri></author>";
        if ("uploads".equals(segments[1])) {
            // start-index is 1-based, so loading start - 1 + max items covers the requested
            // window. For example, start 26 and max 25 need 50 items, and the page is items 25 to
            // 49.
            Uploads uploads = loadUploads(id, start - 1 + max, config);
            // from is capped at the number loaded, so a start past the end gives an empty page
            // instead of an exception.
            int from = Math.min(start - 1, uploads.videos.size());
            List<Video> page = new ArrayList<>(uploads.videos.subList(from, Math.min(uploads.videos.size(), from + max)));
            // With an API key the page gets full descriptions, dates and counts, as playlist feeds do.
            InnertubeEndpoint.enrichVideos(page, config, context);
            // The next link starts right after this page: start 26 with 25 videos gives
            // start-index 51. There is none for an empty page or when nothing more exists.
            String next = !page.isEmpty() && uploads.hasMore ? self + "?start-index=" + (start + page.size()) + "&max-results=" + max : "";
            // The header's "N videos", or what is loaded (one more while the channel has more).
            long total = Math.max(Long.parseLong(InnertubeEndpoint.numericCount(info.videos)),
                    uploads.videos.size() + (uploads.hasMore ? 1 : 0));
            String header = "<category scheme='http://schemas.google.com/g/2005#kind' term='http://gdata.youtube.com/schemas/2007#video'/>"
                    + "<link rel='related' type='application/atom+xml' href='" + XmlUtil.escape(user) + "'/>"
                    + "<link rel='alternate' type='text/html' href='https://www.youtube.com/channel/" + id + "/videos'/>" + author;
            return PlaylistEndpoint.atom(InnertubeEndpoint.buildFeed(InnertubeEndpoint.completeFeedVideos(page), "Uploads by " + info.name, self, base,
                    start, next, header, (int) total, false));
        }
        // Uses the same window arithmetic as uploads. count can be 0, which keeps the subList
        // below valid when start is past the end.
        ChannelPlaylists lists = loadPlaylists(id, start - 1 + max, config);
        int from = Math.min(start - 1, lists.playlists.size());
        int count = Math.min(max, lists.playlists.size() - from);
        StringBuilder x = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?><feed xmlns='http://www.w3.org/2005/Atom' ")
                .append("xmlns:openSearch='http://a9.com/-/spec/opensearch/1.1/' xmlns:media='http://search.yahoo.com/mrss/' ")
                .append("xmlns:gd='http://schemas.google.com/g/2005' xmlns:yt='http://gdata.youtube.com/schemas/2007'><id>")
                .append(XmlUtil.escape(self)).append("</id><updated>").append(InnertubeEndpoint.utcNow()).append("</updated>")
                .append("<category scheme='http://schemas.google.com/g/2005#kind' term='http://gdata.youtube.com/schemas/2007#playlistLink'/>")
                .append("<title type='text'>").append(XmlUtil.escape("Playlists of " + info.name)).append("</title>")
                .append("<link rel='self' type='application/atom+xml' href='").append(XmlUtil.escape(self)).append("'/>")
                .append(author).append("<openSearch:totalResults>").append(lists.playlists.size() + (lists.continuation.isEmpty() ? 0 : 1))
                .append("</openSearch:totalResults><openSearch:startIndex>").append(start)
                .append("</openSearch:startIndex><openSearch:itemsPerPage>").append(count).append("</openSearch:itemsPerPage>");
        // Only a page that has entries and has more behind it gets a next link.
        if (count > 0 && !lists.continuation.isEmpty()) {
            x.append("<link rel='next' type='application/atom+xml' href='")
                    .append(XmlUtil.escape(self + "?start-index=" + (start + count) + "&max-results=" + max)).append("'/>");
        }
        for (PlaylistSummary p : lists.playlists.subList(from, from + count)) {
            String pid = XmlUtil.escape(p.id), b = XmlUtil.escape(base);
            // Prefers the lockup's own image. Otherwise the first video's hqdefault image is used,
            // and with neither there is no thumbnail element.
            String thumb = !p.thumbnail.isEmpty() ? p.thumbnail
                    : p.firstVideoId.isEmpty() ? "" : "http://i.ytimg.com/vi/" + p.firstVideoId + "/hqdefault.jpg";
            x.append("<entry><id>").append(XmlUtil.escape(self)).append('/').append(pid).append("</id><updated>")
                    .append(InnertubeEndpoint.utcNow()).append("</updated>")
                    .append("<category scheme='http://schemas.google.com/g/2005#kind' term='http://gdata.youtube.com/schemas/2007#playlistLink'/>")
                    .append("<title type='text'>").append(XmlUtil.escape(p.title)).append("</title><summary/>")
                    .append("<content type='application/atom+xml;type=feed' src='").append(b).append("/feeds/api/playlists/").append(pid).append("'/>")
                    .append("<link rel='related' type='application/atom+xml' href='").append(XmlUtil.escape(user)).append("'/>")
                    .append("<link rel='alternate' type='text/html' href='https://www.youtube.com/playlist?list=").append(pid).append("'/>")
                    .append("<link rel='self' type='application/atom+xml' href='").append(XmlUtil.escape(self)).append('/').append(pid).append("'/>")
                    .append(author)
                    .append("<gd:feedLink rel='http://gdata.youtube.com/schemas/2007#playlist' href='").append(b)
                    .append("/feeds/api/playlists/").append(pid).append("' countHint='").append(p.count.isEmpty() ? "0" : p.count).append("'/>")
                    .append("<yt:countHint>").append(p.count.isEmpty() ? "0" : p.count).append("</yt:countHint><media:group>");
            if (!thumb.isEmpty()) x.append("<media:thumbnail url='").append(XmlUtil.escape(thumb)).append("' yt:name='hqdefault'/>");
            x.append("</media:group><yt:playlistId>").append(pid).append("</yt:playlistId></entry>");
        }
        return PlaylistEndpoint.atom(x.append("</feed>").toString());
    }

    /** The user profile entry, shaped like the channel search's entries. */
    private static String profile(ChannelInfo info, String base) {
        // Each value is escaped once here. user is built from escaped parts, so it is put into
        // text and attributes below without escaping again.
        String id = XmlUtil.escape(info.id), name = XmlUtil.escape(info.name), desc = XmlUtil.escape(info.description);
        String user = XmlUtil.escape(base) + "/feeds/api/users/" + id;
        // The header gives no view counts, so those statistics are written as 0.
        String subs = InnertubeEndpoint.numericCount(info.subscribers), videos = InnertubeEndpoint.numericCount(info.videos);
        StringBuilder x = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?><entry xmlns='http://www.w3.org/2005/Atom' ")
                .append("xmlns:media='http://search.yahoo.com/mrss/' xmlns:gd='http://schemas.google.com/g/2005' ")
                .append("xmlns:yt='http://gdata.youtube.com/schemas/2007'><id>").append(user).append("</id><updated>")
                .append(InnertubeEndpoint.utcNow()).append("</updated>")
                .append("<category scheme='http://schemas.google.com/g/2005#kind' term='http://gdata.youtube.com/schemas/2007#userProfile'/>")
                .append("<title type='text'>").append(name).append("</title><summary>").append(desc).append("</summary>")
                .append("<content type='text'>").append(desc).append("</content>")
                .append("<link rel='alternate' type='text/html' href='https://www.youtube.com/channel/").append(id).append("'/>")
                .append("<link rel='self' type='application/atom+xml' href='").append(user).append("'/>")
                .append("<author><name>").append(name).append("</name><uri>").append(user).append("</uri><yt:userId>")
                .append(id).append("</yt:userId></author>")
                .append("<gd:feedLink rel='http://gdata.youtube.com/schemas/2007#user.uploads' href='").append(user)
                .append("/uploads' countHint='").append(videos).append("'/>")
                .append("<gd:feedLink rel='http://gdata.youtube.com/schemas/2007#user.playlists' href='").append(user).append("/playlists'/>")
                .append("<yt:username display='").append(name).append("'>").append(id).append("</yt:username>")
                .append("<yt:channelId>").append(id).append("</yt:channelId>")
                .append("<yt:statistics subscriberCount='").append(subs).append("' videoWatchCount='0' viewCount='0' totalUploadViews='0'/>")
                .append("<yt:channelStatistics subscriberCount='").append(subs).append("' viewCount='0'/>");
        // The thumbnail element is written only when an avatar was found.
        if (!info.avatar.isEmpty()) x.append("<media:thumbnail url='").append(XmlUtil.escape(info.avatar)).append("'/>");
        return x.append("<yt:videoCount>").append(videos).append("</yt:videoCount></entry>").toString();
    }
}
