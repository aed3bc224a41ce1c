package com.quarenex.orangenews.host;

import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.bean.LoginTokenBean;
import com.quarenex.orangenews.mvp.model.LoginModel;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;
import stubserver.news.NewsStore;

/**
 * A test's stand-in news server: started on a free port before each test with the app's API address
 * pointed at it, and the app set to a later start (the rules already agreed) unless {@link
 * #firstStart()}; stopped after the test, with the address and the session token cleared.
 */
public final class NewsServer extends ExternalResource {
    private StubServer server;
    private boolean firstStart;

    /** Leaves the app's first-start state as a new install has it (welcome pages, then the rules). */
    public NewsServer firstStart() {
        firstStart = true;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty(ApiConstant.API_URL_PROPERTY, server.baseUrl());
        if (!firstStart) {
            PreUtils.putInt("isFirst", 2);
        }
    }

    @Override
    protected void after() {
        System.clearProperty(ApiConstant.API_URL_PROPERTY);
        BaseApp.token = "";
        server.stop();
    }

    public NewsStore news() {
        return server.news();
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    /** Stops the server while the test still runs (the network is gone). */
    public void stop() {
        server.stop();
    }

    /** Logs in through the app's login model and keeps the session the way the login screens do. */
    public void logIn(String user, String password) {
        LoginModel model = new LoginModel();
        ParamsMap login = new ParamsMap();
        login.add("username", user).add("password", password).add("accountType", "USERNAME").add("loginType", "PWD");
        LoginTokenBean token = model.loginPhone(login).toBlocking().first().getData();
        BaseApp.token = token.getAccess_token();
        LoginManager.setUserToken(token.getAccess_token());
        LoginManager.login(model.getLoginInit().toBlocking().first().getData());
    }
}
