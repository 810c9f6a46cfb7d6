/*
 * A map record keyed by Date with one Integer value per key; it is built from a database entry or
 * under an owning record.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

import java.util.Date;

public class HistoryRecordMap extends RecordMap<Date, Integer> {

    public HistoryRecordMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public HistoryRecordMap(Record owner) {
        super(owner);
    }
}
