// Stand-in server: comments and replies on stories. A posted comment or reply is listed afterwards;
// comment likes are counted through collecon/add.
package stubserver.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.ApiError;
import stubserver.NewsApi;

import java.util.ArrayList;
import java.util.List;

import static stubserver.news.NewsStore.page;
import static stubserver.news.NewsStore.pick;
import static stubserver.news.NewsStore.s;

public final class CommentRoutes {
    static final int MAX_LENGTH = 500;

    private CommentRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/content/common/comments", r -> {
            JsonObject n = st.requireNews(r.str("newsCode"));
            JsonObject user = st.user(r);
            JsonObject d = new JsonObject();
            d.addProperty("newsCode", s(n, "newsCode"));
            d.addProperty("commentCount", String.valueOf(forNews(st, s(n, "newsCode")).size()));
            d.addProperty("commentSwitch", s(n, "commentSwitch"));
            d.addProperty("commentTips", s(n, "commentTips"));
            d.add("commentList", detailComments(st, s(n, "newsCode"), user == null ? "" : s(user, "userId"), 20));
            return d;
        });
        api.on("bus/comment/common/pageList", r -> {
            JsonObject n = st.requireNews(r.str("newsCode"));
            JsonObject user = st.user(r);
            String uid = user == null ? "" : s(user, "userId");
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject c : forNews(st, s(n, "newsCode"))) {
                recs.add(view(st, c, uid));
            }
            JsonObject p = page(recs, r.page(), r.limit(10));
            p.addProperty("commentSwitch", s(n, "commentSwitch"));
            p.addProperty("commentTips", s(n, "commentTips"));
            JsonObject cd = pick(n, "channelName", "contentImg", "description", "detailsUrl", "mediaPath", "releaseDate", "title", "voicePath");
            cd.addProperty("commentNums", String.valueOf(recs.size()));
            cd.addProperty("txt", s(n, "htmlText"));
            p.add("contentDetails", cd);
            return p;
        });
        api.on("bus/comment/common/replayPageList", r -> {
            JsonObject c = find(st, r.str("commentId"));
            if (c == null) {
                throw new ApiError(ApiError.NOT_FOUND, "This comment is no longer available");
            }
            List<JsonObject> recs = new ArrayList<>();
            for (JsonElement e : replies(c)) {
                recs.add(replyView(st, e.getAsJsonObject()));
            }
            return page(recs, r.page(), r.limit(10));
        });
        api.on("bus/comment/add", r -> {
            JsonObject user = st.requireUser(r);
            // The article names the story by newsCode; the video and live screens by its id in targetId.
            JsonObject n = st.requireNews(r.first("newsCode", "targetId"));
            if ("0".equals(s(n, "commentSwitch"))) {
                throw new ApiError(ApiError.CONFLICT, "Comments are closed for this story");
            }
            String text = checkText(r.str("text"));
            JsonObject c = new JsonObject();
            c.addProperty("commentId", st.newId("c"));
            c.addProperty("newsCode", s(n, "newsCode"));
            c.addProperty("userId", s(user, "userId"));
            c.addProperty("text", text);
            c.addProperty("createTime", NewsStore.now());
            c.add("replies", new JsonArray());
            st.comments.add(c);
            return new JsonObject();
        });
        api.on("bus/comment/addReplay", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject c = find(st, r.str("targetId"));
            if (c == null) {
                throw new ApiError(ApiError.NOT_FOUND, "This comment is no longer available");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("commentId", st.newId("r"));
            reply.addProperty("userId", s(user, "userId"));
            reply.addProperty("reply", checkText(r.str("reply")));
            reply.addProperty("createTime", NewsStore.now());
            replies(c).add(reply);
            MessageRoutes.notify(st, s(c, "userId"), s(user, "userId"), "reply",
                    s(user, "nickName") + " replied to you", s(reply, "reply"), "JcComment", s(c, "commentId"));
            return new JsonObject();
        });
        api.on("bus/comment/newsCommentUpdate", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject c = find(st, r.first("id", "targetId"));
            if (c == null) {
                throw new ApiError(ApiError.NOT_FOUND, "This comment is no longer available");
            }
            if (!s(c, "userId").equals(s(user, "userId"))) {
                throw new ApiError(ApiError.CONFLICT, "You can only delete your own comments");
            }
            st.comments.remove(c);
            return new JsonObject();
        });
    }

    static String checkText(String text) throws ApiError {
        if (text.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "Please write something first");
        }
        if (text.length() > MAX_LENGTH) {
            throw new ApiError(ApiError.BAD_REQUEST, "A comment can have at most " + MAX_LENGTH + " characters");
        }
        return text;
    }

    /** Comments on a story, newest first. */
    static List<JsonObject> forNews(NewsStore st, String newsCode) {
        List<JsonObject> out = new ArrayList<>();
        for (int k = st.comments.size() - 1; k >= 0; k--) {
            if (newsCode.equals(s(st.comments.get(k), "newsCode"))) {
                out.add(st.comments.get(k));
            }
        }
        return out;
    }

    static JsonObject find(NewsStore st, String commentId) {
        return commentId.isEmpty() ? null : st.findIn(st.comments, "commentId", commentId);
    }

    static JsonArray detailComments(NewsStore st, String newsCode, String uid, int max) {
        JsonArray out = new JsonArray();
        for (JsonObject c : forNews(st, newsCode)) {
            if (out.size() >= max) {
                break;
            }
            JsonObject v = view(st, c, uid);
            v.add("replyCount", v.get("replayNums"));
            out.add(v);
        }
        return out;
    }

    /** A comment as CommentListBean.RecordsBean (also read as NewsDetails.CommentListBean). */
    static JsonObject view(NewsStore st, JsonObject c, String uid) {
        JsonObject v = new JsonObject();
        String id = s(c, "commentId");
        v.addProperty("commentId", id);
        v.addProperty("commentUserId", s(c, "userId"));
        v.addProperty("nickName", st.nickName(s(c, "userId")));
        v.addProperty("avatar", st.avatar(s(c, "userId")));
        v.addProperty("text", s(c, "text"));
        v.addProperty("createTime", s(c, "createTime"));
        v.addProperty("showDate", s(c, "createTime"));
        v.addProperty("upNums", String.valueOf(ContentRoutes.count(st, "JcComment", id, ContentRoutes.LIKE)));
        v.addProperty("haveUp", ContentRoutes.has(st, uid, "JcComment", id, ContentRoutes.LIKE));
        JsonArray list = new JsonArray();
        for (JsonElement e : replies(c)) {
            JsonObject rv = replyView(st, e.getAsJsonObject());
            rv.addProperty("createTime", s(e.getAsJsonObject(), "createTime"));
            list.add(rv);
        }
        v.addProperty("replayNums", String.valueOf(list.size()));
        v.add("replayList", list);
        return v;
    }

    private static JsonObject replyView(NewsStore st, JsonObject reply) {
        JsonObject v = new JsonObject();
        v.addProperty("commentId", s(reply, "commentId"));
        v.addProperty("replayUserId", s(reply, "userId"));
        v.addProperty("nickName", st.nickName(s(reply, "userId")));
        v.addProperty("reply", s(reply, "reply"));
        return v;
    }

    private static JsonArray replies(JsonObject c) {
        if (!c.has("replies")) {
            c.add("replies", new JsonArray());
        }
        return c.getAsJsonArray("replies");
    }
}
