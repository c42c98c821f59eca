package org.jkiss.utils;

/** Stand-in for the host's common utilities. */
public class CommonUtils {
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
