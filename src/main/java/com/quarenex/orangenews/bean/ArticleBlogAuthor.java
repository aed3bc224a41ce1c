/*
 * Serializable holder of six aba_ String values with plain accessors and no validation; Article
 * carries fields of the same names flat on itself.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;

public class ArticleBlogAuthor implements Serializable {

	private String aba_id;
	private String aba_name;
	private String aba_avatar;
	/**
	 * The avatar and creation time are kept as text exactly as stored; no URL or date checks
	 * happen here.
	 */
	private String aba_desc;
	private String aba_create_time;
	private String aba_status;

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
	 * Pins the version of the serialized form; altering it makes streams written earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 2512334757771613635L;

}
