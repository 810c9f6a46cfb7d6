/*
 * Resolves a class name read from the settings file to one of a fixed set of record classes. Any
 * other name ends in ClassNotFoundException, so the settings can only be rebuilt as these types.
 */
package com.calnobex.spyglass.data.util;

import com.calnobex.commons.application.modules.export.data.ExportTemplatesList;
import com.calnobex.commons.application.modules.io.searchengine.data.SearchEnginesAPIKeys;
import com.calnobex.commons.application.modules.report.util.settings.ReportApplicationData;
import com.calnobex.commons.application.modules.report.util.settings.ReportTemplate;
import com.calnobex.commons.application.modules.report.util.settings.ScheduledTaskSettings;
import com.calnobex.commons.application.modules.report.util.settings.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.data.ClassMapper;
import com.calnobex.commons.data.RecordList;
import com.calnobex.spyglass.data.AnalyzeBacklinksSettings;
import com.calnobex.spyglass.data.SpyGlassApplicationParameters;

import java.util.List;

// The record classes that the settings file holds
public class SpyGlassApplicationParametersClassMapper implements ClassMapper {

    /**
     * Names are compared with Class.getName, so a stored name must be the fully qualified binary
     * name. A type missing from this list cannot be read back, even if it is on the classpath.
     */
    private static final List<Class<?>> RECORD_CLASSES = List.of(SpyGlassApplicationParameters.class, AnalyzeBacklinksSettings.class,
            SearchEnginesAPIKeys.class, ExportTemplatesList.class, SearchEngineHumanEmulationStrategy.class, RecordList.class,
            ScheduledTaskSettings.class, ReportApplicationData.class, ReportTemplate.class);

    @Override
    public Class<?> getRecordClass(String name) throws ClassNotFoundException {
        // This is a linear scan over nine entries. Order does not matter, because class names are
        // unique.
        for (Class<?> recordClass : RECORD_CLASSES) {
            if (recordClass.getName().equals(name)) {
                return recordClass;
            }
        }
        // Reached for any unknown name, and also for null, since equals(null) is false for every
        // entry.
        throw new ClassNotFoundException(name);
    }
}
