package com.briratro.lzn.util;

/**
 * The same checks as common.StringUtils.
 */
public class StringUtils extends com.briratro.lzn.common.StringUtils {
}
