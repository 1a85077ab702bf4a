/*
 * Renders a CountdownThread's ticks on this handler's looper thread, where each message with what
 * 1003 carries the seconds left as an Integer in obj. At zero or below it marks the countdown
 * finished and turns the TextView back into a clickable send-again button. Above zero it shows the
 * number followed by the count suffix, disables clicks and switches to the muted color.
 */
package com.briratro.lzn.core.regist;

import android.os.Handler;
import android.os.Message;

import com.briratro.lzn.R;

class CountdownHandler extends Handler {
    private final CountdownThread countdown;

    CountdownHandler(CountdownThread countdown) {
        this.countdown = countdown;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1003:
                int number = 0;
                number = (Integer) msg.obj;

                if(number <= 0){
                    this.countdown.finished = true;
                    this.countdown.textView.setClickable(true);
                    this.countdown.textView.setText(this.countdown.context.getResources().getString(R.string.send_again));
                    this.countdown.textView.setTextColor(this.countdown.context.getResources().getColor(R.color.textcolor_46454d));
                }else{
                    this.countdown.finished = false;
                    this.countdown.textView.setClickable(false);
                    this.countdown.textView.setText(number+this.countdown.context.getResources().getString(R.string.count));
                    this.countdown.textView.setTextColor(this.countdown.context.getResources().getColor(R.color.textcolor_a6a4b2));
                }
                break;
        }
    }
}
