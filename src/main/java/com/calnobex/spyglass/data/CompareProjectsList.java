/*
 * Despite its name this extends RecordBean, not RecordList, and has no fields; it is built from a
 * database entry or under an owner.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class CompareProjectsList extends RecordBean {

    public CompareProjectsList(Database database, long id, int version) {
        super(database, id, version);
    }

    public CompareProjectsList(Record owner) {
        super(owner);
    }
}
