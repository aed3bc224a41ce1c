package com.quarenex.orangenews.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app the way its host does: the launcher activity comes from the manifest, every
 * activity the app starts is created in turn, finished ones are torn down, and the main looper
 * runs while background threads talk to the stand-in server.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();
    private Intent lastOutside;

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
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                c.pause().stop().destroy();
                if (i == stack.size() && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().start().resume();
                }
            }
        }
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
     * holding it (a row, a button, a list item).
     */
    public AppHost tapText(String text) {
        View v = findText(current().getWindow().getDecorView(), text);
        if (v == null) {
            throw new IllegalStateException("no text '" + text + "' on " + current() + ": " + texts());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return run(200);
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
