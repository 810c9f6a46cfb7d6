/* Stand-in for the shared backlink index client: a backlink that the index found or lost. */
package com.calnobex.commons.io.blex.api.newlost.backlink;

import java.util.Date;

public record NewLostBacklink(
        String urlFrom,
        String title,
        String anchor,
        int domainInlinkRank,
        Date firstSeen,
        Date date) {

    public String getUrlFrom() {
        return urlFrom;
    }

    public String getTitle() {
        return title;
    }

    public String getAnchor() {
        return anchor;
    }

    public int getDomainInlinkRank() {
        return domainInlinkRank;
    }

    public Date getFirstSeen() {
        return firstSeen;
    }

    public Date getDate() {
        return date;
    }
}
