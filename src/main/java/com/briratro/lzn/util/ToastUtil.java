package com.briratro.lzn.util;

/**
 * The same toasts as common.ToastUtil.
 */
public class ToastUtil extends com.briratro.lzn.common.ToastUtil {
}
