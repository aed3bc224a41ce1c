/*
 * Holds a notice's title, id and type; only the three-argument constructor sets them, and the
 * no-argument one leaves all three null.
 */
package com.quarenex.orangenews.bean;

public class NoticeItem {
	private String title;
	private String noticeId;
	private String type;

	public NoticeItem() {
	}

	public String getNoticeId() {
		return noticeId;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public NoticeItem(String title, String noticeId, String type) {
		this.title = title;
		this.noticeId = noticeId;
		this.type = type;
	}
}
