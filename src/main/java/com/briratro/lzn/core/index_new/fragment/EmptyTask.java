/*
 * A Runnable tied to a CheapFragment2 whose run body performs no work.
 */
package com.briratro.lzn.core.index_new.fragment;

class EmptyTask implements Runnable {

    final CheapFragment2 fragment;

    EmptyTask(CheapFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

    }
}
