package replacement;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account calls: log-in (phone and password, or a third-party platform's user), register and
 * forgotten password with SMS codes, binding a phone, nickname, password change and gender.
 */
public final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** What a checked SMS code returns ("codes"), by the phone it was checked for. */
    static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Third-party accounts: user id by platform and the user's id on it ("QQ:qq-user"). */
    static final Map<String, Integer> thirdParty = new ConcurrentHashMap<>();
    /** The key the app's codec.Crypto encrypts passwords with (its Crypto.key). */
    private static final String PASSWORD_KEY = "";

    private AccountApi() {
    }

    public static void register(Server s) {
        s.onReset(AccountApi::clear);

        s.route("/api/user/login", c -> {
            User u = s.users.byTel(c.param("phone"));
            if (u == null) {
                return Server.fail("该手机号未注册");
            }
            if (u.password == null || !u.password.equals(c.param("pwd"))) {
                return Server.fail("密码错误");
            }
            return Server.ok(session(u.login()));
        });
        s.route("/api/user/thirdlogin", c -> {
            if (isEmpty(c.param("token")) || isEmpty(c.param("openid")) || isEmpty(c.param("pf"))) {
                return Server.fail("授权失败");
            }
            String key = c.param("pf") + ":" + c.param("openid");
            Integer id = thirdParty.get(key);
            User u = id == null ? null : s.users.byId(id);
            if (u == null) {
                u = s.users.register(null, null);
                thirdParty.put(key, u.id);
            }
            return Server.ok(session(u.login()));
        });
        s.route("/api/user/putsex", c -> {
            c.requireUser().sex = c.intParam("v", 0);
            return Server.ok();
        });

        s.route("/api/reg/sentcode", c -> {
            String tel = c.param("phone");
            if (s.users.byTel(tel) != null) {
                return Server.fail("该手机号已注册");
            }
            return sendCode(s, tel);
        });
        s.route("/api/forgot/sentcode", c -> {
            String tel = c.param("phone");
            if (s.users.byTel(tel) == null) {
                return Server.fail("该手机号未注册");
            }
            return sendCode(s, tel);
        });
        Handler check = c -> s.checkCode(c.param("phone"), c.param("code"))
                ? Server.ok(codesFor(c.param("phone"))) : Server.fail("验证码错误");
        s.route("/api/reg/checkcode", check);
        s.route("/api/forgot/checkcode", check);
        s.route("/api/reg/setpwd", c -> {
            String tel = codes.remove(c.param("codes", ""));
            if (tel == null) {
                return Server.fail("验证码已失效，请重新获取");
            }
            if (s.users.byTel(tel) != null) {
                return Server.fail("该手机号已注册");
            }
            return Server.ok(session(s.users.register(tel, c.param("pwd"))));
        });
        s.route("/api/forgot/setpwd", c -> {
            String tel = codes.remove(c.param("codes", ""));
            User u = tel == null ? null : s.users.byTel(tel);
            if (u == null) {
                return Server.fail("验证码已失效，请重新获取");
            }
            u.password = c.param("newpwd");
            return message("密码设置成功");
        });

        s.route("/api/user/bindsentcode", c -> {
            User u = c.requireUser();
            User owner = s.users.byTel(c.param("phone"));
            if (owner != null && owner != u) {
                return Server.fail("该手机号已绑定其他账号");
            }
            return sendCode(s, c.param("phone"));
        });
        s.route("/api/user/bindtel", c -> {
            User u = c.requireUser();
            String tel = c.param("phone");
            if (!s.checkCode(tel, c.param("code"))) {
                return Server.fail("验证码错误");
            }
            User owner = s.users.byTel(tel);
            if (owner != null && owner != u) {
                return Server.fail("该手机号已绑定其他账号");
            }
            u.tel = tel;
            return Server.ok(codesFor(tel));
        });

        s.route("/api/user/put", c -> {
            User u = c.requireUser();
            String name = c.param("name", "").trim();
            if (name.isEmpty()) {
                return Server.fail("昵称不能为空");
            }
            u.nickname = name;
            return Server.ok();
        });
        s.route("/api/user/puthead", c -> {
            User u = c.requireUser();
            if (c.body.length == 0) {
                return Server.fail("没有图片");
            }
            String path = "/head/" + u.id + "-" + Long.toHexString(RANDOM.nextLong()) + ".jpg";
            s.storeImage(path, c.body);
            u.headUrl = "http://img.example" + path;
            return Server.ok(u.headUrl);
        });
        s.route("/api/user/ChangePassWord", c -> {
            User u = c.requireUser();
            String old = decrypt(c.param("oldpwd"));
            String now = decrypt(c.param("newpwd"));
            if (old == null || u.password == null || !u.password.equals(old)) {
                return Server.fail("原密码错误");
            }
            if (now == null || now.length() < 6 || now.length() > 12) {
                return Server.fail("新密码应为6-12位");
            }
            u.password = now;
            return message("密码修改成功");
        });
    }

    private static void clear() {
        codes.clear();
        thirdParty.clear();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Object sendCode(Server s, String tel) {
        if (tel == null || !tel.matches("1\\d{10}")) {
            return Server.fail("手机号格式不正确");
        }
        s.sendCode(tel);
        return Server.ok();
    }

    /** A checked code: what the next step sends back, good once. */
    private static Map<String, Object> codesFor(String tel) {
        String value = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        codes.put(value, tel);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("codes", value);
        return m;
    }

    private static Map<String, Object> message(String mes) {
        Map<String, Object> m = Server.ok();
        m.put("mes", mes);
        return m;
    }

    /** What the app stores after a log-in (login.model.LoginModel). */
    static Map<String, Object> session(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authName", u.auth);
        m.put("token", u.token());
        m.put("pic", u.headUrl);
        m.put("name", u.nickname);
        m.put("phone", u.tel == null ? "" : u.tel);
        m.put("grade", u.level);
        m.put("city", u.city);
        m.put("unreadNum", u.unRead);
        m.put("issign", LocalDate.now().toString().equals(u.lastSignDay));
        return m;
    }

    /** A password as codec.Crypto sends it (Base64 of AES with the password key), or null. */
    private static String decrypt(String base64) {
        try {
            return Crypto.decrypt(Base64.getMimeDecoder().decode(base64), PASSWORD_KEY);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
