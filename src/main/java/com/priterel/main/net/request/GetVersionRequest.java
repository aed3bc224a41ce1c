/*
 * Asks the server for the current app version and sends platform, version name and package name as
 * query parameters; the reply body is read as plain text, not XML.
 */
package com.priterel.main.net.request;

import android.content.Context;

import com.priterel.main.net.protocal.Request;
import com.priterel.main.net.request.domain.GetVersionResponseBean;
import com.priterel.main.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Andoid app 目前版本请求
 * <param:> <Action>：getVersion <Platform>：Android <OSVersion>：OS版本 <PackageName>：包名
 */
public class GetVersionRequest extends Request<GetVersionResponseBean> {

	private Context context;

	public GetVersionRequest(Context context) {
		this.context = context;
	}

	@Override
	public GetVersionResponseBean parseResponse(String response) {
		GetVersionResponseBean bean = new GetVersionResponseBean();
		// The whole reply, trimmed, becomes the version name; for example "1.4.2\n" gives "1.4.2".
		// Nothing is checked, so an error page would also be stored as the version.
		bean.setVersionName(response.trim());
		return bean;
	}

	@Override
	public Map<String, String> getUrlParameter() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("Action", "getVersion");
		params.put("Platform", "Android");
		params.put("OSVersion", CommonUtil.getVersionName());
		// The package name comes from the Context given to the constructor, so that Context must
		// still be usable when the URL is built.
		params.put("PackageName", CommonUtil.getPackageName(context));
		return params;
	}

}
