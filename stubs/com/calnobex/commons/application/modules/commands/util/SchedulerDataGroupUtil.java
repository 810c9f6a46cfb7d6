/* Stand-in for the shared library: writes data groups and their settings as the text of a scheduled task's parameters. */
package com.calnobex.commons.application.modules.commands.util;

import com.calnobex.commons.application.modules.datagroup.data.DataGroup;
import com.calnobex.commons.application.modules.datagroup.data.settings.DataGroupSettings;

import java.util.List;
import java.util.stream.Collectors;

public class SchedulerDataGroupUtil {

    public static String serializeDataGroups(List<? extends DataGroup> dataGroups) {
        return dataGroups.stream().map(DataGroup::getId).collect(Collectors.joining(","));
    }

    public static String serializedDataGroupSettings(DataGroupSettings settings) {
        return settings.getValues().entrySet().stream()
                .map(entry -> entry.getKey() + "=" + entry.getValue()).collect(Collectors.joining(";"));
    }
}
