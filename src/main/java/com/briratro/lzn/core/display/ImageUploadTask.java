package com.briratro.lzn.core.display;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.briratro.lzn.push.MyApplication;
import com.briratro.lzn.stack.ActivityStack;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Random;

/**
 * Uploads one picked image for ReleaseActivity. The grid item at position is updated only through
 * ImageUploadResultListener.
 */
public class ImageUploadTask extends CustomAsyncTask<Void, Void, String> {
    String bucket = "YOUR_BUCKET";
    String appKey = MyApplication.channelId;
    String savePath = "/test70.png";
    String imageHost = "http://img.example";
    private String result = null;

    final ReleaseActivity activity;
    String imagePath;
    int position;

    public ImageUploadTask(ReleaseActivity activity, String path, int position) {
        this.activity = activity;
        this.imagePath = path;
        this.position = position;
        // Adding the path here marks it as pending. ImageUploadResultListener acts only while the
        // path is still in this list.
        activity.uploadedImgPaths.add(path);
        buildUploadPath();
    }

    /**
     * Builds a unique remote name: "/shaidan/" + epoch millis + id part + |random long| + ".jpg".
     * The id part is characters 6 to 12 of the device id, or random digits when the id is missing or shorter.
     */
    private void buildUploadPath() {
        long timestamp = new Date().getTime();
        Random random = new Random();
        long randomPart = random.nextLong();
        TelephonyManager tm = (TelephonyManager) ActivityStack.getInstance().getTopActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String maybeImei = tm.getDeviceId();
        String maybeId = "" + Math.abs(random.nextLong());

        // The final URL stored for the image is imageHost + this path.
        savePath = "/shaidan/" + timestamp + (TextUtils.isEmpty(maybeImei) || maybeImei.length() < 13 ? maybeId : maybeImei.substring(6, 13)) + Math.abs(randomPart) + ".jpg";
    }

    @Override
    protected String doInBackground(Void... params) {
        File file = new File(imagePath);
        // Item state changes come solely from the result listener; a try that throws returns its
        // error, which onPostExecute hands to that listener as a failure.
        try {
            // The secret of user/getuy may still be on its way: the upload is signed once it is here.
            while (TextUtils.isEmpty(appKey = MyApplication.channelId) && !activity.isFinishing()) {
                Thread.sleep(100);
            }
            com.upyun.block.api.b.d uploadFileListener = createUploadFileListener();
            com.upyun.block.api.b.a resultListener = createUploadResultListener();
            com.upyun.block.api.c.g uploader = createBlockUpApi();
            Map<String, Object> paramsMap = uploader.a(file, savePath);
            uploader.a(com.upyun.block.api.d.b.a(paramsMap), com.upyun.block.api.d.b.a(paramsMap, appKey), file, uploadFileListener, resultListener);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(e);
        }
        return result;
    }

    /**
     * Protected factory methods, so a subclass can supply other listeners or uploader settings.
     */
    protected com.upyun.block.api.b.d createUploadFileListener() {
        return new ImageUploadProgressListener(this);
    }

    protected com.upyun.block.api.b.a createUploadResultListener() {
        return new ImageUploadResultListener(this);
    }

    protected com.upyun.block.api.c.g createBlockUpApi() {
        com.upyun.block.api.c.g uploader = com.upyun.block.api.c.g.a(bucket);
        uploader.a(60);
        uploader.b(60);
        return uploader;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result != null) {
            createUploadResultListener().a(false, null, result);
        }
    }
}
