package com.briratro.lzn.util;

/**
 * The same sizes as common.DensityUtil.
 */
public class DensityUtil extends com.briratro.lzn.common.DensityUtil {
}
