/*
 * Shows an article's images one per page in a ViewPager, with a caption, a page counter and a
 * favourite toggle. onCreate reads a_id from the intent extras, builds the adapter and views, then
 * fires two NetUtil requests at once: the image list and the favourite check. Both answers arrive
 * in receiveSuccess, which dispatches on each NetUtil's tag, and the image list fills imagesList,
 * which the adapter reads directly. Page changes refresh the caption and counter through
 * loadContent, and tapping the caption opens ContentDetailActivity with the current page's text.
 */
package com.quarenex.orangenews.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.bean.Article;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.JsonUtil;
import com.quarenex.orangenews.util.UserUtil;
import com.quarenex.orangenews.widget.scaleview.PhotoView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TabPhotoDetailActivity extends BaseFragmentActivity implements
        NetReceiveDelegate, View.OnClickListener {

    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Article id from the launching intent's "a_id" extra; it is sent with every request and stays
     * null if the intent has no extras.
     */
    private String a_id;
    /**
     * Shared with ViewPagerAdapter, whose page count is its size; it starts empty, so the pager
     * shows no pages until parseImages fills it.
     */
    private List<Article> imagesList;

    private TextView pageTipTextView;
    private TextView contentTextView;
    private Button favoriteButton;

    /**
     * Blocks a second image-list request while one is in flight; it is cleared in parseImages'
     * finally and in receiveFail for the image tag.
     */
    private boolean isLoading = false;

    /**
     * Text of the page last shown by loadContent, passed on when the caption is tapped.
     */
    private String webContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_photo_gallery);
        // initData must come before initView, which hands the adapter created there to the pager,
        // and before the requests, which send a_id.
        initData();
        initView();

        // Dismissed in parseImages, and in receiveFail for the image request.
        showPrgressDialog(this, "正在加载");
        getData();

        // Runs alongside the image request; each response finds its handler by tag, so arrival
        // order does not matter.
        checkFavorite();
    }

    private void getData() {

        if (isLoading) {
            return;
        }
        isLoading = true;

        NetUtil netUtil = new NetUtil(this);
        netUtil.setDelegate(this);
        netUtil.setTag(NetUtil.Net_Tag.Tag_Image_List);

        Map<String, String> params = new HashMap<String, String>();
        params.put("a_id", this.a_id);

        netUtil.getImageList(params);
    }

    /**
     * 查询这篇文章是否已收藏
     */
    private void checkFavorite() {
        NetUtil netUtil = new NetUtil(this);
        netUtil.setDelegate(this);
        netUtil.setTag(NetUtil.Net_Tag.Tag_Check_Favorite);

        Map<String, String> params = new HashMap<String, String>();
        params.put("lysession", URLEncoder.encode(UserUtil
                .getMySession(this)));
        params.put("a_id", a_id);

        netUtil.checkFavorite(params);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            a_id = bundle.getString("a_id");
        }
        imagesList = new ArrayList<Article>();
        viewPagerAdapter = new ViewPagerAdapter();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        pageTipTextView = (TextView) findViewById(R.id.tv_current_page);
        contentTextView = (TextView) findViewById(R.id.wv_content);
        contentTextView.setOnClickListener(onWebClickListener);
        favoriteButton = (Button) findViewById(R.id.btn_favorite);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_news_page);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOnPageChangeListener(onPageChangeListener);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String result) {
        NetUtil netUtil = (NetUtil) delegate;
        // Each NetUtil carries the tag set before its request; a tag with no branch here is
        // ignored.
        if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Image_List) {
            parseImages(result);
        } else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Check_Favorite) { // 查询是否已经收藏
            parseCheckFavorite(result);
        } else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Cancel_Favorite) { // 取消收藏
            parseCancelFavorite(result);
        } else if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Add_Favorite) { //添加收藏
            parseAddFavorite(result);
        }
    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String message) {
        NetUtil netUtil = (NetUtil) delegate;
        // Only a failed image request resets the loading flag and closes the dialog; a failed
        // favourite request leaves the button as it was.
        if (netUtil.getTag() == NetUtil.Net_Tag.Tag_Image_List) {
            isLoading = false;
            dismissDialog();
        }
    }

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * 解析返回的图片数据
     */
    private void parseImages(String result) {
        // Expects status 1 with a data.articleImages string, which Gson maps to a list of Article;
        // any other status shows the server's info text as a toast.
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            String info = jsonObject.getString("info");
            if (status == 1) {
                JSONObject jsonData = jsonObject.getJSONObject("data");
                String images = jsonData.getString("articleImages");
                Type type = new TypeToken<List<Article>>() {
                }.getType();
                List<Article> tempArticleList = (List<Article>) JsonUtil
                        .json2Any(images, type);
                if (tempArticleList != null) {
                    imagesList.addAll(tempArticleList);
                    // The counter and caption for page 0, which the pager is already showing, are
                    // filled in here.
                    pageTipTextView.setText("1/" + imagesList.size());
                    loadContent(0);
                }

                // Needed because getCount reads imagesList directly; without it the pager would
                // keep its old page count.
                viewPagerAdapter.notifyDataSetChanged();
            } else {
                showToast(info);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including JSON errors and a non-1 status, so the dialog shown in
            // onCreate closes once an image response has been handled.
            isLoading = false;
            dismissDialog();
        }
    }

    /**
     * 解析查询收藏是否成功的数据
     */
    private void parseCheckFavorite(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            // The favourite state comes from an integer data field: only status 1 with data 1
            // selects the button, and any other status or value deselects it.
            if (status == 1) {
                int isFavorite = jsonObject.getInt("data");
                if (isFavorite == 1) {
                    favoriteButton.setSelected(true);
                } else {
                    favoriteButton.setSelected(false);
                }
            } else {
                favoriteButton.setSelected(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析返回的取消收藏数据
     */
    private void parseCancelFavorite(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            String info = jsonObject.getString("info");
            // The button changes only on status 1; the server's info text is shown as a toast
            // either way.
            if (status == 1) {
                favoriteButton.setSelected(false);
            }
            showToast(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析返回的添加收藏的数据
     */
    private void parseAddFavorite(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            String info = jsonObject.getString("info");
            // Selects the button on status 1 only, and shows info as a toast in both cases.
            if (status == 1) {
                favoriteButton.setSelected(true);
            }
            showToast(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        switch (viewId) {
            // 收藏
            case R.id.btn_favorite:

                // The button's selected state stands for the current favourite state, so a
                // selected button sends a cancel and an unselected one sends an add. The state
                // itself flips only when the matching response reports status 1.
                boolean isSelected = view.isSelected();
                if (isSelected) { // 取消收藏
                    NetUtil netUtil = new NetUtil(TabPhotoDetailActivity.this);
                    netUtil.setDelegate(TabPhotoDetailActivity.this);
                    netUtil.setTag(NetUtil.Net_Tag.Tag_Cancel_Favorite);

                    Map<String, String> cancelMap = new HashMap<String, String>();
                    cancelMap.put("lysession", URLEncoder.encode(UserUtil
                            .getMySession(this)));
                    cancelMap.put("a_id", a_id);
                    netUtil.cancelSingleFavoriteArticle(cancelMap);
                } else { // 添加收藏
                    NetUtil netUtil = new NetUtil(TabPhotoDetailActivity.this);
                    netUtil.setDelegate(TabPhotoDetailActivity.this);
                    netUtil.setTag(NetUtil.Net_Tag.Tag_Add_Favorite);
                    Map<String, String> addMap = new HashMap<String, String>();
                    addMap.put("lysession", URLEncoder.encode(UserUtil
                            .getMySession(this)));
                    addMap.put("a_id", a_id);

                    netUtil.addFavorite(addMap);
                }

                break;
        }
    }

    /**
     * ViewPager适配器
     */
    public class ViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;
        private ArrayList<View> views;

        public ViewPagerAdapter() {
            this.layoutInflater = LayoutInflater
                    .from(TabPhotoDetailActivity.this);
            this.views = new ArrayList<View>();
        }

        @Override
        public int getCount() {
            // Reads the activity's list live; for example, 5 parsed images give 5 pages.
            return imagesList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page root as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(View view, int position) {
            // Inflated with a null parent because the page is added to the pager explicitly below.
            View rootview = layoutInflater.inflate(R.layout.item_photo_gallery_cell,
                    null);
            PhotoView imageView = (PhotoView)rootview.findViewById(R.id.iv_gallery_cell);

            Article article = imagesList.get(position);
            if (article != null) {
                // A missing image URL is replaced with an empty string before it is passed to
                // imageLoader.
                String imageUrl = article.getAi_img_url() == null ? "" : article
                        .getAi_img_url();
                imageLoader.displayImage(imageUrl, imageView, options);
            }

            ((ViewPager) view).addView(rootview);
            // destroyItem detaches a page from the pager and removes it from this list.
            if (!views.contains(rootview)) {
                views.add(rootview);
            }
            return rootview;
        }

        @Override
        public void destroyItem(View view, int position, Object arg2) {
            // views holds pages in creation order, so remove the page object itself
            ((ViewPager) view).removeView((View) arg2);
            views.remove(arg2);
        }
    }

    /**
     * ViewPager的页面切换监听
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int index) {
            loadContent(index);
            pageTipTextView.setText((index + 1) + "/" + imagesList.size());
        }
    };

    private void loadContent(int index) {

        // An out-of-range index or a null article leaves the caption untouched.
        if (index < imagesList.size()) {
            Article article = imagesList.get(index);
            if (article != null) {
                // A null text becomes an empty string, which the caption tap listener treats as
                // nothing to open.
                String content = article.getAi_content() == null ? "" : article
                        .getAi_content();
                // The counter is 1-based, so index 2 of 5 images gives "3/5". The caption reads
                // two spaces, the counter, three spaces, then the text.
                String currentPage = (index + 1) + "/" + imagesList.size();
                webContent = content;
                contentTextView.setText("  " + currentPage + "   " + content);
            }
        }
    }

    private View.OnClickListener onWebClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the detail screen only when the current page has non-empty text.
            if (!"".equals(webContent) && webContent != null) {
                Intent intent = new Intent(TabPhotoDetailActivity.this, ContentDetailActivity.class);
                intent.putExtra("content", webContent);
                startActivity(intent);
            }
        }
    };
}
