/*
 * Groups one organization's transactions, each holding a list of books, and lets callers count,
 * index or replace those books as one flat sequence.
 */
package com.priterel.main.net.request.domain;

import java.util.List;

public class OrganizationBean {

	private int organizationId;
	
	private List<TransactionBean> transaction;

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public List<TransactionBean> getTransaction() {
		return transaction;
	}

	public void setTransaction(List<TransactionBean> transaction) {
		this.transaction = transaction;
	}
	
	/**
	 * 图书总数
	 * @return
	 */
	public int getBookSize(){
		int size = 0;
		for(TransactionBean transactionBean : transaction){
			size += transactionBean.getBook().size();
		}
		return size;
	}
	
	/**
	 * Turns the index into a 1-based position and subtracts each list's size until it fits. With
	 * lists of 3 and 2 books, position 4 becomes p=5, then p=2 after the first list, which gives
	 * the second list's second book; positions past the total return null.
	 */
	public BookBean getBook(int position){
		int p = position+1;
		BookBean book = null;
		for(TransactionBean transactionBean : transaction){
			int size = transactionBean.getBook().size();
			
			if(p <= size){
				book = transactionBean.getBook().get(p-1);
				break;
			}
			else{
				p -= size;
			}
		}
		return book;
	}
	
	/**
	 * 
	 * @param book
	 * @return 是否成功
	 */
	public boolean replaceBookBeanByBookId(BookBean book){
		int bookId = book.getBookId();
		
		boolean success = false;
		
		TbreakLoop:
		for(TransactionBean transactionBean : transaction){
			List<BookBean> books = transactionBean.getBook();
			int len = books.size(); 
			for(int i=0; i<len; i++) {
				BookBean bean = books.get(i);
				// Matches on bookId alone, swaps the new bean in at the same index so flat
				// positions stay put, and stops at the first match.
				if(bean.getBookId() == bookId){
					books.remove(i);
					books.add(i, book);
					success = true;
					break TbreakLoop;
				}
			}
		}
		
		return success;
	}

}
