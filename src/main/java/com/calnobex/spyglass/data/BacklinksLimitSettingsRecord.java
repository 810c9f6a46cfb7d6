/*
 * A limit-settings record bean with no fields of its own; it is built from a database, id and
 * version, or under an owning record.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class BacklinksLimitSettingsRecord extends RecordBean {

    public BacklinksLimitSettingsRecord(Database database, long id, int version) {
        super(database, id, version);
    }

    public BacklinksLimitSettingsRecord(Record owner) {
        super(owner);
    }
}
