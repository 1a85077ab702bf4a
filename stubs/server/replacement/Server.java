/*
 * The replacement for the app's own backend, which can't be had here: one program on the JDK's HTTP server, with its
 * data in memory. The JVM's http.proxyHost/http.proxyPort point every http request of the app at it, whatever the
 * host; https.proxyHost/https.proxyPort point the https ones at its CONNECT tunnel, which hands them to an https
 * server with a self-signed certificate for api.example (trusted through javax.net.ssl.trustStore, made at build time).
 * Each area of the app has its endpoints in an <Area>Api class of this package.
 */
package replacement;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Server {
    /** Answered with HTTP 401: the app takes it as an expired session. */
    public static final class Unauthorized extends RuntimeException {
    }

    private static final String[] AREAS = {"StartApi", "MainApi", "DetailApi", "AccountApi", "MeApi", "LiveApi",
            "DisplayApi", "CommentApi", "CouponApi"};
    /** Where the running server leaves its stop action: a JVM-wide place, seen from every Robolectric sandbox. */
    private static final String RUNNING = "lzn.server.stop";
    private static Server instance;

    public final Users users = new Users();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Raw> images = new ConcurrentHashMap<>();
    private final List<Runnable> resets = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private HttpsServer https;
    private ServerSocket tunnel;
    private ExecutorService pool;
    private volatile boolean stopped;

    private Server() {
    }

    /** The app key, shared with the liblockSDK stand-in through the same setting. */
    public static String appKey() {
        return System.getProperty("lzn.appKey", "lzn-local-app-key");
    }

    /**
     * Starts the server on the JVM's proxy ports: once, unless a server started from another class loader took the
     * ports since; a later call returns the running one.
     */
    public static synchronized Server start() {
        if (instance != null && !instance.stopped) {
            return instance;
        }
        Object previous = System.getProperties().get(RUNNING);
        if (previous instanceof Runnable) {
            ((Runnable) previous).run(); // started from another class loader: stop it, its ports are needed
        }
        Server s = new Server();
        try {
            s.listen(Integer.parseInt(System.getProperty("http.proxyPort", "18765")),
                    Integer.parseInt(System.getProperty("https.proxyPort", "18766")));
        } catch (Exception e) {
            throw new IllegalStateException("replacement server could not start", e);
        }
        for (String area : AREAS) {
            try {
                Class.forName("replacement." + area).getMethod("register", Server.class).invoke(null, s);
            } catch (ClassNotFoundException absent) {
                // that area has no endpoints yet
            } catch (Exception e) {
                throw new IllegalStateException("registering " + area, e);
            }
        }
        System.getProperties().put(RUNNING, (Runnable) s::stop);
        instance = s;
        return s;
    }

    private void listen(int httpPort, int httpsPort) throws Exception {
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        InetAddress local = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(local, httpPort), 50);
        http.createContext("/", ex -> answer(ex, false));
        http.setExecutor(pool);
        http.start();
        String keystore = System.getProperty("lzn.tls.keystore");
        if (keystore == null) {
            return;
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(local, 0), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", ex -> answer(ex, true));
        https.setExecutor(pool);
        https.start();
        tunnel = new ServerSocket(httpsPort, 50, local);
        pool.execute(this::acceptTunnels);
    }

    /** CONNECT host:443 → "200", then the bytes go both ways between the app and the https server. */
    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                pool.execute(() -> {
                    try {
                        InputStream in = client.getInputStream();
                        StringBuilder head = new StringBuilder();
                        for (int c; !head.toString().endsWith("\r\n\r\n") && (c = in.read()) != -1; ) {
                            head.append((char) c);
                        }
                        if (!head.toString().startsWith("CONNECT ")) {
                            client.close();
                            return;
                        }
                        OutputStream out = client.getOutputStream();
                        out.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                        out.flush();
                        Socket inner = new Socket(InetAddress.getByName("127.0.0.1"), https.getAddress().getPort());
                        pool.execute(() -> pipe(inner, client));
                        pipe(client, inner);
                    } catch (Exception e) {
                        close(client);
                    }
                });
            } catch (Exception e) {
                return;
            }
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (Exception ignored) {
            // the other side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (Exception ignored) {
            // closed already
        }
    }

    private void stop() {
        stopped = true;
        http.stop(0);
        if (https != null) {
            https.stop(0);
            try {
                tunnel.close();
            } catch (Exception ignored) {
                // closed already
            }
        }
        pool.shutdownNow();
    }

    private void answer(HttpExchange ex, boolean secure) {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String where = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            Call c = new Call(this, ex, secure);
            where = c.method + " " + c.url;
            Handler h = routes.get(c.host + c.path);
            if (h == null) {
                h = routes.get(c.path);
            }
            Object result;
            if (h != null) {
                result = h.handle(c);
            } else if (("PUT".equals(c.method) || "POST".equals(c.method)) && c.body.length > 0
                    && c.header("Content-Type") != null && c.header("Content-Type").startsWith("image/")) {
                if (DisplayApi.signedUpload(c)) {
                    storeImage(c.path, c.body); // an upload: served back at the same path
                    result = ok();
                } else {
                    status = 403;
                    result = fail(403, "upload policy or signature refused");
                }
            } else if (images.containsKey(c.path)) {
                result = images.get(c.path);
            } else {
                status = 404;
                result = fail(404, "no such endpoint: " + c.path);
                System.out.println("[server] 404 " + where);
            }
            if (result instanceof Raw) {
                out = ((Raw) result).bytes;
                type = ((Raw) result).type;
            } else {
                out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Unauthorized e) {
            status = 401;
            out = gson.toJson(fail(401, "not logged in")).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = gson.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            System.out.println("[server] 500 " + where + ": " + e);
            e.printStackTrace(System.out);
        }
        if (Boolean.getBoolean("lzn.server.log")) {
            System.out.println("[server] " + status + " " + where);
        }
        try {
            ex.getResponseHeaders().add("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception ignored) {
            // the app went away
        } finally {
            ex.close();
        }
    }

    /** An endpoint at this path on any host. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** An endpoint at this path on this host only. */
    public void route(String host, String path, Handler h) {
        routes.put(host + path, h);
    }

    /** Runs at each {@link #reset()}: an area clears its own state. */
    public void onReset(Runnable r) {
        resets.add(r);
    }

    /** Clears every user, code, image and area's state. */
    public void reset() {
        users.clear();
        codes.clear();
        images.clear();
        for (Runnable r : resets) {
            r.run();
        }
    }

    /** "Sends" an SMS code to the phone: a new random code, kept for {@link #checkCode}. */
    public String sendCode(String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel, code);
        return code;
    }

    /** The last code sent to this phone, as the phone would show it. */
    public String lastCode(String tel) {
        return codes.get(tel);
    }

    public boolean checkCode(String tel, String code) {
        return code != null && code.equals(codes.get(tel));
    }

    public void storeImage(String path, byte[] bytes) {
        String type = path.endsWith(".png") ? "image/png" : "image/jpeg";
        images.put(path, new Raw(bytes, type));
    }

    /** A small solid-colour PNG, for the pictures the server hands out. */
    public static byte[] png(int rgb) {
        try {
            int size = 48;
            java.io.ByteArrayOutputStream rows = new java.io.ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                rows.write(0);
                for (int x = 0; x < size; x++) {
                    rows.write(rgb >> 16 & 0xff);
                    rows.write(rgb >> 8 & 0xff);
                    rows.write(rgb & 0xff);
                }
            }
            java.io.ByteArrayOutputStream deflated = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(deflated)) {
                z.write(rows.toByteArray());
            }
            java.nio.ByteBuffer head = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size);
            head.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", head.array());
            chunk(out, "IDAT", deflated.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    public static Map<String, Object> ok() {
        return ok(null);
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ret", 0);
        m.put("mes", "");
        m.put("l", 0);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    public static Map<String, Object> fail(String mes) {
        return fail(1, mes);
    }

    public static Map<String, Object> fail(int ret, String mes) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ret", ret);
        m.put("mes", mes);
        return m;
    }

    public static Map<String, Object> list(List<?> items, int back, int forward, int totalpage, int total) {
        Map<String, Object> m = ok(items);
        m.put("back", back);
        m.put("forward", forward);
        m.put("totalpage", totalpage);
        m.put("total", total);
        return m;
    }

    /** Page {@code page} (from 1) of {@code size} items: back and forward name the pages before and after, 0 if none. */
    public static Map<String, Object> page(List<?> all, int page, int size) {
        int total = all.size();
        int pages = Math.max(1, (total + size - 1) / size);
        int p = Math.max(1, page);
        List<Object> items = new ArrayList<>();
        for (int i = (p - 1) * size; i < Math.min(total, p * size); i++) {
            items.add(all.get(i));
        }
        return list(items, p > 1 ? p - 1 : 0, p < pages ? p + 1 : 0, pages, total);
    }
}
