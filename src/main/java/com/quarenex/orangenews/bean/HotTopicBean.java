/*
 * Holds one page of topic records with public fields, reusing NewsListBean.Topic as the element
 * type and keeping the paging counters as strings.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class HotTopicBean {
    public String pages;
    public String current;
    public String size;
    public String total;
    public boolean searchCount;
    public List<NewsListBean.Topic> records;

}
