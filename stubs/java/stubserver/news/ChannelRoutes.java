// Stand-in server: channels, the user's channel set and the news lists (by channel, tag, author,
// topic, timeline, hot issue and fast news).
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

public final class ChannelRoutes {
    public static final String RECOMMEND_CODE = "1";

    private ChannelRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/channel/common/get_all_channel_list", r -> {
            JsonArray all = st.seed.getAsJsonArray("channels");
            String parent = r.str("channelId");
            if (parent.isEmpty()) {
                return all.deepCopy();
            }
            // A channel asked for by id or code comes back as a one-item list carrying its children.
            JsonObject ch = channel(st, parent);
            if (ch == null) {
                ch = channelByCode(st, parent);
            }
            if (ch == null) {
                throw new ApiError(ApiError.NOT_FOUND, "No such channel");
            }
            JsonArray one = new JsonArray();
            one.add(ch.deepCopy());
            return one;
        });
        api.on("bus/channel/common/get_user_channel_list", r -> {
            List<String> ids = strings(st.seed.getAsJsonArray("defaultUserChannels"));
            JsonArray list = new JsonArray();
            for (String id : ids) {
                JsonObject ch = channel(st, id);
                if (ch != null) {
                    list.add(ch.deepCopy());
                }
            }
            JsonObject o = new JsonObject();
            o.add("userHaveJcChannelList", list);
            return o;
        });
        api.on("bus/channel/common/522/get_channel_data", r -> channelData(st, r));
        api.on("bus/channel/common/get_orangetv_data", r -> LiveRoutes.tvData(st, r));
        api.on("bus/content/common/getChannelPageList", r -> {
            String code = r.str("channelId");
            return page(records(st, n -> code.equals(s(n, "channelCode")) || code.equals(s(n, "channelId"))), r.page(), r.limit(10));
        });
        api.on("bus/content/common/getAlertsPageList", r ->
                page(records(st, n -> "1".equals(s(n, "typeId"))), r.page(), r.limit(10)));
        api.on("bus/tag/news/common/pageList", r -> {
            String tag = tagName(st, r.str("tagId"));
            JsonArray out = new JsonArray();
            for (JsonObject rec : pageItems(records(st, n -> hasTag(n, tag)), r.page(), r.limit(10))) {
                rec.add("smallList", new JsonArray());
                out.add(rec);
            }
            return out;
        });
        api.on("bus/content/common/getTagMatchNewsPageList", r -> tagPage(st, r, r.str("tagId").split(",")));
        api.on("bus/content/common/getMultipleTagMatchNewsPageList", r -> tagPage(st, r, r.str("tagIds").split(",")));
        // Columnists of one department (departId), or all of them when none is given.
        api.on("bus/content/common/getColumnistPageList", r -> page(authors(st, "", r.str("departId")), r.page(), r.limit(10)));
        // An author's feed (userId), a department's feed (departId) or all columnists' stories.
        api.on("bus/content/common/getSpecialListByPage", r -> {
            List<JsonObject> authors = authors(st, r.str("userId"), r.str("departId"));
            if (!r.str("userId").isEmpty() && authors.isEmpty()) {
                throw new ApiError(ApiError.NOT_FOUND, "No such author");
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : st.news) {
                for (JsonObject a : authors) {
                    if (inAuthor(st, a, n)) {
                        JsonObject rec = ContentRoutes.record(n);
                        rec.addProperty("penName", s(a, "penName"));
                        rec.addProperty("appImg", s(a, "appImg"));
                        items.add(rec);
                        break;
                    }
                }
            }
            JsonObject p = page(items, r.page(), r.limit(10));
            if (!r.str("userId").isEmpty()) {
                JsonObject author = authors.get(0);
                p.addProperty("tagName", s(author, "penName"));
                p.addProperty("remark", s(author, "intro"));
                p.addProperty("tagUrl", s(author, "descriptionImg"));
            }
            return p;
        });
        api.on("bus/content/common/works/list", r -> {
            JsonObject author = author(st, r.str("userId"));
            if (author == null) {
                throw new ApiError(ApiError.NOT_FOUND, "No such author");
            }
            JsonObject p = api.store.seed.getAsJsonObject("authorNews").has(s(author, "userId"))
                    ? page(records(st, n -> inAuthor(st, author, n)), r.page(), r.limit(10)) : page(new ArrayList<>(), 1, 10);
            for (JsonElement e : p.getAsJsonArray("records")) {
                JsonObject rec = e.getAsJsonObject();
                rec.addProperty("txt", s(rec, "description"));
                rec.addProperty("typeImg", s(rec, "contentImg"));
            }
            p.addProperty("authorName", s(author, "penName"));
            p.addProperty("descriptionImg", s(author, "descriptionImg"));
            return p;
        });
        api.on("bus/hotIssue/common/pageList", r -> page(st.objects("hotIssues"), r.page(), r.limit(10)));
        api.on("bus/hotIssue/common/hotIssueList", r -> NewsStore.array(st.objects("hotIssues")));
        api.on("bus/topic/common/get_topic_detail", r -> {
            JsonObject topic = st.findSeed("topics", "topicId", r.str("topicId"));
            if (topic == null) {
                throw new ApiError(ApiError.NOT_FOUND, "No such topic");
            }
            List<String> codes = strings(topic.getAsJsonArray("news"));
            JsonObject p = page(records(st, n -> codes.contains(s(n, "newsCode"))), r.page(), r.limit(10));
            JsonObject detail = topic.deepCopy();
            detail.remove("news");
            p.add("topicDetail", detail);
            return p;
        });
        api.on("bus/content/common/getTimelineNewsPageList", r -> {
            JsonObject tl = st.findSeed("timelines", "timelineId", r.str("timelineId"));
            if (tl == null) {
                throw new ApiError(ApiError.NOT_FOUND, "No such timeline");
            }
            List<String> codes = strings(tl.getAsJsonArray("news"));
            JsonObject p = page(records(st, n -> codes.contains(s(n, "newsCode"))), r.page(), r.limit(10));
            JsonObject detail = tl.deepCopy();
            detail.remove("news");
            p.add("timelineTopic", detail);
            return p;
        });
    }

    /** The main list of a channel: channelId carries the channel's code (or id); "1" is the recommend tab. */
    static JsonObject channelData(NewsStore st, Req r) throws ApiError {
        String code = r.str("channelId");
        if (code.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "channelId is required");
        }
        List<JsonObject> items;
        if (RECOMMEND_CODE.equals(code)) {
            items = records(st, n -> b(n, "recommend"));
        } else if (LiveRoutes.TV_CHANNEL.equals(code)) {
            items = records(st, n -> LiveRoutes.LIVE_TYPE.equals(s(n, "typeId")));
        } else {
            // A channel's own page asks by code; a child channel page's "all" tab asks by the parent's id.
            JsonObject ch = channelByCode(st, code);
            if (ch == null) {
                ch = channel(st, code);
            }
            if (ch == null) {
                throw new ApiError(ApiError.NOT_FOUND, "No such channel");
            }
            List<String> codes = new ArrayList<>();
            codes.add(s(ch, "channelCode"));
            for (JsonElement c : ch.getAsJsonArray("childrenList")) {
                codes.add(s(c.getAsJsonObject(), "channelCode"));
            }
            items = records(st, n -> codes.contains(s(n, "channelCode")));
            if ("2".equals(s(ch, "channelType"))) {
                // A topics channel lists its topics (type 3), each opening the topic's own list.
                items = new ArrayList<>();
                for (JsonObject t : st.objects("topics")) {
                    JsonObject rec = NewsStore.pick(t, "topicId", "topicName", "contentImg", "description");
                    rec.addProperty("type", "3");
                    rec.addProperty("showType", "2");
                    rec.addProperty("title", s(t, "topicTitle"));
                    rec.addProperty("topicTitle", s(t, "topicName"));
                    rec.addProperty("topicLinkUrl", "");
                    items.add(rec);
                }
            }
        }
        JsonObject p = page(items, r.page(), r.limit(10));
        p.addProperty("startPosition", String.valueOf((r.page() - 1) * r.limit(10) + p.getAsJsonArray("records").size()));
        if (r.page() == 1) {
            // The columnists who wrote stories of this list, shown above it.
            JsonArray users = new JsonArray();
            for (JsonObject a : st.objects("authors")) {
                for (JsonObject n : items) {
                    if (inAuthor(st, a, n)) {
                        users.add(NewsStore.pick(a, "userId", "penName", "userImg", "intro"));
                        break;
                    }
                }
            }
            p.add("usersInfoList", users);
        }
        if (RECOMMEND_CODE.equals(code) && r.page() == 1) {
            JsonArray timelines = new JsonArray();
            for (JsonObject tl : st.objects("timelines")) {
                List<String> codes = strings(tl.getAsJsonArray("news"));
                JsonObject t = tl.deepCopy();
                t.remove("news");
                t.add("newsList", NewsStore.array(records(st, n -> codes.contains(s(n, "newsCode")))));
                timelines.add(t);
            }
            p.add("timelineTopicList", timelines);
            // Recommended tag channels: each tag of the recommended stories, with its latest story.
            JsonArray tagChannels = new JsonArray();
            for (JsonObject t : st.objects("tags")) {
                JsonObject latest = null;
                for (JsonObject n : st.news) {
                    if (b(n, "recommend") && hasTag(n, s(t, "tagName"))) {
                        latest = n;
                    }
                }
                if (latest != null) {
                    JsonObject c = new JsonObject();
                    c.addProperty("channelId", s(t, "tagId"));
                    c.addProperty("channelName", s(t, "tagName"));
                    c.addProperty("channelAvatar", s(latest, "contentImg"));
                    c.addProperty("title", s(latest, "title"));
                    c.addProperty("newsCode", s(latest, "newsCode"));
                    tagChannels.add(c);
                }
            }
            p.add("indexChannelList", tagChannels);
            // A hot topics row among the first stories (list type -10), leading to all hot topics.
            JsonObject hotRow = new JsonObject();
            hotRow.addProperty("type", "-10");
            hotRow.add("hotIssueList", NewsStore.array(st.objects("hotIssues")));
            JsonArray recs = p.getAsJsonArray("records");
            JsonArray withRow = new JsonArray();
            for (int k = 0; k < recs.size(); k++) {
                if (k == 2) {
                    withRow.add(hotRow);
                }
                withRow.add(recs.get(k));
            }
            p.add("records", withRow);
            List<JsonObject> hot = records(st, n -> b(n, "isHot"));
            p.add("recommendSliderList", NewsStore.array(hot));
            p.add("importantNewsList", NewsStore.array(records(st, n -> b(n, "isHot"))));
            p.add("hotNewsWeekList", NewsStore.array(records(st, n -> b(n, "isHot") && "1".equals(s(n, "typeId")))));
            p.add("alertsList", NewsStore.array(records(st, n -> "1".equals(s(n, "typeId")))));
            p.add("seePieceList", NewsStore.array(records(st, n -> "2".equals(s(n, "typeId")))));
            p.add("columnistList", NewsStore.array(st.objects("authors")));
            p.add("hotIssueList2", NewsStore.array(st.objects("hotIssues")));
        }
        return p;
    }

    interface NewsFilter {
        boolean test(JsonObject n);
    }

    static List<JsonObject> records(NewsStore st, NewsFilter f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : st.news) {
            if (f.test(n)) {
                out.add(ContentRoutes.record(n));
            }
        }
        return out;
    }

    static List<JsonObject> pageItems(List<JsonObject> all, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + limit)));
    }

    static JsonObject channel(NewsStore st, String id) {
        for (JsonElement e : st.seed.getAsJsonArray("channels")) {
            JsonObject ch = e.getAsJsonObject();
            if (id.equals(s(ch, "channelId"))) {
                return ch;
            }
            for (JsonElement c : ch.getAsJsonArray("childrenList")) {
                if (id.equals(s(c.getAsJsonObject(), "channelId"))) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject channelByCode(NewsStore st, String code) {
        for (JsonElement e : st.seed.getAsJsonArray("channels")) {
            JsonObject ch = e.getAsJsonObject();
            if (code.equals(s(ch, "channelCode"))) {
                return ch;
            }
            for (JsonElement c : ch.getAsJsonArray("childrenList")) {
                if (code.equals(s(c.getAsJsonObject(), "channelCode"))) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject tagPage(NewsStore st, Req r, String[] tagIds) {
        List<String> names = new ArrayList<>();
        for (String id : tagIds) {
            names.add(tagName(st, id.trim()));
        }
        JsonObject p = page(records(st, n -> {
            for (String name : names) {
                if (hasTag(n, name)) {
                    return true;
                }
            }
            return false;
        }), r.page(), r.limit(10));
        p.addProperty("tagName", r.first("issueName").isEmpty() ? String.join(", ", names) : r.str("issueName"));
        JsonArray tags = new JsonArray();
        for (String id : tagIds) {
            JsonObject t = st.findSeed("tags", "tagId", id.trim());
            if (t != null) {
                tags.add(t.deepCopy());
            }
        }
        p.add("tagList", tags);
        return p;
    }

    static String tagName(NewsStore st, String tagId) {
        JsonObject t = st.findSeed("tags", "tagId", tagId);
        return t == null ? tagId : s(t, "tagName");
    }

    static boolean hasTag(JsonObject n, String tagName) {
        return n.has("tags") && strings(n.getAsJsonArray("tags")).contains(tagName);
    }

    private static JsonObject author(NewsStore st, String userId) {
        return st.findSeed("authors", "userId", userId);
    }

    /** The author with this userId, else the authors of this department, else all authors. */
    private static List<JsonObject> authors(NewsStore st, String userId, String departId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.objects("authors")) {
            if (userId.isEmpty() ? departId.isEmpty() || departId.equals(s(a, "departId")) : userId.equals(s(a, "userId"))) {
                out.add(a);
            }
        }
        return out;
    }

    private static boolean inAuthor(NewsStore st, JsonObject author, JsonObject n) {
        return strings(st.seed.getAsJsonObject("authorNews").getAsJsonArray(s(author, "userId"))).contains(s(n, "newsCode"));
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsString());
            }
        }
        return out;
    }
}
