# Stand-in plug-in for YouTube's channel pages in innertube (see the top of standin.py): `browse` of a UC id
# with the tab chosen by `params` (Home, Videos, Playlists, Posts, decoded the way the real tab params are
# built: protobuf field 2 holds the tab name), the tabs' continuations, and `navigation/resolve_url` of
# channel URLs (/@handle, /channel/UC..., /c/name, /user/name, /name). Pages are tiny so that the
# catalog's few uploads, posts and playlists still page.
import base64
from urllib.parse import unquote, urlsplit

PAGE = {"videos": 2, "community": 2, "playlists": 1}
PARAMS = {"featured": "EghmZWF0dXJlZPIGBAoCMgA%3D", "videos": "EgZ2aWRlb3PyBgQKAjoA",
          "playlists": "EglwbGF5bGlzdHPyBgQKAkIA", "community": "Egljb21tdW5pdHnyBgQKAkoA"}
TITLES = {"featured": "Home", "videos": "Videos", "playlists": "Playlists", "community": "Posts"}


def handle(name, body, ctx):
    if name == "navigation/resolve_url":
        return resolve(ctx, body.get("url", ""))
    if name != "browse":
        return None
    if body.get("continuation"):
        t = ctx.untoken(body["continuation"])
        c = t and ctx.channel(t.get("ch"))
        if not c or t.get("tab") not in PAGE:
            return None
        items = tab_items(ctx, c, t["tab"], t.get("o", 0))
        return 200, {"responseContext": {}, "onResponseReceivedActions": [{"appendContinuationItemsAction": {
            "continuationItems": items, "targetId": "browse-feed" + c["id"] + t["tab"]}}]}
    bid = body.get("browseId", "")
    if not bid.startswith("UC"):
        return None
    c = ctx.channel(bid)
    if not c or c["id"] != bid:
        return 200, {"responseContext": {}, "alerts": [{"alertRenderer": {"type": "ERROR", "text": ctx.runs("This channel does not exist.")}}]}
    return 200, page(ctx, c, tab_of(body.get("params", "")))


def tab_of(params):
    try:
        raw = base64.urlsafe_b64decode(unquote(params).replace("+", "-").replace("/", "_") + "==")
    except ValueError:
        return "featured"
    name = raw[2:2 + raw[1]].decode("latin-1") if len(raw) > 2 and raw[0] == 0x12 else ""
    return name if name in TITLES else "featured"


def resolve(ctx, url):
    parts = [unquote(p) for p in urlsplit(url).path.split("/") if p]
    if len(parts) == 2 and parts[0] in ("channel", "c", "user"):
        key = parts[1]
    elif len(parts) == 1 and parts[0].startswith("@"):
        key = parts[0]
    elif len(parts) == 1:
        key = parts[0] if ctx.channel(parts[0]) else None
        if not key:
            return None
    else:
        return None
    c = ctx.channel(key)
    if not c:
        return 404, {"error": {"code": 404, "message": "Requested entity was not found.", "errors": [
            {"message": "Requested entity was not found.", "domain": "global", "reason": "notFound"}], "status": "NOT_FOUND"}}
    return 200, {"responseContext": {}, "endpoint": {
        "commandMetadata": {"webCommandMetadata": {"url": "/" + c["handle"], "webPageType": "WEB_PAGE_TYPE_CHANNEL",
                                                   "rootVe": 3611, "apiUrl": "/youtubei/v1/browse"}},
        "browseEndpoint": {"browseId": c["id"], "params": "EgC4AQA%3D"}}}


def uploads(ctx, c):
    found = [v for v in ctx.catalog["videos"] if v["channel"] == c["id"] and v.get("playable", True)]
    return sorted(found, key=lambda v: v["published"], reverse=True)


def playlists(ctx, c):
    own = [p for p in ctx.catalog["playlists"] if p["channel"] == c["id"]]
    return own + [ctx.playlist(p) for p in c.get("saved_playlists", []) if ctx.playlist(p)]


def browse_to(c, tab):
    return {"browseEndpoint": {"browseId": c["id"], "params": PARAMS[tab], "canonicalBaseUrl": "/" + c["handle"]}}


def sources(url, sizes):
    return [{"url": "%s&s=%d" % (url, w), "width": w, "height": h} for w, h in sizes]


def page(ctx, c, tab):
    tabs = []
    for name, title in TITLES.items():
        t = {"endpoint": browse_to(c, name), "title": title}
        if name == tab:
            t.update(selected=True, content=content(ctx, c, tab))
        tabs.append({"tabRenderer": t})
    avatar = ctx.avatar(c["id"])
    return {"responseContext": {}, "header": header(ctx, c),
            "metadata": {"channelMetadataRenderer": {
                "title": c["name"], "description": c["description"], "externalId": c["id"],
                "avatar": {"thumbnails": sources(avatar, [(900, 900)])},
                "channelUrl": "https://www.youtube.com/channel/" + c["id"], "vanityChannelUrl": "http://www.youtube.com/" + c["handle"]}},
            "contents": {"twoColumnBrowseResultsRenderer": {"tabs": tabs}}}


def header(ctx, c):
    avatar, banner = ctx.avatar(c["id"]), ctx.banner(c["id"])
    subs, count = ctx.count_text(c["subscribers"], "subscribers"), ctx.count_text(len(uploads(ctx, c)), "videos")
    if c.get("layout") == "c4":
        return {"c4TabbedHeaderRenderer": {
            "channelId": c["id"], "title": c["name"], "navigationEndpoint": browse_to(c, "featured"),
            "avatar": {"thumbnails": sources(avatar, [(48, 48), (88, 88), (176, 176)])},
            "banner": {"thumbnails": sources(banner, [(1060, 175), (2120, 351)])},
            "mobileBanner": {"thumbnails": sources(banner, [(320, 88), (640, 175)])},
            "subscriberCountText": ctx.text(subs), "channelHandleText": ctx.runs(c["handle"]),
            "videosCountText": {"runs": [{"text": count.split()[0]}, {"text": " " + count.split()[1]}]}}}
    return {"pageHeaderRenderer": {"pageTitle": c["name"], "content": {"pageHeaderViewModel": {
        "title": {"dynamicTextViewModel": {"text": {"content": c["name"]}}},
        "image": {"decoratedAvatarViewModel": {"avatar": {"avatarViewModel": {"image": {"sources": sources(avatar, [(72, 72), (120, 120), (160, 160)])}}}}},
        "metadata": {"contentMetadataViewModel": {"metadataRows": [
            {"metadataParts": [{"text": {"content": c["handle"]}}]},
            {"metadataParts": [{"text": {"content": subs}}, {"text": {"content": count}}]}], "delimiter": " \u2022 "}},
        "description": {"descriptionPreviewViewModel": {"description": {"content": c["description"]}}},
        "banner": {"imageBannerViewModel": {"image": {"sources": sources(banner, [(1060, 175), (2560, 424)])}}}}}}}


def content(ctx, c, tab):
    if tab == "videos":
        return {"richGridRenderer": {"contents": tab_items(ctx, c, tab, 0)}}
    if tab == "featured":
        items = [video(ctx, v, "gridVideoRenderer") for v in uploads(ctx, c)[:3]]
        inner = [{"shelfRenderer": {"title": ctx.runs("Videos"), "endpoint": browse_to(c, "videos"),
                                    "content": {"horizontalListRenderer": {"items": items}}}}] if items else []
    elif tab == "playlists":
        inner = [{"gridRenderer": {"items": tab_items(ctx, c, tab, 0)}}]
    else:
        inner = tab_items(ctx, c, tab, 0)
    return {"sectionListRenderer": {"contents": [{"itemSectionRenderer": {"contents": inner}}]}}


def tab_items(ctx, c, tab, offset):
    n = PAGE[tab]
    if tab == "videos":
        every, make = uploads(ctx, c), lambda v: {"richItemRenderer": {"content": video(ctx, v, "videoRenderer")}}
    elif tab == "playlists":
        every, make = playlists(ctx, c), lambda p: playlist(ctx, c, p)
    else:
        every, make = c.get("posts", []), lambda p: post(ctx, c, p)
    items = [make(x) for x in every[offset:offset + n]]
    if offset + n < len(every):
        items.append({"continuationItemRenderer": {"trigger": "CONTINUATION_TRIGGER_ON_ITEM_SHOWN", "continuationEndpoint": {
            "commandMetadata": {"webCommandMetadata": {"sendPost": True, "apiUrl": "/youtubei/v1/browse"}},
            "continuationCommand": {"token": ctx.token({"ch": c["id"], "tab": tab, "o": offset + n}),
                                    "request": "CONTINUATION_REQUEST_TYPE_BROWSE"}}}})
    return items


def video(ctx, v, key):
    length = ctx.length(v["duration"])
    return {key: {
        "videoId": v["id"], "thumbnail": {"thumbnails": [{"url": ctx.thumb(v["id"]), "width": 480, "height": 360}]},
        "title": {"runs": [{"text": v["title"]}]}, "descriptionSnippet": ctx.runs(v["description"].split("\n")[0]),
        "publishedTimeText": ctx.text(ctx.ago(v["published"])), "lengthText": ctx.text(length),
        "viewCountText": ctx.text("{:,} views".format(v["views"])), "shortViewCountText": ctx.text(ctx.count_text(v["views"])),
        "navigationEndpoint": {"watchEndpoint": {"videoId": v["id"]}},
        "thumbnailOverlays": [{"thumbnailOverlayTimeStatusRenderer": {"text": ctx.text(length), "style": "DEFAULT"}}]}}


def playlist(ctx, c, p):
    first, count = (p["videos"] or [""])[0], ctx.count_text(len(p["videos"]), "videos")
    if c.get("layout") == "c4":
        return {"gridPlaylistRenderer": {
            "playlistId": p["id"], "title": ctx.runs(p["title"]),
            "thumbnail": {"thumbnails": [{"url": ctx.thumb(first), "width": 480, "height": 360}]},
            "videoCountText": {"runs": [{"text": count.split()[0]}, {"text": " " + count.split()[1]}]},
            "videoCountShortText": ctx.text(count.split()[0]),
            "navigationEndpoint": {"watchEndpoint": {"videoId": first, "playlistId": p["id"]}}}}
    return {"lockupViewModel": {
        "contentId": p["id"], "contentType": "LOCKUP_CONTENT_TYPE_PLAYLIST",
        "contentImage": {"collectionThumbnailViewModel": {"primaryThumbnail": {"thumbnailViewModel": {
            "image": {"sources": [{"url": ctx.thumb(first), "width": 480, "height": 270}]},
            "overlays": [{"thumbnailOverlayBadgeViewModel": {"thumbnailBadges": [{"thumbnailBadgeViewModel": {
                "text": count, "badgeStyle": "THUMBNAIL_OVERLAY_BADGE_STYLE_DEFAULT"}}],
                "position": "THUMBNAIL_OVERLAY_BADGE_POSITION_BOTTOM_END"}}]}}}},
        "metadata": {"lockupMetadataViewModel": {"title": {"content": p["title"]}, "metadata": {"contentMetadataViewModel": {
            "metadataRows": [{"metadataParts": [{"text": {"content": "View full playlist"}}]}]}}}},
        "rendererContext": {"commandContext": {"onTap": {"innertubeCommand": {
            "watchEndpoint": {"videoId": first, "playlistId": p["id"], "params": "OAI%3D"}}}}}}}


def post(ctx, c, p):
    author = {"browseEndpoint": {"browseId": c["id"], "canonicalBaseUrl": "/" + c["handle"]}}
    out = {"postId": p["id"], "authorText": {"runs": [{"text": c["name"], "navigationEndpoint": author}]},
           "authorEndpoint": author, "authorThumbnail": {"thumbnails": sources(ctx.avatar(c["id"]), [(32, 32), (48, 48), (76, 76)])},
           "contentText": ctx.runs(p["text"]), "publishedTimeText": ctx.runs(p["published"]),
           "voteCount": ctx.text(ctx.count_text(p["likes"], "")), "voteStatus": "INDIFFERENT"}
    if p.get("image"):
        out["backstageAttachment"] = {"backstageImageRenderer": {"image": {"thumbnails": [
            {"url": ctx.img(p["image"]) + "?w=%d" % w, "width": w, "height": w} for w in (288, 1080)]}}}
    return {"backstagePostThreadRenderer": {"post": {"backstagePostRenderer": out}}}
