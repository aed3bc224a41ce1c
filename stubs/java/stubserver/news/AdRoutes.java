// Stand-in server: ads, config keys, the app version and the H5 rule pages. Ad clicks are counted.
package stubserver.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.ApiError;
import stubserver.NewsApi;
import stubserver.Page;

import static stubserver.news.NewsStore.s;

public final class AdRoutes {
    private AdRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/adv/common/get_start_adv", r -> withClicks(st, ad(st, "splash")));
        // The pop-up ad: the app shows the ads of its advList, the ad itself unless the seed gives a list.
        api.on("bus/adv/common/get_home_adv3", r -> {
            JsonObject ad = withClicks(st, ad(st, "home"));
            if (!ad.has("advList")) {
                JsonArray list = new JsonArray();
                list.add(ad.deepCopy());
                ad.add("advList", list);
            }
            return ad;
        });
        api.on("bus/adv/common/get_recommend_channel_adv", r -> ads(st, "recommendChannel"));
        api.on("bus/adv/common/getPreloadAdv", r -> ads(st, "preload"));
        api.on("bus/adv/common/getAppLandScreenAdv", r -> {
            JsonObject o = new JsonObject();
            o.add("appLandScreen01", ads(st, "landScreen01"));
            o.add("appLandScreen02", ads(st, "landScreen02"));
            return o;
        });
        api.on("bus/adv/common/getCommonAdv", r -> {
            JsonArray out = new JsonArray();
            for (var e : ads(st, "video")) {
                JsonObject ad = e.getAsJsonObject();
                if (r.str("spaceType").isEmpty() || r.str("spaceType").equals(s(ad, "spaceType"))) {
                    out.add(ad);
                }
            }
            return out;
        });
        api.on("bus/adv/common/addClickNum", r -> {
            String advId = r.str("advId");
            if (advId.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "advId is required");
            }
            st.adClicks.merge(advId, 1, Integer::sum);
            return new JsonObject();
        });
        api.on("bus/adv/apply/common/save", r -> {
            if (r.str("mobile").isEmpty() && r.str("email").isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "Please leave a phone number or an email");
            }
            st.feedback.add(copyParams(r.params, "advApply"));
            return new JsonObject();
        });
        api.on("bus/adv/apply/common/getAdvPhone", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("advPhone", s(st.seed.getAsJsonObject("config"), "adv_phone"));
            return o;
        });
        api.on("bus/config/common/get_key", r -> {
            String key = r.str("cfgKey");
            JsonObject config = st.seed.getAsJsonObject("config");
            if (!config.has(key)) {
                throw new ApiError(ApiError.NOT_FOUND, "Unknown config key: " + key);
            }
            JsonObject o = new JsonObject();
            o.addProperty("configId", "cfg-" + key);
            o.addProperty("cfgKey", key);
            o.addProperty("cfgValue", s(config, key));
            o.addProperty("remark", s(config, "invite_rule"));
            o.addProperty("downloadUrl", st.fileUrl("page/download.html"));
            return o;
        });
        api.on("version/get", r -> st.seed.getAsJsonObject("version").deepCopy());
        api.on("common/html/get", r -> {
            JsonObject page = st.seed.getAsJsonObject("pages").getAsJsonObject(r.str("code"));
            if (page == null) {
                throw new ApiError(ApiError.NOT_FOUND, "No such page: " + r.str("code"));
            }
            return new Page(s(page, "title"), s(page, "html"));
        });
    }

    static JsonObject ad(NewsStore st, String key) {
        return st.seed.getAsJsonObject("ads").getAsJsonObject(key).deepCopy();
    }

    static JsonArray ads(NewsStore st, String key) {
        return st.seed.getAsJsonObject("ads").getAsJsonArray(key).deepCopy();
    }

    private static JsonObject withClicks(NewsStore st, JsonObject ad) {
        ad.addProperty("clickNum", st.adClicks.getOrDefault(s(ad, "advId"), 0));
        return ad;
    }

    static JsonObject copyParams(java.util.Map<String, String> params, String kind) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        o.addProperty("createTime", NewsStore.now());
        params.forEach(o::addProperty);
        return o;
    }
}
