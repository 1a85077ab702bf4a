package replacement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tab: banners, campaign slots, headlines, the top pick and the pick list (the picks LiveApi holds, so that
 * their detail opens), filtered by tags; the user's counts (unread messages, open want-buy items of CommentApi) and the
 * daily sign-in.
 *
 * The pick list pages by id as LiveApi's feeds do: "back" from 0 gives the newest page, "back" from an id the picks
 * newer than it, "forward" from an id the picks older than it (ret 1 when there are none).
 */
public final class MainApi {
    static final int PICK_PAGE = 10;
    /** The filter tags; a pick's tag is TAGS[(id - 1) % TAGS.length]. */
    public static final String[] TAGS = {"数码", "家居", "服饰", "食品", "美妆"};

    public static final List<Map<String, Object>> banners = new ArrayList<>();
    public static final List<Map<String, Object>> campaigns = new ArrayList<>();
    public static final List<Map<String, Object>> headlines = new ArrayList<>();
    /** The id of the pick shown on top of the list, 0 for none. */
    public static volatile int topPick;

    private MainApi() {
    }

    public static void register(Server s) {
        s.onReset(() -> seed(s));
        seed(s);
        s.route("/api/other/getbanner", c -> Server.list(banners, 0, 0, 1, banners.size()));
        s.route("/api/other/getzhuanti", c -> Server.list(campaigns, 0, 0, 1, campaigns.size()));
        s.route("/api/other/gettoutiao", c -> Server.list(headlines, 0, 0, 1, headlines.size()));
        s.route("/api/product/gettoppick", c -> {
            Map<String, Object> p = pick(topPick);
            return p == null ? Server.fail("no top pick") : Server.ok(p);
        });
        s.route("/api/product/getpick", MainApi::pickPage);
        s.route("/api/product/gettags", c -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (int i = 0; i < TAGS.length; i++) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", i + 1);
                t.put("theName", TAGS[i]);
                t.put("selected", false);
                tags.add(t);
            }
            return Server.list(tags, 0, 0, 1, tags.size());
        });
        s.route("/api/user/getcount", c -> {
            User u = c.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (LiveApi.class) {
                m.put("keyword", LiveApi.hotKeys.isEmpty() ? "" : LiveApi.hotKeys.get(0));
            }
            m.put("pushs", u.unRead);
            synchronized (CommentApi.class) {
                // the user's want-buy items not yet satisfied
                m.put("shoplists", CommentApi.wants.stream()
                        .filter(w -> (Integer) w.get("user") == u.id && !(Boolean) w.get("satisfied")).count());
            }
            return Server.ok(m);
        });
        s.route("/api/user/sign", c -> {
            User u = c.requireUser();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            String today = day.format(new Date());
            if (today.equals(u.lastSignDay)) {
                return Server.fail("今天已经签到过了");
            }
            String yesterday = day.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
            u.signDays = yesterday.equals(u.lastSignDay) ? u.signDays + 1 : 1;
            u.lastSignDay = today;
            u.points += 5;
            u.coins += 1;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("signnum", u.points);
            m.put("gold", u.coins);
            m.put("signday", u.signDays);
            Map<String, Object> answer = Server.ok(m);
            answer.put("mes", "签到成功，积分+5");
            return answer;
        });
    }

    private static synchronized void seed(Server s) {
        banners.clear();
        campaigns.clear();
        headlines.clear();
        int[] colours = {0xff7f8b, 0x5fb4e5, 0xffa366};
        for (int i = 1; i <= 3; i++) {
            s.storeImage("/home/banner-" + i + ".png", Server.png(colours[i - 1]));
            s.storeImage("/home/campaign-" + i + ".png", Server.png(colours[3 - i]));
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("imgUrl", "http://img.example/home/banner-" + i + ".png");
            b.put("url", "http://app.example/page/banner/" + i);
            banners.add(b);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("imgUrl", "http://img.example/home/campaign-" + i + ".png");
            c.put("zhuanTiUrl", "http://app.example/page/zhuanti/" + i);
            campaigns.add(c);
        }
        String[][] news = {{"hot", "双十一预售开启，爆款清单抢先看"}, {"new", "新人专享：首单立减十元"}, {"hot", "本周白菜价汇总"}};
        for (String[] n : news) {
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("label", n[0]);
            h.put("title", n[1]);
            h.put("url", "http://app.example/page/toutiao/" + (headlines.size() + 1));
            headlines.add(h);
        }
        topPick = 1;
    }

    private static Map<String, Object> pick(int id) {
        synchronized (LiveApi.class) {
            return id >= 1 && id <= LiveApi.picks.size() ? LiveApi.picks.get(id - 1) : null;
        }
    }

    /** Whether the pick with this id carries one of the tag ids listed in tags ("" or null: all picks). */
    static boolean tagged(int id, String tags) {
        if (tags == null || tags.isEmpty() || "null".equals(tags)) {
            return true;
        }
        String tag = String.valueOf(1 + (id - 1) % TAGS.length);
        for (String t : tags.split(",")) {
            if (t.trim().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    private static Object pickPage(Call c) {
        int id = c.intParam("id", 0);
        String way = c.param("way", "back");
        String tags = c.param("tags", "");
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (LiveApi.class) {
            List<Map<String, Object>> all = LiveApi.picks;
            if ("forward".equals(way)) {
                for (int i = Math.min(id - 1, all.size()) - 1; i >= 0 && page.size() < PICK_PAGE; i--) {
                    if (tagged(i + 1, tags)) {
                        page.add(all.get(i));
                    }
                }
                if (page.isEmpty()) {
                    return Server.fail("no more");
                }
            } else {
                // from 0 the newest picks; from an id the picks just newer than it, shown newest first
                if (id == 0) {
                    for (int i = all.size() - 1; i >= 0 && page.size() < PICK_PAGE; i--) {
                        if (tagged(i + 1, tags)) {
                            page.add(all.get(i));
                        }
                    }
                } else {
                    for (int i = id; i < all.size() && page.size() < PICK_PAGE; i++) {
                        if (tagged(i + 1, tags)) {
                            page.add(0, all.get(i));
                        }
                    }
                }
            }
        }
        if (page.isEmpty()) {
            return Server.list(page, 0, 0, 1, 0);
        }
        int back = (Integer) page.get(0).get("id");
        int forward = (Integer) page.get(page.size() - 1).get("id");
        return Server.list(page, back, forward, 1, page.size());
    }
}
