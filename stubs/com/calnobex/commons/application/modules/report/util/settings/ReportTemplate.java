/* Stand-in for the shared library: a report template, known by its key. */
package com.calnobex.commons.application.modules.report.util.settings;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.StringValueField;

public class ReportTemplate extends RecordBean {

    private static final StringValueField<ReportTemplate> KEY = new StringValueField<>("key", ReportTemplate.class);

    public ReportTemplate(Database database, long id, int version) {
        super(database, id, version);
    }

    public ReportTemplate(Record owner, String key) {
        super(owner);
        set(KEY, key);
    }

    public String getKey() {
        return get(KEY);
    }
}
