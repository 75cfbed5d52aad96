/*
 * Filters a string one character at a time, keeping the order of what stays.
 */
package com.soldenex.bigshaq.tools;

/**
 * Makes a label usable as a file name.
 */
public class FileNameCleaner {

    /**
     * Drops control characters and the characters that file systems reserve: " * / : < > ? \ |
     */
    public static String cleanFileName(String badFileName) {
        StringBuilder cleanName = new StringBuilder();
        for (int i = 0; i < badFileName.length(); i++) {
            char c = badFileName.charAt(i);
            // Codes below 32 are the control characters, while DEL and non-ASCII letters pass. For
            // example, "a:b?c" gives "abc", and "???" gives an empty string.
            if (c >= 32 && "\"*/:<>?\\|".indexOf(c) < 0) {
                cleanName.append(c);
            }
        }
        return cleanName.toString();
    }
}
