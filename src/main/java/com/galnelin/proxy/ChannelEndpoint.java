package com.galnelin.proxy;

import android.content.Context;

import com.galnelin.proxy.InnertubeEndpoint.Video;

import java.util.ArrayList;
import java.util.List;

import fi.iki.elonen.NanoHTTPD;

/** SKELETON: to be implemented (issue 6). */
public class ChannelEndpoint implements Endpoint {

    static final class ChannelInfo {
        String id = "", name = "", avatar = "", banner = "", subscribers = "";
    }
    static final class Uploads {
        List<Video> videos = new ArrayList<>();
        String channelName = "";
        boolean hasMore;
    }
    static final class Posts {
        List<Post> posts = new ArrayList<>();
        String continuation = "";
    }
    static final class Post {
        String id = "", author = "", text = "", avatar = "", authorId = "", published = "", likes = "", image = "";
    }
    static final class ChannelPlaylists {
        List<PlaylistSummary> playlists = new ArrayList<>();
        String continuation = "", channelName = "";
    }
    static final class PlaylistSummary {
        String id = "", title = "", count = "", firstVideoId = "", thumbnail = "";
    }

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] segments, Config config,
                                     Context context) throws Exception {
        throw new UnsupportedOperationException("TODO");
    }

    static String resolveChannelId(String idOrHandle, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static Uploads loadUploads(String channelId, int needed, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static Posts communityPage(String channelId, int limit, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static List<Post> loadCommunity(String channelId, int limit, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static ChannelPlaylists loadPlaylists(String channelId, int limit, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static ChannelInfo fetchChannelInfo(String channelId, Config config) throws Exception { throw new UnsupportedOperationException("TODO"); }
    static void clearMemory() {}
}
