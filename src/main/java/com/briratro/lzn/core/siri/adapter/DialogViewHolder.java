/*
 * Holds the two buttons of a type-4 row drawn by SiriAdapter.
 */
package com.briratro.lzn.core.siri.adapter;

import android.widget.Button;

/**
 * 对话框的类
 */

class DialogViewHolder {
    Button okButton;
    Button waitButton;
}
