/*
 * Tests InnertubeEndpoint in two ways. One way runs the proxy: its XML feeds for search, single
 * videos, related lists, playlists and channel search are fetched from the base URL that
 * TestProxy.start returns, and their entries are counted with TestProxy.entries. The other way
 * calls the static methods directly with the config built in setUp. Paging is checked from both
 * sides: the start-index and max-results in the feed links, and the continuation-driven watch,
 * related, comment and search pages with their hasMore flags. The last two tests cover Data API
 * enrichment, with and without a key, and the count, duration, date, id and URL helpers.
 */
package com.galnelin.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnelin.proxy.InnertubeEndpoint.Comment;
import com.galnelin.proxy.InnertubeEndpoint.RelatedPage;
import com.galnelin.proxy.InnertubeEndpoint.SearchPage;
import com.galnelin.proxy.InnertubeEndpoint.Video;
import com.galnelin.proxy.InnertubeEndpoint.WatchPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class InnertubeEndpointTest {

    /**
     * Built anew for every test by setUp. The direct calls below take it, and the enrich test sets
     * its API key and then puts the empty one back.
     */
    private Config config;

    @Before
    public void setUp() throws Exception {
        // Drops what InnertubeEndpoint keeps in memory, so no answer read by an earlier test can
        // serve this one.
        InnertubeEndpoint.clearMemory();
        // Config.get returns the application's config, and StandIn.configure prepares it and hands
        // it back for the direct calls.
        config = StandIn.configure(Config.get(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        TestProxy.stop();
    }

    @Test
    public void searchFeedListsTheMatchesAndPagesOn() throws Exception {
        String base = TestProxy.start();
        // Without paging parameters the feed carries every match, two here.
        String feed = TestProxy.fetch(base + "/feeds/api/videos?q=guitar", null).text();
        assertEquals(2, TestProxy.entries(feed));
        assertTrue(feed.contains("<title type='text'>Guitar Basics: Your First Three Chords</title>"));
        assertTrue(feed.contains("<title type='text'>Blues Guitar Solo in A</title>"));
        assertTrue(feed.contains("<author><name>Music Lab</name>"));
        // 613 seconds is the 10:13 length that durationSeconds also reads further down.
        assertTrue(feed.contains("<yt:duration seconds='613'/>"));
        assertTrue(feed.contains("viewCount='2483120'"));
        // Media links lead back to the proxy's own /video route, so playback goes through it too.
        assertTrue(feed.contains("<media:content url='" + base + "/video/gtrLesson01'"));

        // With max-results=1 the next link starts at 1 + 1 = 2, and each & is written as &amp;
        // because the link sits inside XML.
        String first = TestProxy.fetch(base + "/feeds/api/videos?q=guitar&max-results=1", null).text();
        assertEquals(1, TestProxy.entries(first));
        assertTrue(first.contains("?q=guitar&amp;start-index=2&amp;max-results=1'"));
        String second = TestProxy.fetch(base + "/feeds/api/videos?q=guitar&start-index=2&max-results=1", null).text();
        assertTrue(second.contains("Blues Guitar Solo in A"));
        assertEquals(1, TestProxy.entries(second));
        // The second of two matches is the last page, so no next link is written.
        assertFalse(second.contains("rel='next'"));
    }

    @Test
    public void videoEntryRelatedFeedAndBadIds() throws Exception {
        String base = TestProxy.start();
        String entry = TestProxy.fetch(base + "/feeds/api/videos/gtrSolo0002", null).text();
        // A single id gives one entry document with its XML declaration, not a feed.
        assertTrue(entry.startsWith("<?xml version='1.0' encoding='UTF-8'?><entry xmlns="));
        assertTrue(entry.contains("<title type='text'>Blues Guitar Solo in A</title>"));
        assertTrue(entry.contains("<author><name>Music Lab</name>"));
        assertTrue(entry.contains("<published>2025-01-18T00:00:00.000Z</published>"));
        assertTrue(entry.contains("viewCount='812004'") && entry.contains("numLikes='20400'"));
        assertTrue(entry.contains("<yt:duration seconds='253'/>"));

        // Four per page from index 1 puts the next page at 1 + 4 = 5.
        String related = TestProxy.fetch(base + "/feeds/api/videos/gtrSolo0002/related?max-results=4", null).text();
        assertEquals(4, TestProxy.entries(related));
        assertTrue(related.contains("/feeds/api/videos/gtrSolo0002/related?start-index=5&amp;max-results=4'"));
        // From index 9 only three remain, so the list holds eleven, and with nothing after them
        // the next link is left out.
        String more = TestProxy.fetch(base + "/feeds/api/videos/gtrSolo0002/related?start-index=9&max-results=4", null).text();
        assertEquals(3, TestProxy.entries(more));
        assertFalse(more.contains("rel='next'"));

        // An id that fails the id check gets 400, while a well-formed eleven-character id with no
        // video behind it gets 404.
        assertEquals(400, TestProxy.fetch(base + "/feeds/api/videos/bad!id", null).status);
        assertEquals(404, TestProxy.fetch(base + "/feeds/api/videos/noSuchVid01", null).status);
    }

    @Test
    public void playlistAndChannelSearchFeedsAnswerFromTheCatalog() throws Exception {
        String base = TestProxy.start();
        String url = base + "/feeds/api/playlists/PLstandinEverything0000000000000001";
        String first = TestProxy.fetch(url + "?max-results=10", null).text();
        assertEquals(10, TestProxy.entries(first));
        assertTrue(first.contains("<title type='text'>Everything on the Stand-in</title>"));
        assertTrue(first.contains("<yt:position>1</yt:position>") && first.contains("<yt:duration seconds='613'/>"));
        // Ten entries from index 1 put the next page at 11.
        assertTrue(first.contains("start-index=11&amp;max-results=10'"));
        String second = TestProxy.fetch(url + "?start-index=11&max-results=10", null).text();
        // Index 11 leaves two, so the playlist holds twelve, and positions keep counting across
        // pages up to 12.
        assertEquals(2, TestProxy.entries(second));
        assertTrue(second.contains("<yt:position>12</yt:position>") && second.contains("The Lighthouse: A Short Film"));

        String channels = TestProxy.fetch(base + "/feeds/api/channels?q=music", null).text();
        assertEquals(1, TestProxy.entries(channels));
        assertTrue(channels.contains("<title type='text'>Music Lab</title>"));
        // The subscriber count is written in full, 1200000, not as the 1.2M text.
        assertTrue(channels.contains("subscriberCount='1200000'"));
    }

    @Test
    public void watchPageRelatedAndCommentsFollowTheirContinuations() throws Exception {
        // The 5 is how many related videos the page should hold; the video fields, both date
        // forms, the subscriber line and the owner avatar all come from this one call.
        WatchPage page = InnertubeEndpoint.watchPage("gtrLesson01", 5, config, null);
        assertEquals("Guitar Basics: Your First Three Chords", page.video.title);
        assertEquals("UCmusicLab0standin000001", page.video.channelId);
        assertEquals("Music Lab", page.video.channel);
        // Likes are kept as display text, so numericCount turns them into the plain number 61200.
        assertEquals("61200", InnertubeEndpoint.numericCount(page.video.likes));
        assertEquals("Nov 2, 2024", page.dateText);
        assertEquals("2024-11-02T00:00:00.000Z", page.video.published);
        assertTrue(page.video.description.endsWith("Chords shown at 0:30."));
        assertEquals("1.2M subscribers", page.subscribers);
        // The owner avatar points at a loopback address and port.
        assertTrue(page.ownerAvatar.startsWith("http://127.0.0.1:"));
        // Five asked for, three on the first answer: one continuation read, same channel first.
        assertEquals(5, page.related.size());
        assertEquals("gtrSolo0002", page.related.get(0).id);
        // Durations stay ISO 8601 text: PT1H1S is one hour and one second, 3661 seconds.
        assertEquals("PT1H1S", page.related.get(1).duration);

        // The call with 9 and 5 gets only two videos and hasMore false, while the one with 3 and 2
        // still has more after it.
        RelatedPage tail = InnertubeEndpoint.relatedPage("gtrLesson01", 9, 5, config);
        assertEquals(2, tail.videos.size());
        assertFalse(tail.hasMore);
        assertTrue(InnertubeEndpoint.relatedPage("gtrLesson01", 3, 2, config).hasMore);

        List<Comment> comments = InnertubeEndpoint.comments("gtrLesson01", 20, config);
        assertEquals(20, comments.size());
        assertEquals("UgzgtrLesson01x001", comments.get(0).id);
        assertEquals("UCmusicLab0standin000001", comments.get(0).authorId);
        assertEquals("This finally made the C chord click for me.", comments.get(0).text);
        // hasMoreComments takes how many comments are already shown: after 20 there are more, and
        // after all 23 there are none.
        assertTrue(InnertubeEndpoint.hasMoreComments("gtrLesson01", 20));
        // Asking for 40 follows the continuations to the end and stops at the 23 there are.
        assertEquals(23, InnertubeEndpoint.comments("gtrLesson01", 40, config).size());
        assertFalse(InnertubeEndpoint.hasMoreComments("gtrLesson01", 23));
        // No comments at all: the first comments answer has no threads and no further token.
        assertTrue(InnertubeEndpoint.comments("pianoNight3", 20, config).isEmpty());
        assertFalse(InnertubeEndpoint.hasMoreComments("pianoNight3", 0));
    }

    @Test
    public void searchPagesThroughContinuationsAndReadsChannelsAndPlaylists() throws Exception {
        // "and" is in five videos, three to a result page.
        SearchPage late = InnertubeEndpoint.searchPage("and", 4, 5, config, null);
        // Starting at the fourth of five matches leaves only the fourth and fifth, so the page
        // holds two and nothing follows.
        assertEquals(2, late.videos.size());
        assertFalse(late.hasMore);
        // Two from the second covers the second and third and leaves the fourth and fifth, so
        // hasMore is true.
        SearchPage early = InnertubeEndpoint.searchPage("and", 2, 2, config, null);
        assertEquals(2, early.videos.size());
        assertTrue(early.hasMore);

        // A search result carries channels and playlists alongside the videos, and the channel's
        // subscriber text stays in short form.
        SearchPage music = InnertubeEndpoint.searchPage("music", 1, 20, config, null);
        assertEquals("UCmusicLab0standin000001", music.channels.get(0).id);
        assertEquals("@musiclab", music.channels.get(0).handle);
        assertEquals("1.2M subscribers", music.channels.get(0).subscribers);
        InnertubeEndpoint.SearchPlaylist list = music.playlists.get(0);
        assertEquals("PLstandinMusicLabFavourites00000002", list.id);
        assertEquals("3", list.count);
        assertEquals("gtrLesson01", list.firstVideoId);
        assertEquals("UCmusicLab0standin000001", list.authorId);
    }

    @Test
    public void enrichFillsFromTheDataApiOnlyWithAKeyAndCompleteDropsWhatCannotPlay() throws Exception {
        // known carries only an id and a short views text. unknown has the id that the feed test
        // above answers with 404.
        Video known = new Video();
        known.id = "gtrLesson01";
        known.views = "2.4M views";
        Video unknown = new Video();
        unknown.id = "noSuchVid01";
        List<Video> videos = new ArrayList<>(Arrays.asList(known, unknown));
        // Without an API key no field changes and the call returns true.
        assertTrue(InnertubeEndpoint.enrichVideos(videos, config, null));
        assertEquals("2.4M views", known.views);

        // With a key the call returns false and the fields fill in. The finally puts the empty key
        // back, so later tests run without one.
        config.setYouTubeApiKey("test-key");
        try {
            assertFalse(InnertubeEndpoint.enrichVideos(videos, config, null));
        } finally {
            config.setYouTubeApiKey("");
        }
        // Views become the raw count, and the full description and the ISO 8601 duration arrive:
        // PT10M13S is 613 seconds.
        assertEquals("2483120", known.views);
        assertTrue(known.description.endsWith("Chords shown at 0:30."));
        assertEquals("PT10M13S", known.duration);

        // A copy of the known video with an empty duration models a live stream.
        Video live = known.copy();
        live.id = "liveStream1";
        live.duration = "";
        videos.add(live);
        // completeFeedVideos returns a new list holding only the known video, dropping the one
        // without data and the one without a duration. The input list keeps all three.
        List<Video> feed = InnertubeEndpoint.completeFeedVideos(videos);
        assertEquals(1, feed.size());
        assertEquals(3, videos.size());
    }

    @Test
    public void textDateAndIdHelpers() throws Exception {
        // numericCount strips separators and words and expands K and M, so 1.2M is 1.2 × 1,000,000
        // = 1200000. Text with no number, and null, give 0.
        assertEquals("1234", InnertubeEndpoint.numericCount("1,234 views"));
        assertEquals("1200000", InnertubeEndpoint.numericCount("1.2M subscribers"));
        assertEquals("2500", InnertubeEndpoint.numericCount("2.5K"));
        assertEquals("0", InnertubeEndpoint.numericCount("No views"));
        assertEquals("0", InnertubeEndpoint.numericCount(null));
        // shortCount rounds to one decimal. 999,960 is 999.96K, which rounds to 1000.0K and rolls
        // over to 1M, while 999,940 rounds down to 999.9K.
        assertEquals("1M views", YoutubeiResponses.shortCount(999_960, "views"));
        assertEquals("999.9K views", YoutubeiResponses.shortCount(999_940, "views"));

        // PT1H2M5S is 3600 + 120 + 5 = 3725 seconds, and the clock form 10:13 is 10 × 60 + 13 =
        // 613. Text without a length gives 0.
        assertEquals(3725, InnertubeEndpoint.durationSeconds("PT1H2M5S"));
        assertEquals(613, InnertubeEndpoint.durationSeconds("10:13"));
        assertEquals(0, InnertubeEndpoint.durationSeconds("LIVE"));
        assertEquals(0, InnertubeEndpoint.durationSeconds(""));

        // Offsets are moved to UTC, so 17:00 at +02:00 becomes 15:00Z. A bare day and the date in
        // a Premiered line both become midnight UTC.
        assertEquals("2024-11-02T15:00:00.000Z", InnertubeEndpoint.toAtomDate("2024-11-02T17:00:00+02:00"));
        assertEquals("2024-11-02T00:00:00.000Z", InnertubeEndpoint.toAtomDate("2024-11-02"));
        assertEquals("2024-11-02T00:00:00.000Z", InnertubeEndpoint.toAtomDate("Premiered Nov 2, 2024"));
        // Parses the Atom form back to UTC milliseconds, so relative dates can be compared with
        // the clock.
        SimpleDateFormat atom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        atom.setTimeZone(TimeZone.getTimeZone("UTC"));
        long ago = atom.parse(InnertubeEndpoint.toAtomDate("3d ago")).getTime();
        // 3d ago is now minus 3 × 86,400,000 ms. The one-minute allowance covers time passing
        // during the test, and the long form must land on the same moment.
        assertEquals(System.currentTimeMillis() - 3 * 86400000L, ago, 60000);
        assertEquals(ago, atom.parse(InnertubeEndpoint.toAtomDate("Streamed 3 days ago")).getTime(), 60000);
        // Text with no date it can read becomes the empty string.
        assertEquals("", InnertubeEndpoint.toAtomDate("whenever"));
        assertTrue(InnertubeEndpoint.utcNow().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));

        // Ids are exactly eleven characters: gtrLesson01 has eleven, one more fails, and null
        // fails too.
        assertTrue(InnertubeEndpoint.isValidVideoId("gtrLesson01"));
        assertFalse(InnertubeEndpoint.isValidVideoId("gtrLesson012"));
        assertFalse(InnertubeEndpoint.isValidVideoId(null));
        // A protocol-relative URL is given https.
        assertEquals("https://yt3.ggpht.com/a", InnertubeEndpoint.absoluteUrl("//yt3.ggpht.com/a"));
    }
}
