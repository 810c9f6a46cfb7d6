/* Stand-in for the shared library: a task that the scheduler runs, its command and the command's parameters. */
package com.calnobex.commons.application.modules.report.util.settings;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;

import java.util.HashMap;
import java.util.Map;

public class ScheduledTaskSettings extends RecordBean {

    private static final StringValueField<ScheduledTaskSettings> COMMAND = new StringValueField<>("command", ScheduledTaskSettings.class);
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final ModifiableField<ScheduledTaskSettings, Map> COMMAND_PARAMETERS =
            new ModifiableField<>("commandParameters", ScheduledTaskSettings.class, Map.class);

    public ScheduledTaskSettings(Database database, long id, int version) {
        super(database, id, version);
    }

    public ScheduledTaskSettings(Record owner, String command) {
        super(owner);
        set(COMMAND, command);
        set(COMMAND_PARAMETERS, new HashMap<String, String>());
    }

    public String getCommand() {
        return get(COMMAND);
    }

    public void setCommand(String command) {
        set(COMMAND, command);
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> getCommandParameters() {
        return get(COMMAND_PARAMETERS);
    }

    public void setCommandParameters(String key, String value) {
        getCommandParameters().put(key, value);
    }
}
