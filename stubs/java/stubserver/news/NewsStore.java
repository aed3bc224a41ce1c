// Stand-in server: the news API's state, in memory, seeded from stubs/data/news.json. Routes read and
// change it; every call runs while holding this object's lock.
package stubserver.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubserver.ApiError;
import stubserver.Req;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class NewsStore {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** http://127.0.0.1:PORT, with no trailing slash. */
    public final String base;
    public final JsonObject seed;

    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    /** Codes sent by SMS or email, by account (mobile or email). */
    public final Map<String, String> sentCodes = new HashMap<>();
    public final List<JsonObject> news = new ArrayList<>();
    public final List<JsonObject> comments = new ArrayList<>();
    public final List<JsonObject> collects = new ArrayList<>();
    public final Map<String, Integer> adClicks = new HashMap<>();
    public final List<JsonObject> integralLogs = new ArrayList<>();
    public final List<JsonObject> coupons = new ArrayList<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> purchases = new ArrayList<>();
    public final List<JsonObject> problems = new ArrayList<>();
    public final List<JsonObject> answers = new ArrayList<>();
    public final List<JsonObject> messages = new ArrayList<>();
    public final List<JsonObject> facts = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> signUps = new ArrayList<>();
    public final List<JsonObject> liveOpts = new ArrayList<>();
    /** Emoji reactions to stories: {newsCode, userId, optType}. */
    public final List<JsonObject> faces = new ArrayList<>();
    /** Paths (below /app/) that answer with the given failure instead of their route; tests set them. */
    public final Map<String, ApiError> failures = new HashMap<>();
    /** Files stored by batchUpload, by name below /files/upload/. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1;

    public NewsStore(String base, String seedText) {
        this.base = base;
        this.seed = JsonParser.parseString(seedText.replace("{base}", base)).getAsJsonObject();
        for (JsonObject u : objects("users")) {
            users.put(s(u, "userId"), u);
        }
        news.addAll(objects("news"));
        comments.addAll(objects("comments"));
        problems.addAll(objects("problems"));
        answers.addAll(objects("answers"));
        messages.addAll(objects("messages"));
        coupons.addAll(objects("coupons"));
        facts.addAll(objects("facts"));
        orders.addAll(objects("coinOrders"));
    }

    public static NewsStore load(Path dataFile, String base) throws IOException {
        return new NewsStore(base, new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
    }

    /** Deep copies of the objects in a top-level seed array. */
    public List<JsonObject> objects(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = seed.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    // ---- users and tokens ----

    /** The user whose token the request carries, or null for an anonymous call. */
    public JsonObject user(Req r) {
        String token = tokenOf(r);
        String userId = token.isEmpty() ? null : tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    public JsonObject requireUser(Req r) throws ApiError {
        JsonObject u = user(r);
        if (u == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "Please log in first");
        }
        return u;
    }

    public static String tokenOf(Req r) {
        String auth = r.header("Authorization");
        if (auth != null && !auth.trim().isEmpty()) {
            auth = auth.trim();
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        }
        for (String name : new String[]{"token", "access_token", "userToken"}) {
            String h = r.header(name);
            if (h != null && !h.trim().isEmpty()) {
                return h.trim();
            }
            if (!r.str(name).isEmpty()) {
                return r.str(name);
            }
        }
        return "";
    }

    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "userId"));
        return token;
    }

    public JsonObject findUserByAccount(String account) {
        if (account.isEmpty()) {
            return null;
        }
        for (JsonObject u : users.values()) {
            if (account.equalsIgnoreCase(s(u, "mobile")) || account.equalsIgnoreCase(s(u, "email"))
                    || account.equalsIgnoreCase(s(u, "userName"))) {
                return u;
            }
        }
        return null;
    }

    public void addPoints(JsonObject user, int delta, String businessType, String title) {
        user.addProperty("integralValue", user.get("integralValue").getAsInt() + delta);
        JsonObject log = new JsonObject();
        log.addProperty("userIntegralLogId", newId("il"));
        log.addProperty("userId", s(user, "userId"));
        log.addProperty("businessType", businessType);
        log.addProperty("title", title);
        log.addProperty("content", title);
        log.addProperty("integralLogType", delta >= 0 ? "1" : "2");
        log.addProperty("integralLogValue", String.valueOf(Math.abs(delta)));
        log.addProperty("createTime", now());
        log.addProperty("integralMonth", now().substring(0, 7));
        log.addProperty("integralMonthDesc", now().substring(0, 7));
        integralLogs.add(log);
    }

    // ---- content ----

    /** A news item by newsCode or contentId, or null. */
    public JsonObject findNews(String codeOrId) {
        if (codeOrId == null || codeOrId.isEmpty()) {
            return null;
        }
        for (JsonObject n : news) {
            if (codeOrId.equals(s(n, "newsCode")) || codeOrId.equals(s(n, "contentId"))) {
                return n;
            }
        }
        return null;
    }

    public JsonObject requireNews(String codeOrId) throws ApiError {
        JsonObject n = findNews(codeOrId);
        if (n == null) {
            throw new ApiError(ApiError.NOT_FOUND, "This story is no longer available");
        }
        return n;
    }

    public JsonObject findIn(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    public JsonObject findSeed(String arrayKey, String key, String value) {
        JsonElement arr = seed.get(arrayKey);
        if (arr == null) {
            return null;
        }
        for (JsonElement e : arr.getAsJsonArray()) {
            if (value.equals(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public String nickName(String userId) {
        JsonObject u = users.get(userId);
        return u == null ? "" : s(u, "nickName");
    }

    public String avatar(String userId) {
        JsonObject u = users.get(userId);
        return u == null ? "" : s(u, "avatar");
    }

    public synchronized String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }

    public String fileUrl(String path) {
        return base + "/files/" + path;
    }

    // ---- helpers ----

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    public static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** A page {current, pages, size, total, searchCount, records} of the given items. */
    public static JsonObject page(List<? extends JsonElement> all, int page, int limit) {
        JsonObject p = new JsonObject();
        JsonArray records = new JsonArray();
        int from = Math.max(0, (page - 1) * limit);
        for (int k = from; k < Math.min(all.size(), from + limit); k++) {
            records.add(all.get(k));
        }
        p.addProperty("current", String.valueOf(page));
        p.addProperty("pages", String.valueOf((all.size() + limit - 1) / limit));
        p.addProperty("size", String.valueOf(limit));
        p.addProperty("total", String.valueOf(all.size()));
        p.addProperty("searchCount", true);
        p.add("records", records);
        return p;
    }

    public static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** A new object holding the named fields of src (those present). */
    public static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                o.add(k, src.get(k).deepCopy());
            }
        }
        return o;
    }
}
