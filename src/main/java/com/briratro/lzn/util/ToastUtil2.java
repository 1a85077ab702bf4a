package com.briratro.lzn.util;

/**
 * The same toasts as common.ToastUtil.
 */
public class ToastUtil2 extends com.briratro.lzn.common.ToastUtil {
}
