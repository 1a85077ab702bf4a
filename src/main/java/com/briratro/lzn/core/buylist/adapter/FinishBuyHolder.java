/*
 * Keeps the single TextView of a row, package-private so adapters here can fill it directly.
 */
package com.briratro.lzn.core.buylist.adapter;

import android.widget.TextView;

/**
 * 存储已完成的控件
 */
class FinishBuyHolder {
    TextView textView;
}
