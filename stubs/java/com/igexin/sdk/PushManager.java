package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Getui push SDK (its push service can't be had here): initialize gives the app
 * its client id, made once and kept, through the broadcast that the app's push receiver reads
 * (action "com.igexin.sdk.action.lzn", extras action=10002 and clientid); push on/off and the
 * silent hours are kept as settings.
 */
public class PushManager {

    public static final String ACTION = "com.igexin.sdk.action.lzn";
    public static final int GET_CLIENTID = 10002;

    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("igexin_sdk", Context.MODE_PRIVATE);
    }

    public void initialize(Context context) {
        SharedPreferences prefs = prefs(context);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", GET_CLIENTID);
        intent.putExtra("clientid", clientId);
        context.sendBroadcast(intent);
    }

    public boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean("push_on", true);
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean("push_on", true).apply();
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean("push_on", false).apply();
    }

    /** No messages are shown for duration hours from beginHour on (0 hours: none silent). */
    public void setSilentTime(Context context, int beginHour, int duration) {
        prefs(context).edit().putInt("silent_begin", beginHour).putInt("silent_duration", duration).apply();
    }
}
