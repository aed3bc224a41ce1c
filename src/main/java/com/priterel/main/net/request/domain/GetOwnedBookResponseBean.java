/*
 * Answer listing the user's owned books in a list of OrganizationBean, with the service's error
 * code and description.
 */
package com.priterel.main.net.request.domain;

import java.util.List;

public class GetOwnedBookResponseBean {

	private int errorCode;
	private String description;
	private List<OrganizationBean> organization;

	/**
	 * 0 until the parser sets it.
	 */
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<OrganizationBean> getOrganization() {
		return organization;
	}

	public void setOrganization(List<OrganizationBean> organization) {
		this.organization = organization;
	}
}
