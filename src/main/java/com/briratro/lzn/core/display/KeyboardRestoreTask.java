/*
 * Delayed step that KeyboardLayoutListener posts after the keyboard hides; it shows releaseText
 * again and sets rootLayout back to the all_back colour.
 */
package com.briratro.lzn.core.display;

import android.view.View;

import com.briratro.lzn.R;

class KeyboardRestoreTask implements Runnable{

    final KeyboardLayoutListener holder ;

    KeyboardRestoreTask(KeyboardLayoutListener holder){
        this.holder = holder ;
    }

    @Override
    public void run() {
        holder.activity.releaseText.setVisibility(View.VISIBLE);
        holder.activity.rootLayout.setBackgroundColor(holder.activity.getResources().getColor(R.color.all_back));
    }
}
