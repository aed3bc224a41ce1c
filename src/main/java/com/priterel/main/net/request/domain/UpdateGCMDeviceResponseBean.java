package com.priterel.main.net.request.domain;

public class UpdateGCMDeviceResponseBean {

	private int errorCode;
	private String description;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
