/* Stand-in for the shared library: a URL whose host may hold any Unicode letters. */
package com.calnobex.commons.util;

import java.io.Serializable;
import java.net.URL;

public class UnicodeURL implements Serializable {

    final URL url;

    UnicodeURL(URL url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
