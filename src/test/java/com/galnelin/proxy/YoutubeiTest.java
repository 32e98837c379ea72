/*
 * Posts protobuf requests to the proxy's youtubei routes the way the app does: gzipped, with a
 * client context first. Each answer must be a 200 and is parsed with the generated proto classes.
 * Most checks serialize the parsed message again and search its bytes for catalog strings, which
 * finds any string the parser kept wherever it sits. setUp and tearDown give each test a fresh
 * service. Continuation tokens are either pulled out of an answer with a pattern or written by
 * hand to ask for a later page directly.
 */
package com.galnelin.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnelin.proxy.proto.AndroidFullNextProto;
import com.galnelin.proxy.proto.AndroidGuideProto;
import com.galnelin.proxy.proto.AndroidNextRequestProto;
import com.galnelin.proxy.proto.AndroidPlayerProto;
import com.galnelin.proxy.proto.AndroidResolveProto;
import com.galnelin.proxy.proto.AndroidSearchProto;
import com.galnelin.proxy.proto.AndroidSearchRequestProto;
import com.galnelin.proxy.proto.BareAndroidRequestProto;
import com.galnelin.proxy.proto.BareAndroidRequestProto.Root.ContextType;
import com.galnelin.proxy.proto.ProtoMessage;
import com.galnelin.proxy.proto.VideoListProto;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

/** The youtubei routes, asked the way the app asks them and read back with the proto classes. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeiTest {

    /**
     * APP gets comments on the watch page and OLD_APP does not, which makes the related videos
     * page on instead.
     */
    private static final String APP = "12.32.60";
    private static final String OLD_APP = "11.19.56";
    private static final String FAVOURITES = "PLstandinMusicLabFavourites00000002";

    private String base;

    @Before
    public void setUp() throws Exception {
        base = TestProxy.start();
    }

    @After
    public void tearDown() {
        TestProxy.stop();
    }

    /** The app's request: its client context (field 1) and the route's own fields, gzipped. */
    private byte[] post(String route, String version, ProtoMessage request) throws Exception {
        // The context and the route's fields are both serialized messages. Written one after the
        // other, they parse as one message, with the context as field 1.
        byte[] context = new BareAndroidRequestProto.Root().addContext(new ContextType().addClient(
                new ContextType.ClientType().setClientNumber(3).setClientVersion(version).setHl("en").setGl("US")))
                .toByteArray();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
            gzip.write(context);
            gzip.write(request.toByteArray());
        }
        // The gzip Content-Encoding header tells the proxy to inflate the body. A status other
        // than 200 fails the test before any parsing.
        TestProxy.Answer answer = TestProxy.fetch(base + "/youtubei/v1/" + route, zipped.toByteArray(),
                "Content-Type", "application/x-protobuf", "Content-Encoding", "gzip",
                "X-YouTube-Client-Version", version);
        assertEquals(200, answer.status);
        return answer.body;
    }

    private static BareAndroidRequestProto.Root browseId(String id) {
        return new BareAndroidRequestProto.Root().setBrowseId(id);
    }

    /** What the proto class read from an answer, to look for the catalog's strings in. */
    private static String read(ProtoMessage parsed) {
        // ISO-8859-1 maps every byte to exactly one char, so no byte is lost and ASCII strings
        // inside the message can be found with contains.
        return new String(parsed.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static void assertHas(String read, String... parts) {
        for (String part : parts) assertTrue("missing " + part, read.contains(part));
    }

    /** The proxy's continuation token of this kind and key in an answer. */
    private static String token(String read, String kind, String key) {
        // A token reads vtp1|kind|start|key. The digits match any start, and the key is quoted so
        // regex characters in it match literally.
        Matcher token = Pattern.compile("vtp1\\|" + kind + "\\|\\d+\\|" + Pattern.quote(key)).matcher(read);
        assertTrue("no " + kind + " token", token.find());
        return token.group();
    }

    @Test
    public void browseAnswersFeedsLinkPagesAndPlaylists() throws Exception {
        assertHas(read(VideoListProto.Root.parseFrom(post("browse", APP, browseId("FEwhat_to_watch")))),
                "Top Ten Goals of the Season");
        assertHas(read(VideoListProto.Root.parseFrom(post("browse", APP, browseId("FEtrending")))),
                "Trending", "Top Ten Goals of the Season", "Guitar Basics: Your First Three Chords");
        String music = read(VideoListProto.Root.parseFrom(post("browse", APP, browseId("FEmusic"))));
        assertHas(music, "Guitar Basics: Your First Three Chords", "Late Night Piano Session");
        // The music feed must leave out a video that the trending feed includes.
        assertFalse(music.contains("Top Ten Goals of the Season"));
        assertHas(read(VideoListProto.Root.parseFrom(post("browse", APP, browseId("FEsubscriptions")))),
                "Subscriptions need an account", "FEtrending");
        assertHas(read(VideoListProto.Root.parseFrom(post("browse", APP, browseId("VL" + FAVOURITES)))),
                "Music Lab Favourites", "Blues Guitar Solo in A", "Late Night Piano Session");
    }

    @Test
    public void nextAnswersTheWatchPageAndItsContinuations() throws Exception {
        String watch = read(AndroidFullNextProto.Root.parseFrom(post("next", APP, new AndroidNextRequestProto.Root()
                .setVideoId("gtrLesson01").setPlaylistId(FAVOURITES).setPlaylistIndex(0))));
        assertHas(watch, "Guitar Basics: Your First Three Chords", "Blues Guitar Solo in A",
                "This finally made the C chord click for me.", "Music Lab Favourites", "Late Night Piano Session");
        // The catalog has 23 comments for it: the continuation brings the last three.
        String comments = read(AndroidFullNextProto.Root.parseFrom(post("next", APP, new AndroidNextRequestProto.Root()
                .setContinuation(token(watch, "c", "gtrLesson01")))));
        assertHas(comments, "Pinned comment when?");
        // The continuation begins after the comments shown first, so an early comment is not
        // repeated.
        assertFalse(comments.contains("This is gold."));
        // Without comments (app 11) the related videos page on; all 11 of the catalog fit on the watch
        // page, so the continuation is asked from 5 on.
        token(read(AndroidFullNextProto.Root.parseFrom(post("next", OLD_APP,
                new AndroidNextRequestProto.Root().setVideoId("gtrLesson01")))), "r", "gtrLesson01");
        String related = read(AndroidFullNextProto.Root.parseFrom(post("next", OLD_APP,
                new AndroidNextRequestProto.Root().setContinuation("vtp1|r|5|gtrLesson01"))));
        assertHas(related, "Retro Console Review: Worth It in 2025?");
        // Starting from 5 leaves out a related video that the watch page already showed.
        assertFalse(related.contains("Blues Guitar Solo in A"));
    }

    @Test
    public void playerAnswersStreamsAndCaptions() throws Exception {
        AndroidPlayerProto.Root player = AndroidPlayerProto.Root.parseFrom(post("player", APP, browseId("gtrLesson01")));
        assertEquals(0, player.getPlayability(0).getStatus());
        assertEquals("Guitar Basics: Your First Three Chords", player.getVideoMetadata(0).getTitle());
        assertTrue(player.getFormats(0).getNondashFormat(0).getUrl().startsWith(StandIn.url()));
        assertHas(read(player.getCaptions(0)), "en", "de");
    }

    @Test
    public void searchAnswersResultsAndTheirContinuation() throws Exception {
        String guitar = read(AndroidSearchProto.Root.parseFrom(post("search", APP,
                new AndroidSearchRequestProto.Root().setQuery("guitar"))));
        assertHas(guitar, "Guitar Basics: Your First Three Chords", "Blues Guitar Solo in A");
        // Search keeps only matches for the query, so an unrelated title is absent.
        assertFalse(guitar.contains("Top Ten Goals of the Season"));
        // Five videos say "the", too few for a second page of 20: the continuation is asked from 2 on.
        String more = read(AndroidSearchProto.Root.parseFrom(post("search", APP,
                new AndroidSearchRequestProto.Root().setContinuation("vtp1|s|2|the"))));
        assertHas(more, "Top Ten Goals of the Season", "The Lighthouse: A Short Film");
        assertFalse(more.contains("Replacing a Phone Battery at Home"));
    }

    @Test
    public void homeFeedIsBuiltFromTheLastSearches() throws Exception {
        for (String query : new String[]{"guitar", "bread", "speedrun"}) {
            // Each search is remembered, and the home feed is then built from these queries.
            post("search", APP, new AndroidSearchRequestProto.Root().setQuery(query));
        }
        VideoListProto.Root home = VideoListProto.Root.parseFrom(post("browse", APP, browseId("FEwhat_to_watch")));
        // The generated accessors follow the answer's nesting down to the feed's content. Each
        // section's first item gives one video.
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData
                feed = home.getContents(0).getBrowseData(0).getTab(0).getTabRender(0).getContentsEntry(0)
                .getContentArray(0).getC(0);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 3; i++) ids.add(feed.getSection(i).getIcsContent(0).getFeedVideo(0).getVideoId());
        // Round robin over the searches, the newest first.
        assertEquals(Arrays.asList("speedRun004", "breadBake07", "gtrLesson01"), ids);
    }

    @Test
    public void answersResolveGuideConfigRegistrationAndOtherPaths() throws Exception {
        AndroidResolveProto.Root video = AndroidResolveProto.Root.parseFrom(post("navigation/resolve_url", APP,
                browseId("https://www.youtube.com/watch?v=gtrLesson01&list=" + FAVOURITES)));
        assertEquals("gtrLesson01", video.getContent(0).getVideo(0).getId());
        AndroidResolveProto.Root channel = AndroidResolveProto.Root.parseFrom(post("navigation/resolve_url", APP,
                browseId("https://www.youtube.com/@musiclab")));
        assertEquals("UCmusicLab0standin000001", channel.getContent(0).getBrowse(0).getBrowseId());
        assertHas(read(AndroidGuideProto.Root.parseFrom(post("guide", APP, new BareAndroidRequestProto.Root()))),
                "FEwhat_to_watch", "FEtrending", "FEmusic");
        JSONObject config = new JSONObject(new String(post("config", APP, new BareAndroidRequestProto.Root()),
                StandardCharsets.UTF_8));
        assertTrue(config.getJSONObject("responseContext").has("globalConfigGroup"));
        // log_event answers with an empty body.
        assertEquals(0, post("log_event", APP, new BareAndroidRequestProto.Root()).length);
        // An empty array still makes fetch send a POST, which the registration routes are asked
        // with.
        TestProxy.Answer device = TestProxy.fetch(base + "/deviceregistration/v1/devices", new byte[0]);
        assertEquals(9, new JSONObject(device.text()).getString("id").length());
        assertTrue(TestProxy.fetch(base + "/c2dm/register3", new byte[0]).text().matches("id=[a-z0-9]{40}"));
    }
}
