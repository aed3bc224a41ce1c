// Stand-in server: coins. A top-up order is created first and paid by the store's purchase result;
// a paid order adds its coins once and is listed in the history.
package stubserver.news;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import stubserver.ApiError;
import stubserver.NewsApi;

import java.util.ArrayList;
import java.util.List;

import static stubserver.news.NewsStore.i;
import static stubserver.news.NewsStore.page;
import static stubserver.news.NewsStore.s;

public final class PayRoutes {
    private PayRoutes() {
    }

    public static void register(NewsApi api) {
        NewsStore st = api.store;
        api.on("bus/zsCoin/common/config", r -> NewsStore.array(st.objects("coins")));
        api.on("bus/zsCoin/account", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject o = new JsonObject();
            o.addProperty("id", "acc-" + s(user, "userId"));
            o.addProperty("userId", s(user, "userId"));
            o.addProperty("accountType", "coin");
            o.addProperty("accountName", s(user, "nickName"));
            o.addProperty("amount", i(user, "coins"));
            o.addProperty("frozenAmount", 0);
            int income = 0;
            for (JsonObject order : st.orders) {
                income += s(order, "userId").equals(s(user, "userId")) && i(order, "status") == 1 ? i(order, "coin") : 0;
            }
            o.addProperty("totalIncome", income);
            return o;
        });
        api.on("bus/zsCoin/buy", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject coin = null;
            for (JsonObject c : st.objects("coins")) {
                if (r.str("coin").equals(s(c, "coin"))) {
                    coin = c;
                }
            }
            if (coin == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "This top-up amount is not offered");
            }
            JsonObject order = new JsonObject();
            String id = st.newId("co");
            order.addProperty("id", id);
            order.addProperty("orderNum", "CN" + id);
            order.addProperty("userId", s(user, "userId"));
            order.addProperty("orderType", "coin");
            order.addProperty("payType", r.str("payType"));
            order.addProperty("productId", s(coin, "id"));
            order.addProperty("productType", "coin");
            order.addProperty("productData", coin.toString());
            order.addProperty("coin", i(coin, "coin") + i(coin, "giftCount"));
            order.addProperty("totalFee", i(coin, "price"));
            order.addProperty("status", 0);
            order.addProperty("createTime", NewsStore.now());
            st.orders.add(order);
            return order.deepCopy();
        });
        api.on("bus/zsCoin/pay", r -> {
            JsonObject user = st.requireUser(r);
            JsonObject result;
            try {
                result = JsonParser.parseString(r.str("data")).getAsJsonObject();
            } catch (JsonSyntaxException | IllegalStateException e) {
                throw new ApiError(ApiError.BAD_REQUEST, "The payment result could not be read");
            }
            JsonObject order = null;
            for (JsonObject o : st.orders) {
                if (s(o, "orderNum").equals(s(result, "orderId")) && s(o, "userId").equals(s(user, "userId"))) {
                    order = o;
                }
            }
            if (order == null) {
                throw new ApiError(ApiError.NOT_FOUND, "No such order");
            }
            if (!"0".equals(s(result, "result")) || s(result, "purchase").isEmpty()) {
                throw new ApiError(ApiError.CONFLICT, "The payment did not go through");
            }
            if (i(order, "status") != 1) {
                order.addProperty("status", 1);
                order.addProperty("payData", s(result, "purchase"));
                order.addProperty("payTime", NewsStore.now());
                order.addProperty("finishTime", NewsStore.now());
                user.addProperty("coins", i(user, "coins") + i(order, "coin"));
            }
            return order.deepCopy();
        });
        api.on("bus/zsCoin/common/records", r -> {
            JsonObject user = st.requireUser(r);
            List<JsonObject> paid = new ArrayList<>();
            for (int k = st.orders.size() - 1; k >= 0; k--) {
                JsonObject o = st.orders.get(k);
                if (s(o, "userId").equals(s(user, "userId")) && i(o, "status") == 1) {
                    paid.add(o.deepCopy());
                }
            }
            return page(paid, r.page(), r.limit(10));
        });
    }
}
