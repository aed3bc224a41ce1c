/*
 * Drives the news client through its own model classes against NewsServer, a JUnit rule set up for
 * each test. call() subscribes a SubscriberCallBack and records in an Outcome which of onSuccess,
 * onFailure or onError was reached. The first four tests cover a failure code, login with
 * BaseApp.token, a stopped server and GET parameters. The last three check the two-way certificate
 * helper and two cipher helpers whose keys come from system properties.
 */
package com.quarenex.orangenews.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.LoginTokenBean;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.SearchDataListBean;
import com.quarenex.orangenews.mvp.model.HomeModel;
import com.quarenex.orangenews.mvp.model.LoginModel;
import com.quarenex.orangenews.mvp.model.NewsDetailModel;
import com.quarenex.orangenews.mvp.model.SearchModel;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.util.EncryptUtil;
import com.quarenex.orangenews.utils.Des3Util;
import com.quarenex.orangenews.utils.HttpUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyStore;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import rx.Observable;

/** The client's rules, through the app's own models and SubscriberCallBack, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ApiClientTest {
    @Rule
    public final NewsServer server = new NewsServer();

    @Test
    public void failureCodeReachesOnFailureWithTheServersMessage() {
        ParamsMap map = new ParamsMap();
        map.add("newsCode", "NO-SUCH-STORY").add("getLike", 0).end();

        Outcome<NewsDetails> out = call(new NewsDetailModel().getNewsDetail(map));

        assertNull(out.data);
        // The server's failure answer reaches onFailure as a ResultResponse holding its code and
        // message, and onSuccess is not reached.
        assertEquals(404, out.failure.getCode());
        assertEquals("This story is no longer available", out.failure.getMessage());
    }

    @Test
    public void callThatNeedsLoginFailsWithoutTokenAndPassesWithTheIssuedOne() {
        LoginModel model = new LoginModel();
        // Without a token, the login-only call gets code 401.
        assertEquals(401, call(model.getLoginInit()).failure.getCode());

        ParamsMap login = new ParamsMap();
        login.add("username", "reader").add("password", "secret1").add("accountType", "USERNAME").add("loginType", "PWD");
        LoginTokenBean token = call(model.loginPhone(login)).data;
        // The issued token goes into the static BaseApp.token. After that, the same getLoginInit
        // call succeeds with the account's id and nickname.
        BaseApp.token = token.getAccess_token();
        LoginInitBean me = call(model.getLoginInit()).data;

        assertEquals("u1", me.getUserId());
        assertEquals("Reader", me.getNickName());
    }

    @Test
    public void networkErrorReachesOnError() {
        // With the server stopped the request cannot connect, so only onError is reached.
        server.stop();

        Outcome<AppAdBean> out = call(new HomeModel().getAppSplashAd());

        assertNotNull(out.error);
        assertNull(out.failure);
        assertNull(out.data);
    }

    @Test
    public void getParamsReachTheServerIntactWithAPlusSign() {
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(1);
        map.setHandlerName("keyWordSearchPageListHandler");
        // The "+" must reach the server as a plus, not a space. The highlighted title then echoes
        // the full phrase "buses + parking".
        map.add("keywordName", "buses + parking").add("searchType", "1").end();

        SearchDataListBean page = call(new SearchModel().getSearchData(map)).data;

        assertEquals(1, page.getRecords().size());
        assertTrue(page.getRecords().get(0).getTitleRaw().contains("<em>buses + parking</em>"));
    }

    @Test
    public void twoWayCheckCertHandsBackTheClientItSetsUp() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // An empty PKCS12 store saved with password "secret" is enough for twoWayCheckCert to
        // return a client that has an SSL socket factory.
        keyStore.load(null, null);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        keyStore.store(stored, "secret".toCharArray());

        OkHttpClient client = HttpUtils.twoWayCheckCert("secret", new ByteArrayInputStream(stored.toByteArray()));

        assertNotNull(client.sslSocketFactory());
    }

    @Test
    public void encryptUtilSealsWithTheKeyFromTheSetting() throws Exception {
        // EncryptUtil takes its 16-byte AES key from orangenews.aes.key. Decrypting with "AES" and
        // the same key must give back "plain". The finally block removes the property for later
        // tests.
        System.setProperty("orangenews.aes.key", "0123456789abcdef");
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(), "AES"));

            assertEquals("plain", new String(cipher.doFinal(EncryptUtil.aesEncrypt("plain".getBytes()))));
        } finally {
            System.clearProperty("orangenews.aes.key");
        }
    }

    @Test
    public void des3UtilEncodesWithTheKeyFromTheSetting() throws Exception {
        // Des3Util takes a 24-byte DESede key from orangenews.des3.key. Its Base64 output,
        // decrypted in CBC mode with PKCS5 padding and IV "01234567", must give back the input.
        System.setProperty("orangenews.des3.key", "0123456789abcdefghijklmn");
        try {
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("0123456789abcdefghijklmn".getBytes(), "DESede"),
                    new IvParameterSpec("01234567".getBytes()));

            assertEquals("91234567", new String(cipher.doFinal(Base64.getDecoder().decode(Des3Util.encode("91234567")))));
        } finally {
            System.clearProperty("orangenews.des3.key");
        }
    }

    /** What one call delivered to a SubscriberCallBack. */
    private static final class Outcome<T> {
        T data;
        ResultResponse<T> failure;
        Throwable error;
    }

    /**
     * The Outcome is returned as soon as subscribe returns. The tests read it at once, so they
     * rely on the callback having run by then.
     */
    private static <T> Outcome<T> call(Observable<ResultResponse<T>> observable) {
        Outcome<T> out = new Outcome<>();
        observable.subscribe(new SubscriberCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                out.data = data;
            }

            @Override
            public void onFailure(ResultResponse<T> response) {
                // super runs first so SubscriberCallBack's own handling still happens; then the
                // response is recorded.
                super.onFailure(response);
                out.failure = response;
            }

            @Override
            public void onError(Throwable e) {
                // As with onFailure, the base handling runs before the error is kept for the test.
                super.onError(e);
                out.error = e;
            }
        });
        return out;
    }
}
