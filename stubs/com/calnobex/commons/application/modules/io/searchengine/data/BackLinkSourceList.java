/* Stand-in for the shared library: the sources a project collects its backlinks from. */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class BackLinkSourceList extends RecordList<String> {

    public BackLinkSourceList(Database database, long id, int version) {
        super(database, id, version);
    }

    public BackLinkSourceList(Record owner) {
        super(owner);
    }
}
