package replacement;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The calls the app makes at its start (app.example/api/other/*, user/get, push id, location) and the transit page. */
public final class StartApi {
    /** The images of the bottom bar, "_nor" grey and "_pre" in the accent colour, and the Tmall button's. */
    private static final String[] BAR = {"pick", "news", "cheap", "info"};
    /** Pages the transit call leads to, by partner name. */
    private static final Map<String, String> PARTNERS = new LinkedHashMap<>();

    /** The promotion shown at start, if any: {url, img}. */
    public static volatile Map<String, String> campaign;
    /** Push client ids by user id. */
    public static final Map<Integer, String> clientIds = new ConcurrentHashMap<>();
    /** Versions of the bottom-bar resources by density flag ("l" large, "i" normal). */
    public static final Map<String, Integer> barVersions = new ConcurrentHashMap<>();

    private StartApi() {
    }

    static {
        PARTNERS.put("shenjia", "http://app.example/page/shenjia");
        PARTNERS.put("tmall", "http://app.example/page/tmall");
        PARTNERS.put("sign", "http://app.example/page/sign");
    }

    public static void register(Server s) {
        s.onReset(StartApi::clear);
        clear();
        s.route("/api/other/isshowhome", c -> campaign == null ? Server.fail("no campaign") : Server.ok(campaign));
        s.route("/api/other/isshowrednew", c -> Server.ok(DisplayApi.hasNews(c.user()) ? "1" : "0"));
        s.route("/api/other/GetResources", c -> {
            String spe = c.param("spe", "i");
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("url", "http://img.example/res/mainbar-" + spe + ".zip?v=" + barVersions.get(spe));
            res.put("version", String.valueOf(barVersions.get(spe)));
            res.put("isshow", true);
            return Server.ok(res);
        });
        s.route("img.example", "/res/mainbar-l.zip", c -> barZip());
        s.route("img.example", "/res/mainbar-i.zip", c -> barZip());
        s.route("/api/user/get", c -> {
            User u = c.requireUser();
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("unreadNum", u.unRead);
            p.put("grade", u.level);
            p.put("jifen", u.points);
            p.put("lzb", u.coins);
            p.put("sign", "已连续签到" + u.signDays + "天");
            p.put("city", u.city);
            p.put("ispwd", u.password != null && !u.password.isEmpty());
            p.put("isshare", MeApi.shared(u));
            return Server.ok(p);
        });
        s.route("/api/user/GeTuiClientID", c -> {
            User u = c.requireUser();
            String id = c.param("id");
            if (id == null || id.isEmpty()) {
                return Server.fail("no client id");
            }
            clientIds.put(u.id, id);
            return Server.ok();
        });
        s.route("/api/user/PostAddr", c -> {
            User u = c.requireUser();
            u.province = c.param("Province", "");
            u.city = c.param("City", "");
            u.area = c.param("Area", "");
            return Server.ok();
        });
        s.route("/api/other/transit", c -> {
            String page = PARTNERS.get(c.param("target", ""));
            return page == null ? Server.fail("unknown target") : Server.ok(page);
        });
        for (String partner : PARTNERS.keySet()) {
            s.route("app.example", "/page/" + partner, c -> new Raw(("<html><body><h1>" + partner
                    + "</h1></body></html>").getBytes("UTF-8"), "text/html; charset=utf-8"));
        }
        s.route("img.example", "/campaign/1.png", c -> new Raw(Server.png(0xff7f8b), "image/png"));
    }

    private static void clear() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("url", "http://app.example/page/shenjia");
        m.put("img", "http://img.example/campaign/1.png");
        campaign = m;
        clientIds.clear();
        barVersions.put("l", 1);
        barVersions.put("i", 1);
    }

    private static Raw barZip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : BAR) {
                zip.putNextEntry(new ZipEntry(name + "_nor.png"));
                zip.write(Server.png(0xa6a4b2));
                zip.putNextEntry(new ZipEntry(name + "_pre.png"));
                zip.write(Server.png(0xff7f8b));
            }
            zip.putNextEntry(new ZipEntry("11_nor.png")); // the Tmall button
            zip.write(Server.png(0xffa366));
        }
        return new Raw(bytes.toByteArray(), "application/zip");
    }
}
