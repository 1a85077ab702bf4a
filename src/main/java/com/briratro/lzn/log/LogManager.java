package com.briratro.lzn.log;

/**
 * log管理器
 */
public class LogManager {

    // 共享的日志实例
    private static Logger logger = null;

    /**
     * Every call returns the same shared Logger and resets its tag, so a tag set by an earlier
     * getLogger(tag) is overwritten for all holders.
     */
    public static Logger getLogger() {
        if (logger == null) {
            logger = new Logger();
        }
        logger.setTag("CommonLog");
        return logger;
    }

    public static Logger getLogger(String tag) {
        if (logger == null) {
            logger = new Logger();
        }
        // A null or empty tag falls back to the default.
        if (tag == null || tag.length() < 1) {
            logger.setTag("CommonLog");
        } else {
            logger.setTag(tag);
        }
        return logger;
    }
}
