/*
 * Answer of a link request: error code, description, version, links and link groups. getHomeUrl
 * picks one start address from the links.
 */
package com.priterel.main.net.request.domain;

import java.util.List;

public class GetLinkResponseBean {

	private int errorCode;
	private String description;
	private int version;
	private List<LinkBean> link;
	private List<LinkGroupBean> linkGroup;

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setLink(List<LinkBean> link) {
		this.link = link;
	}

	public void setLinkGroup(List<LinkGroupBean> linkGroup) {
		this.linkGroup = linkGroup;
	}

	/**
	 * The link of type "Home"; without one, the first link. Null when the answer has no links.
	 */
	public String getHomeUrl() {
		if (link == null || link.isEmpty()) {
			return null;
		}
		for (LinkBean bean : link) {
			// The constant is on the left, so a link with no type is skipped without throwing, and
			// "HOME" or "home" match too. Example: types [Store, home] return the second link's
			// url, and [Store, Help] fall back to the first.
			if ("Home".equalsIgnoreCase(bean.getType())) {
				return bean.getUrl();
			}
		}
		return link.get(0).getUrl();
	}
}
