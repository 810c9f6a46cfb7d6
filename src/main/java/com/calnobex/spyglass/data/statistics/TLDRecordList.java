/*
 * A list record of TLD entries, constructed from a database entry or created under an owning
 * record.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class TLDRecordList extends RecordList<TLDRecord> {

    public TLDRecordList(Database database, long id, int version) {
        super(database, id, version);
    }

    public TLDRecordList(Record owner) {
        super(owner);
    }
}
