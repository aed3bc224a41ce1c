// Stand-in server: points (earned by tasks, listed in a log), the points mall and the coupons an
// exchange gives. An exchange lowers the user's points and the goods' stock. Each point log carries
// the business type of what earned or spent it (a task's, or EXCHANGE_TYPE); each coupon listed
// carries the QR code of its number as a Base64 PNG; a goods' detail is the address of its page,
// served here. A task's state is "1" when done today, "2" when not.
package stubserver.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import stubserver.ApiError;
import stubserver.NewsApi;
import stubserver.Page;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import static stubserver.news.NewsStore.b;
import static stubserver.news.NewsStore.i;
import static stubserver.news.NewsStore.page;
import static stubserver.news.NewsStore.s;

public final class PointsRoutes {
    /** Business type of the point logs an exchange writes (the tasks' types are in the seed). */
    static final String EXCHANGE_TYPE = "4";
    /** The page of a goods' detail (its HTML in the seed), whose address the goods detail answers. */
    static final String DETAIL_PAGE = "bus/integralGoods/common/goods_detail_page";

    private PointsRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/orange_pass/common/index_data", r -> {
            JsonObject o = new JsonObject();
            o.add("goodsTagList", st.seed.getAsJsonArray("goodsTags").deepCopy());
            JsonArray hot = new JsonArray();
            JsonArray latest = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("goods")) {
                JsonObject g = NewsStore.pick(e.getAsJsonObject(), "integralGoodsId", "goodsName", "goodsImg", "integralValue");
                if (b(e.getAsJsonObject(), "hot")) {
                    hot.add(g);
                }
                latest.add(g.deepCopy());
            }
            o.add("hotIntegralGoodsList", hot);
            o.add("latestList", latest);
            return o;
        });
        api.on("bus/integralGoods/common/pageList", r -> {
            List<JsonObject> recs = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (r.str("goodsTagId").isEmpty() || r.str("goodsTagId").equals(s(g, "goodsTagId"))) {
                    recs.add(goodsView(st, g));
                }
            }
            return page(recs, r.page(), r.limit(10));
        });
        api.on("bus/integralGoods/common/get_goods_detail", r -> goodsView(st, goods(st, r.str("integralGoodsId"))));
        api.on(DETAIL_PAGE, r -> {
            JsonObject g = goods(st, r.str("integralGoodsId"));
            return new Page(s(g, "goodsName"), s(g, "goodsDetail"));
        });
        api.on("bus/integralGoods/exchange_goods", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject g = goods(st, r.str("integralGoodsId"));
            int num = r.integer("exchangeNum", 1);
            if (num < 1) {
                throw new ApiError(ApiError.BAD_REQUEST, "Please choose how many to exchange");
            }
            int owned = 0;
            for (JsonObject c : st.coupons) {
                owned += s(c, "userId").equals(s(user, "userId")) && s(c, "integralGoodsId").equals(s(g, "integralGoodsId")) ? 1 : 0;
            }
            if (owned + num > i(g, "exchangeNumLimit")) {
                throw new ApiError(ApiError.CONFLICT, "You have reached the exchange limit for this item");
            }
            if (i(g, "goodsNum") < num) {
                throw new ApiError(ApiError.CONFLICT, "Sorry, this item is out of stock");
            }
            int cost = i(g, "integralValue") * num;
            if (i(user, "integralValue") < cost) {
                throw new ApiError(ApiError.CONFLICT, "You do not have enough points");
            }
            g.addProperty("goodsNum", String.valueOf(i(g, "goodsNum") - num));
            g.addProperty("exchangeHot", String.valueOf(i(g, "exchangeHot") + num));
            st.addPoints(user, -cost, EXCHANGE_TYPE, "Exchanged for " + s(g, "goodsName"));
            for (int k = 0; k < num; k++) {
                JsonObject c = new JsonObject();
                c.addProperty("userGoodsId", st.newId("ug"));
                c.addProperty("userId", s(user, "userId"));
                c.addProperty("integralGoodsId", s(g, "integralGoodsId"));
                c.addProperty("goodsName", s(g, "goodsName"));
                c.addProperty("goodsImg", s(g, "goodsImg"));
                c.addProperty("goodsNo", "GN-" + s(c, "userGoodsId"));
                c.addProperty("goodsNum", "1");
                c.addProperty("goodsState", "1");
                c.addProperty("exchangeDate", LocalDate.now().toString());
                c.addProperty("expireDate", LocalDate.now().plusDays(i(g, "expireDateNum")).toString());
                c.addProperty("haveExpireDate", "1");
                st.coupons.add(c);
            }
            return new JsonObject();
        });
        api.on("bus/userGoods/get_user_coupons", r -> {
            String uid = s(st.requireUser(r), "userId");
            List<JsonObject> recs = new ArrayList<>();
            for (int k = st.coupons.size() - 1; k >= 0; k--) {
                JsonObject c = st.coupons.get(k);
                if (s(c, "userId").equals(uid) && (r.str("goodsState").isEmpty() || r.str("goodsState").equals(s(c, "goodsState")))) {
                    JsonObject v = c.deepCopy();
                    v.addProperty("goodsQrCode", qrCode(s(c, "goodsNo")));
                    recs.add(v);
                }
            }
            return page(recs, r.page(), r.limit(10));
        });
        api.on("bus/userIntegralLog/get_user_integral_log", r -> {
            JsonObject user = st.requireUser(r);
            List<JsonObject> recs = new ArrayList<>();
            int earned = 0;
            for (int k = st.integralLogs.size() - 1; k >= 0; k--) {
                JsonObject log = st.integralLogs.get(k);
                if (s(log, "userId").equals(s(user, "userId"))
                        && (r.str("businessType").isEmpty() || r.str("businessType").equals(s(log, "businessType")))) {
                    recs.add(log.deepCopy());
                    earned += ("1".equals(s(log, "integralLogType")) ? 1 : -1) * i(log, "integralLogValue");
                }
            }
            JsonObject p = page(recs, r.page(), r.limit(10));
            // the balance, or for one business type the points it brought in all
            p.addProperty("totalIntegral", String.valueOf(r.str("businessType").isEmpty() ? i(user, "integralValue") : earned));
            return p;
        });
        api.on("bus/userIntegralLog/save", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject task = st.findSeed("tasks", "taskCode", r.str("taskCode"));
            if (task == null) {
                throw new ApiError(ApiError.NOT_FOUND, "Unknown task: " + r.str("taskCode"));
            }
            int done = doneToday(st, user, task);
            if (done < i(task, "taskNum")) {
                st.addPoints(user, i(task, "singleIntegralValue"), s(task, "businessType"), s(task, "taskName"));
                done++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("userIntegralTaskId", s(task, "integralTaskId") + "-" + s(user, "userId"));
            o.addProperty("integralTaskId", s(task, "integralTaskId"));
            o.addProperty("userId", s(user, "userId"));
            o.addProperty("completeNum", done);
            o.addProperty("integralTaskState", done >= i(task, "taskNum") ? 1 : 2);
            o.addProperty("createTime", NewsStore.now());
            o.addProperty("updateTime", NewsStore.now());
            return o;
        });
        api.on("bus/userIntegralTask/get_user_integral_task_data", r -> {
            JsonObject user = st.requireUser(r);
            JsonArray list = new JsonArray();
            int today = 0;
            int total = 0;
            for (JsonObject task : st.objects("tasks")) {
                int done = doneToday(st, user, task);
                today += done * i(task, "singleIntegralValue");
                total += i(task, "integralValue");
                task.addProperty("completeNum", String.valueOf(done));
                task.addProperty("integralTaskState", done >= i(task, "taskNum") ? "1" : "2");
                task.addProperty("userId", s(user, "userId"));
                list.add(task);
            }
            JsonObject o = new JsonObject();
            o.add("integralTaskList", list);
            o.addProperty("integralValue", String.valueOf(i(user, "integralValue")));
            o.addProperty("taskTodayIntegralValue", String.valueOf(today));
            o.addProperty("totalTaskValue", String.valueOf(total));
            return o;
        });
    }

    private static int doneToday(NewsStore st, JsonObject user, JsonObject task) {
        String today = LocalDate.now().toString();
        int n = 0;
        for (JsonObject log : st.integralLogs) {
            if (s(log, "userId").equals(s(user, "userId")) && s(log, "businessType").equals(s(task, "businessType"))
                    && s(log, "createTime").startsWith(today)) {
                n++;
            }
        }
        return n;
    }

    /** The QR code of {@code text} as a Base64 PNG, four pixels a module. */
    static String qrCode(String text) throws ApiError {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            int scale = 4;
            BufferedImage img = new BufferedImage(m.getWidth() * scale, m.getHeight() * scale, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x / scale, y / scale) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "Cannot draw the code of " + text);
        }
    }

    private static JsonObject goods(NewsStore st, String id) throws ApiError {
        JsonObject g = st.findSeed("goods", "integralGoodsId", id);
        if (g == null) {
            throw new ApiError(ApiError.NOT_FOUND, "This item is no longer available");
        }
        return g;
    }

    private static JsonObject goodsView(NewsStore st, JsonObject g) {
        JsonObject v = g.deepCopy();
        v.remove("hot");
        v.addProperty("goodsDetail", st.base + NewsApi.PREFIX + DETAIL_PAGE + "?integralGoodsId=" + s(g, "integralGoodsId"));
        v.addProperty("haveInventory", i(g, "goodsNum") > 0 ? "1" : "0");
        return v;
    }
}
