/*
 * Serializable holder for a record's ac_ values plus three u_ values, all Strings, with plain
 * accessors and no logic.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;

public class ArticleComment implements Serializable {
	private String ac_id;
	private String ac_a_id;
	/**
	 * ac_u_id and u_id are separate fields; setting one never updates the other, so code that
	 * fills this object must set both if it relies on both.
	 */
	private String ac_u_id;
	private String ac_time;
	private String ac_text;
	/**
	 * 状态
	 */
	private String ac_status;
	private String u_id;
	private String u_nickname;
	private String u_avatar;

	public String getAc_id() {
		return ac_id;
	}

	public void setAc_id(String ac_id) {
		this.ac_id = ac_id;
	}

	public String getAc_a_id() {
		return ac_a_id;
	}

	public void setAc_a_id(String ac_a_id) {
		this.ac_a_id = ac_a_id;
	}

	public String getAc_u_id() {
		return ac_u_id;
	}

	public void setAc_u_id(String ac_u_id) {
		this.ac_u_id = ac_u_id;
	}

	public String getAc_time() {
		return ac_time;
	}

	public void setAc_time(String ac_time) {
		this.ac_time = ac_time;
	}

	public String getAc_text() {
		return ac_text;
	}

	public void setAc_text(String ac_text) {
		this.ac_text = ac_text;
	}

	public String getAc_status() {
		return ac_status;
	}

	public void setAc_status(String ac_status) {
		this.ac_status = ac_status;
	}

	public String getU_id() {
		return u_id;
	}

	public void setU_id(String u_id) {
		this.u_id = u_id;
	}

	public String getU_nickname() {
		return u_nickname;
	}

	public void setU_nickname(String u_nickname) {
		this.u_nickname = u_nickname;
	}

	public String getU_avatar() {
		return u_avatar;
	}

	public void setU_avatar(String u_avatar) {
		this.u_avatar = u_avatar;
	}

	/**
	 * A negative serialVersionUID is valid; only equality between the writer's value and the
	 * reader's value matters.
	 */
	private static final long serialVersionUID = -1287435749467328895L;


}
