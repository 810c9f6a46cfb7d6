/* Stand-in for the shared library: text helpers. */
package com.calnobex.commons.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtil {

    public static String removeBrakes(String text) {
        return text == null ? null : text.replaceAll("[\\r\\n]+", " ");
    }

    // The tags of a comma-separated line, trimmed, without empty ones, in a list that may be changed
    public static List<String> splitTagsLine(String tagsLine) {
        List<String> tags = new ArrayList<>(Arrays.asList(tagsLine.split(",")));
        tags.replaceAll(String::trim);
        tags.removeIf(String::isEmpty);
        return tags;
    }

    public static String mergeTagsLine(List<String> tags) {
        return String.join(",", tags);
    }
}
