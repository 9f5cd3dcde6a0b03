package com.callevan.magicstature.utils;

import java.io.File;

/**
 * File helpers for the settings screen.
 */
public class FileUtils {

    /**
     * Total size in bytes of a file, or of every file under a directory (walked recursively).
     * A missing path counts as 0.
     */
    public static long getTotalSizeOfFilesInDir(final File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        final File[] children = file.listFiles();
        if (children != null) {
            for (final File child : children) {
                total += getTotalSizeOfFilesInDir(child);
            }
        }
        return total;
    }
}
