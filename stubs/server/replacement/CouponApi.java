/*
 * Keeps coupons and received coupons in static in-memory lists, which seed refills at registration
 * and on each server reset: fourteen coupons with 20 left each, plus one already expired with none
 * left. The routes page through the coupons ten at a time, and show one coupon's detail with
 * whether the caller already holds it. Receiving answers state 1 without a session, 2 without a
 * phone number, 3 when the coupon is missing, used up or expired, and 4 when the user already
 * holds it. Otherwise it calls give and answers 0 with the new code and password. A user's
 * received coupons page by received id, newest first.
 */
package replacement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** Coupons: the free coupons to receive (over https), their detail, receiving one, and each user's received ones. */
public final class CouponApi {
    private static final int PAGE = 10;
    private static final List<Coupon> COUPONS = new CopyOnWriteArrayList<>();
    private static final List<Received> RECEIVED = new CopyOnWriteArrayList<>();
    private static final AtomicInteger NEXT = new AtomicInteger();

    /** A coupon on offer: how many are left and until when it can be used. */
    public static final class Coupon {
        public final int id;
        final String mall;
        final String name;
        final String desc1;
        final String desc2;
        final String mallUrl;
        public final LocalDate endDate;
        public int left;

        Coupon(int id, String mall, String name, int left, LocalDate endDate) {
            this.id = id;
            this.mall = mall;
            this.name = name;
            this.desc1 = "<p>" + name + "</p>";
            this.desc2 = "<p>使用规则：在<a href=\"http://app.example/mall/" + id + "\">" + mall + "</a>下单时填写券号和密码。</p>";
            this.mallUrl = "http://app.example/mall/" + id;
            this.left = left;
            this.endDate = endDate;
        }

        boolean expired() {
            return endDate.isBefore(LocalDate.now());
        }
    }

    /** One coupon a user received, with its own code and password; ids grow with time. */
    static final class Received {
        final int id;
        final int userId;
        final Coupon coupon;
        final String code;
        final String pwd;

        Received(int id, int userId, Coupon coupon) {
            this.id = id;
            this.userId = userId;
            this.coupon = coupon;
            this.code = "C" + coupon.id + "-" + id;
            this.pwd = Integer.toString(100000 + Math.abs((coupon.id * 7919 + id * 104729) % 900000));
        }
    }

    private CouponApi() {
    }

    public static void register(Server s) {
        s.onReset(() -> seed(s));
        seed(s);
        s.route("/api/product/GetCouponList", c -> {
            int page = c.intParam("page", 0);
            List<Object> items = new ArrayList<>();
            for (int i = page * PAGE; i < Math.min(COUPONS.size(), (page + 1) * PAGE); i++) {
                Coupon k = COUPONS.get(i);
                Map<String, Object> m = simple(k);
                items.add(m);
            }
            return Server.ok(items.isEmpty() ? null : items);
        });
        s.route("/api/product/GetCoupon", c -> {
            Coupon k = find(c.intParam("id", -1));
            if (k == null) {
                return Server.fail("no such coupon");
            }
            Map<String, Object> m = simple(k);
            m.put("couponDesc2", k.desc2);
            m.put("endDate", k.endDate.toString());
            m.put("mallUrl", k.mallUrl);
            User u = c.user();
            m.put("isReceive", u != null && received(u, k) != null);
            return Server.ok(m);
        });
        s.route("/api/user/ReceiveCoupon", c -> {
            Map<String, Object> d = new LinkedHashMap<>();
            User u = c.user();
            Coupon k = find(c.intParam("couponid", -1));
            if (u == null) {
                d.put("state", 1);
            } else if (u.tel == null || u.tel.isEmpty()) {
                d.put("state", 2);
            } else if (k == null || k.left <= 0 || k.expired()) {
                d.put("state", 3);
                d.put("msg", "优惠券已领完");
            } else if (received(u, k) != null) {
                d.put("state", 4);
                d.put("msg", "您已经领过这张优惠券");
            } else {
                Received r = give(u, k);
                d.put("state", 0);
                d.put("code", r.code);
                d.put("pwd", r.pwd);
                d.put("mallUrl", k.mallUrl);
            }
            return Server.ok(d);
        });
        s.route("/api/user/getusercoupon", c -> mine(c, false));
        s.route("/api/user/getusercouponexpired", c -> mine(c, true));
        s.route("api.deals.example", "/api/user/getcoupon", c -> mine(c, false));
    }

    private static void seed(Server s) {
        COUPONS.clear();
        RECEIVED.clear();
        NEXT.set(0);
        String[] malls = {"天猫", "京东", "苏宁", "亚马逊", "一号店", "当当"};
        for (int i = 1; i <= 14; i++) {
            String mall = malls[i % malls.length];
            COUPONS.add(new Coupon(i, mall, mall + "满" + (i * 50) + "减" + (i * 5), 20, LocalDate.now().plusDays(30)));
            s.storeImage("/mall/" + i + ".png", Server.png(0x5fb4e5));
        }
        COUPONS.add(new Coupon(15, "当当", "当当满100减10", 0, LocalDate.now().minusDays(1)));
    }

    static Coupon find(int id) {
        for (Coupon k : COUPONS) {
            if (k.id == id) {
                return k;
            }
        }
        return null;
    }

    private static Received received(User u, Coupon k) {
        for (Received r : RECEIVED) {
            if (r.userId == u.id && r.coupon == k) {
                return r;
            }
        }
        return null;
    }

    /** Hands the user one of the coupon, as receiving does (also for a coupon received before it ran out). */
    public static synchronized Received give(User u, Coupon k) {
        Received r = new Received(NEXT.incrementAndGet(), u.id, k);
        k.left = Math.max(0, k.left - 1);
        RECEIVED.add(r);
        return r;
    }

    public static Coupon coupon(int id) {
        return find(id);
    }

    private static Map<String, Object> simple(Coupon k) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("couponId", k.id);
        m.put("mallName", k.mall);
        m.put("mallImg", "http://img.example/mall/" + k.id + ".png");
        m.put("couponName", k.name);
        m.put("couponDesc1", k.desc1);
        m.put("state", k.left > 0 && !k.expired() ? 0 : 1);
        return m;
    }

    /**
     * The user's received coupons, newest first, usable or expired: way "back" with id 0 is the newest page, "back"
     * with an id the ones received after it, "forward" with an id the page received before it.
     */
    private static Object mine(Call c, boolean expired) {
        User u = c.requireUser();
        int cursor = c.intParam("id", 0);
        boolean forward = "forward".equals(c.param("way"));
        List<Received> page = new ArrayList<>();
        for (int i = RECEIVED.size() - 1; i >= 0 && page.size() < PAGE; i--) {
            Received r = RECEIVED.get(i);
            boolean inWay = cursor == 0 || (forward ? r.id < cursor : r.id > cursor);
            if (r.userId == u.id && r.coupon.expired() == expired && inWay) {
                page.add(r);
            }
        }
        if (page.isEmpty()) {
            return Server.fail("没有更多了");
        }
        List<Object> items = new ArrayList<>();
        for (Received r : page) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", r.coupon.mall + " " + r.coupon.name);
            m.put("code", r.code);
            m.put("pwd", r.pwd);
            m.put("endDate", "有效期至 " + r.coupon.endDate);
            m.put("url", r.coupon.mallUrl);
            items.add(m);
        }
        return Server.list(items, page.get(0).id, page.get(page.size() - 1).id, 0, page.size());
    }
}
