/*
 * Names each thread it creates "AsyncTask #n", counting up from 1.
 */
package com.briratro.lzn.core.display;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class AsyncTaskThreadFactory implements ThreadFactory {
    /**
     * The AtomicInteger gives concurrent newThread calls distinct numbers without any locking.
     */
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "AsyncTask #" + threadCount.getAndIncrement());
    }
}
