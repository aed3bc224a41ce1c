/*
 * getInstance hands out a shared instance and rebuilds it whenever ApiConstant reports a different
 * API root. TokenInterceptor reads the token through currentToken on each request, so a login or
 * logout takes effect on the next call without a rebuild.
 */
package com.quarenex.orangenews.api;

import android.text.TextUtils;

import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.utils.PreUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one ApiService of the app: OkHttp with the login token on every request, Gson for the
 * answers and RxJava Observables for the calls.
 */
public class ApiRetrofit {
    public static final String HEADER_AUTHORIZATION = "Authorization";
    private static final int TIMEOUT_SECONDS = 15;

    private static ApiRetrofit instance;

    /**
     * Kept only so getInstance can tell whether the configured root has changed.
     */
    private final String baseUrl;
    private final ApiService apiService;

    private ApiRetrofit(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /** Rebuilt when the configured API root has changed since the last build. */
    public static synchronized ApiRetrofit getInstance() {
        // The class lock stops two threads from building instances at once; an ApiService taken
        // before a rebuild keeps using the old root.
        String url = ApiConstant.getBaseUrl();
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiRetrofit(url);
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    static String currentToken() {
        String token = BaseApp.token;
        // An empty in-memory token falls back to the saved "userToken" setting; when both are
        // empty the result is "" and no header is added.
        if (TextUtils.isEmpty(token)) {
            token = PreUtils.getString("userToken", "");
        }
        return token;
    }

    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = currentToken();
            // An Authorization header already on the request wins. With no token the request goes
            // out unchanged; token "abc" gives "Bearer abc".
            if (!TextUtils.isEmpty(token) && request.header(HEADER_AUTHORIZATION) == null) {
                request = request.newBuilder().header(HEADER_AUTHORIZATION, "Bearer " + token).build();
            }
            return chain.proceed(request);
        }
    }
}
