package replacement;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request to the replacement server, as a handler sees it. */
public final class Call {
    public final String host;
    public final String method;
    public final String path;
    /** The URL as the app asked for it (scheme, host, path and query). */
    public final String url;
    /** Query and form parameters. */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final byte[] body;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Server server;

    Call(Server server, HttpExchange ex, boolean https) throws IOException {
        this.server = server;
        URI uri = ex.getRequestURI();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                headers.put(h.getKey().trim().toLowerCase(), h.getValue().get(0).trim());
            }
        }
        String h = uri.getHost() != null ? uri.getHost() : header("Host");
        this.host = h == null ? "" : h.replaceAll(":\\d+$", "");
        this.method = ex.getRequestMethod();
        this.path = uri.getRawPath() == null ? "/" : uri.getRawPath();
        this.url = (https ? "https://" : "http://") + host + path
                + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        this.body = readAll(ex.getRequestBody());
        parseForm(uri.getRawQuery());
        String type = header("Content-Type");
        if (body.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                params.put(k, v);
            }
        }
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * The logged-in user: the one whose auth name the request carries, when its key decrypts with that user's
     * session secret to the request's signature of its URL. Null for an anonymous request, a stale session or a
     * signature made for another URL.
     */
    public User user() {
        String auth = header("Custom-Auth-Name");
        String key = header("Custom-Auth-Key");
        if (auth == null || auth.isEmpty() || key == null || key.isEmpty()) {
            return null;
        }
        User u = server.users.byAuth(auth);
        if (u == null) {
            return null;
        }
        String sign = Crypto.decrypt(key, u.secret);
        String expected = Crypto.md5(url.toLowerCase() + auth + header("timeToken")).toLowerCase();
        return expected.equals(sign) ? u : null;
    }

    /** The logged-in user; a request without a valid session is answered with HTTP 401. */
    public User requireUser() {
        User u = user();
        if (u == null) {
            throw new Server.Unauthorized();
        }
        return u;
    }
}
