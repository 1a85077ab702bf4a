package replacement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The live tab's feeds (news "getbrokecontent", cheap deals "GetBaicai") and search (hot keywords, hot malls,
 * picks and news by keyword and mall), over the items this class holds.
 *
 * Feeds page by id: "back" from 0 gives the newest page, "back" from an id the items newer than it, "forward" from
 * an id the items older than it; each answer names in back and forward the newest and oldest id it holds.
 * Search pages are counted from 0.
 */
public final class LiveApi {
    static final int FEED_PAGE = 10;
    static final int SEARCH_PAGE = 10;
    private static final String[][] MALLS = {{"1", "天猫"}, {"2", "京东"}, {"3", "亚马逊"}, {"4", "苏宁易购"}};
    private static final String[] GOODS = {"蓝牙耳机", "机械键盘", "保温杯", "运动鞋", "电饭煲", "双肩包", "护手霜",
            "台灯", "移动电源", "牛奶"};

    /** News, cheap deals and picks, oldest first; an item's id is its place in its list, from 1. */
    public static final List<Map<String, Object>> news = new ArrayList<>();
    public static final List<Map<String, Object>> cheap = new ArrayList<>();
    public static final List<Map<String, Object>> picks = new ArrayList<>();
    public static final List<String> hotKeys = new ArrayList<>();

    private LiveApi() {
    }

    public static void register(Server s) {
        s.onReset(() -> seed(s));
        seed(s);
        s.route("/api/product/getbrokecontent", c -> feed(news, c));
        s.route("/api/product/GetBaicai", c -> feed(cheap, c));
        s.route("/api/product/GetSearchHotKey", c -> {
            List<Map<String, Object>> keys = new ArrayList<>();
            synchronized (LiveApi.class) {
                for (String k : hotKeys) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("key", k);
                    m.put("color", "#5fb4e5");
                    keys.add(m);
                }
            }
            return Server.list(keys, 0, 0, 1, keys.size());
        });
        s.route("/api/product/GetSearchHotMall", c -> {
            List<Map<String, Object>> malls = new ArrayList<>();
            for (String[] mall : MALLS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("img", "http://img.example/live/mall-" + mall[0] + ".png");
                m.put("mallid", Integer.parseInt(mall[0]));
                m.put("name", mall[1]);
                malls.add(m);
            }
            return Server.list(malls, 0, 0, 1, malls.size());
        });
        s.route("/api/product/SearchBrokeContent", c -> search(news, c));
        s.route("/api/product/SearchContent", c -> search(picks, c));
    }

    /** Adds a news item as the newest one; returns its id. */
    public static synchronized int addNews(String title, int mallid) {
        Map<String, Object> m = item(news, title, mallid);
        m.put("time", "刚刚");
        m.put("title1", "¥" + (10 + news.size()));
        m.put("pic", "http://img.example/live/item.png");
        news.add(m);
        return (Integer) m.get("id");
    }

    /** Adds a cheap deal as the newest one; returns its id. */
    public static synchronized int addCheap(String title, int mallid, String url) {
        Map<String, Object> m = item(cheap, title, mallid);
        m.put("price", String.valueOf(9 + cheap.size()));
        m.put("oldprice", String.valueOf(29 + cheap.size()));
        m.put("types", 1 + cheap.size() % 4);
        m.put("img", "http://img.example/live/item.png");
        m.put("url", url);
        cheap.add(m);
        return (Integer) m.get("id");
    }

    /** Adds a pick; returns its id. */
    public static synchronized int addPick(String title, int mallid) {
        Map<String, Object> m = item(picks, title, mallid);
        m.put("time", "刚刚");
        m.put("title1", "¥" + (19 + picks.size()));
        m.put("pic", "http://img.example/live/item.png");
        m.put("read", 0); // counted by DetailApi as its detail is opened
        m.put("review", 0); // the count of its comments, kept by CommentApi
        picks.add(m);
        return (Integer) m.get("id");
    }

    private static Map<String, Object> item(List<Map<String, Object>> list, String title, int mallid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", list.size() + 1);
        m.put("title", title);
        m.put("mallid", mallid);
        m.put("mall", MALLS[mallid - 1][1]);
        return m;
    }

    private static synchronized void seed(Server s) {
        int[] colours = {0xff7f8b, 0x5fb4e5, 0xffa366, 0x3cb371};
        for (int i = 0; i < MALLS.length; i++) {
            s.storeImage("/live/mall-" + MALLS[i][0] + ".png", Server.png(colours[i]));
        }
        s.storeImage("/live/item.png", Server.png(0xa6a4b2));
        news.clear();
        cheap.clear();
        picks.clear();
        hotKeys.clear();
        for (int i = 0; i < 25; i++) {
            addNews(GOODS[i % GOODS.length] + "爆料" + (i + 1), 1 + i % MALLS.length);
            addCheap(GOODS[i % GOODS.length] + "白菜价" + (i + 1), 1 + i % MALLS.length,
                    "http://app.example/page/cheap/" + (i + 1));
        }
        for (int i = 0; i < 14; i++) {
            addPick(GOODS[i % GOODS.length] + "精选" + (i + 1), 1 + i % MALLS.length);
        }
        hotKeys.add(GOODS[0]);
        hotKeys.add(GOODS[1]);
        hotKeys.add(GOODS[4]);
    }

    /** One page of a feed, newest first. */
    private static synchronized Object feed(List<Map<String, Object>> all, Call c) {
        int id = c.intParam("id", 0);
        String way = c.param("way", "back");
        List<Map<String, Object>> page = new ArrayList<>();
        if ("forward".equals(way)) {
            for (int i = Math.min(id - 1, all.size()) - 1; i >= 0 && page.size() < FEED_PAGE; i--) {
                page.add(all.get(i));
            }
            if (page.isEmpty()) {
                return Server.fail("no more");
            }
        } else if (id == 0) {
            for (int i = all.size() - 1; i >= 0 && page.size() < FEED_PAGE; i--) {
                page.add(all.get(i));
            }
        } else {
            // the items just newer than id, the nearest first taken, then shown newest first
            for (int i = id; i < all.size() && page.size() < FEED_PAGE; i++) {
                page.add(0, all.get(i));
            }
        }
        if (page.isEmpty()) {
            return Server.list(page, 0, 0, 1, all.size());
        }
        int back = (Integer) page.get(0).get("id");
        int forward = (Integer) page.get(page.size() - 1).get("id");
        return Server.list(page, back, forward, 1, all.size());
    }

    /** Page "page" (from 0) of the items whose title holds the keyword, in the given mall if one is named. */
    private static synchronized Object search(List<Map<String, Object>> all, Call c) {
        String keyword = c.param("keyword", "").trim().toLowerCase(Locale.ROOT);
        String mallid = c.param("mallid", "");
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> m = all.get(i);
            boolean inMall = mallid.isEmpty() || "null".equals(mallid) || mallid.equals(String.valueOf(m.get("mallid")));
            if (inMall && ((String) m.get("title")).toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(m);
            }
        }
        int page = Math.max(0, c.intParam("page", 0));
        int pages = (found.size() + SEARCH_PAGE - 1) / SEARCH_PAGE;
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = page * SEARCH_PAGE; i < Math.min(found.size(), (page + 1) * SEARCH_PAGE); i++) {
            items.add(found.get(i));
        }
        return Server.list(items, 0, 0, pages, found.size());
    }
}
