/*
 * Holds the version name from a version answer; null until the parser sets it.
 */
package com.priterel.main.net.request.domain;

public class GetVersionResponseBean {

	private String versionName;

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
}
