package com.briratro.lzn.xList;

/**
 * Hides the back-to-top button once the list is back at its top.
 */
public interface FabHider {

    void hideFab();
}
