/*
 * Requests the books owned for a device and parses the reply into organizations, their
 * transactions and their books. The parser keeps the current organization, transaction and book.
 * It makes each child list when the parent starts and adds each child to its parent's list at the
 * child's end tag. Every book copies the organization and transaction IDs in effect when it
 * starts. Any exception while parsing makes parseResponse return null.
 */
package com.priterel.main.net.request;

import android.util.Xml;

import com.priterel.main.net.protocal.Request;
import com.priterel.main.net.request.domain.BookBean;
import com.priterel.main.net.request.domain.GetOwnedBookResponseBean;
import com.priterel.main.net.request.domain.OrganizationBean;
import com.priterel.main.net.request.domain.TransactionBean;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * 查詢帳號持有書籍 <root> <Response> <ErrorCode> <Description> <Organization
 * OrganizationID="1"> <Transaction TransactionID="1"> <Book> <BookID> <Title>
 * <FileSize> <DownloadToken> <DateExpire>
 */
public class GetOwnedBookRequest extends Request<GetOwnedBookResponseBean> {

	private String uniqId;

	public GetOwnedBookRequest(String uniqId) {
		this.uniqId = uniqId;
	}

	@Override
	public GetOwnedBookResponseBean parseResponse(String response) {
		XmlPullParser parser = Xml.newPullParser();
		StringReader reader = new StringReader(response);
		GetOwnedBookResponseBean bean = new GetOwnedBookResponseBean();

		List<OrganizationBean> organizationList = new ArrayList<OrganizationBean>();
		OrganizationBean organization = null;
		List<TransactionBean> transactionArray = null;
		TransactionBean transaction = null;
		List<BookBean> bookArray = null;
		BookBean book = null;

		// 機構ID
		int organizationID = 0;

		// 交易ID
		int transactionID = 0;

		try {
			parser.setInput(reader);
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// The tag name is read before the switch; for text events it is null and no branch
				// matches.
				String tag = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if ("ErrorCode".equals(tag)) {
						bean.setErrorCode(Integer.valueOf(parser.nextText()));
					} else if ("Description".equals(tag)) {
						bean.setDescription(parser.nextText());
					} else if ("Organization".equals(tag)) {
						organization = new OrganizationBean();
						transactionArray = new ArrayList<TransactionBean>();

						// A missing or non-numeric OrganizationID attribute throws, and the whole
						// parse returns null. A missing TransactionID below falls back to 0
						// instead.
						organizationID = Integer.valueOf(parser
								.getAttributeValue(null, "OrganizationID"));
						organization.setOrganizationId(organizationID);
					} else if ("Transaction".equals(tag)) {
						transaction = new TransactionBean();

						String temp = null;
						temp = parser.getAttributeValue(null, "TransactionID");
						if (temp != null) {
							transactionID = Integer.valueOf(temp);
						} else {
							transactionID = 0;
						}

						transaction.setTransactionID(transactionID);
						bookArray = new ArrayList<BookBean>();
					} else if ("Book".equals(tag)) {
						book = new BookBean();
						// The IDs keep their last values, or 0 if none was seen yet, so a Book
						// outside an Organization or Transaction still gets numbers.
						book.setOrganizationId(organizationID);
						book.setTransactionID(transactionID);
					} else if ("BookID".equals(tag)) {
						String text = parser.nextText();
						// Empty BookID text becomes 0. FileSize below converts its text directly,
						// so empty FileSize text throws and the parse returns null.
						if (!"".equals(text)) {
							book.setBookId(Integer.valueOf(text));
						} else {
							book.setBookId(0);
						}
					} else if ("Title".equals(tag)) {
						book.setTitle(parser.nextText());
					} else if ("FileSize".equals(tag)) {
						String text = parser.nextText();
						book.setFileSize(Integer.valueOf(text));
					} else if ("DownloadToken".equals(tag)) {
						book.setDownloadToken(parser.nextText());
					} else if ("DateExpire".equals(tag)) {
						book.setDateExpire(parser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
					// Lists are attached at end tags. A self-closing <Organization
					// OrganizationID="3"/> still fires both events and yields organization 3 with
					// zero transactions.
					if ("Organization".equals(tag)) {
						organization.setTransaction(transactionArray);
						organizationList.add(organization);
					} else if ("Transaction".equals(tag)) {
						// A Transaction ending outside any Organization finds transactionArray
						// null; the exception makes the result null.
						transaction.setBook(bookArray);
						transactionArray.add(transaction);
					} else if ("Book".equals(tag)) {
						bookArray.add(book);
					}
					break;
				}
				eventType = parser.next();
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		// Set only when parsing finished without an exception; with no Organization tags the list
		// is empty.
		bean.setOrganization(organizationList);
		return bean;
	}

	@Override
	public Map<String, String> getUrlParameter() {
		// Only the action and the device id are sent; the request has no XML body because
		// serialize is not overridden.
		Map<String, String> params = new HashMap<String, String>();
		params.put("Action", "getOwnedBook");
		params.put("UniqID", uniqId);
		return params;
	}

}
