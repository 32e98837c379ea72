package com.galnelin.proxy;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** SKELETON: to be implemented (issue 7). */
final class InvidiousLookup {
    private InvidiousLookup() {}

    static final class Streams {
        String progressive = "", audioUrl = "";
        List<Integer> heights = new ArrayList<>();
        JSONObject audio;
        Pair pair(int maxHeight) { throw new UnsupportedOperationException("TODO"); }
    }
    static final class Pair {
        JSONObject video, audio;
        String videoUrl = "", audioUrl = "";
    }

    static Streams streams(String videoId, Config config) { return null; }
    static boolean hasInstance(Config config) { return false; }
    static String progressiveUrl(String videoId, Config config) { return null; }
    static void clearMemory() {}
}
