/*
 * Serializable holder of one record's c_ values, all Strings, with matching getters and setters
 * and no logic. The parent id, root flag, sequence and default-select values are kept as text. Any
 * tree building, sorting or flag testing is therefore left to the code that reads them.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;

public class ArticleCategory implements Serializable{
	private String c_id;
	private String c_code;
	/**
	 * The parent id and the root flag are independent Strings; nothing here keeps them consistent,
	 * so a record can carry both a parent id and a root flag.
	 */
	private String c_parent_category_id;
	private String c_is_root_category;
	private String c_category_logo;
	private String c_name;
	private String c_add_time;
	/**
	 * This ordering value is text: compared as Strings, "10" sorts before "9", so parse it before
	 * sorting numerically.
	 */
	private String c_sequence;
	private String c_status;
	private String c_desc;
	private String c_app_id;
	private String c_remark;
	private String c_type;
	/**
	 * This is a String, not a boolean, so callers must compare its text rather than test it as a
	 * flag.
	 */
	private String c_default_select;
	public String getC_id() {
		return c_id;
	}
	public void setC_id(String c_id) {
		this.c_id = c_id;
	}
	public String getC_code() {
		return c_code;
	}
	public void setC_code(String c_code) {
		this.c_code = c_code;
	}
	public String getC_parent_category_id() {
		return c_parent_category_id;
	}
	public void setC_parent_category_id(String c_parent_category_id) {
		this.c_parent_category_id = c_parent_category_id;
	}
	public String getC_is_root_category() {
		return c_is_root_category;
	}
	public void setC_is_root_category(String c_is_root_category) {
		this.c_is_root_category = c_is_root_category;
	}
	public String getC_category_logo() {
		return c_category_logo;
	}
	public void setC_category_logo(String c_category_logo) {
		this.c_category_logo = c_category_logo;
	}
	public String getC_name() {
		return c_name;
	}
	public void setC_name(String c_name) {
		this.c_name = c_name;
	}
	public String getC_add_time() {
		return c_add_time;
	}
	public void setC_add_time(String c_add_time) {
		this.c_add_time = c_add_time;
	}
	public String getC_sequence() {
		return c_sequence;
	}
	public void setC_sequence(String c_sequence) {
		this.c_sequence = c_sequence;
	}
	public String getC_status() {
		return c_status;
	}
	public void setC_status(String c_status) {
		this.c_status = c_status;
	}
	public String getC_desc() {
		return c_desc;
	}
	public void setC_desc(String c_desc) {
		this.c_desc = c_desc;
	}
	public String getC_app_id() {
		return c_app_id;
	}
	public void setC_app_id(String c_app_id) {
		this.c_app_id = c_app_id;
	}
	public String getC_remark() {
		return c_remark;
	}
	public void setC_remark(String c_remark) {
		this.c_remark = c_remark;
	}
	public String getC_type() {
		return c_type;
	}
	public void setC_type(String c_type) {
		this.c_type = c_type;
	}
	public String getC_default_select() {
		return c_default_select;
	}
	public void setC_default_select(String c_default_select) {
		this.c_default_select = c_default_select;
	}

	/**
	 * Version marker for Java serialization; keep it unchanged when adding fields so that stored
	 * instances still load.
	 */
	private static final long serialVersionUID = 8983069944613064416L;

}
