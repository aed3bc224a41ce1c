/*
 * Base dialog fragment that fixes the order in which the dialog's style, window and content are
 * prepared and torn down. onCreate resolves edgeToEdgeConfig once and sets the style.
 * onCreateDialog then applies that config to the window. onCreateView builds the subclass content,
 * pads it for the system bars, and calls initView then initData. On teardown, onDestroyView
 * toggles the input method and releases the presenter, and onDestroy drops any EventBus
 * registration of this fragment.
 */
package com.quarenex.orangenews.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.utils.DialogFragmentEdgeToEdgeUtils;
import com.quarenex.orangenews.utils.DialogFragmentEdgeToEdgeUtils.EdgeToEdgeConfig;
import com.quarenex.orangenews.utils.InputMethodUtils;
import com.quarenex.orangenews.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

// 描述: BaseDialogFragment基类
public abstract class BaseDialogFragment<T extends BasePresenter> extends DialogFragment {
    /**
     * Assigned by subclasses; onDestroyView releases it only when it is non-null.
     */
    public T mPresenter;
    /**
     * Resolved once in onCreate, which runs before onCreateDialog and onCreateView read it.
     */
    private EdgeToEdgeConfig edgeToEdgeConfig;

    /**
     * The value is passed as the theme argument of setStyle in onCreate; STYLE_NO_TITLE selects
     * that style with the default theme.
     */
    public int getDialogTheme() {
        return STYLE_NO_TITLE;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Subclass content may be null; the inset padding is then skipped, but initView and
        // initData still run.
        View view = createContentView(inflater, container, savedInstanceState);
        
        // 应用窗口插入处理，避免与系统UI重叠
        if (isEdgeToEdgeEnabled() && view != null) {
            applyWindowInsets(view);
        }
        
        // initView runs before initData, and both run before the view is returned, so getView() is
        // still null inside them.
        initView();
        initData();
        return view;
    }

    /**
     * 创建内容视图
     * 子类实现此方法来提供具体的视图内容
     * 
     * @param inflater LayoutInflater
     * @param container ViewGroup容器
     * @param savedInstanceState 保存的实例状态
     * @return 内容视图
     */
    @Nullable
    public abstract View createContentView(@NonNull LayoutInflater inflater, 
                                           @Nullable ViewGroup container, 
                                           @Nullable Bundle savedInstanceState);
    
    /**
     * 应用窗口插入处理
     * @param view 目标视图
     */
    private void applyWindowInsets(View view) {
        // The config set in onCreate chooses which bars are padded. A null config can occur only
        // when applyEdgeToEdgeConfig is overridden to return null, and it falls back to the
        // utility's defaults.
        if (edgeToEdgeConfig != null) {
            // 使用配置中指定的参数应用窗口插入处理
            DialogFragmentEdgeToEdgeUtils.applyWindowInsets(view, 
                edgeToEdgeConfig.handleStatusBar, 
                edgeToEdgeConfig.handleNavigationBar);
        } else {
            // 使用默认参数应用窗口插入处理
            DialogFragmentEdgeToEdgeUtils.applyWindowInsets(view);
        }
    }
    
    /**
     * 初始化视图
     */
    public void initView() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }
    
    /**
     * 是否启用沉浸式模式
     * 子类可以重写此方法来禁用沉浸式模式，或使用自定义配置
     * 
     * @return true表示启用沉浸式模式，false表示禁用
     */
    public boolean isEdgeToEdgeEnabled() {
        return true;
    }

    /**
     * 获取Edge to Edge配置
     * 子类可以重写此方法来提供自定义配置，如果为null则使用默认配置
     * 
     * @return EdgeToEdgeConfig实例，如果为null则使用默认配置
     */
    @Nullable
    public EdgeToEdgeConfig getEdgeToEdgeConfig() {
        return null;
    }
    
    /**
     * 创建仅状态栏沉浸式的配置
     * @return EdgeToEdgeConfig实例
     */
    public static EdgeToEdgeConfig createStatusBarOnlyConfig() {
        // Ready-made configs for subclasses to return from getEdgeToEdgeConfig; unlike the
        // applyEdgeToEdgeConfig default, none of the three sets icon colours.
        return DialogFragmentEdgeToEdgeUtils.configBuilder()
                .fullScreen(false)
                .handleStatusBar(true)
                .handleNavigationBar(false)
                .transparentStatusBar(true)
                .transparentNavigationBar(false)
                .build();
    }
    
    /**
     * 创建仅导航栏沉浸式的配置
     * @return EdgeToEdgeConfig实例
     */
    public static EdgeToEdgeConfig createNavigationBarOnlyConfig() {
        return DialogFragmentEdgeToEdgeUtils.configBuilder()
                .fullScreen(false)
                .handleStatusBar(false)
                .handleNavigationBar(true)
                .transparentStatusBar(false)
                .transparentNavigationBar(true)
                .build();
    }
    
    /**
     * 创建全屏模式的配置
     * @return EdgeToEdgeConfig实例
     */
    public static EdgeToEdgeConfig createFullScreenConfig() {
        return DialogFragmentEdgeToEdgeUtils.configBuilder()
                .fullScreen(true)
                .handleStatusBar(true)
                .handleNavigationBar(true)
                .transparentStatusBar(true)
                .transparentNavigationBar(true)
                .build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config must be resolved here because onCreateDialog, which runs after onCreate,
        // applies it to the window.
        initEdgeToEdgeConfig();
        int theme = getDialogTheme();
        // The getDialogTheme value doubles as a flag: STYLE_NO_TITLE keeps the default theme with
        // no title, and any other value is passed as a theme resource with STYLE_NORMAL. For
        // example, returning R.style.X leads to setStyle(STYLE_NORMAL, R.style.X).
        if (theme == STYLE_NO_TITLE) {
            setStyle(STYLE_NO_TITLE, 0);
        } else {
            setStyle(STYLE_NORMAL, theme);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.dialogSlideAnim);
        }
        
        // 配置 Edge to Edge（沉浸式）
        if (isEdgeToEdgeEnabled()) {
            // When a subclass disables edge-to-edge, neither this window setup nor the inset
            // padding in onCreateView is applied.
            applyEdgeToEdgeConfig(dialog);
        }
        
        return dialog;
    }

    /**
     * 初始化EdgeToEdge配置
     */
    private void initEdgeToEdgeConfig() {
        // A subclass config from getEdgeToEdgeConfig takes precedence; only when it is null is the
        // overridable applyEdgeToEdgeConfig result used.
        edgeToEdgeConfig = getEdgeToEdgeConfig();
        if (edgeToEdgeConfig == null) {
            edgeToEdgeConfig = applyEdgeToEdgeConfig();
        }
    }
    
    /**
     * 配置 Edge to Edge（沉浸式）
     * 子类可以重写此方法来自定义配置
     */
    public EdgeToEdgeConfig applyEdgeToEdgeConfig() {
        return DialogFragmentEdgeToEdgeUtils.configBuilder()
                .fullScreen(true)
                .handleStatusBar(true)
                .handleNavigationBar(true)
                .transparentStatusBar(true)
                .transparentNavigationBar(true)
                .lightStatusBarIcons(true)
                .lightNavigationBarIcons(true)
                .build();
    }

    /**
     * 应用EdgeToEdge配置
     * @param dialog Dialog实例
     */
    private void applyEdgeToEdgeConfig(Dialog dialog) {
        if (edgeToEdgeConfig != null) {
            DialogFragmentEdgeToEdgeUtils.configureEdgeToEdge(dialog, edgeToEdgeConfig);
        } else {
            // Without a config, the utility is given the fragment itself and applies its own
            // defaults.
            DialogFragmentEdgeToEdgeUtils.configureEdgeToEdge(this);
        }
    }

    /**
     * 校验input内容不为空
     *
     * @param views
     * @return
     */
    public Boolean inputValidate(final TextView... views) {
        // Checks fields in order and stops at the first empty one, showing that field's hint as
        // the toast. Only zero-length text counts as empty, so whitespace passes; with no views it
        // returns true.
        for (TextView view : views) {
            if (TextUtils.isEmpty(view.getText().toString())) {
                CharSequence text = view.getHint();
                ToastUtils.show(getActivity(), text.toString());
                return false;
            }
        }
        return true;
    }

    public boolean isEventBusRegisted(Object subscribe) {
        return EventBus.getDefault().isRegistered(subscribe);
    }

    public void registerEventBus(Object subscribe) {
        // Registration is skipped when already registered, since EventBus rejects a duplicate
        // register of the same subscriber.
        if (!isEventBusRegisted(subscribe))
            EventBus.getDefault().register(subscribe);
    }

    public void unregisterEventBus(Object subscribe) {
        if (isEventBusRegisted(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment whether or not a subclass registered it; the guard makes the
        // call harmless when it did not.
        unregisterEventBus(this);
    }

    @Override
    public void onDestroyView() {
        InputMethodUtils.toggle(getActivity());
        super.onDestroyView();
        if (mPresenter != null) {
            // Presenter subscriptions are dropped before the view is detached; the mPresenter
            // field itself stays set.
            mPresenter.onUnsubscribe();//解除订阅
            mPresenter.detachView();
        }
    }
}
