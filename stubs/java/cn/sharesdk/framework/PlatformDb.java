package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's PlatformDb: what an authorisation gave, the access token and the
 * user's id on the platform (one user per platform on this device).
 */
public class PlatformDb {
    private final Platform platform;
    String token;

    PlatformDb(Platform platform) {
        this.platform = platform;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return platform.getName().toLowerCase() + "-user";
    }
}
