#!/usr/bin/env python3
# Stand-in for the services the proxy talks to, for tests on a machine without network: YouTube's web API
# ("innertube" player here; browse/next/search/navigation/resolve_url from the plug-in modules channels.py and
# feeds.py), the YouTube Data API v3 `videos`, caption tracks (timedtext), googlevideo media with Range,
# i.ytimg thumbnails and channel images, an Invidious instance list and /api/v1/videos, and the crash-report
# receiver. Every answer is computed from catalog.json and the request. Media files come from media/make.sh.
#
#   python3 stubs/standin.py PORT [--reports DIR]      (serves 127.0.0.1:PORT until killed)
#
# Plug-in modules: `def handle(name, body, ctx)` returns (status, json_obj), or None to pass. `name` is
# browse | next | search | navigation/resolve_url; `body` is the parsed JSON request. channels.handle is asked
# first, then feeds.handle; a missing module is skipped. The ctx object:
#   ctx.base                      "http://<Host header>" - prefix for every URL handed out
#   ctx.catalog                   the catalog dict: {"channels": [...], "videos": [...], "playlists": [...]}
#   ctx.video(id) / ctx.playlist(id) / ctx.channel(id or handle, "@" optional)  -> catalog dict or None
#   ctx.thumb(video_id), ctx.avatar(channel_id), ctx.banner(channel_id), ctx.img(file)  -> absolute URLs
#   ctx.token(dict) -> str, ctx.untoken(str) -> dict or None    (url-safe base64 of JSON; continuations)
#   ctx.text(s) -> {"simpleText": s}, ctx.runs(s) -> {"runs": [{"text": s}]}
#   ctx.count_text(n, unit="views") -> "1.2M views" ("" unit: "1.2M"), ctx.ago(iso) -> "3 days ago",
#   ctx.length(seconds) -> "4:13", ctx.comments_of(video_id) -> list of comment dicts
import base64, datetime, gzip, html, importlib, json, os, re, struct, sys, tempfile, threading, traceback
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
MEDIA = os.path.join(HERE, "media")
CATALOG = json.load(open(os.path.join(HERE, "catalog.json"), encoding="utf-8"))
VIDEOS = {v["id"]: v for v in CATALOG["videos"]}
CHANNELS = {c["id"]: c for c in CATALOG["channels"]}
HANDLES = {c["handle"].lstrip("@").lower(): c for c in CATALOG["channels"]}
PLAYLISTS = {p["id"]: p for p in CATALOG["playlists"]}
sys.path.insert(0, HERE)
MODULES = []
for _name in ("channels", "feeds"):
    try:
        MODULES.append(importlib.import_module(_name))
    except ModuleNotFoundError as e:
        if e.name != _name:
            raise


def boxes(data):
    i, out = 0, {}
    while i + 8 <= len(data):
        n, t = struct.unpack(">I4s", data[i:i + 8])
        n = struct.unpack(">Q", data[i + 8:i + 16])[0] if n == 1 else (n or len(data) - i)
        out.setdefault(t.decode("latin-1"), (i, n))
        i += n
    return out


def media_info(file):
    data = open(os.path.join(MEDIA, file), "rb").read()
    b = boxes(data)
    info = {"file": file, "size": len(data)}
    if "sidx" in b:  # DASH: ftyp+moov = init, the sidx right after = index; duration from the sidx entries
        s, n = b["sidx"]
        info["init"], info["index"] = (0, s - 1), (s, s + n - 1)
        w = 16 if data[s + 8] else 8  # version 1 has 64-bit earliest time and first offset
        scale, count = struct.unpack(">I", data[s + 16:s + 20])[0], struct.unpack(">H", data[s + 22 + w:s + 24 + w])[0]
        e = s + 24 + w
        info["ms"] = sum(struct.unpack(">I", data[e + 12 * k + 4:e + 12 * k + 8])[0] for k in range(count)) * 1000 // scale
    else:  # progressive: duration from mvhd, the first box inside moov
        m = b["moov"][0] + 8
        scale, dur = struct.unpack(">IQ" if data[m + 8] else ">II", data[m + 28:m + 40] if data[m + 8] else data[m + 20:m + 28])
        info["ms"] = dur * 1000 // scale
    info["bitrate"] = info["size"] * 8000 // max(info["ms"], 1)
    return info


V = 'video/mp4; codecs="%s"'
A = 'audio/mp4; codecs="mp4a.40.2"'
FORMATS = {  # itag -> file, mimeType, fixed fields
    18: ("18.mp4", V % "avc1.42001E, mp4a.40.2", dict(width=640, height=360, fps=30, quality="medium", qualityLabel="360p",
                                                      audioQuality="AUDIO_QUALITY_LOW", audioSampleRate="44100", audioChannels=2)),
    134: ("134.mp4", V % "avc1.4d401e", dict(width=640, height=360, fps=30, quality="medium", qualityLabel="360p")),
    136: ("136.mp4", V % "avc1.64001f", dict(width=1280, height=720, fps=30, quality="hd720", qualityLabel="720p")),
    140: ("140.m4a", A, dict(quality="tiny", audioQuality="AUDIO_QUALITY_MEDIUM", audioSampleRate="44100", audioChannels=2)),
    139: ("139.m4a", A, dict(quality="tiny", audioQuality="AUDIO_QUALITY_LOW", audioSampleRate="44100", audioChannels=2)),
}
INFO = {itag: media_info(f[0]) for itag, f in FORMATS.items()}
FILES = {i["file"]: i for i in INFO.values()}


def comments_of(vid):
    return (VIDEOS.get(vid) or {}).get("comments", [])


def count_text(n, unit="views"):
    n, s = int(n), str(int(n))
    for div, suffix in ((10 ** 9, "B"), (10 ** 6, "M"), (10 ** 3, "K")):
        if n >= div:
            x = n * 10 // div
            s = (str(x // 10) + ("." + str(x % 10) if x < 100 and x % 10 else "")) + suffix
            break
    if unit and n == 1 and unit.endswith("s"):
        unit = unit[:-1]
    return s + (" " + unit if unit else "")


def ago(iso):
    then = datetime.datetime.fromisoformat(iso.replace("Z", "+00:00"))
    if then.tzinfo is None:
        then = then.replace(tzinfo=datetime.timezone.utc)
    secs = max(0, int((datetime.datetime.now(datetime.timezone.utc) - then).total_seconds()))
    for size, unit in ((31536000, "year"), (2592000, "month"), (604800, "week"), (86400, "day"), (3600, "hour"), (60, "minute")):
        if secs >= size:
            n = secs // size
            return "%d %s%s ago" % (n, unit, "" if n == 1 else "s")
    return "%d second%s ago" % (secs, "" if secs == 1 else "s")


def length(secs):
    h, m, s = secs // 3600, secs // 60 % 60, secs % 60
    return "%d:%02d:%02d" % (h, m, s) if h else "%d:%02d" % (m, s)


def iso_duration(secs):
    h, m, s = secs // 3600, secs // 60 % 60, secs % 60
    return ("PT" + (h and "%dH" % h or "") + (m and "%dM" % m or "") + (s and "%dS" % s or "")) if secs else "P0D"


def unix(iso):
    return int(datetime.datetime.fromisoformat(iso.replace("Z", "+00:00")).timestamp())


def token(obj):
    return base64.urlsafe_b64encode(json.dumps(obj, separators=(",", ":")).encode()).decode().rstrip("=")


def untoken(tok):
    try:
        obj = json.loads(base64.urlsafe_b64decode(tok + "=" * (-len(tok) % 4)))
        return obj if isinstance(obj, dict) else None
    except (ValueError, TypeError):
        return None


class Ctx:
    catalog = CATALOG
    token, untoken, count_text, ago, length = staticmethod(token), staticmethod(untoken), staticmethod(count_text), staticmethod(ago), staticmethod(length)
    comments_of = staticmethod(comments_of)

    def __init__(self, base):
        self.base = base

    @staticmethod
    def video(vid):
        return VIDEOS.get(vid)

    @staticmethod
    def channel(key):
        return CHANNELS.get(key) or HANDLES.get(str(key).lstrip("@").lower()) if key else None

    @staticmethod
    def playlist(pid):
        return PLAYLISTS.get(pid)

    @staticmethod
    def text(s):
        return {"simpleText": s}

    @staticmethod
    def runs(s):
        return {"runs": [{"text": s}]}

    def img(self, file):
        return "%s/img/%s" % (self.base, file)

    def thumb(self, vid):
        return "%s/vi/%s/hqdefault.jpg" % (self.base, vid)

    def avatar(self, cid):
        return self.img((CHANNELS.get(cid) or {}).get("avatar", "avatar.jpg")) + "?c=%s" % cid

    def banner(self, cid):
        return self.img((CHANNELS.get(cid) or {}).get("banner", "banner.jpg")) + "?c=%s" % cid


def thumbs(ctx, vid):
    return [{"url": ctx.thumb(vid).replace("hqdefault", n), "width": w, "height": h}
            for n, w, h in (("default", 120, 90), ("mqdefault", 320, 180), ("hqdefault", 480, 360))]


def innertube_error(code, message, status):
    return code, {"error": {"code": code, "message": message, "errors": [{"message": message, "domain": "global", "reason": "badRequest"}], "status": status}}


# ---- innertube player --------------------------------------------------------------------------------------

def player(ctx, body):
    v = VIDEOS.get(body.get("videoId"))
    if not v:
        return 200, {"responseContext": {}, "playabilityStatus": {"status": "ERROR", "reason": "Video unavailable"}}
    ch = CHANNELS.get(v["channel"], {})
    out = {"responseContext": {}, "videoDetails": {
        "videoId": v["id"], "title": v["title"], "lengthSeconds": str(v["duration"]), "channelId": v["channel"],
        "author": ch.get("name", ""), "shortDescription": v["description"], "viewCount": str(v["views"]),
        "isLiveContent": False, "thumbnail": {"thumbnails": thumbs(ctx, v["id"])}}}
    if not v.get("playable", True):
        out["playabilityStatus"] = {"status": "UNPLAYABLE", "reason": v.get("reason", "Video unavailable")}
        return 200, out
    out["playabilityStatus"] = {"status": "OK", "playableInEmbed": True}

    def fmt(itag):
        file, mime, extra = FORMATS[itag]
        i = INFO[itag]
        f = {"itag": itag, "url": "%s/media/%s?id=%s&itag=%d" % (ctx.base, file, v["id"], itag), "mimeType": mime,
             "bitrate": i["bitrate"], "averageBitrate": i["bitrate"], "contentLength": str(i["size"]),
             "approxDurationMs": str(i["ms"]), "lastModified": "1700000000000000", "projectionType": "RECTANGULAR"}
        if "init" in i:
            f["initRange"] = {"start": str(i["init"][0]), "end": str(i["init"][1])}
            f["indexRange"] = {"start": str(i["index"][0]), "end": str(i["index"][1])}
        f.update(extra)
        if v.get("ciphered"):  # streams only with a signature the client must decipher (no plain url)
            f["signatureCipher"] = "s=%s&sp=sig&url=%s" % ("A" * 40, quote(f.pop("url"), safe=""))
        return f
    out["streamingData"] = {"expiresInSeconds": "21540", "formats": [fmt(18)], "adaptiveFormats": [fmt(i) for i in (136, 134, 140, 139)]}
    tracks = [{"baseUrl": "%s/api/timedtext?v=%s&lang=%s%s" % (ctx.base, v["id"], c["lang"], "&kind=asr" if c["kind"] else ""),
               "name": {"simpleText": c["name"]}, "vssId": ("a." if c["kind"] else ".") + c["lang"], "languageCode": c["lang"],
               "isTranslatable": True, "trackName": "", **({"kind": "asr"} if c["kind"] else {})} for c in v.get("captions", [])]
    if tracks:
        out["captions"] = {"playerCaptionsTracklistRenderer": {"captionTracks": tracks, "audioTracks": [{"captionTrackIndices": list(range(len(tracks)))}],
                                                               "translationLanguages": [{"languageCode": "fr", "languageName": {"simpleText": "French"}}]}}
    return 200, out


def timedtext(q):
    v = VIDEOS.get(q.get("v", ""))
    for c in (v or {}).get("captions", []):
        if c["lang"] == q.get("lang") and c["kind"] == q.get("kind", ""):
            ps = "".join('<p t="%d" d="%d">%s</p>' % (t, d, html.escape(s, quote=False)) for t, d, s in c["cues"])
            return 200, '<?xml version="1.0" encoding="utf-8" ?><timedtext format="3"><body>%s</body></timedtext>' % ps
    return 404, ""


# ---- Data API v3 -------------------------------------------------------------------------------------------

def data_error(code, message, reason, status, extra=None):
    e = dict({"message": message, "domain": "global", "reason": reason}, **(extra or {}))
    return code, {"error": {"code": code, "message": message, "errors": [e], "status": status}}


def data_videos(ctx, q):
    if not q.get("key"):
        return data_error(403, "Method doesn't allow unregistered callers (callers without established identity). "
                               "Please use API Key or other form of API consumer identity to call this API.", "forbidden", "PERMISSION_DENIED")
    if "id" in q:
        found = [VIDEOS[i] for i in q["id"].split(",") if i in VIDEOS]
    elif q.get("chart") == "mostPopular":
        found = sorted((v for v in CATALOG["videos"] if v.get("playable", True)), key=lambda v: -v["views"])
        if q.get("videoCategoryId"):
            found = [v for v in found if v["categoryId"] == q["videoCategoryId"]]
    else:
        return data_error(400, "No filter selected. Expected one of: myRated, id, chart", "missingRequiredParameter", "INVALID_ARGUMENT",
                          {"domain": "youtube.parameter", "location": "parameters.", "locationType": "other"})
    try:
        size = max(0, min(50, int(q.get("maxResults", 5))))
    except ValueError:
        size = 5
    start = (untoken(q["pageToken"]) or {}).get("o") if q.get("pageToken") else 0
    if not isinstance(start, int):
        return data_error(400, "The request specifies an invalid page token.", "invalidPageToken", "INVALID_ARGUMENT",
                          {"domain": "youtube.parameter", "location": "pageToken", "locationType": "parameter"})
    parts = set(q.get("part", "snippet").split(","))
    items = []
    for v in found[start:start + size]:
        t = dict(zip(("default", "medium", "high"), thumbs(ctx, v["id"])))
        item = {"kind": "youtube#video", "etag": "e" + v["id"], "id": v["id"],
                "snippet": {"publishedAt": v["published"], "channelId": v["channel"], "title": v["title"], "description": v["description"],
                            "thumbnails": t, "channelTitle": CHANNELS.get(v["channel"], {}).get("name", ""), "categoryId": v["categoryId"],
                            "liveBroadcastContent": "none", "localized": {"title": v["title"], "description": v["description"]}},
                "statistics": {"viewCount": str(v["views"]), "likeCount": str(v["likes"]), "favoriteCount": "0", "commentCount": str(len(v.get("comments", [])))},
                "contentDetails": {"duration": iso_duration(v["duration"]), "dimension": "2d", "definition": "hd", "caption": "true" if v.get("captions") else "false",
                                   "licensedContent": True, "projection": "rectangular"}}
        items.append({k: x for k, x in item.items() if k not in ("snippet", "statistics", "contentDetails") or k in parts})
    out = {"kind": "youtube#videoListResponse", "etag": "standin", "items": items}
    if start + size < len(found):
        out["nextPageToken"] = token({"o": start + size})
    if start > 0:
        out["prevPageToken"] = token({"o": max(0, start - size)})
    out["pageInfo"] = {"totalResults": len(found), "resultsPerPage": size}
    return 200, out


# ---- Invidious ---------------------------------------------------------------------------------------------

def invidious_video(ctx, vid):
    v = VIDEOS.get(vid)
    if not v or not v.get("playable", True):
        return 404, {"error": v.get("reason", "Video unavailable") if v else "Video unavailable"}
    ch = CHANNELS.get(v["channel"], {})

    def fmt(itag):
        file, mime, extra = FORMATS[itag]
        i = INFO[itag]
        f = {"url": "%s/media/%s?id=%s&itag=%d" % (ctx.base, file, vid, itag), "itag": str(itag), "type": mime,
             "clen": str(i["size"]), "bitrate": str(i["bitrate"]), "lmt": "1700000000000000", "projectionType": "RECTANGULAR", "container": "mp4"}
        if "init" in i:
            f.update(init="%d-%d" % i["init"], index="%d-%d" % i["index"])
        if "width" in extra:
            f.update(resolution=extra["qualityLabel"], qualityLabel=extra["qualityLabel"], fps=extra["fps"], size="%dx%d" % (extra["width"], extra["height"]), encoding="h264")
        if "audioQuality" in extra:
            f.update(audioQuality=extra["audioQuality"], audioSampleRate=int(extra["audioSampleRate"]), audioChannels=extra["audioChannels"])
            f.setdefault("encoding", "aac")
        return f
    fs = fmt(18)
    fs.update(quality="medium")
    for k in ("init", "index", "clen", "bitrate", "lmt", "audioQuality", "audioSampleRate", "audioChannels"):
        fs.pop(k, None)
    return 200, {"type": "video", "title": v["title"], "videoId": vid, "lengthSeconds": v["duration"], "author": ch.get("name", ""),
                 "authorId": v["channel"], "authorUrl": "/channel/" + v["channel"], "description": v["description"],
                 "viewCount": v["views"], "likeCount": v["likes"], "published": unix(v["published"]), "publishedText": ago(v["published"]),
                 "genre": v["category"], "videoThumbnails": [{"quality": "high", "url": ctx.thumb(vid), "width": 480, "height": 360}],
                 "captions": [{"label": c["name"], "language_code": c["lang"], "url": "/api/v1/captions/%s?label=%s" % (vid, c["name"])} for c in v.get("captions", [])],
                 "adaptiveFormats": [fmt(i) for i in (136, 134, 140, 139)], "formatStreams": [fs]}


# ---- HTTP --------------------------------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    reports = None
    lock = threading.Lock()

    def log_message(self, fmt, *args):
        sys.stderr.write("standin: %s\n" % (fmt % args))

    def send(self, status, body=b"", ctype="application/json; charset=UTF-8", headers=()):
        if not isinstance(body, (bytes, str)):
            body = json.dumps(body, ensure_ascii=False)
        if isinstance(body, str):
            body = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        for k, val in headers:
            self.send_header(k, val)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def do_HEAD(self):
        self.do_GET()

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def route(self, method):
        try:
            data = self.rfile.read(int(self.headers.get("Content-Length") or 0)) if method == "POST" else b""
            self.data = gzip.decompress(data) if self.headers.get("Content-Encoding") == "gzip" else data
            url = urlsplit(self.path)
            self.dispatch(method, url.path, {k: v[0] for k, v in parse_qs(url.query).items()})
        except Exception as e:
            traceback.print_exc()
            self.send(500, {"error": {"code": 500, "message": "stand-in: %r" % e, "status": "INTERNAL"}})

    def dispatch(self, method, path, q):
        ctx = Ctx("http://" + (self.headers.get("Host") or "%s:%d" % self.server.server_address[:2]))
        m = re.match(r"/youtubei/v1/(player|browse|next|search|navigation/resolve_url)$", path)
        if m and method == "POST":
            try:
                body = json.loads(self.data or b"{}")
            except ValueError:
                return self.send(*innertube_error(400, "Invalid JSON payload received.", "INVALID_ARGUMENT"))
            if m.group(1) == "player":
                return self.send(*player(ctx, body))
            for mod in MODULES:
                answer = mod.handle(m.group(1), body, ctx)
                if answer is not None:
                    return self.send(*answer)
            return self.send(404, {"error": {"code": 404, "message": "Requested entity was not found.", "status": "NOT_FOUND"}})
        if path == "/crash":
            return self.crash(method)
        if method == "POST":
            return self.send(404, b"", "text/plain")
        m = re.match(r"/media/([\w.-]+)$", path)
        if m and m.group(1) in FILES:
            return self.media(os.path.join(MEDIA, m.group(1)), "audio/mp4" if m.group(1).endswith(".m4a") else "video/mp4")
        m = re.match(r"/img/([\w-]+\.jpg)", path)
        if m and os.path.isfile(os.path.join(MEDIA, m.group(1))):
            return self.media(os.path.join(MEDIA, m.group(1)), "image/jpeg")
        m = re.match(r"/vi/([\w-]{11})/\w+\.jpg$", path)
        if m and m.group(1) in VIDEOS:
            return self.media(os.path.join(MEDIA, "thumb.jpg"), "image/jpeg")
        if path == "/api/timedtext":
            status, xml = timedtext(q)
            return self.send(status, xml, "text/xml; charset=UTF-8")
        if path == "/youtube/v3/videos":
            return self.send(*data_videos(ctx, q))
        if path == "/instances.json":
            return self.send(200, {"invidious": ["http://127.0.0.1:1", ctx.base]})
        m = re.match(r"/api/v1/videos/([^/]+)$", path)
        if m:
            return self.send(*invidious_video(ctx, m.group(1)))
        self.send(404, b"", "text/plain")

    def media(self, file, ctype):
        size = os.path.getsize(file)
        m = re.fullmatch(r"bytes=(\d*)-(\d*)", (self.headers.get("Range") or "").strip())
        if not m or m.groups() == ("", ""):
            start, end, status = 0, size - 1, 200
        elif m.group(1):
            start, end, status = int(m.group(1)), min(int(m.group(2) or size - 1), size - 1), 206
        else:
            start, end, status = max(0, size - int(m.group(2))), size - 1, 206
        if start >= size or start > end:
            return self.send(416, b"", ctype, [("Content-Range", "bytes */%d" % size)])
        with open(file, "rb") as f:
            f.seek(start)
            data = f.read(end - start + 1)
        extra = [("Accept-Ranges", "bytes")] + ([("Content-Range", "bytes %d-%d/%d" % (start, end, size))] if status == 206 else [])
        self.send(status, data, ctype, extra)

    def crash(self, method):
        if method == "POST":
            with self.lock:
                name = os.path.join(self.reports, "%06d.txt" % (len(os.listdir(self.reports)) + 1))
                open(name, "wb").write(self.data)
            return self.send(200, {"ok": True})
        out = []
        for name in sorted(os.listdir(self.reports)):
            text = open(os.path.join(self.reports, name), "rb").read().decode("utf-8", "replace")
            try:
                out.append(json.loads(text))
            except ValueError:
                out.append(text)
        self.send(200, out)


def main(argv):
    if not argv or not argv[0].isdigit():
        sys.exit("usage: standin.py PORT [--reports DIR]")
    reports = argv[argv.index("--reports") + 1] if "--reports" in argv else tempfile.mkdtemp(prefix="standin-reports-")
    os.makedirs(reports, exist_ok=True)
    Handler.reports = reports
    server = ThreadingHTTPServer(("127.0.0.1", int(argv[0])), Handler)
    server.daemon_threads = True
    print("stand-in on http://127.0.0.1:%s (reports in %s)" % (argv[0], reports), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main(sys.argv[1:])
