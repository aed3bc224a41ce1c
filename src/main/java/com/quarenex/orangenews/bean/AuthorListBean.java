/*
 * Wraps a public list of NewsListBean.Column records with no accessors.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class AuthorListBean {

    public List<NewsListBean.Column> records;

}
