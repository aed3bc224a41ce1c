/*
 * Owns the news.db SQLite database through ORMLite's OrmLiteSqliteOpenHelper, created once per
 * process by getInstance and shared by the DAOs. onCreate creates the read_news, channel_ad and
 * news record tables when they are absent. onUpgrade runs onCreate again and, when coming from a
 * version below 3, migrates two of those tables. Dao objects come from getDaoInstance, which
 * caches them by simple class name in daos, or from the typed getters, which call ORMLite's getDao
 * directly. Every getter returns null on SQLException.
 */
package com.quarenex.orangenews.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.quarenex.orangenews.bean.NewsListBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    public final static String DATABASE_NAME = "news.db";
    /**
     * Raising this runs onUpgrade on existing installs, with the stored version passed as oldVersion.
     */
    public final static int DATABASE_VERSION = 3;

    private static DatabaseHelper instance;
    /**
     * Keyed by Class.getSimpleName(), so two entity classes with the same simple name would share
     * one entry.
     */
    private Map<String, Dao> daos = new HashMap<>();

    /**
     * The constructor is private, so creation only happens here, with the context from the first
     * call.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    private DatabaseHelper(Context context) {
        // Passing a null cursor factory makes SQLite use its default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void close() {
        super.close();
        Iterator<String> keys = daos.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            Dao dao = daos.get(key);
            dao = null;
        }
    }

    public synchronized Dao<NewsListBean.RecordsListBean, Integer> getCacheDao() {
        Dao<NewsListBean.RecordsListBean, Integer> dao = null;
        try {
            dao = getDao(NewsListBean.RecordsListBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dao;
    }

    public synchronized Dao<ChannelAd, Integer> getChannelAdDao() {
        Dao<ChannelAd, Integer> dao = null;
        try {
            dao = getDao(ChannelAd.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dao;
    }

    public synchronized <T> Dao<T, Integer> getDaoInstance(Class<T> enityClass) {
        Dao<T, Integer> dao = null;
        try {
            String className = enityClass.getSimpleName();
            if (daos.containsKey(className)) {
                dao = daos.get(className);
            }
            // A missing key, or a key mapped to null, both lead to a fresh lookup through ORMLite,
            // and the result is stored under the simple name.
            if (dao == null) {
                dao = super.getDao(enityClass);
                daos.put(className, dao);
            }
        } catch (SQLException e) {
            // On failure null is returned and nothing is cached, so the next call tries again.
            e.printStackTrace();
        }
        return dao;
    }

    public synchronized Dao<ReadNews, Integer> getReadNewsDao() {
        Dao<ReadNews, Integer> dao = null;
        try {
            dao = getDao(ReadNews.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // Using createTableIfNotExists makes onCreate safe to repeat, which onUpgrade relies
            // on.
            TableUtils.createTableIfNotExists(connectionSource, ReadNews.class);
            TableUtils.createTableIfNotExists(connectionSource, ChannelAd.class);
            TableUtils.createTableIfNotExists(connectionSource, NewsListBean.RecordsListBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Runs first so that tables a new version adds also exist after an upgrade, not only
            // after a fresh install.
            this.onCreate(sqLiteDatabase, connectionSource);
            // For example, oldVersion 1 or 2 runs the migration below, while oldVersion 3 only
            // gets onCreate's missing-table pass.
            if (oldVersion < 3) {
                // Existing read_news rows get NULL in the new column, and ReadNews.getNewsCode
                // then reports contentId for them.
                String sql = "ALTER TABLE read_news ADD COLUMN newsCode TEXT";
                sqLiteDatabase.execSQL(sql);

                // Dropping and recreating the table discards every cached news row instead of
                // altering its columns; passing true ignores errors from the drop.
                TableUtils.dropTable(connectionSource, NewsListBean.RecordsListBean.class, true);
                TableUtils.createTableIfNotExists(connectionSource, NewsListBean.RecordsListBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
