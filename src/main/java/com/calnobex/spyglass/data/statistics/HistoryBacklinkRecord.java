/*
 * A history entry for one backlink holding six values in static field descriptors: its URL, title,
 * anchor, domain inlink rank, and first-seen and lost dates. The seven-argument constructor sets
 * all six under an owning record. The database constructor sets nothing, and the getters read the
 * stored values back through get.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.UnicodeURL;

import java.util.Date;

// A backlink found or lost, with the date it was lost
public class HistoryBacklinkRecord extends RecordBean {

    /**
     * Unlike the string fields, the URL uses a URL value field from the storage package, so it is
     * kept as a UnicodeURL.
     */
    private static final URLValueField<HistoryBacklinkRecord> URL = new URLValueField<>("url", HistoryBacklinkRecord.class);
    private static final StringValueField<HistoryBacklinkRecord> TITLE = new StringValueField<>("title", HistoryBacklinkRecord.class);
    private static final StringValueField<HistoryBacklinkRecord> ANCHOR = new StringValueField<>("anchor", HistoryBacklinkRecord.class);
    /**
     * A plain int rank; the getter returns a primitive int.
     */
    private static final IntegerValueField<HistoryBacklinkRecord> DOMAIN_INLINK_RANK = new IntegerValueField<>("domainInlinkRank", HistoryBacklinkRecord.class);
    private static final DateValueField<HistoryBacklinkRecord> FIRST_SEEN = new DateValueField<>("firstSeen", HistoryBacklinkRecord.class);
    private static final DateValueField<HistoryBacklinkRecord> LOST_DATE = new DateValueField<>("lostDate", HistoryBacklinkRecord.class);

    public HistoryBacklinkRecord(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * Title and anchor are adjacent strings, and firstSeen and lostDate are adjacent Dates, so
     * swapping either pair still compiles and silently stores the wrong value.
     */
    public HistoryBacklinkRecord(Record owner, UnicodeURL url, String title, String anchor, int domainInlinkRank, Date firstSeen, Date lostDate) {
        super(owner);
        set(URL, url);
        set(TITLE, title);
        set(ANCHOR, anchor);
        set(DOMAIN_INLINK_RANK, domainInlinkRank);
        set(FIRST_SEEN, firstSeen);
        set(LOST_DATE, lostDate);
    }

    public UnicodeURL getUrl() {
        return get(URL);
    }

    public String getTitle() {
        return get(TITLE);
    }

    public String getAnchor() {
        return get(ANCHOR);
    }

    public int getDomainInlinkRank() {
        return get(DOMAIN_INLINK_RANK);
    }

    public Date getFirstSeen() {
        return get(FIRST_SEEN);
    }

    public Date getLostDate() {
        return get(LOST_DATE);
    }
}
