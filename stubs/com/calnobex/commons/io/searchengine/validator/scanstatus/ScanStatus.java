/* Stand-in for the shared library: the results that checking a page for a link back can end in. */
package com.calnobex.commons.io.searchengine.validator.scanstatus;

public enum ScanStatus {
    DOFOLLOW,
    NOFOLLOW,
    WRONG_ANCHOR,
    LINK_NOT_FOUND,
    PAGE_NOT_AVAILABLE
}
