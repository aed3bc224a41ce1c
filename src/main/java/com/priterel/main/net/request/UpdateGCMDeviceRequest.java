/*
 * Describes the call that sends a device ID for a given unique ID to the server as URL parameters,
 * and reads ErrorCode and Description from the reply. getUrlParameter reads both fields when it is
 * called, so values set later are not sent, and fields never set go out as null.
 */
package com.priterel.main.net.request;

import android.util.Xml;

import com.priterel.main.net.protocal.Request;
import com.priterel.main.net.request.domain.UpdateGCMDeviceResponseBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UpdateGCMDeviceRequest extends Request<UpdateGCMDeviceResponseBean> {

	private String uniqId;
	private String deviceId;

	/**
	 * @param deviceId
	 *            the deviceId to set
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @param uniqId
	 *            the uniqId to set
	 */
	public void setUniqId(String uniqId) {
		this.uniqId = uniqId;
	}

	@Override
	public UpdateGCMDeviceResponseBean parseResponse(String xmlString) {

		// 创建返回的对象
		UpdateGCMDeviceResponseBean updateGCMDeviceResponseBean = new UpdateGCMDeviceResponseBean();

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
						// Only XmlPullParserException and IOException are caught below, so
						// non-numeric ErrorCode text lets NumberFormatException escape this
						// method.
						updateGCMDeviceResponseBean.setErrorCode(Integer.valueOf(parser.nextText()));
					} else if ("Description".equals(tagName)) {
						updateGCMDeviceResponseBean.setDescription(parser.nextText());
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
		return updateGCMDeviceResponseBean;
	}

	@Override
	public Map<String, String> getUrlParameter() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("Action", "updateGCMDevice");
		map.put("UniqID", uniqId);
		// DeviceID is whatever setDeviceId stored last, or null if it was never called.
		map.put("DeviceID", deviceId);
		return map;
	}

}
