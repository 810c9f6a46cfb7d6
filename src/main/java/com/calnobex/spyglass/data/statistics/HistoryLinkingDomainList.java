package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

/**
 * Holds HistoryLinkingDomainRecord entries; adds nothing to RecordList.
 */
public class HistoryLinkingDomainList extends RecordList<HistoryLinkingDomainRecord> {

    public HistoryLinkingDomainList(Database database, long id, int version) {
        super(database, id, version);
    }

    public HistoryLinkingDomainList(Record owner) {
        super(owner);
    }
}
