// Stand-in for the Facebook SDK 3.x API: a Graph API object backed by JSON.
package com.facebook.model;

import org.json.JSONObject;

import java.util.Map;

public interface GraphObject {

    JSONObject getInnerJSONObject();

    Object getProperty(String propertyName);

    Map<String, Object> asMap();
}
