package com.upyun.block.api.d;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * Stand-in for UpYun's upload helpers (obfuscated names kept): a(params) is the upload policy, the
 * Base64 of the params as JSON; a(params, secret) its signature, md5(policy + "&" + secret) in hex.
 */
public class b {

    public static String a(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String a(Map<String, Object> params, String secret) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((a(params) + "&" + secret).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : digest) {
                hex.append(String.format("%02x", x & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
