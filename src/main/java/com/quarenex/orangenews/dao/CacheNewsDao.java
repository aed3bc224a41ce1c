/*
 * Caches news list records (NewsListBean.RecordsListBean) in the local database, each identified
 * by its contentId or newsCode. Callers share one instance from getInstance. insert drops records
 * that lack either id. When an incoming record has no cached HTML text, insert keeps the text
 * already stored, so text saved through updateHtmlText survives a list refresh. queryAllNews reads
 * back the rows of one dbType, newest releaseDate first.
 */
package com.quarenex.orangenews.dao;

import android.content.Context;
import android.text.TextUtils;

import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.NewsListBean.RecordsListBean;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

public class CacheNewsDao extends BaseDao<NewsListBean.RecordsListBean> {
    private static CacheNewsDao instance;
    /**
     * Values for the dbType column used by queryAllNews to separate news, banner and video rows.
     */
    public static int DB_TYPE_NEWS = 0;
    public static int DB_TYPE_BANNER = 1;
    public static int DB_TYPE_VIDEO = 2;


    /**
     * Only the context passed on the first call is used to build the instance; later contexts are
     * ignored.
     */
    public static synchronized CacheNewsDao getInstance(Context context) {
        if (instance == null) {
            synchronized (BaseDao.class) {
                if (instance == null) {
                    instance = new CacheNewsDao(context, NewsListBean.RecordsListBean.class);
                }
            }
        }
        return instance;
    }

    public CacheNewsDao(Context context, Class<NewsListBean.RecordsListBean> clz) {
        super(context, clz);
    }

    public List<NewsListBean.RecordsListBean> queryAllNews(int dbType) {
        try {
            QueryBuilder<NewsListBean.RecordsListBean, Integer> builder = dao.queryBuilder();
            Where<NewsListBean.RecordsListBean, Integer> where = builder.where();
            where.eq("dbType", dbType);
            // Passing false sorts releaseDate in descending order. If the query fails, an empty
            // list is returned instead.
            return builder.orderBy("releaseDate",false).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return Collections.<NewsListBean.RecordsListBean>emptyList();
    }

    public NewsListBean.RecordsListBean queryExists(String contentId) {
        // Looks in the contentId column first and, when nothing matches, tries the same value
        // against newsCode.
        NewsListBean.RecordsListBean dbBean = queryExists("contentId", contentId);
        if(null == dbBean) {
            dbBean = queryExists("newsCode", contentId);
        }
        return dbBean;
    }

    public void updateHtmlText(String contentId, String cacheHtmlText) {
        try {
            QueryBuilder<NewsListBean.RecordsListBean, Integer> builder = dao.queryBuilder();
            Where<NewsListBean.RecordsListBean, Integer> where = builder.where();
            where.eq("contentId", contentId).or().eq("newsCode", contentId);
            RecordsListBean bean = builder.queryForFirst();
            if(null != bean) {
                bean.setCacheHtmlText(cacheHtmlText);
                dao.update(bean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insert(NewsListBean.RecordsListBean data) {
        try {
            // Both ids must be non-empty; otherwise the record is silently not stored.
            if(TextUtils.isEmpty(data.getNewsCode())) {
                return;
            }
            if(TextUtils.isEmpty(data.getContentId())) {
                return;
            }
            // The lookup uses the incoming newsCode, tested against the contentId column first and
            // then the newsCode column.
            RecordsListBean exisListBean = queryExists(data.getNewsCode());
            // For example, if the stored row has cached HTML and the incoming copy has none, the
            // stored text is carried over so createOrUpdate does not blank it.
            if((null != exisListBean) && TextUtils.isEmpty(data.getCacheHtmlText()))  {
                data.setCacheHtmlText(exisListBean.getCacheHtmlText());
            }
            // ORMLite chooses between insert and update by the entity's id field, not by contentId
            // or newsCode.
            dao.createOrUpdate(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
