/*
 * Checks a project through tag changes that spread over all its backlinks, default settings,
 * one-time workspace setters, and a store-and-open round trip. Opening runs the load-time fixes:
 * legacy workspaces moved, bulk filters cleared, missing statistics and modes filled, and
 * WRONG_ANCHOR scans turned into DOFOLLOW. Every round trip goes through one file in the temporary
 * folder, using storeAndOpen.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.application.data.ScanResult;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.table.fields.WorkspacesListField;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.data.table.model.Workspaces;
import com.calnobex.commons.data.table.model.WorkspacesList;
import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.io.searchengine.validator.PartnerValidatorScanResult;
import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatus;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import static com.calnobex.spyglass.data.TestFields.staticValue;
import static com.calnobex.spyglass.data.TestFields.url;
import static org.junit.jupiter.api.Assertions.*;

class SpyGlassProjectTest {

    @TempDir
    Path folder;

    /**
     * Class::forName is the class mapper, so any class on the classpath can be read back. Both
     * databases use the same file, so the reopened object is read from disk.
     */
    private SpyGlassProject storeAndOpen(SpyGlassProject project) throws Exception {
        File file = folder.resolve("project.db").toFile();
        new Database(file, Class::forName).store(project);
        return (SpyGlassProject) new Database(file, Class::forName).open();
    }

    @Test
    void projectWithRetaggedBacklinksIsStoredAndOpenedAgain() throws Exception {
        SpyGlassProject project = new SpyGlassProject();
        project.setProjectUrl(url("https://shoes.example.com/"));
        AnalyzeRecord first = project.getBackLinks().add(url("https://a.example.org/1"));
        first.setTags(new ArrayList<>(List.of("review", "partner")));
        project.getBackLinks().add(url("https://b.example.net/2")).setTags(new ArrayList<>(List.of("review")));

        // The rename reaches every backlink holding the tag, and the delete likewise removes the
        // tag everywhere.
        project.replaceTagCascade("review", "reviewed");
        project.deleteTagCascade("partner");

        // Both backlinks now hold "reviewed", and the old tag has no users left.
        assertEquals(2, project.getTagUsage("reviewed"));
        assertEquals(0, project.getTagUsage("review"));
        // A project that was never stored has no location. After opening, the location is the file
        // it came from.
        assertNull(project.getProjectLocation());
        SpyGlassProject opened = storeAndOpen(project);

        assertEquals(folder.resolve("project.db").toFile(), opened.getProjectLocation().file());
        assertEquals("https://shoes.example.com/", opened.getProjectUrl().toString());
        assertEquals(List.of("https://a.example.org/1", "https://b.example.net/2"),
                opened.getBackLinks().getList().stream().map(backlink -> backlink.getPage().toString()).toList());
        assertEquals(List.of(List.of("reviewed"), List.of("reviewed")), opened.getBackLinks().getList().stream().map(AnalyzeRecord::getTags).toList());
        // These are the defaults a stored project keeps: the first predefined color, BLEX
        // statistics and domain-with-subdomains scope.
        assertEquals(ColorUtil.PREDEFINED_COLORS[0], opened.getProjectColor());
        assertEquals(StatisticsMode.BLEX, opened.getStatisticsMode());
        assertEquals(ScopeMode.DOMAIN_WITH_SUBDOMAINS, opened.getScopeMode());
        assertTrue(opened.isWorkspacesAdded());
        assertEquals(0, opened.getStatistics().getTotalBacklinkCount());
        // The disavow facade is created once and then reused.
        assertSame(opened.getDisavowFacade(), opened.getDisavowFacade());
        assertEquals(List.of(), opened.getDisavowRulesList().getList());
    }

    @Test
    void renamingATagToOneTheBacklinkHasLeavesItOnceSoDeletingItRemovesIt() throws Exception {
        SpyGlassProject project = new SpyGlassProject();
        AnalyzeRecord backlink = project.getBackLinks().add(url("https://a.example.org/1"));
        backlink.setTags(new ArrayList<>(List.of("review", "reviewed")));

        // The backlink already has "reviewed", so the rename leaves one copy rather than two. One
        // delete then leaves no tags.
        project.replaceTagCascade("review", "reviewed");
        assertEquals(List.of("reviewed"), backlink.getTags());
        project.deleteTagCascade("reviewed");
        assertEquals(List.of(), backlink.getTags());
    }

    @Test
    void newProjectTakesTheUsaBacklinkEnginesButAnalyticsAndThePredefinedDataGroupSettings() {
        SpyGlassProject project = new SpyGlassProject();

        // A new project starts with these two engines and these two data-group settings.
        assertEquals(List.of(SearchEngineType.GOOGLE_COM, SearchEngineType.BING_COM), project.getSearchEngineTypes());
        assertEquals(Set.of("backlinks", "linkingDomains"), project.getDataGroupSettingsMap().getMap().keySet());
    }

    @Test
    void eachKindOfWorkspacesIsSetOnce() {
        SpyGlassProject project = new SpyGlassProject();
        List<Consumer<Workspaces>> setters = List.of(project::setBacklinksWorkspaces, project::setLinkingDomainsWorkspaces,
                project::setBulkAnalysisWorkspaces, project::setProjectsIntersectionWorkspace);

        // Each setter accepts the first workspaces but raises AssertionError on a second call,
        // while the other setters stay unaffected.
        for (Consumer<Workspaces> setter : setters) {
            setter.accept(new Workspaces(project, WorkspacesList::new));
            assertThrows(AssertionError.class, () -> setter.accept(new Workspaces(project, WorkspacesList::new)));
        }
    }

    @Test
    void openingMovesLegacyWorkspacesClearsBulkFiltersAndFillsMissingParts() throws Exception {
        WorkspacesListField<SpyGlassProject> legacyWorkspaces = staticValue(SpyGlassProject.class, "LEGACY_WORKSPACES_LIST");
        SpyGlassProject project = new SpyGlassProject();
        // The private legacy field gets a list, as an old file would carry it. Opening should
        // clear it.
        project.set(legacyWorkspaces, new WorkspacesList(project));
        Workspaces bulk = new Workspaces(project, WorkspacesList::new);
        Workspace workspace = new Workspace(bulk.getWorkspacesList());
        // A filter on a bulk-analysis workspace is expected to be emptied when the project is
        // opened.
        workspace.getFilter().add("rank > 10");
        bulk.getWorkspacesList().add(workspace);
        project.setBulkAnalysisWorkspaces(bulk);
        // A null statistics mode becomes PROJECT on open, not the BLEX default a new project has.
        project.set(SpyGlassProject.STATISTICS_MODE, null);
        project.setStatistics(null);
        AnalyzeRecord backlink = project.getBackLinks().add(url("https://a.example.org/"));
        backlink.setScanResult(new ScanResult(backlink, new PartnerValidatorScanResult(ScanStatus.WRONG_ANCHOR, "shoes",
                url("https://shoes.example.com/"), null, null)));

        SpyGlassProject opened = storeAndOpen(project);

        assertNull(opened.get(legacyWorkspaces));
        assertNotNull(opened.getBacklinksWorkspaces().getWorkspacesList());
        assertEquals(List.of(), opened.getBulkAnalysisWorkspaces().getWorkspacesList().getList().get(0).getFilter());
        assertEquals(StatisticsMode.PROJECT, opened.getStatisticsMode());
        assertNotNull(opened.getStatistics());
        // The WRONG_ANCHOR scan comes back as DOFOLLOW after loading.
        assertEquals(ScanStatus.DOFOLLOW, opened.getBackLinks().getList().get(0).getScanStatus());
    }
}
