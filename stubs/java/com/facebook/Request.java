// Stand-in for the Facebook SDK 3.x API: a Graph request; with no Facebook service here, every request answers with an error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

/**
 * newMeRequest hands its callback a null user, and graphPath and parameters are ignored. The error
 * response is posted to the main looper instead of being delivered in place.
 */
public class Request {

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    private final Session session;
    private final Callback callback;

    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.session = session;
        this.callback = callback;
    }

    public static Request newMeRequest(Session session, final GraphUserCallback callback) {
        return new Request(session, "me", null, HttpMethod.GET, response -> {
            if (callback != null) {
                callback.onCompleted(null, response);
            }
        });
    }

    public RequestAsyncTask executeAsync() {
        return new RequestAsyncTask(this).execute();
    }

    void run() {
        String message = session == null || !session.isOpened()
                ? "Session is not open" : "Facebook Graph API is not available on this device";
        final Response response = new Response(null, new FacebookRequestError(-1, "FacebookException", message));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(response);
            }
        });
    }
}
