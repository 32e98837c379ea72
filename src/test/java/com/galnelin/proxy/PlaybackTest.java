/*
 * Tests how the proxy plays videos, songs and captions. The playback_mode set on TestProxy's
 * config decides what /video and the youtubei player answer offer: a redirect to the progressive
 * 360p file, an MP4 muxed from separate video and audio streams, or a choice by height. Further
 * down, the tests call PlayerLookup and InvidiousLookup directly to check per-video caching and
 * the format pickers. assertMp4, avcHeight and u32 read just enough of the MP4 boxes to check
 * track count, duration and picture height.
 */
package com.galnelin.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galnelin.proxy.proto.AndroidPlayerProto;
import com.galnelin.proxy.proto.BareAndroidRequestProto;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private static final String VIDEO = "gtrLesson01";

    @After
    public void tearDown() {
        TestProxy.stop();
    }

    @Test
    public void videoServesEachPlaybackMode() throws Exception {
        Config config = TestProxy.config();
        String standIn = StandIn.url();
        // In mode 360p the proxy answers with a 302 to the itag 18 file instead of sending the
        // bytes itself.
        config.setString("playback_mode", "360p");
        String base = TestProxy.start();
        TestProxy.Answer redirect = TestProxy.fetch(base + "/video/" + VIDEO, null);
        assertEquals(302, redirect.status);
        assertEquals(standIn + "/media/18.mp4?id=" + VIDEO + "&itag=18", redirect.connection.getHeaderField("Location"));
        // Streams that only come with a signature to decipher are not played.
        TestProxy.Answer ciphered = TestProxy.fetch(base + "/video/phoneFix008", null);
        assertEquals(404, ciphered.status);
        assertEquals("YouTube did not provide a direct stream for playback mode 360p;"
                + " the available format may require signature deciphering", ciphered.text());

        // mux720 builds the MP4 in the proxy: two tracks, about six seconds, AVC at 720 lines.
        config.setString("playback_mode", "mux720");
        TestProxy.Answer muxed = TestProxy.fetch(base + "/video/" + VIDEO, null);
        assertEquals(200, muxed.status);
        assertEquals("video/mp4", muxed.connection.getContentType());
        assertMp4(muxed.body, 2, 6.0);
        assertEquals(720, avcHeight(muxed.body));
        // Ranges count from zero with an inclusive end, so 1000-1999 is 1000 bytes, and
        // Content-Range names the full length of the muxed file.
        TestProxy.Answer part = TestProxy.fetch(base + "/video/" + VIDEO, null, "Range", "bytes=1000-1999");
        assertEquals(206, part.status);
        assertEquals("bytes 1000-1999/" + muxed.body.length, part.connection.getHeaderField("Content-Range"));
        assertArrayEquals(Arrays.copyOfRange(muxed.body, 1000, 2000), part.body);
        // A suffix range of -500 is the last 500 bytes, so the mux has to come out byte for byte
        // the same on each request.
        TestProxy.Answer tail = TestProxy.fetch(base + "/video/" + VIDEO, null, "Range", "bytes=-500");
        assertArrayEquals(Arrays.copyOfRange(muxed.body, muxed.body.length - 500, muxed.body.length), tail.body);

        // "select" serves the height asked for: 360 as the progressive file, others muxed.
        config.setString("playback_mode", "select");
        assertEquals(302, TestProxy.fetch(base + "/video/" + VIDEO + "?q=360", null).status);
        // 480 has no stream of its own, so the mux uses 360, the tallest height at or under it, as
        // pair(719) also shows further down.
        TestProxy.Answer low = TestProxy.fetch(base + "/video/" + VIDEO + "?q=480", null);
        assertEquals(200, low.status);
        assertEquals(360, avcHeight(low.body));

        // Nothing to play: YouTube's status and reason, from the mux fallback down to 360p.
        config.setString("playback_mode", "mux720");
        TestProxy.Answer gone = TestProxy.fetch(base + "/video/goneVideo13", null);
        assertEquals(503, gone.status);
        assertEquals("YouTube playback unavailable (UNPLAYABLE): This video is unavailable", gone.text());
    }

    @Test
    public void captionsComeFromThePlayerAnswer() throws Exception {
        String base = TestProxy.start();
        String list = TestProxy.fetch(base + "/api/timedtext?v=" + VIDEO + "&type=list", null).text();
        // type=list names each track, and the German track is the generated one, marked kind asr.
        assertTrue(list, list.contains("lang_code=\"en\"") && list.contains("lang_code=\"de\" lang_original="
                + "\"German (auto-generated)\"") && list.contains("kind=\"asr\""));
        String text = TestProxy.fetch(base + "/api/timedtext?v=" + VIDEO + "&lang=de", null).text();
        // Cues are timedtext XML with start and dur in seconds to three places.
        assertTrue(text, text.contains("<text start=\"2.000\" dur=\"2.000\">Heute lernen wir drei Akkorde.</text>"));
        String feed = TestProxy.fetch(base + "/feeds/api/videos/" + VIDEO + "/captions", null).text();
        // The feed links each track back to /api/timedtext, with each & escaped inside the
        // attribute.
        assertTrue(feed, feed.contains("src=\"" + base + "/api/timedtext?v=" + VIDEO + "&amp;lang=de&amp;kind=asr\""));
    }

    @Test
    public void playMusicServesAnM4aWithRanges() throws Exception {
        TestProxy.config().setBool("gpm_enabled", true);
        String base = TestProxy.start();
        // songid gives an audio-only M4A: one AAC track of about six seconds.
        TestProxy.Answer song = TestProxy.fetch(base + "/music/mplay?songid=" + VIDEO, null);
        assertEquals(200, song.status);
        assertEquals("audio/mp4", song.connection.getContentType());
        assertMp4(song.body, 1, 6.0);
        // mjck takes the id after a leading T, and an open range from byte 100 runs to the last
        // byte.
        TestProxy.Answer part = TestProxy.fetch(base + "/music/mplay?mjck=T" + VIDEO, null, "Range", "bytes=100-");
        assertEquals(206, part.status);
        assertArrayEquals(Arrays.copyOfRange(song.body, 100, song.body.length), part.body);
        TestProxy.Answer tail = TestProxy.fetch(base + "/music/mplay?songid=" + VIDEO, null, "Range", "bytes=-500");
        assertArrayEquals(Arrays.copyOfRange(song.body, song.body.length - 500, song.body.length), tail.body);
    }

    @Test
    public void youtubeiPlayerListsTheFormatsOfEachMode() throws Exception {
        Config config = TestProxy.config();
        String base = TestProxy.start();
        config.setString("playback_mode", "360p");
        // player posts a protobuf request and parses the binary answer. Only the first formats
        // group is read.
        AndroidPlayerProto.Root.PlayerFormats formats = player(base).getFormatsList().get(0);
        // 360p offers the progressive file and AAC audio, itags 18 and 140, and 18 keeps its own
        // media URL.
        assertEquals(Arrays.asList(18, 140), itags(formats.getNondashFormatList()));
        assertTrue(formats.getNondashFormat(0).getUrl().startsWith(StandIn.url() + "/media/18.mp4"));
        // The adaptive audio is the Invidious one chosen by audio_quality ("high": itag 140).
        AndroidPlayerProto.Root.PlayerFormats.Format audio = formats.getDashFormat(0);
        assertEquals(140, audio.getFormatId());
        // The audio entry carries one init range and one index range.
        assertTrue(audio.getInitRangeCount() == 1 && audio.getIndexRangeCount() == 1);

        config.setString("playback_mode", "mux720");
        formats = player(base).getFormatsList().get(0);
        // In mux720 the 720 entry, itag 22, points at the proxy's /video route, which builds the
        // mux.
        assertEquals(Arrays.asList(22, 140), itags(formats.getNondashFormatList()));
        assertEquals(base + "/video/" + VIDEO, formats.getNondashFormat(0).getUrl());

        config.setString("playback_mode", "select");
        AndroidPlayerProto.Root answer = player(base);
        formats = answer.getFormatsList().get(0);
        // select lists 360, 720 and audio, and the 720 entry asks /video for q=720.
        assertEquals(Arrays.asList(18, 22, 140), itags(formats.getNondashFormatList()));
        assertEquals(base + "/video/" + VIDEO + "?q=720", formats.getNondashFormat(1).getUrl());
        // Track 1 of the caption list is the German asr track, linked through the proxy.
        String caption = answer.getCaptionsList().get(0).getContent(0).getTrack(1).getUrl();
        assertEquals(base + "/api/timedtext?v=" + VIDEO + "&lang=de&kind=asr", caption);
    }

    @Test
    public void playerAnswersAreKeptPerVideoAndModeUntilCleared() throws Exception {
        Config config = StandIn.configure(Config.get(RuntimeEnvironment.getApplication()));
        PlayerLookup.clearMemory();
        JSONObject player = PlayerLookup.fetchPlaybackPlayer(VIDEO, config, "audio");
        assertEquals("Music Lab", PlayerLookup.fetchUploadMetadata(VIDEO, config, null)
                .getJSONObject("videoDetails").getString("author"));
        // fetchUploadMetadata runs in between, yet the second playback fetch returns the very same
        // object, so answers are held per video and mode.
        assertSame(player, PlayerLookup.fetchPlaybackPlayer(VIDEO, config, "audio"));
        // Kept on disk too: read back with YouTube out of reach.
        config.setString("youtube_url", "http://127.0.0.1:1");
        PlayerLookup.clearMemory();
        JSONObject stored = PlayerLookup.fetchPlaybackPlayer(VIDEO, config, "audio");
        // The disk copy is a new object holding the same JSON.
        assertNotSame(player, stored);
        assertEquals(player.toString(), stored.toString());
        PlayerLookup.clearMemory();
        // With memory and disk both cleared and YouTube out of reach, the fetch has to fail with
        // IOException.
        PlayerLookup.clearPlayerCache(RuntimeEnvironment.getApplication());
        try {
            PlayerLookup.fetchPlaybackPlayer(VIDEO, config, "audio");
            fail("asked YouTube again");
        } catch (java.io.IOException expected) {
        }
        // An answer without a stream is not kept.
        StandIn.configure(config);
        assertEquals("UNPLAYABLE", PlayerLookup.fetchPlaybackPlayer("goneVideo13", config, "360p")
                .getJSONObject("playabilityStatus").getString("status"));
        // Saved answers live under player_v1 as id_mode.json, and an unplayable answer must not be
        // written there.
        assertFalse(new File(config.dir(), "player_v1/goneVideo13_360p.json").exists());
    }

    @Test
    public void pickersChooseByModeAndSkipWhatCannotPlay() throws Exception {
        // Init bytes 0-700 and index bytes 701-900, appended only to the formats that should have
        // ranges.
        String ranges = ",\"initRange\":{\"start\":\"0\",\"end\":\"700\"},\"indexRange\":{\"start\":\"701\",\"end\":\"900\"}";
        JSONObject player = new JSONObject("{\"streamingData\":{"
                + "\"formats\":[{\"itag\":18,\"signatureCipher\":\"s=x&url=u18\"}],\"adaptiveFormats\":["
                + "{\"itag\":399,\"url\":\"u399\",\"mimeType\":\"video/mp4; codecs=\\\"av01.0.08M.08\\\"\",\"height\":1080" + ranges + ",\"contentLength\":\"9\"},"
                + "{\"itag\":137,\"url\":\"u137\",\"mimeType\":\"video/mp4; codecs=\\\"avc1.640028\\\"\",\"height\":1080},"
                + "{\"itag\":136,\"url\":\"u136\",\"mimeType\":\"video/mp4; codecs=\\\"avc1.4d401f\\\"\",\"height\":720,\"contentLength\":\"9\"},"
                + "{\"itag\":135,\"url\":\"u135\",\"mimeType\":\"video/mp4; codecs=\\\"avc1.4d401e\\\"\",\"height\":480" + ranges + ",\"contentLength\":\"9\"},"
                + "{\"itag\":251,\"url\":\"u251\",\"mimeType\":\"audio/webm; codecs=\\\"opus\\\"\",\"bitrate\":160000" + ranges + ",\"contentLength\":\"9\"},"
                + "{\"itag\":328,\"url\":\"u328\",\"mimeType\":\"audio/mp4; codecs=\\\"ec-3\\\"\",\"bitrate\":384000" + ranges + ",\"contentLength\":\"9\"},"
                + "{\"itag\":139,\"url\":\"u139\",\"mimeType\":\"audio/mp4; codecs=\\\"mp4a.40.5\\\"\",\"bitrate\":48000" + ranges + ",\"contentLength\":\"9\"},"
                + "{\"itag\":140,\"url\":\"u140\",\"mimeType\":\"audio/mp4; codecs=\\\"mp4a.40.2\\\"\",\"bitrate\":130000" + ranges + ",\"contentLength\":\"9\"}]}}");
        // A ciphered URL is not deciphered: no 360p stream. Audio is AAC only (not the E-AC-3 one).
        assertNull(PlayerLookup.findModeUrl(player, "360p"));
        // 399 is AV1 and is passed over. 137 is the 1080 AVC stream, and a plain URL needs no
        // ranges.
        assertEquals("u137", PlayerLookup.findModeUrl(player, "video1080"));
        // 140 is chosen over 139, the other AAC stream, which has the lower bitrate. Opus and
        // E-AC-3 are skipped.
        assertEquals("u140", PlayerLookup.findModeUrl(player, "audio"));
        // The mux needs byte ranges and a length: 720p has none, so 480p is the best under 720.
        JSONObject[] mux = PlayerLookup.findMuxFormats(player, 720);
        // 137 and 399 are over 720 or not AVC, and 136 has no ranges, so 135 at 480 is paired with
        // audio 140.
        assertEquals(Arrays.asList(135, 140), Arrays.asList(mux[0].getInt("itag"), mux[1].getInt("itag")));
        // No usable video stream sits at or under 360, so no mux pair is returned.
        assertNull(PlayerLookup.findMuxFormats(player, 360));
    }

    @Test
    public void invidiousStreamsFollowTheSettings() throws Exception {
        Config config = StandIn.configure(Config.get(RuntimeEnvironment.getApplication()));
        InvidiousLookup.clearMemory();
        // A dead manual instance is skipped for the list's, whose first entry is dead as well.
        config.setString("invidious_instance", "http://127.0.0.1:1/");
        config.setString("audio_quality", "low");
        // audio_quality low picks itag 139 with its init range. The audio URL and the progressive
        // file both come from the media URLs.
        InvidiousLookup.Streams streams = InvidiousLookup.streams(VIDEO, config);
        assertEquals(139, streams.audio.getInt("itag"));
        assertEquals("0", streams.audio.getJSONObject("initRange").getString("start"));
        assertTrue(streams.audioUrl.startsWith(StandIn.url() + "/media/139.m4a"));
        assertTrue(streams.progressive.startsWith(StandIn.url() + "/media/18.mp4"));
        // Sorted because only the set of heights matters, not its order.
        assertEquals(Arrays.asList(360, 720), sorted(streams.heights));
        // 719 is under 720, so the pair falls back to 360 with video itag 134 and audio 140.
        // Nothing exists at or under 240.
        InvidiousLookup.Pair pair = streams.pair(719);
        assertEquals(134, pair.video.getInt("itag"));
        assertEquals(140, pair.audio.getInt("itag"));
        assertNull(streams.pair(240));
        config.setString("audio_quality", "normal");
        // normal gives 140, and an unplayable video gives null.
        assertEquals(140, InvidiousLookup.streams(VIDEO, config).audio.getInt("itag"));
        assertNull(InvidiousLookup.streams("goneVideo13", config));

        config.setString("invidious_instance", "");
        config.setString("invidious_list_url", "");
        // With no manual instance and no list URL there is nothing to ask, so streams is null.
        assertFalse(InvidiousLookup.hasInstance(config));
        assertNull(InvidiousLookup.streams(VIDEO, config));
    }

    /**
     * Sends the bare request with the video id as browseId to the youtubei player route and parses
     * the protobuf answer. Any status other than 200 fails the test.
     */
    private static AndroidPlayerProto.Root player(String base) throws Exception {
        byte[] request = new BareAndroidRequestProto.Root().setBrowseId(VIDEO).toByteArray();
        TestProxy.Answer answer = TestProxy.fetch(base + "/youtubei/v1/player", request);
        assertEquals(200, answer.status);
        return AndroidPlayerProto.Root.parseFrom(answer.body);
    }

    /**
     * The format ids, in the order the answer lists them.
     */
    private static List<Integer> itags(List<AndroidPlayerProto.Root.PlayerFormats.Format> formats) {
        List<Integer> out = new ArrayList<>();
        for (AndroidPlayerProto.Root.PlayerFormats.Format format : formats) out.add(format.getFormatId());
        return out;
    }

    /**
     * Copies before sorting in natural order, so the list passed in is left untouched.
     */
    private static List<Integer> sorted(List<Integer> values) {
        List<Integer> out = new ArrayList<>(values);
        out.sort(null);
        return out;
    }

    /** An MP4 with one moov of the given number of tracks (H.264 first, then AAC), lasting about seconds. */
    static void assertMp4(byte[] mp4, int tracks, double seconds) {
        // ISO-8859-1 maps each byte to one char, so string indexes equal byte offsets.
        String text = new String(mp4, StandardCharsets.ISO_8859_1);
        int moov = text.indexOf("moov");
        int mdat = text.indexOf("mdat");
        // The ftyp type sits at offset 4, after the box size, and the moov header has to come
        // before mdat.
        assertTrue(text.startsWith("ftyp", 4) && moov > 0 && mdat > moov);
        String header = text.substring(moov, mdat);
        // Splitting with limit -1 keeps trailing empties, so the number of parts minus one counts
        // every trak.
        assertEquals(tracks, header.split("trak", -1).length - 1);
        // avc1 appears only when there is a video track, while mp4a must always be there.
        assertEquals(tracks == 2, header.contains("avc1"));
        assertTrue(header.contains("mp4a"));
        // The byte after mvhd is the version. With version 0, the timescale is 12 bytes on and the
        // duration 16, both 32-bit.
        int mvhd = text.indexOf("mvhd") + 4;
        assertEquals(0, mp4[mvhd]);
        // Seconds equal duration divided by timescale, and must match within 0.1.
        double length = (double) u32(mp4, mvhd + 16) / u32(mp4, mvhd + 12);
        assertEquals(seconds, length, 0.1);
    }

    /** The height in the avc1 sample entry (the ftyp names the avc1 brand too). */
    private static int avcHeight(byte[] mp4) {
        String text = new String(mp4, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("avc1", text.indexOf("moov"));
        // In the avc1 sample entry the width is 28 bytes past the type and the height 30, a 16-bit
        // big-endian value.
        return (mp4[at + 30] & 0xff) << 8 | (mp4[at + 31] & 0xff);
    }

    private static long u32(byte[] b, int at) {
        // Reads a big-endian unsigned 32-bit value. The first byte is widened to long before
        // shifting, so bit 31 cannot turn the result negative.
        return (b[at] & 0xffL) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }
}
