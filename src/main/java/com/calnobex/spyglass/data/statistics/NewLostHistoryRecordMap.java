/*
 * A map record from a Date to a NewLostRecord, so each date key carries its new and lost counts
 * together in one bean.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

import java.util.Date;

public class NewLostHistoryRecordMap extends RecordMap<Date, NewLostRecord> {

    public NewLostHistoryRecordMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public NewLostHistoryRecordMap(Record owner) {
        super(owner);
    }
}
