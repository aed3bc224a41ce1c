// Stand-in server: the news API under /app/. Routes each path to the handler a news/*Routes class
// registered, and wraps the result in the envelope {code, message, msg, data, extra}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import stubserver.news.ActivityRoutes;
import stubserver.news.AdRoutes;
import stubserver.news.AuthRoutes;
import stubserver.news.ChannelRoutes;
import stubserver.news.CommentRoutes;
import stubserver.news.ContentRoutes;
import stubserver.news.FaqRoutes;
import stubserver.news.LiveRoutes;
import stubserver.news.MediaRoutes;
import stubserver.news.MessageRoutes;
import stubserver.news.NewsStore;
import stubserver.news.PayRoutes;
import stubserver.news.PointsRoutes;
import stubserver.news.SearchRoutes;
import stubserver.news.UserRoutes;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class NewsApi implements HttpHandler {
    public static final String PREFIX = "/app/";
    public static final int CODE_OK = 100;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final NewsStore store;
    private final Map<String, Route> routes = new HashMap<>();

    public NewsApi(NewsStore store) {
        this.store = store;
        AuthRoutes.register(this);
        AdRoutes.register(this);
        ChannelRoutes.register(this);
        ContentRoutes.register(this);
        CommentRoutes.register(this);
        SearchRoutes.register(this);
        UserRoutes.register(this);
        MessageRoutes.register(this);
        PointsRoutes.register(this);
        FaqRoutes.register(this);
        ActivityRoutes.register(this);
        MediaRoutes.register(this);
        PayRoutes.register(this);
        LiveRoutes.register(this);
    }

    /** Registers a handler for a path below /app/ (any HTTP method). */
    public void on(String path, Route route) {
        routes.put(path, route);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject env;
        Page page = null;
        try {
            Req r = Req.read(ex, PREFIX);
            Route route = routes.get(r.path);
            ApiError injected;
            synchronized (store) {
                injected = store.failures.get(r.path);
            }
            if (injected != null) {
                throw injected;
            }
            if (route == null) {
                status = 404;
                env = envelope(ApiError.NOT_FOUND, "No such endpoint: " + r.path, null, null);
            } else {
                Object out;
                synchronized (store) {
                    out = route.handle(r);
                }
                if (out instanceof Page) {
                    page = (Page) out;
                    env = null;
                } else if (out instanceof Answer) {
                    env = envelope(CODE_OK, "ok", ((Answer) out).data, ((Answer) out).extra);
                } else {
                    env = envelope(CODE_OK, "ok", out, null);
                }
            }
        } catch (ApiError e) {
            env = envelope(e.code, e.getMessage(), null, null);
        } catch (RuntimeException e) {
            status = 500;
            env = envelope(500, "Server error: " + e, null, null);
        }
        byte[] bytes = (page != null ? page.html : GSON.toJson(env)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", page != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject envelope(int code, String message, Object data, JsonObject extra) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        env.addProperty("msg", message);
        JsonElement d = data == null ? null : (data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        env.add("data", d);
        if (extra != null) {
            env.add("extra", extra);
        }
        return env;
    }
}
