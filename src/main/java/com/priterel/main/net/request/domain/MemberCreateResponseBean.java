/*
 * Answer to a registration. Entrance counts an errorCode of 0 as success and does not read the
 * description.
 */
package com.priterel.main.net.request.domain;

public class MemberCreateResponseBean {

	private int errorCode;
	private String description;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
