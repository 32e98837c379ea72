/*
 * Serves the YouTube Android app's youtubei requests locally: handle reads the request body once,
 * then the mode fixed at construction picks a route. Most routes parse the body as protobuf, fetch
 * data through InnertubeEndpoint, ChannelEndpoint, PlaylistEndpoint and PlayerLookup, and encode
 * the answer with YoutubeiResponses. Paging uses the proxy's own "vtp1|" continuation tokens,
 * which carry a kind, an offset and a key; the offset indexes into lists loaded up to the end of
 * the requested page. Finished answers go through cached and store, an LRU memory map backed by a
 * disk cache written on one background thread. All of this state is static, so every instance
 * shares it. Background pools load channel parts and avatars in parallel under time limits and
 * read later pages ahead, and the home feed mixes a TasteProfile's recent searches and watches
 * with the regional chart.
 */
package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import com.galnelin.proxy.ChannelEndpoint.ChannelInfo;
import com.galnelin.proxy.ChannelEndpoint.ChannelPlaylists;
import com.galnelin.proxy.ChannelEndpoint.PlaylistSummary;
import com.galnelin.proxy.ChannelEndpoint.Post;
import com.galnelin.proxy.InnertubeEndpoint.Comment;
import com.galnelin.proxy.InnertubeEndpoint.RelatedPage;
import com.galnelin.proxy.InnertubeEndpoint.SearchPage;
import com.galnelin.proxy.InnertubeEndpoint.Video;
import com.galnelin.proxy.InnertubeEndpoint.WatchPage;
import com.galnelin.proxy.InvidiousLookup.Streams;
import com.galnelin.proxy.PlaylistEndpoint.Playlist;
import com.galnelin.proxy.YoutubeiResponses.Queue;
import com.galnelin.proxy.YoutubeiResponses.StreamFormat;
import com.galnelin.proxy.proto.AndroidNextRequestProto;
import com.galnelin.proxy.proto.AndroidSearchRequestProto;
import com.galnelin.proxy.proto.BareAndroidRequestProto;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/**
 * Answers the YouTube app's protobuf (youtubei) requests from the proxy's own extractors; the
 * mode picks the route.
 */
public class YoutubeiEndpoint implements Endpoint {

    /**
     * Content type of every answer built by protobuf(), including the empty ones.
     */
    private static final String PROTOBUF = "application/x-protobuf";

    private static final String TAG = "Youtubei";
    /**
     * 2 << 20 is 2,097,152 bytes (2 MiB). readBody rejects a larger Content-Length and stops
     * inflating a gzipped body once it grows past this.
     */
    private static final int MAX_BODY = 2 << 20;

    /**
     * One hour. It limits the age of chart lists in POPULAR, of cached home feeds without a taste
     * profile, and of trending and music pages.
     */
    private static final long POPULAR_MAX_AGE_MS = 3600000;
    /**
     * Fifteen minutes. It applies to profiled home feeds and to playlist pages.
     */
    private static final long PROFILE_MAX_AGE_MS = 900000;
    /**
     * Shared empty, read-only map passed to the response builders when an answer gets no channel
     * avatars.
     */
    private static final Map<String, String> NO_AVATARS = Collections.unmodifiableMap(new HashMap<String, String>());
    /**
     * How long a feed waits for missing channel avatars. Resolved avatars stay in memory only,
     * at most 32 of them.
     */
    private static final long AVATAR_BUDGET_MS = 2500;
    /**
     * Access-ordered map from channel id to avatar URL. removeEldestEntry drops the least recently
     * read or written entry once a 33rd is added. Access order makes even get change the map, so
     * every use holds its lock.
     */
    private static final Map<String, String> AVATARS = new LinkedHashMap<String, String>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            return size() > 32;
        }
    };
    /**
     * Chart lists keyed by "region|category|limit". Each value is a two-element array: the video
     * list and its fetch time in milliseconds. The map has no size bound and is guarded by its own
     * monitor.
     */
    private static final Map<String, Object[]> POPULAR = new HashMap<>();

    /** Background loads of channel info, playlists, posts and comments. */
    private static final ExecutorService LOADERS = MemoryBudget.pool("youtubei-loader", 6, 5, 32);
    /**
     * Runs read-ahead work that no request waits for: later pages, predicted next videos and
     * channel uploads. Its sizing comes from MemoryBudget.
     */
    private static final ExecutorService PREFETCHERS = MemoryBudget.prefetchPool("youtubei-ahead");
    /**
     * Capacity of the MEMORY answer cache, as returned by MemoryBudget.entries(64).
     */
    private static final int MEMORY_ENTRIES = MemoryBudget.entries(64);
    /**
     * LRU map of finished answer bytes, keyed like the disk cache. Each value is {byte[] answer,
     * Long time in ms}. The least recently accessed entry is dropped once the size passes
     * MEMORY_ENTRIES. Because of access order, get is a mutation, so every use holds the map's
     * lock.
     */
    private static final Map<String, Object[]> MEMORY = new LinkedHashMap<String, Object[]>(32, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Object[]> eldest) {
            return size() > MEMORY_ENTRIES;
        }
    };

    /** Writes cached answers to disk on one low-priority daemon thread. */
    private static final ExecutorService WRITERS = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // A single thread writes cache files in submission order, so two stores of the same
            // key reach disk in the order they were made. As a daemon it does not hold the process
            // open, and a write still pending at exit may be dropped.
            Thread thread = new Thread(r, "youtubei-cache");
            thread.setDaemon(true);
            thread.setPriority(Thread.MIN_PRIORITY);
            return thread;
        }
    });

    /** Disk cache directory shared by every youtubei route. */
    private static final String ANSWER_CACHE = "youtubei_v2";

    /**
     * Route name fixed at construction, such as "browse", "next", "player" or "search". handle
     * compares it on every request, and names it does not know end in an empty answer.
     */
    private final String mode;

    public YoutubeiEndpoint(String mode) {
        this.mode = mode;
    }

    /**
     * The body is read before any dispatch. So every mode, even those that ignore the body, fails
     * with an IOException on a bad Content-Length, a body over MAX_BODY or a broken gzip stream.
     * Routes that need nothing from the body answer first, and search parses its own request type.
     * All others share one BareAndroidRequestProto parse, and an unreadable body gets an empty
     * protobuf answer instead of an error.
     */
    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] segments, Config config,
                                     Context context) throws Exception {
        byte[] body = readBody(session);

        if ("config".equals(mode)) return config(session);
        // device_204 is answered with 204 No Content and an empty body.
        if ("device_204".equals(mode)) return NanoHTTPD.newFixedLengthResponse(
                NanoHTTPD.Response.Status.NO_CONTENT, "text/plain", "");
        if ("deviceregistration".equals(mode)) return deviceRegistration();
        // c2dm gets a plain-text "id=" line with a fresh 40-character random id on every call.
        if ("c2dm".equals(mode)) return NanoHTTPD.newFixedLengthResponse(
                NanoHTTPD.Response.Status.OK, "text/plain", "id=" + randomId(40));
        // The guide answer depends on the app's major version. It comes from the body when that
        // parses, otherwise from the header.
        if ("guide".equals(mode)) return protobuf(YoutubeiResponses.guide(guideVersion(body, session)));

        if ("unknown".equals(mode)) {
            // Requests without a route get an empty answer.
            Log.i(TAG, "No answer for " + session.getUri() + " (" + body.length + " bytes)");
            return protobuf(new byte[0]);
        }
        // Search is routed before the shared parse because its body is read as
        // AndroidSearchRequestProto instead.
        if ("search".equals(mode)) return search(body, config, context);

        BareAndroidRequestProto.Root root;
        try {
            root = BareAndroidRequestProto.Root.parseFrom(body);
        } catch (IOException bad) {
            Log.w(TAG, "Unreadable " + mode + " request (" + body.length + " bytes): " + bad);
            return protobuf(new byte[0]);
        }

        if ("browse".equals(mode)) return browse(root, session, config, context);
        if ("next".equals(mode)) return next(root, body, session, config, context);
        if ("player".equals(mode)) return player(root, session, config);
        // For resolve_url, the shared URL is carried in the field read as the browse id.
        if ("resolve_url".equals(mode)) return resolveUrl(root.getBrowseId(), config);

        Log.i(TAG, "No answer for " + session.getUri() + " (" + body.length + " bytes)");
        return protobuf(new byte[0]);
    }

    /**
     * The proxy's own continuation tokens: "vtp1|<kind>|<offset>|<key>", where the key is a
     * channel id, a video id or a search query.
     */
    private static final String TOKEN_PREFIX = "vtp1|";

    /**
     * Items per page for uploads, playlists, search and related continuations. Community posts use
     * COMMUNITY_POSTS and comments use COMMENT_PAGE.
     */
    private static final int PAGE_SIZE = 20;
    /** Deepest offset a continuation may reach. */
    private static final int MAX_OFFSET = 1000;
    /**
     * One-letter kinds placed in the token's first field after the prefix. Each continuation
     * handler accepts only its own kinds.
     */
    private static final String UPLOADS_TOKEN = "u";
    private static final String SEARCH_TOKEN = "s";
    private static final String COMMUNITY_TOKEN = "p";
    private static final String PLAYLISTS_TOKEN = "l";
    private static final String RELATED_TOKEN = "r";
    private static final String COMMENTS_TOKEN = "c";
    private static final int COMMENT_PAGE = 20;

    /**
     * For example, kind "u", offset 20 and a channel id give "vtp1|u|20|" followed by that id. The
     * key is not escaped; it may contain '|' because parseToken splits into at most three parts.
     */
    private static String continuationToken(String kind, int offset, String key) {
        return TOKEN_PREFIX + kind + "|" + offset + "|" + key;
    }

    /** kind, offset, key; null when the token is not one of ours. */
    private static String[] parseToken(String token) {
        if (token == null || !token.startsWith(TOKEN_PREFIX)) return null;
        // The limit of 3 keeps any '|' inside the key: "vtp1|s|20|a|b" gives {"s", "20", "a|b"}.
        // Here the offset only has to parse as an int. tokenOffset clamps negative or large values
        // later, and a number beyond int range fails the parse, so the token counts as not ours.
        String[] parts = token.substring(TOKEN_PREFIX.length()).split("\\|", 3);
        // Fewer than three fields, an empty kind or an empty key also make the token foreign.
        if (parts.length < 3 || parts[0].isEmpty() || parts[2].isEmpty()) return null;
        try {
            Integer.parseInt(parts[1]);
        } catch (NumberFormatException notOurs) {
            return null;
        }
        return parts;
    }

    /**
     * Clamps the already validated offset into 0..MAX_OFFSET: "-5" gives 0 and "5000" gives 1000.
     */
    private static int tokenOffset(String[] parts) {
        int offset = Integer.parseInt(parts[1]);
        return offset < 0 ? 0 : Math.min(offset, MAX_OFFSET);
    }

    /** The next token, or empty when the source ran out or the offset limit is reached. */
    private static String nextToken(String kind, int offset, int served, boolean hasMore, String key) {
        // With offset 980 and 20 served, 1000 is not below MAX_OFFSET, so no token follows. With
        // offset 0 and 20 served, the next token carries offset 20. A page that served nothing
        // never yields a token, so a client cannot be sent back to the same offset over and over.
        return hasMore && served > 0 && offset + served < MAX_OFFSET
                ? continuationToken(kind, offset + served, key) : "";
    }

    /**
     * Returns up to count items starting at offset, clamped to the list. Offset 40 of a 45-item
     * list with count 20 gives items 40 to 44, and an offset past the end gives an empty list. The
     * result is a new ArrayList, not a view of source.
     */
    private static List<Video> slice(List<Video> source, int offset, int count) {
        int from = Math.min(offset, source.size());
        int to = Math.min(source.size(), from + count);
        return new ArrayList<>(source.subList(from, to));
    }

    /**
     * Channel avatars for the videos that lack their own, resolved in parallel within
     * {@link #AVATAR_BUDGET_MS}; avatars that arrive late are skipped for this answer.
     */
    private static Map<String, String> feedAvatars(List<Video> videos, Config config) {
        Map<String, String> avatars = new HashMap<>();
        List<String> missing = new ArrayList<>();
        // First pass, under the lock, collects avatars already known and each distinct channel id
        // still missing. It skips videos that carry their own avatar and those whose channel id is
        // not "UC" plus 22 characters.
        synchronized (AVATARS) {
            for (Video video : videos) {
                String channelId = video.channelId;
                if (!video.channelAvatar.isEmpty() || !channelId.matches("UC[A-Za-z0-9_-]{22}")
                        || avatars.containsKey(channelId) || missing.contains(channelId)) continue;
                String known = AVATARS.get(channelId);
                if (known != null) avatars.put(channelId, known);
                else missing.add(channelId);
            }
        }
        if (missing.isEmpty()) return avatars;

        // Lookups run on LOADERS outside the lock, and tasks.get(i) belongs to missing.get(i).
        List<Future<ChannelInfo>> tasks = new ArrayList<>(missing.size());
        for (String channelId : missing) tasks.add(LOADERS.submit(new ChannelInfoTask(channelId, config)));
        // All tasks share one deadline. Each get waits only what is left, but at least 1 ms, so
        // the loop ends about 2.5 seconds after it starts however many channels are missing.
        long deadline = System.currentTimeMillis() + AVATAR_BUDGET_MS;
        for (int i = 0; i < tasks.size(); i++) {
            try {
                long left = deadline - System.currentTimeMillis();
                ChannelInfo info = tasks.get(i).get(Math.max(1, left), TimeUnit.MILLISECONDS);
                // An empty avatar is neither returned nor remembered, so the next feed asks for
                // that channel again.
                if (info.avatar.isEmpty()) continue;
                avatars.put(missing.get(i), info.avatar);
                synchronized (AVATARS) {
                    AVATARS.put(missing.get(i), info.avatar);
                }
            } catch (Exception late) {
                // Timeouts and task failures land here. The task is not cancelled and keeps
                // running on LOADERS, but this method neither uses nor remembers its result.
                Log.i(TAG, "No channel picture for " + missing.get(i) + " yet");
            }
        }
        return avatars;
    }

    /** Home feed, charts, library stubs, playlists and channel pages. */
    private Response browse(BareAndroidRequestProto.Root root, NanoHTTPD.IHTTPSession session,
                            Config config, Context context) throws Exception {
        String browseId = root.getBrowseId();
        int app = clientMajorVersion(root, session);
        // The chart region starts from the client context's gl value, which
        // InnertubeEndpoint.popularRegion adjusts with the config.
        String region = InnertubeEndpoint.popularRegion(requestRegion(root), config);

        // A continuation is handled before an empty browse id defaults to the home feed, so paging
        // requests need no browse id.
        if (!root.getContinuation().isEmpty()) return browseContinuation(root.getContinuation(), config, context);
        if (browseId.isEmpty()) browseId = "FEwhat_to_watch";

        long now = System.currentTimeMillis();
        Log.i(TAG, "browse " + browseId + " (app " + app + ", " + region + ")");

        boolean homeFeed = browseId.startsWith("FEwhat_to_watch");
        if (homeFeed) {
            // The app family and, once the taste profile is ready, its signature belong in the key.
            boolean android11 = app >= 11;
            // Example: app 12 in region US gives "home_US_v12". With a ready taste profile its
            // signature is appended, so a changed profile misses the cache. Profiled answers
            // expire after 15 minutes and chart-only ones after an hour.
            String key = "home_" + region + "_" + (app >= 12 ? "v12" : android11 ? "v11" : "v10");
            TasteProfile profile = TasteProfile.get(context);
            boolean profiled = profile.ready();
            if (profiled) key += "_" + profile.signature();
            byte[] stored = cached(context, key, profiled ? PROFILE_MAX_AGE_MS : POPULAR_MAX_AGE_MS);
            if (stored != null) return protobuf(stored);
            // Without a profile the feed is the top 30 of the regional chart.
            List<Video> chart = profiled ? profiledFeed(profile, region, config, context)
                    : popular(region, "", 30, config);
            // Apps 11 and newer get the same chart list as both lists. Older apps get the Music
            // chart, 20 entries, as the second list.
            byte[] answer = YoutubeiResponses.home(app, chart, android11
                            ? chart : popular(region, "Music", 20, config), now,
                    // Channel avatars only for app 12 and newer.
                    android11 && app >= 12 ? feedAvatars(chart, config) : NO_AVATARS);
            // Empty charts are not cached.
            if (!chart.isEmpty()) store(context, key, answer);
            return protobuf(answer);
        }

        // Trending and music share one path. The key adds "_v12" for app 12 and newer because
        // those answers embed channel avatars, as in "music_DE_v12".
        if (browseId.startsWith("FEtrending") || browseId.startsWith("FEmusic")) {
            boolean music = browseId.startsWith("FEmusic");
            String key = (music ? "music_" : "trending_") + region + (app >= 12 ? "_v12" : "");
            byte[] stored = cached(context, key, POPULAR_MAX_AGE_MS);
            if (stored != null) return protobuf(stored);
            List<Video> chart = popular(region, music ? "Music" : "", 30, config);
            boolean android12 = app >= 12;
            byte[] answer = YoutubeiResponses.videoList(music ? "FEmusic" : "Trending", music ? "Music" : "Trending", chart, now,
                    android12, android12 ? feedAvatars(chart, config) : NO_AVATARS);
            if (!chart.isEmpty()) store(context, key, answer);
            return protobuf(answer);
        }

        if (browseId.startsWith("FEsubscriptions")) return protobuf(YoutubeiResponses.subscriptions());
        if (browseId.startsWith("FElibrary")) return protobuf(YoutubeiResponses.library());
        if (browseId.startsWith("FEaccount")) return protobuf(YoutubeiResponses.account());

        // The id after "VL" may hold only letters, digits, '_' and '-'. Up to 100 videos are
        // fetched, and the answer is kept for 15 minutes.
        if (browseId.startsWith("VL")) {
            String playlistId = browseId.substring(2);
            if (!playlistId.matches("[A-Za-z0-9_-]+")) return protobuf(new byte[0]);
            String key = "playlist_" + playlistId;
            byte[] stored = cached(context, key, PROFILE_MAX_AGE_MS);
            if (stored != null) return protobuf(stored);
            byte[] answer = YoutubeiResponses.playlist(playlistId, PlaylistEndpoint.fetchPlaylist(
                    playlistId, 100, config));
            store(context, key, answer);
            return protobuf(answer);
        }

        // Handles ("@name") and channel ids both go through resolveChannelId. Only a resolved id
        // of "UC" plus 22 characters reaches the channel page.
        if (browseId.startsWith("UC") || browseId.startsWith("@")) {
            String channelId = ChannelEndpoint.resolveChannelId(browseId, config);
            if (!channelId.matches("UC[A-Za-z0-9_-]{22}")) {
                Log.i(TAG, "Unknown channel " + browseId);
                return protobuf(new byte[0]);
            }
            return protobuf(channel(channelId, config, context, now, app));
        }

        Log.i(TAG, "No answer for browse id " + browseId);
        return protobuf(new byte[0]);
    }

    /**
     * Pages of channel uploads, community posts and playlists, answered from the proxy's own
     * tokens; any other token gets an empty answer.
     */
    private Response browseContinuation(String continuation, Config config, Context context) throws Exception {
        String[] parts = parseToken(continuation);
        if (parts == null) {
            Log.i(TAG, "No answer for this continuation");
            return protobuf(new byte[0]);
        }
        // Every kind routed here is keyed by a channel id, so the key must be "UC" plus 22
        // characters before any kind is handled.
        String channelId = parts[2];
        if (!channelId.matches("UC[A-Za-z0-9_-]{22}")) return protobuf(new byte[0]);
        int offset = tokenOffset(parts);
        if (COMMUNITY_TOKEN.equals(parts[0])) return communityPage(channelId, offset, config, context);
        if (PLAYLISTS_TOKEN.equals(parts[0])) return playlistsPage(channelId, offset, config, context);
        if (!UPLOADS_TOKEN.equals(parts[0])) {
            Log.i(TAG, "No answer for this continuation");
            return protobuf(new byte[0]);
        }
        // Each uploads page is cached for 30 minutes under its own offset, for example "uploads_"
        // plus the id plus "_40".
        String key = "uploads_" + channelId + "_" + offset;
        byte[] stored = cached(context, key, 1800000L);
        if (stored != null) return protobuf(stored);

        Log.i(TAG, "uploads of " + channelId + " from " + offset);
        // Loads everything up to the end of the requested page.
        ChannelEndpoint.Uploads uploads = ChannelEndpoint.loadUploads(channelId, offset + PAGE_SIZE, config);
        List<Video> page = slice(uploads.videos, offset, PAGE_SIZE);
        for (Video video : page) {
            if (video.channel.isEmpty()) video.channel = uploads.channelName;
            if (video.channelId.isEmpty()) video.channelId = channelId;
        }
        // More exists when the source says so, or when more videos are already loaded than this
        // page reached. Example: offset 20, a 20-item page and 45 loaded videos give 45 > 40.
        boolean hasMore = uploads.hasMore || uploads.videos.size() > page.size() + offset;
        String next = nextToken(UPLOADS_TOKEN, offset, page.size(), hasMore, channelId);
        // The avatar comes only from AVATARS, which channel pages and feeds fill. It is null when
        // that channel's avatar was never resolved or has been evicted.
        String avatar;
        synchronized (AVATARS) {
            avatar = AVATARS.get(channelId);
        }
        byte[] answer = YoutubeiResponses.browseVideosContinuation(page, avatar, System.currentTimeMillis(), next);
        // Empty pages are not cached, so a later request retries. The read-ahead count offset + 2
        // * PAGE_SIZE equals what the request for the next token will pass to loadUploads: from
        // offset 20, the next request starts at 40 and loads up to 60.
        if (!page.isEmpty()) store(context, key, answer);
        // Reads the following page ahead.
        if (!next.isEmpty()) PREFETCHERS.execute(new UploadsPrefetch(channelId, offset + 2 * PAGE_SIZE, config));
        return protobuf(answer);
    }

    /**
     * Chart lists are kept for an hour per region, category and limit, and the cached list object
     * itself is returned to every caller. The lookup and the store take the lock separately, so
     * two requests that miss at once may each fetch. Empty results are not stored, and a failed
     * fetch returns a new empty list instead of throwing.
     */
    private static List<Video> popular(String region, String category, int limit, Config config) {
        String key = region + "|" + category + "|" + limit;
        synchronized (POPULAR) {
            Object[] entry = POPULAR.get(key);
            // entry[1] holds the fetch time as a boxed Long.
            if (entry != null && System.currentTimeMillis() - (long) entry[1] < POPULAR_MAX_AGE_MS)
                return (List<Video>) entry[0];
        }
        try {
            List<Video> videos = InnertubeEndpoint.popularVideos(region, category, limit, config);
            if (!videos.isEmpty()) synchronized (POPULAR) {
                POPULAR.put(key, new Object[]{videos, System.currentTimeMillis()});
            }
            return videos;
        } catch (Exception failed) {
            Log.w(TAG, "Popular videos unavailable (" + region + " " + category + "): " + failed);
            return new ArrayList<>();
        }
    }

    /**
     * When preloading is enabled, reads the predicted next video and the first uploads page of
     * the watched channel ahead of the client.
     */
    private static void preload(Context context, Config config, String videoId, WatchPage page,
                                Queue queue) {
        // Nothing is read ahead unless the "preload" setting is true.
        if (!config.getBool("preload", false)) return;
        String next = "";
        // The queue's next entry, when there is one, wins over the first related video as the
        // predicted next watch.
        if (queue != null && queue.next() >= 0) next = queue.videos.get(queue.next()).id;
        else if (!page.related.isEmpty()) next = page.related.get(0).id;
        if (!next.isEmpty()) PREFETCHERS.execute(new WatchPrefetch(next, config, context));
        String channelId = page.video.channelId;
        // Only "UC" channel ids get an uploads read-ahead, covering the first PAGE_SIZE (20)
        // uploads.
        if (channelId.startsWith("UC")) PREFETCHERS.execute(new UploadsPrefetch(channelId, PAGE_SIZE, config));
    }

    /**
     * Pages hold COMMUNITY_POSTS (10) posts. It loads posts up to offset + 10, keeps those from
     * offset on, and caches each page for 30 minutes under its offset. More exists when the source
     * returned a continuation or already holds posts past this page.
     */
    private Response communityPage(String channelId, int offset, Config config, Context context) throws Exception {
        String key = "community_" + channelId + "_" + offset;
        byte[] stored = cached(context, key, 1800000L);
        if (stored != null) return protobuf(stored);

        ChannelEndpoint.Posts posts = ChannelEndpoint.communityPage(channelId, offset + COMMUNITY_POSTS, config);
        List<Post> page = new ArrayList<>();
        for (int i = offset; i < posts.posts.size() && page.size() < COMMUNITY_POSTS; i++) page.add(posts.posts.get(i));
        boolean hasMore = !posts.continuation.isEmpty() || posts.posts.size() > page.size() + offset;
        byte[] answer = YoutubeiResponses.communityContinuation(page,
                nextToken(COMMUNITY_TOKEN, offset, page.size(), hasMore, channelId));
        if (!page.isEmpty()) store(context, key, answer);
        return protobuf(answer);
    }

    /**
     * Same paging as communityPage with PAGE_SIZE playlists per page. Every page answer also
     * carries the channel name and id.
     */
    private Response playlistsPage(String channelId, int offset, Config config, Context context) throws Exception {
        String key = "channelplaylists_" + channelId + "_" + offset;
        byte[] stored = cached(context, key, 1800000L);
        if (stored != null) return protobuf(stored);

        ChannelPlaylists playlists = ChannelEndpoint.loadPlaylists(channelId, offset + PAGE_SIZE, config);
        List<PlaylistSummary> page = new ArrayList<>();
        for (int i = offset; i < playlists.playlists.size() && page.size() < PAGE_SIZE; i++) {
            page.add(playlists.playlists.get(i));
        }
        boolean hasMore = !playlists.continuation.isEmpty() || playlists.playlists.size() > page.size() + offset;
        String next = nextToken(PLAYLISTS_TOKEN, offset, page.size(), hasMore, channelId);
        byte[] answer = YoutubeiResponses.playlistsContinuation(page, playlists.channelName, channelId, next);
        if (!page.isEmpty()) store(context, key, answer);
        return protobuf(answer);
    }

    /** Warms the watch page and the player of a predicted next video after a delay. */
    private static final class WatchPrefetch implements Runnable {
        /**
         * The wait happens on the PREFETCHERS thread itself, which it holds for 15 seconds before
         * any request is made.
         */
        private static final long SETTLE_MS = 15_000;

        private final String videoId;
        private final Config config;
        private final Context context;

        WatchPrefetch(String videoId, Config config, Context context) {
            this.videoId = videoId;
            this.config = config;
            this.context = context;
        }

        /**
         * Calls the watch-page and 360p player lookups directly, so it warms only what those
         * lookups keep; this class's answer cache is not written. Failures, including an
         * interrupted sleep, are only logged.
         */
        public void run() {
            try {
                Thread.sleep(SETTLE_MS);
                InnertubeEndpoint.watchPage(videoId, PAGE_SIZE, config, context);
                PlayerLookup.fetchPlaybackPlayer(videoId, config, "360p");
            } catch (Exception failed) {
                Log.i(TAG, "Reading " + videoId + " ahead failed: " + failed);
            }
        }
    }

    /**
     * Lets next start the comment lookup on LOADERS and wait for it with a timeout.
     */
    private static final class CommentsTask implements Callable<List<InnertubeEndpoint.Comment>> {
        private final String videoId;
        private final int limit;
        private final Config config;

        CommentsTask(String videoId, int limit, Config config) {
            this.videoId = videoId;
            this.limit = limit;
            this.config = config;
        }

        @Override
        public List<InnertubeEndpoint.Comment> call() throws Exception {
            return InnertubeEndpoint.comments(videoId, limit, config);
        }
    }

    /**
     * Loads the related page at offset, PAGE_SIZE long, and discards it. It runs only after a
     * related continuation.
     */
    private static final class RelatedPrefetch implements Runnable {
        private final String videoId;
        private final int offset;
        private final Config config;

        RelatedPrefetch(String videoId, int offset, Config config) {
            this.videoId = videoId;
            this.offset = offset;
            this.config = config;
        }

        public void run() {
            try {
                InnertubeEndpoint.relatedPage(videoId, offset, PAGE_SIZE, config);
            } catch (Exception failed) {
                Log.i(TAG, "Prefetch of related videos of " + videoId + " failed: " + failed);
            }
        }
    }

    /**
     * Loads the first COMMUNITY_POSTS posts for the channel page.
     */
    private static final class CommunityTask implements Callable<List<ChannelEndpoint.Post>> {
        private final String channelId;
        private final Config config;

        CommunityTask(String channelId, Config config) {
            this.channelId = channelId;
            this.config = config;
        }

        @Override
        public List<ChannelEndpoint.Post> call() throws Exception {
            return ChannelEndpoint.loadCommunity(channelId, COMMUNITY_POSTS, config);
        }
    }

    /**
     * Posts per community page, used both on the channel page and in community continuations.
     */
    private static final int COMMUNITY_POSTS = 10;

    /**
     * Asks for up to CHANNEL_UPLOADS (30) playlists, the same count the channel page loads as
     * uploads.
     */
    private static final class PlaylistsTask implements Callable<ChannelEndpoint.ChannelPlaylists> {
        private final String channelId;
        private final Config config;

        PlaylistsTask(String channelId, Config config) {
            this.channelId = channelId;
            this.config = config;
        }

        @Override
        public ChannelEndpoint.ChannelPlaylists call() throws Exception {
            return ChannelEndpoint.loadPlaylists(channelId, CHANNEL_UPLOADS, config);
        }
    }

    /**
     * Fetches a channel's header, with its name, id and avatar, on LOADERS. Both the channel page
     * and feedAvatars use it.
     */
    private static final class ChannelInfoTask implements Callable<ChannelEndpoint.ChannelInfo> {
        private final String channelId;
        private final Config config;

        ChannelInfoTask(String channelId, Config config) {
            this.channelId = channelId;
            this.config = config;
        }

        @Override
        public ChannelEndpoint.ChannelInfo call() throws Exception {
            return ChannelEndpoint.fetchChannelInfo(channelId, config);
        }
    }

    /**
     * needed is a total count of uploads from the start, not a page offset.
     */
    private static final class UploadsPrefetch implements Runnable {
        private final String channelId;
        private final int needed;
        private final Config config;

        UploadsPrefetch(String channelId, int needed, Config config) {
            this.channelId = channelId;
            this.needed = needed;
            this.config = config;
        }

        public void run() {
            try {
                ChannelEndpoint.loadUploads(channelId, needed, config);
            } catch (Exception failed) {
                Log.i(TAG, "Prefetch of uploads of " + channelId + " failed: " + failed);
            }
        }
    }

    /**
     * Home feed from the taste profile: recent searches, related videos of recent watches and
     * uploads of watched channels, merged round robin and topped up from the chart.
     */
    private static final int FEED_SIZE = 30;
    /**
     * At most 4 searches, 2 watched videos and 2 channels feed the mix, 5 videos each, so up to 40
     * candidates compete for 30 places.
     */
    private static final int SEARCHES_USED = 4;
    private static final int WATCHED_USED = 2;
    private static final int CHANNELS_USED = 2;
    private static final int PER_SEARCH = 5;
    /**
     * Uploads loaded for a channel page. It is also the playlist count in PlaylistsTask and the
     * threshold that implies a further uploads page.
     */
    private static final int CHANNEL_UPLOADS = 30;

    private static List<Video> profiledFeed(TasteProfile profile, String region, Config config,
                                            Context context) {
        List<List<Video>> sources = new ArrayList<>();
        // A source that fails is skipped with a log line, and the feed is built from whatever
        // sources did load.
        for (String query : profile.searches(SEARCHES_USED)) {
            try {
                // Passes 1 and PER_SEARCH to searchPage, and the results go through
                // completeFeedVideos before use.
                SearchPage page = InnertubeEndpoint.searchPage(query, 1, PER_SEARCH,
                        config, context);
                sources.add(InnertubeEndpoint.completeFeedVideos(page.videos));
            } catch (Exception miss) {
                Log.i(TAG, "Nothing for " + query + " in the home feed: " + miss);
            }
        }
        for (String videoId : profile.lastVideos(WATCHED_USED)) {
            try {
                sources.add(InnertubeEndpoint.relatedPage(videoId, 0, PER_SEARCH, config).videos);
            } catch (Exception miss) {
                Log.i(TAG, "No related videos for the home feed: " + miss);
            }
        }
        for (String channelId : profile.watchedChannels(CHANNELS_USED)) {
            try {
                // Uploads with an empty channel name or id take this channel's, as on the channel
                // page.
                ChannelEndpoint.Uploads uploads = ChannelEndpoint.loadUploads(channelId, PER_SEARCH, config);
                List<Video> sliced = slice(uploads.videos, 0, PER_SEARCH);
                for (Video video : sliced) {
                    if (video.channel.isEmpty()) video.channel = uploads.channelName;
                    if (video.channelId.isEmpty()) video.channelId = channelId;
                }
                sources.add(sliced);
            } catch (Exception miss) {
                Log.i(TAG, "No uploads of " + channelId + " for the home feed: " + miss);
            }
        }

        List<Video> feed = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Round robin by position: round 0 takes each source's first video, round 1 each second
        // one, and so on. Nulls, empty ids and ids already taken are skipped. Sources A=[a1,a2]
        // and B=[b1,a1] give a1, b1, a2, then round 2 adds nothing and ends the loop. A round
        // whose candidates were all duplicates also ends it.
        for (int index = 0; feed.size() < FEED_SIZE; index++) {
            boolean any = false;
            for (List<Video> source : sources) {
                if (index >= source.size() || feed.size() >= FEED_SIZE) continue;
                Video video = source.get(index);
                if (video == null || video.id.isEmpty() || !seen.add(video.id)) continue;
                feed.add(video);
                any = true;
            }
            if (!any) break;
        }
        // personal counts the videos that came from the profile and is used only in the log line.
        int personal = feed.size();
        // The rest, up to 30, comes from the regional chart in order, still without duplicates. It
        // is the same 30-entry chart list the unprofiled home feed uses.
        if (feed.size() < FEED_SIZE) {
            try {
                for (Video video : popular(region, "", FEED_SIZE, config)) {
                    if (feed.size() >= FEED_SIZE) break;
                    if (video.id.isEmpty() || !seen.add(video.id)) continue;
                    feed.add(video);
                }
            } catch (Exception miss) {
                Log.w(TAG, "No chart for the home feed: " + miss);
            }
        }
        Log.i(TAG, "home feed from " + profile.searchCount() + " searches: " + personal + " videos out of "
                + sources.size() + " sources, " + (feed.size() - personal) + " from the chart");
        return feed;
    }

    /**
     * The channel page: header, uploads, playlists and, for app 11 and newer, community posts,
     * loaded in parallel.
     */
    private static byte[] channel(String channelId, Config config, Context context, long now, int app)
            throws Exception {
        boolean v11 = app >= 11;
        // Apps 11 and newer get community posts, so their answers are cached apart under a "_c"
        // key, for 30 minutes.
        String key = "channel_" + channelId + (v11 ? "_c" : "");
        byte[] stored = cached(context, key, 1800000L);
        if (stored != null) return stored;
        // Header, playlists and posts start on LOADERS while uploads load on this thread. Each get
        // below then waits its own budget of 15, 15 and 10 seconds, counted from when it is
        // called, not from submission. Timed-out futures are not cancelled.
        ExecutorService lane = LOADERS;
        Future<ChannelInfo> infoCall = lane.submit(new ChannelInfoTask(channelId, config));
        Future<ChannelPlaylists> playlistsCall = lane.submit(new PlaylistsTask(channelId, config));
        Future<List<Post>> postsCall = v11 ? lane.submit(new CommunityTask(channelId, config)) : null;
        ChannelEndpoint.Uploads uploads = ChannelEndpoint.loadUploads(channelId, CHANNEL_UPLOADS, config);
        ChannelInfo info;
        try {
            info = infoCall.get(15, TimeUnit.SECONDS);
        } catch (Exception failed) {
            Log.w(TAG, "Channel header unavailable for " + channelId + ": " + failed);
            // A failed header becomes an empty ChannelInfo that carries only the id, so the page
            // still renders with its uploads.
            info = new ChannelInfo();
            info.id = channelId;
        }
        if (info.id.isEmpty()) info.id = channelId;
        // The name falls back to the one found with the uploads.
        if (info.name.isEmpty()) info.name = uploads.channelName;
        List<PlaylistSummary> playlists = new ArrayList<>();
        try {
            playlists = playlistsCall.get(15, TimeUnit.SECONDS).playlists;
        } catch (Exception failed) {
            Log.w(TAG, "Channel playlists unavailable for " + channelId + ": " + failed);
        }
        // Uploads without their own channel name or id belong to this channel.
        for (Video video : uploads.videos) {
            if (video.channel.isEmpty()) video.channel = info.name;
            if (video.channelId.isEmpty()) video.channelId = info.id;
        }
        // The resolved avatar is remembered, so feeds and uploads continuations of this channel
        // can show it without another lookup.
        synchronized (AVATARS) {
            if (!info.avatar.isEmpty()) AVATARS.put(channelId, info.avatar);
        }
        // Reaching CHANNEL_UPLOADS counts as more, so the first continuation starts at the number
        // of uploads shown, for example offset 30.
        boolean hasMore = uploads.hasMore || uploads.videos.size() >= CHANNEL_UPLOADS;
        String uploadsToken = nextToken(UPLOADS_TOKEN, 0, uploads.videos.size(), hasMore, channelId);
        List<Post> posts = new ArrayList<>();
        if (postsCall != null) {
            try {
                posts = postsCall.get(10, TimeUnit.SECONDS);
            } catch (Exception failed) {
                Log.w(TAG, "Channel posts unavailable for " + channelId + ": " + failed);
            }
        }
        // Community and playlist tokens are issued whenever the first page has anything, with more
        // assumed. The continuation page then decides from the source whether another follows.
        String communityToken = posts.isEmpty() ? "" : nextToken(COMMUNITY_TOKEN, 0, posts.size(), true, channelId);
        String playlistsToken = playlists.isEmpty() ? "" : nextToken(PLAYLISTS_TOKEN, 0, playlists.size(), true, channelId);
        byte[] answer = YoutubeiResponses.channel(info, uploads.videos, playlists, now,
                uploadsToken, posts, app, communityToken, playlistsToken);
        // Only pages with uploads are cached.
        if (!uploads.videos.isEmpty()) store(context, key, answer);
        return answer;
    }

    /**
     * The "next" family: the watch answer with metadata, related videos, comments and the
     * playlist queue, or one of the proxy's comment and related continuations.
     */
    private Response next(BareAndroidRequestProto.Root root, byte[] body, NanoHTTPD.IHTTPSession session,
                          Config config, Context context) throws Exception {
        // When both fields are set, nextContinuation wins over the plain continuation field.
        String continuation = root.getNextContinuation().isEmpty()
                ? root.getContinuation() : root.getNextContinuation();

        if (!continuation.isEmpty()) {
            String[] tokenParts = parseToken(continuation);
            // Comment tokens of ours go to commentsContinuation. Everything else, including tokens
            // not made here, goes to relatedContinuation, which answers empty unless it gets a
            // related token.
            if (tokenParts != null && COMMENTS_TOKEN.equals(tokenParts[0])) {
                return commentsContinuation(tokenParts, config, context);
            }
            return relatedContinuation(continuation, config, context);
        }

        String videoId = root.getBrowseId();
        if (!InnertubeEndpoint.isValidVideoId(videoId)) {
            Log.i(TAG, "next request without a video id");
            return protobuf(new byte[0]);
        }

        int app = clientMajorVersion(root, session);
        // Comments show only for app 12 and newer, and only while show_comments is not turned off.
        boolean showComments = app >= 12 && config.getBool("show_comments", true);

        // Playlist id and index of a queued watch, when the request carries them.
        String watchPlaylist = "";
        int watchIndex = 0;
        // The same body is parsed a second time with the next-request shape to read the playlist
        // fields. If it does not fit, the watch is treated as outside any playlist.
        try {
            AndroidNextRequestProto.Root nextRoot = AndroidNextRequestProto.Root.parseFrom(body);
            watchPlaylist = nextRoot.getPlaylistId();
            watchIndex = nextRoot.getPlaylistIndex();
        } catch (IOException notRequestShape) {
            Log.i(TAG, "next request without playlist fields: " + notRequestShape);
        }

        // Example: app 14 with comments, in playlist PLabc at index 3, gives "next_" plus the id
        // plus "_v12_c_v14_PLabc_3". Each part separates answers of a different shape, and cached
        // answers last 10 minutes.
        String key = "next_" + videoId + (app >= 12 ? "_v12" : "") + (showComments ? "_c" : "")
                + (app >= 14 ? "_v14" : "") + (watchPlaylist.isEmpty() ? "" : "_" + watchPlaylist + "_" + watchIndex);
        byte[] stored = cached(context, key, 600000);
        // A cache hit returns before rememberWatch, so a repeat watch within those 10 minutes is
        // not recorded again in the taste profile.
        if (stored != null) return protobuf(stored);

        // Comments load in parallel with the watch page.
        Future<List<Comment>> commentsCall = showComments
                ? LOADERS.submit(new CommentsTask(videoId, COMMENT_PAGE, config)) : null;

        // The watch page loads on this thread while comments load on LOADERS. The wait for
        // comments is at most 4 seconds after the page is ready, and a late or failed load leaves
        // the list empty.
        WatchPage page = InnertubeEndpoint.watchPage(videoId, COMMENT_PAGE, config, context);
        TasteProfile.get(context).rememberWatch(videoId, page.video.channelId);
        List<Comment> comments = new ArrayList<>();
        if (commentsCall != null) {
            try {
                comments = commentsCall.get(4, TimeUnit.SECONDS);
            } catch (Exception missing) {
                Log.i(TAG, "Comments of " + videoId + " were not ready: " + missing);
            }
        }

        // Related paging is offered only when comments are hidden. When comments are shown, a
        // comments token is always issued, starting after the comments already served, so with
        // none ready it starts at 0.
        String relatedToken = showComments ? "" : nextToken(RELATED_TOKEN, 0, page.related.size(), true, videoId);
        String commentsToken = showComments ? continuationToken(COMMENTS_TOKEN, comments.size(), videoId) : "";

        // queue may be null, and the response builder and preload both take it as it is.
        Queue queue = queue(videoId, watchPlaylist, watchIndex, config);
        byte[] answer = YoutubeiResponses.next(page, System.currentTimeMillis(), app, relatedToken, commentsToken, comments,
                queue);
        preload(context, config, videoId, page, queue);
        // Only answers with a title are cached.
        if (!page.video.title.isEmpty()) store(context, key, answer);
        return protobuf(answer);
    }

    /** The playlist queue of a watch, or null when there is none or the video is not in it. */
    private static Queue queue(String videoId, String playlistId, int index, Config config) {
        // Playlist ids must be 2 to 60 letters, digits, '_' or '-'.
        if (playlistId.isEmpty() || !playlistId.matches("[A-Za-z0-9_-]{2,60}")) return null;
        // Mixes get no queue.
        if (playlistId.startsWith("RD")) return null;
        Playlist playlist;
        try {
            // Only the first 100 entries are fetched. A watched video further down is not found,
            // and the watch then gets no queue.
            playlist = PlaylistEndpoint.fetchPlaylist(playlistId, 100, config);
        } catch (Exception failed) {
            Log.w(TAG, "No queue for " + playlistId + ": " + failed);
            return null;
        }
        Queue result = new Queue();
        result.playlistId = playlistId;
        result.title = playlist.title;
        result.author = playlist.author;
        // total is never below the number of fetched videos, even when the playlist reports fewer.
        result.total = Math.max(playlist.total, playlist.videos.size());
        result.videos.addAll(playlist.videos);
        // The client's index is trusted only when it names the video; otherwise the video is looked up.
        result.index = index >= 0 && index < result.videos.size()
                && videoId.equals(result.videos.get(index).id) ? index : -1;
        // When the client's index names a different video, the list is searched instead, and the
        // first entry with the id wins.
        if (result.index < 0) {
            for (int i = 0; i < result.videos.size(); i++) {
                if (videoId.equals(result.videos.get(i).id)) {
                    result.index = i;
                    break;
                }
            }
        }
        return result.index < 0 ? null : result;
    }

    /** A page of top-level comments from the proxy's own token; the next page is read ahead. */
    private Response commentsContinuation(String[] parts, Config config, Context context) throws Exception {
        String videoId = parts[2];
        // Comment tokens are keyed by a video id and answered only when that id is valid.
        if (!InnertubeEndpoint.isValidVideoId(videoId)) return protobuf(new byte[0]);
        int offset = tokenOffset(parts);
        String key = "comments_" + videoId + "_" + offset;
        byte[] stored = cached(context, key, 900000L);
        if (stored != null) return protobuf(stored);

        Log.i(TAG, "comments of " + videoId + " from " + offset);
        // Loads all comments up to the end of this page, offset + COMMENT_PAGE, and keeps those
        // from offset on. Each page is cached for 15 minutes under its offset.
        List<Comment> all = InnertubeEndpoint.comments(videoId, offset + COMMENT_PAGE, config);
        List<Comment> page = new ArrayList<>();
        for (int i = offset; i < all.size() && page.size() < COMMENT_PAGE; i++) page.add(all.get(i));
        // Whether more follows is asked of InnertubeEndpoint for the position just past this page.
        boolean hasMore = InnertubeEndpoint.hasMoreComments(videoId, page.size() + offset);
        String next = nextToken(COMMENTS_TOKEN, offset, page.size(), hasMore, videoId);
        byte[] answer = YoutubeiResponses.commentsContinuation(page, System.currentTimeMillis(), next);
        if (!page.isEmpty()) store(context, key, answer);
        // The read-ahead limit matches the one the request for the next token will use: from
        // offset 20 with 20 served, the next request asks for 60 comments.
        if (!next.isEmpty()) PREFETCHERS.execute(new CommentsPrefetch(videoId, offset + page.size() + COMMENT_PAGE, config));
        return protobuf(answer);
    }

    /**
     * limit is a total count of comments from the start, not a page offset.
     */
    private static final class CommentsPrefetch implements Runnable {
        private final String videoId;
        private final int limit;

        private final Config config;

        CommentsPrefetch(String videoId, int limit, Config config) {
            this.videoId = videoId;
            this.limit = limit;
            this.config = config;
        }

        public void run() {
            try {
                InnertubeEndpoint.comments(videoId, limit, config);
            } catch (Exception failed) {
                Log.i(TAG, "Prefetch of comments of " + videoId + " failed: " + failed);
            }
        }
    }

    /** A page of related videos from the proxy's own token; the next page is read ahead. */
    private Response relatedContinuation(String continuation, Config config, Context context) throws Exception {
        String[] parts = parseToken(continuation);
        // Only related tokens with a valid video id are answered.
        if (parts == null || !RELATED_TOKEN.equals(parts[0]) || !InnertubeEndpoint.isValidVideoId(parts[2])) {
            Log.i(TAG, "No answer for this next continuation");
            return protobuf(new byte[0]);
        }
        String videoId = parts[2];
        int offset = tokenOffset(parts);
        String key = "related_" + videoId + "_" + offset;
        byte[] stored = cached(context, key, 900000L);
        if (stored != null) return protobuf(stored);

        Log.i(TAG, "related videos of " + videoId + " from " + offset);
        // The offset goes to relatedPage as it is, and relatedPage reports hasMore itself.
        RelatedPage page = InnertubeEndpoint.relatedPage(videoId, offset, PAGE_SIZE, config);
        String next = nextToken(RELATED_TOKEN, offset, page.videos.size(), page.hasMore, videoId);
        byte[] answer = YoutubeiResponses.relatedContinuation(page.videos, System.currentTimeMillis(), next);
        if (!page.videos.isEmpty()) store(context, key, answer);
        // The read-ahead asks for exactly the offset the next token carries.
        if (!next.isEmpty()) PREFETCHERS.execute(new RelatedPrefetch(videoId, offset + page.videos.size(), config));
        return protobuf(answer);
    }

    /**
     * The player answer: metadata, caption tracks and the stream formats of the configured
     * playback mode, or an error text when nothing is playable.
     */
    private Response player(BareAndroidRequestProto.Root root, NanoHTTPD.IHTTPSession session, Config config)
            throws Exception {
        String videoId = root.getBrowseId();
        YoutubeiResponses.PlayerInfo info = new YoutubeiResponses.PlayerInfo();
        // An invalid id still gets a player answer, carrying only an error text and no formats.
        if (!InnertubeEndpoint.isValidVideoId(videoId)) {
            Log.i(TAG, "player request without a video id");
            info.error = "This video cannot be played through the proxy";
            return protobuf(YoutubeiResponses.player(info));
        }
        info.videoId = videoId;

        JSONObject player;
        try {
            // The 360p player response is requested whatever the playback mode.
            player = PlayerLookup.fetchPlaybackPlayer(videoId, config, "360p");
        } catch (Exception failed) {
            Log.w(TAG, "No player response for " + videoId + ": " + failed);
            info.error = "YouTube did not answer; try again";
            return protobuf(YoutubeiResponses.player(info));
        }

        JSONObject details = player.optJSONObject("videoDetails");
        // Falls back to the upload metadata when the player has no videoDetails.
        if (details == null) {
            try {
                details = PlayerLookup.fetchUploadMetadata(videoId, config, null).optJSONObject("videoDetails");
            } catch (Exception missing) {
                Log.w(TAG, "No metadata for " + videoId + ": " + missing);
            }
        }
        if (details != null) {
            info.title = details.optString("title", "");
            info.lengthSeconds = details.optInt("lengthSeconds", 0);
            info.channelId = details.optString("channelId", "");
            info.author = details.optString("author", "");
            info.description = details.optString("shortDescription", "");
            info.viewCount = details.optLong("viewCount", 0);
        }

        String proxyBase = "http://" + host(session);
        // Captions are on unless show_captions is false, and each track's URL is rewritten to the
        // proxy's caption route.
        List<CaptionsEndpoint.Track> tracks = config.getBool("show_captions", true)
                ? CaptionsEndpoint.tracksOf(player) : Collections.<CaptionsEndpoint.Track>emptyList();
        for (CaptionsEndpoint.Track track : tracks) {
            info.captions.add(new YoutubeiResponses.CaptionTrack(CaptionsEndpoint.proxyUrl(proxyBase, videoId, track),
                    track.languageName, track.languageCode, track.vssId, track.translatable));
        }

        // AudioWarmup gets the player response for every valid id, before any format is chosen.
        AudioWarmup.prepare(videoId, config, player);

        // Modes: "360p" offers the progressive stream, "select" every height, any other the
        // 720p stream through the local /video route.
        String url = PlayerLookup.findProgressive360pUrl(player);
        String mode = config.getString("playback_mode", "360p");
        // avcReady is false when streams returned null. Each branch below then falls back to the
        // player's progressive stream alone.
        Streams avc = InvidiousLookup.streams(videoId, config);
        boolean avcReady = avc != null;
        String playerUrl = "http://" + host(session) + "/video/" + videoId;
        // The muxed 360p format prefers the player's progressive URL and falls back to the
        // progressive URL from streams. It stays null when neither exists.
        StreamFormat muxed360 = url != null ? YoutubeiResponses.progressive360p(url)
                : avcReady && !avc.progressive.isEmpty() ? YoutubeiResponses.progressive360p(avc.progressive) : null;
        // In "select" mode every height from streams becomes a row at /video/<id>?q=<height>,
        // sorted upward. The 360 row uses the progressive stream when there is one. Heights 720,
        // 360 and 1080 with a progressive stream give 360 (progressive), 720, 1080. Without a 360
        // entry, the progressive row is put first.
        if (avcReady && "select".equals(mode)) {
            List<Integer> heights = new ArrayList<>(avc.heights);
            Collections.sort(heights);
            boolean gvs360 = false;
            for (int height : heights) {
                // The 360p row plays the progressive stream when there is one.
                if (height == 360 && muxed360 != null) {
                    info.formats.add(muxed360);
                    gvs360 = true;
                } else {
                    info.formats.add(YoutubeiResponses.muxedQuality(height, playerUrl + "?q=" + height));
                }
            }
            if (!gvs360 && muxed360 != null) info.formats.add(0, muxed360);
        } else if (!"360p".equals(mode) && (avcReady || muxed360 != null)) {
            info.formats.add(YoutubeiResponses.muxed720p(playerUrl));
        } else if (muxed360 != null) {
            info.formats.add(muxed360);
        }
        // Measured before audio is added, so audio alone never counts as playable.
        boolean hasMuxed = !info.formats.isEmpty();

        // Adaptive audio from the Invidious streams first, then from the player.
        StreamFormat audio = avcReady ? adaptiveAudio(avc.audio, avc.audioUrl) : null;
        if (audio == null) {
            JSONObject audioFormat = PlayerLookup.findAudioFormat(player);
            if (audioFormat != null) audio = adaptiveAudio(audioFormat, PlayerLookup.formatUrl(audioFormat));
        }
        // The audio-only URL falls back in order: the adaptive audio, then the audio URL from
        // streams, then the progressive 360p URL.
        String audioUrl = audio != null ? audio.url
                : avcReady && !avc.audioUrl.isEmpty() ? avc.audioUrl : muxed360 != null ? muxed360.url : null;
        if (audioUrl != null) info.formats.add(YoutubeiResponses.audioOnly(audioUrl));
        if (audio != null) info.formats.add(audio);

        // Without a video format, the answer carries the player's playabilityStatus reason, or a
        // generic text, and no formats at all, audio included.
        if (!hasMuxed) {
            JSONObject status = player.optJSONObject("playabilityStatus");
            String reason = status == null ? "" : status.optString("reason", "");
            info.error = reason.isEmpty() ? "No playable stream for this video" : reason;
            info.formats.clear();
            Log.w(TAG, "No 360p stream for " + videoId + ": " + info.error);
        }
        return protobuf(YoutubeiResponses.player(info));
    }

    /** An adaptive audio format, or null without a URL or byte ranges. */
    private static StreamFormat adaptiveAudio(JSONObject format, String url) {
        if (format == null || url == null || url.isEmpty()) return null;
        int[] init = rangeOf(format.optJSONObject("initRange"));
        int[] index = rangeOf(format.optJSONObject("indexRange"));
        if (init == null || index == null) return null;
        // Bitrate prefers averageBitrate, then bitrate, then 0. itag defaults to 140 and
        // contentLength to 0, and long values are narrowed to int for the builder.
        long bitrate = numberOf(format, "averageBitrate", numberOf(format, "bitrate", 0));
        return YoutubeiResponses.adaptiveAudio((int) numberOf(format, "itag", 140), url,
                format.optString("mimeType", ""), (int) bitrate, numberOf(format, "contentLength", 0), init, index);
    }

    /** Reads a numeric field that may arrive as a number or as a quoted string. */
    private static long numberOf(JSONObject object, String field, long fallback) {
        Object value = object.opt(field);
        if (value instanceof Number) return ((Number) value).longValue();
        // Strings are trimmed first, so " 12 " gives 12. A string that is not a number, a missing
        // field or any other type gives fallback.
        if (value instanceof String) try {
            return Long.parseLong(((String) value).trim());
        } catch (NumberFormatException ignored) {
        }
        return fallback;
    }

    /**
     * A range needs an end, as a number or a string, and start defaults to 0.
     * {"start":"0","end":"741"} gives {0, 741}, and a range with no end gives null.
     */
    private static int[] rangeOf(JSONObject range) {
        if (range == null) return null;
        long end = numberOf(range, "end", -1);
        return end < 0 ? null : new int[]{(int) numberOf(range, "start", 0), (int) end};
    }

    private Response search(byte[] body, Config config, Context context) throws Exception {
        AndroidSearchRequestProto.Root root;
        try {
            root = AndroidSearchRequestProto.Root.parseFrom(body);
        } catch (IOException bad) {
            Log.w(TAG, "Unreadable search request (" + body.length + " bytes): " + bad);
            return protobuf(new byte[0]);
        }

        // A continuation token we did not issue earns an empty answer.
        String[] parts = parseToken(root.getContinuation());
        // paging is set only for our tokens of kind "s". Their key is the query, which may contain
        // '|'.
        boolean paging = parts != null && SEARCH_TOKEN.equals(parts[0]);
        String query;
        int offset;
        if (paging) {
            query = parts[2];
            offset = tokenOffset(parts);
        } else {
            if (!root.getContinuation().isEmpty()) {
                Log.i(TAG, "No answer for this search continuation");
                return protobuf(new byte[0]);
            }
            query = root.getQuery().trim();
            if (query.isEmpty()) {
                Log.i(TAG, "search request without a query");
                return protobuf(YoutubeiResponses.search(new ArrayList<>(), new ArrayList<>(),
                        new ArrayList<>(), System.currentTimeMillis(), ""));
            }
            // A first page may start past 0 when params carry an index, and a negative index
            // becomes 0.
            offset = root.hasParams() ? Math.max(0, root.getParams().getIndex()) : 0;
            // Only first pages of a search are remembered.
            TasteProfile.get(context).rememberSearch(query);
        }

        // The "_more" suffix keeps continuation answers, built by searchContinuation, apart from
        // first-page answers for the same query and offset. Search answers are cached for 30
        // minutes, and the query is remembered even when the answer then comes from the cache.
        String key = "search_" + query + "_" + offset + (paging ? "_more" : "");
        byte[] stored = cached(context, key, 1800000);
        if (stored != null) return protobuf(stored);

        // searchPage gets offset + 1, so offset 0 asks for 1, as profiledFeed passes for its first
        // results.
        SearchPage page = InnertubeEndpoint.searchPage(query, offset + 1, PAGE_SIZE, config, context);
        List<Video> videos = InnertubeEndpoint.completeFeedVideos(page.videos);
        // The next offset advances by the raw page size, counted before completeFeedVideos. No
        // token is given when the completed list is empty.
        String next = !videos.isEmpty() ? nextToken(SEARCH_TOKEN, offset, page.videos.size(),
                page.hasMore, query) : "";
        long now = System.currentTimeMillis();
        byte[] answer = paging
                ? YoutubeiResponses.searchContinuation(videos, now, next)
                : YoutubeiResponses.search(videos, page.channels, page.playlists, now, next);
        if (!videos.isEmpty()) store(context, key, answer);
        return protobuf(answer);
    }

    /**
     * Maps a shared URL onto a video, playlist, search or channel; anything else opens the home
     * feed.
     */
    private Response resolveUrl(String urlString, Config config) throws Exception {
        if (urlString.isEmpty()) {
            Log.i(TAG, "resolve_url request without a URL");
            return protobuf(YoutubeiResponses.resolveBrowse("FEwhat_to_watch"));
        }

        // Strips a lowercase scheme and host, leaving the path and query such as
        // "/watch?v=<id>&list=<id>". A string without a scheme stays as it is.
        String remainder = urlString.replaceFirst("^[a-z]+://[^/]+", "");
        String video = queryParameter(remainder, "v");
        if (video.isEmpty()) {
            // Short forms are matched against the whole URL, not remainder, because the short-link
            // host would be gone from remainder. The id is the 11 characters that follow.
            Matcher shortForm = Pattern.compile("(?:youtu\\.be/|/shorts/|/embed/|/v/)([A-Za-z0-9_-]{11})")
                    .matcher(urlString);
            if (shortForm.find()) video = shortForm.group(1);
        }
        // A valid video id wins over playlist and search parameters in the same URL.
        if (InnertubeEndpoint.isValidVideoId(video)) return protobuf(YoutubeiResponses.resolveVideo(video));

        String playlist = queryParameter(remainder, "list");
        if (!playlist.isEmpty()) return protobuf(YoutubeiResponses.resolveBrowse("VL" + playlist));

        String query = queryParameter(remainder, "search_query");
        if (!query.isEmpty()) return protobuf(YoutubeiResponses.resolveSearch(query));

        // /channel/ followed by a "UC" id goes straight to browse. /user/, /c/ and /@ names are
        // URL-decoded and resolved, and a name that does not resolve becomes a search for it
        // without the '@'.
        Matcher channel = Pattern.compile("^/(?:channel/(UC[A-Za-z0-9_-]{22})|(?:user|c)/([^/?#]+)|(@[^/?#]+))")
                .matcher(remainder);
        if (channel.find()) {
            if (channel.group(1) != null) return protobuf(YoutubeiResponses.resolveBrowse(channel.group(1)));
            String name = URLDecoder.decode(channel.group(channel.group(2) != null ? 2 : 3), "UTF-8");
            String id = ChannelEndpoint.resolveChannelId(name, config);
            return protobuf(id.matches("UC[A-Za-z0-9_-]{22}") ? YoutubeiResponses.resolveBrowse(id)
                    : YoutubeiResponses.resolveSearch(name.startsWith("@") ? name.substring(1) : name));
        }

        return protobuf(YoutubeiResponses.resolveBrowse("FEwhat_to_watch"));
    }

    /**
     * Returns the decoded value of the first pair with this name in the query part. It returns ""
     * when there is no query, no such pair, or a value that fails to decode. Splitting on '#' too
     * means "?a=1#v=x" still yields v = "x".
     */
    private static String queryParameter(String urlPart, String name) {
        int questionMark = urlPart.indexOf('?');
        if (questionMark < 0) return "";
        for (String pair : urlPart.substring(questionMark + 1).split("[&#]")) {
            int equals = pair.indexOf('=');
            // equals > 0 skips pairs with an empty name.
            if (equals > 0 && name.equals(pair.substring(0, equals))) {
                try {
                    return URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
                } catch (Exception skip) {
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * Answers with JSON holding empty config data, fixed hash strings and visitorData taken from
     * the request.
     */
    private static Response config(NanoHTTPD.IHTTPSession session) throws Exception {
        // The visitor id from the request header, otherwise the client's address.
        String visitor = session.getHeaders().get("x-goog-visitor-id");
        if (visitor == null || visitor.isEmpty()) visitor = session.getRemoteIpAddress();

        JSONObject response = new JSONObject()
                .put("responseContext", new JSONObject()
                        .put("globalConfigGroup", new JSONObject()
                                .put("coldConfigData", "")
                                .put("hotConfigData", "")
                                .put("coldHashData", "b25iYm1pbmRlY2hhbm5lbA==")
                                .put("hotHashData", "b25iYm1pbmRlY2hhbm5lbA=="))
                        .put("visitorData", visitor));
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json", response.toString());
    }

    /**
     * Starts from an empty root, so an unreadable body still lets clientMajorVersion fall back to
     * the header.
     */
    private static int guideVersion(byte[] body, NanoHTTPD.IHTTPSession session) {
        BareAndroidRequestProto.Root root = new BareAndroidRequestProto.Root();
        try {
            root = BareAndroidRequestProto.Root.parseFrom(body);
        } catch (IOException unreadable) {
            Log.i(TAG, "Guide request without a readable context: " + unreadable);
        }
        return clientMajorVersion(root, session);
    }

    /** Major app version from the request context or header; 6 when neither has one. */
    private static int clientMajorVersion(BareAndroidRequestProto.Root root, NanoHTTPD.IHTTPSession session) {
        String version = root.getContextCount() > 0 && root.getContext(0).getClientCount() > 0
                ? root.getContext(0).getClient(0).getClientVersion() : "";
        if (version.isEmpty()) {
            String header = session.getHeaders().get("x-youtube-client-version");
            if (header != null) version = header;
        }
        // Only leading digits count: "12.34.1" gives 12, and "abc" gives the default 6.
        Matcher major = Pattern.compile("^(\\d+)").matcher(version.trim());
        return major.find() ? Integer.parseInt(major.group(1)) : 6;
    }

    /** The two-letter region of the request's client context, or null. */
    private static String requestRegion(BareAndroidRequestProto.Root root) {
        // A gl of "us" becomes "US". Anything other than exactly two letters gives null.
        if (root.getContextCount() > 0 && root.getContext(0).getClientCount() > 0) {
            String region = root.getContext(0).getClient(0).getGl();
            if (region.matches("[A-Za-z]{2}")) return region.toUpperCase(Locale.US);
        }
        return null;
    }

    private static byte[] readBody(NanoHTTPD.IHTTPSession session) throws IOException {
        String lengthHeader = session.getHeaders().get("content-length");
        int length;
        try {
            // A missing Content-Length means an empty body, and a value that is not a number
            // raises an IOException.
            length = lengthHeader == null ? 0 : Integer.parseInt(lengthHeader.trim());
        } catch (NumberFormatException bad) {
            throw new IOException("Bad Content-Length: " + lengthHeader);
        }
        if (length < 0 || length > MAX_BODY) throw new IOException("Request body too large: " + length);

        byte[] body = new byte[length];
        InputStream source = session.getInputStream();
        int offset = 0;
        // read may return fewer bytes than asked for, so the loop continues until length bytes
        // have arrived or the stream ends early.
        while (offset < length) {
            int read = source.read(body, offset, length - offset);
            if (read < 0) throw new IOException("Request body ended after " + offset + " of " + length + " bytes");
            offset += read;
        }

        // Gzipped bodies are inflated, within the same size limit.
        if ("gzip".equalsIgnoreCase(session.getHeaders().get("content-encoding"))) {
            GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(body));
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            try {
                // The size check runs after each write of up to 4096 bytes, so inflated data may
                // pass MAX_BODY by less than one buffer before the IOException is thrown.
                while ((read = gzip.read(buffer)) > 0) {
                    plain.write(buffer, 0, read);
                    if (plain.size() > MAX_BODY) throw new IOException("Request body too large");
                }
            } finally {
                gzip.close();
            }
            return plain.toByteArray();
        }
        return body;
    }

    /** A cached answer younger than maxAgeMs: memory first, then the disk cache. */
    private static byte[] cached(Context context, String key, long maxAgeMs) {
        // Memory entries carry their own time, so their age is checked before the disk is touched.
        synchronized (MEMORY) {
            Object[] entry = MEMORY.get(key);
            if (entry != null && System.currentTimeMillis() - (long) entry[1] < maxAgeMs) return (byte[]) entry[0];
        }
        // A fresh disk file is moved into memory with the file's modification time, so its age
        // keeps counting from the disk write instead of restarting. A read failure counts as a
        // miss.
        File file = HttpClient.cacheFile(context.getCacheDir(), ANSWER_CACHE, key);
        if (!HttpClient.isFresh(file, maxAgeMs)) return null;
        try {
            byte[] stored = HttpClient.readBytes(file);
            synchronized (MEMORY) {
                MEMORY.put(key, new Object[]{stored, file.lastModified()});
            }
            return stored;
        } catch (Exception missing) {
            return null;
        }
    }

    /** Keeps the answer in memory and writes it to the disk cache in the background. */
    private static void store(final Context context, final String key, final byte[] answer) {
        // The memory entry is visible at once, while the disk write happens later on WRITERS and a
        // failure there is only logged. The same array is both kept and written, so callers must
        // not change answer afterwards.
        synchronized (MEMORY) {
            MEMORY.put(key, new Object[]{answer, System.currentTimeMillis()});
        }
        WRITERS.execute(new Runnable() {
            public void run() {
                try {
                    HttpClient.writeBytes(HttpClient.cacheFile(context.getCacheDir(), ANSWER_CACHE, key), answer);
                } catch (Exception failed) {
                    Log.w(TAG, "Could not cache " + key + ": " + failed);
                }
            }
        });
    }

    /**
     * Empties the three in-memory maps, each under its own lock. The disk cache stays, so cached
     * answers can still come back from disk.
     */
    static void clearMemory() {
        synchronized (MEMORY) {
            MEMORY.clear();
        }
        synchronized (AVATARS) {
            AVATARS.clear();
        }
        synchronized (POPULAR) {
            POPULAR.clear();
        }
    }

    /**
     * Gives a new 9-character random id on every call, together with a fixed key string.
     */
    private static Response deviceRegistration() throws Exception {
        JSONObject response = new JSONObject()
                .put("id", randomId(9))
                .put("key", "AP+lc79/lqV58X9FLDdn7SiOzH8hDb1ItXMmm25Cb4YDLWZkI+gXBiwwOvcssAY");
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json", response.toString());
    }

    /**
     * A zero-length array gives an empty 200 answer, which the routes use when they have no
     * answer.
     */
    private static Response protobuf(byte[] answer) {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, PROTOBUF,
                new ByteArrayInputStream(answer), answer.length);
    }

    private static String host(NanoHTTPD.IHTTPSession session) {
        String host = session.getHeaders().get("host");
        return host == null || host.isEmpty() ? "127.0.0.1" : host;
    }

    /**
     * Draws length characters from 26 lowercase letters and 10 digits with java.util.Random.
     */
    private static String randomId(int length) {
        final String alphabet = "qwertyuiopasdfghjklzxcvbnm1234567890";
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return builder.toString();
    }
}
