package replacement;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Me tab and its screens: sharing the app (the first share earns points), messages per user
 * (newest first, read once listed), feedback, push settings per user and the help page. The daily
 * sign-in is MainApi's /api/user/sign, the profile StartApi's /api/user/get.
 */
public final class MeApi {
    /** Messages of a page of the message centre. */
    static final int PAGE_SIZE = 10;
    /** Points for the first share of the app. */
    static final int SHARE_POINTS = 10;

    /** Each user's messages, newest first: content, time, isread. */
    static final Map<Integer, List<Map<String, Object>>> messages = new HashMap<>();
    /** Feedback as sent: user id (0 when anonymous) and text. */
    public static final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Each user's push settings as sent: push, reduction, PriceGod, Quiet ("0" on, "1" off). */
    public static final Map<Integer, Map<String, String>> pushSettings = new HashMap<>();
    /** Users who have shared the app. */
    static final Set<Integer> shared = new HashSet<>();

    private MeApi() {
    }

    public static void register(Server s) {
        s.onReset(MeApi::clear);
        s.route("app.example", "/api/other/getshare", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("link", "http://www.shop.example/app");
            m.put("img_link", "http://m.shop.example/app/content/img/icon114.png");
            m.put("title", "省钱好帮手");
            m.put("content", "每天精选好价商品，一起来省钱吧！");
            m.put("name", "省钱好帮手");
            m.put("copy_text", "每天精选好价商品 http://www.shop.example/app");
            return Server.ok(m);
        });
        s.route("app.example", "/api/user/successshare", c -> {
            User u = c.requireUser();
            synchronized (MeApi.class) {
                if (!shared.add(u.id)) {
                    return Server.fail("已经分享过了");
                }
            }
            u.points += SHARE_POINTS;
            Map<String, Object> answer = Server.ok();
            answer.put("mes", "分享成功，积分+" + SHARE_POINTS);
            return answer;
        });
        for (int page = 1; page <= 50; page++) {
            final int p = page;
            s.route("/api/user/getmessage/" + page, c -> messagePage(c.requireUser(), p));
        }
        s.route("/api/other/PostSuggent", c -> {
            String con = c.param("con", "").trim();
            if (con.isEmpty()) {
                return Server.fail("请输入您的意见");
            }
            User u = c.user();
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("user", u == null ? 0 : u.id);
            f.put("con", con);
            synchronized (MeApi.class) {
                feedback.add(f);
            }
            return Server.ok();
        });
        s.route("/api/User/PutPush", c -> {
            User u = c.requireUser();
            Map<String, String> set = new LinkedHashMap<>();
            for (String key : new String[] {"push", "reduction", "PriceGod", "Quiet"}) {
                String v = c.param(key);
                if (!"0".equals(v) && !"1".equals(v)) {
                    return Server.fail("bad " + key);
                }
                set.put(key, v);
            }
            synchronized (MeApi.class) {
                pushSettings.put(u.id, set);
            }
            return Server.ok();
        });
        s.route("app.example", "/page/help", c -> new Raw(("<html><body><h1>帮助中心</h1>"
                + "<p>每天签到可得积分，连续签到天数越多越好。</p>"
                + "<p>首次分享给好友可得积分。</p></body></html>").getBytes(StandardCharsets.UTF_8),
                "text/html; charset=utf-8"));
    }

    /** Whether the user has shared the app (for the profile). */
    public static synchronized boolean shared(User u) {
        return shared.contains(u.id);
    }

    /** Sends the user a message (HTML); it counts as unread until the message centre lists it. */
    public static synchronized void send(User u, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", content);
        m.put("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        m.put("isread", false);
        messages.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, m);
        u.unRead++;
    }

    /** One page of the user's messages as they were; those listed are read from now on. */
    private static synchronized Object messagePage(User u, int page) {
        List<Map<String, Object>> all = messages.getOrDefault(u.id, new ArrayList<>());
        if (all.isEmpty()) {
            return Server.fail("暂无消息");
        }
        Map<String, Object> answer = Server.page(copies(all), page, PAGE_SIZE);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            all.get(i).put("isread", true);
        }
        int unread = 0;
        for (Map<String, Object> m : all) {
            unread += Boolean.TRUE.equals(m.get("isread")) ? 0 : 1;
        }
        u.unRead = unread;
        return answer;
    }

    private static List<Map<String, Object>> copies(List<Map<String, Object>> all) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : all) {
            out.add(new LinkedHashMap<>(m));
        }
        return out;
    }

    private static synchronized void clear() {
        messages.clear();
        feedback.clear();
        pushSettings.clear();
        shared.clear();
    }
}
