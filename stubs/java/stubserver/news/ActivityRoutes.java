// Stand-in server: Life tab activities. A sign-up is recorded against the session's limits and
// shows in the user's activities; it returns the order for its fee. The tab's banners show the
// reading platform's titles (the media seed), by column and id.
package stubserver.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.ApiError;
import stubserver.NewsApi;

import java.util.ArrayList;
import java.util.List;

import static stubserver.news.NewsStore.i;
import static stubserver.news.NewsStore.s;

public final class ActivityRoutes {
    private ActivityRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/activity/common/list", r -> {
            JsonObject user = st.user(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.objects("activities")) {
                if (("1".equals(r.str("recommend")) && !"1".equals(s(a, "recommend")))
                        || (!r.str("registerType").isEmpty() && !r.str("registerType").equals(s(a, "registerType")))) {
                    continue;
                }
                out.add(view(st, a, user));
            }
            return NewsStore.array(slice(out, r.page(), r.limit(10)));
        });
        api.on("bus/activity/common/detail", r -> {
            JsonObject a = st.findSeed("activities", "activityId", r.str("activityId"));
            if (a == null) {
                throw new ApiError(ApiError.NOT_FOUND, "This activity is no longer available");
            }
            return view(st, a.deepCopy(), st.user(r));
        });
        api.on("bus/activity/common/getMainPage", r -> {
            JsonObject user = st.user(r);
            JsonObject o = new JsonObject();
            JsonArray banners = new JsonArray();
            JsonArray books = new JsonArray();
            JsonArray acts = new JsonArray();
            List<String> parts = new ArrayList<>();
            for (JsonObject m : st.objects("media")) {
                if (m.has("items")) {
                    m.getAsJsonArray("items").forEach(e -> parts.add(e.getAsString()));
                }
            }
            for (JsonObject m : st.objects("media")) {
                if (parts.contains(s(m, "id"))) {
                    continue;
                }
                JsonObject b = new JsonObject();
                b.addProperty("detailId", s(m, "id"));
                b.addProperty("columnCode", s(m, "columnCode"));
                b.addProperty("imgUrl", s(m, "coverUrl"));
                banners.add(b);
            }
            for (JsonObject a : st.objects("activities")) {
                (a.has("book") ? books : acts).add(view(st, a, user));
            }
            o.add("h5Banner", banners);
            o.add("bookList", books);
            o.add("activityList", acts);
            o.add("tdBookmark", st.seed.getAsJsonObject("bookmark").deepCopy());
            return o;
        });
        api.on("bus/activity/myActivity", r -> {
            JsonObject user = st.requireUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject su : st.signUps) {
                if (s(su, "userId").equals(s(user, "userId"))) {
                    out.add(su.deepCopy());
                }
            }
            return NewsStore.array(slice(out, r.page(), r.limit(10)));
        });
        api.on("bus/activity/sign", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject session = null;
            JsonObject activity = null;
            for (JsonElement e : st.seed.getAsJsonArray("activities")) {
                for (JsonElement l : e.getAsJsonObject().getAsJsonArray("activityList")) {
                    if (r.str("activityListId").equals(s(l.getAsJsonObject(), "activityListId"))) {
                        session = l.getAsJsonObject();
                        activity = e.getAsJsonObject();
                    }
                }
            }
            if (session == null) {
                throw new ApiError(ApiError.NOT_FOUND, "This session is no longer available");
            }
            int num = r.integer("userNum", 1);
            if (num < 1 || num > i(session, "userLimit")) {
                throw new ApiError(ApiError.BAD_REQUEST, "You can sign up at most " + i(session, "userLimit") + " people");
            }
            if (signed(st, s(user, "userId"), s(session, "activityListId"))) {
                throw new ApiError(ApiError.CONFLICT, "You have already signed up for this session");
            }
            if (i(session, "num") + num > i(session, "totalLimit")) {
                throw new ApiError(ApiError.CONFLICT, "This session is full");
            }
            session.addProperty("num", i(session, "num") + num);
            JsonObject su = new JsonObject();
            su.addProperty("userRelId", st.newId("rel"));
            su.addProperty("userId", s(user, "userId"));
            su.addProperty("activityId", s(activity, "activityId"));
            su.addProperty("activityListId", s(session, "activityListId"));
            su.addProperty("num", num);
            su.addProperty("mobile", r.str("mobile"));
            su.addProperty("email", r.str("email"));
            su.addProperty("templateTitle", s(activity, "title"));
            su.addProperty("createTime", NewsStore.now());
            su.addProperty("status", 1);
            su.add("jcActivityList", session.deepCopy());
            st.signUps.add(su);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", s(su, "userRelId"));
            order.addProperty("orderNum", "ACT-" + s(su, "userRelId"));
            order.addProperty("totalFee", String.valueOf(session.get("listPrice").getAsDouble() * num));
            order.addProperty("status", session.get("listPrice").getAsDouble() > 0 ? "0" : "1");
            return order;
        });
    }

    private static boolean signed(NewsStore st, String uid, String listId) {
        for (JsonObject su : st.signUps) {
            if (s(su, "userId").equals(uid) && s(su, "activityListId").equals(listId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject view(NewsStore st, JsonObject a, JsonObject user) {
        for (JsonElement l : a.getAsJsonArray("activityList")) {
            JsonObject session = l.getAsJsonObject();
            session.addProperty("registered", user != null && signed(st, s(user, "userId"), s(session, "activityListId")));
        }
        return a;
    }

    private static List<JsonObject> slice(List<JsonObject> all, int page, int limit) {
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }
}
