/*
 * A list record of history backlink entries, built from a database entry or created under an
 * owning record.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class HistoryBacklinkList extends RecordList<HistoryBacklinkRecord> {

    public HistoryBacklinkList(Database database, long id, int version) {
        super(database, id, version);
    }

    public HistoryBacklinkList(Record owner) {
        super(owner);
    }
}
