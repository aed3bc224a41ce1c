/*
 * Runs each request on a new default Apache client that is closed again once the call ends. doGet
 * puts the map into the query string. doPost sends it as a UTF-8 form, and doPostWithFiles sends
 * an entity the caller has built, typically with text parts from getStringBody. All three go
 * through execute, which reads the body as UTF-8 text, turns a status outside 200..299 into an
 * IOException and otherwise returns the body.
 */
package com.quarenex.orangenews.http;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Blocking HTTP calls of the older network stack (NetUtil runs them off the main thread). Each
 * returns the response body as text; a status other than 2xx throws.
 */
public class HttpUtil {

    /**
     * A null map sends the URL unchanged; URIBuilder also percent-encodes each key and value.
     */
    public static String doGet(String url, Map<String, String> params) throws Exception {
        URIBuilder builder = new URIBuilder(url);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // addParameter appends, so a key that is already in the URL's own query is sent
                // twice.
                builder.addParameter(e.getKey(), e.getValue());
            }
        }
        return execute(new HttpGet(builder.build()));
    }

    public static String doPost(String url, Map<String, String> params) throws Exception {
        HttpPost post = new HttpPost(url);
        List<NameValuePair> pairs = new ArrayList<>();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
            }
        }
        // An empty or null map still sends a POST, with an empty form body.
        post.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
        return execute(post);
    }

    public static String doPostWithFiles(String url, HttpEntity multipartEntity) throws Exception {
        HttpPost post = new HttpPost(url);
        post.setEntity(multipartEntity);
        return execute(post);
    }

    /** A text part of a multipart body, UTF-8. */
    public static StringBody getStringBody(String value) {
        // A null value becomes an empty text part instead of failing when the body is built.
        return new StringBody(value == null ? "" : value, ContentType.create("text/plain", StandardCharsets.UTF_8));
    }

    private static String execute(HttpUriRequest request) throws Exception {
        // Both resources are closed in reverse order, response then client, also when execute or
        // the status check throws.
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(request)) {
            int status = response.getStatusLine().getStatusCode();
            // The body is read before the status check, so the entity is consumed before closing;
            // a response with no entity gives "".
            String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            // Only 2xx passes, so a redirect left unfollowed, such as 304, throws too, and the
            // error body is dropped; only the status and URI are in the message.
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " for " + request.getURI());
            }
            return body;
        }
    }
}
