/*
 * Holds one downloadable book's server fields together with its download progress counters and the
 * Android views that show that progress, so one object carries both the data and the UI it drives.
 * Equality depends only on the organization and book identifiers.
 */
package com.priterel.main.net.request.domain;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.lanvalix.bedrm.SbkImporter;

public class BookBean {

	/**
	 * These counters and isDownload are plain public fields; nothing in this class updates them or
	 * derives one from another, so callers set them directly.
	 */
	public int total;// 文件总大小
	public int curFileSize;// 当前下载大小
	public TextView curTxt;
	public boolean isDownload = false;// 是否已下载完成
	private int organizationId;// 机构代码
	private int transactionID;
	private int bookId;
	private String title;
	private int fileSize;
	private String dateExpire;
	private String downloadToken;

	/**
	 * The importer, progress bar and layout row are kept per book, so code holding the bean can
	 * reach the views that belong to that book.
	 */
	private SbkImporter sbkImporter;
	private ProgressBar progressBar;
	private RelativeLayout relativeLayout;

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public int getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(int transactionID) {
		this.transactionID = transactionID;
	}

	public int getBookId() {
		return bookId;
	}

	public void setBookId(int bookId) {
		this.bookId = bookId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public String getDateExpire() {
		return dateExpire;
	}

	public void setDateExpire(String dateExpire) {
		this.dateExpire = dateExpire;
	}

	public String getDownloadToken() {
		return downloadToken;
	}

	public void setDownloadToken(String downloadToken) {
		this.downloadToken = downloadToken;
	}

	public RelativeLayout getRelativeLayout() {
		return relativeLayout;
	}

	public void setRelativeLayout(RelativeLayout relativeLayout) {
		this.relativeLayout = relativeLayout;
	}

	public ProgressBar getProgressBar() {
		return progressBar;
	}

	public void setProgressBar(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public SbkImporter getSbkImporter() {
		return sbkImporter;
	}

	public void setSbkImporter(SbkImporter si) {
		this.sbkImporter = si;
	}

	@Override
	public String toString() {
		// Prints only the book fields; organizationId, transactionID and the progress state are
		// left out.
		return "BookBean [bookId=" + bookId + ", title=" + title
				+ ", fileSize=" + fileSize + ", dateExpire=" + dateExpire
				+ ", downloadToken=" + downloadToken + "]";
	}

	@Override
	public boolean equals(Object o) {
		// Any argument that is not a BookBean, including null, falls through to false.
		if (o instanceof BookBean) {
			BookBean bb = (BookBean) o;

			// Only organizationId and bookId are compared: organization 5 with book 12 equals
			// another organization 5 with book 12 even if transactionID, title or progress differ,
			// but not organization 6 with book 12.
			if ((this.getOrganizationId() == bb.getOrganizationId())
					&& (this.getBookId() == bb.getBookId())) {
				return true;
			}
		}
		return false;
	}
}
