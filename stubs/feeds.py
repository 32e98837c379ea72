# Stand-in plug-in for YouTube's innertube feeds (see the top of standin.py): `browse` of the trending chart
# (FEtrending, its Music tab chosen by `params`, the region echoed from context.client.gl in the top bar),
# playlists (`VL<id>`), `next` (the watch page: primary/secondary info, related lockups, the comments section, and
# their continuations) and `search` (videos, channels, playlists; the channel filter EgIQAg==). Pages are small so
# that the catalog's few videos still page.
import re

PAGE = 3
COMMENT_PAGE = 20
MUSIC_CHART = "4gINGgt5dG1hX2NoYXJ0cw=="
CHANNEL_FILTER = "EgIQAg=="


def handle(name, body, ctx):
    tok = body.get("continuation")
    if tok:
        t = ctx.untoken(tok) or {}
        kinds = {"browse": ("pl",), "next": ("related", "comments"), "search": ("search",)}.get(name, ())
        return continuation(ctx, t) if t.get("k") in kinds else None
    if name == "browse":
        return browse(ctx, body)
    if name == "next":
        return 200, watch(ctx, ctx.video(body.get("videoId")))
    if name == "search":
        return 200, search(ctx, body.get("query", ""), body.get("params", "").replace("%3D", "="))
    return None


def playable(ctx):
    return [v for v in ctx.catalog["videos"] if v.get("playable", True)]


def channel(ctx, v):
    return ctx.channel(v["channel"]) or {"id": v["channel"], "name": "", "handle": ""}


def browse_to(c):
    return {"browseEndpoint": {"browseId": c["id"], "canonicalBaseUrl": "/" + c["handle"]}}


def byline(c):
    return {"runs": [{"text": c["name"], "navigationEndpoint": browse_to(c)}]}


def more(token, kind):
    return {"continuationItemRenderer": {"trigger": "CONTINUATION_TRIGGER_ON_ITEM_SHOWN", "continuationEndpoint": {
        "continuationCommand": {"token": token, "request": kind}}}}


def paged(ctx, items, offset, size, key, kind):
    page = items[offset:offset + size]
    if offset + size < len(items):
        page.append(more(ctx.token(dict(key, o=offset + size)), kind))
    return page


def thumbnails(ctx, vid):
    return [{"url": ctx.thumb(vid).replace("hqdefault", n), "width": w, "height": h}
            for n, w, h in (("default", 120, 90), ("mqdefault", 320, 180), ("hqdefault", 480, 360))]


def video_renderer(ctx, v, snippet="descriptionSnippet"):
    c = channel(ctx, v)
    r = {"videoId": v["id"], "thumbnail": {"thumbnails": thumbnails(ctx, v["id"])}, "title": ctx.runs(v["title"]),
         "longBylineText": byline(c), "ownerText": byline(c), "shortBylineText": byline(c),
         "publishedTimeText": ctx.text(ctx.ago(v["published"])), "lengthText": ctx.text(ctx.length(v["duration"])),
         "viewCountText": ctx.text("{:,} views".format(v["views"])), "shortViewCountText": ctx.text(ctx.count_text(v["views"])),
         "navigationEndpoint": {"watchEndpoint": {"videoId": v["id"]}},
         "channelThumbnailSupportedRenderers": {"channelThumbnailWithLinkRenderer": {
             "thumbnail": {"thumbnails": [{"url": ctx.avatar(c["id"]), "width": 68, "height": 68}]}, "navigationEndpoint": browse_to(c)}}}
    first_line = v["description"].split("\n")[0]
    r[snippet] = ctx.runs(first_line) if snippet == "descriptionSnippet" else [{"snippetText": ctx.runs(first_line)}]
    return {"videoRenderer": r}


def lockup(ctx, v):
    c = channel(ctx, v)
    badge = {"thumbnailOverlayBadgeViewModel": {"thumbnailBadges": [{"thumbnailBadgeViewModel": {
        "text": ctx.length(v["duration"]), "badgeStyle": "THUMBNAIL_OVERLAY_BADGE_STYLE_DEFAULT"}}], "position": "THUMBNAIL_OVERLAY_BADGE_POSITION_BOTTOM_END"}}
    rows = [{"metadataParts": [{"text": {"content": c["name"]}}]},
            {"metadataParts": [{"text": {"content": ctx.count_text(v["views"])}}, {"text": {"content": ctx.ago(v["published"])}}]}]
    return {"lockupViewModel": {
        "contentImage": {"thumbnailViewModel": {"image": {"sources": thumbnails(ctx, v["id"])}, "overlays": [badge]}},
        "metadata": {"lockupMetadataViewModel": {
            "title": {"content": v["title"]},
            "image": {"decoratedAvatarViewModel": {
                "avatar": {"avatarViewModel": {"image": {"sources": [{"url": ctx.avatar(c["id"]), "width": 68, "height": 68}]}}},
                "rendererContext": {"commandContext": {"onTap": {"innertubeCommand": browse_to(c)}}}}},
            "metadata": {"contentMetadataViewModel": {"metadataRows": rows, "delimiter": " \u2022 "}}}},
        "contentId": v["id"], "contentType": "LOCKUP_CONTENT_TYPE_VIDEO",
        "rendererContext": {"commandContext": {"onTap": {"innertubeCommand": {"watchEndpoint": {"videoId": v["id"]}}}}}}}


def playlist_video(ctx, v, index):
    c = channel(ctx, v)
    return {"playlistVideoRenderer": {
        "videoId": v["id"], "thumbnail": {"thumbnails": thumbnails(ctx, v["id"])}, "title": ctx.runs(v["title"]),
        "index": ctx.text(str(index + 1)), "shortBylineText": byline(c), "lengthText": ctx.text(ctx.length(v["duration"])),
        "navigationEndpoint": {"watchEndpoint": {"videoId": v["id"], "index": index}}, "lengthSeconds": str(v["duration"]),
        "isPlayable": v.get("playable", True),
        "videoInfo": {"runs": [{"text": ctx.count_text(v["views"])}, {"text": " \u2022 "}, {"text": ctx.ago(v["published"])}]}}}


def topbar(body):
    gl = ((body.get("context") or {}).get("client") or {}).get("gl") or "US"
    return {"desktopTopbarRenderer": {"countryCode": gl.upper()}}


# ---- browse ----------------------------------------------------------------------------------------------

def browse(ctx, body):
    bid = body.get("browseId", "")
    chart = sorted(playable(ctx), key=lambda v: -v["views"])
    if bid == "FEtrending":
        music = body.get("params", "").replace("%3D", "=") == MUSIC_CHART
        if music:
            chart = [v for v in chart if v["category"] == "Music"]
        shelf = {"shelfRenderer": {"content": {"expandedShelfContentsRenderer": {"items": [video_renderer(ctx, v) for v in chart]}}}}
        tabs = [{"tabRenderer": {"title": t, "selected": t == ("Music" if music else "Now"),
                                 **({"content": {"sectionListRenderer": {"contents": [{"itemSectionRenderer": {"contents": [shelf]}}]}}}
                                    if t == ("Music" if music else "Now") else {})}} for t in ("Now", "Music")]
        return 200, {"responseContext": {}, "topbar": topbar(body), "header": {"feedTabbedHeaderRenderer": {"title": ctx.runs("Trending")}},
                     "contents": {"twoColumnBrowseResultsRenderer": {"tabs": tabs}}}
    if bid.startswith("VL"):
        return 200, playlist(ctx, ctx.playlist(bid[2:]), body)
    return None


def playlist_items(ctx, p, offset):
    videos = [ctx.video(i) for i in p["videos"] if ctx.video(i)]
    items = [playlist_video(ctx, v, i) for i, v in enumerate(videos)]
    return paged(ctx, items, offset, PAGE, {"k": "pl", "id": p["id"]}, "CONTINUATION_REQUEST_TYPE_BROWSE")


def playlist(ctx, p, body):
    if not p:
        return {"responseContext": {}, "alerts": [{"alertRenderer": {"type": "ERROR", "text": ctx.runs("The playlist does not exist.")}}]}
    c = ctx.channel(p["channel"]) or {"id": p["channel"], "name": "", "handle": ""}
    count = {"runs": [{"text": str(len(p["videos"]))}, {"text": " videos"}]}
    return {"responseContext": {}, "topbar": topbar(body),
            "contents": {"twoColumnBrowseResultsRenderer": {"tabs": [{"tabRenderer": {"selected": True, "content": {
                "sectionListRenderer": {"contents": [{"itemSectionRenderer": {"contents": [{"playlistVideoListRenderer": {
                    "contents": playlist_items(ctx, p, 0), "playlistId": p["id"], "isEditable": False, "targetId": "VL" + p["id"]}}]}}]}}}}]}},
            "header": {"playlistHeaderRenderer": {"playlistId": p["id"], "title": ctx.text(p["title"]), "numVideosText": count,
                                                  "descriptionText": ctx.text(p["description"]), "ownerText": byline(c),
                                                  "stats": [count]}},
            "metadata": {"playlistMetadataRenderer": {"title": p["title"], "description": p["description"]}}}


# ---- next --------------------------------------------------------------------------------------------------

def related(ctx, v):
    others = [o for o in playable(ctx) if o["id"] != v["id"]]
    return sorted(others, key=lambda o: (o["channel"] != v["channel"], -o["views"]))


def watch(ctx, v):
    if not v or not v.get("playable", True):
        return {"responseContext": {}, "contents": {"twoColumnWatchNextResults": {"results": {"results": {"contents": [
            {"itemSectionRenderer": {"contents": [{"backgroundPromoRenderer": {"title": ctx.runs("This video isn't available anymore")}}]}}]}}}}}
    c = channel(ctx, v)
    date = "{} {}, {}".format(["Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"][int(v["published"][5:7]) - 1],
                              int(v["published"][8:10]), v["published"][:4])
    like = {"segmentedLikeDislikeButtonViewModel": {"likeButtonViewModel": {"likeButtonViewModel": {"toggleButtonViewModel": {
        "toggleButtonViewModel": {"defaultButtonViewModel": {"buttonViewModel": {
            "iconName": "LIKE", "title": ctx.count_text(v["likes"], ""),
            "accessibilityText": "like this video along with {:,} other people".format(v["likes"])}}}}}}}}
    primary = {"videoPrimaryInfoRenderer": {
        "title": ctx.runs(v["title"]),
        "viewCount": {"videoViewCountRenderer": {"viewCount": ctx.text("{:,} views".format(v["views"])),
                                                 "shortViewCount": ctx.text(ctx.count_text(v["views"]))}},
        "videoActions": {"menuRenderer": {"topLevelButtons": [like]}},
        "dateText": ctx.text(date), "relativeDateText": ctx.text(ctx.ago(v["published"]))}}
    avatars = [{"url": ctx.avatar(c["id"]), "width": s, "height": s} for s in (48, 88, 176)]
    secondary = {"videoSecondaryInfoRenderer": {
        "owner": {"videoOwnerRenderer": {"thumbnail": {"thumbnails": avatars}, "title": byline(c),
                                         "subscriberCountText": ctx.text(ctx.count_text(c.get("subscribers", 0), "subscribers")),
                                         "navigationEndpoint": browse_to(c)}},
        "attributedDescription": {"content": v["description"]}}}
    comments = {"itemSectionRenderer": {"contents": [more(ctx.token({"k": "comments", "v": v["id"], "o": 0}), "CONTINUATION_REQUEST_TYPE_WATCH_NEXT")],
                                        "sectionIdentifier": "comment-item-section", "targetId": "comments-section"}}
    return {"responseContext": {}, "currentVideoEndpoint": {"watchEndpoint": {"videoId": v["id"]}}, "contents": {"twoColumnWatchNextResults": {
        "results": {"results": {"contents": [primary, secondary, comments]}},
        "secondaryResults": {"secondaryResults": {"results": related_items(ctx, v, 0)}}}}}


def related_items(ctx, v, offset):
    items = [lockup(ctx, o) for o in related(ctx, v)]
    return paged(ctx, items, offset, PAGE, {"k": "related", "v": v["id"]}, "CONTINUATION_REQUEST_TYPE_WATCH_NEXT")


def comment_items(ctx, v, offset):
    threads, mutations = [], []
    for c in ctx.comments_of(v["id"]):
        key = "comment-" + c["id"]
        threads.append({"commentThreadRenderer": {"commentViewModel": {"commentViewModel": {"commentKey": key, "commentId": c["id"]}},
                                                  "renderingPriority": "RENDERING_PRIORITY_UNKNOWN"}})
        mutations.append({"entityKey": key, "type": "ENTITY_MUTATION_TYPE_REPLACE", "payload": {"commentEntityPayload": {
            "key": key, "properties": {"commentId": c["id"], "content": {"content": c["text"]}, "publishedTime": c["published"], "replyLevel": 0},
            "author": {"channelId": c["authorId"], "displayName": c["author"],
                       "avatarThumbnailUrl": ctx.avatar(c["authorId"]) if c["authorId"] else ctx.img("avatar.jpg")},
            "toolbar": {"likeCountNotliked": str(c["likes"]), "replyCount": "0"}}}})
    page = paged(ctx, threads, offset, COMMENT_PAGE, {"k": "comments", "v": v["id"]}, "CONTINUATION_REQUEST_TYPE_WATCH_NEXT")
    return page, mutations[offset:offset + COMMENT_PAGE]


# ---- search ------------------------------------------------------------------------------------------------

def matches(query, *texts):
    words = set(re.findall(r"\w+", " ".join(texts).lower()))
    wanted = re.findall(r"\w+", query.lower())
    return bool(wanted) and all(w in words for w in wanted)


def channel_renderer(ctx, c):
    return {"channelRenderer": {
        "channelId": c["id"], "title": ctx.text(c["name"]), "navigationEndpoint": browse_to(c),
        "thumbnail": {"thumbnails": [{"url": ctx.avatar(c["id"]), "width": s, "height": s} for s in (88, 176)]},
        "descriptionSnippet": ctx.runs(c["description"]), "shortBylineText": byline(c),
        # YouTube now sends the handle in subscriberCountText and the subscribers in videoCountText.
        "subscriberCountText": ctx.text(c["handle"]), "videoCountText": ctx.text(ctx.count_text(c["subscribers"], "subscribers"))}}


def playlist_lockup(ctx, p):
    c = ctx.channel(p["channel"]) or {"id": p["channel"], "name": "", "handle": ""}
    first = p["videos"][0] if p["videos"] else ""
    badge = {"thumbnailOverlayBadgeViewModel": {"thumbnailBadges": [{"thumbnailBadgeViewModel": {"text": "%d videos" % len(p["videos"])}}]}}
    rows = [{"metadataParts": [{"text": {"content": c["name"], "commandRuns": [
                {"startIndex": 0, "length": len(c["name"]), "onTap": {"innertubeCommand": browse_to(c)}}]}}]},
            {"metadataParts": [{"text": {"content": "View full playlist", "commandRuns": [
                {"onTap": {"innertubeCommand": {"browseEndpoint": {"browseId": "VL" + p["id"]}}}}]}}]}]
    return {"lockupViewModel": {
        "contentImage": {"collectionThumbnailViewModel": {"primaryThumbnail": {"thumbnailViewModel": {
            "image": {"sources": [{"url": ctx.thumb(first), "width": 480, "height": 360}]}, "overlays": [badge]}}}},
        "metadata": {"lockupMetadataViewModel": {"title": {"content": p["title"]},
                                                 "metadata": {"contentMetadataViewModel": {"metadataRows": rows}}}},
        "contentId": p["id"], "contentType": "LOCKUP_CONTENT_TYPE_PLAYLIST",
        "rendererContext": {"commandContext": {"onTap": {"innertubeCommand": {"watchEndpoint": {"videoId": first, "playlistId": p["id"]}}}}}}}


def search_results(ctx, query, params):
    channels = [channel_renderer(ctx, c) for c in ctx.catalog["channels"] if matches(query, c["name"], c["handle"], c["description"])]
    if params == CHANNEL_FILTER:
        return [], channels
    lists = [playlist_lockup(ctx, p) for p in ctx.catalog["playlists"] if matches(query, p["title"], p["description"])]
    videos = [video_renderer(ctx, v, "detailedMetadataSnippets") for v in playable(ctx) if matches(query, v["title"], v["description"])]
    return channels + lists, videos


def search(ctx, query, params):
    top, items = search_results(ctx, query, params)
    page = paged(ctx, items, 0, PAGE, {"k": "search", "q": query, "p": params}, "CONTINUATION_REQUEST_TYPE_SEARCH")
    more_item = page[-1:] if page and "continuationItemRenderer" in page[-1] else []
    contents = [{"itemSectionRenderer": {"contents": top + page[:len(page) - len(more_item)]}}] + more_item
    return {"responseContext": {}, "estimatedResults": str(len(top) + len(items)), "contents": {"twoColumnSearchResultsRenderer": {
        "primaryContents": {"sectionListRenderer": {"contents": contents}}}}}


# ---- continuations ----------------------------------------------------------------------------------------

def continuation(ctx, t):
    offset = t.get("o", 0)
    if t["k"] == "pl" and ctx.playlist(t.get("id")):
        items = playlist_items(ctx, ctx.playlist(t["id"]), offset)
        return 200, {"responseContext": {}, "onResponseReceivedActions": [{"appendContinuationItemsAction": {
            "continuationItems": items, "targetId": "VL" + t["id"]}}]}
    if t["k"] == "search":
        items = search_results(ctx, t.get("q", ""), t.get("p", ""))[1]
        page = paged(ctx, items, offset, PAGE, {"k": "search", "q": t.get("q", ""), "p": t.get("p", "")}, "CONTINUATION_REQUEST_TYPE_SEARCH")
        more_item = page[-1:] if page and "continuationItemRenderer" in page[-1] else []
        return 200, {"responseContext": {}, "onResponseReceivedCommands": [{"appendContinuationItemsAction": {
            "continuationItems": [{"itemSectionRenderer": {"contents": page[:len(page) - len(more_item)]}}] + more_item}}]}
    v = ctx.video(t.get("v"))
    if t["k"] == "related" and v:
        return 200, {"responseContext": {}, "onResponseReceivedEndpoints": [{"appendContinuationItemsAction": {
            "continuationItems": related_items(ctx, v, offset), "targetId": "watch-next-feed"}}]}
    if t["k"] == "comments" and v:
        threads, mutations = comment_items(ctx, v, offset)
        updates = {"frameworkUpdates": {"entityBatchUpdate": {"mutations": mutations}}}
        if offset:
            return 200, dict({"responseContext": {}, "onResponseReceivedEndpoints": [{"appendContinuationItemsAction": {
                "continuationItems": threads, "targetId": "comments-section"}}]}, **updates)
        header = {"commentsHeaderRenderer": {"countText": {"runs": [{"text": str(len(ctx.comments_of(v["id"])))}, {"text": " Comments"}]},
                                             "sortMenu": {"sortFilterSubMenuRenderer": {"subMenuItems": [
                                                 {"title": "Top comments", "selected": True, "serviceEndpoint": {"continuationCommand": {
                                                     "token": ctx.token({"k": "comments", "v": v["id"], "o": 0})}}}]}}}}
        return 200, dict({"responseContext": {}, "onResponseReceivedEndpoints": [
            {"reloadContinuationItemsCommand": {"targetId": "comments-section", "continuationItems": [header], "slot": "RELOAD_CONTINUATION_SLOT_HEADER"}},
            {"reloadContinuationItemsCommand": {"targetId": "comments-section", "continuationItems": threads, "slot": "RELOAD_CONTINUATION_SLOT_BODY"}}]},
            **updates)
    return 400, {"error": {"code": 400, "message": "Request contains an invalid argument.", "status": "INVALID_ARGUMENT"}}
