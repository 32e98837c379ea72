package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Recent searches, watched videos and their channels, kept in taste.json in the app's files directory.
 */
final class TasteProfile {

    /**
     * The caps are enforced on each remember call. Older entries fall off the end of the list.
     */
    private static final int MAX_QUERIES = 20;
    private static final int MAX_VIDEOS = 30;
    private static final String TAG = "Taste";

    /** Number of searches needed before the profile is considered ready. */
    static final int ENOUGH_TO_PROFILE = 3;

    /**
     * There is one profile per process, created by get.
     */
    private static TasteProfile instance;

    private final File file;
    private final List<String> queries = new ArrayList<String>();
    private final List<String> channels = new ArrayList<String>();
    private final List<String> videos = new ArrayList<String>();
    private boolean dirty;

    private TasteProfile(Context context) {
        file = new File(context.getFilesDir(), "taste.json");
        read();
    }

    static synchronized TasteProfile get(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton does not hold on to the caller's
            // activity or service. Later calls ignore their context argument.
            instance = new TasteProfile(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Records a search query, newest first. Empty queries and ones longer than 80 characters are ignored.
     */
    synchronized void rememberSearch(String query) {
        if (query == null) {
            return;
        }
        String q = query.trim();
        if (q.isEmpty() || q.length() > 80) {
            return;
        }
        // Removing the same trimmed text first moves a repeated search to the front instead of
        // storing it twice. Matching is case-sensitive.
        queries.remove(q);
        queries.add(0, q);
        while (queries.size() > MAX_QUERIES) {
            queries.remove(queries.size() - 1);
        }
        dirty = true;
        write();
    }

    /** Records a watched video and, if it looks like a channel id, the channel it belonged to. */
    synchronized void rememberWatch(String videoId, String channelId) {
        if (videoId != null && !videoId.isEmpty()) {
            videos.remove(videoId);
            videos.add(0, videoId);
            while (videos.size() > MAX_VIDEOS) {
                videos.remove(videos.size() - 1);
            }
            dirty = true;
        }
        // Only ids starting with "UC" are kept. Channels share the 30-entry cap of videos.
        if (channelId != null && channelId.startsWith("UC")) {
            channels.remove(channelId);
            channels.add(0, channelId);
            while (channels.size() > MAX_VIDEOS) {
                channels.remove(channels.size() - 1);
            }
            dirty = true;
        }
        // This is called even when neither id was kept. write returns at once unless something
        // changed.
        write();
    }

    /** Up to {@code wanted} search queries, newest first. */
    synchronized List<String> searches(int wanted) {
        List<String> out = new ArrayList<String>();
        // A wanted of zero or less gives an empty list. The returned list is a new list, so
        // changing it leaves the profile alone.
        for (int i = 0; i < queries.size() && out.size() < wanted; i++) {
            out.add(queries.get(i));
        }
        return out;
    }

    /** Up to {@code wanted} channels of watched videos, newest first. */
    synchronized List<String> watchedChannels(int wanted) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < channels.size() && out.size() < wanted; i++) {
            out.add(channels.get(i));
        }
        return out;
    }

    /** Up to {@code wanted} watched video ids, newest first. */
    synchronized List<String> lastVideos(int wanted) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < videos.size() && out.size() < wanted; i++) {
            out.add(videos.get(i));
        }
        return out;
    }

    /** The most recently watched video id, or an empty string. */
    synchronized String lastVideo() {
        return videos.isEmpty() ? "" : videos.get(0);
    }

    /** Number of search queries currently kept. */
    synchronized int searchCount() {
        return queries.size();
    }

    /** Whether enough searches are kept to build a profile from. */
    synchronized boolean ready() {
        return queries.size() >= ENOUGH_TO_PROFILE;
    }

    /** A hex hash of the five newest queries and the last watched video; changes when the taste changes. */
    synchronized String signature() {
        // With no queries and no videos the hash is 17 * 31 + 0 = 527, returned as "20f". Overflow
        // wraps, giving up to eight hex digits.
        int hash = 17;
        for (int i = 0; i < queries.size() && i < 5; i++) {
            hash = hash * 31 + queries.get(i).hashCode();
        }
        hash = hash * 31 + (videos.isEmpty() ? 0 : videos.get(0).hashCode());
        return Integer.toHexString(hash);
    }

    /** Clears all kept searches, channels and videos. */
    synchronized void forget() {
        queries.clear();
        channels.clear();
        videos.clear();
        dirty = true;
        write();
    }

    private void read() {
        if (!file.exists()) {
            return;
        }
        try {
            // A file that fails partway leaves the lists as filled so far. Lists read here are not
            // trimmed to the caps.
            JSONObject json = new JSONObject(HttpClient.readFile(file));
            fill(queries, json.optJSONArray("queries"));
            fill(channels, json.optJSONArray("channels"));
            fill(videos, json.optJSONArray("videos"));
        } catch (Exception e) {
            Log.w(TAG, "Could not read what was searched for: " + e);
        }
    }

    private static void fill(List<String> into, JSONArray from) {
        if (from == null) {
            return;
        }
        for (int i = 0; i < from.length(); i++) {
            // Empty entries are skipped. Non-string values are taken in their string form.
            String s = from.optString(i, "");
            if (!s.isEmpty()) {
                into.add(s);
            }
        }
    }

    private void write() {
        if (!dirty) {
            return;
        }
        // The flag is cleared before writing, so a failed write is only retried after the next
        // change.
        dirty = false;
        try {
            JSONObject json = new JSONObject()
                    .put("queries", new JSONArray(queries))
                    .put("channels", new JSONArray(channels))
                    .put("videos", new JSONArray(videos));
            HttpClient.writeFile(file, json.toString());
        } catch (Exception e) {
            Log.w(TAG, "Could not keep what was searched for: " + e);
        }
    }
}
