/* Stand-in for the shared library: a project's Google Search Console settings. */
package com.calnobex.commons.storage.bean.googlesearchconsole;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class GoogleSearchConsoleSettingsBean extends RecordBean {

    public GoogleSearchConsoleSettingsBean(Database database, long id, int version) {
        super(database, id, version);
    }

    public GoogleSearchConsoleSettingsBean(Record owner) {
        super(owner);
    }
}
