/*
 * A named group of links inside a link answer, with its own list of LinkBean.
 */
package com.priterel.main.net.request.domain;

import java.util.List;

public class LinkGroupBean {

	private String name;
	private List<LinkBean> link;

	public void setName(String name) {
		this.name = name;
	}

	public List<LinkBean> getLink() {
		return link;
	}

	public void setLink(List<LinkBean> link) {
		this.link = link;
	}
}
