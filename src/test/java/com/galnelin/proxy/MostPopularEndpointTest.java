/*
 * Tests the chart and category feeds of MostPopularEndpoint through the proxy. Without an API key
 * a chart is read from YouTube's web page; once a key is set on TestProxy's config, the same URLs
 * are answered from the Data API.
 */
package com.galnelin.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MostPopularEndpointTest {

    @Before
    public void setUp() {
        // Drops InnertubeEndpoint's memory, so charts read by another test cannot answer here.
        InnertubeEndpoint.clearMemory();
    }

    @After
    public void tearDown() throws Exception {
        // Puts the empty key back before stopping, because the chart test sets one on this config.
        TestProxy.config().setYouTubeApiKey("");
        TestProxy.stop();
    }

    @Test
    public void chartsComeFromTheWebPageAndWithAKeyFromTheDataApi() throws Exception {
        String base = TestProxy.start();
        String chart = TestProxy.fetch(base + "/feeds/api/standardfeeds/most_popular?max-results=3", null).text();
        // max-results=3 caps the chart at three, so the next link starts at 3 + 1 = 4.
        assertEquals(3, TestProxy.entries(chart));
        // The region YouTube reports goes into the links; the most viewed video comes first.
        assertTrue(chart.contains("/feeds/api/standardfeeds/US/most_popular?start-index=4&amp;max-results=3'"));
        assertTrue(chart.indexOf("Top Ten Goals of the Season") < chart.indexOf("This Week in Review"));
        String music = TestProxy.fetch(base + "/feeds/api/standardfeeds/DE/most_popular_Music", null).text();
        assertEquals(3, TestProxy.entries(music));
        assertTrue(music.contains("<title type='text'>Most Popular Music</title>"));
        // A category chart keeps only that category, so the top video of the general chart is
        // absent.
        assertTrue(music.contains("viewCount='2483120'") && !music.contains("Top Ten Goals"));
        // The web chart has only the first line of a description.
        assertFalse(music.contains("Chords shown at 0:30."));

        // With a key the same URL is answered from the Data API, which gives the whole description
        // with its line break, plus the duration.
        TestProxy.config().setYouTubeApiKey("test-key");
        String api = TestProxy.fetch(base + "/feeds/api/standardfeeds/DE/most_popular_Music", null).text();
        assertEquals(3, TestProxy.entries(api));
        assertTrue(api.contains("Learn C, G and D in ten minutes.\nChords shown at 0:30."));
        assertTrue(api.contains("viewCount='2483120'") && api.contains("<yt:duration seconds='613'/>"));
        String games = TestProxy.fetch(base + "/feeds/api/standardfeeds/most_popular_Games", null).text();
        assertTrue(games.contains("Speedrun Practice") && TestProxy.entries(games) == 2);

        // An unknown category suffix is refused with 400.
        assertEquals(400, TestProxy.fetch(base + "/feeds/api/standardfeeds/most_popular_Nothing", null).status);
        // A chart kind with nothing to read still answers with a feed, only an empty one.
        assertEquals(0, TestProxy.entries(TestProxy.fetch(base + "/feeds/api/standardfeeds/top_rated", null).text()));
    }

    @Test
    public void videoCategoriesListsEveryCategory() throws Exception {
        String base = TestProxy.start();
        String feed = TestProxy.fetch(base + "/feeds/api/videoCategories", null).text();
        // One entry per row of CATEGORIES. The Tech term carries the longer label, with its &
        // escaped as &amp;.
        assertEquals(MostPopularEndpoint.CATEGORIES.length, TestProxy.entries(feed));
        assertTrue(feed.contains("term='Music' label='Music'"));
        assertTrue(feed.contains("term='Tech' label='Science &amp; Technology'"));
        // categoryId matches names without regard to case and gives the empty string for unknown
        // ones.
        assertEquals("10", MostPopularEndpoint.categoryId("music"));
        assertEquals("", MostPopularEndpoint.categoryId("Nothing"));
    }
}
