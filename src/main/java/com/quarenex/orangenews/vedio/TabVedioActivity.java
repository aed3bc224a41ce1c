/*
 * Shows a pager of category pages under a horizontal strip of category buttons. onCreate first
 * builds the views, sharing one empty category list with the pager adapter, and then requests the
 * category list. When the response arrives, parseCategory fills that shared list, notifies the
 * adapter and adds one button per category, tagged with its index. A button click and a page swipe
 * both go through changNavButtonStatus, which selects the matching button and scrolls the strip to
 * show a neighbouring button. The isLoading flag blocks a second request until either callback
 * clears it.
 */
package com.quarenex.orangenews.vedio;

import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.adapter.VedioCategoryFragmentPagerAdapter;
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

public class    TabVedioActivity extends BaseExitActivity implements NetReceiveDelegate {
    private VedioCategoryFragmentPagerAdapter vedioCategoryFragmentPagerAdapter;
    private ViewPager viewPager;
    private LinearLayout navCategoryLayout;
    private HorizontalScrollView horizontalScrollView;
    /**
     * The same list instance is handed to the pager adapter in initView, so parseCategory adds to
     * it in place and then notifies the adapter; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private ArrayList<ArticleCategory> categories;
    /**
     * Set by getData and cleared in both receiveSuccess and receiveFail, so at most one category
     * request is in flight at a time.
     */
    private boolean isLoading = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_vedio);
        // initView must run before getData, because parseCategory uses the adapter, the categories
        // list and the button layout that initView creates.
        initView();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        categories = new ArrayList<>();
        navCategoryLayout = (LinearLayout) findViewById(R.id.ll_article_category);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.hsv_article_category);
        viewPager=(ViewPager)findViewById(R.id.vp_news_page);
        vedioCategoryFragmentPagerAdapter = new VedioCategoryFragmentPagerAdapter(getSupportFragmentManager(),categories);
        viewPager.setAdapter(vedioCategoryFragmentPagerAdapter);
        viewPager.setOnPageChangeListener(onPageChangeListener);
        // Page 0 is the starting page; parseCategory marks the first button selected to match it.
        viewPager.setCurrentItem(0);
    }
    private void getData(){
        // A call made while a request is pending does nothing, and no second request is queued.
        if(!isLoading){
            isLoading=true;
            NetUtil netUtil=new NetUtil(this);
            netUtil.setDelegate(this);
            netUtil.setTag(NetUtil.Net_Tag.Tag_News_Category);
            Map<String,String> params=new HashMap<>();
            params.put("type","2");
            netUtil.getNewsCategory(params);
        }
    }
    private void parseCategory(String result){
        try {
            JSONObject jsonObject=new JSONObject(result);
            int status=jsonObject.getInt("status");
            if(status==1){
                String categoryStr=jsonObject.getJSONObject("data").getString("category");
                Type type=new TypeToken<List<ArticleCategory>>(){}.getType();
                List<ArticleCategory> tempArticleCategories=(List<ArticleCategory>) JsonUtil.json2Any(categoryStr,type);
                // If json2Any returns null, the list, the pager and the strip are all left
                // unchanged.
                if(tempArticleCategories!=null){
                    categories.addAll(tempArticleCategories);
                    vedioCategoryFragmentPagerAdapter.notifyDataSetChanged();
                    int i=0;
                    // The strip is emptied before the buttons are built, so child j matches
                    // category j, and the pager page at position j, as long as the list was empty
                    // before this call.
                    navCategoryLayout.removeAllViews();
                    for(ArticleCategory articleCategory:tempArticleCategories){
                        String name=articleCategory.getC_name();
                        Button button=new Button(this);
                        button.setBackgroundColor(Color.WHITE);
                        // Every category button gets the same id; onClick recognises them by that
                        // id and reads the page position from the tag.
                        button.setId(R.id.news_category_btn);
                        button.setOnClickListener(onClickListener);
                        // The index is stored as a boxed Integer, and onClick casts it back to int
                        // to pick the page.
                        button.setTag(i);
                        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.gravity=Gravity.CENTER_VERTICAL;
                        // The text colour comes from a colour state list, so the text changes when
                        // changNavButtonStatus toggles the selected state. If parsing fails, the
                        // button keeps its default text colour, and the finally block still closes
                        // the parser.
                        XmlResourceParser xmParser = getResources().getXml(R.color.color_nav_title);
                        ColorStateList colorStateList;
                        try {
                            colorStateList = ColorStateList.createFromXml(getResources(), xmParser);
                            button.setTextColor(colorStateList);
                        } catch (XmlPullParserException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            xmParser.close();
                        }
                        button.setText(name);
                        button.setPadding(20,0,20,0);
                        // Only the first button starts out selected, matching page 0 set in
                        // initView.
                        if(i==0){
                            button.setSelected(true);
                        }
                        button.setLayoutParams(layoutParams);
                        navCategoryLayout.addView(button);
                        i++;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String result) {
        // Assumes the callback always passes the NetUtil that made the request, because the tag is
        // read from it.
        NetUtil netUtil=(NetUtil)delegate;
        if(netUtil.getTag()== NetUtil.Net_Tag.Tag_News_Category){
            parseCategory(result);
        }
        // The flag is cleared whatever the tag is and whether or not parsing worked, so a later
        // getData can run.
        isLoading=false;
    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String message) {
        isLoading=false;
    }
    private ViewPager.OnPageChangeListener onPageChangeListener=new ViewPager.OnPageChangeListener(){
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps the strip in step when the user swipes between pages.
            changNavButtonStatus(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id=view.getId();
            switch (id){
                case R.id.news_category_btn:
                    Button button=(Button)view;
                    int position=(int)button.getTag();
                    // The strip is updated at once. setCurrentItem then fires onPageSelected when
                    // the page actually changes, which runs changNavButtonStatus again for the
                    // same position.
                    changNavButtonStatus(position);
                    viewPager.setCurrentItem(position);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 通过当前Position来改变上面Button的状态
     */
    private void changNavButtonStatus(int i) {
        // Every child of the strip is assumed to be a Button, and i must be a valid child index,
        // or the cast or getChildAt fails.
        int lenOfChild = navCategoryLayout.getChildCount();
        for (int j = 0; j < lenOfChild; j++) {
            Button button = (Button) navCategoryLayout.getChildAt(j);
            button.setSelected(false);
        }
        Button currentButton = (Button) navCategoryLayout.getChildAt(i);
        currentButton.setSelected(true);

        // The button's on-screen x position, compared with its left offset inside the strip, tells
        // whether it sits at an edge of the visible strip.
        int[] location = new int[2];
        currentButton.getLocationOnScreen(location);
        int currentWidth = currentButton.getWidth(); //当前宽度
        int screenWith = AppUtil.getSreenWidth(this); //屏幕宽度
        int screenX = location[0]; //当前按钮位于屏幕的位置
        int left=currentButton.getLeft();//距离左边的距离

        System.out.println("ScreenX_"+screenX+"Left_"+left+"screenWith_"+screenWith);

        // Left edge case: when screenX is at most 10 and left is larger than screenX, the strip
        // has been scrolled. For example, with left 300 and screenX 0, the strip moves back by the
        // width of the previous button so that button becomes visible.
        if(screenX<=10){
            if(left-screenX>0){

                if(i>=1){
                    Button leftNextButton = (Button) navCategoryLayout.getChildAt(i - 1);
                    int viewWith = leftNextButton.getWidth();
                    horizontalScrollView.scrollBy(-viewWith, 0);
                }
            }
        }else{
            // Right edge case: the button is clipped when less than its width remains before the
            // screen edge. For example, with a screen width of 1080, screenX 1000 and a width of
            // 120, 80 is at most 120, so the strip scrolls right by the width of the next button.
            // No scroll happens at the last button.
            if(screenWith-screenX<=currentWidth){
                if(i<lenOfChild-1){
                    Button leftNextButton = (Button) navCategoryLayout.getChildAt(i + 1);
                    int viewWith = leftNextButton.getWidth();
                    horizontalScrollView.scrollBy(viewWith, 0);
                }
            }
        }
    }

    /**
     * 获得导航栏的高度
     * @return 导航栏高度
     */
    public int getNavHeight(){
        // Returns the strip's height in pixels, which is 0 until layout has happened.
        // VedioFragment uses it to size its empty-list placeholder.
        return navCategoryLayout.getHeight();
    }
}
