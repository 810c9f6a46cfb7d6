/*
 * A list record of country entries, constructed from a database entry or created under an owning
 * record.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class CountryRecordList extends RecordList<CountryRecord> {

    public CountryRecordList(Database database, long id, int version) {
        super(database, id, version);
    }

    public CountryRecordList(Record owner) {
        super(owner);
    }
}
