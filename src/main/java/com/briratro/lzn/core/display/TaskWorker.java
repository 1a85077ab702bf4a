/*
 * Runs a CustomAsyncTask's background work: marks it invoked, lowers thread priority, and hands
 * doInBackground's result to postResult.
 */
package com.briratro.lzn.core.display;

class TaskWorker extends TaskCallable {
    final CustomAsyncTask task;

    TaskWorker(CustomAsyncTask task) {
        super();
        this.task = task;
    }

    @SuppressWarnings({"unchecked"}) @Override
    public Object call() {
        task.taskInvoked.set(true);
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        return task.postResult(task.doInBackground(params));
    }
}
