/*
 * Builds the login request and reads the server's login reply. The constructor fills XML leaves
 * from the caller's credentials and from device data: device ID, package name plus version, and
 * GCM registration ID. serialize writes the leaves inside one Request element in a fixed order.
 * parseResponse walks the reply with a pull parser, building AccountBean objects and LinkGroupBean
 * objects that hold LinkBean children. It returns a LoginResponseBean, or null when parsing
 * throws.
 */
package com.priterel.main.net.request;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.google.android.gcm.GCMRegistrar;
import com.priterel.main.net.protocal.Leaf;
import com.priterel.main.net.protocal.Request;
import com.priterel.main.net.request.domain.AccountBean;
import com.priterel.main.net.request.domain.LinkBean;
import com.priterel.main.net.request.domain.LinkGroupBean;
import com.priterel.main.net.request.domain.LoginResponseBean;
import com.priterel.main.util.CommonUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * 
 * 登录请求
 */
public class LoginRequest extends Request<LoginResponseBean> {

	private static final String TAG = "dev_LoginRequest";
	// 请求命令
	private Leaf actionLeaf = new Leaf("Action", "login");
	// 用户名
	private Leaf usernameLeaf = new Leaf("Username");
	// 密码
	private Leaf passwordLeaf = new Leaf("Password");
	// 组织代码
	private Leaf organizationCodeLeaf = new Leaf("OrganizationCode");
	// 语别
	private Leaf languageLeaf = new Leaf("Language", CommonUtil.getLanguage());
	// 平台
	private Leaf osLeaf = new Leaf("OS", CommonUtil.getVersionName());
	// 设备id
	private Leaf deviceIdLeaf = new Leaf("DeviceID");
	// 应用程序版本号
	private Leaf appVersionLeaf = new Leaf("AppVersion");
	// gcm推送ID
	private Leaf gcmidLeaf = new Leaf("GCMID");
	
	/**
	 * Leaves the credential, device and GCM leaves as the single-argument Leaf constructor made
	 * them.
	 */
	public LoginRequest() {
		super();
	}

	public LoginRequest(Context context, String username, String password, String organizationCode) {
		usernameLeaf.setTagText(username);
		passwordLeaf.setTagText(password);
		organizationCodeLeaf.setTagText(organizationCode);
		deviceIdLeaf.setTagText(CommonUtil.getDeviceId(context));
		// The package name and version name are joined by one space; for example a package "p" and
		// version "2.1" give "p 2.1".
		appVersionLeaf.setTagText(CommonUtil.getPackageName(context) + " "
				+ CommonUtil.getAppVersionName(context));
		// 得到push ID
		String rId = GCMRegistrar.getRegistrationId(context);
		Log.v(TAG, "gcm rid:" + rId);
		
		// The registration ID is sent as returned, without checking whether GCM registration has
		// completed.
		gcmidLeaf.setTagText(rId);
	}

	@Override
	public void serialize(XmlSerializer xmlSerializer) {
		try {
			// All nine leaves are always written, in this order, inside one Request element.
			xmlSerializer.startTag(null, "Request");
			actionLeaf.serialize(xmlSerializer);
			usernameLeaf.serialize(xmlSerializer);
			passwordLeaf.serialize(xmlSerializer);
			organizationCodeLeaf.serialize(xmlSerializer);
			languageLeaf.serialize(xmlSerializer);
			osLeaf.serialize(xmlSerializer);
			deviceIdLeaf.serialize(xmlSerializer);
			appVersionLeaf.serialize(xmlSerializer);
			gcmidLeaf.serialize(xmlSerializer);
			xmlSerializer.endTag(null, "Request");
		} catch (IllegalArgumentException e) {
			// Serializer errors are printed and swallowed, so serialize returns normally in every
			// case.
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public LoginResponseBean parseResponse(String xmlString) {

		// 创建返回的对象
		LoginResponseBean loginResponseBean = new LoginResponseBean();
		// Accounts are gathered here and attached to the bean only after the whole document has
		// been read.
		List<AccountBean> accounts = new ArrayList<AccountBean>();
		// Holds the account being filled; each Account start tag replaces it and the matching end
		// tag appends it.
		AccountBean accountBean = null;
		List<LinkGroupBean> linkGroupBeanList = new ArrayList<LinkGroupBean>();
		// The link group list is attached before parsing, so the same list object fills up as
		// groups close.
		loginResponseBean.setLinkGroup(linkGroupBeanList);
		// 子对象
		LinkGroupBean linkGroupBean = null;
		// Holds the link being built; its attributes are all read at its start tag, and it is
		// appended to the current group at its end tag.
		LinkBean linkBean = null;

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
				// getName is null for events other than tags, so none of the string comparisons
				// below match those events.
				String tagName = parser.getName();
				switch (eventType) {
				// 当遇到结束标签时，将解析完的对象加入对应列表
				case XmlPullParser.START_DOCUMENT:
				case XmlPullParser.END_TAG:
					if ("Account".equals(tagName)) {
						// Appends the bean created at the matching start tag, after every field
						// between the two tags has been set on it.
						accounts.add(accountBean);
					} else if ("LinkGroup".equals(tagName)) {
						linkGroupBeanList.add(linkGroupBean);
					} else if ("Link".equals(tagName)) {
						// A link is added to the group opened most recently, so Link elements must
						// sit inside a LinkGroup.
						linkGroupBean.getLink().add(linkBean);
					}
					break;
				// 当遇到开始标签时
				case XmlPullParser.START_TAG:
					if ("ErrorCode".equals(tagName)) {
						// nextText reads the element's text and moves to its end tag; non-numeric
						// text throws, and the whole parse then returns null.
						loginResponseBean.setErrorCode(Integer.valueOf(parser.nextText()));
					} else if ("Description".equals(tagName)) {
						loginResponseBean.setDescription(parser.nextText());
					} else if ("Account".equals(tagName)) {
						accountBean = new AccountBean();
					} else if ("Primary".equals(tagName)) {
						// Only the exact text "true" sets primary; any other text, such as "True",
						// gives false.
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
						// An empty element such as <MaxBorrowBook/> gives 0; calling nextText
						// there would yield empty text, and Integer.valueOf would throw.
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
					} else if ("LinkGroup".equals(tagName)) {
						linkGroupBean = new LinkGroupBean();
						// The name comes from the start tag's attribute; a missing Name attribute
						// leaves the name null.
						linkGroupBean.setName(parser.getAttributeValue(null, "Name"));
						linkGroupBean.setLink(new ArrayList<LinkBean>());
					} else if ("Link".equals(tagName)) {
						linkBean = new LinkBean();
						linkBean.setType(parser.getAttributeValue(null, "Type"));
						linkBean.setName(parser.getAttributeValue(null, "Name"));
						linkBean.setUrl(parser.getAttributeValue(null, "URL"));
					}
					break;
				}
				// 进入下一个元素并触发相应事件
				eventType = parser.next();
			}
			// Reached only when the loop finishes at END_DOCUMENT without an exception.
			loginResponseBean.setAccount(accounts);
		} catch (Exception e) {
			// Any exception, such as a field tag before its Account (accountBean still null) or a
			// non-numeric ID, returns null instead of a partly filled bean.
			e.printStackTrace();
			return null;
		}
		return loginResponseBean;
	}
}
