/*
 * Requests the link list for a device and parses the XML reply into a GetLinkResponseBean. The
 * pull-parser loop uses flag to tell whether a Link is directly under Response or inside a
 * LinkGroup. At the Link end tag, the link is added to the top-level list or to the current
 * group's list. OrganizationID values go to the Link that started most recently. Any parse or
 * number error makes parseResponse return null.
 */
package com.priterel.main.net.request;

import android.util.Xml;

import com.priterel.main.net.protocal.Request;
import com.priterel.main.net.request.domain.GetLinkResponseBean;
import com.priterel.main.net.request.domain.LinkBean;
import com.priterel.main.net.request.domain.LinkGroupBean;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * 获取连结网址请求
 * <param:> <Action>：getLink <UniqID>：裝置編號
 * 
 */
public class GetLinkRequest extends Request<GetLinkResponseBean> {
	private String uniqId;

	public GetLinkRequest(String uniqId) {
		this.uniqId = uniqId;
	}

	@Override
	public GetLinkResponseBean parseResponse(String response) {
		GetLinkResponseBean bean = new GetLinkResponseBean();

		XmlPullParser parser = Xml.newPullParser();

		StringReader reader = new StringReader(response);

		// flag is "Response" while top-level links are read and "LinkGroup" between a group's
		// start and end tags; a Link closed while flag is still null is added to no list.
		String flag = null;
		List<LinkBean> linkList = new ArrayList<LinkBean>();
		LinkBean link = null;
		List<LinkGroupBean> linkGroupList = new ArrayList<LinkGroupBean>();
		LinkGroupBean linkGroup = null;
		List<LinkBean> linkGroupLinkList = null;
		List<Integer> organizationIDArr = null;

		try {
			parser.setInput(reader);

			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String tag = null;
				switch (eventType) {
				case XmlPullParser.START_TAG:

					tag = parser.getName();
					if ("Response".equals(tag)) {
						flag = "Response";
					} else if ("ErrorCode".equals(tag)) {
						// Empty or non-numeric text makes Integer.valueOf throw; the catch below
						// then turns the whole result into null.
						bean.setErrorCode(Integer.valueOf(parser.nextText()));
					} else if ("Description".equals(tag)) {
						bean.setDescription(parser.nextText());
					} else if ("Version".equals(tag)) {
						bean.setVersion(Integer.valueOf(parser.nextText()));
					} else if ("Link".equals(tag)) {
						link = new LinkBean();
						link.setName(parser.getAttributeValue(null, "Name"));
						link.setType(parser.getAttributeValue(null, "Type"));
						link.setUrl(parser.getAttributeValue(null, "URL"));

						// OrganizationID tags read after this append to this list. An
						// OrganizationID before any Link finds the list null, and the parse
						// returns null.
						organizationIDArr = new ArrayList<Integer>();
						link.setOrganizationID(organizationIDArr);

						new ArrayList<LinkBean>();
					} else if ("LinkGroup".equals(tag)) {
						flag = "LinkGroup";
						linkGroup = new LinkGroupBean();
						linkGroup
								.setName(parser.getAttributeValue(null, "Name"));
						linkGroupLinkList = new ArrayList<LinkBean>();
					} else if ("OrganizationID".equals(tag)) {
						String organizationID = parser.nextText();
						organizationIDArr.add(Integer.parseInt(organizationID));
					}
					break;
				case XmlPullParser.END_TAG:
					tag = parser.getName();
					if ("Link".equals(tag)) {
						if ("Response".equals(flag)) {
							linkList.add(link);
						} else if ("LinkGroup".equals(flag)) {
							linkGroupLinkList.add(link);
						}
					} else if ("LinkGroup".equals(tag)) {
						// Closing a group sets flag back to Response, so later Links go to the
						// top-level list; a group inside a group is not tracked separately.
						linkGroup.setLink(linkGroupLinkList);
						linkGroupList.add(linkGroup);
						flag = "Response";
					}
					break;
				}

				// After nextText the parser is already on that element's end tag, so the END_TAG
				// case never sees ErrorCode or similar tags, and next() moves on past it.
				eventType = parser.next();
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// The lists are attached only after the whole document parsed; with no Link or LinkGroup
		// tags they stay empty rather than null.
		bean.setLink(linkList);
		bean.setLinkGroup(linkGroupList);

		return bean;
	}

	@Override
	public Map<String, String> getUrlParameter() {
		// Both values go into the query string, for example ?Action=getLink&UniqID=<device id>.
		Map<String, String> params = new HashMap<String, String>();
		params.put("Action", "getLink");
		params.put("UniqID", uniqId);
		return params;
	}
}
