/*
 * Builds the request that creates a member and reads the reply's error code and description. The
 * constructor stores the caller's values in XML leaves. serialize writes them in a fixed order
 * inside a Request element, with an always-empty OrganizationCode leaf, and adds UniqID only when
 * it has text. parseResponse keeps only ErrorCode and Description, and returns null when the XML
 * or the code number cannot be read.
 */
package com.priterel.main.net.request;

import android.text.TextUtils;
import android.util.Xml;

import com.priterel.main.net.protocal.Leaf;
import com.priterel.main.net.protocal.Request;
import com.priterel.main.net.request.domain.MemberCreateResponseBean;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MemberCreateRequest extends Request<MemberCreateResponseBean> {

	private Leaf actionLeaf = new Leaf("Action", "MemberCreate");
	/**
	 * This leaf is always sent with empty text, since no constructor argument sets it.
	 */
	private Leaf organizationCodeLeaf = new Leaf("OrganizationCode", "");
	private Leaf emailLeaf = new Leaf("Email");
	private Leaf passwordLeaf = new Leaf("Password");
	private Leaf mobileLeaf = new Leaf("Mobile");
	private Leaf firstNameLeaf = new Leaf("Firstname");
	private Leaf lastNameLeaf = new Leaf("Lastname");
	private Leaf uniqIdLeaf = new Leaf("UniqID");

	public MemberCreateRequest(String email, String password, String mobile, String firstName,
			String lastName, String uniqId) {

		emailLeaf.setTagText(email);
		passwordLeaf.setTagText(password);
		mobileLeaf.setTagText(mobile);
		firstNameLeaf.setTagText(firstName);
		lastNameLeaf.setTagText(lastName);
		uniqIdLeaf.setTagText(uniqId);
	}

	@Override
	public MemberCreateResponseBean parseResponse(String xmlString) {
		MemberCreateResponseBean memberCreateResponseBean = new MemberCreateResponseBean();

		// 创建一个新的Pull解析器
		XmlPullParser parser = Xml.newPullParser();
		StringReader reader = new StringReader(xmlString);
		try {
			// 将读取的内容作为Pull解析器的输入流
			parser.setInput(reader);
			// 定义事件类型
			int eventType = parser.getEventType();
			// 当解析事件不是文档结束事件的时候
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// The tag name is read for every event, but only START_TAG events are examined;
				// all other events just advance the parser.
				String tagName = parser.getName();

				switch (eventType) {

				// 当遇到开始标签时
				case XmlPullParser.START_TAG:
					if ("ErrorCode".equals(tagName)) {
						// Integer.valueOf throws NumberFormatException on non-numeric text; it is
						// caught below, and the method then returns null.
						memberCreateResponseBean.setErrorCode(Integer.valueOf(parser.nextText()));
					} else if ("Description".equals(tagName)) {
						memberCreateResponseBean.setDescription(parser.nextText());
					}
					break;
				}
				// 进入下一个元素并触发相应事件
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			return null;
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return memberCreateResponseBean;
	}

	@Override
	public void serialize(XmlSerializer xmlSerializer) {
		try {
			xmlSerializer.startTag(null, "Request");
			actionLeaf.serialize(xmlSerializer);
			organizationCodeLeaf.serialize(xmlSerializer);
			emailLeaf.serialize(xmlSerializer);
			passwordLeaf.serialize(xmlSerializer);
			mobileLeaf.serialize(xmlSerializer);
			firstNameLeaf.serialize(xmlSerializer);
			lastNameLeaf.serialize(xmlSerializer);
			// TextUtils.isEmpty is true for both null and "", so either value leaves out the
			// UniqID element entirely.
			if (!TextUtils.isEmpty(uniqIdLeaf.getTagText())) {
				uniqIdLeaf.serialize(xmlSerializer);
			}
			xmlSerializer.endTag(null, "Request");
		} catch (IllegalArgumentException e) {
			// Serializer errors are printed only, and the method returns normally.
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
