/*
 * Data access for the channel_ad table, separate from BaseDao, with its Dao taken from
 * DatabaseHelper.getChannelAdDao. switchData converts Channel objects into ChannelAd rows stamped
 * with a fixed base URL. insert then upserts each row, matching an existing one through its
 * channelId or channelPath. Lookups return null on an empty key, on no match or on SQLException,
 * and selectAll returns null on failure. Errors are printed, never thrown.
 */
package com.quarenex.orangenews.dao;

import android.content.Context;
import android.text.TextUtils;

import com.quarenex.orangenews.model.entity.Channel;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

public class ChannelAdDao {
    public final static long DEFAULT_PAGE_SIZE = 10;
    public final static String DEFAULT_USERID = "-1000";
    /**
     * The field has the same name as the class. In an expression, a bare ChannelAdDao means this
     * field, because Java prefers a variable over a type with the same name.
     */
    private static ChannelAdDao ChannelAdDao;

    private Dao<ChannelAd, Integer> dao;
    private Context context;

    /**
     * Only the context from the first call builds the instance; later contexts are ignored.
     */
    public static synchronized ChannelAdDao getInstance(Context context) {
        if (ChannelAdDao == null) {
            synchronized (ChannelAdDao.class) {
                if (ChannelAdDao == null) {
                    ChannelAdDao = new ChannelAdDao(context);
                }
            }
        }
        return ChannelAdDao;
    }

    public ChannelAdDao(Context context) {
        this.context = context;
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        dao = helper.getChannelAdDao();
    }

    /**
     * data must be non-null because its fields are read directly. channelPath is lowercased only
     * when non-empty, so a null path stays null. channelLink goes into the link column, and
     * baseUrl is always set to the fixed host.
     */
    public static ChannelAd switchData(Channel data) {
        ChannelAd cbean = new ChannelAd();
        cbean.setChannelId(data.channelId);
        cbean.setChannelAvatar(data.channelAvatar);
        cbean.setChannelName(data.channelName);
        cbean.setChannelType(data.channelType);
        if (! TextUtils.isEmpty(data.channelPath)) {
            cbean.setChannelPath(data.channelPath.toLowerCase());
        }
        cbean.setLink(data.channelLink);
        cbean.setDescription(data.description);
        cbean.setParentId(data.parentId);
        cbean.setBaseUrl("https://api.newsportal.example");
        return cbean;
    }

    public void delete(ChannelAd data){
        try {
            dao.delete(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteAll() {
        try {
            // Removes all rows but keeps the table.
            TableUtils.clearTable(dao.getConnectionSource(), ChannelAd.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public boolean hasData() {
        long size = 0;
        try {
            size = dao.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // A failed count reads as "no data".
        return size > 0;
    }

    public void insert(ChannelAd data) {

        if(null == data) {
            return;
        }

        // channelId is preferred as the match key, with channelPath as the fallback. For example,
        // channelId "" with channelPath "Sports" gives matchId "Sports". When both are empty, the
        // row is not saved.
        String matchId = null;
        if(! TextUtils.isEmpty(data.getChannelId())) {
            matchId = data.getChannelId();
        } else if(!TextUtils.isEmpty(data.getChannelPath())) {
            matchId = data.getChannelPath();
        }

        if(TextUtils.isEmpty(matchId)) {
            return;
        }

        try {
            // queryExists tests matchId against channelId, the lowercased channelPath and
            // channelName, but only among rows with the fixed base URL.
            ChannelAd exitView = queryExists(matchId);
            if(null != exitView) {
                // Taking the found row's id makes update overwrite that row instead of inserting a
                // duplicate.
                data.setId(exitView.getId());
                // baseUrl is reset to the fixed host so the updated row still passes the base URL
                // filter used by later lookups.
                data.setBaseUrl("https://api.newsportal.example");
                dao.update(data);
            } else {
                // With no match, createOrUpdate decides by data's own id field whether to insert
                // or update.
                dao.createOrUpdate(data);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public ChannelAd queryById(int id) {
        ChannelAd cad = null;
        try {
            cad = dao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return cad;
    }

    public ChannelAd queryExists(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }

        try {
            QueryBuilder<ChannelAd, Integer> builder = dao.queryBuilder();
            // ORMLite's and() and or() each join the clause built so far with the next one. The
            // result is ((channelId = key OR channelPath = lower(key)) OR channelName = key) AND
            // baseUrl = fixed host, so the base URL test applies to all three alternatives.
            builder.where().eq("channelId", channelId).or()
                    .eq("channelPath", channelId.toLowerCase()).or()
                    .eq("channelName", channelId).and()
                    .eq("baseUrl", "https://api.newsportal.example");
            return builder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ChannelAd queryParentExists(String parentId) {
        if (TextUtils.isEmpty(parentId)) {
            return null;
        }

        try {
            QueryBuilder<ChannelAd, Integer> builder = dao.queryBuilder();
            // Matches any row with this parentId, with no base URL filter; only the first row is
            // returned.
            builder.where().eq("parentId", parentId);
            return builder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String queryParentId(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            return null;
        }
        String parentId = null;
        try {
            QueryBuilder<ChannelAd, Integer> builder = dao.queryBuilder();
            Where<ChannelAd, Integer> where = builder.where();
            where.eq("channelId", channelId).and().eq("baseUrl", "https://api.newsportal.example");
            ChannelAd channelAd = builder.queryForFirst();
            if(null != channelAd ) {
                parentId = channelAd.getParentId();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return parentId;
    }

    public List<ChannelAd> selectAll() {
        List<ChannelAd> cast = null;
        try {
            cast = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Unlike BaseDao.queryAll, this returns null rather than an empty list when the query
        // fails.
        return cast;
    }

    public void update(ChannelAd data) {
        try {
            // ORMLite's update finds the row by the object's id field.
            dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
