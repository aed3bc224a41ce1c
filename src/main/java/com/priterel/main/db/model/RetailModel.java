/*
 * Reads retailer rows from the helper's database for a country, then district, then brand
 * drill-down, and for a list sorted by distance. Each query method opens a readable database, runs
 * one raw query, copies the rows into a new list, then closes the cursor and the database before
 * returning. No cursor outlives a call. The findRetail overloads pass null for any level that is
 * not given, so all of them share one query method. getRecentlyRetail builds on the unfiltered
 * findRetail, computes a distance for each bean and then sorts the list.
 */
package com.priterel.main.db.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.priterel.main.db.RetailSQLiteOpenHelper;
import com.priterel.main.domain.RetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RetailModel {
	
	/**
	 * Shared by every query method, and each call opens and closes its own database from this
	 * helper.
	 */
	private RetailSQLiteOpenHelper helper;

	public RetailModel(Context context) {
		helper = new RetailSQLiteOpenHelper(context);
	}
	
	/**
	 * 查询所有的国家
	 */
	public List<String> getCountrys() {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select distinct country from retail", null);
		List<String> countryList = new ArrayList<String>();
		// The row count is known in advance, so the loop moves to the next row exactly that many
		// times.
		int len = cursor.getCount();
		for (int i = 0; i < len; i++) {
			cursor.moveToNext();
			countryList.add(cursor.getString(0));
		}
		cursor.close();
		db.close();
		return countryList;
	}
	
	/**
	 * 按国家查询所有的地区
	 */
	public List<String> getDistricts(String country) {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select distinct district from retail where country=?", new String[]{country});
		List<String> districtList = new ArrayList<String>();
		int len = cursor.getCount();
		for (int i = 0; i < len; i++) {
			cursor.moveToNext();
			districtList.add(cursor.getString(0));
		}
		cursor.close();
		db.close();
		return districtList;
	}
	
	/**
	 * 按地区名称查询所有的品牌
	 */
	public List<String> getBrands(String district) {
		SQLiteDatabase db = helper.getReadableDatabase();
		// Filters on district alone, so a district name used in two countries merges both
		// countries' brands.
		Cursor cursor = db.rawQuery("select distinct brand from retail where district=?", new String[]{district});
		List<String> brandList = new ArrayList<String>();
		int len = cursor.getCount();
		for (int i = 0; i < len; i++) {
			cursor.moveToNext();
			brandList.add(cursor.getString(0));
		}
		cursor.close();
		db.close();
		return brandList;
	}
	
	/**
	 * 查询所有的零售商
	 */
	public List<RetailBean> findRetail() {
		return findRetail(null,null,null);
	}
	
	/**
	 * 按国家查询所有的零售商
	 */
	public List<RetailBean> findRetail(String country) {
		return findRetail(country,null,null);
	}

	/**
	 * 按地区查询零售商
	 */
	public List<RetailBean> findRetail(String country, String district) {
		return findRetail(country, district, null);
	}
	
	/**
	 * 按地区和品牌查询
	 */
	public List<RetailBean> findRetail(String country, String district, String brand) {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = null;
		// Only the leading non-null arguments count: a null country ignores district and brand,
		// and country "X" with a null district ignores any brand given.
		if(country==null){//查询所有的
			cursor = db.rawQuery("select * from retail", null);
		}else{
			if(district==null){//按国家查询
				cursor = db.rawQuery("select * from retail where country=?", new String[]{country});
			}else{
				if(brand==null){ //按地区查询
					cursor = db.rawQuery("select * from retail where country=? and district=?", new String[]{country,district});
				}else{ //按品牌查询
					cursor = db.rawQuery("select * from retail where country=? and district=? and brand =?", new String[]{country,district,brand});
				}
			}
		}
		List<RetailBean> list = new ArrayList<RetailBean>();
		while(cursor.moveToNext()){
			RetailBean bean = new RetailBean();
			bean.setCountry(cursor.getString(cursor.getColumnIndex("country")));
			bean.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
			bean.setBrand(cursor.getString(cursor.getColumnIndex("brand")));
			// Longitude and latitude sit in varchar columns, and getDouble relies on SQLite
			// converting the stored text to a number.
			bean.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
			bean.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
			bean.setName(cursor.getString(cursor.getColumnIndex("name")));
			bean.setAddress(cursor.getString(cursor.getColumnIndex("address")));
			bean.setTel(cursor.getString(cursor.getColumnIndex("tel")));
			bean.setFax(cursor.getString(cursor.getColumnIndex("fax")));
			bean.setEmail(cursor.getString(cursor.getColumnIndex("email")));
			list.add(bean);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	/**
	 * 按与给定位置的距离排序零售商，len为-1时返回全部
	 */
	public List<RetailBean> getRecentlyRetail(double longitude,double latitude,int len){
		List<RetailBean> retailBeanList = findRetail();
		// A single array is reused for every bean, and distanceBetween writes the distance in
		// metres into its first slot.
		float[] results = new float[1];
		for(RetailBean bean : retailBeanList){
			// distanceBetween takes latitude before longitude, the reverse of this method's
			// parameter order.
			Location.distanceBetween(latitude, longitude, bean.getLatitude(), bean.getLongitude(), results);
			bean.setDistance(results[0]);
		}
		// The order comes from RetailBean's compareTo, and the distance was set on every bean just
		// above.
		Collections.sort(retailBeanList);
		// Only -1 returns every bean. len 3 with two beans returns both, and len 0 or any other
		// negative value returns an empty list because the loop never runs.
		if(len!=-1){
			List<RetailBean> newRetailBeanList = new ArrayList<RetailBean>();
			for(int i=0;i<len && i<retailBeanList.size();i++)
				newRetailBeanList.add(retailBeanList.get(i));
			retailBeanList = newRetailBeanList;
		}
		return retailBeanList;
	}
}
