/*
 * A history entry for one linking domain: the domain as a plain string, an int inlink rank, and
 * first-seen and lost dates. The values are kept in static field descriptors and accessed through
 * get and set. The database constructor leaves them to the stored record.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.StringValueField;

import java.util.Date;

// A linking domain found or lost, with the date it was lost
public class HistoryLinkingDomainRecord extends RecordBean {

    /**
     * The domain is a plain string here, while the backlink history keeps its URL as a UnicodeURL.
     */
    private static final StringValueField<HistoryLinkingDomainRecord> DOMAIN = new StringValueField<>("domain", HistoryLinkingDomainRecord.class);
    private static final IntegerValueField<HistoryLinkingDomainRecord> INLINK_RANK = new IntegerValueField<>("inlinkRank", HistoryLinkingDomainRecord.class);
    private static final DateValueField<HistoryLinkingDomainRecord> FIRST_SEEN = new DateValueField<>("firstSeen", HistoryLinkingDomainRecord.class);
    private static final DateValueField<HistoryLinkingDomainRecord> LOST_DATE = new DateValueField<>("lostDate", HistoryLinkingDomainRecord.class);

    public HistoryLinkingDomainRecord(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * The firstSeen and lostDate parameters are both Dates side by side, so passing them in the
     * wrong order compiles and stores swapped dates.
     */
    public HistoryLinkingDomainRecord(Record owner, String domain, int inlinkRank, Date firstSeen, Date lostDate) {
        super(owner);
        set(DOMAIN, domain);
        set(INLINK_RANK, inlinkRank);
        set(FIRST_SEEN, firstSeen);
        set(LOST_DATE, lostDate);
    }

    public String getDomain() {
        return get(DOMAIN);
    }

    public int getInlinkRank() {
        return get(INLINK_RANK);
    }

    public Date getFirstSeen() {
        return get(FIRST_SEEN);
    }

    public Date getLostDate() {
        return get(LOST_DATE);
    }
}
