/*
 * Turns a video id from the path or query into something the client can play: a 302 redirect to a
 * progressive or mode-specific stream URL, or an MP4 that Mp4Mux assembles from separate video and
 * audio formats and that is served here with byte-range support. handle picks the path from the
 * requested height and the "playback_mode" setting, trying muxing through Invidious or YouTube
 * first and falling back to 360p. Mux plans are shared across requests in a static LRU map keyed
 * by id and height, and each plan is rebuilt after an hour. Failures end as 400, 404 or 503 text
 * responses.
 */
package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoRedirectEndpoint implements Endpoint {

    /**
     * A cached plan older than one hour (3,600,000 ms) is rebuilt on its next request.
     */
    private static final long PLAN_MAX_AGE_MS = 60L * 60L * 1000L;

    /** Prepared mux plans keyed by "videoId|height", at most eight, least recently used dropped first. */
    private static final Map<String, Mp4Mux.Plan> PLANS = new LinkedHashMap<String, Mp4Mux.Plan>(8, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Mp4Mux.Plan> eldest) {
            // The map is access-ordered (third constructor argument true), so get moves an entry
            // to the end; this runs after each put and drops the least recently used entry once a
            // ninth is added.
            return size() > 8;
        }
    };

    /**
     * Checks that the last kilobyte of a format can be fetched, so streams that stop early are skipped.
     */
    private static boolean endReachable(JSONObject f) {
        long end = f.optLong("contentLength", 0);
        // A missing or zero contentLength leaves nothing to probe, so the format counts as
        // unusable.
        if (end <= 0) return false;
        try {
            // Asks for bytes end-1024 through end-1; with contentLength 5,000,000 that is
            // 4,998,976 to 4,999,999. Any IOException from the fetch rejects the format.
            HttpClient.getRange(PlayerLookup.formatUrl(f), end - 1024, end - 1,
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64)");
            return true;
        } catch (IOException e) {
            Log.i("Mp4Mux", "itag " + f.optInt("itag")
                    + " stops early: " + e.getMessage());
            return false;
        }
    }

    /**
     * Whether the client's user agent reports Android 6 or newer.
     */
    private static boolean newPlayer(NanoHTTPD.IHTTPSession session) {
        String ua = session.getHeaders().get("user-agent");
        if (ua == null) return false;
        // Only the first "Android N" match counts and only its major number: "Android 5.1" gives 5
        // and false, "Android 7.0" gives 7 and true. A user agent without the pattern counts as
        // older.
        Matcher m = Pattern.compile("Android (\\d+)").matcher(ua);
        return m.find() && Integer.parseInt(m.group(1)) >= 6;
    }

    /**
     * Muxes at up to 720p.
     */
    private static NanoHTTPD.Response muxed(NanoHTTPD.IHTTPSession session, String id, Config config) throws Exception {
        return muxed(session, id, config, 720);
    }

    private static NanoHTTPD.Response muxed(NanoHTTPD.IHTTPSession session, String id, Config config, int maxHeight) throws Exception {
        // Heights are cached apart, so a 720 and a 1080 request for the same video get separate
        // plans.
        String planKey = id + "|" + maxHeight;
        Mp4Mux.Plan plan;

        // The lookup holds the lock because an access-ordered get reorders the map. Building runs
        // outside the lock, so two concurrent requests may both build a plan, and the later put
        // wins.
        synchronized (PLANS) { plan = PLANS.get(planKey); }
        if (plan == null || System.currentTimeMillis() - plan.createdAt > PLAN_MAX_AGE_MS) {
            long t0 = System.currentTimeMillis();
            JSONObject[] fmts = null;
            String[] urls = null;

            // Invidious first, then YouTube's own candidates whose video and audio both reach their end.
            InvidiousLookup.Streams inv = InvidiousLookup.streams(id, config);
            // An Invidious pair brings its own URLs; otherwise the first YouTube candidate whose
            // video and audio both pass endReachable is taken, and its URLs are derived below.
            InvidiousLookup.Pair p = inv == null ? null : inv.pair(maxHeight);
            if (p != null) {
                fmts = new JSONObject[]{p.video, p.audio};
                urls = new String[]{p.videoUrl, p.audioUrl};
            } else {
                for (JSONObject f : PlayerLookup.fetchPlaybackCandidatesForMux(id, config)) {
                    JSONObject[] pair = PlayerLookup.findMuxFormats(f, maxHeight);
                    if (pair != null && endReachable(pair[0]) && endReachable(pair[1])) {
                        fmts = pair;
                        break;
                    }
                }
            }

            // Neither source gave a usable pair. The exception goes to handle, which catches it
            // and falls back.
            if (fmts == null) {
                throw new IOException("YouTube serves only the first minute of the 720p streams without a PO token");
            }
            // Only the YouTube path leaves urls null.
            if (urls == null) {
                urls = new String[]{PlayerLookup.formatUrl(fmts[0]),
                        PlayerLookup.formatUrl(fmts[1])};
            }
            // Whether the client reports Android 6 or newer goes to prepareBest, and the log below
            // reports which layout came back through plan.classic.
            plan = Mp4Mux.prepareBest(fmts[0], fmts[1],
                    urls[0], urls[1], newPlayer(session));
            Log.i("Mp4Mux", id + ": " + (plan.classic ? "classic" : "fragmented") + " MP4, video itag "
                    + fmts[0].optInt("itag") + " + audio itag "
                    + fmts[1].optInt("itag") + ", " + plan.pieces.size()
                    + " chunks, " + (plan.length / (1 << 20)) + " MB, prepared in "
                    + (System.currentTimeMillis() - t0) + "ms");
            synchronized (PLANS) { PLANS.put(planKey, plan); }
        }

        /*
         * Only the first range of a "bytes=" header is honoured. Without a parsable Range header the
         * whole file is sent with 200.
         */
        long total = plan.length;
        // The defaults cover the whole file, which is what is sent when no range applies.
        long start = 0, end = total - 1;
        boolean partial = false;
        String range = session.getHeaders().get("range");
        if (range != null && range.startsWith("bytes=")) {
            // Keeps the text after "bytes=", only the first comma-separated range, and splits on
            // the first dash only: "bytes=100-199,300-" gives "100" and "199".
            String[] bounds = range.substring(6).split(",")[0].split("-", 2);
            try {
                if (!bounds[0].trim().isEmpty()) start = Long.parseLong(bounds[0].trim());
                // An end past the file is clamped to total-1.
                if (bounds.length > 1 && !bounds[1].trim().isEmpty())
                    end = Math.min(end, Long.parseLong(bounds[1].trim()));
                // "bytes=-500" asks for the last 500 bytes, 4500-4999.
                if (bounds[0].trim().isEmpty() && bounds.length > 1) {
                    // A suffix longer than the file, such as -9000 of 5000, starts at 0 and covers
                    // everything.
                    start = Math.max(0, total - Long.parseLong(bounds[1].trim()));
                    end = total - 1;
                }
                // Reached only if every number parsed; a NumberFormatException skips this line, so
                // the reply is 200 rather than 206.
                partial = true;
            } catch (NumberFormatException ignored) {
            }
        }
        if (start >= total || start > end) {
            NanoHTTPD.Response r = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.RANGE_NOT_SATISFIABLE, "text/plain", "");
            r.addHeader("Content-Range", "bytes */" + total);
            return r;
        }
        Log.i("Mp4Mux", session.getMethod() + " " + id + " bytes " + start + "-" + end
                + " (" + (range == null ? "no Range header" : range)
                + "), user agent: " + session.getHeaders().get("user-agent"));

        // HEAD gets an empty stream, so Mp4Mux.open is never called, while the declared length is
        // still the range size.
        InputStream body = session.getMethod() == NanoHTTPD.Method.HEAD
                ? new ByteArrayInputStream(new byte[0]) : Mp4Mux.open(plan, start);
        // Both bounds are inclusive: 0-499 gives 500 bytes.
        long bodyLen = end - start + 1;
        NanoHTTPD.Response out = NanoHTTPD.newFixedLengthResponse(
                partial ? NanoHTTPD.Response.Status.PARTIAL_CONTENT : NanoHTTPD.Response.Status.OK,
                "video/mp4", body, bodyLen);
        out.addHeader("Accept-Ranges", "bytes");
        // Content-Range is sent only with 206.
        if (partial) out.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + total);
        out.addHeader("Cache-Control", "no-cache, no-store");
        return out;
    }

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] pathParts, Config config, Context context) throws Exception {
        Map<String, String> parms = session.getParms();

        // The id comes from the first path segment, else "v", else "video_id".
        String id = pathParts.length > 0 ? pathParts[0] : parms.get("v");
        if (id == null) id = parms.get("video_id");
        // A longer value whose first 11 characters form a valid id is cut to those 11; anything
        // else is left for the check below.
        if (id != null && id.length() > 11 && InnertubeEndpoint.isValidVideoId(id.substring(0, 11)))
            id = id.substring(0, 11);
        if (!InnertubeEndpoint.isValidVideoId(id)) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.BAD_REQUEST, "text/plain", "missing/invalid video id");
        }
        String mode = config.getString("playback_mode", "360p");
        int wantQuality = requestedHeight(parms);
        // An explicit 360 request first tries a progressive redirect; if there is none, it goes on
        // to the paths below.
        if (wantQuality == 360) {
            JSONObject p360 = PlayerLookup.fetchPlaybackPlayer(id, config, "360p");
            String url360 = PlayerLookup.findProgressive360pUrl(p360);
            if (url360 != null) return redirectTo(url360);
        }

        // Muxing through Invidious is tried when the client asked for more than 360, or asked for
        // nothing while the mode is not "360p"; no requested height means 720.
        if ((wantQuality > 360 || (wantQuality == 0 && !"360p".equals(mode)))
                && InvidiousLookup.hasInstance(config)) {
            try {
                return muxed(session, id, config, wantQuality > 0 ? wantQuality : 720);
            } catch (Exception e) {
                Log.w("VideoRedirect", "No 720p from the Invidious instance for " + id + ": " + e);

                // If muxing fails, an Invidious progressive URL is the next choice; without one,
                // control goes on to the mode-based paths.
                String inv360 = InvidiousLookup.progressiveUrl(id, config);
                if (inv360 != null) return redirectTo(inv360);
            }
        }
        // "mux720" tries muxing even without Invidious; on failure mode becomes "360p", so the
        // lookup below searches for 360p.
        if ("mux720".equals(mode)) {
            try {
                return muxed(session, id, config);
            } catch (Exception e) {
                Log.w("VideoRedirect", "720p mux failed for " + id + "; falling back to 360p: " + e);
                mode = "360p";
            }
        }

        JSONObject   player = PlayerLookup.fetchPlaybackPlayer(id, config, mode);
        String       url    = PlayerLookup.findModeUrl(player, mode);
        // A missing stream in a mode other than 360p is retried as progressive 360p, and the 360p
        // player replaces the first one only if that succeeds.
        if (url == null && !"360p".equals(mode)) {
            Log.w("VideoRedirect", "No " + mode + " stream for " + id + "; falling back to 360p");

            JSONObject fallback360 = PlayerLookup.fetchPlaybackPlayer(id, config, "360p");
            String url360 = PlayerLookup.findProgressive360pUrl(fallback360);
            if (url360 != null) {
                player = fallback360;
                url    = url360;
            }
        }

        if (url == null) {
            JSONObject playability = player.optJSONObject("playabilityStatus");
            String status = playability == null ? "" : playability.optString("status", "");
            String reason = playability == null ? "" : playability.optString("reason", "");
            // A non-OK playability status gives 503 with that status and, if present, its reason.
            if (!status.isEmpty() && !"OK".equals(status)) {
                String msg = "YouTube playback unavailable (" + status + ")"
                        + (reason.isEmpty() ? "" : ": " + reason);
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.SERVICE_UNAVAILABLE,
                        "text/plain; charset=utf-8", msg);
            }
            String msg = "YouTube did not provide a direct stream for playback mode " + mode;
            try {
                JSONObject sd = player.optJSONObject("streamingData");
                JSONArray adaptive = sd == null ? null : sd.optJSONArray("adaptiveFormats");
                JSONArray progressive = sd == null ? null : sd.optJSONArray("formats");
                // && binds tighter than ||, so either a non-empty adaptive list or a non-empty
                // progressive list counts as formats being present.
                if (adaptive != null && adaptive.length() > 0
                        || progressive != null && progressive.length() > 0) {
                    msg += "; the available format may require signature deciphering";
                } else {
                    msg += ": YouTube returned no playable formats";
                }
            } catch (Exception ignored) {
            }
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", msg);
        }
        return redirectTo(url);
    }

    /** The height the client asked for, from "q" or from a legacy "fmt" itag; 0 if none. */
    private static int requestedHeight(Map<String, String> parms) {
        // "q" wins when it parses to a valid height, e.g. "720p" gives 720.
        int q = parseHeight(parms.get("q"));
        if (q > 0) return q;
        String fmt = parms.get("fmt");
        if (fmt == null) return 0;
        String f = fmt.trim();
        // Legacy itags map to heights: 37 to 1080, 22 to 720, 35 to 480, and 34, 18, 3, 5, 6 and 1
        // to 360.
        if ("37".equals(f)) return 1080;
        if ("22".equals(f)) return 720;
        if ("35".equals(f)) return 480;
        if ("34".equals(f) || "18".equals(f) || "3".equals(f) || "5".equals(f)
                || "6".equals(f) || "1".equals(f)) return 360;
        // Any other "fmt" is read as a height, so "fmt=480p" gives 480 and an unknown itag such as
        // 43 gives 0.
        return parseHeight(f);
    }

    private static int parseHeight(String s) {
        if (s == null) return 0;
        try {
            // Removes every "p" and accepts only 144 to 2160: "1080p" gives 1080, "100" gives 0
            // and "4320" gives 0.
            int n = Integer.parseInt(s.trim().replace("p", ""));
            return n >= 144 && n <= 2160 ? n : 0;
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private static NanoHTTPD.Response redirectTo(String url) {
        // A 302 with headers that forbid caching, so each request comes back here to be resolved
        // again.
        NanoHTTPD.Response resp = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.FOUND, "text/plain", "");
        resp.addHeader("Location", url);
        resp.addHeader("Cache-Control", "no-cache, no-store, must-revalidate");
        resp.addHeader("Pragma", "no-cache");
        resp.addHeader("Expires", "0");
        return resp;
    }
}
