/*
 * A list record of plain strings that serves as the disavow rules; the Disavows record creates one
 * under itself.
 */
package com.calnobex.spyglass.data.disavow;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class DisavowRulesRecordList extends RecordList<String> {

    public DisavowRulesRecordList(Database database, long id, int version) {
        super(database, id, version);
    }

    public DisavowRulesRecordList(Record owner) {
        super(owner);
    }
}
