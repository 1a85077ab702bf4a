/*
 * Writes Android log lines prefixed with the calling thread id, source file and line. The static
 * level and debug switches are shared by all instances. Each method logs only when level is at or
 * below its own priority, and the IfDebug variants also require debug. With the defaults, VERBOSE
 * and false, plain calls always log and IfDebug calls never do.
 */
package com.briratro.lzn.log;

import android.util.Log;

public class Logger {
    public static int level = Log.VERBOSE;
    public static boolean debug = false;
    private String tag = "CommonLog";


    public Logger() {
    }

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Walks the current stack and returns the first frame that is not native, not Thread and not
     * this class, which is the caller of the log method, for example "[1: MainActivity.java:42]".
     * It returns null if no such frame exists.
     */
    private String getCallerInfo() {
        String info = null;
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stack != null) {
            for (StackTraceElement trace : stack) {
                if (!trace.isNativeMethod()
                        && !trace.getClassName().equals(Thread.class.getName())
                        && !trace.getClassName().equals(getClass().getName())) {
                    info = "[" + Thread.currentThread().getId() + ": "
                            + trace.getFileName() + ":" + trace.getLineNumber()
                            + "]";
                    return info;
                }
            }
        }
        return info;
    }

    public void info(final Object object) {
        if (level <= Log.INFO) {
            String info = getCallerInfo();
            if (info == null) {
                // Without caller info the object is logged on its own, and a null object throws
                // here; with caller info, null prints as "null".
                info = object.toString();
            } else {
                info += " - " + object;
            }
            Log.i(tag, info);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void infoIfDebug(final Object object) {
        if (debug)
            info(object);
    }

    public void error(final Object object) {
        if (level <= Log.ERROR) {
            String info = getCallerInfo();
            if (info == null) {
                info = object.toString();
            } else {
                info += " - " + object;
            }
            Log.e(tag, info);
        }
    }

    public void errorIfDebug(final Object object) {
        if (debug)
            error(object);
    }

    public void debug(final Object object) {
        debugLog(object);
    }

    public void debugLog(final Object object) {
        if (level <= Log.DEBUG) {
            String info = getCallerInfo();
            if (info == null) {
                info = object.toString();
            } else {
                info += " - " + object;
            }
            Log.d(tag, info);
        }
    }

    public void debugLogIfDebug(final Object object) {
        if (debug)
            debugLog(object);
    }

}
