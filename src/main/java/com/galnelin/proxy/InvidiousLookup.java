/*
 * Fetches a video's stream formats from Invidious instances and caches the result per video and
 * audio quality setting. streams() checks the FOUND and MISSED caches first, then walks
 * instances() in order, parsing each instance's video JSON until one converts without throwing,
 * and records a miss when every instance fails. convert() rebuilds each adaptive format through
 * youtubeShape() and range(), keeping only mp4 H.264 video and AAC audio that carry both byte
 * ranges and a URL. All shared state, the fetched instance list included, is guarded by the FOUND
 * monitor, and clearMemory() resets all of it.
 */
package com.galnelin.proxy;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A video's streams from an Invidious instance: the manual instance first, then those of the
 * instance list, tried in turn until one answers. Its formats are turned into YouTube's shape
 * (initRange, indexRange, contentLength, itag, mimeType, bitrate), which is what Mp4Mux and the
 * player answer read.
 */
final class InvidiousLookup {

    private static final String TAG = "Invidious";
    /**
     * Sent as the user agent on both the instance list request and the video requests.
     */
    private static final String UA = "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:102.0) Gecko/20100101 Firefox/102.0";

    /** Streams are kept an hour; a video no instance had, or the list, is asked again after five minutes. */
    private static final long MAX_AGE_MS = 60L * 60L * 1000L;
    private static final long RETRY_MS = 5L * 60L * 1000L;

    /**
     * Keyed by video id, "_" and the audio_quality setting, so one video under two quality
     * settings is fetched and held twice.
     */
    private static final Map<String, Streams> FOUND = new HashMap<>();
    /**
     * Time of the last failure on every instance, per key; it shares FOUND's lock.
     */
    private static final Map<String, Long> MISSED = new HashMap<>();
    /**
     * Null until the first fetch or after clearMemory; listedFrom and listedAt tie it to a URL and
     * a time, so a changed list URL forces a new fetch.
     */
    private static List<String> listed;
    private static String listedFrom = "";
    private static long listedAt;

    private InvidiousLookup() {}

    static final class Streams {
        /**
         * Creation time, compared against MAX_AGE_MS by streams().
         */
        final long at = System.currentTimeMillis();
        String progressive = "", audioUrl = "";
        /**
         * Distinct heights of the accepted videos in arrival order; convert empties it when no AAC
         * audio was found.
         */
        List<Integer> heights = new ArrayList<>();
        /**
         * audio is the track nearest the quality target, while bestAudio is the highest bitrate;
         * pair() always uses bestAudio, whatever the quality setting.
         */
        JSONObject audio;
        private final List<JSONObject> videos = new ArrayList<>();
        private JSONObject bestAudio;

        /** The highest H.264 video at or below maxHeight with the best AAC audio, or null. */
        Pair pair(int maxHeight) {
            JSONObject video = null;
            for (JSONObject v : videos) {
                // With entries at 720 and 1080 and maxHeight 900, the 720 one wins; equal heights
                // fall to bitrate through better().
                if (v.optInt("height") <= maxHeight && (video == null || better(v, video, "height"))) video = v;
            }
            if (video == null || bestAudio == null) return null;
            Pair pair = new Pair();
            pair.video = video;
            pair.audio = bestAudio;
            pair.videoUrl = video.optString("url");
            pair.audioUrl = bestAudio.optString("url");
            return pair;
        }
    }

    /**
     * Filled only by Streams.pair, with both URLs taken from the chosen formats.
     */
    static final class Pair {
        JSONObject video, audio;
        String videoUrl = "", audioUrl = "";
    }

    /** Whether an instance or an instance list is set. */
    static boolean hasInstance(Config config) {
        // The list URL has a non-empty default, so this is false only when that setting is blank
        // and no manual instance is set.
        return !config.getString("invidious_instance", "").trim().isEmpty()
                || !listUrl(config).isEmpty();
    }

    /** The streams of a video from the first instance that answers, or null. */
    static Streams streams(String videoId, Config config) {
        if (!hasInstance(config)) return null;
        String quality = config.getString("audio_quality", "high");
        String key = videoId + "_" + quality;
        long now = System.currentTimeMillis();
        synchronized (FOUND) {
            Streams kept = FOUND.get(key);
            // An entry older than an hour is ignored here and replaced below when a fetch
            // succeeds.
            if (kept != null && now - kept.at < MAX_AGE_MS) return kept;
            Long missed = MISSED.get(key);
            // Within five minutes of a total failure, no request is made at all.
            if (missed != null && now - missed < RETRY_MS) return null;
        }
        for (String instance : instances(config)) {
            try {
                JSONObject video = new JSONObject(HttpClient.getUrl(
                        instance + "/api/v1/videos/" + videoId + "?local=true", UA, 5000, 15000));
                // Any exception, whether from the network, the JSON or convert's "no streams",
                // moves on to the next instance.
                Streams streams = convert(video, instance, quality);
                synchronized (FOUND) {
                    // Once the MemoryBudget.entries(64) limit is reached, the whole map is emptied
                    // rather than trimmed.
                    if (FOUND.size() >= MemoryBudget.entries(64)) FOUND.clear();
                    FOUND.put(key, streams);
                }
                return streams;
            } catch (Exception e) {
                Log.i(TAG, instance + " has no streams of " + videoId + ": " + e);
            }
        }
        synchronized (FOUND) { MISSED.put(key, now); }
        return null;
    }

    /** The progressive 360p stream of an instance, or null. */
    static String progressiveUrl(String videoId, Config config) {
        Streams streams = streams(videoId, config);
        // An empty progressive URL is reported as null, the same as no streams.
        return streams == null || streams.progressive.isEmpty() ? null : streams.progressive;
    }

    static void clearMemory() {
        synchronized (FOUND) {
            FOUND.clear();
            MISSED.clear();
            // A null list makes the next instances() call fetch it again.
            listed = null;
        }
    }

    private static String listUrl(Config config) {
        // A blank setting disables the list, leaving only the manual instance.
        return config.getString("invidious_list_url", "http://203.0.113.1/instances.json").trim();
    }

    /** The manual instance, then the "invidious" entries of the list, without trailing slashes. */
    private static List<String> instances(Config config) {
        List<String> out = new ArrayList<>();
        String manual = config.getString("invidious_instance", "").trim();
        if (!manual.isEmpty()) out.add(manual);
        String url = listUrl(config);
        if (!url.isEmpty()) out.addAll(listed(url));
        // Every trailing slash goes, so "host//" becomes "host" and the "/api/v1/videos/" path
        // joins with one slash.
        for (int i = 0; i < out.size(); i++) out.set(i, out.get(i).replaceAll("/+$", ""));
        return out;
    }

    /** The instances of the list, fetched again after an hour (five minutes when it gave none). */
    private static List<String> listed(String url) {
        synchronized (FOUND) {
            long age = System.currentTimeMillis() - listedAt;
            // A failed fetch stores an empty list, so a broken list URL is retried after five
            // minutes instead of an hour.
            if (listed != null && listedFrom.equals(url) && age < (listed.isEmpty() ? RETRY_MS : MAX_AGE_MS)) {
                return listed;
            }
        }
        List<String> fetched = new ArrayList<>();
        try {
            // Expects a top-level object with an "invidious" array; its entries are used as base
            // URLs.
            JSONArray array = new JSONObject(HttpClient.getUrl(url, UA, 5000, 10000)).getJSONArray("invidious");
            for (int i = 0; i < array.length(); i++) fetched.add(array.getString(i));
        } catch (Exception e) {
            // Entries added before a failure stay in fetched and are stored below.
            Log.w(TAG, "No instance list from " + url + ": " + e);
        }
        synchronized (FOUND) {
            listed = fetched;
            listedFrom = url;
            listedAt = System.currentTimeMillis();
        }
        return fetched;
    }

    private static Streams convert(JSONObject video, String instance, String quality) throws Exception {
        Streams streams = new Streams();
        JSONArray formats = video.optJSONArray("formatStreams");
        for (int i = 0; formats != null && i < formats.length(); i++) {
            JSONObject f = formats.getJSONObject(i);
            // If several entries have itag 18, the last one wins; its URL is made absolute like
            // the adaptive ones.
            if (f.optInt("itag") == 18) streams.progressive = absolute(instance, f.optString("url"));
        }
        // "high" takes the most bitrate, the others the nearest to about 128 or 48 kbps.
        long target = "low".equals(quality) ? 48000 : "normal".equals(quality) ? 128000 : Long.MAX_VALUE;
        JSONArray adaptive = video.optJSONArray("adaptiveFormats");
        for (int i = 0; adaptive != null && i < adaptive.length(); i++) {
            JSONObject f = youtubeShape(adaptive.getJSONObject(i), instance);
            String mime = f.getString("mimeType");
            // A format whose init or index is not a two-part span has no range key, and is dropped
            // here along with those lacking a URL.
            if (!f.has("initRange") || !f.has("indexRange") || f.getString("url").isEmpty()) continue;
            // Height 0 means resolution was missing or not of the form "720p", so such streams
            // never count as video.
            if (mime.startsWith("video/mp4") && mime.contains("avc1") && f.getInt("height") > 0) {
                streams.videos.add(f);
                if (!streams.heights.contains(f.getInt("height"))) streams.heights.add(f.getInt("height"));
            } else if (mime.startsWith("audio/mp4") && mime.contains("mp4a")) {
                if (streams.bestAudio == null || better(f, streams.bestAudio, "bitrate")) streams.bestAudio = f;
                // Nearest by absolute difference, first seen winning ties: with target 128000,
                // bitrates 130000 and 50000 differ by 2000 and 78000, so 130000 is kept; for
                // "high", Long.MAX_VALUE makes the largest bitrate nearest.
                if (streams.audio == null || Math.abs(f.getLong("bitrate") - target)
                        < Math.abs(streams.audio.getLong("bitrate") - target)) streams.audio = f;
            }
        }
        // Video with no usable audio cannot be muxed, so no heights are offered.
        if (streams.bestAudio == null) streams.heights.clear();
        if (streams.audio != null) streams.audioUrl = streams.audio.getString("url");
        // An answer with only audio, or nothing usable, throws so that streams() tries the next
        // instance.
        if (streams.progressive.isEmpty() && streams.videos.isEmpty()) throw new IOException("no streams");
        return streams;
    }

    /** Whether a is above b in the given field, or equal there and higher in bitrate. */
    private static boolean better(JSONObject a, JSONObject b, String field) {
        long x = a.optLong(field), y = b.optLong(field);
        // && binds tighter than ||, so a tie in the field falls to bitrate; two 720 formats at
        // 2000000 and 1500000 make the first better, and missing fields count as 0.
        return x > y || x == y && a.optLong("bitrate") > b.optLong("bitrate");
    }

    /** An Invidious adaptive format with YouTube's keys. */
    private static JSONObject youtubeShape(JSONObject f, String instance) throws Exception {
        // contentLength stays a string defaulting to "0"; height is the number before "p", so
        // "1080p60" gives 1080 and anything else gives 0.
        JSONObject out = new JSONObject()
                .put("itag", f.optInt("itag"))
                .put("url", absolute(instance, f.optString("url")))
                .put("mimeType", f.optString("type"))
                .put("bitrate", f.optLong("bitrate"))
                .put("contentLength", f.optString("clen", "0"))
                .put("height", f.optString("resolution").matches("\\d+p.*")
                        ? Integer.parseInt(f.optString("resolution").replaceAll("p.*", "")) : 0);
        range(out, "initRange", f.optString("init"));
        range(out, "indexRange", f.optString("index"));
        return out;
    }

    /** "0-740" becomes {start: "0", end: "740"}. */
    private static void range(JSONObject out, String key, String span) throws Exception {
        // An empty span or "0-" splits into a single part and adds no key, which convert then
        // treats as unusable.
        String[] bounds = span.split("-");
        if (bounds.length == 2) out.put(key, new JSONObject().put("start", bounds[0]).put("end", bounds[1]));
    }

    /** With local=true an instance may hand out paths on itself. */
    private static String absolute(String instance, String url) {
        // A leading slash marks a path, so "/videoplayback?…" is prefixed with the instance; full
        // URLs pass through unchanged.
        return url.startsWith("/") ? instance + url : url;
    }
}
