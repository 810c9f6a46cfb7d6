/*
 * A list record of anchor URL entries, constructed from a database entry or created under an
 * owning record.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class AnchorUrlRecordList extends RecordList<AnchorUrlRecord> {

    public AnchorUrlRecordList(Database database, long id, int version) {
        super(database, id, version);
    }

    public AnchorUrlRecordList(Record owner) {
        super(owner);
    }
}
