/*
 * A read view of one backlink: its page and domain, its index page and domain ranks, its scan
 * result with anchor text, target URL and status, the dates it was first and last found, its
 * title, link info, and a lookup of any ranking factor by type.
 */
package com.calnobex.spyglass.data.api;

import com.calnobex.commons.application.data.ScanResult;
import com.calnobex.commons.application.modules.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.validator.ILinkInfo;
import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatus;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.factors.FactorType;

import java.util.Date;

public interface BacklinkRecord {

    long getId();

    UnicodeURL getDomain();

    int getBlexPageRank();

    int getBlexDomainRank();

    UnicodeURL getPage();

    ScanResult getScanResult();

    String getAnchorText();

    UnicodeURL getAnchorUrl();

    ScanStatus getScanStatus();

    /**
     * This returns a boxed Double, so unlike the int ranks an implementation may return null.
     */
    Double getUnsafeLinkValue();

    Date getFirstFoundDate();

    Date getLastFoundDate();

    <T extends Comparable> SearchEngineFactor<T> getRankingFactor(FactorType<T> factor);

    String getTitle();

    ILinkInfo getLinkInfo();
}
