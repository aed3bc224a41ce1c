/*
 * Base class for each API call: a subclass parses the response text into T, may supply query
 * parameters (the default is null), and may write XML body elements (the default writes none).
 */
package com.priterel.main.net.protocal;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public abstract class Request<T> extends XmlElement {

	protected static final String TAG_NAME = "Request";

	public abstract T parseResponse(String response);

	/**
	 * @return URL查询参数，没有则返回null
	 */
	public Map<String, String> getUrlParameter(){
		return null;
	};

	public void serialize(XmlSerializer serializer) {
	}
}
