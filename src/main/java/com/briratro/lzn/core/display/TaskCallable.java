/*
 * Callable base that carries an array of parameters for its background call.
 */
package com.briratro.lzn.core.display;

import java.util.concurrent.Callable;

@SuppressWarnings({"rawtypes"})
abstract class TaskCallable<Params, Result> implements Callable<Result> {
    Params[] params;
}
