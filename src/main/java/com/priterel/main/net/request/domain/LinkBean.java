/*
 * One link of a link answer: name, type, url and organization IDs. GetLinkResponseBean compares
 * type with "Home", ignoring case.
 */
package com.priterel.main.net.request.domain;

import java.util.List;

public class LinkBean {

	private String name;
	private String type;
	private String url;
	private List<Integer> organizationID;

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setOrganizationID(List<Integer> organizationID) {
		this.organizationID = organizationID;
	}
}
