package com.briratro.lzn.xList;

/**
 * The same two calls as XListViewListener.
 */
public interface IXListViewListener extends XListViewListener {
}
