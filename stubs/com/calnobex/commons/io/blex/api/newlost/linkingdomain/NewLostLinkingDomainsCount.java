/* Stand-in for the shared backlink index client: the linking domains that the index found and lost on one day. */
package com.calnobex.commons.io.blex.api.newlost.linkingdomain;

import java.util.Date;

public record NewLostLinkingDomainsCount(Date date, int newCount, int lostCount) {

    public Date getDate() {
        return date;
    }

    public int getNewCount() {
        return newCount;
    }

    public int getLostCount() {
        return lostCount;
    }
}
