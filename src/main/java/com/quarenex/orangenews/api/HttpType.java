package com.quarenex.orangenews.api;

/**
 * How a ParamsMap is sent: POST form fields (the default) or a GET query string.
 */
public enum HttpType {
    POST,
    GET
}
