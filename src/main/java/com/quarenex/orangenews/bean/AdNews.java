/*
 * Holds one advertisement and fills ad objects from a JSON reply whose status must be 1, with a
 * data object carrying ad_interval, ad_awake_interval and an advlists array. parseJson copies the
 * first array entry into the receiver itself, while parseFixedBannerJson builds a new AdNews per
 * entry and returns them as a list. Both catch JSONException and only print its stack trace, so a
 * failure shows up as unchanged fields or a null list.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Redeclares a_icon_img and a_title and overrides their accessors, so reading them through an
 * Article reference returns this class's values, not the superclass's private fields.
 */
public class AdNews extends Article implements Serializable{
	private String id;/*编号*/
	private String a_icon_img;/*图片地址*/
	private String link;/*链接地址*/
	private String a_title;/*广告描述*/
	private String channel_id;/*频道/城市*/
	private String create_time;/*添加时间*/
	private String start_show_time;/*有效期(开始时间)*/
	private String end_show_time;/*有效期(结束时间)*/
	private String width;/*宽度*/
	private String height;/*高度*/
	private String show_title;/*是否显示广告标题*/
	private String show_closebutton;/*是否显示关闭*/
	private String auto_close_time;/*自动关闭时间*/
	private String open_mode;/*打开方式*/
	private String refreshCache;/*刷新缓存频率*/
	private int ad_interval;/*间隔*/
	/**
	 * Only parseJson fills this; entries built by parseFixedBannerJson keep the default 0.
	 */
	private int ad_awake_interval;/*自动弹出广告频率*/
	/**
	 * Neither parser touches it: new objects start as false, and parseJson does not reset it when
	 * an object is reused.
	 */
	private boolean hide=false;//交互时本广告是否需要隐藏
	
	public int getAd_awake_interval() {
		return ad_awake_interval;
	}
	public void setAd_awake_interval(int ad_awake_interval) {
		this.ad_awake_interval = ad_awake_interval;
	}
	public boolean isHide() {
		return hide;
	}
	public void setHide(boolean hide) {
		this.hide = hide;
	}
	public int getAd_interval() {
		return ad_interval;
	}
	public void setAd_interval(int ad_interval) {
		this.ad_interval = ad_interval;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getA_icon_img() {
		return a_icon_img;
	}
	public void setA_icon_img(String a_icon_img) {
		this.a_icon_img = a_icon_img;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public String getA_title() {
		return a_title;
	}
	public void setA_title(String a_title) {
		this.a_title = a_title;
	}
	public String getChannel_id() {
		return channel_id;
	}
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getStart_show_time() {
		return start_show_time;
	}
	public void setStart_show_time(String start_show_time) {
		this.start_show_time = start_show_time;
	}
	public String getEnd_show_time() {
		return end_show_time;
	}
	public void setEnd_show_time(String end_show_time) {
		this.end_show_time = end_show_time;
	}
	public String getWidth() {
		return width;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getShow_title() {
		return show_title;
	}
	public void setShow_title(String show_title) {
		this.show_title = show_title;
	}
	public String getShow_closebutton() {
		return show_closebutton;
	}
	public void setShow_closebutton(String show_closebutton) {
		this.show_closebutton = show_closebutton;
	}
	public String getAuto_close_time() {
		return auto_close_time;
	}
	public void setAuto_close_time(String auto_close_time) {
		this.auto_close_time = auto_close_time;
	}
	public String getOpen_mode() {
		return open_mode;
	}
	public void setOpen_mode(String open_mode) {
		this.open_mode = open_mode;
	}
	public String getRefreshCache() {
		return refreshCache;
	}
	public void setRefreshCache(String refreshCache) {
		this.refreshCache = refreshCache;
	}
	/**
	 * Returns null when status is not 1 or when parsing fails before the list exists; an empty
	 * advlists gives an empty list. Example: status 1, ad_interval 5 and two advlists entries
	 * yield two AdNews that each hold ad_interval 5, and the receiver's own ad_interval also
	 * becomes 5.
	 */
	public List<AdNews> parseFixedBannerJson(String result) {
		JSONObject obj0;
		List<AdNews> adNewsList=null;
		try {
			obj0 = new JSONObject(result);
			if (obj0.getInt("status") == 1) {
				JSONObject obj = obj0.getJSONObject("data");
				// optInt gives 0 when the key is missing or not numeric; the value is stored on
				// the receiver so that each entry built below copies it.
				this.ad_interval=obj.optInt("ad_interval");
				JSONArray array=obj.getJSONArray("advlists");
				// From here on the list exists, so an exception inside the loop returns the
				// entries built so far rather than null.
				adNewsList=new ArrayList<AdNews>();
				for(int i=0;i<array.length();i++){
					JSONObject jsonObj=array.getJSONObject(i);
					AdNews adNews=new AdNews();
					// optString never returns null, so every String field of a built entry is
					// non-null even when its key is missing.
					adNews.setId(jsonObj.optString("id"));
					adNews.setLink(jsonObj.optString("link"));
					adNews.setA_icon_img(jsonObj.optString("a_icon_img"));
					adNews.setA_title(jsonObj.optString("a_title"));
					adNews.setChannel_id(jsonObj.optString("channel_id"));
					adNews.setCreate_time(jsonObj.optString("create_time"));
					adNews.setStart_show_time(jsonObj.optString("start_show_time"));
					adNews.setEnd_show_time(jsonObj.optString("end_show_time"));
					adNews.setWidth(jsonObj.optString("width"));
					adNews.setHeight(jsonObj.optString("height"));
					adNews.setShow_title(jsonObj.optString("show_title"));
					adNews.setShow_closebutton(jsonObj.optString("show_closebutton"));
					adNews.setAuto_close_time(jsonObj.optString("auto_close_time"));
					adNews.setOpen_mode(jsonObj.optString("open_mode"));
					adNews.setRefreshCache(jsonObj.optString("refreshCache"));
					adNews.setAd_interval(ad_interval);
					adNewsList.add(adNews);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return adNewsList;
	}
	
	/**
	 * Overwrites the receiver in place from the first advlists entry; later entries are ignored,
	 * and a status other than 1 changes nothing.
	 */
	public void parseJson(String result) {
		JSONObject obj0;
		try {
			obj0 = new JSONObject(result);
			if (obj0.getInt("status") == 1) {
				JSONObject obj = obj0.getJSONObject("data");
				this.ad_interval=obj.optInt("ad_interval");
				this.ad_awake_interval=obj.optInt("ad_awake_interval");
				JSONArray array=obj.getJSONArray("advlists");
				// With an empty advlists this throws after both intervals are already stored, so
				// the intervals change while the other fields keep their old values.
				JSONObject jsonObj=array.getJSONObject(0);
				this.id=jsonObj.optString("id");
				this.link=jsonObj.optString("link");
				this.a_icon_img=jsonObj.optString("a_icon_img");
				this.a_title=jsonObj.optString("a_title");
				this.channel_id=jsonObj.optString("channel_id");
				this.create_time=jsonObj.optString("create_time");
				this.start_show_time=jsonObj.optString("start_show_time");
				this.end_show_time=jsonObj.optString("end_show_time");
				this.width=jsonObj.optString("width");
				this.height=jsonObj.optString("height");
				this.show_title=jsonObj.optString("show_title");
				this.show_closebutton=jsonObj.optString("show_closebutton");
				this.auto_close_time=jsonObj.optString("auto_close_time");
				this.open_mode=jsonObj.optString("open_mode");
				this.refreshCache=jsonObj.optString("refreshCache");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
