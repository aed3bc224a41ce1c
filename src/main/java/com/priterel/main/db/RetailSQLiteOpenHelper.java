/*
 * Creates the local SQLite database with a single retail table and fills it, on first creation
 * only, from the bundled store.xml asset, which is parsed into RetailBean objects. The constructor
 * keeps the Context because onCreate needs it to open the asset. onCreate runs only when the
 * database file does not yet exist, so later changes to the asset reach the table only through a
 * higher version number and onUpgrade, which has an empty body.
 */
package com.priterel.main.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priterel.main.domain.RetailBean;
import com.priterel.main.parser.RetailParser;

import java.io.IOException;
import java.util.List;

/**
 * 零售商信息数据库帮助类
 */
public class RetailSQLiteOpenHelper extends SQLiteOpenHelper {
	private final static String NAME = "ereader.db";

	/**
	 * SQLiteOpenHelper calls onUpgrade when this number is higher than the version stored in the
	 * existing database file.
	 */
	private final static int VERSION = 1;

	private final Context context;

	public RetailSQLiteOpenHelper(Context context) {
		// CursorFactory为null，即为默认的CursorFactory
		super(context, NAME, null, VERSION);
		this.context = context;
	}

	// 当创建数据库的时候调用
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 在这里要创建表结构
		db.execSQL("create table retail(_id integer primary key autoincrement,country varchar(50),district varchar(50),brand varchar(50),longitude varchar(50),latitude varchar(50),name varchar(50),address text,tel varchar(50),fax varchar(50),email varchar(50))");
		try {
			// The whole asset is parsed before any insert, so a failure while opening or parsing
			// leaves the table created but empty.
			List<RetailBean> beans = new RetailParser().parse(context.getAssets().open("store.xml"));
			for(RetailBean bean : beans){
				// The null first value lets autoincrement assign _id, and the other ten values
				// must stay in the same order as the columns in the create statement.
				db.execSQL("insert into retail values(null,?,?,?,?,?,?,?,?,?,?)", new Object[]{bean.getCountry(),bean.getDistrict(),bean.getBrand(),bean.getLongitude(),bean.getLatitude(),bean.getName(),bean.getAddress(),bean.getTel(),bean.getFax(),bean.getEmail()});
			}
		} catch (IOException e) {
			// The exception is only logged, so onCreate still completes and the database is kept
			// with whatever rows were inserted.
			e.printStackTrace();
		}
	}

	// 当数据库版本升级的时候调用
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
