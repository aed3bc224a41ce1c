/*
 * Answer of an account-link request: the service's error code, its description and the list of
 * accounts.
 */
package com.priterel.main.net.request.domain;

import java.util.List;

public class LinkAccountResponseBean {

	private int errorCode;
	private String description;
	private List<AccountBean> account;

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setAccount(List<AccountBean> account) {
		this.account = account;
	}
}
