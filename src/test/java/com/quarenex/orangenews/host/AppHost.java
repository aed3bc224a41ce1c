package com.quarenex.orangenews.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app the way its host does: the launcher activity comes from the manifest, every
 * activity the app starts is created in turn, finished ones are torn down, and the main looper
 * runs while background threads talk to the stand-in server.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int serviceStarts;
    private Intent lastOutside;
    private final java.util.Map<android.webkit.WebView, Object> loadedPages = new java.util.WeakHashMap<>();

    /** Starts the launcher activity whose class name ends with {@code launcherSuffix}. */
    public static AppHost launch(String launcherSuffix) {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        for (ResolveInfo info : found) {
            if (info.activityInfo.name.endsWith(launcherSuffix)) {
                AppHost host = new AppHost();
                Intent intent = new Intent(main).setComponent(
                        new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                host.start(intent);
                return host;
            }
        }
        throw new IllegalStateException("no launcher " + launcherSuffix + " in " + found.size());
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().saveInstanceState(new android.os.Bundle()).stop();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for {@code millis} of its clock, with real time for network answers. */
    public AppHost run(long millis) {
        long step = 50;
        for (long t = 0; t <= millis; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            follow();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    /**
     * Like run, but stops as soon as {@code done} holds, and gives background threads more real
     * time per step (for screens that wait on network answers).
     */
    public AppHost runUntil(BooleanSupplier done, long maxMillis) {
        for (long t = 0; t <= maxMillis && !done.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    /**
     * Waits up to {@code realMillis} of real time for {@code done}, running the main looper
     * without moving the app's clock (timers stay where they are).
     */
    public AppHost await(BooleanSupplier done, long realMillis) {
        long end = System.currentTimeMillis() + realMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            sleep(20);
        }
        return this;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Creates the activities the app started and tears down the finished ones. */
    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                List<ResolveInfo> r = app.getPackageManager().queryIntentActivities(next, 0);
                if (r.isEmpty()) {
                    lastOutside = next;
                    continue; // a browser or another app: not part of this program
                }
                next.setComponent(new ComponentName(r.get(0).activityInfo.packageName, r.get(0).activityInfo.name));
            }
            if (isOutside(next.getComponent().getClassName())) {
                lastOutside = next;
                continue;
            }
            start(next);
        }
        followServices();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                c.pause().stop().destroy();
                if (i == stack.size() && !stack.isEmpty()) {
                    returnResult(c.get(), stack.get(stack.size() - 1).get());
                    stack.get(stack.size() - 1).restart().start().resume();
                }
            }
        }
    }

    /** A screen started for a result hands its result back to the screen below, as Android does. */
    private static void returnResult(Activity finished, Activity caller) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (NullPointerException e) {
            if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
                throw e;
            }
            // started with startActivity: no result goes back
        }
    }

    /**
     * Runs the app's own services the way the system does: a started service is created once and
     * gets each start command; the binder its onBind returns answers the connections bound to it
     * (Robolectric alone answers a bind with no binder). A service that stopped itself is destroyed.
     */
    @SuppressWarnings("unchecked")
    private void followServices() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            started.add(next);
        }
        for (Intent intent : started) {
            ComponentName name = intent.getComponent();
            if (name == null || !name.getPackageName().equals(app.getPackageName())) {
                continue;
            }
            ServiceController<? extends Service> c = services.get(name.getClassName());
            if (c == null) {
                try {
                    c = Robolectric.buildService((Class<? extends Service>) Class.forName(name.getClassName()), intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                int bound = shadowOf(app).getBoundServiceConnections().size();
                c.create();
                services.put(name.getClassName(), c);
                List<ServiceConnection> all = shadowOf(app).getBoundServiceConnections();
                List<ServiceConnection> binds = new ArrayList<>(all.subList(bound, all.size()));
                // a bind is also recorded as a started service: those records are not starts
                for (int k = 0; k < binds.size(); k++) {
                    shadowOf(app).getNextStartedService();
                }
                c.withIntent(intent).startCommand(0, ++serviceStarts);
                IBinder binder = c.get().onBind(new Intent().setComponent(name));
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                        new Intent().setComponent(name), name, binder);
                shadowOf(Looper.getMainLooper()).idle();
                for (ServiceConnection conn : binds) {
                    if (!shadowOf(app).getUnboundServiceConnections().contains(conn)) {
                        conn.onServiceConnected(name, binder);
                    }
                }
            } else {
                c.withIntent(intent).startCommand(0, ++serviceStarts);
            }
        }
        for (String name : new ArrayList<>(services.keySet())) {
            ServiceController<? extends Service> c = services.get(name);
            if (shadowOf(c.get()).isStoppedBySelf()) {
                services.remove(name);
                c.destroy();
            }
        }
    }

    /** The running service of the given class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> cls) {
        ServiceController<? extends Service> c = services.get(cls.getName());
        return c == null ? null : (T) c.get();
    }

    /**
     * Screens of services that are not rebuilt (sign-in SDKs): activities whose class name starts
     * with one of these prefixes are not run; the test answers for them with {@link #answer}.
     */
    public AppHost outside(String... classPrefixes) {
        outside.addAll(java.util.Arrays.asList(classPrefixes));
        return this;
    }

    private boolean isOutside(String className) {
        for (String prefix : outside) {
            if (className.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The last outside screen (an SDK's or another app's) the app asked for, or null. */
    public Intent lastOutside() {
        return lastOutside;
    }

    /** The last outside screen returns {@code resultCode} and {@code data} to the current activity. */
    public AppHost answer(int resultCode, Intent data) {
        shadowOf(current()).receiveResult(lastOutside, resultCode, data);
        return run(200);
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Clicks the view with the given id in the current activity and lets the app react. */
    public AppHost click(int id) {
        View v = current().findViewById(id);
        if (v == null) {
            throw new IllegalStateException("no view " + id + " in " + current());
        }
        v.performClick();
        return run(200);
    }

    /** Types {@code text} into the field with the given id (or the first field inside it). */
    public AppHost type(int id, String text) {
        View v = current().findViewById(id);
        android.widget.EditText field = v == null ? null : firstField(v);
        if (field == null) {
            throw new IllegalStateException("no text field " + id + " in " + current());
        }
        field.setText(text);
        return run(100);
    }

    private static android.widget.EditText firstField(View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText f = firstField(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown text the way a finger would: the tap lands on the nearest clickable view
     * holding it (a row, a button, a list item), on the screen or else in a dialog shown over it.
     */
    public AppHost tapText(String text) {
        View v = findText(current().getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (v == null && dialog != null && dialog.isShowing()) {
            v = findText(dialog.getWindow().getDecorView(), text);
        }
        if (v == null) {
            throw new IllegalStateException("no text '" + text + "' on " + current() + ": " + texts());
        }
        tap(v);
        return run(200);
    }

    /** Taps the text shown inside {@code parent} (one tab, one list), as tapText does on the screen. */
    public AppHost tapIn(View parent, String text) {
        View v = findText(parent, text);
        if (v == null) {
            throw new IllegalStateException("no text '" + text + "' in " + parent);
        }
        tap(v);
        return run(300);
    }

    /** Taps the shown text in the newest pop-up window or dialog, as tapText does on the screen. */
    public AppHost tapTextOnTop(String text) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = popup != null && popup.isShowing() ? popup.getContentView()
                : dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        View v = top == null ? null : findText(top, text);
        if (v == null) {
            throw new IllegalStateException("no text '" + text + "' in a pop-up over " + current());
        }
        tap(v);
        return run(200);
    }

    /** Clicks the nearest clickable view holding {@code v}, or the row of a list holding it. */
    private static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Plays the browser engine's part for the web views on the current screen: each one that was
     * handed a page since the last call reports it loaded to its clients (page started, finished).
     */
    public AppHost finishPageLoads() {
        List<android.webkit.WebView> webs = new ArrayList<>();
        collectWebViews(current().getWindow().getDecorView(), webs);
        for (android.webkit.WebView web : webs) {
            org.robolectric.shadows.ShadowWebView sw = shadowOf(web);
            Object page = sw.getLastLoadDataWithBaseURL() != null ? sw.getLastLoadDataWithBaseURL() : sw.getLastLoadedUrl();
            if (page != null && loadedPages.put(web, page) != page && sw.getWebViewClient() != null) {
                String url = sw.getLastLoadDataWithBaseURL() != null ? sw.getLastLoadDataWithBaseURL().baseUrl : sw.getLastLoadedUrl();
                sw.getWebViewClient().onPageStarted(web, url, null);
                sw.getWebViewClient().onPageFinished(web, url);
            }
        }
        return run(100);
    }

    private static void collectWebViews(View v, List<android.webkit.WebView> out) {
        if (v instanceof android.webkit.WebView) {
            out.add((android.webkit.WebView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWebViews(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Drags a finger across the view with the given id at half its height, from {@code fromX} to
     * {@code toX} (fractions of its width) in a tenth of a second: a swipe, or a slider moved and let go.
     */
    public AppHost drag(int id, float fromX, float toX) {
        View v = current().findViewById(id);
        if (v == null) {
            throw new IllegalStateException("no view " + id + " in " + current());
        }
        long down = android.os.SystemClock.uptimeMillis();
        float w = v.getWidth();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, fromX * w, y, 0));
        for (int i = 1; i <= 5; i++) {
            float x = (fromX + (toX - fromX) * i / 5f) * w;
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100, android.view.MotionEvent.ACTION_UP, toX * w, y, 0));
        // The display draws frames while the view settles (scrollers advance as they are drawn).
        View root = current().getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(frame));
        }
        return run(300);
    }

    /**
     * Puts a finger on {@code from}, holds it past the long-press time, slides it over {@code to}
     * (a third of a cell past its centre, as a finger that means to pass it) and lifts it. The
     * events go to {@code parent}, which holds both views, at their places in its coordinates.
     */
    public AppHost longPressDrag(ViewGroup parent, View from, View to) {
        android.graphics.Rect a = new android.graphics.Rect(0, 0, from.getWidth(), from.getHeight());
        android.graphics.Rect b = new android.graphics.Rect(0, 0, to.getWidth(), to.getHeight());
        parent.offsetDescendantRectToMyCoords(from, a);
        parent.offsetDescendantRectToMyCoords(to, b);
        float x0 = a.exactCenterX(), y0 = a.exactCenterY();
        float x1 = b.exactCenterX() + Math.signum(b.exactCenterX() - x0) * b.width() / 3f;
        float y1 = b.exactCenterY() + Math.signum(b.exactCenterY() - y0) * b.height() / 3f;
        long down = android.os.SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 10; i++) {
            parent.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10f, y0 + (y1 - y0) * i / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        parent.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x1, y1, 0));
        return run(300);
    }

    /**
     * Scrolls the list with the given id down, half a screen at a time as a finger would, until one
     * of its clickable rows holds {@code text}; returns that row, or null at the list's end.
     */
    public View scrollToRow(int listId, String text) {
        ViewGroup list = current().findViewById(listId);
        for (int i = 0; i < 100; i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (row.hasOnClickListeners() && findText(row, text) != null) {
                    return row;
                }
            }
            if (!list.canScrollVertically(1)) {
                return null;
            }
            list.scrollBy(0, Math.max(list.getHeight() / 2, 1));
            run(100);
        }
        return null;
    }

    /** The first visible TextView below {@code v} whose text is {@code text}, or null. */
    public static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The texts shown on the current screen, in view order, then those of a dialog shown over it. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (current() != null) {
            collect(current().getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /**
     * The text of the toast shown last, or null: the toast's own text, or else the first text of
     * the view it shows (toast libraries that lay out their own view).
     */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            List<String> texts = new ArrayList<>();
            collect(toast.getView(), texts);
            text = texts.isEmpty() ? null : texts.get(0);
        }
        return text;
    }

    /** The visible texts below {@code v} (one fragment, one list), in view order. */
    public static List<String> textsIn(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** Clicks the view with the given id in the dialog shown last, and lets the app react. */
    public AppHost clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        return run(200);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the current screen into a PNG file. */
    public void screenshot(File file) throws Exception {
        View root = current().getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
