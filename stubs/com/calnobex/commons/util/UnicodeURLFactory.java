/* Stand-in for the shared library: makes URLs from text. */
package com.calnobex.commons.util;

import java.net.MalformedURLException;
import java.net.URL;

public class UnicodeURLFactory {

    private static final UnicodeURLFactory INSTANCE = new UnicodeURLFactory();

    public static UnicodeURLFactory getInstance() {
        return INSTANCE;
    }

    public UnicodeURL createUnicodeURL(String url) throws MalformedURLException {
        return new UnicodeURL(new URL(url));
    }
}
