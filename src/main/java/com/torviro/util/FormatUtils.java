/*
 * Converts a byte count given as text into a short size, dividing by 1024 for each unit.
 */
package com.torviro.util;

import java.util.Locale;

/** Formats shown beside files. */
public class FormatUtils {
    /** A size in bytes as "512 B", "1.2 KB" or "3.4 MB"; text that is no number is shown as it is. */
    public static String formatFileSize(String bytes) {
        double size;
        try {
            size = Double.parseDouble(bytes);
        } catch (NumberFormatException e) {
            return bytes;
        }
        if (size < 1024) {
            return String.format(Locale.US, "%d B", (long) size);
        }
        // 1536 gives 1536 / 1024 = 1.5, so "1.5 KB"; exactly 1024 already gives "1.0 KB".
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024);
        }
        return String.format(Locale.US, "%.1f MB", size / (1024 * 1024));
    }
}
