/*
 * Handler that receives TaskResult messages and calls back into their task on this handler's
 * thread.
 */
package com.briratro.lzn.core.display;

import android.os.Handler;
import android.os.Message;

class TaskResultHandler extends Handler {
    @SuppressWarnings({"unchecked", "rawtypes"}) @Override
    public void handleMessage(Message msg) {
        TaskResult result = (TaskResult) msg.obj;
        // A what of 1 passes the first data element to finish; 2 passes the whole array to
        // onProgressUpdate; other codes are ignored.
        switch (msg.what) {
            case 1:
                // There is only one result
                result.task.finish(result.data[0]);
                break;
            case 2:
                result.task.onProgressUpdate(result.data);
                break;
        }
    }
}
