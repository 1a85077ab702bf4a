package replacement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Comments of products (with quoted reply chains), the shopping secretary's chat, the want-buy list and the brand
 * and price choices of "I want to buy". Everything is kept per product or per user, in memory.
 *
 * Comment lists are newest first, 20 a page: way "back" from an id gives the comments newer than it (from 0, the
 * newest page), "forward" from an id the page older than it. A reply is a new comment that quotes its parent's chain
 * and the parent itself.
 * The chat pages by row id, 10 rows a page: "back" from an id gives the rows before it (from 0, the last page), with
 * back naming the oldest row given (0 when nothing older is left); "forward" gives the rows after it.
 */
public final class CommentApi {
    static final int COMMENT_PAGE = 20;
    static final int DIALOG_PAGE = 10;
    static final int SHOP_PAGE = 10;
    static final String[] BRANDS = {"苹果", "华为", "小米", "索尼", "耐克", "阿迪达斯", "美的", "飞利浦"};
    static final String[][] PRICES = {{"0-100", "100元以下"}, {"100-500", "100-500元"}, {"500-1000", "500-1000元"},
            {"1000-", "1000元以上"}};

    /** Comments per family and product ("Review:12", "BrokeReview:12"), oldest first. */
    public static final Map<String, List<Map<String, Object>>> comments = new HashMap<>();
    /** Chat rows per user id, oldest first. */
    public static final Map<Integer, List<Map<String, Object>>> dialogs = new HashMap<>();
    /** Rows of the older, phone-kept secretary per user id (type, id, time, content), oldest first. */
    public static final Map<Integer, List<Map<String, Object>>> records = new HashMap<>();
    /** Want-buy items of every user, oldest first: id, user, value, brands, brandids, price, satisfied. */
    public static final List<Map<String, Object>> wants = new ArrayList<>();
    private static int nextId;
    private static Server server;

    private CommentApi() {
    }

    public static void register(Server s) {
        server = s;
        s.onReset(CommentApi::clear);
        s.route("/api/Product/GetReview", c -> listComments("Review", c));
        s.route("/api/Product/GetBrokeReview", c -> listComments("BrokeReview", c));
        s.route("/api/Product/AddReview", c -> addComment("Review", c));
        s.route("/api/Product/AddBrokeReview", c -> addComment("BrokeReview", c));
        s.route("/api/dialog/getdialognew", CommentApi::dialog);
        s.route("/api/usershoplist/wantbuynew", CommentApi::wantBuy);
        s.route("/api/dialog/getdialog", CommentApi::records);
        s.route("/api/usershoplist/wantbuy", CommentApi::wantBuyWithBrands);
        for (int page = 0; page < 100; page++) {
            s.route("/api/user/GetShopList/" + page, CommentApi::shopList);
        }
        s.route("/api/usershoplist/Satisfied", CommentApi::satisfied);
        s.route("/api/usershoplist/getbrands", c -> {
            List<Map<String, Object>> brands = new ArrayList<>();
            for (int i = 0; i < BRANDS.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i + 1);
                m.put("brand", BRANDS[i]);
                brands.add(m);
            }
            return Server.list(brands, 0, 0, 1, brands.size());
        });
        s.route("/api/usershoplist/getprices", c -> {
            List<Map<String, Object>> prices = new ArrayList<>();
            for (String[] p : PRICES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("price", p[0]);
                m.put("priceshow", p[1]);
                prices.add(m);
            }
            return Server.list(prices, 0, 0, 1, prices.size());
        });
    }

    private static synchronized void clear() {
        comments.clear();
        dialogs.clear();
        records.clear();
        wants.clear();
        nextId = 0;
    }

    private static String now() {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
    }

    private static synchronized Object listComments(String family, Call c) {
        List<Map<String, Object>> all = comments.getOrDefault(family + ":" + c.param("productid"), new ArrayList<>());
        int anchor = c.intParam("id", 0);
        boolean forward = "forward".equals(c.param("way"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            int id = (Integer) all.get(i).get("id");
            if (anchor == 0 ? page.size() < COMMENT_PAGE
                    : forward ? id < anchor && page.size() < COMMENT_PAGE : id > anchor) {
                page.add(all.get(i));
            }
        }
        Map<String, Object> m = Server.ok(page.isEmpty() ? null : page);
        m.put("review", all.size());
        return m;
    }

    private static Object addComment(String family, Call c) {
        User u = c.requireUser();
        String text = c.param("text", "").trim();
        if (text.length() < 5) {
            return Server.fail("评论内容不少于5个字哦~");
        }
        Map<String, Object> m = addComment(family, c.param("productid"), u, text, c.intParam("reviewid", 0));
        if (m == null) {
            return Server.fail("评论不存在");
        }
        Map<String, Object> answer = Server.ok(m);
        answer.put("mes", "评论成功");
        return answer;
    }

    /**
     * Stores a comment of user u on a product; a parentId other than 0 makes it a reply quoting that comment.
     * Returns null when the parent does not exist.
     */
    public static synchronized Map<String, Object> addComment(String family, String productId, User u, String text,
            int parentId) {
        List<Map<String, Object>> all = comments.computeIfAbsent(family + ":" + productId, k -> new ArrayList<>());
        List<Map<String, Object>> chain = new ArrayList<>();
        if (parentId != 0) {
            Map<String, Object> parent = null;
            for (Map<String, Object> m : all) {
                if ((Integer) m.get("id") == parentId) {
                    parent = m;
                }
            }
            if (parent == null) {
                return null;
            }
            for (Object quoted : (List<?>) parent.get("comment")) {
                chain.add(quote((Map<?, ?>) quoted));
            }
            chain.add(quote(parent));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", ++nextId);
        m.put("userNick", u.nickname);
        m.put("text", text);
        m.put("orderNum", all.size() + 1);
        m.put("createTime", now());
        m.put("userPic", u.headUrl);
        m.put("comment", chain);
        all.add(m);
        synchronized (LiveApi.class) {
            for (Map<String, Object> pick : "Review".equals(family) ? LiveApi.picks : List.<Map<String, Object>>of()) {
                if (String.valueOf(pick.get("id")).equals(productId)) {
                    pick.put("review", all.size()); // a pick carries the count of its comments
                }
            }
        }
        return m;
    }

    private static Map<String, Object> quote(Map<?, ?> comment) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", comment.get("id"));
        r.put("userNick", comment.get("userNick"));
        r.put("text", comment.get("text"));
        return r;
    }

    /** Adds a row to the user's chat: 1 the user, 2 the secretary. */
    private static Map<String, Object> say(User u, int type, String title) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", ++nextId);
        row.put("type", type);
        row.put("date", System.currentTimeMillis() / 1000);
        row.put("title", title);
        dialogs.computeIfAbsent(u.id, k -> new ArrayList<>()).add(row);
        return row;
    }

    private static synchronized Object dialog(Call c) {
        User u = c.requireUser();
        if (!dialogs.containsKey(u.id)) {
            say(u, 2, "你好，我是你的购物小秘书。想买什么就告诉我，我帮你记在购物清单里，有好价马上通知你。");
        }
        List<Map<String, Object>> rows = dialogs.get(u.id);
        int anchor = c.intParam("id", 0);
        List<Map<String, Object>> page = new ArrayList<>();
        if ("forward".equals(c.param("way"))) {
            for (Map<String, Object> row : rows) {
                if ((Integer) row.get("id") > anchor) {
                    page.add(row);
                }
            }
            int last = page.isEmpty() ? anchor : (Integer) page.get(page.size() - 1).get("id");
            return Server.list(page, 0, last, 1, rows.size());
        }
        int end = rows.size();
        while (anchor != 0 && end > 0 && (Integer) rows.get(end - 1).get("id") >= anchor) {
            end--;
        }
        int start = Math.max(0, end - DIALOG_PAGE);
        page.addAll(rows.subList(start, end));
        int back = start > 0 ? (Integer) rows.get(start).get("id") : 0;
        int forward = (Integer) rows.get(rows.size() - 1).get("id");
        return Server.list(page, back, forward, 1, rows.size());
    }

    private static Object wantBuy(Call c) {
        User u = c.requireUser();
        String key = c.param("key", "").trim();
        if (key.isEmpty()) {
            return Server.fail("请输入有效字符");
        }
        List<Map<String, Object>> answer = wantBuy(u, key);
        return Server.list(answer, 0, (Integer) answer.get(answer.size() - 1).get("id"), 1, answer.size());
    }

    /** "I want to buy key": the wish goes into the user's want-buy list and the secretary confirms it. */
    public static synchronized List<Map<String, Object>> wantBuy(User u, String key) {
        say(u, 1, "我想买" + key);
        addWant(u, key, "", "", "");
        List<Map<String, Object>> answer = new ArrayList<>();
        answer.add(say(u, 2, "好的，已经把“" + key + "”放进你的购物清单，有好价我会告诉你～"));
        for (Map<String, Object> pick : picks(key, 2)) {
            Map<String, Object> card = say(u, 3, String.valueOf(pick.get("title")));
            card.put("head", "小秘书推荐");
            card.put("img", pick.get("pic"));
            card.put("detail", pick.get("mall") + " " + pick.get("title1"));
            card.put("url", "http://app.example/page/pick/" + pick.get("id"));
            answer.add(card);
        }
        return answer;
    }

    /** The live tab's picks whose title holds key, at most max of them. */
    private static List<Map<String, Object>> picks(String key, int max) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (LiveApi.class) {
            for (Map<String, Object> pick : LiveApi.picks) {
                if (String.valueOf(pick.get("title")).contains(key) && found.size() < max) {
                    found.add(pick);
                }
            }
        }
        return found;
    }

    /** Adds a row for the phone-kept secretary: 1 the user, 2 the secretary, 3 goods (JSON), 4 "satisfied?", 5 link. */
    private static Map<String, Object> record(User u, int type, int id, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", type);
        row.put("id", id);
        row.put("time", System.currentTimeMillis() / 1000);
        row.put("content", content);
        records.computeIfAbsent(u.id, k -> new ArrayList<>()).add(row);
        return row;
    }

    /** The rows after id (the newest one the phone holds), newest first; a new user is greeted first. */
    private static synchronized Object records(Call c) {
        User u = c.requireUser();
        if (!records.containsKey(u.id)) {
            record(u, 2, ++nextId, "你好，我是你的购物小秘书。");
            record(u, 5, ++nextId, "告诉我你想买什么，选好品牌和价格，我来帮你找。");
        }
        int after = c.intParam("id", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : records.get(u.id)) {
            if ((Integer) row.get("id") > after) {
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return Server.list(rows, 0, nextId, 1, rows.size());
    }

    /**
     * "I want to buy key" with brands and a price range: the wish goes into the want-buy list, the secretary
     * confirms it and shows the goods whose title holds the key and one of the brands, priced in the range ("lo-hi",
     * "lo-"), then asks whether they satisfy (rows newest first).
     */
    private static synchronized Object wantBuyWithBrands(Call c) {
        User u = c.requireUser();
        String key = c.param("key", "").trim();
        if (key.isEmpty()) {
            return Server.fail("请输入有效字符");
        }
        String brands = c.param("brands", "");
        String price = c.param("price", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(record(u, 2, ++nextId, "好的，已记下：想买" + key
                + (brands.isEmpty() ? "" : "，品牌：" + brands) + (price.isEmpty() ? "" : "，价格：" + price)));
        String[] range = (price.isEmpty() ? "0-" : price).split("-", -1);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> held : DetailApi.goods.values()) {
            String title = (String) held.get("title");
            int yuan = Integer.parseInt((String) held.get("price"));
            boolean brand = brands.isEmpty() || Arrays.stream(brands.split(",")).anyMatch(title::contains);
            if (title.contains(key) && brand && yuan >= Integer.parseInt(range[0])
                    && (range[1].isEmpty() || yuan <= Integer.parseInt(range[1])) && goods.size() < 3) {
                String[] codeAndMall = ((String) held.get("key")).split(":");
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("img", held.get("img"));
                g.put("title", title);
                g.put("mall", codeAndMall[1]);
                g.put("price", "¥" + yuan);
                g.put("code", codeAndMall[0]);
                goods.add(g);
            }
        }
        if (goods.isEmpty()) {
            rows.add(record(u, 2, ++nextId, "暂时没有找到合适的，有好价我会马上通知你。"));
            addWant(u, key, brands, c.param("brandids", ""), price);
        } else {
            rows.add(record(u, 3, ++nextId, new com.google.gson.Gson().toJson(goods)));
            rows.add(record(u, 2, ++nextId, "这些满意吗？"));
            Map<String, Object> w = addWant(u, key, brands, c.param("brandids", ""), price);
            rows.add(record(u, 4, (Integer) w.get("id"), "true"));
        }
        Collections.reverse(rows);
        return Server.list(rows, 0, nextId, 1, rows.size());
    }

    public static synchronized Map<String, Object> addWant(User u, String value, String brands, String brandids, String price) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", ++nextId);
        w.put("user", u.id);
        w.put("value", value);
        w.put("brands", brands);
        w.put("brandids", brandids);
        w.put("price", price);
        w.put("satisfied", false);
        wants.add(w);
        int id = nextId;
        server.route("/api/user/DeleteShopList/" + id, c -> {
            User owner = c.requireUser();
            synchronized (CommentApi.class) {
                return wants.removeIf(m -> (Integer) m.get("id") == id && (Integer) m.get("user") == owner.id)
                        ? Server.ok() : Server.fail("没有这一项");
            }
        });
        return w;
    }

    /** Page (from 0) of the user's want-buy items, newest first: t=0 those still wanted, t=1 those satisfied. */
    private static synchronized Object shopList(Call c) {
        User u = c.requireUser();
        int page = Integer.parseInt(c.path.substring(c.path.lastIndexOf('/') + 1));
        boolean satisfied = c.intParam("t", 0) == 1;
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = wants.size() - 1; i >= 0; i--) {
            Map<String, Object> w = wants.get(i);
            if ((Integer) w.get("user") == u.id && (Boolean) w.get("satisfied") == satisfied) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", w.get("id"));
                item.put("value", w.get("value"));
                mine.add(item);
            }
        }
        int pages = Math.max(1, (mine.size() + SHOP_PAGE - 1) / SHOP_PAGE);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = page * SHOP_PAGE; i < Math.min(mine.size(), (page + 1) * SHOP_PAGE); i++) {
            items.add(mine.get(i));
        }
        return Server.list(items, 0, 0, pages, mine.size());
    }

    private static synchronized Object satisfied(Call c) {
        User u = c.requireUser();
        int id = c.intParam("id", 0);
        for (Map<String, Object> w : wants) {
            if ((Integer) w.get("id") == id && (Integer) w.get("user") == u.id) {
                w.put("satisfied", "1".equals(c.param("state")));
                return Server.ok();
            }
        }
        return Server.fail("没有这一项");
    }
}
