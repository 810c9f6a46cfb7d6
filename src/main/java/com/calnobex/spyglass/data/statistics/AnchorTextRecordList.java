/*
 * A list record of anchor text entries, constructed from a database entry or created under an
 * owning record.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class AnchorTextRecordList extends RecordList<AnchorTextRecord> {

    public AnchorTextRecordList(Database database, long id, int version) {
        super(database, id, version);
    }

    public AnchorTextRecordList(Record owner) {
        super(owner);
    }
}
