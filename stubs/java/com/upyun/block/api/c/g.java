package com.upyun.block.api.c;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for UpYun's upload manager (obfuscated names kept: a(bucket) gets one, a/b(seconds) set
 * the connect/read timeouts, a(file, saveKey) gives the policy params, a(policy, signature, file,
 * progress, complete) uploads). The file is sent by HTTP PUT to the upload host at its save key,
 * where the replacement server stores it and serves it back at that path on the image host. Progress
 * is reported while sending, the outcome on the main thread.
 */
public class g {

    static final String HOST = "http://v0.api.upyun.com";

    private final String bucket;
    private int connectTimeout = 60;
    private int readTimeout = 60;

    private g(String bucket) {
        this.bucket = bucket;
    }

    public static g a(String bucket) {
        return new g(bucket);
    }

    public void a(int seconds) {
        connectTimeout = seconds;
    }

    public void b(int seconds) {
        readTimeout = seconds;
    }

    public Map<String, Object> a(File file, String saveKey) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("bucket", bucket);
        params.put("save-key", saveKey);
        params.put("expiration", System.currentTimeMillis() / 1000 + 1800);
        params.put("file-size", file.length());
        return params;
    }

    /**
     * This stub sends the whole file in one PUT request to the save key's path, unlike UpYun's
     * block upload manager, which splits a file into blocks, sends each block in its own request
     * and then asks the server to merge them.
     */
    public void a(String policy, String signature, File file, com.upyun.block.api.b.d progress,
                  final com.upyun.block.api.b.a complete) {
        String result = null;
        String error = null;
        try {
            JSONObject params = new JSONObject(new String(Base64.decode(policy, Base64.NO_WRAP), StandardCharsets.UTF_8));
            String saveKey = params.getString("save-key");
            HttpURLConnection connection = (HttpURLConnection) new URL(HOST + saveKey).openConnection();
            connection.setConnectTimeout(connectTimeout * 1000);
            connection.setReadTimeout(readTimeout * 1000);
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", saveKey.endsWith(".png") ? "image/png" : "image/jpeg");
            connection.setRequestProperty("Policy", policy);
            connection.setRequestProperty("Authorization", "UPYUN " + bucket + ":" + signature);
            long total = file.length();
            connection.setFixedLengthStreamingMode(total);
            InputStream in = new FileInputStream(file);
            try {
                OutputStream out = connection.getOutputStream();
                byte[] block = new byte[64 * 1024];
                long sent = 0;
                for (int n; (n = in.read(block)) != -1; ) {
                    out.write(block, 0, n);
                    sent += n;
                    progress.a(sent, total);
                }
                out.close();
            } finally {
                in.close();
            }
            int status = connection.getResponseCode();
            InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (body != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = body.read(buffer)) != -1; ) {
                    answer.write(buffer, 0, n);
                }
                body.close();
            }
            if (status / 100 == 2) {
                result = answer.toString("UTF-8");
            } else {
                error = "HTTP " + status + ": " + answer.toString("UTF-8");
            }
        } catch (Exception e) {
            error = String.valueOf(e);
        }
        final boolean done = result != null;
        final String finalResult = result;
        final String finalError = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                complete.a(done, finalResult, finalError);
            }
        });
    }
}
