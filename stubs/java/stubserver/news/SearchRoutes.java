// Stand-in server: hot search words and the search by type (stories: 1 news, 2 video, 3 live, also by
// time range; 4 topics, 5 questions, 6 books) in titles or bodies, best match or newest first, each
// hit with the fields its type's row shows; the matched words are marked <em>...</em> in a news titleRaw.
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
                JsonObject rec = ContentRoutes.record(n);
                // Only the news row reads the marks; video and live rows show titleRaw as it comes.
                rec.addProperty("titleRaw", "1".equals(type) ? mark(p, s(n, "title")) : s(n, "title"));
                rec.addProperty("replyNum", String.valueOf(CommentRoutes.forNews(st, s(n, "newsCode")).size()));
                add(hits, rec, p, titleOnly, s(n, "title"), s(n, "htmlText"));
            }
            addOthers(st, type, p, titleOnly, hits);
            if (r.integer("orderType", 0) == 1) {
                hits.sort(Comparator.comparing((JsonObject o) -> s(o, "releaseDate")).reversed());
            } else {
                hits.sort(Comparator.comparing((JsonObject o) -> NewsStore.i(o, "score")).reversed());
            }
            return page(hits, r.page(), r.limit(10));
        });
    }

    /**
     * Types 4 to 6 (no story has them): topics (the row shows the name and titleImg, and opens
     * topicId), questions (problemName, problemImg, the answer count replyNum; opens problemId) and
     * books, the activities with a book (title, publicationDate, coverUrl; opens activityId).
     */
    private static void addOthers(NewsStore st, String type, Pattern p, boolean titleOnly, List<JsonObject> hits) {
        if ("4".equals(type)) {
            for (JsonObject t : st.objects("topics")) {
                JsonObject rec = NewsStore.pick(t, "topicId", "topicName");
                rec.addProperty("topicTitle", s(t, "topicName")); // the row's getTopicName reads topicTitle
                rec.addProperty("titleImg", s(t, "contentImg"));
                rec.addProperty("topicLinkUrl", "");
                add(hits, rec, p, titleOnly, s(t, "topicName") + "\n" + s(t, "topicTitle"), s(t, "description"));
            }
        } else if ("5".equals(type)) {
            for (JsonObject q : st.problems) {
                add(hits, FaqRoutes.problemView(st, q), p, titleOnly, s(q, "problemName"), s(q, "content"));
            }
        } else if ("6".equals(type)) {
            for (JsonObject a : st.objects("activities")) {
                if (a.has("book")) {
                    JsonObject rec = NewsStore.pick(a, "activityId", "title", "coverUrl");
                    rec.addProperty("publicationDate", s(a.getAsJsonObject("book"), "publicationDate"));
                    add(hits, rec, p, titleOnly, s(a, "title"), s(a, "summary"));
                }
            }
        }
    }

    /** Adds rec when the word is in the title (score 2) or, unless titleOnly, in the body (score 1). */
    private static void add(List<JsonObject> hits, JsonObject rec, Pattern p, boolean titleOnly, String title, String body) {
        boolean inTitle = p.matcher(title).find();
        if (inTitle || !titleOnly && p.matcher(body).find()) {
            rec.addProperty("score", inTitle ? 2 : 1);
            hits.add(rec);
        }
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
