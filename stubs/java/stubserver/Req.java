// Stand-in server: one parsed request (query string, form body and multipart parts merged into params).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    /** One uploaded file part. */
    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** Path below the route prefix, without leading slash, e.g. "bus/adv/common/get_start_adv". */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Upload> uploads = new ArrayList<>();
    private final HttpExchange exchange;

    private Req(HttpExchange exchange, String path) {
        this.exchange = exchange;
        this.path = path;
    }

    public static Req read(HttpExchange ex, String prefix) throws IOException {
        String full = ex.getRequestURI().getPath();
        String path = full.startsWith(prefix) ? full.substring(prefix.length()) : full;
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Req r = new Req(ex, path);
        parseQuery(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            r.parseMultipart(body, type);
        } else if (body.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (body.length > 0) {
            r.params.put("_body", new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    public String first(String... keys) {
        for (String k : keys) {
            if (!str(k).isEmpty()) {
                return str(k);
            }
        }
        return "";
    }

    public int integer(String key, int def) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** 1-based page from page or pageNo. */
    public int page() {
        int p = integer("page", integer("pageNo", 1));
        return Math.max(p, 1);
    }

    public int limit(int def) {
        int l = integer("limit", integer("pageSize", def));
        return l > 0 ? l : def;
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2;
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (fileName != null) {
                uploads.add(new Upload(fileName, data));
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        String marker = key + "=\"";
        int i = headers.indexOf("; " + marker);
        if (i < 0) {
            return null;
        }
        int s = i + 2 + marker.length();
        int e = headers.indexOf('"', s);
        return e < 0 ? null : headers.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
