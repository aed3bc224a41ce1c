/*
 * Makes dialog and bottom-sheet windows draw behind the system bars, and installs inset listeners
 * that pad, margin or resize views so content clears the status bar, navigation bar and keyboard.
 * An EdgeToEdgeConfig, from a preset or the builder, drives configureEdgeToEdge, which sets window
 * flags, bar colors, icon appearance bits and window size. The bottom-sheet path runs that same
 * method and then, when the dialog is shown, tunes the sheet's behavior and bottom padding. Each
 * inset helper replaces any insets listener already set on the view it attaches to, since
 * ViewCompat keeps one per view.
 */
package com.quarenex.orangenews.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;

import com.quarenex.orangenews.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DialogFragmentEdgeToEdgeUtils {

    private static final String TAG = "DialogEdgeToEdge";

    /**
     * Mutable set of switches read by configureEdgeToEdge and setupBottomSheetBehavior; by default
     * the window wraps its content, both bars are made transparent and both light-bar appearance
     * bits are cleared.
     */
    public static class EdgeToEdgeConfig {
        /**
         * True gives a MATCH_PARENT-tall window with FLAG_LAYOUT_NO_LIMITS; false gives a
         * WRAP_CONTENT height.
         */
        public boolean fullScreen = false;
        /**
         * Only gates the transparent status bar color; when false the theme's color is left in
         * place.
         */
        public boolean handleStatusBar = true;
        /**
         * Gates the transparent navigation bar color and, for bottom sheets, the listener that
         * pads the sheet above the navigation bar.
         */
        public boolean handleNavigationBar = true;
        public boolean transparentStatusBar = true;
        public boolean transparentNavigationBar = true;
        /**
         * True sets View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false clears it.
         */
        public boolean lightStatusBarIcons = false;
        /**
         * Acts only on API 26 and above, where SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists.
         */
        public boolean lightNavigationBarIcons = false;

        public static EdgeToEdgeConfig defaultConfig() {
            return new EdgeToEdgeConfig();
        }

        /**
         * Only fullScreen differs from the defaults; the two handle assignments restate default
         * values.
         */
        public static EdgeToEdgeConfig fullScreenConfig() {
            EdgeToEdgeConfig config = new EdgeToEdgeConfig();
            config.fullScreen = true;
            config.handleStatusBar = true;
            config.handleNavigationBar = true;
            return config;
        }

        /**
         * Leaves the status bar color untouched, makes the navigation bar transparent and sets the
         * light navigation bar bit.
         */
        public static EdgeToEdgeConfig bottomSheetConfig() {
            EdgeToEdgeConfig config = new EdgeToEdgeConfig();
            config.fullScreen = false;
            config.handleStatusBar = false;
            config.handleNavigationBar = true;
            config.lightNavigationBarIcons = true;
            return config;
        }
    }

    public static void configureEdgeToEdge(@NonNull DialogFragment fragment) {
        configureEdgeToEdge(fragment, EdgeToEdgeConfig.defaultConfig());
    }

    /**
     * getDialog is null until the fragment has created its dialog, so a call made earlier does
     * nothing; call from onStart or later.
     */
    public static void configureEdgeToEdge(@NonNull DialogFragment fragment, @NonNull EdgeToEdgeConfig config) {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            configureEdgeToEdge(dialog, config);
        }
    }

    /**
     * Steps run in order: window flags, bar colors, appearance bits, then window size; returns
     * early when the dialog has no window yet.
     */
    public static void configureEdgeToEdge(@NonNull Dialog dialog, @NonNull EdgeToEdgeConfig config) {
        Window window = dialog.getWindow();
        if (window == null) return;

        // 1. 兼容全面屏设置
        WindowCompat.setDecorFitsSystemWindows(window, false);

        int sdkInt = Build.VERSION.SDK_INT;

        // 2. 状态栏配置
        // 清除可能冲突的标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent flags are cleared because setStatusBarColor and setNavigationBarColor
        // have no effect while they are set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Bar colors are only drawn by the window when this flag is present.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // When either switch is false the bar keeps whatever color the theme gave it.
        if (config.handleStatusBar && config.transparentStatusBar) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        if (config.handleNavigationBar && config.transparentNavigationBar) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // 3. 系统UI可见性
        View decorView = window.getDecorView();
        // Read-modify-write so visibility bits set elsewhere survive; only the two light-bar bits
        // are changed.
        int uiOptions = decorView.getSystemUiVisibility();

        if (config.lightStatusBarIcons) {
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        // Below API 26 the navigation bit is left as it was; for example on API 24 with
        // lightNavigationBarIcons true nothing is set.
        if (sdkInt >= Build.VERSION_CODES.O && config.lightNavigationBarIcons) {
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else if (sdkInt >= Build.VERSION_CODES.O){
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }

        decorView.setSystemUiVisibility(uiOptions);

        // 4. 窗口布局配置
        if (config.fullScreen) {
            // Both branches force full width; only the height and the no-limits flag differ.
            configureFullScreenWindow(window);
        } else {
            configureNormalWindow(window);
        }
    }

    public static void configureBottomSheetEdgeToEdge(@NonNull BottomSheetDialogFragment fragment) {
        configureBottomSheetEdgeToEdge(fragment, EdgeToEdgeConfig.bottomSheetConfig());
    }

    /**
     * The instanceof test also fails when getDialog is null, so this is silent before the dialog
     * exists or for a plain Dialog.
     */
    public static void configureBottomSheetEdgeToEdge(@NonNull BottomSheetDialogFragment fragment, @NonNull EdgeToEdgeConfig config) {
        Dialog dialog = fragment.getDialog();
        if (dialog instanceof BottomSheetDialog) {
            configureBottomSheetEdgeToEdge((BottomSheetDialog) dialog, config);
        }
    }

    /**
     * setOnShowListener replaces any show listener set on this dialog before; the sheet container
     * is looked up at show time and skipped if absent.
     */
    public static void configureBottomSheetEdgeToEdge(@NonNull BottomSheetDialog dialog, @NonNull EdgeToEdgeConfig config) {
        configureEdgeToEdge(dialog, config);
        dialog.setOnShowListener(di -> {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                setupBottomSheetBehavior(bottomSheet, config);
            }
        });
    }

    private static void setupBottomSheetBehavior(FrameLayout bottomSheet, EdgeToEdgeConfig config) {
        // BehaviorSheetBehavior.from throws if the view's layout params do not carry a
        // BottomSheetBehavior.
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setDraggable(true);
        behavior.setHideable(true);
        // PEEK_HEIGHT_AUTO lets the behavior compute the collapsed height itself.
        behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);

        if (config.handleNavigationBar) {
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheet, (v, insets) -> {
                Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                // Bottom padding is replaced, not added to, so repeated dispatches stay stable; a
                // 48 px navigation bar gives exactly 48 px of padding.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), navInsets.bottom);
                return insets;
            });
        }
    }

    // =================== 工具方法 ===================

    private static void configureFullScreenWindow(Window window) {
        int layoutFlags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // Passing the flag as both value and mask sets that one bit and leaves other window flags
        // alone.
        window.setFlags(layoutFlags, layoutFlags);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    private static void configureNormalWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public static void applyWindowInsets(@NonNull View rootView) {
        applyWindowInsets(rootView, true, true);
    }

    /**
     * With MarginLayoutParams the insets become margins and overwrite the layout's own margins;
     * otherwise they overwrite padding. Left and right always follow the system bars whatever the
     * flags say.
     */
    public static void applyWindowInsets(@NonNull View rootView, boolean applyStatusBar, boolean applyNavigationBar) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());

            int topPadding = applyStatusBar ? systemBars.top : 0;
            // Takes the larger of bar and keyboard, since the IME inset already spans the
            // navigation bar area; navigation 48 and keyboard 800 gives 800, not 848.
            int bottomPadding = applyNavigationBar ? Math.max(systemBars.bottom, imeInsets.bottom) : 0;

            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                mlp.topMargin = topPadding;
                mlp.bottomMargin = bottomPadding;
                mlp.leftMargin = systemBars.left;
                mlp.rightMargin = systemBars.right;
                v.setLayoutParams(mlp);
            } else {
                v.setPadding(systemBars.left, topPadding, systemBars.right, bottomPadding);
            }
            return insets;
        });
    }

    public static void applyNavigationBarInsets(@NonNull View rootView) {
        // Remember the original bottom padding so repeated inset dispatches do not accumulate
        int initialBottomPadding = rootView.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomPadding = Math.max(navInsets.bottom, imeInsets.bottom);

            // The margin branch sets the bottom margin to the inset alone and does not add the
            // view's original margin.
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                mlp.bottomMargin = bottomPadding;
                v.setLayoutParams(mlp);
            } else {
                // Example: initial padding 16 and navigation inset 48 give 64 on every dispatch.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), initialBottomPadding + bottomPadding);
            }
            return insets;
        });
    }

    /**
     * Returns nothing itself; the callback fires on each insets dispatch, so it may run several
     * times and after layout changes.
     */
    public static void getSystemBarHeights(@NonNull View view, @NonNull SystemBarHeightsCallback callback) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            callback.onSystemBarHeights(systemBars.top, systemBars.bottom, systemBars.left, systemBars.right);
            return insets;
        });
    }

    public interface SystemBarHeightsCallback {
        void onSystemBarHeights(int statusBarHeight, int navigationBarHeight, int leftInset, int rightInset);
    }

    public static boolean isEdgeToEdgeSupported() {
        // Returns true on every API level.
        return true;
    }

    /**
     * The listener sits on the container but resizes the placeholder, whose getLayoutParams must
     * be non-null, meaning it already has a parent or params.
     */
    public static void addStatusBarPlaceholder(@NonNull ViewGroup container, @NonNull View placeholder) {
        ViewCompat.setOnApplyWindowInsetsListener(container, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams params = placeholder.getLayoutParams();
            params.height = systemBars.top;
            placeholder.setLayoutParams(params);
            return insets;
        });
    }

    /**
     * Same as the status placeholder, but the height follows the bottom system bar inset.
     */
    public static void addNavigationBarPlaceholder(@NonNull ViewGroup container, @NonNull View placeholder) {
        ViewCompat.setOnApplyWindowInsetsListener(container, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams params = placeholder.getLayoutParams();
            params.height = systemBars.bottom;
            placeholder.setLayoutParams(params);
            return insets;
        });
    }

    /**
     * build returns the single config this builder holds, so setters called after build still
     * change that returned object.
     */
    public static class EdgeToEdgeConfigBuilder {
        private EdgeToEdgeConfig config = new EdgeToEdgeConfig();

        public EdgeToEdgeConfigBuilder fullScreen(boolean fullScreen) { config.fullScreen = fullScreen; return this; }
        public EdgeToEdgeConfigBuilder handleStatusBar(boolean handleStatusBar) { config.handleStatusBar = handleStatusBar; return this; }
        public EdgeToEdgeConfigBuilder handleNavigationBar(boolean handleNavigationBar) { config.handleNavigationBar = handleNavigationBar; return this; }
        public EdgeToEdgeConfigBuilder transparentStatusBar(boolean transparentStatusBar) { config.transparentStatusBar = transparentStatusBar; return this; }
        public EdgeToEdgeConfigBuilder transparentNavigationBar(boolean transparentNavigationBar) { config.transparentNavigationBar = transparentNavigationBar; return this; }
        public EdgeToEdgeConfigBuilder lightStatusBarIcons(boolean lightStatusBarIcons) { config.lightStatusBarIcons = lightStatusBarIcons; return this; }
        public EdgeToEdgeConfigBuilder lightNavigationBarIcons(boolean lightNavigationBarIcons) { config.lightNavigationBarIcons = lightNavigationBarIcons; return this; }
        public EdgeToEdgeConfig build() { return config; }
    }

    public static EdgeToEdgeConfigBuilder configBuilder() {
        return new EdgeToEdgeConfigBuilder();
    }

    /**
     * Uses fullScreenConfig, so the window becomes MATCH_PARENT in both directions.
     */
    public static void makeFullScreen(@NonNull DialogFragment fragment) {
        configureEdgeToEdge(fragment, EdgeToEdgeConfig.fullScreenConfig());
    }

    /**
     * Same as the one-argument configureBottomSheetEdgeToEdge, which also applies
     * bottomSheetConfig.
     */
    public static void makeBottomSheetEdgeToEdge(@NonNull BottomSheetDialogFragment fragment) {
        configureBottomSheetEdgeToEdge(fragment, EdgeToEdgeConfig.bottomSheetConfig());
    }
}
