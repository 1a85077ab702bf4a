/*
 * Deletes files and directory trees. deleteRecursively and clearDirContents walk only the top
 * level themselves and hand each subdirectory to deletePath. deletePath recurses depth first, so a
 * directory is emptied before its own delete. clearDirContents keeps the directory itself. All
 * three report only whether the target existed, not whether every delete succeeded, because
 * File.delete results are ignored.
 */
package com.briratro.lzn.common.util;

import com.briratro.lzn.log.LogManager;
import com.briratro.lzn.log.Logger;

import java.io.File;

/**
 * 文件操作方法类
 */
public class FileUtils {
    /**
     * Shared logger from LogManager with the tag "CommonLog"; its output here appears only when
     * Logger.debug is set.
     */
    private static final Logger log = LogManager
            .getLogger();

    /**
     * 递归删除文件夹
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        boolean ret = false;
        if (fileOrDirectory != null && fileOrDirectory.exists()) {
            ret = true;
            if (fileOrDirectory.isDirectory()) {
                File[] childs = fileOrDirectory.listFiles();
                for (int i = 0; i < childs.length; i++) {
                    if (childs[i].isDirectory()) {
                        deletePath(childs[i].getAbsolutePath());
                    } else {
                        childs[i].delete();
                    }
                }
            }
            // For a plain file this is the only delete; for a directory it runs after the children
            // are gone.
            fileOrDirectory.delete();
        }
        return ret;
    }

    /**
     * 删除filePath目录及其下文件
     */
    public static boolean deletePath(String filePath) {
        boolean ret = false;
        // A null path is only logged, and only when debug logging is on, and the method returns
        // false.
        if (filePath == null) {
            log.errorIfDebug("Invalid param. filePath: " + filePath);
        } else {
            File path = new File(filePath);
            if (path != null && path.exists()) {
                ret = true;

                if (path.isDirectory()) {
                    File[] childs = path.listFiles();
                    for (int i = 0; i < childs.length; i++) {
                        log.debugLogIfDebug("delete filePath: "
                                + childs[i].getAbsolutePath());
                        if (childs[i].isDirectory()) {
                            deletePath(childs[i].getAbsolutePath());
                        } else {
                            childs[i].delete();
                        }
                    }
                }

                log.debugLogIfDebug("delete filePath: " + path.getAbsolutePath());
                // This runs after the loop because a directory must be empty before File.delete
                // can remove it.
                path.delete();
            }
        }
        return ret;
    }

    /**
     * 清空目录中的内容
     */
    public static boolean clearDirContents(File dir) {
        boolean ret = false;
        if (dir != null && dir.exists()) {
            ret = true;
            if (dir.isDirectory()) {
                File[] childs = dir.listFiles();
                for (int i = 0; i < childs.length; i++) {
                    if (childs[i].isDirectory()) {
                        deletePath(childs[i].getAbsolutePath());
                    } else {
                        childs[i].delete();
                    }
                }
            }
        }
        return ret;
    }
}
