package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** The stand-in news server's rules that the app's screens rest on. */
public class NewsServerTest {
    private StubServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void smsCodeIsCheckedAtLoginAndWorksOnce() throws Exception {
        String code = data(post("common/getSmsCode", null, "mobile", "91234567", "areaCode", "+852", "useType", "LOGIN")).get("code").getAsString();

        assertEquals(400, post("login/loginByMobileOrEmail", null, "username", "91234567", "smsCode", "000000", "loginType", "MOBILE").get("code").getAsInt());
        JsonObject ok = post("login/loginByMobileOrEmail", null, "username", "91234567", "smsCode", code, "loginType", "MOBILE");
        assertEquals(100, ok.get("code").getAsInt());
        assertEquals(400, post("login/loginByMobileOrEmail", null, "username", "91234567", "smsCode", code, "loginType", "MOBILE").get("code").getAsInt());
    }

    @Test
    public void commentPostedWithTokenIsListedUnderItsAuthor() throws Exception {
        assertEquals(401, post("bus/comment/add", null, "newsCode", "N1003", "text", "Good plan").get("code").getAsInt());
        String token = login("walker", "walk2026");

        post("bus/comment/add", token, "newsCode", "N1003", "text", "Good plan");
        JsonObject first = data(get("bus/comment/common/pageList?newsCode=N1003&page=1", null)).getAsJsonArray("records").get(0).getAsJsonObject();

        assertEquals("Good plan", first.get("text").getAsString());
        assertEquals("Harbour Walker", first.get("nickName").getAsString());
        assertEquals("2", data(post("bus/content/common/newsDetails", null, "newsCode", "N1003")).get("commentCount").getAsString());
    }

    @Test
    public void collectIsCountedPerUserAndASecondCallUndoesIt() throws Exception {
        String token = login("reader", "secret1");

        post("collecon/add", token, "newsCode", "N1002", "optType", "SC", "entityName", "JcContent");
        assertTrue(data(post("bus/content/common/newsDetails", token, "newsCode", "N1002")).get("isCollection").getAsBoolean());
        assertEquals("1", data(get("collecon/page?page=1", token)).get("total").getAsString());

        post("collecon/add", token, "newsCode", "N1002", "optType", "SC", "entityName", "JcContent");
        assertEquals("0", data(get("collecon/page?page=1", token)).get("total").getAsString());
    }

    @Test
    public void exchangeLowersPointsAndStockAndRefusesWhenPointsRunOut() throws Exception {
        String token = login("reader", "secret1");

        assertEquals(100, post("bus/integralGoods/exchange_goods", token, "integralGoodsId", "g2", "exchangeNum", "1").get("code").getAsInt());
        assertEquals(200, data(get("user/mineInfo", token)).get("integralValue").getAsInt());
        assertEquals("9", data(get("bus/integralGoods/common/get_goods_detail?integralGoodsId=g2", token)).get("goodsNum").getAsString());
        assertEquals("1", data(get("bus/userGoods/get_user_coupons?page=1&goodsState=1", token)).getAsJsonArray("records").get(0)
                .getAsJsonObject().get("goodsNum").getAsString());

        JsonObject refused = post("bus/integralGoods/exchange_goods", token, "integralGoodsId", "g3", "exchangeNum", "1");
        assertEquals("You do not have enough points", refused.get("message").getAsString());
    }

    @Test
    public void paidCoinOrderAddsCoinsOnceAndPaysForMedia() throws Exception {
        String token = login("walker", "walk2026");
        String orderNum = data(get("bus/zsCoin/buy?clientType=android&payType=googlePay&coin=6000", token)).get("orderNum").getAsString();
        String result = "{\"result\":\"0\",\"purchase\":\"tok-1\",\"orderId\":\"" + orderNum + "\"}";

        get("bus/zsCoin/pay?data=" + URLEncoder.encode(result, StandardCharsets.UTF_8), token);
        get("bus/zsCoin/pay?data=" + URLEncoder.encode(result, StandardCharsets.UTF_8), token);
        assertEquals(6000, data(get("bus/zsCoin/account?clientType=android", token)).get("amount").getAsInt());

        // an item of a paid column plays once the column is bought
        assertEquals(403, get("bus/zsMediaData/common/getPlayUrl?id=md4b", token).get("code").getAsInt());
        get("bus/mediaOrder/buy?clientType=android&id=md4&objType=medialist", token);
        assertEquals(3000, data(get("bus/zsCoin/account?clientType=android", token)).get("amount").getAsInt());
        assertTrue(data(get("bus/zsMediaData/common/getPlayUrl?id=md4b", token)).get("url").getAsString().endsWith(".wav"));
    }

    @Test
    public void registeredAccountCanLogInAndCannotRegisterTwice() throws Exception {
        String code = data(post("email/common/get_email_code", null, "email", "new@example.com", "useType", "REG")).get("code").getAsString();
        assertEquals(100, post("login/registerAccount", null, "accountName", "new@example.com", "smsCode", code,
                "password", "harbour9", "nickName", "Newcomer", "userName", "newcomer").get("code").getAsInt());

        assertEquals(409, post("email/common/get_email_code", null, "email", "new@example.com", "useType", "REG").get("code").getAsInt());
        String token = login("new@example.com", "harbour9");
        assertEquals("Newcomer", data(get("user/userInit", token)).get("nickName").getAsString());
    }

    @Test
    public void replyToACommentReachesItsAuthorsUnreadMessages() throws Exception {
        String reader = login("reader", "secret1");
        int before = data(get("bus/message/unreadMessagesListCount", reader)).get("replayMeCount").getAsInt();

        post("bus/comment/addReplay", login("walker", "walk2026"), "targetId", "c2", "reply", "Until 1 a.m.");

        assertEquals(before + 1, data(get("bus/message/unreadMessagesListCount", reader)).get("replayMeCount").getAsInt());
        JsonObject newest = data(get("bus/message/replayMeMessagesList?page=1&msgType=2", reader)).getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("Until 1 a.m.", newest.get("msgContent").getAsString());
        assertEquals(0, data(get("bus/message/unreadMessagesListCount", reader)).get("replayMeCount").getAsInt());
    }

    @Test
    public void uploadedFileIsServedBackAtTheReturnedUrl() throws Exception {
        byte[] bytes = "avatar-bytes".getBytes(StandardCharsets.UTF_8);
        String boundary = "b0undary";
        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"me.jpg\"\r\n"
                + "Content-Type: image/jpeg\r\n\r\n";
        String tail = "\r\n--" + boundary + "--\r\n";
        byte[] body = new byte[head.length() + bytes.length + tail.length()];
        System.arraycopy(head.getBytes(StandardCharsets.UTF_8), 0, body, 0, head.length());
        System.arraycopy(bytes, 0, body, head.length(), bytes.length);
        System.arraycopy(tail.getBytes(StandardCharsets.UTF_8), 0, body, head.length() + bytes.length, tail.length());

        String url = data(send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/batchUpload"))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body)), login("reader", "secret1"))).get("fileUrls").getAsString();

        HttpResponse<byte[]> file = http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals("avatar-bytes", new String(file.body(), StandardCharsets.UTF_8));
    }

    private String login(String account, String password) throws Exception {
        return data(post("login/loginByMobileOrEmail", null, "username", account, "password", password, "loginType", "PWD"))
                .get("access_token").getAsString();
    }

    private static JsonObject data(JsonObject envelope) {
        assertEquals(envelope.toString(), 100, envelope.get("code").getAsInt());
        return envelope.getAsJsonObject("data");
    }

    private JsonObject get(String path, String token) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/" + path)).GET(), token);
    }

    private JsonObject post(String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int k = 0; k < form.length; k += 2) {
            body.append(k == 0 ? "" : "&").append(form[k]).append('=').append(URLEncoder.encode(form[k + 1], StandardCharsets.UTF_8));
        }
        return send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())), token);
    }

    private JsonObject send(HttpRequest.Builder request, String token) throws Exception {
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }
}
