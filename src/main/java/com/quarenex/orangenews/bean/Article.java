/*
 * Serializable data holder for one article, with every value kept as a String except a Bitmap for
 * an image. It does no parsing or validation: each getter returns exactly what the matching setter
 * last stored, and unset fields are null. Fields are grouped by the name prefixes a_, acr_, ai_,
 * ab_ and aba_. AdNews extends this class and overrides the a_icon_img and a_title accessors with
 * its own fields.
 */
package com.quarenex.orangenews.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class Article implements Serializable{
	private String a_id;
	private String a_icon_img;
	private String a_add_time;
	private String a_sa_id;
	private String a_author;
	private String a_weibo_id;
	/**
	 * Counts such as this one, a_comment_count and a_view_count are Strings, so arithmetic or
	 * numeric sorting needs parsing first; as text, "10" sorts before "9".
	 */
	private String a_favorite_count;
	/**
	 * 评论统计信息
	 */
	private String a_comment_count;
	/**
	 * 频道信息
	 */
	private String acr_a_id;
	/**
	 * Like a_add_time, this is kept as raw text; no date parsing happens here, so any format check
	 * falls to whoever reads it.
	 */
	private String acr_publish_time;
	private String a_view_count;
	/**
	 * 图片信息
	 */
	private String ai_id;
	private String ai_a_id;
	private String ai_img_url;
	private String ai_seq;
	private String ai_content;
	private String a_from;
	private String a_source_url;

	/**
	 * 存放头像的位图
	 */
	private Bitmap bitmap;

	/**
	 * status 状态
	 */
	private String a_status;
	/**
	 * type 文章类型
	 */
	private String a_type;
	private String a_desc;
	private String a_title;
	/**
	 * cell_display_mode 文章显示样式
	 */
	private String a_cell_display_mode;
	/**
	 * This field is separate from a_icon_img; AdNews overrides only the a_icon_img accessors, so a
	 * banner image set on an ad still lands in this class's field.
	 */
	private String a_banner_img;
	private String acr_id;
	private String acr_c_id;
	private String ab_id;
	private String ab_a_id;
	private String ab_aba_id;
	/**
	 * These six aba_ fields have the same names and types as those of ArticleBlogAuthor but are
	 * held flat on the article; nothing here copies values between the two classes.
	 */
	private String aba_id;
	private String aba_name;
	private String aba_avatar;
	private String aba_desc;
	private String aba_create_time;
	private String aba_status;

	public String getA_id() {
		return a_id;
	}

	public void setA_id(String a_id) {
		this.a_id = a_id;
	}

	/**
	 * AdNews overrides this pair, so on an ad instance the value comes from the AdNews field, and
	 * this class's a_title cannot be reached through these accessors.
	 */
	public String getA_title() {
		return a_title;
	}

	public void setA_title(String a_title) {
		this.a_title = a_title;
	}

	public String getA_desc() {
		return a_desc;
	}

	public void setA_desc(String a_desc) {
		this.a_desc = a_desc;
	}

	/**
	 * Overridden in AdNews in the same way as the a_title accessors.
	 */
	public String getA_icon_img() {
		return a_icon_img;
	}

	public void setA_icon_img(String a_icon_img) {
		this.a_icon_img = a_icon_img;
	}

	public String getA_banner_img() {
		return a_banner_img;
	}

	public void setA_banner_img(String a_banner_img) {
		this.a_banner_img = a_banner_img;
	}

	public String getA_cell_display_mode() {
		return a_cell_display_mode;
	}

	public void setA_cell_display_mode(String a_cell_display_mode) {
		this.a_cell_display_mode = a_cell_display_mode;
	}

	public String getA_type() {
		return a_type;
	}

	public void setA_type(String a_type) {
		this.a_type = a_type;
	}

	public String getA_status() {
		return a_status;
	}

	public void setA_status(String a_status) {
		this.a_status = a_status;
	}

	public String getA_add_time() {
		return a_add_time;
	}

	public void setA_add_time(String a_add_time) {
		this.a_add_time = a_add_time;
	}

	public String getA_sa_id() {
		return a_sa_id;
	}

	public void setA_sa_id(String a_sa_id) {
		this.a_sa_id = a_sa_id;
	}

	public String getA_author() {
		return a_author;
	}

	public void setA_author(String a_author) {
		this.a_author = a_author;
	}

	public String getA_weibo_id() {
		return a_weibo_id;
	}

	public void setA_weibo_id(String a_weibo_id) {
		this.a_weibo_id = a_weibo_id;
	}

	public String getA_favorite_count() {
		return a_favorite_count;
	}

	public void setA_favorite_count(String a_favorite_count) {
		this.a_favorite_count = a_favorite_count;
	}

	public String getA_comment_count() {
		return a_comment_count;
	}

	public void setA_comment_count(String a_comment_count) {
		this.a_comment_count = a_comment_count;
	}

	public String getAcr_a_id() {
		return acr_a_id;
	}

	public void setAcr_a_id(String acr_a_id) {
		this.acr_a_id = acr_a_id;
	}

	public String getAcr_publish_time() {
		return acr_publish_time;
	}

	public void setAcr_publish_time(String acr_publish_time) {
		this.acr_publish_time = acr_publish_time;
	}

	public String getA_view_count() {
		return a_view_count;
	}

	public void setA_view_count(String a_view_count) {
		this.a_view_count = a_view_count;
	}

	public String getAi_id() {
		return ai_id;
	}

	public void setAi_id(String ai_id) {
		this.ai_id = ai_id;
	}

	public String getAi_a_id() {
		return ai_a_id;
	}

	public void setAi_a_id(String ai_a_id) {
		this.ai_a_id = ai_a_id;
	}

	public String getAi_img_url() {
		return ai_img_url;
	}

	public void setAi_img_url(String ai_img_url) {
		this.ai_img_url = ai_img_url;
	}

	public String getAi_seq() {
		return ai_seq;
	}

	public void setAi_seq(String ai_seq) {
		this.ai_seq = ai_seq;
	}

	public String getAi_content() {
		return ai_content;
	}

	public void setAi_content(String ai_content) {
		this.ai_content = ai_content;
	}

	public String getA_from() {
		return a_from;
	}

	public void setA_from(String a_from) {
		this.a_from = a_from;
	}

	public String getA_source_url() {
		return a_source_url;
	}

	public void setA_source_url(String a_source_url) {
		this.a_source_url = a_source_url;
	}

	/**
	 * Returns the stored reference itself; this holder neither copies nor recycles the image.
	 */
	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * android.graphics.Bitmap is not Serializable, so this field must be null when an Article goes
	 * through Java serialization; otherwise writeObject fails with NotSerializableException.
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public String getAcr_id() {
		return acr_id;
	}

	public void setAcr_id(String acr_id) {
		this.acr_id = acr_id;
	}

	public String getAcr_c_id() {
		return acr_c_id;
	}

	public void setAcr_c_id(String acr_c_id) {
		this.acr_c_id = acr_c_id;
	}

	public String getAb_id() {
		return ab_id;
	}

	public void setAb_id(String ab_id) {
		this.ab_id = ab_id;
	}

	public String getAb_a_id() {
		return ab_a_id;
	}

	public void setAb_a_id(String ab_a_id) {
		this.ab_a_id = ab_a_id;
	}

	public String getAb_aba_id() {
		return ab_aba_id;
	}

	public void setAb_aba_id(String ab_aba_id) {
		this.ab_aba_id = ab_aba_id;
	}

	public String getAba_id() {
		return aba_id;
	}

	public void setAba_id(String aba_id) {
		this.aba_id = aba_id;
	}

	public String getAba_name() {
		return aba_name;
	}

	public void setAba_name(String aba_name) {
		this.aba_name = aba_name;
	}

	public String getAba_avatar() {
		return aba_avatar;
	}

	public void setAba_avatar(String aba_avatar) {
		this.aba_avatar = aba_avatar;
	}

	public String getAba_desc() {
		return aba_desc;
	}

	public void setAba_desc(String aba_desc) {
		this.aba_desc = aba_desc;
	}

	public String getAba_create_time() {
		return aba_create_time;
	}

	public void setAba_create_time(String aba_create_time) {
		this.aba_create_time = aba_create_time;
	}

	public String getAba_status() {
		return aba_status;
	}

	public void setAba_status(String aba_status) {
		this.aba_status = aba_status;
	}

	/**
	 * Fixes the stream version for Serializable: keeping it unchanged lets previously written
	 * objects deserialize after compatible field changes, while changing it makes them fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1378083931340173255L;

}
