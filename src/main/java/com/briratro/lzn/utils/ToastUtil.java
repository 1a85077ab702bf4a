package com.briratro.lzn.utils;

/**
 * The same toasts as common.ToastUtil.
 */
public class ToastUtil extends com.briratro.lzn.common.ToastUtil {
}
