/*
 * Reads a shop-list XML stream with Android's pull parser into RetailBean objects. A Shop start
 * tag begins a new bean, the known child elements fill it, the Shop end tag appends it, and the
 * ShopList end tag returns the list. Reaching the document end without that tag, or any parse or
 * read error, gives null.
 */
package com.priterel.main.parser;

import android.util.Xml;

import com.priterel.main.domain.RetailBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RetailParser extends Parser<List<RetailBean>>{

	@Override
	public List<RetailBean> parse(InputStream is) {
		XmlPullParser parser = Xml.newPullParser();

		try {
			// A null encoding lets the parser detect the charset from the stream itself.
			parser.setInput(is, null);
			int eventType = parser.getEventType();
			List<RetailBean> retails = new ArrayList<RetailBean>();
			RetailBean retailBean = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				// nextText below consumes each child's end tag, so only the Shop and ShopList end
				// tags reach the END_TAG branch.
				String name = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if ("Shop".equals(name)) {
						retailBean = new RetailBean();
					}

					if ("Area".equals(name)) {
						retailBean.setCountry(parser.nextText());
					} else if ("City".equals(name)) {
						retailBean.setDistrict(parser.nextText());
					} else if ("Brand".equals(name)) {
						retailBean.setBrand(parser.nextText());
					} else if ("Coordinate".equals(name)) {
						// Expects latitude, then a comma, then longitude; "31.2, 121.5" sets
						// latitude 31.2 and longitude 121.5 after trimming.
						String coordinate = parser.nextText();
						String coors[] = coordinate.split(",");
						retailBean.setLatitude(Double.valueOf(coors[0].trim()));
						retailBean
								.setLongitude(Double.valueOf(coors[1].trim()));
					} else if ("Name".equals(name)) {
						retailBean.setName(parser.nextText());
					} else if ("Address".equals(name)) {
						retailBean.setAddress(parser.nextText());
					} else if ("Tel".equals(name)) {
						retailBean.setTel(parser.nextText());
					} else if ("Fax".equals(name)) {
						retailBean.setFax(parser.nextText());
					} else if ("Email".equals(name)) {
						retailBean.setEmail(parser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
					if ("Shop".equals(name)) {
						retails.add(retailBean);
					} else if ("ShopList".equals(name)) {
						return retails;
					}
					break;
				default:
					break;
				}
				eventType = parser.next();
			}

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

}
