// Stand-in server: the user's profile and settings, uploads, feedback and news tips ("facts").
package stubserver.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.ApiError;
import stubserver.NewsApi;
import stubserver.Req;

import java.util.ArrayList;
import java.util.List;

import static stubserver.news.NewsStore.b;
import static stubserver.news.NewsStore.page;
import static stubserver.news.NewsStore.s;

public final class UserRoutes {
    private UserRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("user/mineInfo", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject extra = new JsonObject();
            // "1": the user may delete the account from the app (an active account may)
            extra.addProperty("userAccountDeleteStatus", b(user, "deleted") ? "0" : "1");
            return new stubserver.Answer(personInfo(st, user), extra);
        });
        api.on("user/update", r -> {
            JsonObject user = owner(st, r);
            for (String key : new String[]{"avatar", "birthday", "sex", "nickName", "userName", "readRecordSwitch"}) {
                if (r.params.containsKey(key)) {
                    if (("nickName".equals(key) || "userName".equals(key)) && r.str(key).isEmpty()) {
                        throw new ApiError(ApiError.BAD_REQUEST, "The name cannot be empty");
                    }
                    user.addProperty(key, r.str(key));
                }
            }
            for (String key : new String[]{"mobile", "email"}) {
                if (r.params.containsKey(key)) {
                    JsonObject other = st.findUserByAccount(r.str(key));
                    if (other != null && other != user) {
                        throw new ApiError(ApiError.CONFLICT, "This account is already bound to another user");
                    }
                    AuthRoutes.useCode(st, r.str(key), r.first("code", "smsCode"));
                    user.addProperty(key, r.str(key));
                    if ("mobile".equals(key) && r.params.containsKey("areaCode")) {
                        user.addProperty("areaCode", r.str("areaCode"));
                    }
                }
            }
            return new JsonObject();
        });
        api.on("account/updateAccount", r -> {
            JsonObject user = owner(st, r);
            String name = r.first("userName", "nickName");
            if (name.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "The name cannot be empty");
            }
            JsonObject other = st.findUserByAccount(name);
            if (other != null && other != user) {
                throw new ApiError(ApiError.CONFLICT, "This name is taken");
            }
            user.addProperty("userName", name);
            if (!r.str("nickName").isEmpty()) {
                user.addProperty("nickName", r.str("nickName"));
            }
            return new JsonObject();
        });
        api.on("user/updateMine", r -> {
            JsonObject user = owner(st, r);
            String areaName = areaName(st, r.str("areaId"));
            if (areaName == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "Please pick an area");
            }
            user.addProperty("areaId", r.str("areaId"));
            user.addProperty("areaName", areaName);
            return new JsonObject();
        });
        api.on("area/all", r -> NewsStore.array(st.objects("areas")));
        api.on("batchUpload", r -> {
            if (r.uploads.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "No file was sent");
            }
            List<String> urls = new ArrayList<>();
            for (Req.Upload u : r.uploads) {
                String ext = u.fileName.contains(".") ? u.fileName.substring(u.fileName.lastIndexOf('.')) : ".bin";
                String name = st.newId("up") + ext.toLowerCase();
                st.uploads.put(name, u.bytes);
                urls.add(st.fileUrl("upload/" + name));
            }
            JsonObject o = new JsonObject();
            o.addProperty("fileUrls", String.join(",", urls));
            return o;
        });
        api.on("bus/feedback/save", r -> {
            if (r.str("content").isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "Please describe the problem");
            }
            JsonObject f = AdRoutes.copyParams(r.params, "feedback");
            JsonObject user = st.user(r);
            f.addProperty("userId", user == null ? "" : s(user, "userId"));
            st.feedback.add(f);
            return new JsonObject();
        });
        api.on("bus/fact/fact_add", r -> {
            JsonObject user = st.requireUser(r);
            if (r.str("title").isEmpty() || r.str("description").isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "Please give a title and a description");
            }
            JsonObject f = new JsonObject();
            f.addProperty("factId", st.newId("f"));
            f.addProperty("appUserId", s(user, "userId"));
            for (String key : new String[]{"title", "description", "factAddress", "mediaPath", "mediaTime", "mediaType"}) {
                f.addProperty(key, r.str(key));
            }
            f.addProperty("imgUrl", r.str("mediaPath").split(",")[0]);
            f.addProperty("status", "0");
            f.addProperty("rewardAmount", "0");
            f.addProperty("createTime", NewsStore.now());
            st.facts.add(f);
            return new JsonObject();
        });
        api.on("bus/fact/myFact_list", r -> {
            JsonObject user = st.requireUser(r);
            List<JsonObject> mine = new ArrayList<>();
            for (int k = st.facts.size() - 1; k >= 0; k--) {
                JsonObject f = st.facts.get(k);
                if (s(f, "appUserId").equals(s(user, "userId")) && (r.str("status").isEmpty() || r.str("status").equals(s(f, "status")))) {
                    JsonObject rec = f.deepCopy();
                    if (!rec.has("imgUrl")) {
                        rec.addProperty("imgUrl", s(f, "mediaPath").split(",")[0]);
                    }
                    mine.add(rec);
                }
            }
            return page(mine, r.page(), r.limit(10));
        });
        api.on("bus/fact/fact_details", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject f = myFact(st, user, r.str("factId"));
            JsonObject d = f.deepCopy();
            JsonArray paths = new JsonArray();
            for (String p : s(f, "mediaPath").split(",")) {
                if (!p.isEmpty()) {
                    paths.add(p);
                }
            }
            d.add("pathList", paths);
            d.add("userInfo", NewsStore.pick(user, "email", "mobile", "userName"));
            return d;
        });
        api.on("bus/fact/false_remove", r -> {
            JsonObject user = st.requireUser(r);
            st.facts.remove(myFact(st, user, r.str("factId")));
            return new JsonObject();
        });
    }

    /** The logged-in user, who must be the one named by the id parameter when it is sent. */
    private static JsonObject owner(NewsStore st, Req r) throws ApiError {
        JsonObject user = st.requireUser(r);
        String id = r.first("id", "userId");
        if (!id.isEmpty() && !id.equals(s(user, "userId"))) {
            throw new ApiError(ApiError.CONFLICT, "You can only change your own profile");
        }
        return user;
    }

    private static JsonObject myFact(NewsStore st, JsonObject user, String factId) throws ApiError {
        JsonObject f = st.findIn(st.facts, "factId", factId);
        if (f == null || !s(f, "appUserId").equals(s(user, "userId"))) {
            throw new ApiError(ApiError.NOT_FOUND, "This tip is no longer available");
        }
        return f;
    }

    private static String areaName(NewsStore st, String areaId) {
        for (JsonObject root : st.objects("areas")) {
            for (JsonElement region : root.getAsJsonArray("child")) {
                for (JsonElement area : region.getAsJsonObject().getAsJsonArray("child")) {
                    if (areaId.equals(s(area.getAsJsonObject(), "areaId"))) {
                        return s(area.getAsJsonObject(), "areaName");
                    }
                }
            }
        }
        return null;
    }

    static JsonObject personInfo(NewsStore st, JsonObject user) {
        String uid = s(user, "userId");
        JsonObject p = NewsStore.pick(user, "userId", "userName", "nickName", "avatar", "email", "mobile", "areaCode", "areaId",
                "areaName", "sex", "birthday", "isMember", "userType", "integralValue");
        p.addProperty("userAccount", s(user, "mobile").isEmpty() ? s(user, "email") : s(user, "mobile"));
        p.addProperty("accountTypeMobile", !s(user, "mobile").isEmpty());
        p.addProperty("accountTypeEmail", !s(user, "email").isEmpty());
        p.addProperty("isBlack", b(user, "isBlack"));
        p.addProperty("bindFaceBook", user.has("third_FACEBOOK"));
        p.addProperty("bindGoogle", user.has("third_GOOGLE"));
        p.addProperty("bindApple", user.has("third_APPLE"));
        p.addProperty("bindWechat", user.has("third_WEIXIN"));
        p.addProperty("readRecordSwitch", s(user, "readRecordSwitch").isEmpty() ? 1 : NewsStore.i(user, "readRecordSwitch"));
        p.addProperty("unreadMessagesNum", String.valueOf(MessageRoutes.unread(st, uid, null)));
        int coupons = 0;
        for (JsonObject c : st.coupons) {
            coupons += s(c, "userId").equals(uid) ? 1 : 0;
        }
        p.addProperty("couponsNum", String.valueOf(coupons));
        int books = 0;
        for (JsonObject o : st.purchases) {
            books += s(o, "userId").equals(uid) ? 1 : 0;
        }
        p.addProperty("eBooksNum", String.valueOf(books));
        p.addProperty("questionNum", String.valueOf(FaqRoutes.countBy(st.problems, uid)));
        p.addProperty("answerNum", String.valueOf(FaqRoutes.countBy(st.answers, uid)));
        return p;
    }
}
