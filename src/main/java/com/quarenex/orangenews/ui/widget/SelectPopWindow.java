/*
 * A drop-down popup that lists selectable text rows and reports which one the user taps. The
 * constructor inflates the layout and sets a fixed width from a dimension resource, a wrap-content
 * height, focus and outside-touch dismissal; initList then connects the RecyclerView to an adapter
 * that starts on the shared items list. Callers fill rows with setData, register a callback with
 * setListener and open the popup below a view with show. A tap clears every selection flag and,
 * with a listener set, calls it and marks the tapped row. The list is then redrawn and the popup
 * closes, so the next show highlights the new choice.
 */
package com.quarenex.orangenews.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectPopWindow extends PopupWindow {

    private RecyclerView rv;
    /**
     * Starts empty and is handed to the adapter at construction; later rows arrive through
     * adapter.update in setData, not through this field.
     */
    private final List<Item> items = new ArrayList<>();
    private BaseRecycleAdapter<Item, BaseRecycleAdapter.BVH> adapter;
    private OnSelectListener listener;

    /*
     * 公用的PopupWindow
     */
    public SelectPopWindow(Context context) {
        super(context);
        init(context);
    }

    @SuppressLint("MissingInflatedId")
    private void init(Context context) {
        // The layout is inflated without a parent, so its root layout params are not applied; the
        // popup size comes only from the setWidth and setHeight calls below.
        View pop = LayoutInflater.from(context).inflate(R.layout.popup_select, null);
        setContentView(pop);

        rv = pop.findViewById(R.id.rv_item);
        initList(context);

        int width = context.getResources().getDimensionPixelSize(R.dimen.select_item_w);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key close it;
        // the background drawable set below is part of that setup.
        setFocusable(true);
        setOutsideTouchable(true);

        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable());
    }

    private void initList(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setNestedScrollingEnabled(false);
        rv.setItemAnimator(new DefaultItemAnimator());

        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        // Rows are plain text with an icon, so the list size does not change the RecyclerView's
        // own bounds.
        rv.setHasFixedSize(true);

        // 適配器
        adapter = new BaseRecycleAdapter<Item, BaseRecycleAdapter.BVH>(context, R.layout.item_pop_select, items) {

            @Override
            public void onBindViewHolder(@NonNull BaseRecycleAdapter.BVH holder, int position) {
                super.onBindViewHolder(holder, position);
                Item item = getItem(position);

                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                View ivSelect = holder.getView(R.id.iv_select);
                tvTitle.setText(item.title);

                // Both branches set the colour and the icon visibility, because recycled holders
                // keep the state of the row they last showed.
                if (item.isSelect) {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.color_orange));
                    ivSelect.setVisibility(View.VISIBLE);
                    
                } else {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.subtitleTextColor));
                    ivSelect.setVisibility(View.GONE);
                }
            }

            @NonNull
            @Override
            public BaseRecycleAdapter.BVH onCreateVH(ViewGroup parent, int position, View item) {
                return new BVH(item);
            }

            @Override
            public void updateLocalView(BaseRecycleAdapter.BVH BVH, int position, List<Object> payloads) {
                super.updateLocalView(BVH, position, payloads);
            }
        };
        // Selection is exclusive: every flag is cleared first, so at most one row is marked after
        // a tap.
        adapter.setOnItemClick((holder, position, item) -> {
            // 清空选择
            for (Item i : adapter.getData()) {
                i.isSelect = false;
            }

            if (listener != null) {
                listener.onComplete(item, position);
                // The row is marked only when a listener is set; without one, the tap leaves every
                // row unmarked.
                item.isSelect = true;
            }
            // A full refresh is used because flags on any number of rows may have changed, not
            // only on the tapped one.
            adapter.notifyDataSetChanged();
            dismiss();

        });
        rv.setAdapter(adapter);
    }


    /**
     * A null list is ignored and the rows already shown stay.
     */
    public void setData(List<Item> items) {
        if (items != null) {
            adapter.update(items);
        }
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Calls made while the popup is already open do nothing.
     */
    public void show(View vAnchor) {
        if (!isShowing()) {
            showAsDropDown(vAnchor);
        }
    }

    /**
     * A mutable row model; isSelect is rewritten by the click handler above, and id and type are
     * carried for the listener to read.
     */
    public static class Item {
        // 标题
        public String title;
        // id
        public int id;
        // 是否选中
        public boolean isSelect;
        // 类型
        public SortType type;


        public Item(String title, int id, boolean isSelect, SortType type) {
            this.title = title;
            this.id = id;
            this.isSelect = isSelect;
            this.type = type;
        }
    }


    public enum SortType {
        TIME, CONTENT,ORDER
    }

    /**
     * 自定义选择器监听器
     */
    public interface OnSelectListener {
        /**
         * 点击监听器
         */
        void onComplete(Item item, int position);

        /**
         * 取消
         */
        void onCancel();
    }

}
