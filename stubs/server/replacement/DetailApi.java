package replacement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The deal detail of the picks ("product") and news ("broke") that LiveApi holds, with its content blocks and the
 * count of the comments CommentApi holds for it; collect per user; share reports, counted; the goods page: goods by
 * code and mall with the prices of the malls that sell them, and price alerts per user.
 */
public final class DetailApi {
    private static final String[] MALLS = {"天猫", "京东", "亚马逊", "苏宁易购"};

    /** What each user collected, as "product:3" or "broke:5", by user id. */
    public static final Map<Integer, Set<String>> collects = new ConcurrentHashMap<>();
    /** Share reports by "type:id". */
    public static final Map<String, Integer> shares = new ConcurrentHashMap<>();
    /** Goods by "code:mall name"; a title names the brand. */
    public static final Map<String, Map<String, Object>> goods = new ConcurrentSkipListMap<>();
    /** The price alerts each user set, as "code:mall", by user id. */
    public static final Map<Integer, Set<String>> reminds = new ConcurrentHashMap<>();

    private DetailApi() {
    }

    public static void register(Server s) {
        s.onReset(DetailApi::clear);
        clear();
        s.route("/api/Product/GetProduct", c -> detail(c, "product", LiveApi.picks));
        s.route("/api/Product/GetBroke", c -> detail(c, "broke", LiveApi.news));
        s.route("/api/Product/SetCollect", c -> collect(c, "product", LiveApi.picks));
        s.route("/api/Product/SetBrokeCollect", c -> collect(c, "broke", LiveApi.news));
        s.route("/api/product/successshare", c -> {
            String type = c.param("type", "");
            List<Map<String, Object>> items = "product".equals(type) ? LiveApi.picks
                    : "broke".equals(type) ? LiveApi.news : null;
            if (items == null || find(items, c.param("data")) == null) {
                return Server.fail("nothing to share");
            }
            shares.merge(type + ":" + c.param("data"), 1, Integer::sum);
            return Server.ok();
        });
        s.route("/api/goods/getgoods", c -> {
            Map<String, Object> g = goods.get(c.param("code", "") + ":" + c.param("mall", ""));
            if (g == null) {
                return Server.fail("没有这件商品");
            }
            Map<String, Object> answer = new LinkedHashMap<>(g);
            User u = c.user();
            // "remind": an alert can still be set
            answer.put("remind", u == null || !reminds.getOrDefault(u.id, Set.of()).contains(g.get("key")));
            return Server.ok(answer);
        });
        s.route("/api/goods/setremind", c -> {
            User u = c.user();
            String key = c.param("productid", "") + ":" + c.param("mall", "");
            if (u == null) {
                return Server.fail("请先登录");
            }
            if (!goods.containsKey(key)) {
                return Server.fail("没有这件商品");
            }
            if (!reminds.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet()).add(key)) {
                return Server.fail("已设置降价提醒");
            }
            return Server.ok();
        });
    }

    /** Adds goods sold by the malls at the given prices (the first mall is the goods' own); returns them. */
    public static Map<String, Object> addGoods(String code, String mall, String title, int... prices) {
        List<Map<String, Object>> offers = new ArrayList<>();
        int lowest = Integer.MAX_VALUE;
        for (int i = 0; i < prices.length; i++) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("logo", "http://img.example/live/mall-" + (1 + i % MALLS.length) + ".png");
            o.put("name", MALLS[i % MALLS.length]);
            o.put("price", String.valueOf(prices[i]));
            o.put("url", "http://www.shop.example/buy/" + code + "/" + (1 + i % MALLS.length));
            offers.add(o);
            lowest = Math.min(lowest, prices[i]);
        }
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("key", code + ":" + mall);
        g.put("url", offers.get(0).get("url"));
        g.put("title", title);
        g.put("img", "http://img.example/live/item.png");
        g.put("price", String.valueOf(prices[0]));
        g.put("mallname", MALLS[0]);
        g.put("priceOld", String.valueOf(prices[0] + 20));
        g.put("discount", (prices[0] * 10 / (prices[0] + 20)) + "折");
        g.put("range", lowest + "-" + (prices[0] + 20));
        g.put("lowest", prices[0] == lowest);
        g.put("mallprice", offers);
        goods.put(code + ":" + mall, g);
        return g;
    }

    private static void clear() {
        collects.clear();
        shares.clear();
        reminds.clear();
        goods.clear();
        addGoods("1001", "天猫", "华为蓝牙耳机", 199, 189, 209);
        addGoods("1002", "京东", "小米机械键盘", 299, 319);
        addGoods("1003", "京东", "索尼蓝牙耳机", 399, 429);
        addGoods("1004", "天猫", "小米蓝牙耳机", 89, 99);
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String id) {
        synchronized (LiveApi.class) {
            for (Map<String, Object> m : items) {
                if (String.valueOf(m.get("id")).equals(id)) {
                    return m;
                }
            }
        }
        return null;
    }

    private static Object detail(Call c, String kind, List<Map<String, Object>> items) {
        String id = c.param("id");
        Map<String, Object> item = find(items, id);
        if (item == null) {
            return Server.fail("内容不存在");
        }
        item.computeIfPresent("read", (k, n) -> (Integer) n + 1); // a pick counts the times its detail is opened
        User u = c.user();
        String url = item.containsKey("url") ? (String) item.get("url") : "http://www.shop.example/buy/" + kind + "/" + id;
        String title1 = String.valueOf(item.getOrDefault("title1", ""));
        List<Map<String, Object>> content = new ArrayList<>();
        content.add(block("text", "<p>" + item.get("title") + " " + title1 + "，<a href=\"" + url + "\">"
                + item.get("mall") + "直达</a></p>"));
        content.add(block("img", String.valueOf(item.get("pic"))));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("pic", item.get("pic"));
        d.put("expired", Boolean.TRUE.equals(item.get("expired")));
        d.put("title", item.get("title"));
        d.put("collect", u != null && collects.getOrDefault(u.id, Set.of()).contains(kind + ":" + id));
        d.put("title1", title1);
        d.put("mall", item.get("mall"));
        d.put("name", item.getOrDefault("name", "小编"));
        d.put("time", item.get("time"));
        synchronized (CommentApi.class) {
            List<?> comments = CommentApi.comments.get(("product".equals(kind) ? "Review:" : "BrokeReview:") + id);
            d.put("review", comments == null ? 0 : comments.size());
        }
        d.put("url", url);
        d.put("mallid", item.get("mallid"));
        d.put("tbid", "");
        d.put("content", content);
        d.put("shareurl", "http://www.shop.example/" + kind + "/" + id);
        d.put("detail", "<html><body><p>" + item.get("title") + "</p></body></html>");
        return Server.ok(d);
    }

    private static Map<String, Object> block(String type, String data) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("type", type);
        b.put("data", data);
        return b;
    }

    /** Collects the item for the user, or takes it back when it is collected already. */
    private static Object collect(Call c, String kind, List<Map<String, Object>> items) {
        User u = c.requireUser();
        if (find(items, c.param("id")) == null) {
            return Server.fail("内容不存在");
        }
        Set<String> mine = collects.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet());
        String key = kind + ":" + c.param("id");
        if (!mine.remove(key)) {
            mine.add(key);
        }
        return Server.ok();
    }
}
