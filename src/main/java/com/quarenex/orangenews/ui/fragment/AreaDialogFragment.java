/*
 * A dialog that shows the user's community area and lets them pick and save a new one through
 * AreaPresenter. createContentView inflates the layout and attaches the presenter, and initView
 * binds the views and the list adapter. initData then touches those views and the presenter, so it
 * needs both to have run first. Three panels are switched by hand: areaView1 prompts for a first
 * choice, areaView2 is shown while isVisible is true, and areaView3 shows the chosen area. The
 * pair isVisible and isFirstSet decides where the back button leads. A pick from the list is held
 * in areaId and sent only when the user taps areaSet.
 */
package com.quarenex.orangenews.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseDialogFragment;
import com.quarenex.orangenews.bean.AreaDataBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.listener.OnChannelListener;
import com.quarenex.orangenews.mvp.contract.AreaContract;
import com.quarenex.orangenews.mvp.presenter.AreaPresenter;
import com.quarenex.orangenews.ui.adapter.AreaListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewBinder;

public class AreaDialogFragment extends BaseDialogFragment<AreaPresenter> implements AreaContract.View {
    ImageView areaBack;
    TextView areaSet;
    TextView areaBtn;
    LinearLayout areaView1;
    RecyclerView recy;
    LinearLayout areaView2;
    TextView areaText;
    LinearLayout areaView3;


    private OnChannelListener mOnChannelListener;

    private DialogInterface.OnDismissListener mOnDismissListener;

    private AreaListAdapter mAdapter;

    /**
     * True only while areaView2 is showing; area_btn and area_text set it, and every other panel
     * change clears it.
     */
    private boolean isVisible;

    /**
     * The same instance is handed to the adapter, so it is changed in place and never reassigned.
     */
    private List<AreaDataBean.ChildBeanX> mList = new ArrayList<>();
    /**
     * The area saved on the server, taken from person info or from a successful update; area_set
     * compares against it to skip a request that would change nothing.
     */
    private String mineAreaId;
    /**
     * True when no saved area exists or the list was opened from the prompt panel; back from the
     * list then returns to areaView1 instead of areaView3.
     */
    private boolean isFirstSet = true;
    /**
     * Pending pick from the list; onPersonInfoSuccess also overwrites areaName with the saved
     * name, but areaId is set only by a list pick.
     */
    private String areaName;
    private String areaId;

    private View view;

    public AreaDialogFragment() {
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    public static AreaDialogFragment newInstance() {
        return new AreaDialogFragment();
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout_ attributes from the XML are not applied.
        view = inflater.inflate(R.layout.fragment_area, null);
        mPresenter = new AreaPresenter(getActivity());
        mPresenter.attachView(this);
        return view;
    }

    /**
     * view与数据绑定
     */

    @Override
    public void initData() {
        // Offline, both requests are skipped, leaving the panels as inflated and the list empty.
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show(getActivity(), "本地無可用網絡，請檢查網絡設置");
            return;
        }

        // When logged in, the panels are chosen later in onPersonInfoSuccess; guests see the
        // prompt panel straight away.
        if ("1".equals(PreUtils.getString("isLogin", ""))) {
            ParamsMap map = new ParamsMap(HttpType.GET);
            map.setHandlerName("userInfoQueryHandler");
            mPresenter.getPersonInfo(map);
            } else {
            isFirstSet = true;
            isVisible = false;
            areaSet.setVisibility(View.GONE);
            areaView1.setVisibility(View.VISIBLE);
            areaView2.setVisibility(View.GONE);
            areaView3.setVisibility(View.GONE);
        }


        // The area list is requested for guests and logged-in users alike.
        ParamsMap map = new ParamsMap(HttpType.GET);

        mPresenter.getAreaData(map);
    }

    /**
     * view初始化
     */
    @Override
    public void initView() {

        areaBack = view.findViewById(R.id.area_back);
        areaSet = view.findViewById(R.id.area_set);
        areaBtn = view.findViewById(R.id.area_btn);
        areaView1 = view.findViewById(R.id.area_view_1);
        recy = view.findViewById(R.id.recy);
        areaView2 = view.findViewById(R.id.area_view_2);
        areaText = view.findViewById(R.id.area_text);
        areaView3 = view.findViewById(R.id.area_view_3);

        recy.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new AreaListAdapter(getActivity(), R.layout.item_area, mList);

        recy.setAdapter(mAdapter);


        //选择地区后显示已选择的地区和设定按钮
        mAdapter.setonSwipeListener(new AreaListAdapter.onSwipeListener() {

            @Override
            public void onAreaSelete(int i, int posi) {
                areaId = mList.get(i).getChild().get(posi).getAreaId();
                areaName = mList.get(i).getChild().get(posi).getAreaName();

                // After a pick, isVisible is false, so back dismisses the dialog; areaSet appears
                // so the pick can be sent.
                isFirstSet = false;
                isVisible = false;
                areaSet.setVisibility(View.VISIBLE);
                areaView1.setVisibility(View.GONE);
                areaView2.setVisibility(View.GONE);
                areaView3.setVisibility(View.VISIBLE);

                areaText.setText(mList.get(i).getChild().get(posi).getAreaName());
            }
        });

        // All four click listeners forward to onViewClicked, which switches on the view id.
        areaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        areaSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        areaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void onAreaDataSuccess(List<AreaDataBean> list) {
        // Only the first root's children are listed: a response of one root with children [A, B]
        // gives mList = [A, B]. A null or empty response clears the list.
        mList.clear();
        if (null != list && !list.isEmpty()) {

            mList.addAll(list.get(0).getChild());
        }
        mAdapter.notifyDataSetChanged();


    }

    @Override
    public void onAreaSetSuccess(String msg) {
        UIUtils.showToast(msg);
        // Updated only after the server accepts, so after a failure the same pick can be sent
        // again.
        mineAreaId = areaId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void onPersonInfoSuccess(PersonInfoBean bean) {

        // This local hides the field of the same name until it is copied into the field at the
        // end.
        String areaName = bean.getAreaName();
        String areaId1 = bean.getAreaId();


        // If either value is missing, the user is treated as having no area: the prompt panel
        // shows and areaText is reset.
        if (TextUtils.isEmpty(areaName) || TextUtils.isEmpty(areaId1)) {
            isFirstSet = true;
            isVisible = false;
            areaSet.setVisibility(View.GONE);
            areaView1.setVisibility(View.VISIBLE);
            areaView2.setVisibility(View.GONE);
            areaView3.setVisibility(View.GONE);

            areaText.setText("選擇社區");
            return;
        }


        isVisible = false;
        isFirstSet = false;
        areaView1.setVisibility(View.GONE);
        areaView2.setVisibility(View.GONE);
        areaView3.setVisibility(View.VISIBLE);



        areaText.setText(areaName);
        // areaSet stays hidden because the saved area has nothing new to send.
        areaSet.setVisibility(View.GONE);



        // Picking this same area later only shows the already-set toast.
        mineAreaId = areaId1;
        this.areaName = areaName;

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_back: //点击左上角返回键
                // List open on a first set returns to the prompt; list open otherwise returns to
                // the chosen-area panel; list closed closes the dialog.
                if (isVisible && isFirstSet) { //选择列表打开且第一次设置区域时，点击返回
                    isVisible = false;
                    isFirstSet = true;
                    areaView1.setVisibility(View.VISIBLE);
                    areaView2.setVisibility(View.GONE);
                    areaView3.setVisibility(View.GONE);
                } else if (isVisible && !isFirstSet) { //选择列表打开且不是第一次设置区域时，点击返回
                    isVisible = false;
                    areaView1.setVisibility(View.GONE);
                    areaView2.setVisibility(View.GONE);
                    areaView3.setVisibility(View.VISIBLE);
                } else { //选择列表没有打开时，点击返回关闭dialog
                    dismiss();
                }
                break;
            case R.id.area_set:

                // Nothing picked yet (empty areaId) also gets the already-set toast and no
                // request.
                if (TextUtils.isEmpty(areaId) || areaId.equals(mineAreaId)) {
                    UIUtils.showToast("已設定此社區");
                    return;
                }
                // Sends the stored userId with the picked areaId; the result arrives in
                // onAreaSetSuccess or onFail.
                ParamsMap map = new ParamsMap();
                map.setHandlerName("userInfoUpdateHandler");
                map.setId(PreUtils.getString("userId", ""));
                map.add("areaId", areaId).end();
                mPresenter.getAreaSet(map);

                break;
            case R.id.area_btn:
                isVisible = true;
                isFirstSet = true;
                areaSet.setVisibility(View.GONE);
                areaView1.setVisibility(View.GONE);
                areaView2.setVisibility(View.VISIBLE);
                areaView3.setVisibility(View.GONE);


                break;
            // Reopens the list from the chosen-area panel with isFirstSet false, so back returns
            // to areaView3.
            case R.id.area_text:
                isFirstSet = false;
                isVisible = true;
                areaSet.setVisibility(View.GONE);
                areaView1.setVisibility(View.GONE);
                areaView2.setVisibility(View.VISIBLE);
                areaView3.setVisibility(View.GONE);

                break;
        }
    }

    public void setOnChannelListener(OnChannelListener mOnChannelListener) {
        this.mOnChannelListener = mOnChannelListener;
    }

    /**
     * Called from onDismiss after the base class has handled the dismissal.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }
}
