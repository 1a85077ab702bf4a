package com.briratro.lzn.common;

/**
 * The same toasts as ToastUtil.
 */
public class ToastUtil2 extends ToastUtil {
}
