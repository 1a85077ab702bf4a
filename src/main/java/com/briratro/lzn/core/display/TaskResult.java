/*
 * Pairs a CustomAsyncTask with the data it produced, so both travel in one Message.
 */
package com.briratro.lzn.core.display;

@SuppressWarnings({"rawtypes"})
class TaskResult<Data> {
    final CustomAsyncTask task;
    final Data[] data;

    TaskResult(CustomAsyncTask task, Data... data) {
        this.task = task;
        this.data = data;
    }
}
