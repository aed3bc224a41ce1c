package com.priterel.epub.domain;

import java.util.List;

/**
 * Entries that META-INF/encryption.xml lists as encrypted, relative to the book's root.
 */
public class Encryption {
	private List<String> uris;

	public List<String> getUris() {
		return uris;
	}

	public void setUris(List<String> uris) {
		this.uris = uris;
	}
}
