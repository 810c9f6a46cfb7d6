/* Stand-in for the shared library: describes a scan status to the user. */
package com.calnobex.commons.io.searchengine.validator.scanstatus;

import com.calnobex.commons.localization.util.LocalizedStringUtil;

public class ScanStatusDescriptor {

    public static String getDescription(ScanStatus status) {
        if (status == null) {
            return LocalizedStringUtil.NOT_YET_CHECKED.getString();
        }
        return switch (status) {
            case DOFOLLOW -> "Links back (dofollow)";
            case NOFOLLOW -> "Links back (nofollow)";
            case WRONG_ANCHOR -> "Links back with another anchor";
            case LINK_NOT_FOUND -> "Does not link back";
            case PAGE_NOT_AVAILABLE -> "Page not available";
        };
    }
}
