/*
 * Carries an error code and a description, both filled through setters and not read back here.
 */
package com.priterel.main.net.request.domain;

public class UpdateGCMDeviceResponseBean {

	private int errorCode;
	private String description;

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
