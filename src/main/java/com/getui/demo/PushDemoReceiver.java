/*
 * Turns broadcasts from the push SDK into visible notifications and keeps the device's client id
 * up to date. onReceive reads the integer "action" extra. For 10001 it parses the byte payload as
 * JSON into a PushModel and passes its text, title and content to showNotification, which builds a
 * big-text notification that opens the content URL when tapped. For 10002 it saves a changed
 * client id and sets the "isSendclientId" flag to false. Any other action is ignored.
 */
package com.getui.demo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat.BigTextStyle;
import android.support.v4.app.NotificationCompat.Builder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.core.index_new.model.PushModel;
import com.briratro.lzn.R;

/**
 * 接收处理 个推下发的消息数据
 */
public class PushDemoReceiver extends BroadcastReceiver {

    public static void showNotification(Context context, int notificationId, String text, String title, String url, String deleteUrl) {
        Builder mBuilder =
                new Builder(context);
        mBuilder.setSmallIcon(R.drawable.push).setContentText(text).setContentTitle(title);
        mBuilder.setAutoCancel(true);
        // Default sound and vibration are combined with a bitwise OR of the two flags.
        mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        BigTextStyle bigTextStyle = new BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(text);
        mBuilder.setStyle(bigTextStyle);

        // The URL becomes the data of an ACTION_VIEW intent, so a tap opens whichever activity
        // handles that URI.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Negative ids fall back to a fixed request code
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, notificationId >= 0 ? notificationId : R.string.app_name, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        // A delete intent, fired when the user dismisses the notification, is added only for a
        // non-empty deleteUrl; onReceive passes null, so its notifications never get one.
        if (!TextUtils.isEmpty(deleteUrl)) {
            Uri delUri = Uri.parse(deleteUrl);
            Intent delIntent = new Intent(Intent.ACTION_VIEW, delUri);

            PendingIntent delPendingIntent =
                    PendingIntent.getActivity(context, notificationId >= 0 ? notificationId : R.string.app_name, delIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setDeleteIntent(delPendingIntent);
        }
        Notification notification = mBuilder.build();
        notification.tickerText = text;
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id comes from the current time cast to int, not from notificationId, so each call
        // posts a new notification instead of replacing an earlier one.
        mNotificationManager.notify((int) System.currentTimeMillis(), notification);
    }

    /**
     * 处理个推下发的消息
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // A missing "action" key reads as 0, which falls through to the default case.
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));

        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传（payload）数据
                byte[] payload = bundle.getByteArray("payload");

                if (payload != null) {
                    // The bytes are decoded with the platform default charset.
                    String payloadData = new String(payload);
                    try {
                        PushModel pushMsg = new Gson().fromJson(payloadData, PushModel.class);
                        // Passing -1 selects the fixed app_name request code.
                        showNotification(context, -1, pushMsg.getText(), pushMsg.getTitle(), pushMsg.getContent(), null);
                    } catch (JsonSyntaxException ex) {
                        // Malformed JSON is only logged, so no notification is shown.
                        ex.printStackTrace();
                    }
                }
                break;

            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString("clientid");
                // Store a changed client id and mark it as not yet sent
                if (!TextUtils.isEmpty(cid) && !cid.equals(PrefsUtil.getString(context, "clientId", "", "userConfig"))) {
                    PrefsUtil.putString(context, "clientId", cid, "userConfig");
                    PrefsUtil.putBoolean(context, "isSendclientId", false, "userInfo");
                }

                break;

            default:
                break;
        }
    }
}
