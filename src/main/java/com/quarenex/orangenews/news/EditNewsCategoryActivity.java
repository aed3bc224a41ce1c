/*
 * Lets the user choose and order news categories. The selected categories are read from a local
 * SQLite table through CategoryDbHelper, and the full category list is fetched from the server and
 * parsed into allArrayList. CategoryAdapter draws both lists as one list: a title row, the
 * selected categories, a second title row, then every category. Tapping the add button on a row of
 * the full list inserts or deletes that category in the database and in the selected list, then
 * redraws. Back, by key or button, finishes with RESULT_OK.
 */
package com.quarenex.orangenews.news;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarenex.orangenews.MainActivity;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.bean.ArticleCategory;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.widget.DragListView;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshListView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditNewsCategoryActivity extends BaseFragmentActivity implements NetReceiveDelegate {
    private PullToRefreshListView pullToRefreshListView;
    /**
     * Holds exactly two lists. getCount adds the map's size to the list sizes, so the two entries
     * account for the two title rows.
     */
    private Map<String, ArrayList<ArticleCategory>> articleMap;
    private ArrayList<ArticleCategory> allArrayList;
    private ArrayList<ArticleCategory> exsistArrayList;
    private boolean isLoading = false;
    private CategoryAdapter categoryAdapter;
    /**
     * One helper and one writable database, opened in initData, are shared with the adapter's
     * click handlers for the life of the activity.
     */
    private CategoryDbHelper categoryDbHelper;
    private SQLiteDatabase sqLiteDatabase;

    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_category);
        initData();
        initView();
        // The matching exit animation is set in onPause.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.bottom_view_stay);

        // The dialog is dismissed by parseTotalCategory or by receiveFail.
        showPrgressDialog(this, "獲取分類中");
        getTotalCategory();
        // Its reply reaches receiveSuccess, which acts only on Tag_Total_Category, so the selected
        // rows shown come from the database read in initData.
        getSelectCategory();
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        categoryDbHelper = CategoryDbHelper.getInstance(this);
        sqLiteDatabase = categoryDbHelper.getWritableDatabase();
        articleMap = new HashMap<>();
        // This same list object is stored in articleMap, so adds and removes made through the
        // adapter are seen by getCount.
        exsistArrayList = categoryDbHelper.query(sqLiteDatabase);
        allArrayList = new ArrayList<>();
        articleMap.put("exsist", exsistArrayList);
        articleMap.put("all", allArrayList);
        categoryAdapter = new CategoryAdapter();
    }

    private void initView() {
        DragListView dragListView = (DragListView) findViewById(R.id.lv_category);
        dragListView.setAdapter(categoryAdapter);
    }


    /**
     * Fetch all category name for selection
     */
    private void getTotalCategory() {
        // Prevents a second fetch while one is running. The flag is cleared by receiveFail or
        // after any reply is parsed.
        if (!isLoading) {
            isLoading = true;

            NetUtil netUtil = new NetUtil(this);
            netUtil.setDelegate(this);
            netUtil.setTag(NetUtil.Net_Tag.Tag_Total_Category);

            Map<String, String> params = new HashMap<>();
            // The request is sent with no parameters.
            netUtil.getTotalCategory(params);
        }
    }

    /**
     * Fetch selected categories
     */
    private void getSelectCategory() {
        NetUtil netUtil = new NetUtil(this);
        netUtil.setDelegate(this);
        netUtil.setTag(NetUtil.Net_Tag.Tag_Get_Select_Category);

        Map<String, String> params = new HashMap<>();
        netUtil.getNewsCategory(params);
    }

    private void parseTotalCategory(String values) {
        try {
            JSONObject jsonObject = new JSONObject(values);
            int status = jsonObject.getInt("status");
            // info is read before status is checked, so a reply without "info" goes to the catch
            // branch even when status is 1.
            String info = jsonObject.getString("info");

            if (status == 1) {
                // The anonymous TypeToken subclass keeps the generic List<ArticleCategory> type
                // for Gson at runtime.
                Type listType = new TypeToken<List<ArticleCategory>>() {
                }.getType();
                // The category array is read as text from data.category and parsed separately by
                // JsonUtil.
                String dataString = jsonObject.getJSONObject("data").getString("category");
                // A null result leaves allArrayList with its previous contents.
                ArrayList<ArticleCategory> tempArrayList = (ArrayList<ArticleCategory>) JsonUtil.json2Any(dataString, listType);
                if (tempArrayList != null) {
                    // Clearing and refilling keeps the same list object that articleMap and the
                    // adapter reference.
                    allArrayList.clear();
                    allArrayList.addAll(tempArrayList);
                }
                dismissDialog();
                categoryAdapter.notifyDataSetChanged();
                isLoading = false;
                if (pullToRefreshListView != null) {
                    pullToRefreshListView.onRefreshComplete();
                }
            } else {
                dismissDialog();
                isLoading = false;
                // The server's info text is shown as the error message.
                showToast(info);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // The dialog and the loading flag are cleared here too, so a malformed reply does not
            // block a later fetch.
            dismissDialog();
            isLoading = false;
        }
    }

    @Override
    public void receiveSuccess(NetReceiveDelegate callBack, String values) {
        NetUtil netUtil = (NetUtil) callBack;

        // Replies with any other tag are ignored.
        if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Total_Category) {
            parseTotalCategory(values);
        }
    }

    @Override
    public void receiveFail(NetReceiveDelegate callBack, String values) {
        isLoading = false;
        dismissDialog();
    }

    @Override
    public void back(View v) {
        // v is null when called from onKeyDown. The result intent carries no extras.
        Intent intent = new Intent(this, MainActivity.class);
        setResult(RESULT_OK, intent);
        finish();
    }

    public class CategoryAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater = LayoutInflater.from(EditNewsCategoryActivity.this);

        @Override
        public int getCount() {
            // Worked example: with 3 selected and 10 total categories, count is 2 + 3 + 10 = 15.
            // Row 0 is a title, rows 1 to 3 are selected categories, row 4 is a title, and rows 5
            // to 14 are all categories.
            int count = articleMap.size();
            for (Map.Entry<String, ArrayList<ArticleCategory>> entry : articleMap.entrySet()) {
                ArrayList<ArticleCategory> listValue = entry.getValue();
                if (listValue != null) {
                    count += listValue.size();
                }
            }


            return count;
        }

        @Override
        public boolean isEnabled(int position) {
            // The two title rows cannot be tapped. With 3 selected categories these are rows 0 and
            // 4.
            if (position == exsistArrayList.size() + 1 || position == 0) {
                // exsistArrayList disable listview title
                return false;
            }

            return super.isEnabled(position);
        }

        public int disablePosition() {
            // Row position of the second title row, for example 4 with three selected categories.
            return exsistArrayList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Only the selected rows return an item. Both title rows and the rows of the full list
            // return null.
            if (position > 0 && position < exsistArrayList.size() +1) {
                return exsistArrayList.get(position - 1);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void insert(ArticleCategory articleCategory, int position) {
            // position is a list row, so 1 is subtracted for the leading title row. Row 1 inserts
            // at index 0. The database is not changed here.
            exsistArrayList.add(position - 1, articleCategory);
            notifyDataSetChanged();
        }

        public void remove(ArticleCategory articleCategory) {
            // Removes the first element equal to articleCategory, from the list only, not the
            // database.
            exsistArrayList.remove(articleCategory);
            notifyDataSetChanged();
        }

        public int allListPosition() {
            // getCount minus the full list and the two title rows equals exsistArrayList.size(),
            // which is the row of the last selected category (3 in the getCount example).
            int allListPosition = getCount() - allArrayList.size() - 2;
            return allListPosition;
        }

        // Rows: title, selected categories, title, all categories
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Every call inflates a new row and ignores the recycled view passed in.
            final ArticleCategory articleCategory;
            int exsistItemTitle = 0;
            int exsistItemEnd = exsistArrayList.size();
            if (position == exsistItemTitle) {
                view = layoutInflater.inflate(R.layout.item_edit_category_title, null);
                TextView tv_sub_title = ((TextView) view.findViewById(R.id.tv_sub_title));
                tv_sub_title.setText("拖動調整頻道位置");
            } else if (position > exsistItemTitle && position < (exsistItemEnd + 1)) {
                view = layoutInflater.inflate(R.layout.item_edit_category_sub, null);
                RelativeLayout dragView = (RelativeLayout) view.findViewById(R.id.rl_drag_view);
                TextView nameTextView = (TextView) view.findViewById(R.id.tv_category_name);
                ImageButton addImageButton = (ImageButton) view.findViewById(R.id.ib_category_select);
                addImageButton.setVisibility(View.GONE);
                ImageView iconImageView = (ImageView) view.findViewById(R.id.iv_category_drag_icon);
                iconImageView.setVisibility(View.VISIBLE);
                // Inside this branch the position range already implies a non-empty list.
                if (!exsistArrayList.isEmpty()) {
                    articleCategory = exsistArrayList.get(position - 1);
                    String ac_id = articleCategory.getC_id();
                    // The drag handle is tagged with the category id.
                    dragView.setTag(ac_id);
                    if (articleCategory != null) {
                        nameTextView.setText(articleCategory.getC_name() == null ? "" : articleCategory.getC_name());
                    }
                }
            } else if (position == exsistItemEnd + 1) {
                view = layoutInflater.inflate(R.layout.item_edit_category_title, null);
                TextView tv_sub_title = ((TextView) view.findViewById(R.id.tv_sub_title));
                tv_sub_title.setText("全部");
            } else {
                // Offset past the selected rows and both titles. With 3 selected, row 5 maps to
                // index 0.
                articleCategory = allArrayList.get(position - exsistItemEnd - 2);
                view = layoutInflater.inflate(R.layout.item_edit_category_sub, null);
                TextView nameTextView = (TextView) view.findViewById(R.id.tv_category_name);
                ImageButton addImageButton = (ImageButton) view.findViewById(R.id.ib_category_select);
                addImageButton.setVisibility(View.VISIBLE);
                ImageView iconImageView = (ImageView) view.findViewById(R.id.iv_category_drag_icon);
                iconImageView.setVisibility(View.GONE);

                // Marks the add button as selected when this category's id is already in the
                // selected list.
                for (ArticleCategory arCategory : exsistArrayList) {
                    String c_id = arCategory.getC_id();
                    String currentC_id = articleCategory.getC_id();
                    if (c_id.equals(currentC_id)) {
                        addImageButton.setSelected(true);
                        break;
                    }
                }

                addImageButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View paramView) {
                        // The button's selected state, computed in getView, decides between
                        // removing and adding. notifyDataSetChanged then rebuilds the rows, so the
                        // state is recomputed rather than toggled here.
                        if (paramView.isSelected()) {
                            String[] deletePrameter = {articleCategory.getC_id()};
                            // Deletes by c_id from the table, then removes the first selected
                            // entry with the same id. The break stops the for-each right after the
                            // removal, which would otherwise throw ConcurrentModificationException
                            // on the next step.
                            categoryDbHelper.delete(sqLiteDatabase, deletePrameter);
                            for (ArticleCategory arCategory : exsistArrayList) {
                                String c_id = arCategory.getC_id();
                                String currentC_id = articleCategory.getC_id();
                                if (c_id.equals(currentC_id)) {
                                    exsistArrayList.remove(arCategory);
                                    break;
                                }
                            }
                        } else {
                            ContentValues values = new ContentValues();
                            // Null fields are stored as "0" for the id and "" for the other
                            // columns.
                            values.put("c_id", articleCategory.getC_id() == null ? "0" : articleCategory.getC_id());
                            values.put("c_code", articleCategory.getC_code() == null ? "" : articleCategory.getC_code());
                            values.put("c_name", articleCategory.getC_name() == null ? "" : articleCategory.getC_name());
                            values.put("c_type", articleCategory.getC_type() == null ? "" : articleCategory.getC_type());
                            categoryDbHelper.insert(values, sqLiteDatabase);
                            // The category is appended, so it shows as the last selected row.
                            exsistArrayList.add(articleCategory);
                        }

                        notifyDataSetChanged();

                    }
                });

                if (articleCategory != null) {
                    nameTextView.setText(articleCategory.getC_name() == null ? "" : articleCategory.getC_name());
                }
            }
            return view;
        }
    }

    /**
     * Back is routed through back(). Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() so that the result is set before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressWarnings("deprecation")
    protected void onPause() {
        super.onPause();
        // Slides the screen out to the bottom, mirroring the enter animation in onCreate.
        overridePendingTransition(R.anim.bottom_view_stay, R.anim.slide_out_to_bottom);
    }

}
