/*
 * A history record bean with no fields of its own, constructed either from a database, id and
 * version or under an owning record.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class LinkingDomainsHistory extends RecordBean {

    public LinkingDomainsHistory(Database database, long id, int version) {
        super(database, id, version);
    }

    public LinkingDomainsHistory(Record owner) {
        super(owner);
    }
}
