/*
 * A record bean with no fields of its own, built either from a database, id and version or under
 * an owner.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class BacklinksHistory extends RecordBean {

    public BacklinksHistory(Database database, long id, int version) {
        super(database, id, version);
    }

    public BacklinksHistory(Record owner) {
        super(owner);
    }
}
