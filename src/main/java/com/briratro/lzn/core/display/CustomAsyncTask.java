/*
 * Base class for one-shot background jobs whose subclasses supply doInBackground.
 * executeOnExecutor runs onPreExecute on the calling thread, stores the params in a worker
 * callable and hands a FutureTask wrapping it to an executor. postResult sends the task and its
 * result as a message to one handler shared by every task, and finish chooses onPostExecute or the
 * cancelled path before marking the task finished. Status moves from PENDING to RUNNING to
 * FINISHED, so each instance runs once.
 */
package com.briratro.lzn.core.display;

import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class CustomAsyncTask<Params, Progress, Result> {
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };
    /**
     * With 5 core threads, a queue of 10 and a maximum of 128, the first 5 tasks get threads, the
     * next 10 wait, and the 16th starts a sixth thread; extra idle threads end after 1 second, and
     * once 128 threads run and the queue is full the pool rejects further tasks.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(10);
    public static final Executor THREAD_POOL_EXECUTOR
            = new ThreadPoolExecutor(5, 128, 1,
            TimeUnit.SECONDS, workQueue, threadFactory);
    private static final TaskResultHandler handler = new TaskResultHandler();
    private static volatile Executor defaultExecutor = THREAD_POOL_EXECUTOR;
    private volatile Status status = Status.PENDING;
    private final AtomicBoolean cancelled = new AtomicBoolean();
    private final TaskCallable<Params, Result> worker = new TaskWorker(this);
    private final FutureTask<Result> future = new TaskFuture(this, worker);
    final AtomicBoolean taskInvoked = new AtomicBoolean();

    public CustomAsyncTask() {
    }

    private void postResultIfNotInvoked(Result result) {
        boolean wasTaskInvoked = this.taskInvoked.get();
        if (!wasTaskInvoked) {
            this.postResult(result);
        }
    }

    final Result postResult(Result result) {
        // Message code 1 carries a TaskResult pairing this task with its result, and the result is
        // returned so callers can pass it straight on.
        Message message = handler.obtainMessage(1,new TaskResult(this, result));
        message.sendToTarget();
        return result;
    }

    final void finish(Result result) {
        if(this.isCancelled()) {
            this.onCancelledResult(result);
        } else {
            this.onPostExecute(result);
        }

        // Status turns FINISHED only after the callback, so it still reads RUNNING inside
        // onPostExecute or onCancelled.
        this.status = Status.FINISHED;
    }

    protected abstract Result doInBackground(Params... paramss);

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onCancelled() {
    }

    protected void onCancelledResult(Result result) {
        this.onCancelled();
    }

    public final boolean isCancelled() {
        return this.cancelled.get();
    }

    public final CustomAsyncTask<Params, Progress, Result> execute(Params ... params) {
        return executeOnExecutor(defaultExecutor, params);
    }

    public final CustomAsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec, Params ... params) {
        if(this.status != Status.PENDING) {
            switch(this.status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }

        // Status becomes RUNNING before onPreExecute, so an execute call made from inside it
        // throws; params are set on the worker before submission so the executor thread sees them.
        this.status = Status.RUNNING;
        this.onPreExecute();
        this.worker.params = params;
        exec.execute(this.future);
        return this;
    }

    public static enum Status {
        PENDING,
        RUNNING,
        FINISHED;

        private Status() {
        }
    }
}
