/*
 * Carries a transaction id, which can only be set, and a list of BookBean entries that can be read
 * and replaced.
 */
package com.priterel.main.net.request.domain;

import java.util.List;

public class TransactionBean {

	private int transactionID;
	private List<BookBean> book;

	public void setTransactionID(int transactionID) {
		this.transactionID = transactionID;
	}

	public List<BookBean> getBook() {
		return book;
	}

	public void setBook(List<BookBean> book) {
		this.book = book;
	}
}
