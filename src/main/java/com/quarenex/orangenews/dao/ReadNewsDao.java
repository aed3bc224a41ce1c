/*
 * Keeps a per-user reading history of news items in the read_news table through an ORMLite Dao.
 * Each row is tagged with the logged-in user's id, or with a fixed id when nobody is logged in.
 * Callers turn a NewsDetails into a ReadNews with switchData and store it with insert, which
 * overwrites this user's existing row for the same item instead of adding a second one. History is
 * read back a page at a time, newest first, and can be wiped for the current user only. Database
 * errors are caught and printed, so failing calls return null or do nothing rather than throw.
 */
package com.quarenex.orangenews.dao;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.bean.NewsDetails;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.List;

//处理浏览历史记录
public class ReadNewsDao {

    /**
     * Dao for the read_news table, taken from DatabaseHelper; every query and write in this class
     * goes through it.
     */
    private Dao<ReadNews, Integer> dao;

    private Context context;

    private static ReadNewsDao readNewsDao;

    public static final long DEFAULT_PAGE_SIZE = 10;

    /**
     * User id stored on rows written while logged out, so anonymous history stays apart from each
     * account's history.
     */
    public static final String DEFAULT_USERID = "-1000";//未登录状态

    public ReadNewsDao(Context context) {
        this.context = context;
        dao = DatabaseHelper.getInstance(context).getReadNewsDao();
    }

    /**
     * Creates the shared instance lazily; only the context passed on the first call is used, and
     * later contexts are ignored.
     */
    public static synchronized ReadNewsDao getInstance(Context context) {
        if (readNewsDao == null) {
            synchronized (ReadNewsDao.class) {
                if (readNewsDao == null) {
                    readNewsDao = new ReadNewsDao(context);
                }
            }
        }
        return readNewsDao;
    }

    /**
     * 获取用户ID
     */
    public static String getUserId() {
        String userId = LoginManager.getUserId();
        // A null or empty login id maps to DEFAULT_USERID, so a logged-out caller gets "-1000".
        return TextUtils.isEmpty(userId) ? DEFAULT_USERID : userId;
    }

    public void delete(ReadNews readNews) {
        try {
            dao.delete(readNews);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除当前用户对应的阅读历史
     */
    public void deleteAll() {
        try {
            DeleteBuilder<ReadNews, Integer> builder = dao.deleteBuilder();
            // Removes only the current user's rows; other accounts' history stays, and when logged
            // out only the "-1000" rows go.
            builder.where().eq("userId", getUserId());
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the display fields of a news item into a new history row for the current user and
     * stamps it with the current time.
     */
    public static ReadNews switchData(NewsDetails newsDetails) {
        ReadNews readNews = new ReadNews();
        readNews.setUserId(ReadNewsDao.getUserId());
        readNews.setTitle(newsDetails.getTitle());
        readNews.setContentId(newsDetails.getContentId());
        readNews.setNewsCode(newsDetails.getNewsCode());
        readNews.setContentImg(newsDetails.getContentImg());
        readNews.setChannelId(newsDetails.getChannelId());
        readNews.setChannelName(newsDetails.getChannelName());
        readNews.setReleaseDate(newsDetails.getReleaseDate());
        readNews.setMediaPath(newsDetails.getMediaPath());
        readNews.setLiveStatus(newsDetails.getLiveStatus());
        readNews.setRecordedUrl(newsDetails.getRecordedUrl());
        readNews.setPullM3u8Url(newsDetails.getPullM3u8Url());
        readNews.setType("1");
        readNews.setTypeId(newsDetails.getTypeId());

        // For typeId "3" the live image replaces the content image set above, so this check must
        // stay after setContentImg.
        if ("3".equals(newsDetails.getTypeId())) {
            readNews.setContentImg(newsDetails.getLiveImage());
        }

        long time = TimeUtils.getNowMills();
        readNews.setReadTime(time);
        // readTimeStr keeps only the day, so two reads on the same date at different hours give
        // the same string, while readTime keeps full milliseconds for sorting.
        readNews.setReadTimeStr(TimeUtils.millis2String(time, "yyyy-MM-dd"));

        return readNews;
    }

    public void insert(ReadNews readNews) {
        try {
            // Nothing is stored when LoginManager reports that history recording is off.
            boolean isRecord = LoginManager.isRecordReadNews();
            if (!isRecord){
                return;
            }

            //插入数据库前先查询表中是否有数据
            ReadNews existingNews = queryNewsExists(readNews.getNewsCode());
            // The lookup finds this user's row whose contentId or newsCode equals the new row's
            // newsCode; copying its id makes update overwrite that row and refresh readTime, so
            // the item moves to the top of the history.
            if (existingNews != null) {
                readNews.setId(existingNews.getId());
                dao.update(readNews);
            } else {
                //数据库中无相关数据，添加浏览记录
                dao.createOrUpdate(readNews);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public ReadNews queryById(int id) {
        try {
            return dao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns this user's first row whose contentId or newsCode equals the key, or null for an
     * empty key, no match or a database error.
     */
    public ReadNews queryNewsExists(String readNews) {

        if (TextUtils.isEmpty(readNews)) {
            return null;
        }

        try {
            QueryBuilder<ReadNews, Integer> builder = dao.queryBuilder();

            // Builds userId = current AND (contentId = key OR newsCode = key); the eq clauses
            // created inside and/or are combined by those calls.
            Where<ReadNews, Integer> where = builder.where();
            where.and(where.eq("userId", getUserId()),
                    where.or(where.eq("contentId", readNews), where.eq("newsCode", readNews)));

            return builder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据用户ID查找历史浏览记录
     */
    public List<ReadNews> queryReadNewsListByUserId(int currPage) {

        // Page numbers start at 0 and the offset is currPage times the page size, so currPage 2
        // gives "limit 20,10", the 21st to 30th rows by newest readTime.
        String sql = "SELECT distinct * FROM read_news WHERE userId = ? ORDER BY readTime desc limit "
                + (currPage * DEFAULT_PAGE_SIZE) + "," + DEFAULT_PAGE_SIZE;

        try {
            GenericRawResults<ReadNews> rawResults = dao.queryRaw(sql, new RawRowMapper<ReadNews>() {
                @Override
                public ReadNews mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
                    ReadNews readNews = new ReadNews();
                    Field field;
                    for (int i = 0; i < columnNames.length; i++) {
                        String colName = columnNames[i];
                        try {
                            // Each column is written by reflection to the ReadNews field of the
                            // same name; a column with no such field is printed and skipped, and
                            // the row keeps that field's default.
                            field = ReadNews.class.getDeclaredField(colName);
                            field.setAccessible(true);
                            // id and readTime are parsed from their strings as Integer and Long;
                            // every other column is stored as the raw string.
                            if ("id".equals(colName)) {
                                field.set(readNews, Integer.valueOf(resultColumns[i]));
                            } else if ("readTime".equals(colName)) {
                                field.set(readNews, Long.valueOf(resultColumns[i]));
                            } else {
                                field.set(readNews, resultColumns[i]);
                            }
                        } catch (NoSuchFieldException | IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    return readNews;
                }
            }, getUserId());
            // Collects all rows of the page into a list; on a database error the method returns
            // null rather than an empty list.
            return rawResults.getResults();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns rows of every user, not only the current one, or null on error.
     */
    public List<ReadNews> selectAll() {
        try {
            return dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void update(ReadNews readNews) {
        try {
            dao.update(readNews);
        } catch (SQLException exp) {
            exp.printStackTrace();
        }
    }
}
