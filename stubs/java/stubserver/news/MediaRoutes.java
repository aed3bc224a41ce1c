// Stand-in server: audio and e-book items, their blocks on the media home, play URLs, and buying an
// item with coins (the balance drops and the item is unlocked for the user).
package stubserver.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.ApiError;
import stubserver.NewsApi;

import java.util.ArrayList;
import java.util.List;

import static stubserver.news.NewsStore.i;
import static stubserver.news.NewsStore.page;
import static stubserver.news.NewsStore.s;

public final class MediaRoutes {
    static final int NOT_BOUGHT = 403;

    private MediaRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/zsCmsBlock/common/getIndexDate", r -> {
            JsonObject user = st.user(r);
            JsonObject o = new JsonObject();
            for (JsonObject b : st.objects("blocks")) {
                o.add(s(b, "blockCode"), infos(st, b, user));
            }
            return o;
        });
        api.on("bus/zsCmsBlock/common/getBlockItems", r -> blockInfo(st, block(st, "blockId", r.str("blockId")), st.user(r), r.page(), r.limit(10)));
        api.on("bus/zsCmsBlock/common/getBlock", r -> blockInfo(st, block(st, "blockCode", r.str("blockCode")), st.user(r), 1, 50));
        api.on("bus/zsMediaData/common/get", r -> data(st, item(st, r.str("id")), st.user(r), false));
        api.on("bus/zsMediaList/common/get", r -> data(st, item(st, r.str("id")), st.user(r), true));
        api.on("bus/zsMediaData/common/getPlayUrl", r -> {
            JsonObject m = item(st, r.str("id"));
            if (!owned(st, st.user(r), m) && i(m, "canTry") != 1) {
                throw new ApiError(NOT_BOUGHT, "Please buy this item to play it");
            }
            JsonObject o = new JsonObject();
            o.addProperty("url", s(m, "url"));
            o.addProperty("urlStandard", s(m, "url"));
            return o;
        });
        api.on("bus/mediaOrder/getBuyingObject", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject m = item(st, r.str("id"));
            JsonObject o = new JsonObject();
            o.addProperty("userId", s(user, "userId"));
            o.addProperty("suggest", i(user, "coins") >= i(m, "salePrice") ? 0 : 1);
            o.add("product", data(st, m, user, false));
            JsonArray methods = new JsonArray();
            methods.add(data(st, m, user, false));
            o.add("buyMethods", methods);
            return o;
        });
        api.on("bus/mediaOrder/buy", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject m = item(st, r.str("id"));
            if (bought(st, user, s(m, "id"))) {
                throw new ApiError(ApiError.CONFLICT, "You already own this item");
            }
            int price = i(m, "salePrice");
            if (i(user, "coins") < price) {
                throw new ApiError(ApiError.CONFLICT, "Not enough coins, please top up first");
            }
            user.addProperty("coins", i(user, "coins") - price);
            JsonObject p = new JsonObject();
            p.addProperty("orderId", st.newId("mo"));
            p.addProperty("userId", s(user, "userId"));
            p.addProperty("mediaId", s(m, "id"));
            p.addProperty("objType", r.str("objType"));
            p.addProperty("price", price);
            p.addProperty("createTime", NewsStore.now());
            st.purchases.add(p);
            JsonObject d = data(st, m, user, false);
            d.addProperty("orderId", s(p, "orderId"));
            return d;
        });
        api.on("bus/mediaOrder/queryBuyList", r -> {
            JsonObject user = st.requireUser(r);
            List<JsonObject> recs = new ArrayList<>();
            for (int k = st.purchases.size() - 1; k >= 0; k--) {
                JsonObject p = st.purchases.get(k);
                JsonObject m = st.findSeed("media", "id", s(p, "mediaId"));
                if (s(p, "userId").equals(s(user, "userId")) && m != null
                        && (r.str("columnCode").isEmpty() || r.str("columnCode").equals(s(m, "columnCode")))
                        && (r.str("objType").isEmpty() || r.str("objType").equals(objType(m)))) {
                    JsonObject d = data(st, m, user, false);
                    d.addProperty("orderId", s(p, "orderId"));
                    d.addProperty("createTime", s(p, "createTime"));
                    recs.add(d);
                }
            }
            return page(recs, r.page(), r.limit(10));
        });
    }

    static boolean bought(NewsStore st, JsonObject user, String mediaId) {
        if (user == null) {
            return false;
        }
        for (JsonObject p : st.purchases) {
            if (s(p, "userId").equals(s(user, "userId")) && s(p, "mediaId").equals(mediaId)) {
                return true;
            }
        }
        return false;
    }

    /** Free, bought, or part of a column that is free or bought. */
    static boolean owned(NewsStore st, JsonObject user, JsonObject m) {
        JsonObject column = column(st, s(m, "id"));
        if (column != null) {
            return i(column, "salePrice") == 0 || bought(st, user, s(column, "id"));
        }
        return i(m, "salePrice") == 0 || bought(st, user, s(m, "id"));
    }

    /** The column whose items list holds this id, or null. */
    private static JsonObject column(NewsStore st, String id) {
        for (JsonObject c : st.objects("media")) {
            if (c.has("items")) {
                for (JsonElement e : c.getAsJsonArray("items")) {
                    if (e.getAsString().equals(id)) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    /** A column is bought as a list of media, anything else as one media. */
    private static String objType(JsonObject m) {
        return "COLUMN".equals(s(m, "mediaType")) ? "medialist" : "media";
    }

    private static JsonObject item(NewsStore st, String id) throws ApiError {
        JsonObject m = id.isEmpty() ? null : st.findSeed("media", "id", id);
        if (m == null) {
            throw new ApiError(ApiError.NOT_FOUND, "This item is no longer available");
        }
        return m;
    }

    private static JsonObject block(NewsStore st, String key, String value) throws ApiError {
        JsonObject b = value.isEmpty() ? null : st.findSeed("blocks", key, value);
        if (b == null) {
            throw new ApiError(ApiError.NOT_FOUND, "No such block");
        }
        return b;
    }

    private static JsonObject data(NewsStore st, JsonObject m, JsonObject user, boolean withItems) {
        JsonObject d = m.deepCopy();
        d.remove("url");
        d.remove("items");
        boolean own = owned(st, user, m);
        d.addProperty("isBuy", own ? 1 : 0);
        d.addProperty("isLock", !own);
        d.addProperty("status", 1);
        d.addProperty("objId", s(m, "id"));
        d.addProperty("objType", objType(m));
        if (withItems && m.has("items")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("items")) {
                JsonObject child = st.findSeed("media", "id", e.getAsString());
                if (child != null) {
                    items.add(data(st, child, user, false));
                }
            }
            d.add("items", items);
            d.addProperty("itemCount", items.size());
        }
        return d;
    }

    private static JsonArray infos(NewsStore st, JsonObject b, JsonObject user) {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonElement e : b.getAsJsonArray("items")) {
            JsonObject m = st.findSeed("media", "id", e.getAsString());
            if (m == null) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", s(b, "blockId") + "-" + s(m, "id"));
            info.addProperty("title", s(m, "title"));
            info.addProperty("blockId", s(b, "blockId"));
            info.addProperty("articleId", s(m, "id"));
            info.addProperty("articleType", s(m, "mediaType"));
            info.addProperty("sortOrder", sort++);
            info.addProperty("status", 1);
            info.add("data", data(st, m, user, false));
            out.add(info);
        }
        return out;
    }

    private static JsonObject blockInfo(NewsStore st, JsonObject b, JsonObject user, int page, int limit) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : infos(st, b, user)) {
            all.add(e.getAsJsonObject());
        }
        JsonObject o = page(all, page, limit);
        o.addProperty("blockId", s(b, "blockId"));
        o.addProperty("blockCode", s(b, "blockCode"));
        o.addProperty("blockName", s(b, "blockName"));
        o.addProperty("status", 1);
        return o;
    }
}
