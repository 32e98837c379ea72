package com.galnelin.proxy;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * Fetches the first kilobyte of a song's audio in the background, so the
 * address is already warm when the sound is asked for.
 *
 * <p>It is best effort: a failure is only logged.</p>
 */
final class AudioWarmup {

    private static final String TAG = "AudioWarmup";

    /** Waited before anything is fetched. */
    private static final long SETTLE_MS = 10_000;

    /** Time of the last warm fetch for each song. */
    private static final Map<String, Long> WARMED = new HashMap<>();

    /** A song is not warmed again within this time. */
    private static final long AGAIN_AFTER_MS = 300_000;

    /**
     * Range ends are inclusive, so the fetch asks for bytes 0 through 1023.
     */
    private static final int FIRST_BYTES = 1024;
    private static final ExecutorService POOL = MemoryBudget.prefetchPool("audio-warmup");

    private AudioWarmup() {}
    /**
     * Warms the song after a short settling delay, if it was not warmed
     * recently.
     *
     * @param videoId song to warm
     * @param config configuration
     * @param player the player answer to read the audio address from;
     *        nothing is warmed when it is null
     */
    static void prepare(String videoId, Config config, JSONObject player) {
        // An absent or empty id returns before any entry is recorded or fetch queued.
        if (videoId == null || videoId.isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        // The check and the record share one lock, so two calls for the same song at the same
        // moment queue only one fetch.
        synchronized (WARMED) {
            Long last = WARMED.get(videoId);
            if (last != null && now - last < AGAIN_AFTER_MS) {
                return;
            }
            // The time is recorded before the fetch runs, so a fetch that is still waiting or
            // later fails also holds off another one for five minutes.
            WARMED.put(videoId, now);
            // The map is capped by emptying it whole once it passes 64 songs, after which every
            // song may be warmed again at once.
            if (WARMED.size() > 64) {
                WARMED.clear();
            }
        }
        POOL.execute(new Warm(videoId, config, player));
    }

    static void clearMemory() {
        synchronized (WARMED) {
            WARMED.clear();
        }
    }

    private static final class Warm implements Runnable {
        private final String videoId;
        private final Config config;
        private final JSONObject player;

        Warm(String videoId, Config config, JSONObject player) {
            this.videoId = videoId;
            this.config = config;
            this.player = player;
        }

        @Override
        public void run() {
            try {
                // The wait runs on the pool thread, so prepare returns at once; an interrupt here
                // lands in the catch and is only logged.
                Thread.sleep(SETTLE_MS);
                String url = audioUrl();
                if (url.isEmpty()) {
                    return;
                }
                // Only the first kilobyte is asked for; the rest is left
                // for the real playback request.
                HttpClient.getRange(url, 0, FIRST_BYTES - 1,
                                "Mozilla/5.0 (Windows NT 10.0; Win64; x64)");
                Log.i(TAG, "sound of " + videoId + " ready");
            } catch (Exception e) {
                Log.i(TAG, "Could not get the sound of " + videoId
                                + " ready: " + e);
            }
        }

        /**
         * The audio address to warm: an Invidious one if there is one,
         * otherwise the audio format of the player answer, otherwise its
         * progressive 360p stream. Empty when there is no player answer.
         */
        private String audioUrl() throws Exception {
            if (player == null) {
                return "";
            }
            // The Invidious address is preferred even when the player answer has its own audio
            // format. It is looked up only when there is a player answer.
            InvidiousLookup.Streams alt =
                            InvidiousLookup.streams(videoId, config);
            if (alt != null && !alt.audioUrl.isEmpty()) {
                return alt.audioUrl;
            }
            JSONObject audio = PlayerLookup.findAudioFormat(player);
            if (audio != null) {
                String url = PlayerLookup.formatUrl(audio);
                if (url != null && !url.isEmpty()) {
                    return url;
                }
            }
            String video = PlayerLookup.findProgressive360pUrl(player);
            return video != null ? video : "";
        }
    }
}
