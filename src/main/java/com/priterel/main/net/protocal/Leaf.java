/*
 * Leaf element of the request XML: a tag name with optional text, written out by serialize without
 * a namespace.
 */
package com.priterel.main.net.protocal;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/**
 * One element with text and no children, e.g. &lt;Username&gt;amy&lt;/Username&gt;.
 */
public class Leaf extends XmlElement {

	private String tagName;
	private String tagText;

	public Leaf(String tagName) {
		this.tagName = tagName;
	}

	public Leaf(String tagName, String tagText) {
		this.tagName = tagName;
		this.tagText = tagText;
	}

	public String getTagText() {
		return tagText;
	}

	public void setTagText(String tagText) {
		this.tagText = tagText;
	}

	@Override
	public void serialize(XmlSerializer serializer) {
		try {
			serializer.startTag(null, tagName);
			// Null text is written as empty, so the element still opens and closes.
			serializer.text(tagText == null ? "" : tagText);
			serializer.endTag(null, tagName);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
