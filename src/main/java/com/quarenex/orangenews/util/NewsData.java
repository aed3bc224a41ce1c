package com.quarenex.orangenews.util;

import com.quarenex.orangenews.bean.AdNews;
import com.quarenex.orangenews.bean.Article;

import java.util.ArrayList;
import java.util.List;

/**
 * What NewsDataManager holds for one channel: its articles, top articles and fixed banner ads,
 * the page loaded last, the total count, whether the next load appends (add), the load state
 * (0 loading, 1 loaded) and who gets the result.
 */
public class NewsData {
    private String code;
    private List<Article> articles = new ArrayList<>();
    private List<Article> topAricles;
    private List<AdNews> adNewsList;
    private NewsDataManager.CallBackData callBack;
    private int page;
    private int totalCount;
    private int state;
    private boolean add;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public List<Article> getArticles() { return articles; }
    public void setArticles(List<Article> articles) { this.articles = articles; }
    public List<Article> getTopAricles() { return topAricles; }
    public void setTopAricles(List<Article> topAricles) { this.topAricles = topAricles; }
    public List<AdNews> getAdNewsList() { return adNewsList; }
    public void setAdNewsList(List<AdNews> adNewsList) { this.adNewsList = adNewsList; }
    public NewsDataManager.CallBackData getCallBack() { return callBack; }
    public void setCallBack(NewsDataManager.CallBackData callBack) { this.callBack = callBack; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public boolean isAdd() { return add; }
    public void setAdd(boolean add) { this.add = add; }
}
