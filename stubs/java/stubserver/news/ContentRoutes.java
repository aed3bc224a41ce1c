// Stand-in server: story detail, related stories, emoji reactions, swiping between stories, and
// collecting or liking (counted per user, a second call undoes the first).
package stubserver.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.ApiError;
import stubserver.NewsApi;
import stubserver.Req;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.news.NewsStore.page;
import static stubserver.news.NewsStore.pick;
import static stubserver.news.NewsStore.s;

public final class ContentRoutes {
    static final String[] FACES = {"neutral", "success", "wink", "pray", "heart", "smail"};
    /** The code Face.user carries for the reader's own reaction ("-1": none yet), as the article screen reads it. */
    static final List<String> FACE_CODES = List.of("wink", "heart", "smail", "neutral", "pray", "success");
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*\\ssrc=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    static final String COLLECT = "SC";
    static final String LIKE = "DZ";

    private ContentRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/content/common/newsDetails", r -> detail(st, st.requireNews(r.first("newsCode", "contentId")), st.user(r)));
        api.on("bus/content/common/details", r -> detail(st, st.requireNews(r.first("newsCode", "contentId")), st.user(r)));
        api.on("bus/content/common/advDetails", r -> {
            st.requireNews(r.str("newsCode"));
            JsonObject o = new JsonObject();
            o.add("advList", AdRoutes.ads(st, "landScreen01"));
            return o;
        });
        api.on("bus/content/common/newsPick", r -> interested(st, st.requireNews(r.str("newsCode"))));
        api.on("bus/content/common/interactionStat", r -> face(st, st.requireNews(r.str("newsCode")), st.user(r)));
        api.on("bus/content/interaction", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject n = st.requireNews(r.str("newsCode"));
            String type = r.str("optType");
            if (!List.of(FACES).contains(type)) {
                throw new ApiError(ApiError.BAD_REQUEST, "Unknown reaction: " + type);
            }
            String uid = s(user, "userId");
            boolean same = false;
            for (Iterator<JsonObject> it = st.faces.iterator(); it.hasNext(); ) {
                JsonObject f = it.next();
                if (s(f, "newsCode").equals(s(n, "newsCode")) && s(f, "userId").equals(uid)) {
                    same = s(f, "optType").equals(type);
                    it.remove();
                }
            }
            if (!same) {
                JsonObject f = new JsonObject();
                f.addProperty("newsCode", s(n, "newsCode"));
                f.addProperty("userId", uid);
                f.addProperty("optType", type);
                st.faces.add(f);
            }
            return face(st, n, user);
        });
        api.on("bus/content/common/getContentIds", r -> swipe(st, r, "contentId"));
        api.on("bus/content/common/getNewsCodes", r -> swipe(st, r, "newsCode"));
        api.on("collecon/add", r -> {
            JsonObject user = st.requireUser(r);
            String opt = r.str("optType");
            if (!COLLECT.equals(opt) && !LIKE.equals(opt)) {
                throw new ApiError(ApiError.BAD_REQUEST, "optType must be SC or DZ");
            }
            String entity = r.str("entityName").isEmpty() ? "JcContent" : r.str("entityName");
            String target = r.first("targetId", "newsCode");
            if ("JcContent".equals(entity)) {
                target = s(st.requireNews(target), "newsCode");
            } else if ("JcComment".equals(entity) && CommentRoutes.find(st, target) == null
                    && (target.isEmpty() || st.findIn(st.answers, "commentId", target) == null)) {
                throw new ApiError(ApiError.NOT_FOUND, "This comment is no longer available");
            } else if (target.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "targetId is required");
            }
            toggle(st, s(user, "userId"), entity, target, opt);
            return new JsonObject();
        });
        api.on("collecon/page", r -> {
            JsonObject user = st.requireUser(r);
            List<JsonObject> mine = new ArrayList<>();
            for (int k = st.collects.size() - 1; k >= 0; k--) {
                JsonObject c = st.collects.get(k);
                if (COLLECT.equals(s(c, "optType")) && s(c, "userId").equals(s(user, "userId"))) {
                    JsonObject rec = pick(c, "colleconId", "userId", "targetEntity", "targetId");
                    JsonObject n = st.findNews(s(c, "targetId"));
                    if (n != null) {
                        rec.add("title", n.get("title"));
                        rec.add("channelName", n.get("channelName"));
                        rec.add("contentImg", n.get("contentImg"));
                        rec.add("typeId", n.get("typeId"));
                        rec.add("newsCode", n.get("newsCode"));
                        rec.add("contentId", n.get("contentId"));
                        rec.add("releaseDate", n.get("releaseDate"));
                    }
                    mine.add(rec);
                }
            }
            return page(mine, r.page(), r.limit(10));
        });
    }

    /** A list item (NewsListBean.RecordsListBean) for a story. */
    static JsonObject record(JsonObject n) {
        return pick(n, "contentId", "newsCode", "title", "shortTitle", "type", "typeId", "showType", "contentImg", "description",
                "viewNewsShortDesc", "viewNewsDesc", "channelId", "channelName", "releaseDate", "showDate", "detailsUrl", "penName",
                "mediaPath", "mediaTime", "videoId", "liveId", "liveTitle", "liveContent", "liveImage", "liveStatus", "liveUrl",
                "pullM3u8Url", "recordedUrl", "advText", "advList", "linkUrl");
    }

    static JsonObject detail(NewsStore st, JsonObject n, JsonObject user) {
        JsonObject d = n.deepCopy();
        d.remove("tags");
        d.remove("recommend");
        d.remove("isHot");
        d.remove("channelCode");
        String code = s(n, "newsCode");
        String uid = user == null ? "" : s(user, "userId");
        d.addProperty("commentCount", String.valueOf(CommentRoutes.forNews(st, code).size()));
        d.addProperty("giveLikeNum", String.valueOf(count(st, "JcContent", code, LIKE)));
        d.addProperty("isGiveLike", has(st, uid, "JcContent", code, LIKE));
        d.addProperty("isCollection", has(st, uid, "JcContent", code, COLLECT));
        d.addProperty("status", "2");
        d.addProperty("isShowFurtherReading", "1");
        d.addProperty("isShowAudio", n.has("voicePath") ? 1 : 0);
        d.addProperty("isTrial", 0);
        d.addProperty("trialTime", 0);
        d.addProperty("aiDescription", "[]");
        if (!d.has("mediaPath")) {
            d.addProperty("mediaPath", "");
            d.addProperty("videoId", "");
        }
        if (!d.has("liveStatus")) {
            d.addProperty("liveStatus", "0");
        }
        d.add("contentImgList", images(n));
        JsonArray tags = new JsonArray();
        for (String name : ChannelRoutes.strings(n.getAsJsonArray("tags"))) {
            for (JsonObject t : st.objects("tags")) {
                if (name.equals(s(t, "tagName"))) {
                    tags.add(t);
                }
            }
        }
        d.add("tagList", tags);
        d.add("advList", new JsonArray());
        d.add("commentList", CommentRoutes.detailComments(st, code, uid, 3));
        d.add("interestedList", interested(st, n));
        if (d.has("pullM3u8Url")) {
            JsonArray sort = new JsonArray();
            sort.add("HD");
            d.add("definitionSort", sort);
            JsonObject defs = new JsonObject();
            defs.addProperty("HD", "HD");
            d.add("definitionList", defs);
            JsonObject urls = new JsonObject();
            urls.addProperty("HD", s(n, "pullM3u8Url"));
            d.add("pullM3u8UrlList", urls);
            d.addProperty("defaultFormat", "0");
            d.addProperty("definition", "HD");
        }
        return d;
    }

    /** The pictures in the story's text, in page order; the cover picture when the text has none. */
    static JsonArray images(JsonObject n) {
        JsonArray imgs = new JsonArray();
        Matcher m = IMG_SRC.matcher(s(n, "htmlText"));
        while (m.find()) {
            imgs.add(m.group(1));
        }
        if (imgs.isEmpty()) {
            imgs.add(s(n, "contentImg"));
        }
        return imgs;
    }

    /** Up to five other stories of the same channel, else other recommended stories. */
    static JsonArray interested(NewsStore st, JsonObject n) {
        List<JsonObject> picks = new ArrayList<>();
        for (JsonObject o : st.news) {
            if (o != n && s(o, "channelCode").equals(s(n, "channelCode"))) {
                picks.add(o);
            }
        }
        if (picks.isEmpty()) {
            for (JsonObject o : st.news) {
                if (o != n && NewsStore.b(o, "recommend")) {
                    picks.add(o);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : picks.subList(0, Math.min(5, picks.size()))) {
            JsonObject rec = pick(o, "contentId", "newsCode", "title", "contentImg", "channelName", "releaseDate", "mediaPath", "type",
                    "voicePath");
            rec.addProperty("isShowAudio", o.has("voicePath") ? 1 : 0);
            out.add(rec);
        }
        return out;
    }

    static JsonObject face(NewsStore st, JsonObject n, JsonObject user) {
        JsonObject f = new JsonObject();
        for (String type : FACES) {
            f.addProperty(type, 0);
        }
        f.addProperty("user", "-1");
        for (JsonObject x : st.faces) {
            if (s(x, "newsCode").equals(s(n, "newsCode"))) {
                String type = s(x, "optType");
                f.addProperty(type, f.get(type).getAsInt() + 1);
                if (user != null && s(x, "userId").equals(s(user, "userId"))) {
                    f.addProperty("user", String.valueOf(FACE_CODES.indexOf(type) + 1));
                }
            }
        }
        return f;
    }

    private static JsonObject swipe(NewsStore st, Req r, String key) throws ApiError {
        JsonObject n = st.requireNews(r.first("newsCode", "contentId"));
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject o : st.news) {
            if (s(o, "channelCode").equals(s(n, "channelCode"))) {
                same.add(o);
            }
        }
        int at = same.indexOf(n);
        JsonArray prev = new JsonArray();
        JsonArray next = new JsonArray();
        for (int k = at - 1; k >= 0; k--) {
            prev.add(s(same.get(k), key));
        }
        for (int k = at + 1; k < same.size(); k++) {
            next.add(s(same.get(k), key));
        }
        JsonObject o = new JsonObject();
        o.add("previousIds", prev);
        o.add("nextIds", next);
        return o;
    }

    static void toggle(NewsStore st, String userId, String entity, String target, String opt) {
        for (Iterator<JsonObject> it = st.collects.iterator(); it.hasNext(); ) {
            JsonObject c = it.next();
            if (matches(c, userId, entity, target, opt)) {
                it.remove();
                return;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("colleconId", st.newId("col"));
        c.addProperty("userId", userId);
        c.addProperty("targetEntity", entity);
        c.addProperty("targetId", target);
        c.addProperty("optType", opt);
        c.addProperty("createTime", NewsStore.now());
        st.collects.add(c);
    }

    static int count(NewsStore st, String entity, String target, String opt) {
        int k = 0;
        for (JsonObject c : st.collects) {
            if (s(c, "targetEntity").equals(entity) && s(c, "targetId").equals(target) && s(c, "optType").equals(opt)) {
                k++;
            }
        }
        return k;
    }

    static boolean has(NewsStore st, String userId, String entity, String target, String opt) {
        if (userId.isEmpty()) {
            return false;
        }
        for (JsonObject c : st.collects) {
            if (matches(c, userId, entity, target, opt)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject c, String userId, String entity, String target, String opt) {
        return s(c, "userId").equals(userId) && s(c, "targetEntity").equals(entity) && s(c, "targetId").equals(target)
                && s(c, "optType").equals(opt);
    }
}
