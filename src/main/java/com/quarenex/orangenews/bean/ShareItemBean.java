/*
 * Describes one share target by name, an int icon and a platform name.
 */
package com.quarenex.orangenews.bean;

public class ShareItemBean {
	public int icon;
	public String name;
	public String platName;

	public ShareItemBean(String name, int icon, String platName) {
		this.name = name;
		this.icon = icon;
		this.platName = platName;
	}
}
