/*
 * Keeps article categories in a local SQLite table named "messages", whose c_seq column sets their
 * display order. getInstance keeps one helper in a static field, built with the context of the
 * first call. Callers pass in the SQLiteDatabase for each operation. insert adds a row at the end
 * of the order, query reads rows sorted by c_seq, and exchangeCseq swaps the positions of two
 * categories. update and delete find rows by c_id.
 */
package com.quarenex.orangenews.news;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quarenex.orangenews.bean.ArticleCategory;

import java.util.ArrayList;

public class CategoryDbHelper extends SQLiteOpenHelper {
    
	 private static final String DATABASE_NAME = "category.db";
	 /**
	  * Version 1 with an empty onUpgrade, so a later version change would not alter the table.
	  */
	 private static final int DATABASE_VERSION = 1;
	 
	 private static CategoryDbHelper categoryDbHelper = null;
   
    private CategoryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * 返回實例
     * @param context
     * @return CategoryDbHelper實例
     */
    public static CategoryDbHelper getInstance(Context context) {
    	if (categoryDbHelper == null) {
    		categoryDbHelper = new CategoryDbHelper(context);
    	}
        return categoryDbHelper;
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS ";
        sql += "messages";
        sql += " (";
        sql += "_id INTEGER PRIMARY KEY autoincrement,";
        sql += "c_id TEXT,";
        sql += "c_code TEXT,";
        sql += "c_name TEXT,";
        sql += "c_seq INTEGER,";
        sql += "c_type INTEGER";

        sql += ");";
        db.execSQL(sql);
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    
    /**
     * Any c_seq already in cv is replaced by the next value.
     */
    public void insert(ContentValues cv, SQLiteDatabase db) {
        // 新記錄的排序號為當前最大排序號加一
    	int seq = 0;
        // max(c_seq) returns one row, so seq is the largest c_seq. With rows 1 and 3, the new row
        // gets c_seq 4. The value comes from the largest c_seq, not from the count.
        Cursor cursor = db.query(false, "messages", new String[] { "max(c_seq)" },
                null, null, null, null, "c_seq asc", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // When the table is empty, max(c_seq) is NULL and getInt gives 0, so the first row
                // gets c_seq 1.
                seq = cursor.getInt(0);
            }
            cursor.close();
        }
        cv.put("c_seq", seq+1);
        // 參數一：表名
        // 參數二：對於ContentValues無數據的操作
        // 參數三：需要存儲的數據
        db.insert("messages", "", cv);
    }

    /**
     * The where array holds the one value bound to "c_id=?"; every row with that c_id gets the
     * values in cv.
     */
    public void update(SQLiteDatabase db,String[] where, ContentValues cv) {
    	String whereClause = "c_id=?";
        db.update("messages", cv, whereClause, where);
    }
    
    public ArrayList<ArticleCategory> query(SQLiteDatabase db) {
    	ArrayList<ArticleCategory> articleCategories = new ArrayList<ArticleCategory>();
        String[] columns = { "*" };
        Cursor cursor = db.query(false, "messages", columns, null, null, null,
                null, "c_seq asc", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
            	// Columns are read by position in onCreate order: 1 c_id, 2 c_code, 3 c_name, 5
            	// c_type; c_seq at 4 is used only for sorting.
            	String cate_id = cursor.getString(1);
                String c_code = cursor.getString(2);
                String c_name = cursor.getString(3);
                // c_type is declared INTEGER but is read as a string, as the setter takes it.
                String c_type = cursor.getString(5);
                ArticleCategory articleCategory = new ArticleCategory();
                articleCategory.setC_id(cate_id); //id
                articleCategory.setC_code(c_code); //code
                articleCategory.setC_name(c_name); //name
                articleCategory.setC_type(c_type); //type
                System.out.printf("id=%s, code=%s, name=%s, type=%s\n",cate_id,c_code,c_name,c_type);
                articleCategories.add(articleCategory);
            }
            cursor.close();
        }
        return articleCategories;
    }
    
    /**
     * Swaps the c_seq of two categories. Example: if A has 2 and B has 5, then A gets 5 and B gets
     * 2. If either id has no row, its seq stays -1 and nothing is written.
     */
    public void exchangeCseq(SQLiteDatabase db,String[] original_id, String[] dest_id) {
    	int originalSeq = -1;
    	int desSeq = -1;
    	String[] columns = { "c_seq" };
    	Cursor cursorOriginal = db.query(true, "messages", columns, "c_id=?", original_id, null,
                null, "c_seq asc", null);
    	if (cursorOriginal != null) {
            while (cursorOriginal.moveToNext()) {
            	// If several rows share the c_id, the value from the last row returned wins.
            	originalSeq = cursorOriginal.getInt(0);
            }
            cursorOriginal.close();
        }
    	
    	Cursor cursorDes = db.query(true, "messages", columns, "c_id=?", dest_id, null,
                null, "c_seq asc", null);
    	if (cursorDes != null) {
            while (cursorDes.moveToNext()) {
            	desSeq = cursorDes.getInt(0);
            }
            cursorDes.close();
        }
    	
    	if (originalSeq != -1 && desSeq != -1) {
    		ContentValues cv = new ContentValues();
    		cv.put("c_seq", desSeq);
    		update(db, original_id, cv);
    		
    		ContentValues cv2 = new ContentValues();
    		cv2.put("c_seq", originalSeq);
    		update(db, dest_id, cv2);
    	}
    }
    
    /**
     * Removes every row whose c_id matches the single value in where.
     */
    public void delete(SQLiteDatabase db, String[] where) {
        // 刪除的條件
        String whereClause = "c_id=?";
        db.delete("messages", whereClause, where);
    }
    
}
