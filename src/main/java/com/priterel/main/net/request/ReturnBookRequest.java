/*
 * Describes the return-book call, which is sent as URL parameters instead of an XML body, and
 * reads ErrorCode and Description from the reply. getUrlParameter reads the fields at call time,
 * so the setters must be called before it.
 */
package com.priterel.main.net.request;

import android.util.Xml;

import com.priterel.main.net.protocal.Request;
import com.priterel.main.net.request.domain.ReturnBookResponseBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ReturnBookRequest extends Request<ReturnBookResponseBean> {

	private String uniqId;
	/**
	 * Defaults to 0 when setTransactionId is never called, and is then sent as "0".
	 */
	private int transactionId;

	public void setTransactionId(int transactionId) {
		this.transactionId = transactionId;
	}

	public void setUniqId(String uniqId) {
		this.uniqId = uniqId;
	}

	@Override
	public ReturnBookResponseBean parseResponse(String xmlString) {
		ReturnBookResponseBean returnBookResponseBean = new ReturnBookResponseBean();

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
				String tagName = parser.getName();

				switch (eventType) {

				// 当遇到开始标签时
				case XmlPullParser.START_TAG:
					if ("ErrorCode".equals(tagName)) {
						// Only XmlPullParserException and IOException are caught, so a non-numeric
						// ErrorCode lets NumberFormatException escape this method.
						returnBookResponseBean.setErrorCode(Integer.valueOf(parser.nextText()));
					} else if ("Description".equals(tagName)) {
						returnBookResponseBean.setDescription(parser.nextText());
					}
					break;
				}
				// 进入下一个元素并触发相应事件
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return returnBookResponseBean;
	}

	@Override
	public Map<String, String> getUrlParameter() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("Action", "returnBook");
		// uniqId stays null if setUniqId was never called, and HashMap accepts the null value.
		map.put("UniqID", uniqId);
		map.put("TransactionID", String.valueOf(transactionId));
		return map;
	}

}
