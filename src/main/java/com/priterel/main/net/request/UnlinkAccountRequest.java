/*
 * Describes the unlink-account call, which sends the account's unique ID as URL parameters, and
 * parses the reply into an UnlinkAccountResponseBean. The reply carries an error code, a
 * description and Account elements. Each Account is read field by field into an AccountBean, which
 * is added to the list when its end tag arrives. Any exception makes parseResponse return null.
 */
package com.priterel.main.net.request;

import android.util.Xml;

import com.priterel.main.net.protocal.Request;
import com.priterel.main.net.request.domain.AccountBean;
import com.priterel.main.net.request.domain.UnlinkAccountResponseBean;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class UnlinkAccountRequest extends Request<UnlinkAccountResponseBean> {

	private String uniqId;

	public UnlinkAccountRequest(String uniqId) {
		this.uniqId = uniqId;
	}

	@Override
	public UnlinkAccountResponseBean parseResponse(String xmlString) {
		UnlinkAccountResponseBean unlinkAccountResponseBean = new UnlinkAccountResponseBean();
		// 创建一个新的Pull解析器
		XmlPullParser parser = Xml.newPullParser();
		StringReader reader = new StringReader(xmlString);
		// The list is attached to the bean before parsing and is filled in place as Account
		// elements close.
		List<AccountBean> account = new ArrayList<AccountBean>();
		// Holds the account being read; it is replaced at each Account start tag.
		AccountBean accountBean = null;
		unlinkAccountResponseBean.setAccount(account);
		try {
			// 将读取的内容作为Pull解析器的输入流
			parser.setInput(reader);

			// 定义事件类型
			int eventType = parser.getEventType();
			// 当解析事件不是文档结束事件的时候
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String tagName = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if ("ErrorCode".equals(tagName)) {
						unlinkAccountResponseBean
								.setErrorCode(Integer.valueOf(parser.nextText()));
					} else if ("Description".equals(tagName)) {
						unlinkAccountResponseBean.setDescription(parser.nextText());
					} else if ("Account".equals(tagName)) {
						accountBean = new AccountBean();
					} else if ("Primary".equals(tagName)) {
						// Only the exact text "true" sets primary; any other text gives false.
						if ("true".equals(parser.nextText())) {
							accountBean.setPrimary(true);
						} else {
							accountBean.setPrimary(false);
						}
					} else if ("DisplayName".equals(tagName)) {
						accountBean.setDisplayName(parser.nextText());
					} else if ("OrganizationID".equals(tagName)) {
						accountBean.setOrganizationId(Integer.valueOf(parser.nextText()));
					} else if ("OrganizationName".equals(tagName)) {
						accountBean.setOrganizationName(parser.nextText());
					} else if ("OrganizationColor".equals(tagName)) {
						accountBean.setOrganizationColor(parser.nextText());
					} else if ("GroupID".equals(tagName)) {
						accountBean.setGroupId(Integer.valueOf(parser.nextText()));
					} else if ("GroupName".equals(tagName)) {
						accountBean.setGroupName(parser.nextText());
					} else if ("MaxBorrowBook".equals(tagName)) {
						// An empty element gives 0 without calling nextText, which would return
						// empty text that Integer.valueOf rejects.
						if (parser.isEmptyElementTag()) {
							accountBean.setMaxBorrowBook(0);
						} else {
							accountBean.setMaxBorrowBook(Integer.valueOf(parser.nextText()));
						}
					} else if ("MaxBorrowTime".equals(tagName)) {
						if (parser.isEmptyElementTag()) {
							accountBean.setMaxBorrowTime(0);
						} else {
							accountBean.setMaxBorrowTime(Integer.valueOf(parser.nextText()));
						}
					} else if ("Username".equals(tagName)) {
						accountBean.setUsername(parser.nextText());
					} else if ("Password".equals(tagName)) {
						accountBean.setPassword(parser.nextText());
					} else if ("UniqID".equals(tagName)) {
						accountBean.setUniqId(parser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
					if ("Account".equals(tagName)) {
						// The account is appended at its end tag, so every field between the tags
						// is already set.
						account.add(accountBean);
					}
					break;
				}
				// 进入下一个元素并触发相应事件
				eventType = parser.next();
			}

		} catch (Exception e) {
			// Catches everything, including a field tag outside any Account (accountBean still
			// null) or non-numeric ID text, and returns null.
			e.printStackTrace();
			return null;
		}
		return unlinkAccountResponseBean;
	}

	@Override
	public Map<String, String> getUrlParameter() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("Action", "unlinkAccount");
		// Action is fixed; only UniqID varies, and it comes from the constructor.
		map.put("UniqID", uniqId);
		return map;
	}

}
