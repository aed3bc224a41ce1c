/*
 * Plain holder for the package file's spine, filled by setters: the toc value and the itemref
 * list, read back through getItemref.
 */
package com.priterel.epub.domain;

import java.util.List;

/**
 * Reading order of the package file.
 */
public class Spine {
	private String toc;
	private List<Itemref> itemref;

	public void setToc(String toc) {
		this.toc = toc;
	}

	public List<Itemref> getItemref() {
		return itemref;
	}

	public void setItemref(List<Itemref> itemref) {
		this.itemref = itemref;
	}
}
