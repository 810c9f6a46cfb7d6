/* Stand-in for the shared library: the visits from social sites that analytics counted. */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class GASocialVisitsMap extends RecordBean {

    public GASocialVisitsMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public GASocialVisitsMap(Record owner) {
        super(owner);
    }
}
