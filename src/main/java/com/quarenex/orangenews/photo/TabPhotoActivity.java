/*
 * Builds a photo-category screen: a horizontally scrolling bar of buttons above a ViewPager whose
 * pages come from PhotoCategoryFragmentPagerAdapter. onCreate sets up the empty pager and then
 * requests the category list. receiveSuccess parses the response, fills the categories list the
 * adapter was built on, and creates one button per category. Button clicks and page swipes both
 * lead to changNavButtonStatus, which leaves one button selected and scrolls the bar so the
 * neighbouring buttons stay reachable.
 */
package com.quarenex.orangenews.photo;

import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.adapter.PhotoCategoryFragmentPagerAdapter;
import com.quarenex.orangenews.base.BaseExitActivity;
import com.quarenex.orangenews.bean.ArticleCategory;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.JsonUtil;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class TabPhotoActivity extends BaseExitActivity implements
        NetReceiveDelegate {

    private LinearLayout navCategoryLayout;
    private HorizontalScrollView horizontalScrollView;
    private ViewPager viewPager;

    private PhotoCategoryFragmentPagerAdapter categoryFragmentPagerAdapter;
    /**
     * This is the same list instance handed to the adapter in initView, so adding to it and then
     * calling notifyDataSetChanged is how new pages appear.
     */
    private ArrayList<ArticleCategory> categories;

    /**
     * Blocks a second category request while one is in flight; it is cleared in both
     * receiveSuccess and receiveFail.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tab_photo);
        // initView must run first, because the response to getData's request is written into the
        // list and adapter that initView creates.
        initView();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        categories = new ArrayList<ArticleCategory>();

        navCategoryLayout = (LinearLayout) findViewById(R.id.ll_article_category);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.hsv_article_category);
        viewPager = (ViewPager) findViewById(R.id.vp_news_page);

        categoryFragmentPagerAdapter = new PhotoCategoryFragmentPagerAdapter(
                this.getSupportFragmentManager(), categories);
        viewPager.setAdapter(categoryFragmentPagerAdapter);
        viewPager.setOnPageChangeListener(onPageChangeListener);
        viewPager.setCurrentItem(0);

    }

    /**
     * 获取数据
     */
    private void getData() {
        if (isLoading) {
            return;
        }
        isLoading = true;

        NetUtil netUtil = new NetUtil(this);
        netUtil.setDelegate(this);
        // The tag is how receiveSuccess recognises this response; only Tag_News_Category responses
        // are parsed.
        netUtil.setTag(NetUtil.Net_Tag.Tag_News_Category);

        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "3");

        netUtil.getNewsCategory(params);
    }

    /**
     * 解析新闻类目数据
     */
    private void parseCategory(String result) {
        // Expects status 1 and a data.category string, which Gson maps to a list of
        // ArticleCategory; any other status, or a JSONException, leaves the pager and bar
        // unchanged.
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                JSONObject jsonData = jsonObject.getJSONObject("data");
                String categoryStr = jsonData.getString("category");
                Type type = new TypeToken<List<ArticleCategory>>() {
                }.getType();
                List<ArticleCategory> tempArticleCategories = (List<ArticleCategory>) JsonUtil
                        .json2Any(categoryStr, type);

                if (tempArticleCategories != null) {
                    categories.addAll(tempArticleCategories);
                    categoryFragmentPagerAdapter.notifyDataSetChanged();
                    int index = 0;
                    // The bar is rebuilt from scratch, and each button's tag is its position in
                    // this batch, which the click listener uses as the pager index.
                    navCategoryLayout.removeAllViews();
                    for (ArticleCategory category : tempArticleCategories) {
                        String name = category.getC_name();
                        Button button = new Button(this);
                        button.setBackgroundColor(Color.WHITE);
                        button.setId(R.id.news_category_btn);
                        button.setOnClickListener(onClickListener);
                        button.setTag(index);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.gravity = Gravity.CENTER_VERTICAL;

                        // Each button parses its own ColorStateList from color_nav_title so its
                        // text colour follows its selected state; finally closes the parser even
                        // when parsing throws, and a failed parse keeps the default colour.
                        XmlResourceParser xmParser = this.getResources().getXml(R.color.color_nav_title);
                        try {
                            ColorStateList colorStateList = ColorStateList.createFromXml(this.getResources(), xmParser);
                            button.setTextColor(colorStateList);
                        } catch (XmlPullParserException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            xmParser.close();
                        }
                        button.setText(name);
                        button.setPadding(20, 0, 20, 0);
                        // Only the first button starts selected, matching the pager's initial page
                        // 0.
                        if (index == 0) {
                            button.setSelected(true);
                        }
                        button.setLayoutParams(layoutParams);
                        navCategoryLayout.addView(button);
                        index++;
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String result) {
        NetUtil netUtil = (NetUtil) delegate;
        if (netUtil.getTag() == NetUtil.Net_Tag.Tag_News_Category) {
            parseCategory(result);
        }
        // Reset whatever the tag, so a later getData call can run.
        isLoading = false;
    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String message) {
        // A failed request only reopens getData; no message is shown and the bar is left as it
        // was.
        isLoading = false;
    }

    /**
     * ViewPager的页面切换监听
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            changNavButtonStatus(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };


    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            int id = v.getId();
            switch (id) {
                case R.id.news_category_btn:
                    Button btn = (Button) v;
                    // The tag set in parseCategory is the button's index, boxed as an Integer.
                    int position = (Integer) btn.getTag();
                    changNavButtonStatus(position);
                    // When this changes the page, the pager also fires onPageSelected, so
                    // changNavButtonStatus runs again for the same position.
                    viewPager.setCurrentItem(position);
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * Deselects every button, selects the one at position, then scrolls the bar by one neighbour's
     * width when the selected button touches a screen edge.
     */
    private void changNavButtonStatus(int position) {
        int lenOfChild = navCategoryLayout.getChildCount();
        for (int j = 0; j < lenOfChild; j++) {
            Button button = (Button) navCategoryLayout.getChildAt(j);
            button.setSelected(false);
        }

        Button currentButton = (Button) navCategoryLayout.getChildAt(position);
        currentButton.setSelected(true);

        int[] location = new int[2];
        currentButton.getLocationOnScreen(location);
        int currentWidth = currentButton.getWidth();
        int screenWith = AppUtil.getSreenWidth(TabPhotoActivity.this);
        int screenX = location[0];
        int left = currentButton.getLeft();

        // Left edge: a screenX of at most 10 puts the button at the screen's left, and left -
        // screenX is how far the bar is scrolled. For example, left 300 and screenX 5 give 295 >
        // 0, so at position 3 the bar scrolls back by the width of button 2.
        if (screenX <= 10) {
            if ((left - screenX) > 0 && position >= 1) {
                Button leftNextButton = (Button) navCategoryLayout.getChildAt(position - 1);
                int viewWith = leftNextButton.getWidth();
                horizontalScrollView.scrollBy(-viewWith, 0);
            }
        } else if ((screenWith - screenX) <= currentWidth && position < (lenOfChild - 1)) {
            Button leftNextButton = (Button) navCategoryLayout.getChildAt(position + 1);
            int viewWith = leftNextButton.getWidth();
            horizontalScrollView.scrollBy(viewWith, 0);
        }
    }

    public int getNavHeight() {
        // Returns 0 until the bar has been laid out.
        return navCategoryLayout.getHeight();
    }

}
