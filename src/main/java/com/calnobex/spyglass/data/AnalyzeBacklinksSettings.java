/*
 * A settings record bean with no fields of its own; one constructor takes a database, id and
 * version, the other an owning record.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class AnalyzeBacklinksSettings extends RecordBean {

    public AnalyzeBacklinksSettings(Database database, long id, int version) {
        super(database, id, version);
    }

    public AnalyzeBacklinksSettings(Record owner) {
        super(owner);
    }
}
