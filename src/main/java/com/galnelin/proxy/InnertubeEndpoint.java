package com.galnelin.proxy;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import fi.iki.elonen.NanoHTTPD;

/** SKELETON: to be implemented (issue 5). */
public class InnertubeEndpoint implements Endpoint {

    static final class Video {
        String id = "", title = "", channel = "", channelId = "", channelAvatar = "", views = "",
                likes = "", published = "", duration = "", description = "";
        Video copy() { throw new UnsupportedOperationException("TODO"); }
    }
    static final class WatchPage {
        Video video = new Video();
        List<Video> related = new ArrayList<>();
        String dateText = "", subscribers = "", ownerAvatar = "";
    }
    static final class SearchPage {
        List<Video> videos = new ArrayList<>();
        List<SearchChannel> channels = new ArrayList<>();
        List<SearchPlaylist> playlists = new ArrayList<>();
        boolean hasMore;
    }
    static final class RelatedPage {
        List<Video> videos = new ArrayList<>();
        boolean hasMore;
    }
    static final class Comment {
        String id = "", author = "", text = "", avatar = "", published = "", authorId = "";
    }
    static final class SearchChannel {
        String id = "", name = "", avatar = "", subscribers = "", handle = "";
    }
    static final class SearchPlaylist {
        String id = "", title = "", author = "", authorId = "", count = "", firstVideoId = "", thumbnail = "";
    }

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] segments, Config config,
                                     Context context) throws Exception {
        throw new UnsupportedOperationException("TODO");
    }

    static String numericCount(String text) { throw new UnsupportedOperationException("TODO"); }
    static int durationSecondsPublic(String iso) { throw new UnsupportedOperationException("TODO"); }
    static String toAtomDate(String text) { throw new UnsupportedOperationException("TODO"); }
    static String utcNow() { throw new UnsupportedOperationException("TODO"); }
    static String absoluteUrl(String url) { throw new UnsupportedOperationException("TODO"); }
    static boolean isValidVideoId(String id) { throw new UnsupportedOperationException("TODO"); }
    static JSONObject context(Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static JSONObject request(String endpoint, JSONObject body, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static Video parseVideo(JSONObject item) { throw new UnsupportedOperationException("TODO"); }
    static boolean enrichVideos(List<Video> videos, Config config, Context context) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static List<Video> completeFeedVideos(List<Video> videos) { throw new UnsupportedOperationException("TODO"); }
    static String buildFeed(List<Video> videos, String title, String selfUrl, String baseUrl, int startIndex,
                            String nextUrl, String headerXml, int total, boolean playlistEntries) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static String popularRegion(String region, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static List<Video> popularVideos(String region, String category, int limit, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static WatchPage watchPage(String videoId, int related, Config config, Context context) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static RelatedPage relatedPage(String videoId, int offset, int count, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static List<Comment> comments(String videoId, int limit, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static boolean hasMoreComments(String videoId, int loaded) { throw new UnsupportedOperationException("TODO"); }
    static SearchPage searchPage(String query, int start, int count, Config config, Context context) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static void clearMemory() {}
}
