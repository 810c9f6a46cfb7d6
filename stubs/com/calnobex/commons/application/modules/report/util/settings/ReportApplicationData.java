/* Stand-in for the shared library: the report data of the settings, their report templates. */
package com.calnobex.commons.application.modules.report.util.settings;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.RecordList;
import com.calnobex.commons.data.field.ModifiableField;

public class ReportApplicationData extends RecordBean {

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final ModifiableField<ReportApplicationData, RecordList> REPORT_TEMPLATES =
            new ModifiableField<>("reportTemplates", ReportApplicationData.class, RecordList.class);

    public ReportApplicationData(Database database, long id, int version) {
        super(database, id, version);
    }

    public ReportApplicationData(Record owner) {
        super(owner);
        set(REPORT_TEMPLATES, new RecordList<ReportTemplate>(this));
    }

    @SuppressWarnings("unchecked")
    public RecordList<ReportTemplate> getReportTemplatesList() {
        return get(REPORT_TEMPLATES);
    }
}
