/*
 * Generic ORMLite data access for one entity class with Integer ids. The constructor gets the Dao
 * cached by the DatabaseHelper singleton, and each method wraps a single ORMLite call.
 * SQLException is caught and printed, and a fallback value (nothing, false, an empty list or null)
 * is returned instead of throwing. Subclasses such as CacheNewsDao build their own queries on the
 * protected dao.
 */
package com.quarenex.orangenews.dao;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

public class BaseDao<T> {
    public final static long DEFAULT_PAGE_SIZE = 10;
    protected Dao<T, Integer> dao;
    protected Context context;
    protected Class<T> clz;

    public BaseDao(Context context, Class<T> clz) {
        this.context = context;
        this.clz = clz;
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        // getDaoInstance returns the Dao cached under the class's simple name, creating it on
        // first use, so every BaseDao for the same class shares one Dao.
        dao = helper.getDaoInstance(clz);
    }

    public void delete(T data){
        try {
            dao.delete(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteAll() {
        try {
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            // Deletes every row of clz's table through the helper's connection source but keeps
            // the table itself.
            TableUtils.clearTable(helper.getConnectionSource(), clz);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteAllByDbTime(long dbCacheTime){
        try {
            DeleteBuilder<T, Integer> deleteBuilder = dao.deleteBuilder();
            // Keeps only rows stamped with exactly dbCacheTime; for example, with dbCacheTime 200,
            // rows whose dbTime is 100 or 300 are deleted. The entity must map a dbTime column.
            deleteBuilder.where().ne("dbTime", dbCacheTime);
            deleteBuilder.delete();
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
        // If the count fails, size stays 0, so an error reads the same as an empty table.
        return size > 0;
    }

    public void insert(T t) {
        try {
            // createOrUpdate inserts when no row has this entity's id and updates that row
            // otherwise.
            dao.createOrUpdate(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list is ignored. Each element is saved on its own, so one failing element does not
     * stop the rest.
     */
    public void insert(List<T> list) {
        if (list != null) {
            for (T t : list) {
                insert(t);
            }
        }
    }

    public List<T> queryAll() {
        List<T> list = null;
        try {
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Never null; a failed or null result becomes an empty immutable list.
        return list != null ? list : Collections.<T>emptyList();
    }

    public T queryById(int id) {
        T channel = null;
        try {
            channel = dao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Null both when no row has this id and when the query fails.
        return channel;
    }

    public T queryExists(String columnName, String columnValue) {
        // A null or empty value returns null without querying the database.
        if (TextUtils.isEmpty(columnValue)) {
            return null;
        }

        try {
            QueryBuilder<T, Integer> builder = dao.queryBuilder();
            Where<T, Integer> where = builder.where();
            where.eq(columnName, columnValue);
            // Only the first matching row is returned, or null when none match.
            return builder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void update(T t) {
        try {
            dao.update(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
