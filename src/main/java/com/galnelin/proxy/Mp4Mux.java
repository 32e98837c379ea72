package com.galnelin.proxy;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

// Joins a video-only and an audio-only DASH format into one MP4 stream, either as a fragmented
// file built from the original fragments or as a classic file with complete sample tables and a
// single mdat.
final class Mp4Mux {

    private static final String USER_AGENT =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36";

    // Up to this many fragments the output is a classic MP4, above it a fragmented one.
    private static final int CLASSIC_MAX_FRAGMENTS = 480;

    // Above this many fragments a caller that prefers it gets the fragmented shape.
    private static final int FRAGMENTED_ABOVE = 160;

    // Length of a chunk in the classic shape.
    private static final double CHUNK_SECONDS = 0.5;

    private static final ExecutorService HEADERS =
        Executors.newFixedThreadPool(8, new DownloadThreads());

    // Sources held in memory, read instead of being fetched over HTTP.
    private static final Map<String, byte[]> BUFFERS = Collections.synchronizedMap(new HashMap<String, byte[]>());

    private static final ExecutorService DOWNLOADS =
        Executors.newFixedThreadPool(3, new DownloadThreads());

    // The sample tables of one track, collected from its fragment headers.
    private static final class Samples {
        boolean hasCompositionOffsets;
        long mediaDuration;                                  // end of the last sample, media timescale
        final Ints sizes = new Ints();
        final Ints durations = new Ints();
        final Ints compositionOffsets = new Ints();
        final Ints syncSamples = new Ints();                 // 1-based samples that are keyframes
        final Ints chunkSampleCounts = new Ints();
        final List<Piece> chunks = new ArrayList<Piece>();
        final Longs sampleOffsets = new Longs();             // position of each sample in the source
        final Longs decodeTimes = new Longs();
        final Ints sampleRuns = new Ints();                  // index into runs for each sample
        final List<long[]> runs = new ArrayList<long[]>();   // {offset, size} of each trun's data
    }

    private static final class Ints {
        int size;
        int[] values = new int[256];

        void add(int value) {
            if (size == values.length) values = Arrays.copyOf(values, size * 2);
            values[size++] = value;
        }
    }

    private static final class DownloadThreads implements ThreadFactory {
        private int count;

        @Override public synchronized Thread newThread(Runnable task) {
            Thread thread = new Thread(task, "mux-download-" + (++count));
            thread.setDaemon(true);                           // the VM won't wait for us to exit
            thread.setPriority(3);
            return thread;
        }
    }

    private Mp4Mux() {}

    static Plan prepareBest(JSONObject video, JSONObject audio, String videoUrl, String audioUrl)
            throws IOException {
        return prepareBest(video, audio, videoUrl, audioUrl, false);
    }

    // Classic up to CLASSIC_MAX_FRAGMENTS fragments, fragmented above; with preferFragmented
    // already above FRAGMENTED_ABOVE.
    static Plan prepareBest(JSONObject video, JSONObject audio, String videoUrl, String audioUrl,
            boolean preferFragmented) throws IOException {
        Source videoSource = loadSource(video, videoUrl, 1);
        Source audioSource = loadSource(audio, audioUrl, 2);
        int fragments = videoSource.pieces.size() + audioSource.pieces.size();
        if (preferFragmented && fragments > FRAGMENTED_ABOVE) return prepareFragmented(videoSource, audioSource);
        if (fragments <= CLASSIC_MAX_FRAGMENTS) {
            if (MemoryBudget.SMALL_HEAP && fragments > 240) {
                throw new IOException("too long to mux on a phone with "
                    + (Runtime.getRuntime().maxMemory() / (1024 * 1024)) + " MB of heap: "
                    + fragments + " fragments");
            }
            return prepareClassic(videoSource, audioSource);
        }
        return prepareFragmented(videoSource, audioSource);
    }

    // Always the fragmented shape.
    static Plan prepare(JSONObject video, JSONObject audio, String videoUrl, String audioUrl)
            throws IOException {
        return prepareFragmented(loadSource(video, videoUrl, 1), loadSource(audio, audioUrl, 2));
    }

    private static Plan prepareFragmented(Source videoSource, Source audioSource) throws IOException {
        Plan plan = new Plan();
        plan.durationSeconds = Math.max(videoSource.duration, audioSource.duration);
        plan.init = buildInit(videoSource, audioSource, plan.durationSeconds);
        plan.pieces.addAll(videoSource.pieces);
        plan.pieces.addAll(audioSource.pieces);
        // Interleave both tracks by start time.
        sortByStart(plan.pieces);

        long cursor = plan.init.length;
        int sequence = 1;
        for (Piece piece : plan.pieces) {
            piece.outputOffset = cursor;
            piece.sequence = sequence++;
            cursor += piece.size;
        }
        plan.length = cursor;
        return plan;
    }

    private static void sortByStart(List<Piece> pieces) {
        Collections.sort(pieces, new Comparator<Piece>() {
            @Override public int compare(Piece one, Piece other) {
                int byStart = Double.compare(one.start, other.start);
                return byStart != 0 ? byStart : one.track - other.track;
            }
        });
    }

    // ------------------------------------------------------------------------------------------
    // Reading the indexes.
    // ------------------------------------------------------------------------------------------

    private static final class Source {
        String url;
        byte[] ftyp;
        byte[] moov;
        long movieTimescale;
        long mediaTimescale;
        double duration;
        final List<Piece> pieces = new ArrayList<Piece>();
    }

    // Reads the init and index ranges of a format and lists its fragments.
    private static Source loadSource(JSONObject format, String url, int track) throws IOException {
        JSONObject init = format.optJSONObject("initRange");
        JSONObject index = format.optJSONObject("indexRange");
        if (init == null || index == null) {
            throw new IOException("format " + format.optInt("itag") + " has no init/index range");
        }
        long initStart = Long.parseLong(init.optString("start", "0"));
        long initEnd = Long.parseLong(init.optString("end", "0"));
        long indexStart = Long.parseLong(index.optString("start", "0"));
        long indexEnd = Long.parseLong(index.optString("end", "0"));
        // The index has to follow the init segment directly.
        if (initStart != 0 || indexStart != initEnd + 1) {
            throw new IOException("unexpected layout of format " + format.optInt("itag"));
        }

        byte[] head = read(url, 0, indexEnd);

        Source source = new Source();
        source.url = url;
        int[] ftyp = findBox(head, 0, (int) initEnd + 1, "ftyp");
        int[] moovBox = findBox(head, 0, (int) initEnd + 1, "moov");
        if (moovBox == null) throw new IOException("no moov in format " + format.optInt("itag"));
        source.ftyp = ftyp != null ? slice(head, ftyp[0], ftyp[1]) : null;
        source.moov = slice(head, moovBox[0], moovBox[1]);

        int[] movie = findBox(source.moov, 8, source.moov.length, "mvhd");
        if (movie == null) throw new IOException("no mvhd");
        source.movieTimescale = readU32(source.moov,
            movie[0] + 8 + 4 + (source.moov[movie[0] + 8] == 1 ? 16 : 8));
        int[] media = findPath(source.moov, "trak", "mdia", "mdhd");
        if (media == null) throw new IOException("no mdhd");
        source.mediaTimescale = readU32(source.moov,
            media[0] + 8 + 4 + (source.moov[media[0] + 8] == 1 ? 16 : 8));

        int[] sidxBox = findBox(head, (int) indexStart, head.length, "sidx");
        if (sidxBox == null) throw new IOException("no sidx in format " + format.optInt("itag"));
        // Offsets in the index count from the byte after the sidx box.
        readIndex(head, sidxBox[0], sidxBox[1], sidxBox[0] + sidxBox[1], source, track);
        return source;
    }

    // sidx:
    //   version(1) flags(3) id(4) timescale(4) earliest(4|8) first(4|8)
    //   reserved(2) count(2), then per entry: type+size(4) duration(4) stuff(4)
    private static void readIndex(byte[] data, int boxStart, int boxSize, long firstByteAfter, Source source,
            int track) throws IOException {
        int cursor = boxStart + 8;
        int version = data[cursor] & 0xff;
        cursor += 4 + 4;                 // version/flags + id
        long timescale = readU32(data, cursor); cursor += 4;
        long time;
        long firstOffset;
        if (version == 0) {
            time = readU32(data, cursor);
            firstOffset = readU32(data, cursor + 4);
            cursor += 8;
        } else {
            time = readU64(data, cursor);
            firstOffset = readU64(data, cursor + 8);
            cursor += 16;
        }
        cursor += 2;                     // reserved
        int entries = (data[cursor] & 0xff) << 8 | (data[cursor + 1] & 0xff);
        cursor += 2;
        if (cursor + 12L * entries > boxStart + boxSize) throw new IOException("corrupt sidx");

        long offset = firstByteAfter + firstOffset;  // each entry corresponds to a fragment
        for (int i = 0; i < entries; i++) {
            long field = readU32(data, cursor);
            long duration = readU32(data, cursor + 4);
            cursor += 12;
            if ((field & 0x80000000L) != 0) throw new IOException("nested sidx is not supported");
            int size = (int) (field & 0x7fffffffL);
            source.pieces.add(new Piece(track, source.url, offset, size, time / (double) timescale));
            offset += size;
            time += duration;
        }
        source.duration = time / (double) timescale;
    }

    static void putBuffer(String key, byte[] data) {
        BUFFERS.put(key, data);
    }

    static void dropBuffer(String key) {
        BUFFERS.remove(key);
    }

    // Bytes start..end (inclusive) of a source, from memory or over HTTP.
    private static byte[] read(String url, long start, long end) throws IOException {
        if (url.startsWith("mem:")) {
            byte[] buffer = BUFFERS.get(url.substring(4));
            if (buffer == null) throw new IOException("buffer gone: " + url);
            int from = (int) Math.max(0L, start);
            int to = (int) Math.min(buffer.length - 1, end);
            if (from > to) return new byte[0];
            int length = to - from + 1;
            byte[] part = new byte[length];
            System.arraycopy(buffer, from, part, 0, length);
            return part;
        }
        return HttpClient.getRange(url, start, end, USER_AGENT);
    }

    // ------------------------------------------------------------------------------------------
    // Building the file.
    // ------------------------------------------------------------------------------------------

    // ftyp + moov of a fragmented MP4: mvex carries the overall duration and the trex defaults,
    // the samples themselves are described in each moof.
    private static byte[] buildInit(Source video, Source audio, double duration) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(8192);
        if (video.ftyp != null) out.write(video.ftyp);

        byte[] movie = boxCopy(video.moov, "mvhd");
        int version = movie[8] & 0xff;
        long movieDuration = Math.round(video.movieTimescale * duration);
        writeDuration(movie, 8 + 4 + (version == 1 ? 16 : 8) + 4, version, movieDuration);
        writeU32(movie, movie.length - 4, 3);   // next track id: video is 1, audio 2

        byte[] trak1 = patchTrak(boxCopy(video.moov, "trak"), 1, movieDuration,
            Math.round(video.duration * video.mediaTimescale), 1);
        byte[] trak2 = patchTrak(boxCopy(audio.moov, "trak"), 2, Math.round(audio.duration * video.movieTimescale),
            Math.round(audio.duration * audio.mediaTimescale),
            audio.movieTimescale == 0 ? 1 : video.movieTimescale / (double) audio.movieTimescale);

        ByteArrayOutputStream mvex = new ByteArrayOutputStream();
        byte[] mehd = new byte[20];
        writeHeader(mehd, "mehd");
        mehd[8] = 1;
        writeU64(mehd, 12, movieDuration);
        mvex.write(mehd);
        mvex.write(trex(video.moov, 1));
        mvex.write(trex(audio.moov, 2));

        ByteArrayOutputStream box = new ByteArrayOutputStream();
        box.write(movie);
        box.write(trak1);
        box.write(trak2);
        box.write(wrap("mvex", mvex.toByteArray()));
        out.write(wrap("moov", box.toByteArray()));
        return out.toByteArray();
    }

    // Sets the track id and both durations of a copied trak, and scales its edit list by rate.
    private static byte[] patchTrak(byte[] trak, int trackId, long trackDuration, long mediaDuration, double rate)
            throws IOException {
        int[] idBox = findBox(trak, 8, trak.length, "tkhd");
        if (idBox == null) throw new IOException("no tkhd");
        int version = trak[idBox[0] + 8] & 0xff;
        int at = idBox[0] + 8 + 4 + (version == 1 ? 16 : 8);
        writeU32(trak, at, trackId);
        writeDuration(trak, at + 8, version, trackDuration);

        int[] mediaBox = findPath(trak, "mdia", "mdhd");
        if (mediaBox != null) {
            int mediaVersion = trak[mediaBox[0] + 8] & 0xff;
            writeDuration(trak, mediaBox[0] + 8 + 4 + (mediaVersion == 1 ? 16 : 8) + 4, mediaVersion, mediaDuration);
        }

        // Edit list durations are in the movie timescale of the source file.
        int[] elst = findPath(trak, "edts", "elst");
        if (elst != null && rate != 1) {
            int elstVersion = trak[elst[0] + 8] & 0xff;
            int entrySize = elstVersion == 1 ? 20 : 12;
            int entries = (int) readU32(trak, elst[0] + 12);
            int cursor = elst[0] + 16;
            for (int i = 0; i < entries; i++) {
                if (cursor + entrySize > elst[0] + elst[1]) break;
                double value = elstVersion == 1 ? readU64(trak, cursor) : readU32(trak, cursor);
                writeDuration(trak, cursor, elstVersion, Math.round(value * rate));
                cursor += entrySize;
            }
        }
        return trak;
    }

    // The trex of a track with its new track id; a default one if the file has none.
    private static byte[] trex(byte[] moov, int trackId) throws IOException {
        int[] found = findPath(moov, "mvex", "trex");
        byte[] trex = found != null ? slice(moov, found[0], found[1]) : new byte[32];
        if (found == null) {
            writeHeader(trex, "trex");
            writeU32(trex, 20, 1);                // sample_description_index
        }
        writeU32(trex, 12, trackId);
        return trex;
    }

    // Sets the sequence number and the track id in the moof of a downloaded fragment.
    static void patchFragment(byte[] moof, int sequence, int trackId) throws IOException {
        int cursor = 0;
        while (cursor + 8 <= moof.length) {
            long boxSize = readU32(moof, cursor);
            String type = readType(moof, cursor + 4);
            if (boxSize < 8 || cursor + boxSize > moof.length) return;
            if ("moof".equals(type)) {
                int end = (int) (cursor + boxSize);
                int at = cursor + 8;
                while (at + 8 <= end) {
                    long size = readU32(moof, at);
                    String child = readType(moof, at + 4);
                    if (size < 8) break;
                    if ("mfhd".equals(child)) {
                        writeU32(moof, at + 12, sequence);
                    } else if ("traf".equals(child)) {
                        int[] inner = findBox(moof, at + 8, (int) (at + size), "tfhd");
                        if (inner != null) writeU32(moof, inner[0] + 12, trackId);
                    }
                    at += size;
                }
            }
            cursor += boxSize;
        }
    }

    // ------------------------------------------------------------------------------------------
    // The classic MP4: one moov with complete sample tables, then one mdat. The moov is built
    // twice, first to learn its size, then with the real chunk offsets.
    // ------------------------------------------------------------------------------------------

    // Fragment headers requested ahead of the one being parsed.
    private static final int HEADERS_IN_FLIGHT = 48;

    // A classic MP4 of a single audio format.
    static Plan prepareAudioClassic(JSONObject format, String url) throws IOException {
        return prepareClassicAudio(loadSource(format, url, 1));
    }

    private static Plan prepareClassicAudio(Source source) throws IOException {
        Samples samples = readSamples(source, requestHeaders(source), false);

        Plan plan = new Plan();
        plan.classic = true;
        plan.durationSeconds = samples.mediaDuration / (double) source.mediaTimescale;
        plan.pieces.addAll(samples.chunks);
        sortByStart(plan.pieces);

        long size = 0;
        for (Piece piece : plan.pieces) size += piece.size;
        boolean large = size > 0xF0000000L;

        byte[] ftyp = classicFtyp();
        byte[] moovSkeleton = classicMoovAudio(source, samples, plan.durationSeconds, large);
        long cursor = ftyp.length + moovSkeleton.length + (large ? 16 : 8);
        for (Piece piece : plan.pieces) {
            piece.outputOffset = cursor;
            cursor += piece.size;
        }
        byte[] moov = classicMoovAudio(source, samples, plan.durationSeconds, large);

        ByteArrayOutputStream init = new ByteArrayOutputStream(ftyp.length + moov.length + 16);
        init.write(ftyp);
        init.write(moov);
        byte[] mdat = new byte[large ? 16 : 8];
        if (large) {
            writeU32(mdat, 0, 1);
            writeU64(mdat, 8, 16 + size);
        } else {
            writeU32(mdat, 0, 8 + size);
        }
        mdat[4] = 'm'; mdat[5] = 'd'; mdat[6] = 'a'; mdat[7] = 't';
        init.write(mdat);
        plan.init = init.toByteArray();
        plan.length = plan.init.length + size;
        return plan;
    }

    private static byte[] classicMoovAudio(Source source, Samples samples, double duration, boolean large) throws IOException {
        byte[] movie = boxCopy(source.moov, "mvhd");
        int version = movie[8] & 0xff;
        writeDuration(movie, 8 + 4 + (version == 1 ? 16 : 8) + 4, version,
            Math.round(source.movieTimescale * duration));
        writeU32(movie, movie.length - 4, 2);   // next track id

        byte[] audio = patchTrak(boxCopy(source.moov, "trak"), 1,
            Math.round(samples.mediaDuration * source.movieTimescale / (double) source.mediaTimescale),
            samples.mediaDuration, 1);
        byte[] stbl = buildStbl(audio, samples, false, large);
        audio = replaceStbl(audio, stbl);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(movie);
        out.write(audio);
        return wrap("moov", out.toByteArray());
    }

    // The headers of both tracks are requested before either is read, so they download together.
    private static Plan prepareClassic(Source videoSource, Source audioSource) throws IOException {
        long started = System.currentTimeMillis();
        List<Future<byte[]>> videoHeaders = requestHeaders(videoSource);
        List<Future<byte[]>> audioHeaders = requestHeaders(audioSource);
        Samples video = readSamples(videoSource, videoHeaders, true);
        Samples audio = readSamples(audioSource, audioHeaders, false);
        Log.i("Mp4Mux", "Read " + (videoSource.pieces.size() + audioSource.pieces.size())
            + " fragment headers in " + (System.currentTimeMillis() - started) + "ms");

        Plan plan = new Plan();
        plan.classic = true;
        plan.durationSeconds = Math.max(video.mediaDuration / (double) videoSource.mediaTimescale,
            audio.mediaDuration / (double) audioSource.mediaTimescale);
        plan.pieces.addAll(video.chunks);
        plan.pieces.addAll(audio.chunks);
        sortByStart(plan.pieces);

        long mdatPayload = 0;
        for (Piece piece : plan.pieces) mdatPayload += piece.size;
        boolean large = mdatPayload > 0xF0000000L;

        byte[] ftyp = classicFtyp();
        byte[] moovSkeleton = classicMoov(videoSource, audioSource, video, audio, plan.durationSeconds, large);
        long cursor = ftyp.length + moovSkeleton.length + (large ? 16 : 8);   // mdat header follows moov
        for (Piece piece : plan.pieces) {
            piece.outputOffset = cursor;
            cursor += piece.size;
        }
        byte[] moov = classicMoov(videoSource, audioSource, video, audio, plan.durationSeconds, large);

        ByteArrayOutputStream out = new ByteArrayOutputStream(ftyp.length + moov.length + 16);
        out.write(ftyp);
        out.write(moov);
        byte[] mdat = new byte[large ? 16 : 8];
        if (large) {
            writeU32(mdat, 0, 1);
            writeU64(mdat, 8, 16 + mdatPayload);
        } else {
            writeU32(mdat, 0, 8 + mdatPayload);
        }
        mdat[4] = 'm'; mdat[5] = 'd'; mdat[6] = 'a'; mdat[7] = 't';
        out.write(mdat);
        plan.init = out.toByteArray();
        plan.length = plan.init.length + mdatPayload;
        return plan;
    }

    private static byte[] classicFtyp() {
        byte[] ftyp = new byte[32];
        writeHeader(ftyp, "ftyp");
        String brands = "isom\u0000\u0000\u0002\u0000isomiso2avc1mp41";
        for (int i = 0; i < 24; i++) ftyp[8 + i] = (byte) brands.charAt(i);
        return ftyp;
    }

    private static List<Future<byte[]>> requestHeaders(Source source) {
        List<Future<byte[]>> headers = new ArrayList<Future<byte[]>>();
        for (int i = 0; i < source.pieces.size() && i < HEADERS_IN_FLIGHT; i++) {
            headers.add(HEADERS.submit(new HeaderDownload(source.pieces.get(i))));
        }
        return headers;
    }

    // Parses the fragment headers in order, requesting one more for each one taken.
    private static Samples readSamples(Source source, List<Future<byte[]>> headers, boolean findSync) throws IOException {
        // Defaults from trex, zeros without one.
        long[] defaults = trexDefaults(source.moov);
        Samples result = new Samples();
        try {
        for (int i = 0; i < source.pieces.size(); i++) {
            if (headers.size() < source.pieces.size()) {
                headers.add(HEADERS.submit(new HeaderDownload(source.pieces.get(headers.size()))));
            }
            byte[] moof;
            try {
                moof = headers.get(i).get();
            } catch (Exception e) {
                throw new IOException("fragment header " + i + ": " + e);
            }
            headers.set(i, null);
            readMoof(moof, source.pieces.get(i), defaults, source.mediaTimescale, findSync, result);
        }
        buildChunks(result, source.mediaTimescale, source.url, source.pieces.get(0).track);
        } finally {
            for (Future<byte[]> header : headers) if (header != null) header.cancel(true);
        }
        return result;
    }

    private static long[] trexDefaults(byte[] moov) {
        int[] trex = findPath(moov, "mvex", "trex");
        if (trex == null) return new long[] { 0, 0, 0 };
        return new long[] { readU32(moov, trex[0] + 20), readU32(moov, trex[0] + 24), readU32(moov, trex[0] + 28) };
    }

    // Appends the samples of the first traf of a fragment's moof to the tables.
    private static void readMoof(byte[] moof, Piece piece, long[] defaults, long mediaTimescale,
            boolean findSync, Samples result) throws IOException {
        int[] traf = findBox(moof, 8, moof.length, "traf");
        if (traf == null) throw new IOException("no traf");
        int trafEnd = traf[0] + traf[1];

        long defaultDuration = defaults[0];
        long defaultSize = defaults[1];
        long defaultFlags = defaults[2];
        long dataOffset = piece.offset;
        long timestamp = -1;

        int at = traf[0] + 8;
        while (at + 8 <= trafEnd) {
            int size = (int) readU32(moof, at);
            String type = readType(moof, at + 4);
            if (size < 8 || size > trafEnd - at) break;
            long versionFlags = readU32(moof, at + 8);
            int version = (int) (versionFlags >>> 24);
            int flags = (int) (versionFlags & 0xffffff);
            if ("tfhd".equals(type)) {
                int c = at + 16;
                if ((flags & 0x000001) != 0) { dataOffset = readU64(moof, c); c += 8; }
                if ((flags & 0x000002) != 0) { c += 4; }
                if ((flags & 0x000008) != 0) { defaultDuration = readU32(moof, c); c += 4; }
                if ((flags & 0x000010) != 0) { defaultSize = readU32(moof, c); c += 4; }
                if ((flags & 0x000020) != 0) { defaultFlags = readU32(moof, c); c += 4; }
            } else if ("tfdt".equals(type)) {
                timestamp = version == 1 ? readU64(moof, at + 12) : readU32(moof, at + 12);
            } else if ("trun".equals(type)) {
                long count = readU32(moof, at + 12);
                int c = at + 16;
                long dataStart = moof.length + 8;         // relative to dataOffset; by default after the mdat header
                if ((flags & 0x000001) != 0) { dataStart = (int) readU32(moof, c); c += 4; }
                long firstFlags = -1;                     // the first sample's flags may differ from the rest
                if ((flags & 0x000004) != 0) { firstFlags = readU32(moof, c); c += 4; }
                // Each sample has a 4-byte field for every one of flags 0x100, 0x200, 0x400 and 0x800.
                int entryBytes = 4 * Integer.bitCount(flags & 0x000f00);
                if (count > piece.size || count * entryBytes > (long) at + size - c) {
                    throw new IOException("corrupt trun");
                }
                if (timestamp < 0) timestamp = result.mediaDuration;

                long runBytes = 0;
                for (int i = 0; i < count; i++) {
                    long sampleFlags = i == 0 && firstFlags >= 0 ? firstFlags : defaultFlags;
                    long duration = defaultDuration;
                    if ((flags & 0x000100) != 0) { duration = readU32(moof, c); c += 4; }
                    long sampleSize = defaultSize;
                    if ((flags & 0x000200) != 0) { sampleSize = readU32(moof, c); c += 4; }
                    if ((flags & 0x000400) != 0) { sampleFlags = readU32(moof, c); c += 4; }
                    long compositionOffset = 0;
                    if ((flags & 0x000800) != 0) {
                        compositionOffset = version == 0 ? readU32(moof, c) : (int) readU32(moof, c);
                        c += 4;
                    }
                    if (compositionOffset < 0) throw new IOException("negative composition offset");

                    result.sampleOffsets.add(dataOffset + dataStart + runBytes);
                    result.decodeTimes.add(timestamp);
                    result.sampleRuns.add(result.runs.size());
                    result.sizes.add((int) sampleSize);
                    result.durations.add((int) duration);
                    result.compositionOffsets.add((int) compositionOffset);
                    if (compositionOffset != 0) result.hasCompositionOffsets = true;
                    // sample_is_non_sync_sample (0x00010000)
                    if (findSync && (sampleFlags & 0x00010000L) == 0) result.syncSamples.add(result.sizes.size);

                    runBytes += sampleSize;
                    timestamp += duration;
                    result.mediaDuration = Math.max(result.mediaDuration, timestamp);
                }
                if (c > at + size) throw new IOException("corrupt trun");
                if (runBytes > 0) result.runs.add(new long[] { dataStart + dataOffset, runBytes });
            }
            at += size;
        }
    }

    // Groups consecutive samples of one run into chunks of up to CHUNK_SECONDS; each chunk
    // downloads the whole run it belongs to.
    private static void buildChunks(Samples samples, long mediaTimescale, String url, int track) {
        long maxSpan = Math.max(1L, Math.round(CHUNK_SECONDS * mediaTimescale));
        int i = 0;
        while (i < samples.sizes.size) {
            int run = samples.sampleRuns.values[i];
            long firstTime = samples.decodeTimes.values[i];
            long bytes = 0;
            int count = 0;
            while (i < samples.sizes.size && samples.sampleRuns.values[i] == run
                    && (count == 0 || samples.decodeTimes.values[i] - firstTime < maxSpan)) {
                bytes += samples.sizes.values[i] & 0xffffffffL;
                count++;
                i++;
            }
            long[] runInfo = samples.runs.get(run);
            Piece chunk = new Piece(track, url, samples.sampleOffsets.values[i - count], (int) bytes,
                firstTime / (double) mediaTimescale);
            chunk.fragment = false;
            chunk.runOffset = runInfo[0];
            chunk.runSize = (int) runInfo[1];
            samples.chunks.add(chunk);
            samples.chunkSampleCounts.add(count);
        }
    }

    private static final class Longs {
        int size;
        long[] values = new long[256];

        void add(long value) {
            if (size == values.length) values = Arrays.copyOf(values, size * 2);
            values[size++] = value;
        }
    }

    private static byte[] classicMoov(Source videoSource, Source audioSource, Samples video,
            Samples audio, double duration, boolean large) throws IOException {
        byte[] movie = boxCopy(videoSource.moov, "mvhd");
        int version = movie[8] & 0xff;
        writeDuration(movie, 8 + 4 + (version == 1 ? 16 : 8) + 4, version,
            Math.round(videoSource.movieTimescale * duration));
        writeU32(movie, movie.length - 4, 3);

        byte[] trak1 = patchTrak(boxCopy(videoSource.moov, "trak"), 1,
            Math.round(video.mediaDuration * videoSource.movieTimescale / (double) videoSource.mediaTimescale),
            video.mediaDuration, 1);
        byte[] trak2 = patchTrak(boxCopy(audioSource.moov, "trak"), 2,
            Math.round(audio.mediaDuration * videoSource.movieTimescale / (double) audioSource.mediaTimescale),
            audio.mediaDuration,
            audioSource.movieTimescale == 0 ? 1 : videoSource.movieTimescale / (double) audioSource.movieTimescale);

        byte[] stbl1 = buildStbl(trak1, video, true, large);
        trak1 = replaceStbl(trak1, stbl1);
        byte[] stbl2 = buildStbl(trak2, audio, false, large);
        trak2 = replaceStbl(trak2, stbl2);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(movie);
        out.write(trak1);
        out.write(trak2);
        return wrap("moov", out.toByteArray());
    }

    // The sample table of a track: the copied description first, then the tables built from
    // the samples.
    private static byte[] buildStbl(byte[] trak, Samples samples, boolean sync, boolean large) throws IOException {
        int[] copied = findPath(trak, "mdia", "minf", "stbl", "stsd");
        if (copied == null) throw new IOException("no stsd");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(slice(trak, copied[0], copied[1]));
        out.write(runLengthBox("stts", samples.durations));
        out.write(stsc(samples.chunkSampleCounts));

        byte[] sizeTable = new byte[20 + samples.sizes.size * 4];
        writeHeader(sizeTable, "stsz");
        writeU32(sizeTable, 16, samples.sizes.size);
        for (int i = 0; i < samples.sizes.size; i++) writeU32(sizeTable, 20 + i * 4, samples.sizes.values[i]);

        // Chunk offsets in the output file, 64-bit for large files.
        int chunks = samples.chunks.size();
        byte[] offsetTable = new byte[16 + (large ? 8 : 4) * chunks];
        writeHeader(offsetTable, large ? "co64" : "stco");
        writeU32(offsetTable, 12, chunks);
        for (int i = 0; i < chunks; i++) {
            long offset = samples.chunks.get(i).outputOffset;
            if (large) {
                writeU64(offsetTable, 16 + i * 8, offset);
            } else {
                writeU32(offsetTable, 16 + i * 4, offset);
            }
        }
        out.write(offsetTable);

        out.write(sizeTable);
        if (sync && samples.syncSamples.size < samples.sizes.size) {
            out.write(fullBox("stss", samples.syncSamples));
        }
        if (samples.hasCompositionOffsets) {
            out.write(runLengthBox("ctts", samples.compositionOffsets));
        }

        return wrap("stbl", out.toByteArray());
    }

    // A table of (count, value) pairs, one for each run of equal values.
    private static byte[] runLengthBox(String type, Ints values) {
        Ints runs = new Ints();
        int i = 0;
        while (i < values.size) {
            int j = i;
            while (j < values.size && values.values[j] == values.values[i]) j++;
            runs.add(j - i);
            runs.add(values.values[i]);
            i = j;
        }
        byte[] box = new byte[16 + runs.size * 4];
        writeHeader(box, type);
        writeU32(box, 12, runs.size / 2);
        for (int c = 0; c < runs.size; c++) writeU32(box, 16 + c * 4, runs.values[c]);
        return box;
    }

    // A full box holding a count and that many 32-bit values.
    private static byte[] fullBox(String type, Ints values) {
        byte[] box = new byte[16 + values.size * 4];
        writeHeader(box, type);
        writeU32(box, 12, values.size);
        for (int c = 0; c < values.size; c++) writeU32(box, 16 + c * 4, values.values[c]);
        return box;
    }

    // stsc: first_chunk samples_per_chunk sample_description_index, once for each run of chunks of the same size.
    private static byte[] stsc(Ints counts) {
        Ints runs = new Ints();
        for (int i = 0; i < counts.size; i++) {
            if (i == 0 || counts.values[i] != counts.values[i - 1]) {
                runs.add(i + 1);
                runs.add(counts.values[i]);
                runs.add(1);
            }
        }
        byte[] box = new byte[16 + runs.size * 4];
        writeHeader(box, "stsc");
        writeU32(box, 12, runs.size / 3);
        for (int c = 0; c < runs.size; c++) writeU32(box, 16 + c * 4, runs.values[c]);
        return box;
    }

    // Rebuilds the boxes along the path so that their sizes fit the new child.
    private static byte[] replaceStbl(byte[] trak, byte[] stbl) {
        return replaceChild(trak, new String[] { "mdia", "minf", "stbl" }, 0, stbl);
    }

    private static byte[] replaceChild(byte[] box, String[] path, int level, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(box.length + body.length);
        int at = 8;
        while (at + 8 <= box.length) {
            long size = readU32(box, at);
            if (size < 8 || at + size > box.length) break;
            String type = readType(box, at + 4);
            byte[] child = slice(box, at, (int) size);
            if (type.equals(path[level])) {
                child = level == path.length - 1 ? body : replaceChild(child, path, level + 1, body);
            }
            out.write(child, 0, child.length);
            at += size;
        }
        return wrap(readType(box, 4), out.toByteArray());
    }

    // ------------------------------------------------------------------------------------------
    // The output stream.
    // ------------------------------------------------------------------------------------------

    // At most this many runs are downloaded ahead of the reader.
    private static final int PREFETCH_RUNS = 6;

    static InputStream open(Plan plan, long offset) throws IOException {
        return new MuxInputStream(plan, offset);
    }

    private static long runKey(Piece piece) {
        return piece.runOffset << 2 | piece.track;
    }

    // Serves the muxed file from a byte offset on, downloading the runs of the next pieces ahead.
    private static final class MuxInputStream extends InputStream {
        private final Plan plan;
        private final Map<Long, Future<byte[]>> runs = new HashMap<Long, Future<byte[]>>();
        private boolean closed;
        private int index;          // piece being read, -1 for the init segment
        private byte[] data;
        private int position;
        private int end;
        private int queued;         // pieces before this one have their runs requested

        MuxInputStream(Plan plan, long offset) throws IOException {
            this.plan = plan;
            if (offset >= plan.init.length) {
                int i = 0;
                while (i < plan.pieces.size() - 1 && plan.pieces.get(i + 1).outputOffset <= offset) i++;
                queued = i;
                fill();
                load(i);
                position += (int) (offset - plan.pieces.get(i).outputOffset);
                return;
            }
            index = -1;
            data = plan.init;
            position = (int) offset;
            end = plan.init.length;
            queued = 0;
            fill();
        }

        private void fill() {
            while (!closed && queued < plan.pieces.size()) {
                Piece piece = plan.pieces.get(queued);
                Long key = runKey(piece);
                if (!runs.containsKey(key)) {
                    if (runs.size() >= PREFETCH_RUNS) return;
                    runs.put(key, DOWNLOADS.submit(new RunDownload(piece)));
                }
                queued++;
            }
        }

        private boolean load(int index) throws IOException {
            this.index = index;
            data = null;
            if (index >= plan.pieces.size()) return false;
            Piece piece = plan.pieces.get(index);
            Long key = runKey(piece);
            if (!runs.containsKey(key)) runs.put(key, DOWNLOADS.submit(new RunDownload(piece)));
            if (queued <= index) queued = index + 1;
            try {
                long started = System.currentTimeMillis();
                byte[] run = runs.get(key).get();
                long waited = System.currentTimeMillis() - started;
                if (waited > 300) {
                    Log.w("Mp4Mux", "Waited " + waited + "ms for the next " + run.length / 1024 + " KB of "
                        + (piece.track == 1 ? "video" : "audio"));
                }
                data = run;
                position = (int) (piece.offset - piece.runOffset);
                end = position + piece.size;
            } catch (Exception e) {
                Log.w("Mp4Mux", "Download failed: " + e);
                throw new IOException("Download failed", e);
            }
            // Keep only the runs of the current and the queued pieces.
            Set<Long> wanted = new HashSet<Long>();
            for (int i = index; i < queued; i++) wanted.add(runKey(plan.pieces.get(i)));
            runs.keySet().retainAll(wanted);
            fill();
            return true;
        }

        @Override public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
        }

        @Override public int read(byte[] buffer, int offset, int length) throws IOException {
            do {
                if (data != null && position < end) {
                    int count = Math.min(length, end - position);
                    System.arraycopy(data, position, buffer, offset, count);
                    position += count;
                    return count;
                }
            } while (!closed && load(index + 1));
            return -1;
        }

        @Override public void close() {
            closed = true;
            for (Future<byte[]> run : runs.values()) run.cancel(true);
            runs.clear();
        }
    }

    // Downloads the run of a piece; a fragment also gets its moof patched.
    private static final class RunDownload implements Callable<byte[]> {
        private final Piece piece;

        RunDownload(Piece piece) {
            this.piece = piece;
        }

        @Override public byte[] call() throws Exception {
            byte[] run = read(piece.url, piece.runOffset, piece.runOffset + piece.runSize - 1);
            if (piece.fragment) patchFragment(run, piece.sequence, piece.track);
            return run;
        }
    }

    // Downloads the moof at the start of a fragment, fetching more if the first 16 KB don't hold it.
    private static final class HeaderDownload implements Callable<byte[]> {
        private final Piece piece;

        HeaderDownload(Piece piece) {
            this.piece = piece;
        }

        @Override public byte[] call() throws Exception {
            int length = Math.min(piece.size, 16384);
            byte[] head = read(piece.url, piece.offset, piece.offset + length - 1);
            int[] moof = findBox(head, 0, head.length, "moof");
            if (moof != null) return slice(head, moof[0], moof[1]);
            long size = readU32(head, 0);
            if (!"moof".equals(readType(head, 4)) || size > piece.size) throw new IOException("no moof");
            return read(piece.url, piece.offset, piece.offset + size - 1);
        }
    }

    static final class Plan {
        boolean classic;                                    // a single mdat; otherwise fragmented
        double durationSeconds;
        byte[] init;
        long length;
        final List<Piece> pieces = new ArrayList<Piece>();
        long createdAt = System.currentTimeMillis();
    }

    // A range of the output file taken from one source: a whole fragment, or a chunk of samples.
    static final class Piece {
        final int track;                   // 1 video, 2 audio
        final String url;
        // Where the piece's bytes are in the source; runOffset/runSize is the range downloaded for
        // it, which for a chunk is the whole run it belongs to.
        final long offset;
        final int size;
        final double start;
        long outputOffset;                 // position in the output file
        int sequence;
        boolean fragment = true;           // a fragment whose moof gets patched, not a chunk
        long runOffset;
        int runSize;

        Piece(int track, String url, long offset, int size, double start) {
            this.track = track;
            this.url = url;
            this.offset = offset;
            this.size = size;
            this.start = start;
            this.runOffset = offset;
            this.runSize = size;
        }
    }

    // ------------------------------------------------------------------------------------------
    // Small utility functions.
    // ------------------------------------------------------------------------------------------

    // {offset, size} of the first box of the given type between start and end, or null.
    private static int[] findBox(byte[] data, int start, int end, String type) {
        int at = start;
        while (at + 8 <= end) {
            long size = readU32(data, at);
            String found = readType(data, at + 4);
            if (size == 1) {
                size = readU64(data, at + 8);
            } else if (size == 0) {
                size = end - at;
            }
            if (size < 8 || at + size > end) return null;
            if (found.equals(type)) return new int[] { at, (int) size };
            at = (int) (at + size);
        }
        return null;
    }

    // Follows the path of box types from inside the outermost box.
    private static int[] findPath(byte[] data, String... path) {
        int start = 8;
        int end = data.length;
        int[] box = null;
        for (String type : path) {
            box = findBox(data, start, end, type);
            if (box == null) return null;
            start = box[0] + 8;
            end = box[0] + box[1];
        }
        return box;
    }

    private static byte[] boxCopy(byte[] data, String type) throws IOException {
        int[] box = findBox(data, 8, data.length, type);
        if (box == null) throw new IOException("no " + type);
        return slice(data, box[0], box[1]);
    }

    private static byte[] wrap(String type, byte[] body) {
        byte[] box = new byte[body.length + 8];
        writeHeader(box, type);
        System.arraycopy(body, 0, box, 8, body.length);
        return box;
    }

    private static void writeHeader(byte[] box, String type) {
        writeU32(box, 0, box.length);
        for (int i = 0; i < 4; i++) box[4 + i] = (byte) type.charAt(i);
    }

    private static void writeDuration(byte[] data, int at, int version, long value) {
        if (version == 1) {
            writeU64(data, at, value);
        } else {
            writeU32(data, at, Math.min(value, 4294967295L));
        }
    }

    private static byte[] slice(byte[] data, int start, int length) {
        byte[] part = new byte[length];
        System.arraycopy(data, start, part, 0, length);
        return part;
    }

    private static String readType(byte[] data, int at) {
        char[] chars = new char[4];
        for (int i = 0; i < 4; i++) chars[i] = (char) (data[at + i] & 0xff);
        return new String(chars);
    }

    private static long readU32(byte[] data, int at) {
        return (data[at] & 0xffL) << 24 | (data[at + 1] & 0xffL) << 16 | (data[at + 2] & 0xffL) << 8
            | (data[at + 3] & 0xffL);
    }

    private static long readU64(byte[] data, int at) {
        return readU32(data, at) << 32 | readU32(data, at + 4);
    }

    private static void writeU32(byte[] data, int at, long value) {
        data[at] = (byte) (value >>> 24);
        data[at + 1] = (byte) (value >>> 16);
        data[at + 2] = (byte) (value >>> 8);
        data[at + 3] = (byte) value;
    }

    private static void writeU64(byte[] data, int at, long value) {
        writeU32(data, at, value >>> 32);
        writeU32(data, at + 4, value);
    }
}
