package com.briratro.lzn.log;

/**
 * log管理器
 */
public class LogManager {

    // 共享的日志实例
    private static Logger logger = null;

    /**
     * Every call returns the same shared Logger with the default tag; getLogger(tag) returns
     * its own instance, so its tag is not overwritten.
     */
    public static Logger getLogger() {
        if (logger == null) {
            logger = new Logger();
        }
        logger.setTag("CommonLog");
        return logger;
    }

    public static Logger getLogger(String tag) {
        Logger tagged = new Logger();
        // A null or empty tag falls back to the default.
        if (tag == null || tag.length() < 1) {
            tagged.setTag("CommonLog");
        } else {
            tagged.setTag(tag);
        }
        return tagged;
    }
}
