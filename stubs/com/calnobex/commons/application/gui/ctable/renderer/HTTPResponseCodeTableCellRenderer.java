/* Stand-in for the shared library: shows an HTTP status code with its reason phrase. */
package com.calnobex.commons.application.gui.ctable.renderer;

import org.apache.hc.core5.http.impl.EnglishReasonPhraseCatalog;

import java.util.Locale;

public class HTTPResponseCodeTableCellRenderer {

    public String formatToString(Integer code) {
        String reason = EnglishReasonPhraseCatalog.INSTANCE.getReason(code, Locale.ENGLISH);
        return reason == null ? code.toString() : code + " " + reason;
    }
}
