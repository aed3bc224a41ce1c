package com.priterel.epub.domain;

/**
 * One manifest entry of the package file; path is the entry's file on disk.
 */
public class Item {
	private String id;
	private String href;
	private String path;
	private String mediaType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setHref(String href) {
		this.href = href;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}
}
