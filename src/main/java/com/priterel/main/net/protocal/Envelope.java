/*
 * Turns a Request into the pieces of an HTTP call. getUrl adds the request's query parameters to
 * the API endpoint, and getBody writes the request as a UTF-8 XML document through one shared
 * Body. Each getBody call replaces the request held by that Body, so an Envelope handles one
 * request at a time.
 */
package com.priterel.main.net.protocal;

import android.util.Xml;

import com.priterel.main.net.NetConstants;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlSerializer;

public class Envelope extends XmlElement {
	
	private Body body;
	
	public Envelope() {
		body = new Body();

	}
	
	/**
	 * @param request
	 * @return http请求的实体
	 */
	public String getBody(Request<?> request){
		body.setRequest(request);
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		// Errors inside serialize are caught there, so this empty string is returned only if
		// setOutput or toString throws; otherwise whatever the writer holds is returned.
		String requestStr = "";
		try {
			serializer.setOutput(writer);
			serialize(serializer);
			requestStr = writer.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestStr;
	}
	/**
	 * @param request
	 * @return http请求的URL
	 */
	public String getUrl(Request<?> request) {
		String url = new String(NetConstants.URL);
		Map<String, String> paramMap = request.getUrlParameter();
		if (paramMap != null && paramMap.size() > 0) {
			// Each pair is appended as key=value& with keys and values as given, and then the last
			// & is cut off. Example: Action=getLink and UniqID=42 give ?Action=getLink&UniqID=42,
			// in HashMap iteration order.
			String param = "?";
			Set<Map.Entry<String, String>> entries = paramMap.entrySet();
			for (Map.Entry<String, String> entry : entries) {
				param += entry.getKey() + "=" + entry.getValue() + "&";
			}
			param = param.substring(0, param.length() - 1);
			url += param;
		}
		return url;
	}

	@Override
	public void serialize(XmlSerializer serializer) {
		try {
			// The XML declaration says UTF-8 and standalone=true, and it comes before the body
			// elements.
			serializer.startDocument("UTF-8", true);
			body.serialize(serializer);
			serializer.endDocument();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
