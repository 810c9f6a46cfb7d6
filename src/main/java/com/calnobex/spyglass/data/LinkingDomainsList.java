/*
 * Despite its name this extends RecordBean, not RecordList, and holds no fields; it is built from
 * a database entry or under an owner.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class LinkingDomainsList extends RecordBean {

    public LinkingDomainsList(Database database, long id, int version) {
        super(database, id, version);
    }

    public LinkingDomainsList(Record owner) {
        super(owner);
    }
}
