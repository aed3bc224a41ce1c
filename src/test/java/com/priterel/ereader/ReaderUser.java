package com.priterel.ereader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.priterel.main.SuepApplication;
import com.quarenex.orangenews.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Drives the e-reader the way its user does, against one stand-in server for the whole run. */
final class ReaderUser {
    static final String AMY = "amy@example.com";
    static final String AMY_PASSWORD = "amy-secret";

    private static StubServer server;

    final AppHost host;

    private ReaderUser(AppHost host) {
        this.host = host;
    }

    /** Starts the server (once) and the e-reader from its launcher, with nothing left from earlier runs. */
    static ReaderUser start() throws Exception {
        synchronized (ReaderUser.class) {
            if (server == null) {
                server = StubServer.start(0);
                System.setProperty("ereader.api.url", server.baseUrl() + "api.php");
            }
        }
        SuepApplication.loginResponseBean = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        return new ReaderUser(AppHost.launch("ereader.SplashActivity"));
    }

    /** Starts the e-reader again from its launcher, as after closing it, keeping what it saved. */
    static ReaderUser restart() {
        SuepApplication.loginResponseBean = null;
        return new ReaderUser(AppHost.launch("ereader.SplashActivity"));
    }

    Activity screen() {
        return host.current();
    }

    ReaderUser type(int id, String text) {
        ((EditText) screen().findViewById(id)).setText(text);
        return this;
    }

    ReaderUser tap(int id) {
        host.click(id);
        return this;
    }

    ReaderUser waitFor(long millis) {
        host.run(millis);
        return this;
    }

    /** Lets the app run until done holds; fails after 30 seconds. */
    ReaderUser waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("still waiting after 30 s on " + screen());
            }
            host.run(100);
        }
        return this;
    }

    /** Waits until the splash hands over to the next screen. */
    ReaderUser pastSplash() {
        host.run(3000);
        return waitUntil(() -> !(screen() instanceof SplashActivity));
    }

    /** Taps the form's button, then waits until the answer has shown: another screen, or a message. */
    ReaderUser submit(int button) {
        Activity form = screen();
        tap(button);
        return waitUntil(() -> screen() != form || ShadowToast.getLatestToast() != null);
    }

    /** Waits on the splash, then logs in on the form. */
    ReaderUser logIn(String user, String password) {
        pastSplash();
        type(R.id.wet_username, user).type(R.id.wet_password, password);
        return submit(R.id.btn_login).waitFor(300);
    }

    /** Waits until the list shows rows. */
    ListView loaded(ListView list) {
        waitUntil(() -> list.getAdapter() != null && !list.getAdapter().isEmpty());
        return list;
    }

    /** The page of the main screen's pager at index (0 Home, 1 Clouds, 2 Download, 3 Local). */
    View page(int index) {
        Fragment f = ((FragmentActivity) screen()).getSupportFragmentManager().getFragments().get(index);
        return f.getView();
    }

    ListView list(int page, int id) {
        return (ListView) page(page).findViewById(id);
    }

    /** The texts of the list's rows, as the adapter binds them. */
    static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.append(AppHostTexts.of(adapter.getView(i, null, list))).append('\n');
        }
        return out.toString();
    }

    /** Taps a row and returns the menu it opens. */
    AlertDialog menu(ListView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        host.run(100);
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Taps a row, then the entry labelled choice in the menu it opens. */
    ReaderUser choose(ListView list, int position, String choice) {
        return choose(menu(list, position), choice);
    }

    /** Taps the entry labelled choice in an open menu. */
    ReaderUser choose(AlertDialog dialog, String choice) {
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(choice)) {
                shadowOf(dialog).clickOnItem(i);
                host.run(300);
                return this;
            }
        }
        throw new AssertionError("no " + choice + " in the menu");
    }
}
