/* Stand-in for the shared library: texts shown where a value is missing. */
package com.calnobex.commons.localization.util;

public enum LocalizedStringUtil {
    NOT_FOUND_STRING("Not found"),
    NA_STRING("N/A"),
    NOT_YET_CHECKED("Not yet checked");

    private final String text;

    LocalizedStringUtil(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}
