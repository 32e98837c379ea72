package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * Serves a song stream keyed by a song id that is a YouTube video id.
 * The audio is fetched whole, remuxed into a classic m4a (Mp4Mux) and
 * kept in memory, one preparation per song, served with byte ranges.
 */
final class GpmStream
{
    /**
     * Every outgoing fetch in this class sends this desktop browser User-Agent, including the
     * ranged fetch through HttpClient.getRange.
     */
    private static final String UA =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 "
        + "(KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36";

    private GpmStream() {}

    // Remuxed audio plans by video id, in RAM only. Evicted plans give
    // their source buffer back.
    private static final Map<String, Mp4Mux.Plan> PLANS =
        new LinkedHashMap<String, Mp4Mux.Plan>(8, 0.75f, true)
    {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Mp4Mux.Plan> eldest)
        {
            // The map is in access order (third constructor argument true), so the eldest entry is
            // the least recently used plan. An evicted plan's buffer is dropped too, because the
            // plan serves its ranges out of that buffer.
            boolean evict = size() > MemoryBudget.entries(6);
            if (evict) Mp4Mux.dropBuffer(eldest.getKey());
            return evict;
        }
    };
    // Per-song preparation locks: two requests for the same uncached
    // song share one download+mux, while different songs prepare in
    // parallel.
    private static final ConcurrentHashMap<String, Object> LOCKS =
        new ConcurrentHashMap<String, Object>();

    private static final ExecutorService WARMERS =
        Executors.newFixedThreadPool(1, new ThreadFactory()
    {
        @Override
        public Thread newThread(Runnable r)
        {
            Thread t = new Thread(r, "gpm-warm");
            t.setDaemon(true);
            t.setPriority(Thread.MIN_PRIORITY);
            return t;
        }
    });
    // Newest warm request and its task. A single background worker runs
    // them in order, and a play cancels whatever isn't the requested
    // song (see serve).
    private static volatile Future<?> warmTask;
    private static volatile String warming = "";

    /**
     * Prepare the plan for a track that may be played soon on the single
     * background worker. Skips ids that are already cached or already
     * being warmed.
     */
    static void warm(final String id, final Config cfg)
    {
        String vid = id;
        if (vid == null || vid.isEmpty()) return;
        // Uses the same 'T' stripping as serve, so a warm and a later play key the same cache
        // entry and lock.
        if (vid.length() == 12 && vid.charAt(0) == 'T')
            vid = vid.substring(1);
        if (!InnertubeEndpoint.isValidVideoId(vid)) return;
        synchronized (PLANS)
        {
            if (PLANS.containsKey(vid)) return;
        }
        if (vid.equals(warming) && warmTask != null && !warmTask.isDone()) return;  // already being warmed
        cancelWarmExcept(vid);  // a newer warm replaces the one before
        // Set before the task is stored, so cancelWarmExcept compares the play id against the id
        // being warmed.
        warming = vid;
        final String songId = vid;
        warmTask = WARMERS.submit(new Runnable()
        {
            @Override
            public void run()
            {
                // Failures are only logged. A cancel(true) interrupts this worker, which usually
                // surfaces as an exception from the download.
                try { build(songId, cfg); }
                catch (Exception e) { Log.i("Gpm", "warm " + songId + " failed: " + e); }
            }
        });
    }

    /** Cancel the queued/running warm unless it is for {@code playId}. */
    private static void cancelWarmExcept(String playId)
    {
        Future<?> task = warmTask;
        // A play of the song being warmed leaves the task running. serve's build then waits on the
        // same per-id lock instead of downloading the song a second time.
        if (task != null && !playId.equals(warming) && !task.isDone())
            task.cancel(true);
    }

    /** Build (or return cached) plan for a streamable title. */
    private static Mp4Mux.Plan build(String id, Config cfg) throws Exception
    {
        synchronized (PLANS)
        {
            Mp4Mux.Plan hit = PLANS.get(id);
            if (hit != null) return hit;
        }
        Object lock = new Object();
        // putIfAbsent returns any lock already stored, so every caller for one id synchronizes on
        // the same object.
        Object prev = LOCKS.putIfAbsent(id, lock);
        lock = (prev != null) ? prev : lock;
        synchronized (lock)
        {
            // Checked again under the lock: a caller that waited here picks up the plan the first
            // holder cached.
            synchronized (PLANS)
            {
                Mp4Mux.Plan hit = PLANS.get(id);
                if (hit != null) return hit;
            }
            InvidiousLookup.Streams s = InvidiousLookup.streams(id, cfg);
            if (s == null || s.audio == null || s.audioUrl.isEmpty())
                throw new IOException("no audio for " + id);
            long t0 = System.currentTimeMillis();
            // A missing or unparsable contentLength becomes 0, which makes download read to end of
            // stream instead of making a ranged fetch.
            long clen = parseLong(s.audio.optString("contentLength", "0"));
            // The whole track lands in one buffer; the muxed plan then
            // serves ranges out of that buffer.
            byte[] buf = download(s.audioUrl, clen);
            // The buffer is registered before prepareAudioClassic because the plan reads it
            // through "mem:" + id. On failure it is dropped, so no buffer stays without a plan.
            Mp4Mux.putBuffer(id, buf);
            Mp4Mux.Plan plan;
            try { plan = Mp4Mux.prepareAudioClassic(s.audio, "mem:" + id); }
            catch (Exception e) { Mp4Mux.dropBuffer(id); throw e; }
            Log.i("Gpm", "remuxed " + id + " to classic m4a, "
                + plan.length / 1024 + " KB from " + buf.length / 1024
                + " KB in " + (System.currentTimeMillis() - t0) + "ms");
            // This put may evict the least recently used plan and its buffer through
            // removeEldestEntry.
            synchronized (PLANS) { PLANS.put(id, plan); }
            // Removed only after the plan is cached, so later callers return from the first cache
            // check and never reach LOCKS.
            LOCKS.remove(id);  // the plan is cached; drop the per-id lock
            return plan;
        }
    }

    /** Full-body fetch; a ranged fetch when the content length is known. */
    private static byte[] download(String url, long contentLength) throws IOException
    {
        if (contentLength > 0)
            return HttpClient.getRange(url, 0, contentLength - 1, UA);
        HttpURLConnection c =
            (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("User-Agent", UA);
        c.setRequestProperty("Range", "bytes=0-");
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        InputStream in = c.getInputStream();
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1 << 20);
            byte[] chunk = new byte[65536];
            int n;
            while ((n = in.read(chunk)) > 0)
                bos.write(chunk, 0, n);
            return bos.toByteArray();
        }
        finally
        {
            in.close();
        }
    }

    private static long parseLong(String s)
    {
        // Any non-numeric value maps to 0, which callers treat as an unknown length.
        try { return Long.parseLong(s.trim()); }
        catch (NumberFormatException e) { return 0L; }
    }

    /** Handle a stream request for songid=<videoId>, ranged. */
    static NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session, Config cfg, Context ctx)
    {
        String id = session.getParms().get("songid");
        if (id == null || id.isEmpty()) id = session.getParms().get("mjck");
        if (id == null || id.isEmpty())
            return text(NanoHTTPD.Response.Status.BAD_REQUEST, "missing songid");
        // Strip the leading 'T' of a 12-character id.
        if (id.length() == 12 && id.charAt(0) == 'T')
            id = id.substring(1);
        if (!InnertubeEndpoint.isValidVideoId(id))
        {
            Log.i("Gpm", "stream id not a YouTube id: " + id);
            return text(NanoHTTPD.Response.Status.NOT_FOUND, "track not available");
        }
        // Called before build, so the single worker is not busy downloading some other song while
        // the player waits.
        cancelWarmExcept(id);  // the player needs the song now
        try
        {
            Mp4Mux.Plan plan = build(id, cfg);
            return serve(session, plan);
        }
        catch (Exception e)
        {
            Log.w("Gpm", "stream " + id + " failed", e);
            // Every failure, including "no audio" from build, is reported as a 500.
            return text(NanoHTTPD.Response.Status.INTERNAL_ERROR, "stream error");
        }
    }

    /** Serve a plan with byte-range support. */
    private static NanoHTTPD.Response serve(
        NanoHTTPD.IHTTPSession session, Mp4Mux.Plan plan) throws IOException
    {
        // The music player seeks by probing with ranges.
        long len = plan.length;
        long start = 0;
        long end = len - 1;
        boolean partial = false;
        String rh = session.getHeaders().get("range");
        if (rh != null && rh.startsWith("bytes="))
        {
            // Only the first range of a multi-range header is used. For example, with len 1000,
            // "bytes=100-199" gives start 100, end 199 and a span of 100.
            String spec = rh.substring(6).split(",")[0];
            String[] parts = spec.split("-", 2);
            try
            {
                if (!parts[0].trim().isEmpty())
                    start = Long.parseLong(parts[0].trim());
                if (parts.length > 1 && !parts[1].trim().isEmpty())
                    end = Math.min(end, Long.parseLong(parts[1].trim()));
                // "bytes=-500" asks for the last 500 bytes.
                if (parts[0].trim().isEmpty() && parts.length > 1)
                {
                    start = Math.max(0, len - Long.parseLong(parts[1].trim()));
                    end = len - 1;
                }
                partial = true;
            }
            catch (NumberFormatException ignored) {}
        }
        if (start >= len || start > end)
        {
            NanoHTTPD.Response r = NanoHTTPD.newFixedLengthResponse(
                NanoHTTPD.Response.Status.RANGE_NOT_SATISFIABLE, "text/plain", "");
            r.addHeader("Content-Range", "bytes */" + len);
            return r;
        }
        final long span = end - start + 1;
        // HEAD gets an empty body but still declares span as its length.
        InputStream body = session.getMethod() == NanoHTTPD.Method.HEAD
            ? new ByteArrayInputStream(new byte[0])
            : Mp4Mux.open(plan, start);
        NanoHTTPD.Response r = NanoHTTPD.newFixedLengthResponse(
            partial ? NanoHTTPD.Response.Status.PARTIAL_CONTENT : NanoHTTPD.Response.Status.OK,
            "audio/mp4", body, span);
        r.addHeader("Accept-Ranges", "bytes");
        if (partial)
            r.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + len);
        r.addHeader("Cache-Control", "no-cache, no-store");
        return r;
    }

    /** Drop every in-memory plan and its buffer. */
    static void clearMemory()
    {
        synchronized (PLANS)
        {
            // clear() never calls removeEldestEntry, so each buffer is dropped here explicitly.
            for (String id : PLANS.keySet()) Mp4Mux.dropBuffer(id);
            PLANS.clear();
        }
    }

    private static NanoHTTPD.Response text(
        NanoHTTPD.Response.Status status, String msg)
    {
        return NanoHTTPD.newFixedLengthResponse(status, "text/plain", msg);
    }
}
