/*
 * Holds one local book file's name, path, size and last-read time, plus flags for decryption and
 * locking and the View that shows it on the shelf. needDecrypt starts true and decrypting starts
 * false, and the setters change them. Equality depends only on file name and size.
 */
package com.priterel.main.domain;

import android.view.View;

public class LocalBookBean{
	//书名
	private String name;
	//文件名
	private String fileName;
	//路径
	private String path;
	//文件大小
	private int fileSize;
	//最后阅读的时间
	private String lastRead;
	
	private boolean needDecrypt = true;
	
	private boolean decrypting = false;

	private View localBookShellView;

	private boolean lock;

	/**
	 * Two beans are equal when file name and size match, even if name or path differ; a null
	 * fileName on this object throws NullPointerException.
	 */
	@Override
	public boolean equals(Object o) {
		if(o instanceof LocalBookBean){
			LocalBookBean b = (LocalBookBean)o;
			if(getFileName().equals(b.getFileName()) && getFileSize() == b.getFileSize()){
				return true;
			}
		}
		return false;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public String getLastRead() {
		return lastRead;
	}

	public void setLastRead(String lastRead) {
		this.lastRead = lastRead;
	}

	public boolean isNeedDecrypt() {
		return needDecrypt;
	}

	public void setNeedDecrypt(boolean needDecrypt) {
		this.needDecrypt = needDecrypt;
	}

	public boolean isDecrypting() {
		return decrypting;
	}

	public void setDecrypting(boolean decrypting) {
		this.decrypting = decrypting;
	}

	public View getLocalBookShellView() {
		return localBookShellView;
	}

	public void setLocalBookShellView(View localBookShellView) {
		this.localBookShellView = localBookShellView;
	}

	public boolean isLock() {
		return lock;
	}

	public void setLock(boolean isLock) {
		this.lock = isLock;
	}
}
