// Stand-in server: the Live tab (TV channel), live rooms, their lives (each a story with live
// fields) and the user's likes and follows on a live, kept per user.
package stubserver.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.ApiError;
import stubserver.NewsApi;
import stubserver.Req;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static stubserver.news.NewsStore.page;
import static stubserver.news.NewsStore.s;

public final class LiveRoutes {
    /** The channel the Live tab and the TV list ask for. */
    public static final String TV_CHANNEL = "114";
    /** typeId of a live story; video stories are "2". */
    public static final String LIVE_TYPE = "3";

    private LiveRoutes() {
    }

    /**
     * The Live tab: lives on air first (recommendLiveList), every video and live story (records),
     * and the live rooms by their sort order. Direct media addresses need no STS credentials.
     */
    static JsonObject tvData(NewsStore st, Req r) {
        List<JsonObject> media = new ArrayList<>();
        JsonArray onAir = new JsonArray();
        for (JsonObject n : st.news) {
            if (!"1".equals(s(n, "typeId"))) {
                media.add(ContentRoutes.record(n));
            }
            if (LIVE_TYPE.equals(s(n, "typeId")) && "1".equals(s(n, "liveStatus"))) {
                onAir.add(ContentRoutes.record(n));
            }
        }
        JsonObject o = page(media, r.page(), r.limit(10));
        o.add("recommendLiveList", onAir);
        List<JsonObject> rooms = new ArrayList<>(st.objects("liveRooms"));
        rooms.sort((a, b) -> Integer.compare(a.get("liveSort").getAsInt(), b.get("liveSort").getAsInt()));
        JsonArray roomList = new JsonArray();
        for (JsonObject room : rooms) {
            JsonObject c = room.deepCopy();
            c.remove("lives");
            roomList.add(c);
        }
        o.add("liveRoomList", roomList);
        for (String key : new String[]{"regionId", "accessKeyId", "AccessKeySecret", "SecurityToken"}) {
            o.addProperty(key, "");
        }
        return o;
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/liveRoom/common/get", r -> room(st, r.str("id"), st.user(r), 1, 50));
        api.on("bus/liveRoom/common/pageLiveByRoomId", r -> room(st, r.str("roomId"), st.user(r), r.page(), r.limit(10)));
        api.on("bus/live/common/get", r -> {
            for (JsonObject room : st.objects("liveRooms")) {
                for (JsonElement e : room.getAsJsonArray("lives")) {
                    JsonObject live = e.getAsJsonObject();
                    if (s(live, "liveId").equals(r.str("id"))) {
                        return liveNews(st, live, st.user(r));
                    }
                }
            }
            throw new ApiError(ApiError.NOT_FOUND, "This live is no longer available");
        });
        api.on("bus/userLiveInteraction/interaction", r -> {
            JsonObject user = st.requireUser(r);
            String type = r.str("interactionType");
            if (type.isEmpty() || r.str("liveId").isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "interactionType and liveId are required");
            }
            for (Iterator<JsonObject> it = st.liveOpts.iterator(); it.hasNext(); ) {
                JsonObject o = it.next();
                if (s(o, "userId").equals(s(user, "userId")) && s(o, "liveId").equals(r.str("liveId"))
                        && s(o, "interactionType").equals(type)) {
                    it.remove();
                    return new JsonObject();
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", st.newId("lo"));
            o.addProperty("userId", s(user, "userId"));
            o.addProperty("liveId", r.str("liveId"));
            o.addProperty("interactionType", type);
            o.addProperty("createTime", NewsStore.now());
            st.liveOpts.add(o);
            return new JsonObject();
        });
        api.on("bus/userLiveInteraction/getByUserId", r -> {
            JsonObject user = st.requireUser(r);
            JsonArray out = new JsonArray();
            for (JsonObject o : st.liveOpts) {
                if (s(o, "userId").equals(s(user, "userId")) && s(o, "liveId").equals(r.str("liveId"))) {
                    out.add(o.deepCopy());
                }
            }
            return out;
        });
    }

    private static JsonObject room(NewsStore st, String id, JsonObject user, int page, int limit) throws ApiError {
        JsonObject room = st.findSeed("liveRooms", "id", id);
        if (room == null) {
            throw new ApiError(ApiError.NOT_FOUND, "This live room is no longer available");
        }
        List<JsonObject> lives = new ArrayList<>();
        for (JsonElement e : room.getAsJsonArray("lives")) {
            lives.add(liveNews(st, e.getAsJsonObject(), user));
        }
        JsonObject o = page(lives, page, limit);
        for (String key : new String[]{"id", "liveRoomName", "headImage", "liveRoomImage", "liveRoomContent", "liveRoomStatus",
                "liveStatus", "liveSort", "liveTime", "detailsUrl"}) {
            o.add(key, room.get(key).deepCopy());
        }
        return o;
    }

    private static JsonObject liveNews(NewsStore st, JsonObject live, JsonObject user) throws ApiError {
        JsonObject d = ContentRoutes.detail(st, st.requireNews(s(live, "newsCode")), user);
        d.addProperty("liveId", s(live, "liveId"));
        d.addProperty("notice", s(live, "notice"));
        d.addProperty("pushDate", s(live, "pushDate"));
        d.addProperty("createTime", s(live, "pushDate"));
        return d;
    }
}
