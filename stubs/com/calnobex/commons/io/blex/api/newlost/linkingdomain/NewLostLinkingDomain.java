/* Stand-in for the shared backlink index client: a linking domain that the index found or lost. */
package com.calnobex.commons.io.blex.api.newlost.linkingdomain;

import java.util.Date;

public record NewLostLinkingDomain(String domain, int inlinkRank, Date firstSeen, Date date) {

    public String getDomain() {
        return domain;
    }

    public int getInlinkRank() {
        return inlinkRank;
    }

    public Date getFirstSeen() {
        return firstSeen;
    }

    public Date getDate() {
        return date;
    }
}
