/*
 * Formats text typed into CleanNoEditText as a 3-4-4 phone number. beforeTextChanged counts spaces
 * in the old text, onTextChanged copies the new text and decides whether to format, and
 * afterTextChanged strips spaces, reinserts them after the third and seventh digits, moves the
 * cursor past any added spaces, and writes the result back. It also shows the clear icon whenever
 * the field has text.
 */
package com.briratro.lzn.core.login.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.briratro.lzn.common.StringUtils;

class PhoneNumberFormatWatcher implements TextWatcher {
    final CleanNoEditText editText;

    /**
     * Text lengths before and after the current edit, compared in onTextChanged.
     */
    int previousLength = 0;
    int currentLength = 0;
    boolean formatPending = false;
    int cursorPosition = 0;
    private char[] charBuffer;
    /**
     * Copy of the new text: cleared in beforeTextChanged, filled in onTextChanged, and reformatted
     * in place in afterTextChanged.
     */
    private StringBuffer digits = new StringBuffer();
    /**
     * Spaces in the text before the edit, used to shift the cursor.
     */
    int spaceCount = 0;

    PhoneNumberFormatWatcher(CleanNoEditText editText) {
        super();
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon depends only on the text, not on focus.
        boolean isClean = (editText.getText().toString().length() < 1) ? false : true;
        editText.setClearDrawableVisible(isClean);
        if (formatPending && StringUtils.getInstance().isDigits(digits)) {

            //编辑框光标位置
            cursorPosition = editText.getSelectionEnd();
            // remove spaces
            int i = 0;
            while (i < digits.length()) {
                if (digits.charAt(i) == ' ') {
                    digits.deleteCharAt(i);
                } else {
                    ++i;
                }
            }
            // 按 3-4-4 格式插入空格
            int j = 0;
            int setSpaceCount = 0;
            while (j < digits.length()) {
                // After the first insert the string is one longer, so index 8 falls after the
                // seventh digit: 12345678901 becomes 123 45678901, then 123 4567 8901.
                if (j == 3 || j == 8) {
                    digits.insert(j, ' ');
                    ++setSpaceCount;
                }
                ++j;
            }

            // Typing 4 after 123 turns 0 spaces into 1, so the cursor moves from 4 to 5, landing
            // after the digit.
            if (setSpaceCount > spaceCount) {
                cursorPosition = cursorPosition + (setSpaceCount - spaceCount);
            }

            charBuffer = new char[digits.length()];
            digits.getChars(0, digits.length(), charBuffer, 0);

            String result = digits.toString();
            // Clamped to the range 0 to the result length, because setSelection needs a position
            // inside the text.
            if (cursorPosition > result.length()) {
                cursorPosition = result.length();
            } else if (cursorPosition < 0) {
                cursorPosition = 0;
            }

            // formatPending is still true here, so the nested onTextChanged that setText triggers
            // sets it false and the nested afterTextChanged skips formatting, which stops the
            // recursion.
            editText.setText(result);
            editText.setText(editText.getText().toString());

            Selection.setSelection(editText.getText(), cursorPosition);
            formatPending = false;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Records the old length and rebuilds the space count before each edit, ready for
        // onTextChanged and afterTextChanged.
        previousLength = s.length();
        if (digits.length() > 0)
            digits.delete(0, digits.length());

        spaceCount = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == ' ') {
                spaceCount++;
            }
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        currentLength = s.length();
        digits.append(s.toString());
        // Formatting is requested only when the length changed, the new text is longer than 3
        // characters, and no format is pending; typing the fourth character of 1234 qualifies.
        if (currentLength != previousLength && currentLength > 3 && !formatPending) {
            formatPending = true;
        } else {
            formatPending = false;
        }


    }
}
