/* Stand-in for the shared library: the report data of a project. */
package com.calnobex.commons.application.modules.report.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class ReportProjectData extends RecordBean {

    public ReportProjectData(Database database, long id, int version) {
        super(database, id, version);
    }

    public ReportProjectData(Record owner) {
        super(owner);
    }
}
