/*
 * Singleton that loads and caches each news channel's content by channel code and reports it
 * through CallBackData. A load is a chain of NetUtil requests with this object as delegate: fixed
 * banner ads, then top slides, then a page of articles, each started from the previous step's
 * success or failure handler. Banner ads are spliced into the article list at their configured
 * intervals. createInstance must run with a Context before getInstance, and a NewsData entry must
 * exist for a code before its replies arrive.
 */
package com.quarenex.orangenews.util;

import android.content.Context;

import com.quarenex.orangenews.bean.AdNews;
import com.quarenex.orangenews.bean.Article;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDataManager implements NetReceiveDelegate {

    private static NewsDataManager ourInstance;
    private Context context;
    /**
     * One NewsData per channel code; state 1 marks a finished load, and the stored callback is
     * whoever currently waits for that channel.
     */
    private Map<String, NewsData> dataList = new HashMap<>();

    public interface CallBackData{
        void setNewsData(String c_code , List<Article> articles, List<Article> topAricles, List<AdNews> adNewsList,
                         boolean edited, int page, int total_count);
    }

    private NewsDataManager(){

    }
    private NewsDataManager(Context context){
        this.context = context;
    }

    /**
     * Only the first Context passed is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static NewsDataManager createInstance(Context context){
        if(ourInstance == null){
            ourInstance = new NewsDataManager(context);
        }
        return ourInstance;
    }
    public static NewsDataManager getInstance(){
        if(ourInstance == null){
            throw new IllegalStateException("Please invoke createInstance(Context) before this method");
        }
        return ourInstance;
    }

    private void callBackNews(NewsData data){
        CallBackData callBack = data.getCallBack();
        if(callBack != null){
            // Passes edited=true; the cached replay in reloadData passes false instead.
            callBack.setNewsData(data.getCode(),data.getArticles(),data.getTopAricles(),
                    data.getAdNewsList(),true,data.getPage(),data.getTotalCount());
        }
    }

    //列表翻页
    public void addData(String c_code, CallBackData callBackData){
        // Does nothing for a channel never loaded. Skips the banner and top requests and asks for
        // the next page directly; e.g. with page 1 stored it requests page 2, and on success
        // parseArticleList appends and stores page 2.
        NewsData data = dataList.get(c_code);
        if(data != null){
            data.setAdd(true);
            data.setCallBack(callBackData);
            getData(c_code,data.getPage()+1);
        }
    }

    //刷新
    public void refreshData(String c_code, CallBackData callBackData) {
        // Replaces any cached entry, so earlier articles, page and pending ads are discarded
        // before the full chain restarts.
        NewsData data = new NewsData();
        data.setCode(c_code);
        data.setCallBack(callBackData);
        dataList.put(c_code, data);
        reLoadData(c_code);
    }

    //已加载完成时直接回调，否则加载数据
    public void reloadData(String c_code,CallBackData callBackData){
        NewsData data = dataList.get(c_code);
        // Finished data is replayed at once with edited=false, an unknown channel starts a full
        // load, and an entry in state 0 only has its callback replaced so the pending result
        // reaches the latest caller.
        if(data != null && data.getState() == 1){
            callBackData.setNewsData(c_code,data.getArticles(),data.getTopAricles(),data.getAdNewsList(), false
                    ,data.getPage(),data.getTotalCount());
        }else if(data == null){
            data = new NewsData();
            data.setCode(c_code);
            data.setCallBack(callBackData);
            dataList.put(c_code,data);
            reLoadData(c_code);
        }else if(data.getState() == 0){
            data.setCallBack(callBackData);
        }
    }

    private void reLoadData(String c_code){
        getFixedBannerData(c_code);
    }

    private void getFixedBannerData(String c_code){
        NetUtil netUtil = new NetUtil(context);
        netUtil.setDelegate(this);
        // The tag tells receiveSuccess and receiveFail which stage answered, and setCode carries
        // the channel back with the reply.
        netUtil.setTag(NetUtil.Net_Tag.Tag_Start_News);
        netUtil.setCode(c_code);
        Map<String,String> params = new HashMap<>();
        params.put("type", "1");
        params.put("code", c_code);
        params.put("v", AppUtil.getVersionName(this.context));
        params.put("devicetype", "android");
        netUtil.getStartNewsData(params);
    }
    public void getData(String input_c_code,int page){
        NetUtil netUtil = new NetUtil(context);
        netUtil.setDelegate(this);
        netUtil.setCode(input_c_code);
        netUtil.setTag(NetUtil.Net_Tag.Tag_News_List);
        Map<String,String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("code", input_c_code);
        params.put("type", "1");
        netUtil.newsList(params);
    }

    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String result) {
        NetUtil netUtil = (NetUtil)delegate;
        String c_code = netUtil.getCode();
        if(netUtil.getTag() == NetUtil.Net_Tag.Tag_News_List){
            parseArticleList(result,c_code);
        }else if(netUtil.getTag() == NetUtil.Net_Tag.Tag_News_Top){
            parseNewsTop(result, c_code);
            NewsData newsData = dataList.get(c_code);
            // After the top slides, the list request uses the stored page when paging and 0
            // otherwise.
            getData(c_code,newsData.isAdd() ? newsData.getPage():0);
        }else if(netUtil.getTag() == NetUtil.Net_Tag.Tag_Start_News){
            // Banner ads are stored under the channel id found in the reply, not under c_code; the
            // chain continues with c_code either way.
            parseFixedBanner(result);
            getNewsTop(c_code);
        }
    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String message) {
        NetUtil net = (NetUtil)delegate;
        String c_code = net.getCode();
        NewsData newsData = dataList.get(c_code);
        // A failed banner or top request moves on to the next stage; only a failed list request
        // ends the chain, marking the channel finished and calling back with whatever data it
        // already holds.
        if(net.getTag() == NetUtil.Net_Tag.Tag_Start_News){
            getNewsTop(c_code);
        }
        if(net.getTag() == NetUtil.Net_Tag.Tag_News_Top){
            getData(c_code,newsData.isAdd() ? newsData.getPage():0);
        }
        if(net.getTag() == NetUtil.Net_Tag.Tag_News_List){
            newsData.setState(1);
            callBackNews(newsData);
        }
    }

    public void getNewsTop(String code){
        NetUtil netUtil = new NetUtil(this.context);
        netUtil.setDelegate(this);
        netUtil.setCode(code);
        netUtil.setTag(NetUtil.Net_Tag.Tag_News_Top);
        Map<String,String> params = new HashMap<>();
        params.put("code",code);
        netUtil.getAdv(params);
    }

    private void parseArticleList(String result,String c_code) {
        try {
            NewsData news = dataList.get(c_code);

            JSONObject jsonObject = new JSONObject(result);
            // Reading "info" requires the field: if it is missing, JSONException goes to the
            // catch, which finishes the load as a bad status does.
            int status = jsonObject.getInt("status");
            jsonObject.getString("info");
            if (status == 1) {
                int totalCount = jsonObject.getJSONObject("data").getInt("totalCount");
                news.setTotalCount(totalCount);
                String articlesString = jsonObject.getJSONObject("data").getString("articles");
                Type type = new TypeToken<List<Article>>(){}.getType();
                List<Article> tempArticles = JsonUtil.json2Any(articlesString,type);
                // Paging appends and advances the page by one, even when the parsed list is null;
                // a refresh replaces the list and sets page 1.
                if(news.isAdd()){
                    if(tempArticles != null){
                        news.getArticles().addAll(tempArticles);
                    }
                    news.setPage(news.getPage()+1);
                }else{
                    news.setArticles(tempArticles);
                    news.setPage(1);
                }

                if(tempArticles != null){
                    List<Article> articles = news.getArticles();
                    // pos ends at the index of the last ad already in the list, or -1 when there
                    // is none, so new ads are spaced from the previous one.
                    int pos = -1;
                    for(int i=0; i<articles.size(); i++){
                        if(articles.get(i) instanceof AdNews){
                            pos = i;
                        }
                    }
                    if(news.getAdNewsList() != null){
                        // 按广告间隔插入广告，已插入的从待插入列表中移除
                        Iterator<AdNews> iterator = news.getAdNewsList().iterator();
                        while(iterator.hasNext()){
                            AdNews article = iterator.next();
                            // Example: with 10 articles, no earlier ads and two pending ads of
                            // interval 3, the first goes in at index 3 and the second at 3+4=7,
                            // each after three articles. An ad whose position passes the list end
                            // stays pending for the next page; pos equal to size appends.
                            pos += article.getAd_interval()+1;
                            if(pos > articles.size())
                                break;
                            articles.add(pos,article);
                            iterator.remove();
                        }
                    }
                    news.setState(1);
                    CallBackData callback = news.getCallBack();
                    if(callback != null){
                        callBackNews(news);
                    }
                }
            } else {
                news.setState(1);
                callBackNews(news);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            NewsData news = dataList.get(c_code);
            news.setState(1);
            callBackNews(news);
        }
    }
    private void parseNewsTop(String result,String c_code){
        try {
            NewsData newsDatas = dataList.get(c_code);

            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            if(status == 1){
                String advStr = jsonObject.getJSONObject("data").getString("ads");
                Type type = new TypeToken<List<Article>>(){}.getType();
                List<Article> tempArticle = JsonUtil.json2Any(advStr,type);
                // Top slides are replaced only on status 1; any other status or a JSON error keeps
                // the previous list, and receiveSuccess still moves on to the list request.
                newsDatas.setTopAricles(tempArticle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private String parseFixedBanner(String result){
        AdNews adNews = new AdNews();
        // Returns null when the reply has no ads; otherwise all ads go onto the entry of the first
        // ad's channel id.
        List<AdNews>adNewsList = adNews.parseFixedBannerJson(result);
        if(adNewsList.isEmpty()){
            return null;
        }
        NewsData news = dataList.get(adNewsList.get(0).getChannel_id());
        news.setAdNewsList(adNewsList);
        return adNewsList.get(0).getChannel_id();
    }
}
