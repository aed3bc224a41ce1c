// Stand-in server: questions and answers (FAQs). An answer or a reply posted is listed afterwards
// and counted on the user's Q&A page.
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

public final class FaqRoutes {
    private FaqRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/problem_topic/common/get_index_data", r -> {
            JsonArray sliders = new JsonArray();
            JsonArray topics = new JsonArray();
            for (JsonObject t : st.objects("faqTopics")) {
                if ("1".equals(s(t, "isSlider"))) {
                    sliders.add(t.deepCopy());
                }
                JsonArray list = new JsonArray();
                for (JsonObject p : st.problems) {
                    if (s(p, "problemTopicId").equals(s(t, "problemTopicId"))) {
                        list.add(problemView(st, p));
                    }
                }
                t.add("problemList", list);
                topics.add(t);
            }
            JsonObject o = new JsonObject();
            o.add("sliderList", sliders);
            o.add("problemTopicList", topics);
            return o;
        });
        api.on("bus/problem/common/pageList", r -> {
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject p : st.problems) {
                if (r.str("problemTopicId").isEmpty() || r.str("problemTopicId").equals(s(p, "problemTopicId"))) {
                    recs.add(problemView(st, p));
                }
            }
            return page(recs, r.page(), r.limit(10));
        });
        api.on("bus/problem/common/get_problem_detail", r -> {
            JsonObject p = problem(st, r.str("problemId"));
            JsonObject user = st.user(r);
            JsonObject d = problemView(st, p);
            d.addProperty("problemDetailsUrl", st.fileUrl("page/problem-" + s(p, "problemId") + ".html"));
            d.addProperty("viewNewsShortDesc", s(p, "problemName"));
            d.addProperty("problemNum", d.get("replyNum").getAsString());
            JsonArray imgs = new JsonArray();
            imgs.add(s(p, "problemImg"));
            d.add("problemImgList", imgs);
            JsonArray answers = new JsonArray();
            for (JsonObject a : answersOf(st, s(p, "problemId"))) {
                JsonObject v = answerView(st, a, user);
                JsonArray replies = new JsonArray();
                for (JsonElement e : a.getAsJsonArray("replies")) {
                    replies.add(replyView(st, e.getAsJsonObject()));
                }
                v.add("answerList", replies);
                v.addProperty("answerNum", String.valueOf(replies.size()));
                answers.add(v);
            }
            d.add("jcProblemList", answers);
            return d;
        });
        api.on("bus/problem/common/get_user_problem_detail", r -> {
            JsonObject a = answer(st, r.str("commentId"));
            List<JsonObject> recs = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("replies")) {
                recs.add(replyView(st, e.getAsJsonObject()));
            }
            JsonObject p = page(recs, r.page(), r.limit(10));
            JsonObject details = answerView(st, a, st.user(r));
            details.addProperty("replyCount", String.valueOf(recs.size()));
            p.add("problemDetails", details);
            return p;
        });
        api.on("bus/problem/save_user_problem", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject p = problem(st, r.str("targetId"));
            JsonObject a = new JsonObject();
            a.addProperty("commentId", st.newId("pa"));
            a.addProperty("problemId", s(p, "problemId"));
            a.addProperty("userId", s(user, "userId"));
            a.addProperty("text", CommentRoutes.checkText(r.str("text")));
            a.addProperty("createTime", NewsStore.now());
            a.add("replies", new JsonArray());
            st.answers.add(a);
            return new JsonObject();
        });
        api.on("bus/problem/replay_user_problem", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject a = answer(st, r.str("parentId"));
            JsonObject reply = new JsonObject();
            reply.addProperty("commentId", st.newId("pr"));
            reply.addProperty("userId", s(user, "userId"));
            reply.addProperty("reply", CommentRoutes.checkText(r.str("reply")));
            reply.addProperty("createTime", NewsStore.now());
            a.getAsJsonArray("replies").add(reply);
            MessageRoutes.notify(st, s(a, "userId"), s(user, "userId"), "reply",
                    s(user, "nickName") + " replied to your question", s(reply, "reply"), "JcProblem", s(a, "problemId"));
            return new JsonObject();
        });
        api.on("bus/problem/get_user_problem_index", r -> {
            String uid = s(st.requireUser(r), "userId");
            JsonObject o = new JsonObject();
            o.addProperty("userProblemNum", String.valueOf(countBy(st.answers, uid)));
            o.addProperty("userReplyProblem", String.valueOf(repliesBy(st, uid).size()));
            return o;
        });
        api.on("bus/problem/get_user_problem_list", r -> {
            String uid = s(st.requireUser(r), "userId");
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject a : st.answers) {
                if (s(a, "userId").equals(uid)) {
                    recs.add(userItem(st, a, s(a, "text"), "1"));
                }
            }
            return page(recs, r.page(), r.limit(10));
        });
        api.on("bus/problem/get_user_reply_problem_list", r -> {
            String uid = s(st.requireUser(r), "userId");
            return page(repliesBy(st, uid), r.page(), r.limit(10));
        });
    }

    static int countBy(List<JsonObject> items, String uid) {
        int n = 0;
        for (JsonObject o : items) {
            n += s(o, "userId").equals(uid) ? 1 : 0;
        }
        return n;
    }

    private static List<JsonObject> repliesBy(NewsStore st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.answers) {
            for (JsonElement e : a.getAsJsonArray("replies")) {
                if (s(e.getAsJsonObject(), "userId").equals(uid)) {
                    out.add(userItem(st, a, s(e.getAsJsonObject(), "reply"), "2"));
                }
            }
        }
        return out;
    }

    private static JsonObject userItem(NewsStore st, JsonObject a, String text, String type) {
        JsonObject p = st.findIn(st.problems, "problemId", s(a, "problemId"));
        JsonObject v = new JsonObject();
        v.addProperty("commentId", s(a, "commentId"));
        v.addProperty("commentType", type);
        v.addProperty("createTime", s(a, "createTime"));
        v.addProperty("isChecked", "1");
        v.addProperty("problemId", s(a, "problemId"));
        v.addProperty("targetId", s(a, "problemId"));
        v.addProperty("problemName", p == null ? "" : s(p, "problemName"));
        v.addProperty("problemImg", p == null ? "" : s(p, "problemImg"));
        v.addProperty("text", text);
        return v;
    }

    private static JsonObject problem(NewsStore st, String id) throws ApiError {
        JsonObject p = id.isEmpty() ? null : st.findIn(st.problems, "problemId", id);
        if (p == null) {
            throw new ApiError(ApiError.NOT_FOUND, "This question is no longer available");
        }
        return p;
    }

    private static JsonObject answer(NewsStore st, String id) throws ApiError {
        JsonObject a = id.isEmpty() ? null : st.findIn(st.answers, "commentId", id);
        if (a == null) {
            throw new ApiError(ApiError.NOT_FOUND, "This answer is no longer available");
        }
        if (!a.has("replies")) {
            a.add("replies", new JsonArray());
        }
        return a;
    }

    private static List<JsonObject> answersOf(NewsStore st, String problemId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.answers) {
            if (s(a, "problemId").equals(problemId)) {
                if (!a.has("replies")) {
                    a.add("replies", new JsonArray());
                }
                out.add(a);
            }
        }
        return out;
    }

    static JsonObject problemView(NewsStore st, JsonObject p) {
        JsonObject v = pick(p, "problemId", "problemTopicId", "problemName", "content", "problemImg", "createTime", "isTop");
        int n = answersOf(st, s(p, "problemId")).size();
        v.addProperty("replyNum", String.valueOf(n));
        v.addProperty("replayNum", String.valueOf(n));
        v.addProperty("updateTime", s(p, "createTime"));
        return v;
    }

    private static JsonObject answerView(NewsStore st, JsonObject a, JsonObject user) {
        JsonObject v = new JsonObject();
        String uid = s(a, "userId");
        v.addProperty("commentId", s(a, "commentId"));
        v.addProperty("commentUserId", uid);
        v.addProperty("nickName", st.nickName(uid));
        v.addProperty("avatar", st.avatar(uid));
        v.addProperty("text", s(a, "text"));
        v.addProperty("createTime", s(a, "createTime"));
        v.addProperty("showDate", s(a, "createTime"));
        v.addProperty("targetId", s(a, "problemId"));
        v.addProperty("targetEntity", "JcProblem");
        v.addProperty("isChecked", "1");
        String id = s(a, "commentId");
        v.addProperty("upNums", String.valueOf(ContentRoutes.count(st, "JcComment", id, ContentRoutes.LIKE)));
        v.addProperty("haveUp", ContentRoutes.has(st, user == null ? "" : s(user, "userId"), "JcComment", id, ContentRoutes.LIKE));
        return v;
    }

    private static JsonObject replyView(NewsStore st, JsonObject reply) {
        JsonObject v = new JsonObject();
        String uid = s(reply, "userId");
        v.addProperty("commentId", s(reply, "commentId"));
        v.addProperty("replayUserId", uid);
        v.addProperty("nickName", st.nickName(uid));
        v.addProperty("avatar", st.avatar(uid));
        v.addProperty("reply", s(reply, "reply"));
        v.addProperty("createTime", s(reply, "createTime"));
        v.addProperty("showDate", s(reply, "createTime"));
        v.addProperty("upNums", "0");
        v.addProperty("haveUp", false);
        return v;
    }
}
