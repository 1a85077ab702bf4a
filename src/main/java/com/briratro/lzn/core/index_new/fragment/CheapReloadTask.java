/*
 * A Runnable that asks the given CheapFragment2 to load its forward page.
 */
package com.briratro.lzn.core.index_new.fragment;

class CheapReloadTask implements Runnable {

    final CheapFragment2 fragment;

    CheapReloadTask(CheapFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadForward();
    }
}
