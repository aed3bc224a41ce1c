/*
 * Links an account to a device. Unlike the other requests, its data goes in the XML body as one
 * Request element with five child leaves, and getUrlParameter is not overridden, so the URL has no
 * query string. The reply is pull-parsed into one AccountBean per Account element, filled from
 * child tags and added to the list at the Account end tag. Any parse or number error makes
 * parseResponse return null.
 */
package com.priterel.main.net.request;

import android.util.Xml;

import com.priterel.main.net.protocal.Leaf;
import com.priterel.main.net.protocal.Request;
import com.priterel.main.net.request.domain.AccountBean;
import com.priterel.main.net.request.domain.LinkAccountResponseBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * 连结帐号请求
 * <root>
 * <Action>linkAccount</Action>
 * <UniqID>装置峰值</UniqID>
 * <Username>用户名称</Username>
 * <Password>密码</Password>
 * <OrganizationCode>机构编码</OrganizationCode> 
 * <param:>
 * <Action>：linkAccount
 * <UniqID>：裝置編號
 * <Username>：ｅｒｅａｄｅｒ帳戶名稱
 * <Password>：ｅｒｅａｄｅｒ帳戶的密碼
 * <OrganizationCode>：機構號碼
 */
public class LinkAccountRequest extends Request<LinkAccountResponseBean> {

	private Leaf actionLeaf;
	private Leaf uniqIdLeaf;
	private Leaf usernameLeaf;
	private Leaf passwordLeaf;
	private Leaf organizationCodeLeaf;
	
	/**
	 * Only Action gets text here; the other four leaves start with no text set in this
	 * constructor.
	 */
	public LinkAccountRequest(){
		actionLeaf = new Leaf("Action","linkAccount");
		uniqIdLeaf = new Leaf("UniqID");
		usernameLeaf = new Leaf("Username");
		passwordLeaf = new Leaf("Password");
		organizationCodeLeaf = new Leaf("OrganizationCode");
	}
	
	/**
	 * Each argument goes to the leaf with the matching tag name. The order in which the leaves are
	 * written is fixed in serialize, not here.
	 */
	public LinkAccountRequest(String uniqId,String username,String password,String organizationCode){
		actionLeaf = new Leaf("Action","linkAccount");
		uniqIdLeaf = new Leaf("UniqID");
		uniqIdLeaf.setTagText(uniqId);
		usernameLeaf = new Leaf("Username");
		usernameLeaf.setTagText(username);
		passwordLeaf = new Leaf("Password");
		passwordLeaf.setTagText(password);
		organizationCodeLeaf = new Leaf("OrganizationCode");
		organizationCodeLeaf.setTagText(organizationCode);
	}

	@Override
	public LinkAccountResponseBean parseResponse(String response) {
		LinkAccountResponseBean bean = new LinkAccountResponseBean();
		/*<root>
		 * <Response>
		 * <ErrorCode>
		 * <Description>
		 * <Account>
		 * 重复	<Primary>：是否為主要帳戶
		 * <DisplayName>：顯示名稱
		 * <OrganizationID>：機構ID
		 * <OrganizationName>：機構名稱
		 * <OrganizationColor>：機構顏色
		 * <GroupID>：群組ID
		 * <GroupName>：群組名稱
		 * <MaxBorrowBook>：最大借閱數
		 * <MaxBorrowTime>：最大借閱時間
		 * <Username>：ｅｒｅａｄｅｒ帳戶名稱
		 * <Password>：ｅｒｅａｄｅｒ帳戶的密碼
		 * <UniqID>：裝置識別碼
		 */
		 StringReader reader = new StringReader(response);
		 int eventType = 0;
		 XmlPullParser parser = Xml.newPullParser();
		 List<AccountBean> accountList = new ArrayList<AccountBean>();
		 AccountBean account = null;
		try {
			parser.setInput(reader);
			eventType = parser.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT){
				// The name is read before the switch, so text events, where it is null, match no
				// branch.
				String tag = parser.getName();
				switch(eventType){
				case XmlPullParser.START_TAG:
					if("ErrorCode".equals(tag)){
						bean.setErrorCode(Integer.valueOf(parser.nextText()));
					}else if ("Description".equals(tag)) {
						bean.setDescription(parser.nextText());
					}else if("Account".equals(tag)){
						account = new AccountBean();
					}else if("Primary".equals(tag)){
						// Only the exact text "true" sets primary; "TRUE", "1" or empty text give
						// false.
						if("true".equals(parser.nextText())){
							account.setPrimary(true);
						}else{
							account.setPrimary(false);
						}
					}else if("DisplayName".equals(tag)){
						// Account fields need an Account start tag first; a field tag before it
						// finds account null and makes the whole parse return null.
						account.setDisplayName(parser.nextText());
					}else if("OrganizationID".equals(tag)){
						account.setOrganizationId(Integer.valueOf(parser.nextText()));
					}else if("OrganizationName".equals(tag)){
						account.setOrganizationName(parser.nextText());
					}else if("OrganizationColor".equals(tag)){
						account.setOrganizationColor(parser.nextText());
					}else if("GroupID".equals(tag)){
						account.setGroupId(Integer.valueOf(parser.nextText()));
					}else if("GroupName".equals(tag)){
						account.setGroupName(parser.nextText());
					}else if("MaxBorrowBook".equals(tag)){
						// A self-closing <MaxBorrowBook/> counts as 0.
						// <MaxBorrowBook></MaxBorrowBook> is not self-closing, so its empty text
						// reaches Integer.valueOf and fails the parse.
						if(parser.isEmptyElementTag()){
							account.setMaxBorrowBook(0);
						}else{
							account.setMaxBorrowBook(Integer.valueOf(parser.nextText()));
						}
					}else if("MaxBorrowTime".equals(tag)){
						if(parser.isEmptyElementTag()){
							account.setMaxBorrowTime(0);
						}else{
							account.setMaxBorrowTime(Integer.valueOf(parser.nextText()));
						}
					}else if("Username".equals(tag)){
						// Username, Password and UniqID match wherever they appear, and each sets
						// the field on the current account.
						account.setUsername(parser.nextText());
					}else if("Password".equals(tag)){
						account.setPassword(parser.nextText());
					}else if("UniqID".equals(tag)){
						account.setUniqId(parser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
					if("Account".equals(tag)){
						// The same object is added once per Account end tag; a following Account
						// start tag creates a new one, so entries do not share state.
						accountList.add(account);
					}
					break;
				}
				eventType = parser.next();
			}
			// The list is set only if the whole document parsed; on any error bean is replaced by
			// null below.
			bean.setAccount(accountList);
		} catch (Exception e) {
			e.printStackTrace();
			bean = null;
		}
		return bean;
	}
	
	

	@Override
	public void serialize(XmlSerializer serializer) {
		// The base method writes nothing. The Request element then holds the leaves in the fixed
		// order Action, UniqID, Username, Password, OrganizationCode.
		super.serialize(serializer);
		try{
			serializer.startTag(null, TAG_NAME);
			actionLeaf.serialize(serializer);
			uniqIdLeaf.serialize(serializer);
			usernameLeaf.serialize(serializer);
			passwordLeaf.serialize(serializer);
			organizationCodeLeaf.serialize(serializer);
			// Serializer errors are only printed, so the body can end without a closing Request
			// tag; Envelope still returns whatever text was written.
			serializer.endTag(null, TAG_NAME);
		}catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
