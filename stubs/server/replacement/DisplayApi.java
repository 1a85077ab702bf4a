package replacement;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The Display tab: show-off posts ("shaidan") with their likes and comments, the editors' curated lists ("qingdan")
 * of posts, follows between users, post categories and the UpYun form secret ("user/getuy") that uploads are signed
 * with, checked as each upload arrives. Posts, lists and follows are kept in memory; the uploaded pictures are kept
 * by the server's image store.
 *
 * Lists are newest first and page by id: "back" from 0 gives the newest page, "back" from an id the items newer
 * than it, "forward" from an id the page older than it; each answer names in back and forward the newest and oldest
 * id it holds. A page with nothing in it is answered with ret 1.
 */
public final class DisplayApi {
    static final int PAGE = 20;
    static final String[][] CLASSES = {{"数码", "手机", "耳机", "相机"}, {"服饰", "上衣", "鞋子", "包包"},
            {"美妆", "护肤", "彩妆"}, {"家居", "厨房", "家电"}};

    /** Posts, oldest first: id, user, content, imgs, firstclass, secondclass, price, url, createdate, likes. */
    public static final List<Map<String, Object>> posts = new ArrayList<>();
    /** Curated lists, oldest first: id, title1, title2, img, content, read, tag, posts (ids). */
    public static final List<Map<String, Object>> lists = new ArrayList<>();
    /** Follows, oldest first: {id, follower, followee}. */
    public static final List<int[]> follows = new ArrayList<>();
    /** By user id, the newest post and the newest list that the user fetched. */
    private static final Map<Integer, int[]> seen = new HashMap<>();
    /** The UpYun form secret, handed to logged-in users encrypted with the app key. */
    public static final String UPYUN_SECRET = Long.toHexString(new SecureRandom().nextLong());
    private static int nextId;
    private static Server server;

    private DisplayApi() {
    }

    public static void register(Server s) {
        server = s;
        s.onReset(DisplayApi::seed);
        seed();
        s.route("/api/user/getuy", c -> {
            c.requireUser();
            return Server.ok(Crypto.encrypt(UPYUN_SECRET, Server.appKey()));
        });
        s.route("/api/shaidan/getshaidanclass", c -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (int i = 0; i < CLASSES.length; i++) {
                Map<String, Object> g = new LinkedHashMap<>();
                List<Map<String, Object>> seconds = new ArrayList<>();
                for (String name : Arrays.asList(CLASSES[i]).subList(1, CLASSES[i].length)) {
                    seconds.add(Map.of("name", name));
                }
                g.put("id", i + 1);
                g.put("name", CLASSES[i][0]);
                g.put("seconds", seconds);
                groups.add(g);
            }
            return Server.ok(groups);
        });
        s.route("/api/shaidan/addshaidan", DisplayApi::addPost);
        s.route("/api/shaidan/getshaidan", c -> c.param("way") == null ? post(c) : postList(c));
        s.route("/api/shaidan/setlike", DisplayApi::like);
        s.route("/api/shaidan/GetLike", DisplayApi::likers);
        s.route("/api/shaidan/getreview", DisplayApi::comments);
        s.route("/api/shaidan/addreview", DisplayApi::addComment);
        s.route("/api/shaidan/getqingdan", c -> c.param("way") == null ? list(c) : lists(c));
        s.route("/api/shaidan/setuserfollow", DisplayApi::follow);
        s.route("/api/shaidan/getusershaidandata", DisplayApi::profile);
        s.route("/api/shaidan/getusershaidan", DisplayApi::userPosts);
        s.route("/api/shaidan/getuserfollow", c -> relations(c, true));
        s.route("/api/shaidan/getuserfans", c -> relations(c, false));
        for (String host : new String[] {"api.shop.example", "api.deals.example"}) {
            s.route(host, "/api/user/successshare", DisplayApi::shared);
        }
    }

    /**
     * Whether an upload carries the policy that the app made for it, signed with the form secret as
     * "UPYUN bucket:md5(policy&secret)": its save key the path it is sent to, its size the file's, not expired.
     */
    static boolean signedUpload(Call c) {
        try {
            String policy = c.header("Policy");
            String json = new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8);
            Map<?, ?> p = new Gson().fromJson(json, Map.class);
            String signature = Crypto.md5(policy + "&" + UPYUN_SECRET);
            return ("UPYUN " + p.get("bucket") + ":" + signature).equals(c.header("Authorization"))
                    && c.path.equals(p.get("save-key")) && ((Number) p.get("file-size")).longValue() == c.body.length
                    && ((Number) p.get("expiration")).longValue() >= System.currentTimeMillis() / 1000;
        } catch (RuntimeException malformed) {
            return false;
        }
    }

    /** Clears everything, then an editor publishes three posts and gathers them in two curated lists. */
    private static synchronized void seed() {
        posts.clear();
        lists.clear();
        follows.clear();
        seen.clear();
        nextId = 0;
        User editor = server.users.register("10000000001", "editor-" + UPYUN_SECRET);
        editor.nickname = "晒单小编";
        int[] colours = {0xff7f8b, 0x5fb4e5, 0xffa366};
        String[] goods = {"降噪耳机", "跑步鞋", "电饭煲"};
        for (int i = 0; i < goods.length; i++) {
            String img = "/display/seed-" + (i + 1) + ".png";
            server.storeImage(img, Server.png(colours[i]));
            store(editor, "入手了" + goods[i] + "，用了一周，很满意，推荐给大家！", List.of("http://img.example" + img),
                    CLASSES[i][0], "," + CLASSES[i][1], String.valueOf(99 * (i + 1)), "http://www.shop.example/goods/" + (i + 1));
        }
        addList("一周好物", "小编的私藏清单", "这一周大家晒出的好东西。", List.of(1, 2, 3), "");
        addList("出门装备", "跑步与通勤", "出门用得上的几件。", List.of(1, 2), "new");
    }

    public static synchronized Map<String, Object> store(User u, String content, List<String> imgs, String firstclass,
            String secondclass, String price, String url) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", ++nextId);
        p.put("user", u.id);
        p.put("content", content);
        p.put("imgs", imgs);
        p.put("firstclass", firstclass);
        p.put("secondclass", secondclass);
        p.put("price", price);
        p.put("url", url);
        p.put("createdate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        p.put("likes", new LinkedHashSet<Integer>());
        p.put("shares", 0);
        posts.add(p);
        return p;
    }

    static synchronized Map<String, Object> addList(String title1, String title2, String content, List<Integer> ids,
            String tag) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", ++nextId);
        l.put("title1", title1);
        l.put("title2", title2);
        l.put("img", ((List<?>) byId(posts, ids.get(0)).get("imgs")).get(0));
        l.put("content", content);
        l.put("read", 0);
        l.put("tag", tag);
        l.put("posts", ids);
        l.put("shares", 0);
        lists.add(l);
        return l;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, int id) {
        for (Map<String, Object> m : items) {
            if ((Integer) m.get("id") == id) {
                return m;
            }
        }
        return null;
    }

    /** The user a "userid" parameter names: the caller when it is empty. */
    private static User named(Call c) {
        String id = c.param("userid", "");
        if (id.isEmpty()) {
            return c.requireUser();
        }
        try {
            return server.users.byId(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether the viewer follows u: 1 or 0, 2 when u is the viewer (no button). */
    private static int isFollow(User viewer, User u) {
        if (viewer != null && viewer.id == u.id) {
            return 2;
        }
        for (int[] f : follows) {
            if (viewer != null && f[1] == viewer.id && f[2] == u.id) {
                return 1;
            }
        }
        return 0;
    }

    private static String name(User u) {
        return u == null ? "" : u.nickname;
    }

    private static String pic(User u) {
        return u == null ? "" : u.headUrl;
    }

    /** One page (see the class comment) of items carrying an int "id", newest first, each shown through view. */
    private static <T> Object page(List<T> oldestFirst, Function<T, Integer> id, Call c, Function<T, Object> view) {
        int anchor = c.intParam("id", 0);
        boolean forward = "forward".equals(c.param("way"));
        List<Object> page = new ArrayList<>();
        int back = 0;
        int fwd = 0;
        for (int i = oldestFirst.size() - 1; i >= 0 && page.size() < PAGE; i--) {
            int n = id.apply(oldestFirst.get(i));
            if (anchor == 0 || (forward ? n < anchor : n > anchor)) {
                page.add(view.apply(oldestFirst.get(i)));
                back = Math.max(back, n);
                fwd = fwd == 0 ? n : Math.min(fwd, n);
            }
        }
        if (page.isEmpty()) {
            return Server.fail("没有更多了");
        }
        return Server.list(page, back, fwd, 1, oldestFirst.size());
    }

    private static Object addPost(Call c) {
        User u = c.requireUser();
        String content = c.param("content", "").trim();
        List<String> imgs = new ArrayList<>();
        for (String img : c.param("imgs", "").split(",")) {
            if (!img.isEmpty() && !"null".equals(img)) {
                imgs.add(img);
            }
        }
        if (content.length() < 5 || content.length() > 500) {
            return Server.fail("晒单内容要在5到500字之间");
        } else if (imgs.isEmpty()) {
            return Server.fail("图片无效");
        } else if (c.param("firstclass", "").isEmpty()) {
            return Server.fail("请选择分类");
        } else if (c.param("price", "").trim().isEmpty()) {
            return Server.fail("请输入参考价格");
        }
        store(u, content, imgs, c.param("firstclass"), c.param("secondclass", ""), c.param("price").trim(),
                c.param("url", "").trim());
        Map<String, Object> m = Server.ok();
        m.put("mes", "发布成功");
        return m;
    }

    /** A post as the lists show it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> item(Map<String, Object> p, User viewer) {
        User author = server.users.byId((Integer) p.get("user"));
        Set<Integer> likes = (Set<Integer>) p.get("likes");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(p.get("id")));
        m.put("user", String.valueOf(p.get("user")));
        m.put("userpic", pic(author));
        m.put("username", name(author));
        m.put("img", ((List<String>) p.get("imgs")).get(0));
        m.put("content", p.get("content"));
        m.put("likenum", likes.size());
        m.put("commentnum", CommentApi.comments.getOrDefault("Shaidan:" + p.get("id"), List.of()).size());
        m.put("islike", viewer != null && likes.contains(viewer.id));
        m.put("sharelink", "http://www.shop.example/shaidan/" + p.get("id"));
        m.put("sharetitle", name(author) + "的晒单");
        return m;
    }

    /** A fetch of the newest page ("back") shows the viewer the newest post (kind 0) or list (kind 1). */
    private static void fetched(User viewer, Call c, int kind, List<Map<String, Object>> items) {
        if (viewer != null && !"forward".equals(c.param("way")) && !items.isEmpty()) {
            seen.computeIfAbsent(viewer.id, k -> new int[2])[kind] = (Integer) items.get(items.size() - 1).get("id");
        }
    }

    /** Whether a post or a list was added after the newest the user fetched of them; logged out, none was fetched. */
    public static synchronized boolean hasNews(User u) {
        int[] s = u == null ? new int[2] : seen.getOrDefault(u.id, new int[2]);
        return !posts.isEmpty() && (Integer) posts.get(posts.size() - 1).get("id") > s[0]
                || !lists.isEmpty() && (Integer) lists.get(lists.size() - 1).get("id") > s[1];
    }

    private static synchronized Object postList(Call c) {
        User viewer = c.user();
        fetched(viewer, c, 0, posts);
        return page(posts, p -> (Integer) p.get("id"), c, p -> item(p, viewer));
    }

    private static synchronized Object post(Call c) {
        User viewer = c.user();
        Map<String, Object> p = byId(posts, c.intParam("id", 0));
        if (p == null) {
            return Server.fail("晒单不存在");
        }
        Map<String, Object> m = item(p, viewer);
        User author = server.users.byId((Integer) p.get("user"));
        m.put("createdate", p.get("createdate"));
        m.put("isfollow", isFollow(viewer, author));
        m.put("imgs", p.get("imgs"));
        m.put("title", p.get("firstclass") + String.valueOf(p.get("secondclass")).replace(",", " "));
        m.put("price", "¥" + p.get("price"));
        m.put("url", "".equals(p.get("url")) ? null : p.get("url"));
        return Server.ok(m);
    }

    @SuppressWarnings("unchecked")
    private static Object like(Call c) {
        User u = c.requireUser();
        synchronized (DisplayApi.class) {
            Map<String, Object> p = byId(posts, c.intParam("id", 0));
            if (p == null) {
                return Server.fail("晒单不存在");
            }
            if (!((Set<Integer>) p.get("likes")).add(u.id)) {
                return Server.fail("已经喜欢过了");
            }
            return Server.ok(String.valueOf(p.get("id")));
        }
    }

    /** The avatars of those who like a post, latest first. */
    @SuppressWarnings("unchecked")
    private static synchronized Object likers(Call c) {
        Map<String, Object> p = byId(posts, c.intParam("productid", 0));
        if (p == null) {
            return Server.fail("晒单不存在");
        }
        List<Object> pics = new ArrayList<>();
        for (int id : (Set<Integer>) p.get("likes")) {
            pics.add(0, Map.of("pic", pic(server.users.byId(id))));
        }
        return Server.list(pics, 0, 0, 1, pics.size());
    }

    private static Object comments(Call c) {
        List<Map<String, Object>> all;
        synchronized (CommentApi.class) {
            all = new ArrayList<>(CommentApi.comments.getOrDefault("Shaidan:" + c.param("productid"), List.of()));
        }
        Object page = page(all, m -> (Integer) m.get("id"), c, m -> m);
        return c.intParam("id", 0) == 0 && all.isEmpty() ? Server.list(List.of(), 0, 0, 1, 0) : page;
    }

    private static Object addComment(Call c) {
        User u = c.requireUser();
        String text = c.param("text", "").trim();
        synchronized (DisplayApi.class) {
            if (byId(posts, c.intParam("productid", 0)) == null) {
                return Server.fail("晒单不存在");
            }
        }
        if (text.length() < 5) {
            return Server.fail("评论内容不少于5个字哦~");
        }
        Map<String, Object> m = CommentApi.addComment("Shaidan", c.param("productid"), u, text, c.intParam("reviewid", 0));
        return m == null ? Server.fail("评论不存在") : Server.ok(m);
    }

    private static synchronized Object lists(Call c) {
        fetched(c.user(), c, 1, lists);
        return page(lists, l -> (Integer) l.get("id"), c, l -> {
            Map<String, Object> m = new LinkedHashMap<>(l);
            m.remove("posts");
            m.put("id", String.valueOf(l.get("id")));
            return m;
        });
    }

    /** A curated list with its posts; each look at it counts as a read. */
    @SuppressWarnings("unchecked")
    private static synchronized Object list(Call c) {
        Map<String, Object> l = byId(lists, c.intParam("id", 0));
        if (l == null) {
            return Server.fail("清单不存在");
        }
        l.put("read", (Integer) l.get("read") + 1);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int id : (List<Integer>) l.get("posts")) {
            Map<String, Object> p = byId(posts, id);
            if (p != null) {
                User author = server.users.byId((Integer) p.get("user"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(id));
                m.put("title", p.get("firstclass"));
                m.put("img", ((List<String>) p.get("imgs")).get(0));
                m.put("userpic", pic(author));
                m.put("username", name(author));
                m.put("content", p.get("content"));
                m.put("price", "¥" + p.get("price"));
                items.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>(l);
        m.remove("posts");
        m.put("shaidan", items);
        m.put("sharelink", "http://www.deals.example/qingdan/" + l.get("id"));
        return Server.ok(m);
    }

    /** flag 0 follows the user, 1 stops following. */
    private static Object follow(Call c) {
        User u = c.requireUser();
        User other = named(c);
        if (other == null || other.id == u.id) {
            return Server.fail("不能关注这个用户");
        }
        synchronized (DisplayApi.class) {
            follows.removeIf(f -> f[1] == u.id && f[2] == other.id);
            if ("0".equals(c.param("flag"))) {
                follows.add(new int[] {++nextId, u.id, other.id});
            }
        }
        return Server.ok("");
    }

    private static synchronized Object profile(Call c) {
        User u = named(c);
        if (u == null) {
            return Server.fail("用户不存在");
        }
        int following = 0;
        int fans = 0;
        for (int[] f : follows) {
            following += f[1] == u.id ? 1 : 0;
            fans += f[2] == u.id ? 1 : 0;
        }
        int count = 0;
        for (Map<String, Object> p : posts) {
            count += (Integer) p.get("user") == u.id ? 1 : 0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", String.valueOf(u.id));
        m.put("id", String.valueOf(u.id));
        m.put("username", name(u));
        m.put("userpic", pic(u));
        m.put("follow", String.valueOf(following));
        m.put("fans", String.valueOf(fans));
        m.put("isfollow", isFollow(c.user(), u));
        m.put("shaidancount", count);
        return Server.ok(m);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Object userPosts(Call c) {
        User u = named(c);
        if (u == null) {
            return Server.fail("用户不存在");
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if ((Integer) p.get("user") == u.id) {
                mine.add(p);
            }
        }
        return page(mine, p -> (Integer) p.get("id"), c,
                p -> Map.of("id", String.valueOf(p.get("id")), "img", ((List<String>) p.get("imgs")).get(0)));
    }

    /** Whom the user follows (following) or who follows the user, latest first. */
    private static synchronized Object relations(Call c, boolean following) {
        User u = named(c);
        if (u == null) {
            return Server.fail("用户不存在");
        }
        User viewer = c.user();
        List<int[]> rows = new ArrayList<>();
        for (int[] f : follows) {
            if (f[following ? 1 : 2] == u.id) {
                rows.add(f);
            }
        }
        return page(rows, f -> f[0], c, f -> {
            User other = server.users.byId(f[following ? 2 : 1]);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(f[0]));
            m.put("user", String.valueOf(other.id));
            m.put("username", name(other));
            m.put("userpic", pic(other));
            m.put("isfollow", isFollow(viewer, other));
            return m;
        });
    }

    /** A share of a post ("shaidan") or a curated list ("qingdan") is counted on it. */
    private static synchronized Object shared(Call c) {
        List<Map<String, Object>> items = "qingdan".equals(c.param("type")) ? lists : posts;
        Map<String, Object> m = byId(items, c.intParam("data", 0));
        if (m == null) {
            return Server.fail("分享的内容不存在");
        }
        m.put("shares", (Integer) m.get("shares") + 1);
        return Server.ok();
    }
}
