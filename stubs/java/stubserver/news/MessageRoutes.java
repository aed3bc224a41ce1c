// Stand-in server: the user's messages (notices, likes and replies). Listing a kind marks it read;
// replies to a user's comment arrive here.
package stubserver.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.NewsApi;
import stubserver.Req;

import java.util.ArrayList;
import java.util.List;

import static stubserver.news.NewsStore.b;
import static stubserver.news.NewsStore.page;
import static stubserver.news.NewsStore.s;

public final class MessageRoutes {
    private MessageRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("v2/common/mainPageMessagesList", r -> {
            JsonObject user = st.user(r);
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject m : st.messages) {
                boolean mine = s(m, "userId").isEmpty() || user != null && s(m, "userId").equals(s(user, "userId"));
                if (mine && b(m, "isShowMainPage")) {
                    recs.add(view(st, m));
                }
            }
            return page(recs, r.page(), r.limit(10));
        });
        api.on("bus/message/unreadMessagesListCount", r -> {
            String uid = s(st.requireUser(r), "userId");
            JsonObject o = new JsonObject();
            o.addProperty("noticeCount", String.valueOf(unread(st, uid, "notice")));
            o.addProperty("giveLikeCount", String.valueOf(unread(st, uid, "like")));
            o.addProperty("replayMeCount", String.valueOf(unread(st, uid, "reply")));
            o.addProperty("sysMsgTitle", latestTitle(st, uid, "notice"));
            o.addProperty("giveLikeMsgTitle", latestTitle(st, uid, "like"));
            o.addProperty("replyMsgTitle", latestTitle(st, uid, "reply"));
            return o;
        });
        api.on("bus/message/giveLikeMessagesList", r -> list(st, r, "like"));
        api.on("bus/message/replayMeMessagesList", r -> list(st, r, "reply"));
        api.on("bus/message/noticeMessagesList", r -> list(st, r, "notice"));
    }

    private static JsonObject list(NewsStore st, Req r, String kind) throws stubserver.ApiError {
        String uid = s(st.requireUser(r), "userId");
        List<JsonObject> recs = new ArrayList<>();
        for (int k = st.messages.size() - 1; k >= 0; k--) {
            JsonObject m = st.messages.get(k);
            if (kind.equals(s(m, "kind")) && (s(m, "userId").equals(uid) || s(m, "userId").isEmpty())) {
                recs.add(view(st, m));
                m.addProperty("read", true);
            }
        }
        return page(recs, r.page(), r.limit(10));
    }

    private static JsonObject view(NewsStore st, JsonObject m) {
        JsonObject v = NewsStore.pick(m, "msgId", "msgTitle", "msgContent", "createTime", "targetEntity", "targetId", "isShowMainPage");
        v.addProperty("msgStatus", b(m, "read"));
        v.addProperty("msgType", "notice".equals(s(m, "kind")) ? 1 : "like".equals(s(m, "kind")) ? 2 : 3);
        v.addProperty("msgSendUser", s(m, "fromUserId"));
        v.addProperty("msgReceiverUser", s(m, "userId"));
        v.addProperty("nickName", st.nickName(s(m, "fromUserId")).isEmpty() ? "Orange News" : st.nickName(s(m, "fromUserId")));
        v.addProperty("avatar", st.avatar(s(m, "fromUserId")));
        v.addProperty("sendTime", s(m, "createTime"));
        v.addProperty("commentText", s(m, "msgContent"));
        v.addProperty("commentId", "JcComment".equals(s(m, "targetEntity")) ? s(m, "targetId") : "");
        v.addProperty("detailsUrl", s(m, "detailsUrl"));
        v.add("giveLikeList", new JsonArray());
        v.add("replayList", new JsonArray());
        about(st, m, v);
        return v;
    }

    /**
     * What a message is about, the way the app routes it: an article (also for a comment on one)
     * goes as JcContent with the article's fields; a question keeps its id and gives its name.
     */
    private static void about(NewsStore st, JsonObject m, JsonObject v) {
        String entity = s(m, "targetEntity");
        JsonObject news = null;
        if ("JcContent".equals(entity)) {
            news = st.findNews(s(m, "targetId"));
        } else if ("JcComment".equals(entity)) {
            JsonObject c = CommentRoutes.find(st, s(m, "targetId"));
            news = c == null ? null : st.findNews(s(c, "newsCode"));
        } else if ("JcProblem".equals(entity)) {
            JsonObject p = st.findIn(st.problems, "problemId", s(m, "targetId"));
            if (p != null) {
                v.addProperty("title", s(p, "problemName"));
                v.addProperty("img", s(p, "problemImg"));
            }
        }
        if (news != null) {
            v.addProperty("targetEntity", "JcContent");
            v.addProperty("targetId", s(news, "contentId"));
            for (String k : new String[]{"contentId", "newsCode", "title", "type", "typeId", "contentImg"}) {
                v.addProperty(k, s(news, k));
            }
            v.addProperty("img", s(news, "contentImg"));
        }
    }

    /** Unread messages of one kind, or of all kinds when kind is null. */
    static int unread(NewsStore st, String uid, String kind) {
        int n = 0;
        for (JsonObject m : st.messages) {
            if (s(m, "userId").equals(uid) && !b(m, "read") && (kind == null || kind.equals(s(m, "kind")))) {
                n++;
            }
        }
        return n;
    }

    private static String latestTitle(NewsStore st, String uid, String kind) {
        String title = "";
        for (JsonObject m : st.messages) {
            if (kind.equals(s(m, "kind")) && (s(m, "userId").equals(uid) || s(m, "userId").isEmpty())) {
                title = s(m, "msgTitle");
            }
        }
        return title;
    }

    static void notify(NewsStore st, String toUser, String fromUser, String kind, String title, String content,
                       String entity, String targetId) {
        if (toUser.isEmpty() || toUser.equals(fromUser)) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("msgId", st.newId("m"));
        m.addProperty("userId", toUser);
        m.addProperty("fromUserId", fromUser);
        m.addProperty("kind", kind);
        m.addProperty("msgTitle", title);
        m.addProperty("msgContent", content);
        m.addProperty("createTime", NewsStore.now());
        m.addProperty("targetEntity", entity);
        m.addProperty("targetId", targetId);
        st.messages.add(m);
    }
}
