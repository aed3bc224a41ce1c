/*
 * Carries the parsed login reply: an error code, a description, and the user's accounts and link
 * groups. Its helpers classify the accounts by picking a primary one, collecting the non-primary
 * ones, looking one up by organization id, and deriving the B2C or B2L type from the primary pick.
 */
package com.priterel.main.net.request.domain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoginResponseBean {
	public static final int B2C = 1;//没有机构码  已登录
	public static final int B2L = 2;//有机构码      已登录
	private int errorCode;
	private String description;
	@SuppressWarnings("unused")
	private int mData;
	private List<AccountBean> account;

	public List<LinkGroupBean> getLinkGroup() {
		return linkGroup;
	}

	public void setLinkGroup(List<LinkGroupBean> linkGroup) {
		this.linkGroup = linkGroup;
	}

	private List<LinkGroupBean> linkGroup;

	@Override
	public String toString() {
		return "LoginResponseBean [errorCode=" + errorCode + ", description="
				+ description + ", account=" + account + "]";
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<AccountBean> getAccount() {
		return account;
	}

	public void setAccount(List<AccountBean> account) {
		this.account = account;
	}

	/**
	 * Returns the first account flagged primary, falls back to the first list entry when none is
	 * flagged, and returns null when the list is null or empty.
	 */
	public AccountBean getPrimaryAccount() {

		if (account != null && !account.isEmpty()) {
			for (AccountBean accountBean : account) {
				if (accountBean.isPrimary()) {
					return accountBean;
				}
			}
			return account.get(0);
		}
		return null;

	}

	public List<AccountBean> getOrganizationAccount() {
		List<AccountBean> organizationAccount = null;
		// Yields null when account is null, and also when it holds exactly one account that is not
		// primary; otherwise it builds a new list of every non-primary account, in order. For
		// example [primary, orgA, orgB] gives [orgA, orgB], [primary] gives an empty list, and
		// [orgA] gives null.
		if (!(account != null && account.size() == 1 && !account.get(0)
				.isPrimary())
				&& account != null) {

			organizationAccount = new ArrayList<AccountBean>();
			for (AccountBean accountBean : account) {
				if (!accountBean.isPrimary()) {
					organizationAccount.add(accountBean);
				}
			}
		}
		return organizationAccount;
	}

	/**
	 * 根据OrganizationId获取Account
	 * 
	 * @param organizationId
	 * @return
	 */
	public AccountBean getAccountByOrganizationId(int organizationId) {
		// Linear scan returning the first account whose organization id matches, or null when none
		// does.
		for (AccountBean bean : account) {
			if (bean.getOrganizationId() == organizationId) {
				return bean;
			}
		}
		return null;
	}

	/**
	 * 得到账户类型
	 * @return
	 */
	public int getAccountType() {
		// B2C when any account is flagged primary; when none is, the fallback first entry is not
		// primary, so the result is B2L.
		return getPrimaryAccount().isPrimary() ? B2C : B2L;
	}

}
