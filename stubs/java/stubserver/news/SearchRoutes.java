// Stand-in server: hot search words and the search over stories (type, time range, title or body,
// best match or newest first), with the matched words marked <em>...</em> in titleRaw.
package stubserver.news;

import com.google.gson.JsonObject;

import stubserver.ApiError;
import stubserver.NewsApi;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.news.NewsStore.page;
import static stubserver.news.NewsStore.s;

public final class SearchRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private SearchRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/keyword/common/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : st.objects("keywords")) {
                if (!"1".equals(r.str("isRecommend")) || "1".equals(s(k, "isRecommend"))) {
                    out.add(k);
                }
            }
            return NewsStore.array(out);
        });
        api.on("bus/keyword/common/searchResult", r -> {
            String word = r.str("keywordName");
            if (word.isEmpty()) {
                throw new ApiError(ApiError.BAD_REQUEST, "Please enter a search word");
            }
            String type = r.str("searchType");
            boolean titleOnly = r.integer("searchScope", 0) == 1;
            LocalDateTime since = since(r.integer("timeScope", 0));
            Pattern p = Pattern.compile(Pattern.quote(word), Pattern.CASE_INSENSITIVE);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject n : st.news) {
                if (!type.isEmpty() && !type.equals(s(n, "typeId"))) {
                    continue;
                }
                if (since != null && LocalDateTime.parse(s(n, "releaseDate"), TIME).isBefore(since)) {
                    continue;
                }
                boolean inTitle = p.matcher(s(n, "title")).find();
                if (!inTitle && (titleOnly || !p.matcher(s(n, "htmlText")).find())) {
                    continue;
                }
                JsonObject rec = ContentRoutes.record(n);
                rec.addProperty("titleRaw", mark(p, s(n, "title")));
                rec.addProperty("replyNum", String.valueOf(CommentRoutes.forNews(st, s(n, "newsCode")).size()));
                rec.addProperty("score", inTitle ? 2 : 1);
                hits.add(rec);
            }
            if (r.integer("orderType", 0) == 1) {
                hits.sort(Comparator.comparing((JsonObject o) -> s(o, "releaseDate")).reversed());
            } else {
                hits.sort(Comparator.comparing((JsonObject o) -> NewsStore.i(o, "score")).reversed());
            }
            return page(hits, r.page(), r.limit(10));
        });
    }

    private static LocalDateTime since(int timeScope) {
        LocalDateTime now = LocalDateTime.now();
        switch (timeScope) {
            case 1:
                return now.minusDays(1);
            case 2:
                return now.minusWeeks(1);
            case 3:
                return now.minusMonths(1);
            default:
                return null;
        }
    }

    private static String mark(Pattern p, String text) {
        Matcher m = p.matcher(text);
        return m.replaceAll(mr -> "<em>" + Matcher.quoteReplacement(mr.group()) + "</em>");
    }
}
