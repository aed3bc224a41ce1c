/*
 * Wraps at most one request as the content of the XML document and writes that request's elements;
 * with no request set, it writes nothing.
 */
package com.priterel.main.net.protocal;

import org.xmlpull.v1.XmlSerializer;

public class Body extends XmlElement {

	private Request request;

	public Body() {
	}

	public Body(Request request) {
		this.request = request;
	}

	public void setRequest(Request request) {
		this.request = request;
	}

	@Override
	public void serialize(XmlSerializer serializer) {
		if (request != null) {
			request.serialize(serializer);
		}
	}
}
