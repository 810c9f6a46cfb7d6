/*
 * Checks the settings singleton against a temporary user home. getInstance writes a default file
 * and reads stored changes in the next run. It also reads the file saved under an older name. The
 * stop-word cache is cleared only when the stop words change. recordLoaded fills defaults,
 * rewrites an old scheduled command, and drops an old report template together with the task that
 * uses it. Each test first points user.home at a fresh directory and clears the private singleton
 * field, so getInstance reads from disk again.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.application.modules.report.util.settings.ReportApplicationParameters;
import com.calnobex.commons.application.modules.report.util.settings.ReportTemplate;
import com.calnobex.commons.application.modules.report.util.settings.ScheduledTaskSettings;
import com.calnobex.commons.application.modules.report.util.settings.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordList;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.mvc.util.ApplicationIOUtils;
import com.calnobex.commons.util.SEOStopWords;
import com.calnobex.spyglass.data.util.SpyGlassApplicationParametersClassMapper;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.calnobex.commons.application.modules.commands.AbstractScheduledCommand.SELECTED_DATA_GROUPS_KEY;
import static com.calnobex.spyglass.data.TestFields.staticValue;
import static org.junit.jupiter.api.Assertions.*;

class SpyGlassApplicationParametersTest {

    /**
     * JUnit creates a new empty directory for each test and deletes it afterwards.
     */
    @TempDir
    Path home;

    /**
     * Private constants of the settings class, read by reflection. Only indexes 0, 1, 3 and 12 are
     * used, and their contents stay opaque here.
     */
    private String[] strings;

    /**
     * The singleton lives in a static field, so without this reset a test would get the previous
     * test's object and home directory. Calling it again inside a test imitates a restart that
     * keeps the same home.
     */
    @BeforeEach
    void startAsANewRunInAnEmptyHome() throws ReflectiveOperationException {
        System.setProperty("user.home", home.toString());
        Field instance = SpyGlassApplicationParameters.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        strings = staticValue(SpyGlassApplicationParameters.class, "STRINGS");
    }

    @Test
    void getInstanceCreatesDefaultSettingsAndReadsAChangeBackInTheNextRun() throws Exception {
        SpyGlassApplicationParameters settings = SpyGlassApplicationParameters.getInstance();

        // Repeated calls return the cached object until the field is reset.
        assertSame(settings, SpyGlassApplicationParameters.getInstance());
        // getInstance has already written the file, before any change is stored.
        File file = new File(ApplicationIOUtils.getUserHomeDir(), SpyGlassApplicationParameters.DATABASE_FILE_NAME);
        assertTrue(file.exists());
        assertEquals(SEOStopWords.getDefaultStopWords(), settings.getStopWords());
        assertNotNull(settings.getSearchEnginesSettings());
        assertNotNull(settings.getAnalyzeBacklinksSettings());
        assertNotNull(settings.getExportTemplatesList());
        SearchEngineHumanEmulationStrategy strategy = settings.getSearchEngineHumanEmulationStrategy();
        assertTrue(strategy.get(SearchEngineHumanEmulationStrategy.SHOW_CAPTCHA_FOR_RANK_CHECKING));
        assertTrue(strategy.get(SearchEngineHumanEmulationStrategy.SHOW_CAPTCHA_ADVANCED_SEARCH_QUERIES));

        settings.setStopWords("shoes, boots");
        // The change is written explicitly; the test does not rely on the setter to save.
        settings.getDatabase().store(settings);
        // The reset keeps the same home, so the next getInstance must read the stored file.
        startAsANewRunInAnEmptyHome();
        SpyGlassApplicationParameters reopened = SpyGlassApplicationParameters.getInstance();

        assertNotSame(settings, reopened);
        assertEquals("shoes, boots", reopened.getStopWords());
        assertNotNull(reopened.getAnalyzeBacklinksSettings());
    }

    @Test
    void getInstanceCopiesTheFileOfTheOldName() throws Exception {
        SpyGlassApplicationParameters old = new SpyGlassApplicationParameters();
        old.setStopWords("old words");
        // This writes settings only under the old file name, strings[3], using the same class
        // mapper as the real file.
        new Database(new File(ApplicationIOUtils.getUserHomeDir(), strings[3]), new SpyGlassApplicationParametersClassMapper()).store(old);

        // The old file's content is picked up, and a file under the current name now exists as
        // well.
        assertEquals("old words", SpyGlassApplicationParameters.getInstance().getStopWords());
        assertTrue(new File(ApplicationIOUtils.getUserHomeDir(), SpyGlassApplicationParameters.DATABASE_FILE_NAME).exists());
    }

    @Test
    void stopWordsCacheIsClearedByAChangeOfTheStopWordsOnly() throws Exception {
        SpyGlassApplicationParameters settings = new SpyGlassApplicationParameters();
        Field cache = SpyGlassApplicationParameters.class.getDeclaredField("cachedStopWords");
        cache.setAccessible(true);
        // The cache is preset directly, so the test does not depend on how it is first filled.
        cache.set(settings, Set.of("shoes"));

        // An ad hoc string field stands for any change other than the stop words; it must leave
        // the cache in place.
        settings.set(new StringValueField<>("unrelated", SpyGlassApplicationParameters.class), "value");
        assertNotNull(cache.get(settings));
        settings.setStopWords("boots");
        assertNull(cache.get(settings));
    }

    @Test
    void recordLoadedFillsMissingStopWordsMigratesOldTasksAndRemovesOldTemplatesWithTheirTasks() throws Exception {
        SpyGlassApplicationParameters settings = new SpyGlassApplicationParameters();
        // Null stop words imitate a file saved without them.
        settings.setStopWords(null);
        RecordList<ScheduledTaskSettings> tasks = settings.getScheduledTasksList();
        // Its command name is strings[0]. After loading it should carry command strings[12] and a
        // fixed map of data-group parameters.
        ScheduledTaskSettings oldTask = new ScheduledTaskSettings(tasks, strings[0]);
        ScheduledTaskSettings otherTask = new ScheduledTaskSettings(tasks, "otherCommand");
        ScheduledTaskSettings reportTask = new ScheduledTaskSettings(tasks, "reportCommand");
        // This task refers to the template key strings[1], which recordLoaded removes.
        reportTask.setCommandParameters(ReportApplicationParameters.REPORT_TEMPLATE_PARAMETER, strings[1]);
        tasks.getList().addAll(List.of(oldTask, otherTask, reportTask));
        RecordList<ReportTemplate> templates = settings.getReportApplicationData().getReportTemplatesList();
        templates.add(new ReportTemplate(templates, strings[1]));
        templates.add(new ReportTemplate(templates, "keptTemplate"));

        settings.recordLoaded();

        assertEquals(SEOStopWords.getDefaultStopWords(), settings.getStopWords());
        assertEquals(strings[12], oldTask.getCommand());
        assertEquals(Map.of(SELECTED_DATA_GROUPS_KEY, "backlinks,linkingDomains,linkingPages,statistics",
                "backlinks", "maxBacklinks=10000", "linkingDomains", "maxLinkingDomains=1000"), oldTask.getCommandParameters());
        assertEquals("otherCommand", otherTask.getCommand());
        assertEquals(Map.of(), otherTask.getCommandParameters());
        // The report task is gone, because the template it used was removed. The other two tasks
        // keep their order.
        assertEquals(List.of(oldTask, otherTask), tasks.getList());
        assertEquals(List.of("keptTemplate"), templates.getList().stream().map(ReportTemplate::getKey).toList());
    }
}
