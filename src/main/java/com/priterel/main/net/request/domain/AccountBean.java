/*
 * Holds one account from the service's answers, filled by setters; LinkAccountResponseBean keeps a
 * list of these. Only primary, organizationId and uniqId can be read back.
 */
package com.priterel.main.net.request.domain;

public class AccountBean {

	private boolean primary;
	private String displayName;
	/**
	 * Numeric fields stay 0 until set, so a value missing from the answer reads as 0.
	 */
	private int organizationId;
	private String organizationName;
	private String organizationColor;
	private int groupId;
	private String groupName;
	private int maxBorrowBook;
	private int maxBorrowTime;
	private String username;
	private String password;
	/**
	 * Read back through getUniqId; null until the parser sets it.
	 */
	private String uniqId;

	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public void setOrganizationColor(String organizationColor) {
		this.organizationColor = organizationColor;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setMaxBorrowBook(int maxBorrowBook) {
		this.maxBorrowBook = maxBorrowBook;
	}

	public void setMaxBorrowTime(int maxBorrowTime) {
		this.maxBorrowTime = maxBorrowTime;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUniqId() {
		return uniqId;
	}

	public void setUniqId(String uniqId) {
		this.uniqId = uniqId;
	}
}
