/* Stand-in for the shared library: the parts of a URL. */
package com.calnobex.commons.util;

import java.net.MalformedURLException;
import java.net.URL;

public class UnicodeURLUtil {

    // The scheme and host of the URL
    public static UnicodeURL getDomain(UnicodeURL url) {
        try {
            return new UnicodeURL(new URL(url.url.getProtocol(), url.url.getHost(), ""));
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    // The last label of the URL's host
    public static String getTld(UnicodeURL url) {
        String host = url.url.getHost();
        return host.substring(host.lastIndexOf('.') + 1);
    }
}
