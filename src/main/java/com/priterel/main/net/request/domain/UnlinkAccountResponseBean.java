package com.priterel.main.net.request.domain;

import java.util.List;

public class UnlinkAccountResponseBean {

	private int errorCode;
	private String description;
	private List<AccountBean> account;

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

	public List<AccountBean> getAccount() {
		return account;
	}

	public void setAccount(List<AccountBean> account) {
		this.account = account;
	}
}
