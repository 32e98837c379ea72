package com.galnelin.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnelin.proxy.ChannelEndpoint.ChannelInfo;
import com.galnelin.proxy.ChannelEndpoint.ChannelPlaylists;
import com.galnelin.proxy.ChannelEndpoint.Post;
import com.galnelin.proxy.ChannelEndpoint.Posts;
import com.galnelin.proxy.ChannelEndpoint.Uploads;
import com.galnelin.proxy.proto.AndroidResolveProto;
import com.galnelin.proxy.proto.BareAndroidRequestProto;
import com.galnelin.proxy.proto.VideoListProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ChannelEndpointTest {

    private static final String MUSIC = "UCmusicLab0standin000001";
    private static final String DAILY = "UCdailyRoundup0standin04";

    private Config config;

    @Before
    public void setUp() throws Exception {
        config = StandIn.configure(Config.get(RuntimeEnvironment.getApplication()));
        ChannelEndpoint.clearMemory();
    }

    @After
    public void tearDown() {
        TestProxy.stop();
    }

    @Test
    public void usersFeedsAnswerForIdAndHandleAndUploadsPageOn() throws Exception {
        String base = TestProxy.start();
        // The handle @musiclab resolves to the MUSIC channel's profile.
        String profile = TestProxy.fetch(base + "/feeds/api/users/@musiclab", null).text();
        assertTrue(profile, profile.contains("<title type='text'>Music Lab</title>"));
        assertTrue(profile.contains("<yt:channelId>" + MUSIC + "</yt:channelId>"));
        // The subscriber count appears as an attribute and the video count as an element.
        assertTrue(profile.contains("subscriberCount='1200000'") && profile.contains("<yt:videoCount>3</yt:videoCount>"));

        // max-results=2 gives two of DAILY's four uploads; the next link must lead to the other
        // two, and that page has no next link.
        String first = TestProxy.fetch(base + "/feeds/api/users/" + DAILY + "/uploads?max-results=2", null).text();
        assertEquals(List.of("newsWeek009", "standUp0011"), all(first, "<yt:videoid>([^<]+)<"));
        assertTrue(first.contains("<title type='text'>Uploads by Daily Roundup</title>"));
        // The href is XML-escaped in the feed, so &amp; is turned back into & before fetching.
        String next = all(first, "<link rel='next' type='application/atom\\+xml' href='([^']+)'").get(0).replace("&amp;", "&");
        String second = TestProxy.fetch(next, null).text();
        assertEquals(List.of("goalsClip10", "shortFilm12"), all(second, "<yt:videoid>([^<]+)<"));
        assertFalse(second.contains("rel='next'"));

        String playlists = TestProxy.fetch(base + "/feeds/api/users/@musiclab/playlists", null).text();
        // Playlists are expected in this order, favourites first.
        assertEquals(List.of("PLstandinMusicLabFavourites00000002", "PLstandinEverything0000000000000001"),
                all(playlists, "<yt:playlistId>([^<]+)<"));
        // An unknown handle and an unknown channel id both give 404.
        assertEquals(404, TestProxy.fetch(base + "/feeds/api/users/@nobody/uploads", null).status);
        assertEquals(404, TestProxy.fetch(base + "/feeds/api/users/UCxxxxxxxxxxxxxxxxxxxxxx", null).status);
    }

    @Test
    public void youtubeiBrowsesTheChannelAndItsTabsPageOn() throws Exception {
        String base = TestProxy.start();
        VideoListProto.Root page = browse(base, "@musiclab", "", "11.0");
        assertEquals("Music Lab", page.getHeader(0).getChannelHeader(0).getChannelName());
        var tabs = page.getContents(0).getBrowseData(0).getTabList();
        List<String> titles = new ArrayList<>();
        for (var tab : tabs) titles.add(tab.getTabRender(0).getTabTitle());
        assertEquals(List.of("Home", "Videos", "Community", "Playlists"), titles);
        // Tab 1 is Videos and tab 2 is Community, following the titles asserted above.
        var videos = content(tabs.get(1).getTabRender(0).getContentsEntry(0).getContentArray(0));
        assertEquals("gtrSolo0002", videos.getVideo(0).getVideoId());
        assertEquals(3, videos.getVideoCount());
        assertEquals(3, content(tabs.get(2).getTabRender(0).getContentsEntry(0).getContentArray(0)).getPostCount());

        // The page's own tokens end the short lists; tokens further in give the next items.
        var community = tabs.get(2).getTabRender(0).getContentsEntry(0).getContentArray(0);
        assertEquals(0, continued(base, community.getLoadCommand(0).getNext(0).getToken()).getPostCount());
        // Tokens with u, p and l return videos, posts and playlists respectively, as the
        // assertions here show.
        assertEquals(List.of("gtrLesson01", "pianoNight3"), ids(continued(base, "vtp1|u|1|" + MUSIC)));
        assertEquals(2, continued(base, "vtp1|p|1|" + MUSIC).getPostCount());
        assertEquals(1, continued(base, "vtp1|l|1|" + MUSIC).getPlaylistCount());

        // DAILY, looked up by its id with client version 10.0, is expected to show three tabs
        // instead of four.
        VideoListProto.Root byId = browse(base, DAILY, "", "10.0");
        assertEquals("Daily Roundup", byId.getHeader(0).getChannelHeader(0).getChannelName());
        assertEquals(3, byId.getContents(0).getBrowseData(0).getTabCount());
        // An unknown handle through youtubei gives an empty body rather than an error status.
        assertEquals(0, TestProxy.fetch(base + "/youtubei/v1/browse",
                new BareAndroidRequestProto.Root().setBrowseId("@nobody").toByteArray()).body.length);

        // resolve_url turns a full channel URL with a handle into the channel id.
        byte[] resolve = new BareAndroidRequestProto.Root().setBrowseId("https://www.youtube.com/@musiclab").toByteArray();
        var resolved = AndroidResolveProto.Root.parseFrom(TestProxy.fetch(base + "/youtubei/v1/navigation/resolve_url", resolve).body);
        assertEquals(MUSIC, resolved.getContent(0).getBrowse(0).getBrowseId());
    }

    @Test
    public void readsBothHeaderAndPlaylistLayouts() throws Exception {
        ChannelInfo c4 = ChannelEndpoint.fetchChannelInfo(DAILY, config);
        ChannelInfo view = ChannelEndpoint.fetchChannelInfo(MUSIC, config);
        assertEquals("Daily Roundup|2.1M subscribers|4 videos", c4.name + "|" + c4.subscribers + "|" + c4.videos);
        assertEquals("Music Lab|1.2M subscribers|3 videos", view.name + "|" + view.subscribers + "|" + view.videos);
        // The widest of the images each header offers.
        assertTrue(c4.avatar.endsWith("&s=176") && c4.banner.endsWith("&s=2120"));
        assertTrue(view.avatar.endsWith("&s=160") && view.banner.endsWith("&s=2560"));

        ChannelPlaylists grid = ChannelEndpoint.loadPlaylists(DAILY, 30, config);
        var everything = grid.playlists.get(0);
        assertEquals("PLstandinEverything0000000000000001|Everything on the Stand-in|12|gtrLesson01",
                everything.id + "|" + everything.title + "|" + everything.count + "|" + everything.firstVideoId);
        // Every playlist fit in a limit of 30, so there is no continuation.
        assertEquals("", grid.continuation);
        // A limit of 1 returns one playlist plus a continuation; a limit of 30 returns both.
        ChannelPlaylists lockups = ChannelEndpoint.loadPlaylists(MUSIC, 1, config);
        assertEquals("Music Lab", lockups.channelName);
        assertEquals("3|gtrLesson01", lockups.playlists.get(0).count + "|" + lockups.playlists.get(0).firstVideoId);
        assertFalse(lockups.playlists.get(0).thumbnail.isEmpty());
        assertFalse(lockups.continuation.isEmpty());
        assertEquals(2, ChannelEndpoint.loadPlaylists(MUSIC, 30, config).playlists.size());
    }

    @Test
    public void loadsPostsAndUploadsFromTheTopAsFarAsNeeded() throws Exception {
        Posts two = ChannelEndpoint.communityPage(MUSIC, 2, config);
        assertEquals(2, two.posts.size());
        assertFalse(two.continuation.isEmpty());
        Post post = two.posts.get(0);
        assertEquals("Music Lab|" + MUSIC + "|2 days ago|1.8K", post.author + "|" + post.authorId + "|" + post.published + "|" + post.likes);
        assertTrue(post.text.startsWith("New lesson") && !post.image.isEmpty() && !post.avatar.isEmpty());
        // A post without an image has "" rather than null.
        assertEquals("", two.posts.get(1).image);
        assertEquals(3, ChannelEndpoint.loadCommunity(MUSIC, 10, config).size());
        // All posts are loaded now: a shorter page still tells that more exist.
        assertFalse(ChannelEndpoint.communityPage(MUSIC, 2, config).continuation.isEmpty());

        // hasMore is set when the limit of 3 stops short of DAILY's four uploads, and clear when
        // all four fit.
        Uploads three = ChannelEndpoint.loadUploads(DAILY, 3, config);
        assertEquals(3, three.videos.size());
        assertTrue(three.hasMore);
        assertEquals("Daily Roundup|" + DAILY, three.videos.get(2).channel + "|" + three.videos.get(2).channelId);
        Uploads all = ChannelEndpoint.loadUploads(DAILY, 30, config);
        assertEquals(4, all.videos.size());
        assertFalse(all.hasMore);
    }

    @Test
    public void resolvesIdsHandlesAndNames() {
        // Ids pass through unchanged, handles match ignoring case, a bare name resolves, and an
        // unknown handle gives "".
        assertEquals(MUSIC, ChannelEndpoint.resolveChannelId(MUSIC, config));
        assertEquals(MUSIC, ChannelEndpoint.resolveChannelId("@MusicLab", config));
        assertEquals("UCpixelPlay0standin00002", ChannelEndpoint.resolveChannelId("pixelplay", config));
        assertEquals("", ChannelEndpoint.resolveChannelId("@nobody", config));
    }

    /**
     * Posts a protobuf browse request with the browse id, continuation and client version header,
     * and parses the protobuf answer.
     */
    private static VideoListProto.Root browse(String base, String browseId, String continuation, String version)
            throws Exception {
        byte[] body = new BareAndroidRequestProto.Root().setBrowseId(browseId).setContinuation(continuation).toByteArray();
        return VideoListProto.Root.parseFrom(TestProxy.fetch(base + "/youtubei/v1/browse", body,
                "X-YouTube-Client-Version", version).body);
    }

    /** The items of a continuation answer's first section. */
    private static VideoListProto.ItemSectionRenderer.IcsContents continued(String base, String token) throws Exception {
        // A continuation-only request with an empty browse id; its first section's items are
        // returned.
        return content(browse(base, "", token, "11.0").getContinuation().getSectionListContinuation(0));
    }

    /**
     * Collects the videos, posts and playlists of every item in the first section into one list,
     * keeping their order.
     */
    private static VideoListProto.ItemSectionRenderer.IcsContents content(
            VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData data) {
        VideoListProto.ItemSectionRenderer.IcsContents all = new VideoListProto.ItemSectionRenderer.IcsContents();
        var section = data.getC(0).getSection(0);
        for (int i = 0; i < section.getIcsContentCount(); i++) {
            var item = section.getIcsContent(i);
            for (int v = 0; v < item.getVideoCount(); v++) all.addVideo(item.getVideo(v));
            for (int p = 0; p < item.getPostCount(); p++) all.addPost(item.getPost(p));
            for (int p = 0; p < item.getPlaylistCount(); p++) all.addPlaylist(item.getPlaylist(p));
        }
        return all;
    }

    private static List<String> ids(VideoListProto.ItemSectionRenderer.IcsContents items) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < items.getVideoCount(); i++) ids.add(items.getVideo(i).getVideoId());
        return ids;
    }

    /**
     * Returns group 1 of every match, in document order.
     */
    private static List<String> all(String text, String regex) {
        List<String> found = new ArrayList<>();
        for (Matcher m = Pattern.compile(regex).matcher(text); m.find(); ) found.add(m.group(1));
        return found;
    }
}
