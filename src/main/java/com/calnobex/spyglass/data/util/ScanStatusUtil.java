package com.calnobex.spyglass.data.util;

import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatus;

public class ScanStatusUtil {

    // Whether the page links back
    public static boolean isYesScanStatus(ScanStatus status) {
        // Any other status, null included, counts as no link back.
        return status == ScanStatus.DOFOLLOW || status == ScanStatus.NOFOLLOW;
    }

    // Whether the page links back; with dofollowOnly, only a dofollow link counts
    public static boolean isYesScanStatus(ScanStatus status, boolean dofollowOnly) {
        // With dofollowOnly set, NOFOLLOW gives false; without it, both kinds count.
        return dofollowOnly ? status == ScanStatus.DOFOLLOW : isYesScanStatus(status);
    }
}
