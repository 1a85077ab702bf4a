package com.briratro.lzn.volley;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.briratro.lzn.GetInfo;
import com.briratro.lzn.common.ChannelUtils;
import com.briratro.lzn.common.HashUtils;
import com.briratro.lzn.common.NetUtils;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.crypto.AesCipher;
import com.briratro.lzn.stack.ActivityStack;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A request whose UTF-8 body is parsed by Gson into type. Form parameters come from the
 * subclasses' getParams(); every request carries the signed headers of buildHeaders.
 */
public class GsonRequest<T> extends Request<T> {

    private static final Gson gson = new Gson();

    private final Type type;
    private final Response.Listener<T> listener;

    public GsonRequest(int method, String url, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return buildHeaders(getUrl());
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T result = gson.fromJson(json, type);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    /**
     * The headers that sign a call of pageUrl: logged out, the device id signed with the app key;
     * logged in, the auth name signed with the session key that the stored token holds.
     */
    public static Map<String, String> buildHeaders(String pageUrl) {
        Map<String, String> headers = new HashMap<>();
        long timestamp = new Date().getTime() / 1000;
        String token = PrefsUtil.getString(ActivityStack.getInstance().getTopActivity(), "token", "", "userInfo");
        String authName = PrefsUtil.getString(ActivityStack.getInstance().getTopActivity(), "auth", "", "userInfo");
        TelephonyManager telephonyManager = (TelephonyManager) ActivityStack.getInstance().
                getTopActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String imei = telephonyManager.getDeviceId();
        GetInfo info = new GetInfo();
        String keyInfo = info.getKey(ActivityStack.getInstance().getTopActivity());
        String authKey = "";
        if (TextUtils.isEmpty(token)) {
            // not logged in: sign with the device id, encrypted with the app key
            String sign = HashUtils.hash(pageUrl.toLowerCase() + imei + timestamp).toLowerCase();
            authKey = AesCipher.encryptString(sign, keyInfo);
        } else {
            // logged in: sign with the auth name, encrypted with the decrypted token
            String sign = HashUtils.hash(pageUrl.toLowerCase() + authName + timestamp).toLowerCase();
            authKey = AesCipher.encryptString(sign, AesCipher.decryptString(token, keyInfo));
        }
        String systemVersion = Build.VERSION.RELEASE;
        String systemModel = Build.MODEL;
        String channel = ChannelUtils.getChannel(ActivityStack.getInstance().getTopActivity(), "UMENG_CHANNEL");
        headers.put("Custom-Auth-Name", authName);
        headers.put("Custom-Auth-Key", authKey);
        headers.put("imei", imei);
        headers.put("client", "0");
        headers.put("version", "16");
        headers.put("timeToken", "" + timestamp);
        headers.put("system", systemVersion);
        headers.put("model", systemModel);
        headers.put("channel", channel);
        headers.put("nettype", NetUtils.getNetType(ActivityStack.getInstance().getTopActivity()));
        if (pageUrl.equals("http://api.example/api/user/sign")) {
            headers.put("Content-Length", "0");
        }
        return headers;
    }
}
