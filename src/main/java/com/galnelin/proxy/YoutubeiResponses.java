/*
 * Turns data the proxy has gathered into serialized protobuf bodies for an Android client's
 * browse, search, next, player, guide and resolve calls. The byte[] entry points (home, channel,
 * playlist, videoList, search, next, player, guide, the resolve methods and the continuation
 * builders) each assemble one message tree with the generated builder classes and finish with
 * toByteArray. Shared private helpers supply the repeated pieces: single-run text, thumbnail
 * lists, navigation targets and author blocks. Formatting helpers at the top turn raw counts, ISO
 * durations and date strings into display text. Layout choices depend on a guide version compared
 * against the version constants, so one request can yield different trees for older and newer
 * clients, and the nested StreamFormat, PlayerInfo, CaptionTrack and Queue classes are plain
 * carriers that callers fill before calling a builder.
 */
package com.galnelin.proxy;

import com.galnelin.proxy.proto.AndroidFullNextProto;
import com.galnelin.proxy.proto.AndroidGuideProto;
import com.galnelin.proxy.proto.AndroidPlayerProto;
import com.galnelin.proxy.proto.AndroidResolveProto;
import com.galnelin.proxy.proto.AndroidSearchProto;
import com.galnelin.proxy.proto.VideoListProto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Builds the protobuf responses for browse, search, next, player, guide
 * and resolve requests.
 */
final class YoutubeiResponses {

    /**
     * Only static members exist, so the class is never instantiated.
     */
    private YoutubeiResponses() {
    }

    // -- Formatting helpers ---------------------------------------------

    private static final Pattern COMPACT_AGE = Pattern.compile(
            "\\d+\\s*(?:s|m|h|d|w|mo|y) ago");

    /**
     * Abbreviates a count to at most one decimal with a K, M or B unit, then appends the suffix
     * after a space. Below 1,000 the plain number is used, so 999 gives "999 views" and 1,500
     * gives "1.5K views". Negative counts also fall through to the plain form, because they fail
     * every threshold.
     */
    static String shortCount(long count, String suffix) {
        // A count that rounds to 1000 of a unit, such as 999_960, takes the next unit: "1M".
        if (count >= 999_950_000L) {
            // Example: 2,345,678,901 / 1e9 = 2.3456…, which oneDecimal formats as "2.3", giving
            // "2.3B views".
            return oneDecimal(count / 1_000_000_000.0) + "B " + suffix;
        } else if (count >= 999_950L) {
            // Example: 999,950 / 1e6 = 0.99995, which rounds to "1.0" and is trimmed to "1",
            // giving "1M"; with 999,949 the K branch gives "999.9K" instead.
            return oneDecimal(count / 1_000_000.0) + "M " + suffix;
        } else if (count >= 1_000L) {
            // Everything from 1,000 up to 999,949 lands here, for example 12,345 / 1000 = 12.345,
            // which becomes "12.3K".
            return oneDecimal(count / 1_000.0) + "K " + suffix;
        }
        return count + " " + suffix;
    }

    /**
     * An empty suffix leaves a trailing space, as in "1.5K ", so the trim removes it. Small counts
     * come back bare, so 42 gives "42" and 0 gives "0".
     */
    static String shortNumber(long count) {
        return shortCount(count, "").trim();
    }

    /**
     * Formats with one decimal using the US locale, so the separator is always a dot whatever the
     * server locale is. A trailing ".0" is dropped, so 2.0 becomes "2" while 2.5 stays "2.5".
     */
    private static String oneDecimal(double value) {
        String s = String.format(Locale.US, "%.1f", value);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    /**
     * Groups digits with US commas and uses the singular noun only when the count is exactly 1. So
     * 1 gives "1 view", 0 gives "0 views" and 1234567 gives "1,234,567 views".
     */
    static String fullCount(long count, String singular, String plural) {
        return String.format(Locale.US, "%,d", count) + " "
                + (count == 1 ? singular : plural);
    }

    static long parseCount(String text) {
        // Reduces the text with InnertubeEndpoint.numericCount and parses the result as a long.
        // Anything that does not parse counts as 0, and callers treat 0 as "no count" in several
        // places.
        try {
            return Long.parseLong(InnertubeEndpoint.numericCount(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String lengthText(String isoDuration) {
        // Seconds come from InnertubeEndpoint.durationSeconds; zero or negative means no length,
        // and the result is then an empty string that callers check before adding a duration
        // overlay.
        int seconds = InnertubeEndpoint.durationSeconds(isoDuration);
        if (seconds <= 0) {
            return "";
        }
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        // Hours appear only when non-zero, and minutes are zero-padded only after an hour. So 3725
        // seconds gives "1:02:05" and 125 seconds gives "2:05".
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    /**
     * Turns a published text into an English "N units ago" phrase measured against nowMillis.
     * Blank input gives "". Text that is neither a compact age like "3d ago" nor an ISO-style date
     * is returned trimmed and unchanged, so already-readable dates pass straight through.
     */
    static String relativeTime(String text, long nowMillis) {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        String trimmed = text.trim();
        // The compact form is a number, optional spaces, then one of s, m, h, d, w, mo or y,
        // followed by " ago"; matches() requires the whole trimmed text to fit.
        boolean relative = COMPACT_AGE.matcher(trimmed).matches();
        boolean atom = trimmed.matches("\\d{4}-\\d{2}-\\d{2}.*");
        if (!relative && !atom) {
            return trimmed;
        }
        // Both accepted forms go through InnertubeEndpoint.toAtomDate and are then parsed. A parse
        // failure or a zero result gives "" rather than a wrong age.
        long published = parseAtomDate(InnertubeEndpoint.toAtomDate(trimmed));
        if (published <= 0) {
            return "";
        }
        // Clamped at zero, so a time in the future counts as just published. The minute branch
        // then also forces at least 1, so it never says "0 minutes ago".
        long minutes = Math.max(0, (nowMillis - published) / 60000);
        if (minutes < 60) {
            return plural(Math.max(1, minutes), "minute") + " ago";
        }
        // Example: 90 minutes gives 90 / 60 = 1 hour, shown as "1 hour ago"; integer division
        // always rounds down.
        long hours = minutes / 60;
        if (hours < 24) {
            return plural(hours, "hour") + " ago";
        }
        long days = hours / 24;
        if (days < 7) {
            return plural(days, "day") + " ago";
        }
        // From 7 to 29 days the age is shown in whole weeks, so 29 days gives 29 / 7 = 4, which
        // becomes "4 weeks ago".
        if (days < 30) {
            return plural(days / 7, "week") + " ago";
        }
        // Months are counted as 30 days and years as 365. So 45 days gives "1 month ago", 364 days
        // gives "12 months ago" and 400 days gives "1 year ago".
        if (days < 365) {
            return plural(days / 30, "month") + " ago";
        }
        return plural(days / 365, "year") + " ago";
    }

    private static String plural(long value, String unit) {
        // Adds "s" except when the value is exactly 1, so 0 gives "0 hours" and 1 gives "1 hour".
        return value + " " + unit + (value == 1 ? "" : "s");
    }

    /** "Published on" line from an ISO date, else from the page's date
     * text. */
    static String publishedOn(String iso, String dateText) {
        // The ISO path is tried only for text starting with a yyyy-mm-dd date. If it cannot be
        // parsed, the method falls back to dateText instead of giving up.
        if (iso != null && iso.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            long millis = parseAtomDate(InnertubeEndpoint.toAtomDate(iso));
            if (millis > 0) {
                // A new formatter is made for each call. SimpleDateFormat keeps parsing and
                // formatting state in the instance, so one shared by concurrent callers could mix
                // their results.
                SimpleDateFormat formatter =
                        new SimpleDateFormat("MMM d, yyyy", Locale.US);
                // Formatting in UTC keeps the shown day the same as the parsed UTC instant,
                // whatever the server's default zone is.
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                return "Published on " + formatter.format(new Date(millis));
            }
        }
        if (dateText == null || dateText.isEmpty()) {
            return "";
        }
        // A page date already in "Mmm d, yyyy" form gets the same "Published on " prefix as the
        // ISO path. Any other non-empty text, such as a premiere note, is returned as it is.
        return dateText.matches("[A-Z][a-z]{2} \\d{1,2}, \\d{4}")
                ? "Published on " + dateText : dateText;
    }

    /**
     * Parses an exact UTC timestamp with milliseconds and a literal Z, returning epoch
     * milliseconds. Any exception, including a null or differently shaped string, yields 0, which
     * every caller treats as "unknown".
     */
    private static long parseAtomDate(String atom) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formatter.parse(atom).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    // -- Browse protobuf builders ----------------------------------------

    private static String hqThumbnail(String videoId) {
        // Builds the high-quality thumbnail address from the video id alone. Callers pair it with
        // a 480x360 size.
        return "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
    }

    private static String maxresThumbnail(String videoId) {
        return "https://i.ytimg.com/vi/" + videoId + "/maxresdefault.jpg";
    }

    /**
     * Null or empty avatar addresses are replaced by DEFAULT_AVATAR, so every thumbnail field gets
     * a non-empty address.
     */
    private static String avatarOrDefault(String url) {
        return url == null || url.isEmpty()
                ? DEFAULT_AVATAR
                : url;
    }

    /**
     * A single text run marked bold, used for the subscribe button labels.
     */
    private static VideoListProto.TextRuns browseRunsBold(String text) {
        return new VideoListProto.TextRuns().addRun(new VideoListProto.TextRuns.TextRun().setText(text)
                .setBold(1));
    }

    private static VideoListProto.TextRuns browseRuns(String text) {
        // A single plain text run. Every browse string field uses this one-run shape.
        return new VideoListProto.TextRuns().addRun(new VideoListProto.TextRuns.TextRun().setText(text));
    }

    private static VideoListProto.Thumbnails browseThumbnails(String url, int width,
                                                              int height) {
        // A thumbnail list with exactly one entry of the given size.
        return new VideoListProto.Thumbnails().addThumb(new VideoListProto.Thumbnails.Thumbnail()
                .setUrl(url).setWidth(width).setHeight(height));
    }

    private static VideoListProto.BrowseNavigation browseNavigation(String browseId,
                                                                    String params,
                                                                    String baseUrl) {
        // Builds a browse target. Params and canonical base URL are set only when non-empty, so
        // null and "" both leave the field absent from the message.
        VideoListProto.BrowseNavigation.BrowseData data = new VideoListProto.BrowseNavigation.BrowseData()
                .setBrowseId(browseId);
        if (params != null && !params.isEmpty()) {
            data.setParams(params);
        }
        if (baseUrl != null && !baseUrl.isEmpty()) {
            data.setCanonicalBaseUrl(baseUrl);
        }
        return new VideoListProto.BrowseNavigation().setData(data);
    }

    private static VideoListProto.AuthorData browseAuthor(String name, String channelId) {
        // Author block holding the display name; a channel link to /channel/<id> is attached only
        // when a channel id is known.
        VideoListProto.AuthorData.AuthorDataContent content = new VideoListProto.AuthorData.AuthorDataContent()
                .setAuthorDisplayName(name);
        if (channelId != null && !channelId.isEmpty()) {
            content.setNavigation(
                    browseNavigation(channelId, null, "/channel/" + channelId));
        }
        return new VideoListProto.AuthorData().setContent(content);
    }

    /** Renders an InnertubeEndpoint.Video into the compact renderer used
     * by browse lists. */
    static VideoListProto.CompactVideoRenderer browseVideo(InnertubeEndpoint.Video video,
                                                           String channelAvatar,
                                                           long now) {
        // Views are parsed once and used for both the full text and the abbreviated text, so the
        // two always agree.
        long views = parseCount(video.views);
        // The same author object fills both the short and the long author fields.
        VideoListProto.AuthorData author = browseAuthor(video.channel, video.channelId);
        // The avatar falls back to DEFAULT_AVATAR when channelAvatar is null or empty. Callers
        // with no avatar pass null on purpose.
        return new VideoListProto.CompactVideoRenderer()
                .setVideoId(video.id)
                .setThumblist(browseThumbnails(hqThumbnail(video.id), 480, 360))
                .setTitleData(browseRuns(video.title))
                .setPublishedTimeText(
                        browseRuns(relativeTime(video.published, now)))
                .setViewCountText(browseRuns(
                        fullCount(views, "view", "views")))
                .setLengthText(browseRuns(lengthText(video.duration)))
                .setShortViewCounts(browseRuns(shortCount(views, "views")))
                .setShortAuthorData(author)
                .setLongAuthorData(author)
                .setNavData(new VideoListProto.NavigationData().setNavProperties(
                        new VideoListProto.NavigationData.NavData().setVideoId(video.id)))
                .setAuthorAvatar(browseThumbnails(avatarOrDefault(channelAvatar), 88, 88));
    }

    static VideoListProto.PlaylistRenderer browsePlaylist(String id, String title,
                                                          String channelName,
                                                          String channelId, String count,
                                                          String firstVideoId,
                                                          String thumbnail) {
        // Thumbnail choice, in order: the first video's hq thumbnail, then the given thumbnail
        // made absolute by InnertubeEndpoint.absoluteUrl, then DEFAULT_AVATAR.
        String thumb = firstVideoId != null && !firstVideoId.isEmpty()
                ? hqThumbnail(firstVideoId)
                : thumbnail != null && !thumbnail.isEmpty()
                ? InnertubeEndpoint.absoluteUrl(thumbnail)
                : DEFAULT_AVATAR;
        VideoListProto.AuthorData author = browseAuthor(channelName, channelId);
        // The count text is used as given, so "25" becomes "25 videos"; the bare form is kept
        // separately as well.
        String videoCount = count + " videos";
        // Opening the playlist browses to "VL" plus the playlist id, which is the same id form the
        // playlist() header navigation is handed by its callers.
        return new VideoListProto.PlaylistRenderer().setId(id)
                .setPlaylistName(browseRuns(title))
                .setThumbnail(browseThumbnails(thumb, 480, 360))
                .setSeparatedThumbnail(browseThumbnails(thumb, 480, 360))
                .setShortOwner(author)
                .setLongOwner(author)
                .setVideoCount(browseRuns(videoCount))
                .setVideoCount2(browseRuns(videoCount))
                .setPlaylistBrowse(
                        browseNavigation("VL" + id, null, null))
                .setBareVideoCount(browseRuns(count))
                .setWebUrl("https://www.youtube.com/playlist?list=" + id);
    }

    private static VideoListProto.Root browseRoot() {
        // Common root for browse answers: one client context with two client parameters and a max
        // age of 300 seconds. Every browse builder starts from a fresh root.
        return new VideoListProto.Root().addContext(new VideoListProto.Root.ContextType()
                .addClient(new VideoListProto.Root.ContextType.ClientType().setService(6)
                        .addParam(new VideoListProto.Root.ContextType.ClientType.ClientParam()
                                .setName("client.name").setValue("ANDROID"))
                        .addParam(new VideoListProto.Root.ContextType.ClientType.ClientParam()
                                .setName("client.version").setValue("1.0")))
                .setMaxAgeSeconds(300));
    }

    private static VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs tab(
            String id, String title, boolean selected, int icon,
            VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData data) {
        // Same as the full form with no continuation token, so the tab's section list cannot be
        // paged.
        return tab(id, title, selected, icon, data, null);
    }

    private static VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs tab(
            String id, String title, boolean selected, int icon,
            VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData data,
            String continuation) {
        // Wraps the content in one section list, which gets the continuation when one is given.
        // The tab id, title and selection flag are set on the renderer.
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer renderer =
                new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer()
                        .addContentsEntry(new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry()
                                .addContentArray(sectionList(data, continuation)))
                        .setSelected(selected ? 1 : 0)
                        .setTabIdentifier(id)
                        .setTabTitle(title);
        // An icon of 0 or less means no icon entry at all, rather than an icon with type 0.
        if (icon > 0) {
            renderer.addIconData(new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.Icon()
                    .setIconType(icon));
        }
        return new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs()
                .addTabRender(renderer);
    }

    private static VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData sectionList(
            VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData data,
            String continuation) {
        // Wraps tab content in a section list. A load command carrying the next token is added
        // only for a non-empty continuation, so the client stops paging when the token is null or
        // "".
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData section =
                new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData()
                        .addC(data);
        if (continuation != null && !continuation.isEmpty()) {
            section.addLoadCommand(new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.LoadData()
                    .addNext(new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.LoadData.NextContinuationData()
                            .setToken(continuation)));
        }
        return section;
    }

    private static VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData videoSection(
            List<InnertubeEndpoint.Video> list, String avatar, long now) {
        // All videos go into one item section, unlike videoSections, which gives each video its
        // own section.
        VideoListProto.ItemSectionRenderer section = new VideoListProto.ItemSectionRenderer();
        for (InnertubeEndpoint.Video video : list) {
            section.addIcsContent(new VideoListProto.ItemSectionRenderer.IcsContents()
                    .addVideo(browseVideo(video, avatar, now)));
        }
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData content =
                tabContent();
        content.addSection(section);
        return content;
    }

    /** sectionListContinuation carrying further compact videos. */
    static byte[] browseVideosContinuation(
            List<InnertubeEndpoint.Video> videos, String avatar, long now,
            String continuation) {
        // A continuation page has no contents or header; it fills only the continuation field with
        // one section list. An empty continuation marks the last page.
        return new VideoListProto.Root().setContinuation(new VideoListProto.Root.ContinuationContents()
                .addSectionListContinuation(sectionList(
                        videoSection(videos, avatar, now), continuation)))
                .toByteArray();
    }

    /** sectionListContinuation carrying further community posts. */
    static byte[] communityContinuation(List<ChannelEndpoint.Post> posts,
                                        String continuation) {
        // Same shape as browseVideosContinuation, but each item is a community post built by
        // communityPost.
        VideoListProto.ItemSectionRenderer section = new VideoListProto.ItemSectionRenderer();
        for (ChannelEndpoint.Post post : posts) {
            section.addIcsContent(new VideoListProto.ItemSectionRenderer.IcsContents()
                    .addPost(communityPost(post)));
        }
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData content =
                tabContent();
        content.addSection(section);
        return new VideoListProto.Root().setContinuation(new VideoListProto.Root.ContinuationContents()
                .addSectionListContinuation(
                        sectionList(content, continuation))).toByteArray();
    }

    /** sectionListContinuation carrying further channel playlists. */
    static byte[] playlistsContinuation(
            List<ChannelEndpoint.PlaylistSummary> playlists,
            String channelName, String channelId, String continuation) {
        // Same shape again, with each playlist rendered by browsePlaylist under the given channel
        // name and id.
        VideoListProto.ItemSectionRenderer section = new VideoListProto.ItemSectionRenderer();
        for (ChannelEndpoint.PlaylistSummary playlist : playlists) {
            section.addIcsContent(new VideoListProto.ItemSectionRenderer.IcsContents()
                    .addPlaylist(browsePlaylist(playlist.id, playlist.title,
                            channelName, channelId, playlist.count,
                            playlist.firstVideoId, playlist.thumbnail)));
        }
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData content =
                tabContent();
        content.addSection(section);
        return new VideoListProto.Root().setContinuation(new VideoListProto.Root.ContinuationContents()
                .addSectionListContinuation(
                        sectionList(content, continuation))).toByteArray();
    }

    private static VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData tabContent() {
        // A fresh, empty tab content holder; callers add sections, shelves or a playlist to it.
        return new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData();
    }

    static VideoListProto.VideoWithContextRenderer browseFeedVideo(InnertubeEndpoint.Video video,
                                                                   String channelAvatar,
                                                                   long now) {
        // The byline joins the channel name, the short view count and the age with " • ", skipping
        // empty parts. So a full line reads like "Name • 1.2M views • 3 days ago", and a video
        // with 0 views leaves the count out.
        StringBuilder line = new StringBuilder();
        if (!video.channel.isEmpty()) {
            line.append(video.channel);
        }
        long views = parseCount(video.views);
        if (views > 0) {
            if (line.length() > 0) {
                line.append(" \u2022 ");
            }
            line.append(shortCount(views, "views"));
        }
        String age = relativeTime(video.published, now);
        if (!age.isEmpty()) {
            if (line.length() > 0) {
                line.append(" \u2022 ");
            }
            line.append(age);
        }
        // The feed thumbnail lists the maxres 1280x720 image first and the hq 480x360 image
        // second.
        VideoListProto.VideoWithContextRenderer renderer = new VideoListProto.VideoWithContextRenderer()
                .setVideoId(video.id)
                .setTitle(browseRuns(video.title))
                .setByline(browseRuns(line.toString()))
                .setThumbnail(new VideoListProto.Thumbnails()
                        .addThumb(new VideoListProto.Thumbnails.Thumbnail()
                                .setUrl(maxresThumbnail(video.id))
                                .setWidth(1280).setHeight(720))
                        .addThumb(new VideoListProto.Thumbnails.Thumbnail()
                                .setUrl(hqThumbnail(video.id))
                                .setWidth(480).setHeight(360)))
                .setNavData(new VideoListProto.NavigationData().setNavProperties(
                        new VideoListProto.NavigationData.NavData().setVideoId(video.id)));
        // Avatar order: the video's own channel avatar, then the avatar passed in, then
        // DEFAULT_AVATAR. A null passed avatar from a missing map entry ends in the default.
        VideoListProto.VideoWithContextRenderer.ChannelAvatar.Avatar avatar =
                new VideoListProto.VideoWithContextRenderer.ChannelAvatar.Avatar()
                        .setThumbnail(browseThumbnails(
                                avatarOrDefault(!video.channelAvatar.isEmpty()
                                        ? video.channelAvatar : channelAvatar),
                                88, 88));
        // The avatar links to the channel only when the video carries a channel id.
        if (!video.channelId.isEmpty()) {
            avatar.setNavigation(browseNavigation(video.channelId, null,
                    "/channel/" + video.channelId));
        }
        renderer.setAvatar(new VideoListProto.VideoWithContextRenderer.ChannelAvatar()
                .addImage(avatar));
        // Duration text and the time overlay are added only when the length is known. A
        // zero-length video gets no overlay.
        String length = lengthText(video.duration);
        if (!length.isEmpty()) {
            renderer.setDuration(browseRuns(length));
            renderer.addOverlay(new VideoListProto.VideoWithContextRenderer.Overlays()
                    .addTime(new VideoListProto.VideoWithContextRenderer.Overlays.TimeStatus()
                            .addText(browseRuns(length))));
        }
        return renderer;
    }

    private static VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData videoSections(
            List<InnertubeEndpoint.Video> list, long now) {
        // Legacy form: compact video renderers with no avatar map, so avatars fall back to the
        // default.
        return videoSections(list, now, false, NO_AVATARS);
    }

    private static VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData videoSections(
            List<InnertubeEndpoint.Video> list, long now, boolean modern,
            Map<String, String> avatars) {
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData content =
                tabContent();
        // Each video gets its own item section. In modern mode the avatar is looked up by channel
        // id in the map, and a missing id yields null.
        for (InnertubeEndpoint.Video video : list) {
            VideoListProto.ItemSectionRenderer.IcsContents contents =
                    new VideoListProto.ItemSectionRenderer.IcsContents();
            if (modern) {
                contents.addFeedVideo(browseFeedVideo(video,
                        avatars.get(video.channelId), now));
            } else {
                contents.addVideo(browseVideo(video, null, now));
            }
            content.addSection(new VideoListProto.ItemSectionRenderer()
                    .addIcsContent(contents));
        }
        return content;
    }

    /**
     * Adds the browse results to the root's contents, then the header if one is given. A null
     * header leaves the header field empty.
     */
    private static byte[] finishBrowse(VideoListProto.Root root,
                                       VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer browse,
                                       VideoListProto.Root.HeaderRender header) {
        root.addContents(new VideoListProto.Root.ResponseBody().addBrowseData(browse));
        if (header != null) {
            root.addHeader(header);
        }
        return root.toByteArray();
    }

    private static VideoListProto.Root.HeaderRender textHeader(String title) {
        // Header showing only a plain title.
        return new VideoListProto.Root.HeaderRender().addContent(new VideoListProto.Root.HeaderRender.HeaderContent()
                .addText(browseRuns(title)));
    }

    /**
     * Fallback address for any missing avatar, and also the last-resort thumbnail for playlists
     * with no image.
     */
    static final String DEFAULT_AVATAR =
            "https://yt3.ggpht.com/a/default-user=s88-c-k-c0x00ffffff-no-rj";

    /**
     * Empty, unmodifiable map passed when no avatars are known, so lookups return null instead of
     * failing.
     */
    private static final Map<String, String> NO_AVATARS =
            Collections.unmodifiableMap(new HashMap<>());

    /** Guide layout version from which related videos come as a shelf
     * with an autoplay toggle. */
    static final int AUTOPLAY_SWITCH_VERSION = 11;

    /** Guide layout version from which clients show the community tab. */
    static final int COMMUNITY_TAB_VERSION = 11;

    /** Guide layout version from which clients use the flat pivot bar. */
    static final int PIVOT_BAR_VERSION = 12;

    /** Guide layout version from which the slim metadata shows a
     * Download button. */
    private static final int DOWNLOAD_BUTTON_VERSION = 14;

    /**
     * FEwhat_to_watch.  Pivot-bar clients get a single Home tab of feed
     * videos; older ones get Home with Trending and Account tabs, and the
     * oldest Home with a Music tab.
     */
    static byte[] home(int guideVersion, List<InnertubeEndpoint.Video> home,
                       List<InnertubeEndpoint.Video> trending, long now,
                       Map<String, String> avatars) {
        // The literal 11 matches AUTOPLAY_SWITCH_VERSION and COMMUNITY_TAB_VERSION. Version 11
        // clients get icons and the Trending and Account tabs.
        boolean modernTabs = guideVersion >= 11;
        VideoListProto.Root root = browseRoot();
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer browse =
                new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer();
        // Version 12 and later gets one selected Home tab of feed-style videos with per-channel
        // avatars and no header. The method returns here, before any of the older layouts.
        if (guideVersion >= PIVOT_BAR_VERSION) {
            browse.addTab(tab("FEwhat_to_watch", "Home", true, 0,
                    videoSections(home, now, true, avatars)));
            return finishBrowse(root, browse, null);
        }
        // For versions below 12 the Home tab uses legacy compact videos. Its icon type is 65 only
        // for version 11, and 0 (no icon) below that.
        browse.addTab(tab("FEwhat_to_watch", "Home", true,
                modernTabs ? 65 : 0,
                videoSections(home, now)));
        // Version 11: Trending lists the trending videos, and Account holds a single link row with
        // the account icon. The header reads "YouTube".
        if (modernTabs) {
            browse.addTab(tab("FEtrending", "Trending", false,
                    ICON_TAB_TRENDING, videoSections(trending, now)));
            VideoListProto.ItemSectionRenderer section = new VideoListProto.ItemSectionRenderer();
            section.addIcsContent(new VideoListProto.ItemSectionRenderer.IcsContents()
                    .addAccountLink(new VideoListProto.AccountTabLink()
                            .setIconData(new VideoListProto.AccountTabLink.Icon()
                                    .setIconType(ICON_TAB_ACCOUNT))
                            .addText(browseRuns("Account"))));
            VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData accountContent =
                    tabContent();
            accountContent.addSection(section);
            browse.addTab(tab("FEaccount", "Account", false,
                    ICON_TAB_ACCOUNT, accountContent));
            return finishBrowse(root, browse, textHeader("YouTube"));
        }
        // Below version 11 the trending list appears under a Music tab, and the header reads "What
        // to watch".
        browse.addTab(tab("FEmusic", "Music", false, 0,
                videoSections(trending, now)));
        return finishBrowse(root, browse, textHeader("What to watch"));
    }

    /** One link row with an icon, opening a browse id when one is given. */
    private static VideoListProto.AccountTabLink browseLink(String text, int icon,
                                                            String browseId) {
        // A link row with an icon and a text; with a null browseId it is plain text that opens
        // nothing.
        VideoListProto.AccountTabLink link = new VideoListProto.AccountTabLink()
                .setIconData(new VideoListProto.AccountTabLink.Icon().setIconType(icon))
                .addText(browseRuns(text));
        if (browseId != null) {
            link.setNavigation(browseNavigation(browseId, null, null));
        }
        return link;
    }

    /**
     * Puts every link into one item section of a single selected tab. The header repeats the tab
     * title.
     */
    private static byte[] linkPage(String tabId, String title,
                                   List<VideoListProto.AccountTabLink> links) {
        VideoListProto.ItemSectionRenderer section = new VideoListProto.ItemSectionRenderer();
        for (VideoListProto.AccountTabLink link : links) {
            section.addIcsContent(new VideoListProto.ItemSectionRenderer.IcsContents()
                    .addAccountLink(link));
        }
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData content =
                tabContent();
        content.addSection(section);
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer browse =
                new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer()
                        .addTab(tab(tabId, title, true, 0, content));
        return finishBrowse(browseRoot(), browse, textHeader(title));
    }

    /** FElibrary.  There is no account, so it becomes a link page. */
    static byte[] library() {
        // Two link rows, pointing to FEtrending and FEmusic.
        List<VideoListProto.AccountTabLink> links = new ArrayList<>();
        links.add(browseLink("Popular on YouTube", ICON_TAB_TRENDING,
                "FEtrending"));
        links.add(browseLink("Music", ICON_MIX, "FEmusic"));
        return linkPage("FElibrary", "Library", links);
    }

    /** FEsubscriptions.  There is no account, so it becomes a link page. */
    static byte[] subscriptions() {
        List<VideoListProto.AccountTabLink> links = new ArrayList<>();
        // The first row is an unlinked notice, followed by the same two links that library()
        // offers.
        links.add(browseLink(
                "Subscriptions need an account, which the proxy cannot sign in to",
                ICON_PIVOT_SUBSCRIPTIONS, null));
        links.add(browseLink("Popular on YouTube", ICON_TAB_TRENDING,
                "FEtrending"));
        links.add(browseLink("Music", ICON_MIX, "FEmusic"));
        return linkPage("FEsubscriptions", "Subscriptions", links);
    }

    /** FEaccount.  There is no account, so it becomes a link page. */
    static byte[] account() {
        List<VideoListProto.AccountTabLink> links = new ArrayList<>();
        // Same layout as subscriptions(): an unlinked notice, then the two links.
        links.add(browseLink("Signing in is not available",
                ICON_TAB_ACCOUNT, null));
        links.add(browseLink("Popular on YouTube", ICON_TAB_TRENDING,
                "FEtrending"));
        links.add(browseLink("Music", ICON_MIX, "FEmusic"));
        return linkPage("FEaccount", "Account", links);
    }

    static byte[] videoList(String tabId, String header,
                            List<InnertubeEndpoint.Video> list, long now) {
        // Legacy shorthand: compact renderers and no avatar map.
        return videoList(tabId, header, list, now, false, NO_AVATARS);
    }

    /** A single-section one-tab video list, headed by the section name. */
    static byte[] videoList(String tabId, String header,
                            List<InnertubeEndpoint.Video> list, long now,
                            boolean modern, Map<String, String> avatars) {
        // One selected tab whose title and header are both the given header text. Each video sits
        // in its own section, as built by videoSections.
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer browse =
                new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer()
                        .addTab(tab(tabId, header, true, 0,
                                videoSections(list, now, modern, avatars)));
        return finishBrowse(browseRoot(), browse, textHeader(header));
    }

    /** A channel page: C4 header, Home and Videos tabs, a Community tab
     * when this guide version shows one, and a Playlists tab.  Tabs that
     * paginate carry their continuation tokens. */
    static byte[] channel(ChannelEndpoint.ChannelInfo channel,
                          List<InnertubeEndpoint.Video> videos,
                          List<ChannelEndpoint.PlaylistSummary> playlists,
                          long now, String videosContinuation,
                          List<ChannelEndpoint.Post> posts,
                          int guideVersion,
                          String communityContinuation,
                          String playlistsContinuation) {
        // The channel id is used for the subscribe button, the header and each playlist's owner
        // link. A channel with an empty name shows its id instead.
        String channelId = channel.id;
        String name = channel.name.isEmpty() ? channelId : channel.name;

        VideoListProto.Root root = browseRoot();

        String target = channelId;
        // Subscribe button with fixed labels and two actions carrying the channel id with params
        // "b" and "c"; the identifier is "c4-subscribe".
        VideoListProto.SubscribeButtonData.SubContents button =
                new VideoListProto.SubscribeButtonData.SubContents()
                        .setChannelId(target)
                        .setInt3(0).setInt4(1).setInt6(0).setInt8(0)
                        .addSubscribeButton(browseRunsBold("SUBSCRIBE"))
                        .addSubscribedLabel(browseRunsBold("SUBSCRIBED"))
                        .addSubscribeLabel(browseRunsBold("SUBSCRIBE"))
                        .addUnsubscribeLabel(browseRunsBold("UNSUBSCRIBE"))
                        .addAction(new VideoListProto.SubscribeButtonData.SubContents.SubAction()
                                .addSubscr1(new VideoListProto.SubscribeButtonData.SubContents.SubAction.Sub1()
                                        .setId(target).setParams("b")))
                        .addAction(new VideoListProto.SubscribeButtonData.SubContents.SubAction()
                                .addSubscr2(new VideoListProto.SubscribeButtonData.SubContents.SubAction.Sub2()
                                        .setId(target).setParams("c")))
                        .setIdentifier("c4-subscribe");

        // C4 header with the channel avatar at 160x160, the abbreviated subscriber text and the
        // subscribe button.
        VideoListProto.Root.HeaderRender.C4Header c4 = new VideoListProto.Root.HeaderRender.C4Header()
                .setChannelId(target)
                .setChannelName(name)
                .addAvatars(browseThumbnails(avatarOrDefault(channel.avatar), 160, 160))
                .addSubscribeCount(browseRuns(subscriberText(channel.subscribers)))
                .addSubscribeButton(new VideoListProto.SubscribeButtonData().addContent(button));
        // The banner is added only when present, at 1060x175.
        if (!channel.banner.isEmpty()) {
            c4.addMobileBanners(browseThumbnails(channel.banner, 1060, 175));
        }
        VideoListProto.Root.HeaderRender header = new VideoListProto.Root.HeaderRender().addChannelHeader(c4);

        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer browse =
                new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer();

        // Home tab: a shelf with up to ten of the latest uploads.
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData homeContent = tabContent();
        // The Home tab is always added and selected, but it holds a shelf only when videos exist;
        // otherwise the tab is empty.
        if (!videos.isEmpty()) {
            VideoListProto.ShelfRenderer.Contents.ShelfContents shelfList =
                    new VideoListProto.ShelfRenderer.Contents.ShelfContents();
            // At most the first ten videos go on the shelf; the full list goes to the Videos tab.
            for (int i = 0; i < videos.size() && i < 10; i++) {
                shelfList.addContent(
                        new VideoListProto.ShelfRenderer.Contents.ShelfContents.ShelfContentsContents()
                                .addVideo(browseVideo(videos.get(i), channel.avatar, now)));
            }
            homeContent.addShelf(new VideoListProto.ShelfRenderer()
                    .setHeader(new VideoListProto.ShelfRenderer.ShelfHeader()
                            .addContent(new VideoListProto.ShelfRenderer.ShelfHeader.Contents()
                                    .setShelfName("Latest uploads")))
                    .setContent(new VideoListProto.ShelfRenderer.Contents()
                            .setShelfContent(shelfList)));
        }
        browse.addTab(tab("Home", "Home", true, 0, homeContent));

        // The Videos tab appears only when there are videos. It carries videosContinuation so the
        // client can page through more uploads.
        if (!videos.isEmpty()) {
            VideoListProto.ItemSectionRenderer videoSection = new VideoListProto.ItemSectionRenderer();
            for (InnertubeEndpoint.Video video : videos) {
                videoSection.addIcsContent(new VideoListProto.ItemSectionRenderer.IcsContents()
                        .addVideo(browseVideo(video, channel.avatar, now)));
            }
            VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData videoContent = tabContent();
            videoContent.addSection(videoSection);
            browse.addTab(tab("Videos", "Videos", false, 0, videoContent,
                    videosContinuation));
        }

        // The Community tab needs both a guide version that shows it and at least one post. Its
        // token pages through communityContinuation responses.
        if (guideVersion >= COMMUNITY_TAB_VERSION && !posts.isEmpty()) {
            VideoListProto.ItemSectionRenderer communitySection = new VideoListProto.ItemSectionRenderer();
            for (ChannelEndpoint.Post post : posts) {
                communitySection.addIcsContent(new VideoListProto.ItemSectionRenderer.IcsContents()
                        .addPost(communityPost(post)));
            }
            VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData communityContent = tabContent();
            communityContent.addSection(communitySection);
            browse.addTab(tab("Community", "Community", false, 0,
                    communityContent, communityContinuation));
        }

        // The Playlists tab lists every playlist under this channel's name and id, and pages with
        // playlistsContinuation. The tab order is always Home, Videos, Community, Playlists, each
        // after the first being optional.
        if (!playlists.isEmpty()) {
            VideoListProto.ItemSectionRenderer playlistSection = new VideoListProto.ItemSectionRenderer();
            for (ChannelEndpoint.PlaylistSummary playlist : playlists) {
                playlistSection.addIcsContent(new VideoListProto.ItemSectionRenderer.IcsContents()
                        .addPlaylist(browsePlaylist(playlist.id, playlist.title,
                                name, channelId, playlist.count,
                                playlist.firstVideoId, playlist.thumbnail)));
            }
            VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData playlistContent = tabContent();
            playlistContent.addSection(playlistSection);
            browse.addTab(tab("Playlists", "Playlists", false, 0,
                    playlistContent, playlistsContinuation));
        }

        return finishBrowse(root, browse, header);
    }

    private static VideoListProto.CommunityPostThreadRenderer communityPost(
            ChannelEndpoint.Post post) {
        // The post's author, avatar (defaulting when empty) and text are always set. The author
        // link is added only when an author id exists.
        VideoListProto.CommunityPostRenderer renderer = new VideoListProto.CommunityPostRenderer()
                .setPostId(post.id)
                .setAuthor(browseRuns(post.author))
                .setAuthorThumbnail(browseThumbnails(
                        avatarOrDefault(post.avatar), 88, 88))
                .setContent(browseRuns(post.text));
        if (!post.authorId.isEmpty()) {
            renderer.setAuthorEndpoint(
                    browseNavigation(post.authorId, null, null));
        }
        // The time line joins the published text and the like count with " · ", for example "2
        // days ago · 15 likes". It is left unset when both are empty.
        StringBuilder time = new StringBuilder();
        if (!post.published.isEmpty()) {
            time.append(post.published);
        }
        if (!post.likes.isEmpty()) {
            if (time.length() > 0) {
                time.append(" \u00b7 ");
            }
            time.append(post.likes).append(" likes");
        }
        if (time.length() > 0) {
            renderer.setPublishedTime(browseRuns(time.toString()));
        }
        // An attached image is shown as a single 480x480 thumbnail.
        if (!post.image.isEmpty()) {
            renderer.setBackstageAttachment(
                    new VideoListProto.CommunityPostRenderer.Attachment()
                            .addBackstageImage(new VideoListProto.CommunityPostRenderer.Attachment.Image()
                                    .setPicture(browseThumbnails(post.image, 480, 480))));
        }
        return new VideoListProto.CommunityPostThreadRenderer()
                .setPost(new VideoListProto.CommunityPostThreadRenderer.PostWrapper()
                        .setPost(renderer));
    }

    /** "1.2M subscribers" from a subscriber count text. */
    static String subscriberText(String subscribers) {
        // Blank or null text gives "" so callers can skip the field. Otherwise the text is parsed
        // and abbreviated, so a count of 1,234,567 becomes "1.2M subscribers", and text that does
        // not parse becomes "0 subscribers".
        if (subscribers == null || subscribers.trim().isEmpty()) {
            return "";
        }
        long count = parseCount(subscribers);
        return shortCount(count, "subscribers");
    }

    /** A playlist page: the playlist header and one tab listing its
     * videos. */
    static byte[] playlist(String id, PlaylistEndpoint.Playlist playlist) {
        VideoListProto.Root root = browseRoot();

        // The shown count is the larger of the stated total and the loaded video count, so a
        // partly loaded playlist still shows its full size.
        String videoCount = Math.max(
                playlist.total, playlist.videos.size()) + " videos";
        VideoListProto.Root.HeaderRender.VlHeader vlHeader = new VideoListProto.Root.HeaderRender.VlHeader()
                .setId(id)
                .addName(browseRuns(playlist.title))
                .addVideoCount(browseRuns(videoCount));
        if (!playlist.description.isEmpty()) {
            vlHeader.addDescription(browseRuns(playlist.description));
        }
        // The owner is the playlist author, linked when an author id exists; the header also
        // navigates to the given id and repeats the count text inline.
        vlHeader.addOwner(browseAuthor(playlist.author, playlist.authorId))
                .addUnk11(new VideoListProto.Root.HeaderRender.VlHeader.Pb11().setInt1(1))
                .setPublic(1)
                .addNavigationData(browseNavigation(id, null, null))
                .addInlineProperty(browseRuns(videoCount));
        VideoListProto.Root.HeaderRender header = new VideoListProto.Root.HeaderRender().addPlaylistHeader(vlHeader);

        VideoListProto.PlaylistData playlistData = new VideoListProto.PlaylistData().setId(id);
        // The visible index is 1-based while the endpoint index is 0-based, so the third video
        // shows "3" and starts playback at index 2 with the playlist id attached.
        for (int index = 0; index < playlist.videos.size(); index++) {
            InnertubeEndpoint.Video video = playlist.videos.get(index);
            VideoListProto.PlaylistData.PlaylistVideo.Contents videoContents =
                    new VideoListProto.PlaylistData.PlaylistVideo.Contents()
                            .setId(video.id)
                            .addTitle(browseRuns(video.title))
                            .addIndex(browseRuns(Integer.toString(
                                    index + 1)))
                            .setThumbnail(browseThumbnails(hqThumbnail(video.id), 480, 360))
                            .setOwner(browseAuthor(video.channel, video.channelId))
                            .addLength(browseRuns(lengthText(video.duration)))
                            .addEndpoint(new VideoListProto.PlaylistData.PlaylistVideo.Contents.EndpointData()
                                    .addContent(new VideoListProto.PlaylistData.PlaylistVideo.Contents.EndpointData.EndpointDataContents()
                                            .setId(video.id).setPlaylistId(id)
                                            .setIndex(index)));
            playlistData.addVideo(new VideoListProto.PlaylistData.PlaylistVideo()
                    .addContent(videoContents));
        }

        // The playlist content goes into one selected tab titled with the playlist title, next to
        // the playlist header.
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer.Tabs.TabRenderer.ContentEntry.ContentData.ContentActualData content = tabContent();
        content.addPlaylist(playlistData);
        VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer browse =
                new VideoListProto.Root.ResponseBody.SingleColumnBrowseResultsRenderer()
                        .addTab(tab("Playlist", playlist.title, true, 0, content));

        return finishBrowse(root, browse, header);
    }

    // -- Search protobuf builders ----------------------------------------

    private static AndroidSearchProto.TextRuns searchRuns(String text) {
        // Search builders mirror the browse helpers, but they use the separate AndroidSearchProto
        // message types.
        return new AndroidSearchProto.TextRuns().addRun(new AndroidSearchProto.TextRuns.TextRun().setText(text));
    }

    private static AndroidSearchProto.Thumbnails searchThumbnails(String url, int width,
                                                                  int height) {
        return new AndroidSearchProto.Thumbnails().addThumb(new AndroidSearchProto.Thumbnails.Thumbnail()
                .setUrl(url).setWidth(width).setHeight(height));
    }

    private static AndroidSearchProto.AuthorData searchAuthor(String name, String channelId) {
        // Author block; a channel link is attached only when a channel id is known.
        AndroidSearchProto.AuthorData.AuthorDataContent content = new AndroidSearchProto.AuthorData.AuthorDataContent()
                .setAuthorDisplayName(name);
        if (channelId != null && !channelId.isEmpty()) {
            content.setNavigation(new AndroidSearchProto.BrowseNavigation()
                    .addData(new AndroidSearchProto.BrowseNavigation.BrowseData()
                            .setBrowseId(channelId)
                            .setCanonicalBaseUrl("/channel/" + channelId)));
        }
        return new AndroidSearchProto.AuthorData().setContent(content);
    }

    static AndroidSearchProto.CompactVideoRenderer searchVideo(InnertubeEndpoint.Video video,
                                                               long now) {
        // Same fields as browseVideo, but the avatar is always DEFAULT_AVATAR because no channel
        // avatar is passed in.
        long views = parseCount(video.views);
        AndroidSearchProto.AuthorData author = searchAuthor(video.channel, video.channelId);
        return new AndroidSearchProto.CompactVideoRenderer()
                .setVideoId(video.id)
                .setThumblist(searchThumbnails(hqThumbnail(video.id), 480, 360))
                .setTitleData(searchRuns(video.title))
                .setPublishedTimeText(searchRuns(relativeTime(video.published, now)))
                .setViewCountText(searchRuns(fullCount(views, "view", "views")))
                .setLengthText(searchRuns(lengthText(video.duration)))
                .setShortViewCounts(searchRuns(shortCount(views, "views")))
                .setShortAuthorData(author)
                .setLongAuthorData(author)
                .setNavData(new AndroidSearchProto.NavigationData().setNavProperties(
                        new AndroidSearchProto.NavigationData.NavData().setVideoId(video.id)))
                .setAuthorAvatar(searchThumbnails(avatarOrDefault(null), 88, 88));
    }

    private static AndroidSearchProto.ChannelRenderer searchChannel(
            InnertubeEndpoint.SearchChannel channel) {
        // The avatar is given at 88x88 and at 176x176, both defaulting when empty. The whole entry
        // browses to the channel id.
        AndroidSearchProto.ChannelRenderer renderer = new AndroidSearchProto.ChannelRenderer()
                .setId(channel.id)
                .setName(searchRuns(channel.name))
                .setAvatar(searchThumbnails(avatarOrDefault(channel.avatar), 88, 88))
                .setAvatar2(searchThumbnails(avatarOrDefault(channel.avatar), 176, 176))
                .setNavigation(new AndroidSearchProto.BrowseNavigation()
                        .addData(new AndroidSearchProto.BrowseNavigation.BrowseData()
                                .setBrowseId(channel.id)
                                .setCanonicalBaseUrl("/channel/" + channel.id)));
        // The subscriber count and handle are set only when non-empty, so those fields stay absent
        // instead of blank.
        String subs = subscriberText(channel.subscribers);
        if (!subs.isEmpty()) {
            renderer.setSubCount(searchRuns(subs));
        }
        if (!channel.handle.isEmpty()) {
            renderer.setHandle(searchRuns(channel.handle));
        }
        return renderer;
    }

    private static AndroidSearchProto.PlaylistRenderer searchPlaylist(
            InnertubeEndpoint.SearchPlaylist playlist) {
        // Thumbnail order: the first video's hq thumbnail, then the given thumbnail as it is, then
        // DEFAULT_AVATAR.
        String thumb = !playlist.firstVideoId.isEmpty()
                ? hqThumbnail(playlist.firstVideoId)
                : !playlist.thumbnail.isEmpty()
                ? playlist.thumbnail
                : DEFAULT_AVATAR;
        AndroidSearchProto.AuthorData author = searchAuthor(playlist.author, playlist.authorId);
        AndroidSearchProto.PlaylistRenderer renderer = new AndroidSearchProto.PlaylistRenderer()
                .setId(playlist.id)
                .setPlaylistName(searchRuns(playlist.title))
                .setThumbnail(searchThumbnails(thumb, 480, 360))
                .setSeparatedThumbnail(searchThumbnails(thumb, 480, 360))
                .setShortOwner(author)
                .setLongOwner(author)
                .setPlaylistBrowse(new AndroidSearchProto.BrowseNavigation()
                        .addData(new AndroidSearchProto.BrowseNavigation.BrowseData()
                                .setBrowseId("VL" + playlist.id)))
                .setWebUrl("https://www.youtube.com/playlist?list=" + playlist.id);
        // With an empty count, all three count fields are left out instead of showing " videos".
        if (!playlist.count.isEmpty()) {
            String videoCount = playlist.count + " videos";
            renderer.setVideoCount(searchRuns(videoCount))
                    .setVideoCount2(searchRuns(videoCount))
                    .setBareVideoCount(searchRuns(playlist.count));
        }
        return renderer;
    }

    private static AndroidSearchProto.Continuations searchContinuations(String continuation) {
        // A continuation block holding the next-page token.
        return new AndroidSearchProto.Continuations().addNext(
                new AndroidSearchProto.Continuations.NextContinuationData().setToken(continuation));
    }

    private static AndroidSearchProto.Root.Contents.SearchResults.SearchResultsContents.ItemSectionRender.ItemSectionRenderContents searchItem() {
        // An empty holder for a single search result item.
        return new AndroidSearchProto.Root.Contents.SearchResults.SearchResultsContents.ItemSectionRender.ItemSectionRenderContents();
    }

    static byte[] search(List<InnertubeEndpoint.Video> videos,
                         List<InnertubeEndpoint.SearchChannel> channels,
                         List<InnertubeEndpoint.SearchPlaylist> playlists,
                         long now, String continuation) {
        // The full search answer places the results in the normal contents container.
        AndroidSearchProto.Root.Contents.SearchResults results =
                searchResults(videos, channels, playlists, now, continuation);
        return new AndroidSearchProto.Root()
                .addContent(new AndroidSearchProto.Root.Contents()
                        .addResultsContainer(results))
                .toByteArray();
    }

    /** A continuation page carries videos only, so it is built apart from
     * the full tree. */
    static byte[] searchContinuation(List<InnertubeEndpoint.Video> videos,
                                     long now, String continuation) {
        // A continuation page reuses searchResults with empty channel and playlist lists. It
        // places the results in the continuation field instead of contents.
        AndroidSearchProto.Root.Contents.SearchResults results = searchResults(videos,
                new ArrayList<>(), new ArrayList<>(), now, continuation);
        return new AndroidSearchProto.Root().setContinuation(new AndroidSearchProto.Root.ContinuationContents()
                .addSectionListContinuation(results)).toByteArray();
    }

    private static AndroidSearchProto.Root.Contents.SearchResults searchResults(
            List<InnertubeEndpoint.Video> videos,
            List<InnertubeEndpoint.SearchChannel> channels,
            List<InnertubeEndpoint.SearchPlaylist> playlists,
            long now, String continuation) {
        AndroidSearchProto.Root.Contents.SearchResults.SearchResultsContents.ItemSectionRender section =
                new AndroidSearchProto.Root.Contents.SearchResults.SearchResultsContents.ItemSectionRender();
        // All results share one item section: channels first, then playlists, then videos, each
        // group in list order.
        for (InnertubeEndpoint.SearchChannel channel : channels) {
            section.addContent(searchItem().addChannel(searchChannel(channel)));
        }
        for (InnertubeEndpoint.SearchPlaylist playlist : playlists) {
            section.addContent(searchItem().addPlaylist(searchPlaylist(playlist)));
        }
        for (InnertubeEndpoint.Video video : videos) {
            section.addContent(searchItem().addVideo(searchVideo(video, now)));
        }
        AndroidSearchProto.Root.Contents.SearchResults results = new AndroidSearchProto.Root.Contents.SearchResults()
                .addContent(new AndroidSearchProto.Root.Contents.SearchResults.SearchResultsContents()
                        .addSection(section));
        // The continuation is attached only for a non-empty token, so the client stops requesting
        // more after the last page.
        if (continuation != null && !continuation.isEmpty()) {
            results.addContinuation(searchContinuations(continuation));
        }
        return results;
    }

    // -- Next protobuf builders ------------------------------------------

    private static AndroidFullNextProto.TextRuns nextRunsBold(String text) {
        // Bold single run for the watch page subscribe labels.
        return new AndroidFullNextProto.TextRuns().addRun(new AndroidFullNextProto.TextRuns.TextRun().setText(text).setBold(1));
    }

    private static AndroidFullNextProto.TextRuns nextRuns(String text) {
        return new AndroidFullNextProto.TextRuns().addRun(new AndroidFullNextProto.TextRuns.TextRun().setText(text));
    }

    private static AndroidFullNextProto.Thumbnails nextThumbnails(String url, int width,
                                                                  int height) {
        return new AndroidFullNextProto.Thumbnails().addThumb(new AndroidFullNextProto.Thumbnails.Thumbnail()
                .setUrl(url).setWidth(width).setHeight(height));
    }

    private static AndroidFullNextProto.BrowseNavigation nextChannelNavigation(String channelId) {
        // Channel browse target whose canonical base URL is /channel/<id>.
        return new AndroidFullNextProto.BrowseNavigation()
                .addData(new AndroidFullNextProto.BrowseNavigation.BrowseData()
                        .setBrowseId(channelId)
                        .setCanonicalBaseUrl("/channel/" + channelId));
    }

    static AndroidFullNextProto.CompactVideoRenderer nextVideo(InnertubeEndpoint.Video video,
                                                               long now) {
        // Related-video renderer built like browseVideo, but the avatar is always the default and
        // the channel link is added only when a channel id exists.
        long views = parseCount(video.views);
        AndroidFullNextProto.AuthorData.AuthorDataContent content = new AndroidFullNextProto.AuthorData.AuthorDataContent()
                .setAuthorDisplayName(video.channel);
        if (!video.channelId.isEmpty()) {
            content.setNavigation(nextChannelNavigation(video.channelId));
        }
        AndroidFullNextProto.AuthorData author = new AndroidFullNextProto.AuthorData().setContent(content);
        return new AndroidFullNextProto.CompactVideoRenderer()
                .setVideoId(video.id)
                .setThumblist(nextThumbnails(hqThumbnail(video.id), 480, 360))
                .setTitleData(nextRuns(video.title))
                .setPublishedTimeText(nextRuns(relativeTime(video.published, now)))
                .setViewCountText(nextRuns(fullCount(views, "view", "views")))
                .setLengthText(nextRuns(lengthText(video.duration)))
                .setShortViewCounts(nextRuns(shortCount(views, "views")))
                .setShortAuthorData(author)
                .setLongAuthorData(author)
                .setNavData(new AndroidFullNextProto.NavigationData().setNavProperties(
                        new AndroidFullNextProto.NavigationData.NavData().setVideoId(video.id)))
                .setAuthorAvatar(nextThumbnails(avatarOrDefault(null), 88, 88));
    }

    private static AndroidFullNextProto.WatchNavigation watchNavigation(String videoId,
                                                                        String playlistId,
                                                                        int index) {
        // A watch target for a video. The playlist id and index are added together, and only when
        // the playlist id is non-empty, so "" or null gives a plain video target.
        AndroidFullNextProto.WatchNavigation.WatchData data = new AndroidFullNextProto.WatchNavigation.WatchData()
                .setVideoId(videoId);
        if (playlistId != null && !playlistId.isEmpty()) {
            data.setPlaylistId(playlistId).setIndex(index);
        }
        return new AndroidFullNextProto.WatchNavigation().setWatchProperties(data);
    }

    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.PlaylistPanel playlistPanel(
            Queue queue, long now) {
        // The panel's video total is the larger of the stated total and the loaded list. Its
        // current index comes straight from the queue.
        AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.PlaylistPanel.PlaylistPanelRenderer panel =
                new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.PlaylistPanel.PlaylistPanelRenderer()
                        .setTitle(queue.title)
                        .setTitleText(nextRuns(queue.title))
                        .setPlaylistId(queue.playlistId)
                        .setCurrentIndex(queue.index)
                        .setTotalVideos(Math.max(queue.total,
                                queue.videos.size()));
        // The byline uses the same total, for example "12 videos · Author" or "1 video". The
        // author part is dropped when empty.
        int shown = Math.max(queue.total, queue.videos.size());
        String byline = shown + (shown == 1 ? " video" : " videos")
                + (queue.author.isEmpty() ? "" : " \u00b7 " + queue.author);
        panel.setShortByline(nextRuns(byline))
                .setLongByline(nextRuns(byline));
        // Each item's watch target carries the queue's playlist id and the item's 0-based
        // position.
        for (int index = 0; index < queue.videos.size(); index++) {
            InnertubeEndpoint.Video video = queue.videos.get(index);
            AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.PlaylistPanel.PlaylistPanelRenderer
                    .Items.PlaylistPanelVideoRenderer item =
                    new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.PlaylistPanel.PlaylistPanelRenderer
                            .Items.PlaylistPanelVideoRenderer()
                            .setVideoId(video.id)
                            .setTitle(nextRuns(video.title))
                            .setThumbnail(nextThumbnails(hqThumbnail(video.id), 480, 360))
                            .setByline(nextRuns(video.channel))
                            .setLength(nextRuns(lengthText(video.duration)))
                            .setNavData(watchNavigation(video.id,
                                    queue.playlistId, index));
            // Only the item at the current index is marked selected. If the index is out of range,
            // nothing is marked.
            if (index == queue.index) {
                item.setSelected(1);
            }
            panel.addItem(new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.PlaylistPanel.PlaylistPanelRenderer.Items()
                    .addVideo(item));
        }
        return new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.PlaylistPanel().addPanel(panel);
    }

    /** Without a queue, autoplay goes to the given related video. */
    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay autoplaySet(
            String videoId) {
        // An empty playlist id gives a plain video target, so autoplay leaves the playlist
        // context.
        AndroidFullNextProto.WatchNavigation next = watchNavigation(videoId, "", 0);
        return autoplay(newSet().setAutoplayVideo(next)
                .setAutonavVideo(autonav(next)));
    }

    /** Queue mode names the neighbours for the previous/next buttons and
     * autoplay. */
    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay queueSet(
            Queue queue) {
        // At the end of the queue, next() is -1 and no autoplay, next-button or autonav target is
        // set. Example: with five videos and index 2, next and autoplay go to index 3 and previous
        // goes to index 1.
        AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay.AutoplayRenderer.AutoplaySet set =
                newSet();
        if (queue.next() >= 0) {
            AndroidFullNextProto.WatchNavigation next = watchNavigation(
                    queue.videos.get(queue.next()).id,
                    queue.playlistId, queue.next());
            set.setAutoplayVideo(next).setNextButtonVideo(next)
                    .setAutonavVideo(autonav(next));
        }
        // At the first item there is no previous button target.
        if (queue.index > 0) {
            set.setPreviousButtonVideo(watchNavigation(
                    queue.videos.get(queue.index - 1).id,
                    queue.playlistId, queue.index - 1));
        }
        return autoplay(set);
    }

    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay.AutoplayRenderer.AutoplaySet newSet() {
        // Every autoplay set starts with mode 1.
        return new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay
                .AutoplayRenderer.AutoplaySet().setMode(1);
    }

    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay.AutoplayRenderer.AutoplaySet.Autonav autonav(
            AndroidFullNextProto.WatchNavigation next) {
        // Wraps the same watch target as the single autonav video.
        return new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay
                .AutoplayRenderer.AutoplaySet.Autonav()
                .addVideo(new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay
                        .AutoplayRenderer.AutoplaySet.Autonav.AutonavVideo()
                        .setNavData(next));
    }

    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay autoplay(
            AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay.AutoplayRenderer.AutoplaySet set) {
        // Wraps the set in an autoplay renderer with an eight-second countdown.
        return new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay()
                .addAutoplay(new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.Autoplay.AutoplayRenderer()
                        .addSet(set).setCountDownSecs(8));
    }

    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents.Results.ResultsContents.ItemSectionRenderer.Header commentsHeader() {
        // Section header titled "Comments".
        return new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                .SingleColumnWatchNextResultsContents.Results.ResultsContents
                .ItemSectionRenderer.Header().addSectionHeader(
                        new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                                .SingleColumnWatchNextResultsContents.Results
                                .ResultsContents.ItemSectionRenderer.Header
                                .ItemSectionHeaderRenderer()
                                .setTitle(nextRuns("Comments")));
    }

    private static AndroidFullNextProto.ShelfRenderer relatedShelf(
            List<InnertubeEndpoint.Video> videos, long now) {
        // Related videos in one shelf titled "Up next" with an Autoplay toggle. The toggled and
        // untoggled texts are identical.
        AndroidFullNextProto.ShelfRenderer.Contents.ShelfContents items =
                new AndroidFullNextProto.ShelfRenderer.Contents.ShelfContents();
        for (InnertubeEndpoint.Video video : videos) {
            items.addItem(new AndroidFullNextProto.ShelfRenderer.Contents.ShelfContents.Items()
                    .addVideo(nextVideo(video, now)));
        }
        return new AndroidFullNextProto.ShelfRenderer()
                .setTitle(nextRuns("Up next"))
                .setContent(new AndroidFullNextProto.ShelfRenderer.Contents().setShelfContent(items))
                .setAutoplayToggle(new AndroidFullNextProto.ShelfRenderer.Toggle()
                        .addButton(new AndroidFullNextProto.ToggleButtonRenderer()
                                .setDefaultText(nextRuns("Autoplay"))
                                .setToggledText(nextRuns("Autoplay"))));
    }

    static byte[] next(InnertubeEndpoint.WatchPage page, long now,
                        int guideVersion, String nextContinuation,
                        String commentContinuation,
                        List<InnertubeEndpoint.Comment> comments,
                        Queue queue) {
        // Builds the watch-next answer. In order, results hold the metadata (slim or classic), the
        // related videos, then optional comments. Around them go the continuation, the playlist
        // panel and the autoplay targets.
        InnertubeEndpoint.Video video = page.video;
        String channel = video.channelId;
        long views = parseCount(video.views);
        long likes = parseCount(video.likes);
        // Classic metadata. It is placed in the answer only for guide versions below
        // PIVOT_BAR_VERSION.
        AndroidFullNextProto.VideoMetadataRenderer metadata = new AndroidFullNextProto.VideoMetadataRenderer()
                .setTitle(nextRuns(video.title))
                .setViewCount(nextRuns(fullCount(views, "view", "views")))
                .setDescription(nextRuns(video.description))
                .setPublishDate(nextRuns(publishedOn(
                        video.published, page.dateText)))
                .setVideoId(video.id)
                .setShortViewCount(nextRuns(shortCount(views, "views")))
                .setAllowRatings(1)
                .setIsLimitedState(0)
                .addPb13(new AndroidFullNextProto.VideoMetadataRenderer.PbVarious13()
                        .addPb(new AndroidFullNextProto.VideoMetadataRenderer.PbVarious13.PbVarious()
                                .setVideoId(nextRuns(video.id))
                                .addLikeCountText(new AndroidFullNextProto.SimpleText().setText(likes + " likes"))
                                .setInt2(2)
                                .setLikeCount((int) Math.min(likes, Integer.MAX_VALUE))
                                .setInt13(1)
                                .setInt23(0)));
        // One subscribe button object is shared between the classic author block and the slim
        // owner, whichever layout is used.
        AndroidFullNextProto.AuthorRendererData.SubscribeButtonData.SubContents button = nextSubscribeButton(
                channel, page.subscribers);

        AndroidFullNextProto.AuthorRendererData author = new AndroidFullNextProto.AuthorRendererData()
                .setAvatars(nextThumbnails(avatarOrDefault(page.ownerAvatar), 48, 48))
                .setName(nextRuns(video.channel))
                .setNaviData(nextChannelNavigation(channel))
                .addSubscribeButton(new AndroidFullNextProto.AuthorRendererData.SubscribeButtonData()
                        .addContent(button));
        // The subscriber line is shown only when subscriberText returns something, that is, when
        // subscriber text was present.
        String subscribers = subscriberText(page.subscribers);
        if (!subscribers.isEmpty()) {
            author.setSubscribeCount(nextRuns(subscribers));
        }

        AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents.Results results =
                new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                        .SingleColumnWatchNextResultsContents.Results();
        // Pivot-bar clients get one slim section combining metadata and owner. Older clients get
        // separate metadata and author sections.
        if (guideVersion >= PIVOT_BAR_VERSION) {
            results.addContent(listEntry().addItemSectionRender(nextSection()
                    .addContent(nextSectionContents().addSlimVideoMetadata(
                            slimMetadata(page, button, now, guideVersion)))));
        } else {
            results.addContent(listEntry().addItemSectionRender(nextSection()
                    .addContent(nextSectionContents().addVideoMetadata(metadata))));
            results.addContent(listEntry().addItemSectionRender(nextSection()
                    .addContent(nextSectionContents().addAuthorData(author))));
        }
        // The autoplay shelf is used only from AUTOPLAY_SWITCH_VERSION and only with related
        // videos. Otherwise a plain item section is added, even when it is empty.
        if (guideVersion >= AUTOPLAY_SWITCH_VERSION
                && !page.related.isEmpty()) {
            results.addContent(listEntry().addShelf(
                    relatedShelf(page.related, now)));
        } else {
            results.addContent(listEntry().addItemSectionRender(
                    relatedSection(page.related, now)));
        }
        // Comments section, left out when there are neither comments nor
        // a comments token.
        boolean hasComments = !comments.isEmpty()
                || (commentContinuation != null
                && !commentContinuation.isEmpty());
        // All comments go into one section under the "Comments" header. A token with no comments
        // still adds the header, with an empty list.
        if (hasComments) {
            AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                    .SingleColumnWatchNextResultsContents.Results
                    .ResultsContents.ItemSectionRenderer section =
                    nextSection().setSectionHeader(commentsHeader());
            for (InnertubeEndpoint.Comment comment : comments) {
                section.addContent(nextSectionContents()
                        .addCommentThread(commentThread(comment, now)));
            }
            results.addContent(listEntry().addItemSectionRender(section));
        }
        // The comments token wins over the related one.
        String token = commentContinuation != null
                && !commentContinuation.isEmpty()
                ? commentContinuation : nextContinuation;
        // A single continuation is attached: the comments token when present, otherwise the
        // related token.
        if (token != null && !token.isEmpty()) {
            results.addContinuation(nextContinuations(token));
        }

        AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults watchNext =
                new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults()
                        .addContent(new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                                .SingleColumnWatchNextResultsContents()
                                .addResult(results));
        // The panel appears only for a queue with videos. Autoplay comes from the queue whenever
        // one is passed, even if it is empty, and otherwise goes to the first related video.
        boolean hasQueue = queue != null && !queue.videos.isEmpty();
        if (hasQueue) {
            watchNext.setPlaylist(playlistPanel(queue, now));
        }
        if (queue != null) {
            watchNext.setAutoplayNext(queueSet(queue));
        } else if (!page.related.isEmpty()) {
            watchNext.setAutoplayNext(autoplaySet(page.related.get(0).id));
        }

        // The root also names the current video as its navigation endpoint and carries an empty
        // player overlay renderer.
        return new AndroidFullNextProto.Root()
                .addContent(new AndroidFullNextProto.Root.Contents().addNextResults(watchNext))
                .setNavigationEndpoint(new AndroidFullNextProto.NavigationData().setNavProperties(
                        new AndroidFullNextProto.NavigationData.NavData().setVideoId(video.id)))
                .setPlayerOverlays(new AndroidFullNextProto.Root.PlayerOverlays()
                        .setOverlay(new AndroidFullNextProto.Root.PlayerOverlays.PlayerOverlaysRenderer()))
                .toByteArray();
    }

    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents.Results.ResultsContents listEntry() {
        // A fresh entry in the results list.
        return new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                .SingleColumnWatchNextResultsContents.Results.ResultsContents();
    }

    private static AndroidFullNextProto.Continuations nextContinuations(String continuation) {
        // Next-page token block for watch-next results.
        return new AndroidFullNextProto.Continuations().addNext(
                new AndroidFullNextProto.Continuations.NextContinuationData().setToken(continuation));
    }

    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents.Results.ResultsContents.ItemSectionRenderer relatedSection(
            List<InnertubeEndpoint.Video> videos, long now) {
        // Related videos as compact renderers in one item section.
        AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                .SingleColumnWatchNextResultsContents
                .Results.ResultsContents.ItemSectionRenderer section =
                nextSection();
        for (InnertubeEndpoint.Video video : videos) {
            section.addContent(nextSectionContents()
                    .addNextVideo(nextVideo(video, now)));
        }
        return section;
    }

    private static AndroidFullNextProto.CommentThreadRenderer commentThread(
            InnertubeEndpoint.Comment comment, long now) {
        // Comment renderer with the author avatar at 48x48, defaulting when empty.
        AndroidFullNextProto.CommentRenderer renderer = new AndroidFullNextProto.CommentRenderer()
                .setCommentId(comment.id)
                .setAuthor(nextRuns(comment.author))
                .setContent(nextRuns(comment.text))
                .setAuthorThumbnail(nextThumbnails(avatarOrDefault(comment.avatar), 48, 48));
        // The age text is set only when relativeTime produced one; a missing or unparsable date
        // leaves the field absent.
        String published = relativeTime(comment.published, now);
        if (!published.isEmpty()) {
            renderer.setPublishedTime(nextRuns(published));
        }
        if (!comment.authorId.isEmpty()) {
            renderer.setAuthorEndpoint(nextChannelNavigation(comment.authorId));
        }
        return new AndroidFullNextProto.CommentThreadRenderer()
                .setComment(new AndroidFullNextProto.CommentThreadRenderer.CommentWrapper()
                        .setComment(renderer));
    }

    /** Continuation page with further comments. */
    static byte[] commentsContinuation(List<InnertubeEndpoint.Comment> comments,
                                       long now, String continuation) {
        // Continuation page of comments: one section without the header, placed in the
        // continuation field. An empty token marks the last page.
        AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                .SingleColumnWatchNextResultsContents.Results
                .ResultsContents.ItemSectionRenderer section = nextSection();
        for (InnertubeEndpoint.Comment comment : comments) {
            section.addContent(nextSectionContents()
                    .addCommentThread(commentThread(comment, now)));
        }
        AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents.Results results =
                new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                        .SingleColumnWatchNextResultsContents.Results()
                        .addContent(listEntry().addItemSectionRender(section));
        if (continuation != null && !continuation.isEmpty()) {
            results.addContinuation(nextContinuations(continuation));
        }
        return new AndroidFullNextProto.Root().setContinuation(new AndroidFullNextProto.Root.ContinuationContents()
                .addSectionListContinuation(results)).toByteArray();
    }

    /** A next request carrying a continuation token. */
    private static AndroidFullNextProto.NextRequest commentRequest(String continuation) {
        // Wraps a token as the continuation of a next request.
        return new AndroidFullNextProto.NextRequest().addContinuation(
                new AndroidFullNextProto.NextRequest.ContinuationData().setToken(continuation));
    }

    /** Continuation page with further related videos. */
    static byte[] relatedContinuation(List<InnertubeEndpoint.Video> videos,
                                      long now, String continuation) {
        // Continuation page of related videos. It uses the plain section even for clients that
        // show the shelf on the first page.
        AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents.Results results =
                new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                        .SingleColumnWatchNextResultsContents.Results()
                        .addContent(listEntry().addItemSectionRender(
                                relatedSection(videos, now)));
        if (continuation != null && !continuation.isEmpty()) {
            results.addContinuation(nextContinuations(continuation));
        }
        return new AndroidFullNextProto.Root().setContinuation(new AndroidFullNextProto.Root.ContinuationContents()
                .addSectionListContinuation(results)).toByteArray();
    }

    private static AndroidFullNextProto.AuthorRendererData.SubscribeButtonData.SubContents nextSubscribeButton(
            String channelId, String subscribers) {
        // Watch page subscribe button with fixed labels and the same two actions as the channel
        // page; the identifier is "watch-subscribe".
        AndroidFullNextProto.AuthorRendererData.SubscribeButtonData.SubContents button =
                new AndroidFullNextProto.AuthorRendererData.SubscribeButtonData.SubContents()
                        .setChannelId(channelId)
                        .setInt3(0).setInt4(1).setInt6(0).setInt8(0)
                        .setSubscribeButton(nextRunsBold("SUBSCRIBE"))
                        .setSubscribedLabel(nextRunsBold("SUBSCRIBED"))
                        .setSubscribeLabel(nextRunsBold("SUBSCRIBE"))
                        .setUnsubscribeLabel(nextRunsBold("UNSUBSCRIBE"))
                        .addAction(new AndroidFullNextProto.AuthorRendererData.SubscribeButtonData.SubContents.SubAction()
                                .addSubscr1(new AndroidFullNextProto.AuthorRendererData.SubscribeButtonData.SubContents.SubAction.Sub1()
                                        .setId(channelId).setParams("b")))
                        .addAction(new AndroidFullNextProto.AuthorRendererData.SubscribeButtonData.SubContents.SubAction()
                                .addSubscr2(new AndroidFullNextProto.AuthorRendererData.SubscribeButtonData.SubContents.SubAction.Sub2()
                                        .setId(channelId).setParams("c")))
                        .setIdentifier("watch-subscribe");
        // Counts are added only when the parsed value is positive. The short field gets the full
        // text, such as "1,234 subscribers", and the long field gets the abbreviated text, such as
        // "1.2K subscribers".
        long subscriberCount = parseCount(subscribers);
        if (subscriberCount > 0) {
            button.setShortSubscriberCount(nextRuns(
                    fullCount(subscriberCount, "subscriber", "subscribers")));
            button.setLongSubscriberCount(nextRuns(
                    shortCount(subscriberCount, "subscribers")));
        }
        return button;
    }

    /** A share intent with the short watch link as text and the title as
     * subject. */
    private static AndroidFullNextProto.ButtonEndpoint shareEndpoint(String videoId, String title) {
        // A plain-text intent whose text is the short watch link for the video id. The subject is
        // the video title and the chooser title is "Share".
        AndroidFullNextProto.ButtonEndpoint.ShareIntent intent = new AndroidFullNextProto.ButtonEndpoint.ShareIntent()
                .setType("text/plain")
                .setChooserTitle("Share")
                .addExtras(new AndroidFullNextProto.ButtonEndpoint.ShareIntent.Extra()
                        .setKey("android.intent.extra.TEXT")
                        .setValue("https://youtu.be/" + videoId))
                .addExtras(new AndroidFullNextProto.ButtonEndpoint.ShareIntent.Extra()
                        .setKey("android.intent.extra.SUBJECT")
                        .setValue(title));
        return new AndroidFullNextProto.ButtonEndpoint().setShare(intent);
    }

    private static AndroidFullNextProto.SlimMetadataButton slimButton(int iconType, String label) {
        // A button with no action.
        return slimButton(iconType, label, null);
    }

    private static AndroidFullNextProto.SlimMetadataButton slimButton(int iconType, String label,
                                                                      AndroidFullNextProto.ButtonEndpoint endpoint) {
        // Button with a label and icon. When an endpoint is given, it is used as both the service
        // endpoint and the navigation endpoint.
        AndroidFullNextProto.ButtonRenderer renderer = new AndroidFullNextProto.ButtonRenderer()
                .setText(nextRuns(label))
                .setIcon(new AndroidFullNextProto.IconContainer().setIconType(iconType));
        if (endpoint != null) {
            renderer.setServiceEndpoint(endpoint)
                    .setNavigationEndpoint(endpoint);
        }
        return new AndroidFullNextProto.SlimMetadataButton()
                .addButton(new AndroidFullNextProto.SlimMetadataButton.SlimMetadataButtonRenderer()
                        .setButton(new AndroidFullNextProto.SlimMetadataButton
                                .SlimMetadataButtonRenderer.ButtonContainer()
                                .setButton(renderer)));
    }

    /** The pivot-bar /next carries the metadata and owner as one slim
     * renderer, with its action buttons. */
    private static AndroidFullNextProto.SlimVideoMetadataRenderer slimMetadata(
            InnertubeEndpoint.WatchPage page,
            AndroidFullNextProto.AuthorRendererData.SubscribeButtonData.SubContents button, long now,
            int guideVersion) {
        InnertubeEndpoint.Video video = page.video;
        long views = parseCount(video.views);
        long likes = parseCount(video.likes);
        String uploaded = publishedOn(video.published, page.dateText);
        String viewText = fullCount(views, "view", "views");
        // The expanded subtitle is the full view count, with " · " and the published line appended
        // when one exists; the collapsed subtitle is only the short count.
        String expanded = uploaded.isEmpty()
                ? viewText : viewText + " \u00b7 " + uploaded;
        AndroidFullNextProto.SlimVideoMetadataRenderer renderer =
                new AndroidFullNextProto.SlimVideoMetadataRenderer()
                        .setTitle(nextRuns(video.title))
                        .setCollapsedSubtitle(nextRuns(shortCount(views, "views")))
                        .setExpandedSubtitle(nextRuns(expanded))
                        .setVideoId(video.id);
        // An empty description leaves the field unset.
        if (!video.description.isEmpty()) {
            renderer.setDescription(nextRuns(video.description));
        }
        // The Like button shows the abbreviated like count, such as "1.5K", and reads "Like" when
        // the count is 0 or unparsable. The buttons always run Like, Dislike, Share, optional
        // Download, Save.
        renderer.addButtons(slimButton(ICON_LIKE,
                likes > 0 ? shortNumber(likes) : "Like"));
        renderer.addButtons(slimButton(ICON_DISLIKE, "Dislike"));
        renderer.addButtons(slimButton(ICON_SHARE, "Share",
                shareEndpoint(video.id, video.title)));
        // The Download button exists only from DOWNLOAD_BUTTON_VERSION onward.
        if (guideVersion >= DOWNLOAD_BUTTON_VERSION) {
            renderer.addButtons(slimButton(ICON_DOWNLOAD, "Download"));
        }
        renderer.addButtons(slimButton(ICON_ADDTO, "Save"));
        // The owner shows the channel avatar at 88x88, linked to the channel when its id is known,
        // and holds the shared subscribe button.
        AndroidFullNextProto.SlimOwner.SlimOwnerRenderer owner =
                new AndroidFullNextProto.SlimOwner.SlimOwnerRenderer()
                        .setAvatar(nextThumbnails(
                                avatarOrDefault(page.ownerAvatar), 88, 88))
                        .setTitle(nextRuns(video.channel));
        if (!video.channelId.isEmpty()) {
            owner.setNavigation(nextChannelNavigation(video.channelId));
        }
        owner.setSubscribeButton(new AndroidFullNextProto.SlimOwner.SlimOwnerRenderer
                .SubscribeContainer().addButton(button));
        renderer.setOwner(new AndroidFullNextProto.SlimOwner().addOwner(owner));
        return renderer;
    }

    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents.Results.ResultsContents.ItemSectionRenderer nextSection() {
        // A fresh item section for the watch-next results.
        return new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                .SingleColumnWatchNextResultsContents.Results.ResultsContents
                .ItemSectionRenderer();
    }

    private static AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults.SingleColumnWatchNextResultsContents.Results.ResultsContents.ItemSectionRenderer.ItemSectionRendererContents nextSectionContents() {
        // A fresh item holder for a watch-next section.
        return new AndroidFullNextProto.Root.Contents.SingleColumnWatchNextResults
                .SingleColumnWatchNextResultsContents.Results.ResultsContents
                .ItemSectionRenderer.ItemSectionRendererContents();
    }

    // -- Player protobuf -------------------------------------------------

    /** One stream format.  Adaptive ones also carry their bitrate, length
     * and byte ranges. */
    static final class StreamFormat {
        /**
         * The itag sent as the format id.
         */
        final int itag;
        final String url;
        final int width;
        final int height;
        final String quality;
        final String label;
        final String mimeType;
        /**
         * Set only by adaptiveAudio. It decides whether player() lists the format as a DASH format
         * with bitrate, length and ranges, or as a plain one.
         */
        boolean adaptive;
        int bitrate;
        long contentLength;
        /**
         * Two-element start and end byte offsets. Null means the range is not sent.
         */
        int[] initRange;
        int[] indexRange;

        /**
         * Builds a non-adaptive format. The adaptive fields keep their defaults until set.
         */
        StreamFormat(int itag, String url, int width, int height,
                     String quality, String label, String mimeType) {
            this.itag = itag;
            this.url = url;
            this.width = width;
            this.height = height;
            this.quality = quality;
            this.label = label;
            this.mimeType = mimeType;
        }
    }

    /**
     * Fixed 640x360 progressive format with itag 18 and an H.264 plus AAC mime type.
     */
    static StreamFormat progressive360p(String url) {
        return new StreamFormat(18, url, 640, 360, "medium", "360p",
                "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"");
    }

    /** AAC audio as itag 140. */
    static StreamFormat audioOnly(String url) {
        // Width and height are 0 and the label is empty, since there is no video.
        return new StreamFormat(140, url, 0, 0, "tiny", "",
                "audio/mp4; codecs=\"mp4a.40.2\"");
    }

    /** Adaptive audio (itag 139, otherwise 140) with its bitrate, length
     * and byte ranges. */
    static StreamFormat adaptiveAudio(int itag, String url, String mimeType,
                                      int bitrate, long contentLength,
                                      int[] initRange, int[] indexRange) {
        // Any itag other than 139 is stored as 140. An empty mime type is replaced by the AAC mp4
        // default.
        StreamFormat format = new StreamFormat(
                itag == 139 ? 139 : 140, url, 0, 0, "tiny", "",
                mimeType.isEmpty() ? "audio/mp4; codecs=\"mp4a.40.2\"" : mimeType);
        format.adaptive = true;
        format.bitrate = bitrate;
        format.contentLength = contentLength;
        format.initRange = initRange;
        format.indexRange = indexRange;
        return format;
    }

    /** A muxed stream at 720p. */
    static StreamFormat muxed720p(String url) {
        // Same as muxedQuality with a requested height of 720.
        return muxedQuality(720, url);
    }

    /** A muxed stream at the requested height, with the itag and quality
     * name of the band it falls in. */
    static StreamFormat muxedQuality(int requestedHeight, String url) {
        // The band picks the itag and quality name, but the height is the requested one. So 900
        // falls in hd720 with itag 22, while the label is "900p" and the width is 1600.
        String quality, label;
        int itag, width, height;
        if (requestedHeight >= 1080) {
            quality = "hd1080";
            itag = 37;
        } else if (requestedHeight >= 720) {
            quality = "hd720";
            itag = 22;
        } else if (requestedHeight >= 480) {
            quality = "large";
            itag = 59;
        } else if (requestedHeight >= 360) {
            quality = "medium";
            itag = 18;
        } else if (requestedHeight >= 240) {
            quality = "small";
            itag = 36;
        } else {
            quality = "tiny";
            itag = 17;
        }
        height = requestedHeight;
        // Width is a 16:9 integer product: 720 gives 1280, 1080 gives 1920 and 480 gives 853,
        // rounded down.
        width = height * 16 / 9;
        label = height + "p";
        return new StreamFormat(itag, url, width, height, quality, label,
                "video/mp4; codecs=\"avc1.64001F, mp4a.40.2\"");
    }

    /** Everything the /player protobuf is assembled from. */
    static final class PlayerInfo {
        /**
         * String fields start empty rather than null, so builders can set them directly.
         */
        String videoId = "";
        String title = "";
        int lengthSeconds;
        String channelId = "";
        String author = "";
        String description = "";
        long viewCount;
        String error = "";
        /**
         * Formats in the order they will be listed. An empty list makes the video unplayable in
         * player().
         */
        final List<StreamFormat> formats = new ArrayList<>();
        /** Tracks to advertise, keyed by position. */
        final List<CaptionTrack> captions = new ArrayList<>();
    }

    /** One timed-text track. */
    static final class CaptionTrack {
        /**
         * Caption tracks are referenced by their position in PlayerInfo.captions.
         */
        final String url;
        final String name;
        final String languageCode;
        final String vssId;
        final boolean translatable;

        CaptionTrack(String url, String name, String languageCode,
                     String vssId, boolean translatable) {
            this.url = url;
            this.name = name;
            this.languageCode = languageCode;
            this.vssId = vssId;
            this.translatable = translatable;
        }
    }

    static byte[] player(PlayerInfo info) {
        // Builds the player answer from a PlayerInfo: playability status, formats, captions and
        // metadata, in that order.
        AndroidPlayerProto.Root root = new AndroidPlayerProto.Root();
        AndroidPlayerProto.Root.PlayabilityStatus playability = new AndroidPlayerProto.Root.PlayabilityStatus();
        // Playable only with no error and at least one format. Otherwise the status is 2 with the
        // given error or a default message, and formats are still listed if there are any.
        if (info.error.isEmpty() && !info.formats.isEmpty()) {
            playability.setStatus(0).setPlayableInEmbed(1)
                    .setContentParams("CAESAggB");
        } else {
            playability.setStatus(2)
                    .setError(info.error.isEmpty()
                            ? "This video is not available on this device"
                            : info.error);
        }
        root.addPlayability(playability);
        if (!info.formats.isEmpty()) {
            // Formats are advertised with a fixed expiry of 21540 seconds.
            AndroidPlayerProto.Root.PlayerFormats formats = new AndroidPlayerProto.Root.PlayerFormats()
                    .setExpiresInSeconds(21540);
            for (StreamFormat format : info.formats) {
                // Every entry takes its id, URL, type, size, quality and label from the format.
                // The height also serves as the sort key, so audio formats sort at 0.
                AndroidPlayerProto.Root.PlayerFormats.Format entry = new AndroidPlayerProto.Root.PlayerFormats.Format()
                        .setFormatId(format.itag)
                        .setUrl(format.url)
                        .setMimeType(format.mimeType)
                        .setVideoWidth(format.width)
                        .setVideoHeight(format.height)
                        .setVideoQuality(format.quality)
                        .setQualityLabel(format.label)
                        .setSortKey(format.height);
                if (!format.adaptive) {
                    // Non-adaptive streams go in the plain format list.
                    formats.addNondashFormat(entry);
                    continue;
                }
                // Adaptive entries also carry the total bitrate and content length. Each byte
                // range is added only when its array is non-null.
                entry.setTotalBitrate(format.bitrate)
                        .setContentLength(format.contentLength);
                if (format.initRange != null) {
                    entry.addInitRange(new AndroidPlayerProto.NumberRange()
                            .setStart(format.initRange[0])
                            .setEnd(format.initRange[1]));
                }
                if (format.indexRange != null) {
                    entry.addIndexRange(new AndroidPlayerProto.NumberRange()
                            .setStart(format.indexRange[0])
                            .setEnd(format.indexRange[1]));
                }
                formats.addDashFormat(entry);
            }
            root.addFormats(formats);
        }
        // Tracks keep their list order, so index i in the audio track below refers to the i-th
        // caption.
        if (!info.captions.isEmpty()) {
            AndroidPlayerProto.Root.CaptionTracks.Contents captions =
                    new AndroidPlayerProto.Root.CaptionTracks.Contents();
            for (CaptionTrack caption : info.captions) {
                captions.addTrack(new AndroidPlayerProto.Root.CaptionTracks.Contents.CaptionTrack()
                        .setUrl(caption.url)
                        .addName(new AndroidPlayerProto.TextRuns().addRun(
                                new AndroidPlayerProto.TextRuns.TextRun().setText(caption.name)))
                        .setVssId(caption.vssId)
                        .setLanguageCode(caption.languageCode)
                        .setIsTranslatable(caption.translatable ? 1 : 0));
            }
            // One audio track listing every caption track.
            AndroidPlayerProto.Root.CaptionTracks.Contents.AudioTracks audio =
                    new AndroidPlayerProto.Root.CaptionTracks.Contents.AudioTracks();
            // One audio track lists every caption index from 0 to size-1. The first caption is the
            // default, and this audio track is the default audio track.
            for (int i = 0; i < info.captions.size(); i++) {
                audio.addCaptionTrackIndices(i);
            }
            captions.addAudioTrack(audio.setDefaultCaptionTrackIndex(0))
                    .setDefaultAudioTrackIndex(0);
            root.addCaptions(new AndroidPlayerProto.Root.CaptionTracks().addContent(captions));
        }
        // The metadata always uses the hq thumbnail at 480x360 and sends the view count as decimal
        // text. It also sets fixed flags for private, live, crawlable and owner viewing.
        root.addVideoMetadata(new AndroidPlayerProto.Root.Metadata()
                .setId(info.videoId)
                .setTitle(info.title)
                .setVideoLength(info.lengthSeconds)
                .setChannelId(info.channelId)
                .setDescription(info.description)
                .addThumbnails(new AndroidPlayerProto.Root.Metadata.ThumbList()
                        .addThumbnail(new AndroidPlayerProto.Root.Metadata.ThumbList.Thumb()
                                .setUrl(hqThumbnail(info.videoId))
                                .setWidth(480).setHeight(360)))
                .setViewCount(Long.toString(info.viewCount))
                .setAuthorName(info.author)
                .setIsOwnerViewing(0).setIsCrawlable(0)
                .setAllowRatings(1).setIsPrivate(0)
                .setIsUnpluggedCorpus(0).setIsLiveContent(0));
        // A fixed value the answer always carries.
        root.setPbVarious69("CAA%3D");
        return root.toByteArray();
    }

    // -- Guide protobuf builders -----------------------------------------

    private static AndroidGuideProto.BrowseNavigation guideNavigation(String browseId) {
        // Guide browse target holding only a browse id.
        return new AndroidGuideProto.BrowseNavigation().addData(new AndroidGuideProto.BrowseNavigation.BrowseData()
                .setBrowseId(browseId));
    }

    private static AndroidGuideProto.TextRuns guideRuns(String text) {
        return new AndroidGuideProto.TextRuns().addRun(new AndroidGuideProto.TextRuns.TextRun().setText(text));
    }

    private static AndroidGuideProto.PivotBarItem pivotItem(String id, String title,
                                                            int icon) {
        // The same id serves as the pivot identifier and the browse id.
        return new AndroidGuideProto.PivotBarItem().addItem(
                new AndroidGuideProto.PivotBarItem.PivotBarItemRenderer()
                        .setPivotIdentifier(id)
                        .addNavigation(guideNavigation(id))
                        .addTitle(guideRuns(title))
                        .addIcon(new AndroidGuideProto.PivotBarItem.PivotBarItemRenderer
                                .IconContainer().setIconType(icon)));
    }

    private static AndroidGuideProto.Root.Items.PivotBarRenderer pivotBar() {
        // Four pivot items in fixed order: Home, Trending, Subscriptions, Library, each with its
        // own icon.
        return new AndroidGuideProto.Root.Items.PivotBarRenderer()
                .addItems(pivotItem("FEwhat_to_watch", "Home", ICON_PIVOT_HOME))
                .addItems(pivotItem("FEtrending", "Trending", ICON_PIVOT_TRENDING))
                .addItems(pivotItem("FEsubscriptions", "Subscriptions", ICON_PIVOT_SUBSCRIPTIONS))
                .addItems(pivotItem("FElibrary", "Library", ICON_PIVOT_LIBRARY));
    }

    static byte[] guide(int guideVersion) {
        // Newer guide versions also get the pivot bar after the sections.
        AndroidGuideProto.Root root = new AndroidGuideProto.Root();
        // The first section holds one "What to Watch" entry, which opens FEwhat_to_watch.
        root.addItem(new AndroidGuideProto.Root.Items().addGuideSection(
                new AndroidGuideProto.Root.Items.GuideSectionRenderer().addContent(
                        new AndroidGuideProto.Root.Items.GuideSectionRenderer.Contents()
                                .addEntry(new AndroidGuideProto.GuideEntry()
                                        .setTitle("What to Watch")
                                        .addIcon(new AndroidGuideProto.GuideEntry.IconContainer()
                                                .setIconType(5))
                                        .addNavigation(guideNavigation("FEwhat_to_watch"))))));
        // The second section, headed "Best of YouTube", lists its title and browse id pairs in
        // array order.
        AndroidGuideProto.Root.Items.GuideSectionRenderer section =
                new AndroidGuideProto.Root.Items.GuideSectionRenderer()
                        .setHeader("Best of YouTube");
        String[][] entries = {
                {"Popular on YouTube", "FEtrending"},
                {"Music", "FEmusic"},
        };
        for (String[] pair : entries) {
            section.addContent(new AndroidGuideProto.Root.Items.GuideSectionRenderer.Contents()
                    .addEntry(new AndroidGuideProto.GuideEntry()
                            .setTitle(pair[0])
                            .addNavigation(guideNavigation(pair[1]))));
        }
        root.addItem(new AndroidGuideProto.Root.Items().addGuideSection(section));
        // Versions below PIVOT_BAR_VERSION get only the two sections.
        if (guideVersion >= PIVOT_BAR_VERSION) {
            root.addItem(new AndroidGuideProto.Root.Items().addPivotBar(pivotBar()));
        }
        return root.toByteArray();
    }

    // Icon ids for pivot items, tabs and link rows.
    private static final int ICON_PIVOT_HOME = 406;
    private static final int ICON_PIVOT_TRENDING = 407;
    private static final int ICON_PIVOT_SUBSCRIPTIONS = 408;
    private static final int ICON_PIVOT_LIBRARY = 410;
    private static final int ICON_TAB_TRENDING = 67;
    private static final int ICON_TAB_ACCOUNT = 69;
    private static final int ICON_MIX = 17;

    // Icon ids for the slim metadata buttons.
    private static final int ICON_DISLIKE = 51;
    private static final int ICON_LIKE = 160;
    private static final int ICON_SHARE = 100;
    private static final int ICON_ADDTO = 46;
    private static final int ICON_DOWNLOAD = 147;

    // -- Resolve protobuf builders ---------------------------------------

    static byte[] resolveVideo(String videoId) {
        // Resolves to a video id.
        return new AndroidResolveProto.Root()
                .addContent(new AndroidResolveProto.Root.Contents()
                        .addVideo(new AndroidResolveProto.VideoNavigation().setId(videoId)))
                .toByteArray();
    }

    static byte[] resolveBrowse(String browseId) {
        // Resolves to a browse id.
        return new AndroidResolveProto.Root()
                .addContent(new AndroidResolveProto.Root.Contents()
                        .addBrowse(new AndroidResolveProto.BrowseNavigation().setBrowseId(browseId)))
                .toByteArray();
    }

    static byte[] resolveSearch(String query) {
        // Resolves to a search query.
        return new AndroidResolveProto.Root()
                .addContent(new AndroidResolveProto.Root.Contents()
                        .addSearch(new AndroidResolveProto.SearchNavigation().setQuery(query)))
                .toByteArray();
    }

    /** The playlist being played and the position of the current video. */
    static final class Queue {
        /**
         * Playlist id used in every watch target of the panel and in the autoplay targets. Empty
         * gives plain video targets.
         */
        String playlistId = "";
        String title = "";
        String author = "";
        /**
         * 0-based position of the current video within videos.
         */
        int index;
        /**
         * Total reported by the source. Displays use the larger of this value and the list size.
         */
        int total;
        final List<InnertubeEndpoint.Video> videos = new ArrayList<>();

        /** Index of the video after the current one, or -1 at the end. */
        int next() {
            // Example: with five videos, index 2 gives 3 and index 4 gives -1. An empty list
            // always gives -1.
            return index + 1 < videos.size() ? index + 1 : -1;
        }
    }
}
