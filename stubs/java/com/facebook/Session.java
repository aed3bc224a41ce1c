// Stand-in for the Facebook SDK 3.x API: a login session; Facebook sign-in is not rebuilt, so opening one ends in CLOSED_LOGIN_FAILED.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every open path ends in CLOSED_LOGIN_FAILED, and requestNewPublishPermissions keeps the state
 * but reports an exception. Each change is posted to the main looper with a snapshot of the
 * callbacks, so a callback added afterwards misses it. getPermissions is always empty, unlike the
 * SDK, which lists the granted permissions, and permissions passed in are ignored.
 */
public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static class OpenRequest {
        private StatusCallback callback;

        public OpenRequest(Activity activity) {
        }

        public OpenRequest setPermissions(List<String> permissions) {
            return this;
        }

        public OpenRequest setCallback(StatusCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    public static class NewPermissionsRequest {
        public NewPermissionsRequest(Activity activity, List<String> permissions) {
        }
    }

    private static Session activeSession;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<StatusCallback> callbacks = new ArrayList<>();
    private SessionState state = SessionState.CREATED;

    private Session() {
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static void setActiveSession(Session session) {
        activeSession = session;
    }

    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        Session session = new Session();
        setActiveSession(session);
        session.addCallback(callback);
        session.open();
        return session;
    }

    public void openForRead(OpenRequest request) {
        if (request.callback != null) {
            addCallback(request.callback);
        }
        open();
    }

    private void open() {
        setState(SessionState.CLOSED_LOGIN_FAILED,
                new FacebookException("Facebook login is not available on this device"));
    }

    public void requestNewPublishPermissions(NewPermissionsRequest request) {
        setState(state, new FacebookException("Facebook permissions cannot be granted on this device"));
    }

    public void addCallback(StatusCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public boolean isOpened() {
        return state.isOpened();
    }

    public boolean isClosed() {
        return state.isClosed();
    }

    public List<String> getPermissions() {
        return Collections.emptyList();
    }

    public void closeAndClearTokenInformation() {
        setState(SessionState.CLOSED, null);
    }

    /** No login screen was started, so no result belongs to this session. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void setState(final SessionState newState, final Exception exception) {
        state = newState;
        final List<StatusCallback> targets = new ArrayList<>(callbacks);
        main.post(() -> {
            for (StatusCallback callback : targets) {
                callback.call(Session.this, newState, exception);
            }
        });
    }
}
