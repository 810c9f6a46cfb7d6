/* Stand-in for the shared library: the settings that an application's settings extend, kept in a database file in the user's home folder. */
package com.calnobex.commons.application.modules.report.util.settings;

import com.calnobex.commons.data.ClassMapper;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.RecordList;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.mvc.util.ApplicationIOUtils;

import java.io.File;
import java.io.IOException;

public class ReportApplicationParameters extends RecordBean {

    // The parameter of a scheduled task that names the report template it makes its reports from
    public static final String REPORT_TEMPLATE_PARAMETER = "reportTemplate";

    private static final ModifiableField<ReportApplicationParameters, SearchEngineHumanEmulationStrategy> HUMAN_EMULATION_STRATEGY =
            new ModifiableField<>("humanEmulationStrategy", ReportApplicationParameters.class, SearchEngineHumanEmulationStrategy.class);
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final ModifiableField<ReportApplicationParameters, RecordList> SCHEDULED_TASKS =
            new ModifiableField<>("scheduledTasks", ReportApplicationParameters.class, RecordList.class);
    private static final ModifiableField<ReportApplicationParameters, ReportApplicationData> REPORT_APPLICATION_DATA =
            new ModifiableField<>("reportApplicationData", ReportApplicationParameters.class, ReportApplicationData.class);

    public ReportApplicationParameters(String name) {
        super((Record) null);
        set(HUMAN_EMULATION_STRATEGY, new SearchEngineHumanEmulationStrategy(this));
        set(SCHEDULED_TASKS, new RecordList<ScheduledTaskSettings>(this));
        set(REPORT_APPLICATION_DATA, new ReportApplicationData(this));
    }

    public ReportApplicationParameters(String name, Database database, long id, int version) {
        super(database, id, version);
    }

    // The settings loaded from the file in the user's home folder, or new ones stored there
    protected static ReportApplicationParameters getInstance(ClassMapper classMapper, String fileName,
            Class<? extends ReportApplicationParameters> parametersClass) throws IOException, InterruptedException {
        Database database = new Database(new File(ApplicationIOUtils.getUserHomeDir(), fileName), classMapper);
        if (database.getFile().exists()) {
            return (ReportApplicationParameters) database.open();
        }
        try {
            ReportApplicationParameters parameters = parametersClass.getConstructor().newInstance();
            database.store(parameters);
            return parameters;
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    public SearchEngineHumanEmulationStrategy getSearchEngineHumanEmulationStrategy() {
        return get(HUMAN_EMULATION_STRATEGY);
    }

    @SuppressWarnings("unchecked")
    public RecordList<ScheduledTaskSettings> getScheduledTasksList() {
        return get(SCHEDULED_TASKS);
    }

    public ReportApplicationData getReportApplicationData() {
        return get(REPORT_APPLICATION_DATA);
    }

    // Removes the templates of the given key, and with them the scheduled tasks that make reports from them
    protected void removeOldReportTemplatesAndAssignedScheduledTasks(RecordList<ReportTemplate> templates,
            RecordList<ScheduledTaskSettings> tasks, String templateKey) {
        if (templates.getList().removeIf(template -> templateKey.equals(template.getKey()))) {
            tasks.getList().removeIf(task -> templateKey.equals(task.getCommandParameters().get(REPORT_TEMPLATE_PARAMETER)));
        }
    }
}
