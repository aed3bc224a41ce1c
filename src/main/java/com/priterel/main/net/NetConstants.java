/*
 * Holds the site addresses and the API endpoint used by networking code; the endpoint can be
 * replaced at runtime through a system property.
 */
package com.priterel.main.net;

public class NetConstants {
	/**
	 * 灵活修改正式环境与测试环境，注意在修改后记得回来改回去！谢谢！
	 */
	
	public static final String CHECK_NETWORK_URL1 = "http://www.ebookshop.example";
	public static final String CHECK_NETWORK_URL2 = "http://drm.ebookshop.example";
	
	private static final String API_BASE_URL = "http://ereader.ebookshop.example";
	
	/**
	 * When ereader.api.url is unset, the endpoint is the base address followed by /api.php.
	 */
	public static final String URL = System.getProperty("ereader.api.url", API_BASE_URL + "/api.php");
	
}
