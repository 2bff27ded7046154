// Stand-in for the clinic's API server (dxyz backend): one API request (GET query and POST form parameters).
package clinic.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** The parameters of one call: the query string, then the urlencoded body (the body wins). */
final class Req {
    static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    static final int DEFAULT_PAGE_SIZE = 9;

    final String name;
    final Map<String, String> params;

    Req(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    static Req read(String name, HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            }
        }
        return new Req(name, params);
    }

    private static void parse(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    boolean has(String key) {
        return params.containsKey(key);
    }

    /** Trimmed value, "" when absent. */
    String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    int pageNo() {
        return Math.max(1, toInt(get("pageNo"), 1));
    }

    int pageSize() {
        int s = toInt(get("pageSize"), DEFAULT_PAGE_SIZE);
        return s < 1 ? DEFAULT_PAGE_SIZE : s;
    }

    /** The requested page of a list: pageNo below 1 counts as 1, past the end gives an empty list. */
    <T> List<T> page(List<T> all) {
        int from = (pageNo() - 1) * pageSize();
        if (from >= all.size()) {
            return new java.util.ArrayList<>();
        }
        return new java.util.ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize())));
    }

    static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }
}
