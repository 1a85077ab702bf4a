package replacement;

import java.security.SecureRandom;

/** A user account of the replacement server. */
public final class User {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final int id;
    public String tel;
    public String password;
    public String nickname;
    /** The name the app sends as Custom-Auth-Name. */
    public String auth;
    /** The per-session secret the app signs with; sent to the app encrypted with the app key, as {@link #token()}. */
    public String secret;
    public String headUrl = "";
    public String province = "";
    public String city = "";
    public String area = "";
    public int level = 1;
    public int points;
    /** Coins ("lzb"). */
    public int coins;
    public int sex;
    public int signDays;
    public String lastSignDay = "";
    public int unRead;

    User(int id, String tel, String password) {
        this.id = id;
        this.tel = tel;
        this.password = password;
        this.nickname = "user" + id;
        this.auth = "u" + id + "_" + Long.toHexString(RANDOM.nextLong());
        login();
    }

    /** Starts a new session: a fresh secret, so that tokens of older sessions no longer sign. */
    public User login() {
        secret = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        return this;
    }

    /** What the app stores as its token: the secret, AES-encrypted with the app key. */
    public String token() {
        return Crypto.encrypt(secret, Server.appKey());
    }
}
