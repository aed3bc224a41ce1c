/*
 * Shows one article's page in a pull-to-refresh web view, with a favourite toggle button. onCreate
 * reads the article id and title from the intent extras and builds the page URL. It then wires the
 * views, asks the server whether the article is a favourite, shows a progress dialog and starts
 * loading the page. The button's selected state stands for the favourite state: a click sends a
 * cancel request when it is selected and an add request otherwise. receiveSuccess routes each
 * reply by the request's tag and changes the button only when the server reports status 1.
 */
package com.quarenex.orangenews.vedio;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.UserUtil;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshBase;
import com.quarenex.orangenews.widget.pulltorefresh.PullToRefreshWebView;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VedioDetailActivity extends BaseFragmentActivity implements NetReceiveDelegate,View.OnClickListener{
    private PullToRefreshWebView pullToRefreshWebView;
    private WebView webView;
    /**
     * Filled by initData, which runs before the page is loaded in onCreate.
     */
    private String url="";
    private String a_id;
    private String a_title;
    private Button favoriteButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // initData must come first, because initView shows a_title and checkFavorite sends a_id.
        initData();
        initView();
        checkFavorite();
        // The dialog is dismissed by MyWebChromeClient once loading reaches 100 percent.
        showPrgressDialog(this,"正在加载");
        webView.loadUrl(url);
    }

    private void initView(){
        favoriteButton=(Button)findViewById(R.id.btn_favorite);
        favoriteButton.setOnClickListener(this);
        pullToRefreshWebView=(PullToRefreshWebView)findViewById(R.id.wv_news_detail);
        pullToRefreshWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {
            @Override
            public void onRefresh(PullToRefreshBase<WebView> webViewPullToRefreshBase) {
                // The listener reads the webView field only when a refresh happens, and by then
                // the field has been assigned a few lines below.
                webView.reload();
            }
        });
        webView=pullToRefreshWebView.getRefreshableView();
        MyWebChromeClient myWebChromeClient=new MyWebChromeClient();
        webView.setWebChromeClient(myWebChromeClient);
        TextView textView=(TextView)findViewById(R.id.tv_title);
        textView.setText(a_title);
    }
    private void initData(){
        Bundle extras=getIntent().getExtras();
        // With no extras, a_id stays null, and string concatenation puts the text "null" into the
        // URL.
        if(extras!=null){
            a_id=extras.getString("a_id");
            a_title=extras.getString("a_title");
        }
        url= "https://app.sample-portal.example/Mobile/News/articleVideoDetail?a_id="+a_id+"&deviceType=android";
    }
    private void checkFavorite(){
        NetUtil netUtil=new NetUtil(this);
        netUtil.setDelegate(this);
        netUtil.setTag(NetUtil.Net_Tag.Tag_Check_Favorite);
        Map<String,String> params=new HashMap<>();
        // The one-argument URLEncoder.encode uses the platform's default charset.
        params.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
        params.put("a_id",a_id);
        netUtil.checkFavorite(params);
    }

    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String result) {
        NetUtil netUtil=(NetUtil)delegate;
        if(netUtil.getTag()==NetUtil.Net_Tag.Tag_Check_Favorite){
            // The tag set before each request decides which parser handles the reply; replies with
            // other tags are ignored.
            parseCheckFavorite(result);
        }else if(netUtil.getTag()==NetUtil.Net_Tag.Tag_Cancel_Favorite){
            parseCancelFavorite(result);
        }else if(netUtil.getTag()==NetUtil.Net_Tag.Tag_Add_Favorite){
            parseAddFavorite(result);
        }
    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String message) {

    }
    private void parseCheckFavorite(String result){
        try {
            JSONObject jsonObject=new JSONObject(result);
            int status=jsonObject.getInt("status");
            if(status==1){
                // A data value of 1 marks the article as a favourite, and any other value clears
                // the mark.
                int isFavorite=jsonObject.getInt("data");
                if(isFavorite==1){
                    favoriteButton.setSelected(true);
                }else{
                    favoriteButton.setSelected(false);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void parseCancelFavorite(String result){
        try {
            JSONObject jsonObject=new JSONObject(result);
            int status=jsonObject.getInt("status");
            // The button changes only on status 1, so after a rejected request it still shows the
            // last state the server confirmed.
            if(status==1){
                favoriteButton.setSelected(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void parseAddFavorite(String result){
        try {
            JSONObject jsonObject=new JSONObject(result);
            int status=jsonObject.getInt("status");
            if(status==1){
                favoriteButton.setSelected(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View view) {
        int id=view.getId();
        switch (id){
            case R.id.btn_favorite:
                // The current selected state decides the request: a selected button is
                // un-favourited and an unselected one is favourited. The state itself changes only
                // when the reply arrives.
                boolean isSelected=view.isSelected();
                if(isSelected){
                    NetUtil netUtil=new NetUtil(this);
                    netUtil.setDelegate(this);
                    netUtil.setTag(NetUtil.Net_Tag.Tag_Cancel_Favorite);
                    Map<String,String> params=new HashMap<>();
                    params.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
                    params.put("a_id",a_id);
                    netUtil.cancelSingleFavoriteArticle(params);
                }else{
                    NetUtil netUtil=new NetUtil(this);
                    netUtil.setDelegate(this);
                    netUtil.setTag(NetUtil.Net_Tag.Tag_Add_Favorite);
                    Map<String,String> params=new HashMap<>();
                    params.put("lysession", URLEncoder.encode(UserUtil.getMySession(this)));
                    params.put("a_id",a_id);
                    netUtil.addFavorite(params);
                }
                break;
            default:
                break;
        }
    }

    private class MyWebChromeClient extends WebChromeClient{
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView,newProgress);
            // Closes the loading dialog and ends the pull-to-refresh indicator for both the first
            // load and later reloads.
            if(newProgress==100){
                dismissDialog();
                pullToRefreshWebView.onRefreshComplete();
            }
        }
    }
}
