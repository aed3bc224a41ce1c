/*
 * Presents a hot search keyword as a NoticeItem: getTitle returns keywordName and getNoticeId
 * returns keywordId, so code typed to NoticeItem shows the keyword. The other keyword fields have
 * plain accessors.
 */
package com.quarenex.orangenews.bean;

/**
 * Implicitly calls NoticeItem's no-argument constructor, leaving the inherited title, id and type
 * null; getType therefore returns null.
 */
public class SearchHotBean extends NoticeItem {
	public String getCreateTime() {
		return createTime;
	}

	public int getIsHot() {
		return isHot;
	}

	public int getIsRecommend() {
		return isRecommend;
	}

	public String getKeywordId() {
		return keywordId;
	}

	public String getKeywordName() {
		return keywordName;
	}

	@Override
	public String getNoticeId() {
		return keywordId;
	}

	public int getPosition() {
		return position;
	}

	public String getSiteId() {
		return siteId;
	}

	@Override
	public String getTitle() {
		return keywordName;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUrl() {
		return url;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setIsHot(int isHot) {
		this.isHot = isHot;
	}

	public void setIsRecommend(int isRecommend) {
		this.isRecommend = isRecommend;
	}

	public void setKeywordId(String keywordId) {
		this.keywordId = keywordId;
	}

	public void setKeywordName(String keywordName) {
		this.keywordName = keywordName;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	private String createTime;
	/**
	 * isHot and isRecommend are ints, not booleans; both default to 0.
	 */
	private int isHot;
	private int isRecommend;
	private String keywordId;
	private String keywordName;
	/**
	 * Int position, 0 when never set.
	 */
	private int position;
	private String siteId;
	private String updateTime;
	private String url;

}
