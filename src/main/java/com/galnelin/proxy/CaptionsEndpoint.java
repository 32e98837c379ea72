/*
 * Resolves a video's caption tracks from its player answer and serves them in one of three shapes:
 * an Atom feed of tracks in gdata mode, a timedtext track list for type=list, or the transcript of
 * one chosen track. The handler finds the video id, loads the tracks through tracks and tracksOf,
 * then picks a track and fetches its transcript. Fetched word lists are rewritten by toTranscript
 * into text elements with seconds-based start and dur attributes. Converted transcripts are cached
 * as files under the context's cache directory, keyed by video, language, kind and name.
 */
package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subtitles: the track list and the transcript of a track, read from the
 * player answer and served as timedtext XML, or as a gdata Atom feed.
 *
 * <p>Converted transcripts are kept on disk for a day.
 */
public class CaptionsEndpoint implements Endpoint {

    private static final String TAG = "Captions";

    /** How long a stored transcript is served before it is fetched again. */
    private static final long MAX_AGE_MS = 24L * 60 * 60 * 1000;

    /** "gdata" serves an Atom feed of the tracks; anything else serves timedtext. */
    private final String mode;

    /**
     * Uses the timedtext mode, since only the exact string "gdata" switches handle to the feed.
     */
    public CaptionsEndpoint() {
        this("timedtext");
    }

    public CaptionsEndpoint(String mode) {
        this.mode = mode;
    }

    /**
     * The video id is taken from v, then video_id, then the first path segment; a missing or
     * rejected id gets an empty transcript_list rather than an error status.
     */
    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String[] segments,
                    Config config, Context context) throws Exception {
        Map<String, String> params = session.getParms();
        String videoId = params.get("v");
        if (videoId == null) {
            videoId = params.get("video_id");
        }
        if (videoId == null && segments != null && segments.length > 0) {
            videoId = segments[0];
        }
        if (videoId == null || !InnertubeEndpoint.isValidVideoId(videoId)) {
            return xml("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<transcript_list/>");
        }

        List<Track> tracks = tracks(videoId, config, context);

        if ("gdata".equals(mode)) {
            String host = session.getHeaders().get("host");
            return feed(videoId, tracks, "http://" + (host == null ? "127.0.0.1:8080" : host));
        }

        // The list request is checked before any language, so lang, name and kind are ignored for
        // it.
        if ("list".equals(params.get("type"))) {
            return xml(trackList(videoId, tracks));
        }

        String lang = params.get("lang");
        if (lang == null) {
            lang = params.get("hl");
        }
        // name and kind may be null here; pick treats null or empty as matching any value.
        Track track = pick(tracks, lang, params.get("name"),
                        params.get("kind"));
        if (track == null) {
            Log.i(TAG, "no track " + lang + " for " + videoId);
            return xml("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<transcript/>");
        }
        return xml(transcript(videoId, track, config, context));
    }

    /**
     * The tracks YouTube offers for the video, read from its player
     * answer; empty when that cannot be fetched.
     */
    static List<Track> tracks(String videoId, Config config, Context context) {
        JSONObject player;
        // Any failure to fetch the player answer becomes an empty list, so handle answers an empty
        // transcript instead of throwing.
        try {
            player = PlayerLookup.fetchPlaybackPlayer(videoId, config, "360p");
        } catch (Exception e) {
            Log.w(TAG, "No player answer for the subtitles of " + videoId + ": " + e);
            return new ArrayList<>();
        }
        return tracksOf(player);
    }

    /** The tracks listed in a player answer. */
    static List<Track> tracksOf(JSONObject player) {
        // Walks captions, then playerCaptionsTracklistRenderer, then captionTracks; a missing
        // level at any step yields an empty list.
        List<Track> tracks = new ArrayList<>();
        if (player == null) {
            return tracks;
        }
        JSONObject captions = player.optJSONObject("captions");
        JSONObject list = captions == null ? null
                        : captions.optJSONObject("playerCaptionsTracklistRenderer");
        JSONArray array = list == null ? null : list.optJSONArray("captionTracks");
        if (array == null) {
            return tracks;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject raw = array.optJSONObject(i);
            if (raw == null) {
                continue;
            }
            Track track = new Track();
            track.url = raw.optString("baseUrl", "");
            track.languageCode = raw.optString("languageCode", "");
            track.vssId = raw.optString("vssId", "");
            track.kind = raw.optString("kind", "");
            track.translatable = raw.optBoolean("isTranslatable", false);
            track.name = raw.optString("trackName", "");
            // The display name comes from the name object's simpleText or runs, and falls back to
            // the language code when that is empty.
            track.languageName = text(raw.optJSONObject("name"));
            if (track.languageName.isEmpty()) {
                track.languageName = track.languageCode;
            }
            // Tracks without a baseUrl or languageCode are dropped, so every returned track has
            // both, and the ids in trackList count only the kept tracks.
            if (track.url.isEmpty() || track.languageCode.isEmpty()) {
                continue;
            }
            tracks.add(track);
        }
        return tracks;
    }

    /**
     * The track the caller asked for.
     *
     * <p>Without a language the first track is taken. Otherwise a track of
     * that language matching name and kind is preferred, then any track
     * of that language, then one whose language code starts with it.
     */
    private static Track pick(List<Track> tracks, String languageCode,
                    String name, String kind) {
        // Example: for tracks en (kind asr), en (name "x") and pt-BR, lang "EN" with name "x"
        // returns the second; lang "en" with kind "foo" matches neither fully and returns the
        // first en; lang "pt" has no exact match and falls to the prefix loop.
        if (tracks.isEmpty()) {
            return null;
        }
        if (languageCode == null || languageCode.isEmpty()) {
            return tracks.get(0);
        }
        Track sameLang = null;
        for (Track track : tracks) {
            if (!track.languageCode.equalsIgnoreCase(languageCode)) {
                continue;
            }
            boolean sameName = name == null || name.isEmpty()
                            || name.equals(track.name);
            boolean sameKind = kind == null || kind.isEmpty()
                            || kind.equals(track.kind);
            if (sameName && sameKind) {
                return track;
            }
            // The first track of the right language is remembered so a name or kind mismatch still
            // returns something of that language.
            if (sameLang == null) {
                sameLang = track;
            }
        }
        if (sameLang != null) {
            return sameLang;
        }
        // Prefix matching is case-insensitive in Locale.US, so "pt" finds "pt-BR" but "pt-BR" does
        // not find "pt".
        for (Track track : tracks) {
            if (track.languageCode.toLowerCase(Locale.US)
                            .startsWith(languageCode.toLowerCase(Locale.US))) {
                return track;
            }
        }
        return null;
    }

    /** The track list, in the {@code type=list} timedtext shape. */
    private static String trackList(String videoId, List<Track> tracks) {
        // Each track's id is its position in the list; lang_original and lang_translated both
        // carry the same display name, and vss_id and kind are written only when present.
        StringBuilder xml = new StringBuilder(256);
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
        xml.append("<transcript_list docid=\"").append(XmlUtil.escape(videoId));
        xml.append("\">");
        for (int i = 0; i < tracks.size(); i++) {
            Track track = tracks.get(i);
            xml.append("<track id=\"").append(i);
            xml.append("\" name=\"").append(XmlUtil.escape(track.name));
            xml.append("\" lang_code=\"").append(XmlUtil.escape(track.languageCode));
            xml.append("\" lang_original=\"").append(XmlUtil.escape(track.languageName));
            xml.append("\" lang_translated=\"").append(XmlUtil.escape(track.languageName));
            xml.append("\" cantran=\"").append(track.translatable ? "true" : "false");
            if (!track.vssId.isEmpty()) {
                xml.append("\" vss_id=\"").append(XmlUtil.escape(track.vssId));
            }
            if (!track.kind.isEmpty()) {
                xml.append("\" kind=\"").append(XmlUtil.escape(track.kind));
            }
            xml.append("\"/>");
        }
        xml.append("</transcript_list>");
        return xml.toString();
    }

    /** The track list as a gdata Atom feed, each entry pointing at this proxy. */
    private static NanoHTTPD.Response feed(String videoId, List<Track> tracks, String base) {
        // The entry count in totalResults equals the number of entries written below.
        StringBuilder xml = new StringBuilder(512);
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xml.append("<feed xmlns=\"http://www.w3.org/2005/Atom\" ");
        xml.append("xmlns:yt=\"http://gdata.youtube.com/schemas/2007\">");
        xml.append("<id>tag:youtube.com,2008:video:").append(XmlUtil.escape(videoId));
        xml.append(":captions</id>");
        xml.append("<title>Caption tracks</title>");
        xml.append("<openSearch:totalResults xmlns:openSearch=\"http://a9.com/-/spec/opensearch/1.1/\">");
        xml.append(tracks.size()).append("</openSearch:totalResults>");
        for (Track track : tracks) {
            String url = proxyUrl(base, videoId, track);
            xml.append("<entry xml:lang=\"").append(XmlUtil.escape(track.languageCode)).append("\">");
            xml.append("<id>tag:youtube.com,2008:video:").append(XmlUtil.escape(videoId));
            xml.append(":caption:").append(XmlUtil.escape(track.vssId)).append("</id>");
            xml.append("<title>").append(XmlUtil.escape(track.languageName)).append("</title>");
            xml.append("<content type=\"application/vnd.youtube.timedtext; charset=UTF-8\" src=\"");
            // The proxy URL is escaped because its ampersands would otherwise break the attribute.
            xml.append(XmlUtil.escape(url)).append("\"/>");
            // A track with no kind is reported as uploaded; any kind at all is reported as
            // speechRecognition.
            xml.append("<yt:derived>").append(track.kind.isEmpty() ? "uploaded"
                            : "speechRecognition").append("</yt:derived>");
            xml.append("<link rel=\"alternate\" type=\"application/xml\" href=\"");
            xml.append(XmlUtil.escape(url)).append("\"/>");
            xml.append("</entry>");
        }
        xml.append("</feed>");
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                        "application/atom+xml; charset=utf-8", xml.toString());
    }

    /** A track, fetched from YouTube and converted, cached on disk for a day. */
    static String transcript(String videoId, Track track, Config config,
                    Context context) {
        // Example: video abc with an en track of empty kind and name gives the key "abc_en__";
        // without a context no file is used at all.
        String key = videoId + "_" + track.languageCode + "_" + track.kind
                        + "_" + track.name;
        File cached = context == null ? null
                        : HttpClient.cacheFile(context.getCacheDir(), "captions_v1", key);
        // A stored file younger than a day is served; if reading it fails, the method falls
        // through and fetches again.
        if (cached != null && HttpClient.isFresh(cached, MAX_AGE_MS)) {
            try {
                return HttpClient.readFile(cached);
            } catch (Exception e) {
                // Fetched again below.
            }
        }

        String body;
        try {
            // The user_agent setting overrides the Firefox agent sent to the caption URL.
            String userAgent = config.getString("user_agent",
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:102.0) "
                                            + "Gecko/20100101 Firefox/102.0");
            body = toTranscript(HttpClient.getUrl(track.url, userAgent));
        } catch (Exception e) {
            // An empty transcript lets the caller go on without subtitles.
            Log.w(TAG, "Subtitles of " + videoId + " (" + track.languageCode
                            + ") failed: " + e);
            // The empty answer on failure is not stored, so the next request tries the fetch
            // again.
            return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<transcript/>";
        }
        // Only a fetched and converted body is written, replacing any stale file under the same
        // key.
        if (cached != null) {
            try {
                HttpClient.writeFile(cached, body);
            } catch (Exception e) {
                // The answer is served without being stored.
            }
        }
        return body;
    }

    /**
     * Renders the {@code <p>} paragraphs of a fetched word list as a
     * {@code <transcript>} document. A body without usable paragraphs that
     * already is a transcript is returned unchanged.
     */
    static String toTranscript(String raw) {
        // The non-greedy DOTALL pattern matches each paragraph separately even across line breaks;
        // example: <p t="1500" d="2000"><s>Hi</s></p> becomes <text start="1.500"
        // dur="2.000">Hi</text>.
        StringBuilder xml = new StringBuilder(Math.max(256, raw.length() / 2));
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<transcript>");
        Matcher paragraphs = Pattern.compile("<p\\b([^>]*)>(.*?)</p>", Pattern.DOTALL)
                        .matcher(raw);
        boolean any = false;
        while (paragraphs.find()) {
            String attrs = paragraphs.group(1);
            String body = paragraphs.group(2);
            long startMs = attribute(attrs, "t");
            long durMs = attribute(attrs, "d");
            // A paragraph without a t attribute, or with a negative one, is skipped; t="0" is
            // kept.
            if (startMs < 0) {
                continue;
            }
            // Inner tags such as word spans are removed and surrounding whitespace trimmed;
            // paragraphs left empty produce no text element.
            String words = body.replaceAll("<[^>]*>", "").trim();
            if (words.isEmpty()) {
                continue;
            }
            xml.append("<text start=\"").append(seconds(startMs)).append('"');
            // A missing d gives -1 and a zero d gives 0, and both leave dur out.
            if (durMs > 0) {
                xml.append(" dur=\"").append(seconds(durMs)).append('"');
            }
            xml.append('>').append(words).append("</text>");
            any = true;
        }
        // When nothing was converted but the body already looks like a transcript it is passed
        // through; otherwise an empty transcript document is returned.
        if (!any && raw.contains("<transcript")) {
            return raw;
        }
        xml.append("</transcript>");
        return xml.toString();
    }

    /** A {@code t} or {@code d} attribute of a {@code <p>}, in milliseconds. */
    private static long attribute(String attrs, String name) {
        // The word boundary keeps a name such as t from matching inside another attribute like dt;
        // an absent attribute or a number too large for a long gives -1.
        Matcher m = Pattern.compile("\\b" + name + "=\"(-?\\d+)\"").matcher(attrs);
        if (!m.find()) {
            return -1;
        }
        try {
            return Long.parseLong(m.group(1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Milliseconds as the seconds notation the transcript carries. */
    private static String seconds(long ms) {
        // Example: 1500 gives "1.500" and 65 gives "0.065"; callers pass only non-negative starts
        // and positive durations.
        return String.format(Locale.US, "%d.%03d", ms / 1000, Math.abs(ms % 1000));
    }

    /** A runs object as the text it spells. */
    private static String text(JSONObject object) {
        // simpleText wins when present; otherwise the text of each run is concatenated in order,
        // and a missing object or runs array gives "".
        if (object == null) {
            return "";
        }
        String simple = object.optString("simpleText", "");
        if (!simple.isEmpty()) {
            return simple;
        }
        JSONArray runs = object.optJSONArray("runs");
        if (runs == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < runs.length(); i++) {
            JSONObject run = runs.optJSONObject(i);
            if (run != null) {
                out.append(run.optString("text", ""));
            }
        }
        return out.toString();
    }

    /** The proxy address for a track, under {@code /api/timedtext}. */
    static String proxyUrl(String base, String videoId, Track track) {
        StringBuilder url = new StringBuilder(base);
        url.append("/api/timedtext?v=").append(videoId);
        url.append("&lang=").append(encode(track.languageCode));
        if (!track.kind.isEmpty()) {
            url.append("&kind=").append(encode(track.kind));
        }
        if (!track.name.isEmpty()) {
            url.append("&name=").append(encode(track.name));
        }
        return url.toString();
    }

    /**
     * UTF-8 is a charset every Java runtime must support, so the catch exists only because the
     * checked exception has to be handled.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Every answer of this endpoint, including the empty ones, goes out with status 200 as UTF-8
     * XML.
     */
    private static NanoHTTPD.Response xml(String body) {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                        "text/xml; charset=utf-8", body);
    }

    /** One caption track from the player answer. */
    static final class Track {
        /**
         * Fields start as empty strings so code can call isEmpty and equals on them without null
         * checks.
         */
        String url = "";
        String languageCode = "";
        String languageName = "";
        String vssId = "";
        String kind = "";
        String name = "";
        boolean translatable;
    }
}
