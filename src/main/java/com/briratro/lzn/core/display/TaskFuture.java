package com.briratro.lzn.core.display;

import java.util.concurrent.FutureTask;

/**
 * The future the pool runs for a CustomAsyncTask. If the task ends before its worker ran
 * (cancelled), the result is still posted once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class TaskFuture extends FutureTask {
    final CustomAsyncTask task;

    TaskFuture(CustomAsyncTask task, TaskCallable worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected void done() {
        if (!task.taskInvoked.get()) {
            task.postResult(null);
        }
    }
}
