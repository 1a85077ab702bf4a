/*
 * Caps the ReleaseActivity content field at maxLength (500) characters and shows how many remain
 * in numText. Only afterTextChanged acts: over the limit it toasts and trims the text, otherwise
 * it updates the counter.
 */
package com.briratro.lzn.core.display;

import android.text.Editable;
import android.text.TextWatcher;

import com.briratro.lzn.common.ToastUtil2;

class ContentLengthWatcher implements TextWatcher {

    final ReleaseActivity activity ;

    private int maxLength  ;
    private int remaining ;
    private int selectionStart ;
    private int selectionEnd ;

    ContentLengthWatcher(ReleaseActivity activity){
        this.activity = activity ;
        this.maxLength = 500 ;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = activity.contentEdit.getSelectionStart();
        selectionEnd = activity.contentEdit.getSelectionEnd();
        // Over the limit, the excess text just before the selection end is
        // deleted, the text is set again and the cursor goes to maxLength.
        if (s.length() > maxLength) {
            ToastUtil2.showToast(activity, "最多输入"
                    + maxLength + "个字符");
            // Deletes the overflow just before the caret: with 503 characters and selectionEnd
            // 200, characters 197 to 200 go; Math.max keeps the start from going below 0.
            s.delete(Math.max(0, selectionEnd - (s.length() - maxLength)), selectionEnd);
            // setText fires this watcher again, and text now within the limit takes the else
            // branch, which refreshes the counter.
            activity.contentEdit.setText(s);
            activity.contentEdit.setSelection(maxLength);
        } else {
            remaining = maxLength - s.length();
            activity.numText.setText(String.valueOf(remaining));
        }
    }
}
