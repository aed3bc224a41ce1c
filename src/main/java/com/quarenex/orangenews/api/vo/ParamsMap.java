/*
 * Parameters are built by chained calls that each return this. The HTTP type is fixed at
 * construction, POST by default, and affects only end(). end() therefore belongs last, since
 * values added after it stay unencoded.
 */
package com.quarenex.orangenews.api.vo;

import com.quarenex.orangenews.api.HttpType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters. POST maps go out as form fields; GET maps go to an encoded @QueryMap, so
 * end() URL-encodes their values.
 */
public class ParamsMap extends HashMap<String, Object> {
    public static final int DEFAULT_LIMIT = 10;

    private final HttpType httpType;

    public ParamsMap() {
        this(HttpType.POST);
    }

    public ParamsMap(HttpType httpType) {
        this.httpType = httpType;
    }

    public ParamsMap add(String key, Object value) {
        // A null value is skipped, so callers can pass optional parameters unchecked; plain put()
        // still stores nulls.
        if (value != null) {
            put(key, value);
        }
        return this;
    }

    public ParamsMap setPage(int page) {
        // A limit set earlier is kept; otherwise 10 is added, e.g. setPage(2) alone gives page=2,
        // limit=10.
        put("page", page);
        if (!containsKey("limit")) {
            put("limit", DEFAULT_LIMIT);
        }
        return this;
    }

    public ParamsMap setHandlerName(String handlerName) {
        put("handlerName", handlerName);
        return this;
    }

    public ParamsMap setId(String id) {
        put("id", id);
        return this;
    }

    public ParamsMap end() {
        if (httpType == HttpType.GET) {
            // Every non-null value is replaced by its URL-encoded string. Calling end twice
            // encodes twice: a space becomes "+", then "%2B".
            for (Map.Entry<String, Object> entry : entrySet()) {
                if (entry.getValue() != null) {
                    entry.setValue(encode(String.valueOf(entry.getValue())));
                }
            }
        }
        return this;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
