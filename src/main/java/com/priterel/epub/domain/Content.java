package com.priterel.epub.domain;

import java.util.List;

/**
 * The parsed package file: manifest, spine, and the pages in spine order.
 */
public class Content {
	private List<Item> manifest;
	private Spine spine;
	private List<Item> page;

	public List<Item> getManifest() {
		return manifest;
	}

	public void setManifest(List<Item> manifest) {
		this.manifest = manifest;
	}

	public Spine getSpine() {
		return spine;
	}

	public void setSpine(Spine spine) {
		this.spine = spine;
	}

	public List<Item> getPage() {
		return page;
	}

	public void setPage(List<Item> page) {
		this.page = page;
	}
}
