/*
 * Despite its name this extends RecordBean, not RecordList, and has no fields; its constructors
 * take a database entry or an owner.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class LinkingPageList extends RecordBean {

    public LinkingPageList(Database database, long id, int version) {
        super(database, id, version);
    }

    public LinkingPageList(Record owner) {
        super(owner);
    }
}
