/*
 * Runs a 90-step countdown on a background thread, posting the seconds left to its
 * CountdownHandler once a second so the TextView changes on the handler's thread. The handler is
 * built as a field, so it binds to the Looper of whichever thread constructs this object. cancel
 * takes effect at the next tick.
 */
package com.briratro.lzn.core.regist;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.briratro.lzn.log.LogManager;
import com.briratro.lzn.log.Logger;

public class CountdownThread extends Thread {
    private Logger log = LogManager.getLogger("sendcode");

    private volatile boolean cancelled = false;
    /**
     * Starts true, so isFinished reports true before the first tick has been handled.
     */
    volatile boolean finished = true;
    Context context;
    TextView textView;

    public CountdownThread(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void cancel(){
        cancelled = true;
    }
    public boolean isFinished(){
        return finished;
    }

    public Handler handler = new CountdownHandler(this);

    public void run(){
        for(int i=89; i>=0; --i){
            if(cancelled){
                break;
            }

            Message msg = Message.obtain();
            msg.obj = i;
            msg.what = 1003;
            handler.sendMessage(msg);
            try{

                this.sleep(1000);
            }catch(InterruptedException e){
                e.printStackTrace();
            }
        }
    }
}
