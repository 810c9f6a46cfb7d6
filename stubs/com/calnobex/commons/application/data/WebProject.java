/* Stand-in for the shared library: a project about one web site, kept in a database file. */
package com.calnobex.commons.application.data;

import com.calnobex.commons.application.modules.datagroup.data.DataGroup;
import com.calnobex.commons.application.modules.datagroup.data.DataGroupSettingsFactory;
import com.calnobex.commons.application.modules.datagroup.data.settings.DataGroupSettings;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.model.projectlocation.ProjectLocation;
import com.calnobex.commons.searchengine.api.SearchEngineType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class WebProject extends RecordBean {

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final ModifiableField<WebProject, List> SEARCH_ENGINE_TYPES = new ModifiableField<>("searchEngineTypes", WebProject.class, List.class);

    public WebProject(Database database, long id, int version) {
        super(database, id, version);
    }

    // A new project, whose search engine types the given code fills in
    public WebProject(Consumer<List<SearchEngineType>> searchEngineTypesFiller) {
        super((Record) null);
        List<SearchEngineType> searchEngineTypes = new ArrayList<>();
        searchEngineTypesFiller.accept(searchEngineTypes);
        set(SEARCH_ENGINE_TYPES, searchEngineTypes);
    }

    @Override
    public void recordLoaded() {
    }

    @SuppressWarnings("unchecked")
    public List<SearchEngineType> getSearchEngineTypes() {
        return get(SEARCH_ENGINE_TYPES);
    }

    // Where the project was stored or opened from; null for one never stored
    public ProjectMetadata getMetadata() {
        return getDatabase() == null ? null : new ProjectMetadata(new ProjectLocation(getDatabase().getFile()));
    }

    // Gives each data group without settings in the map its predefined ones, where it has any
    protected <G extends DataGroup> void initDataGroupSettings(DataGroupSettingsMap settingsMap, DataGroupSettingsFactory<G> settingsFactory, G[] dataGroups) {
        for (G dataGroup : dataGroups) {
            if (!settingsMap.getMap().containsKey(dataGroup.getId())) {
                DataGroupSettings settings = settingsFactory.createPredefinedSettings(dataGroup);
                if (settings != null) {
                    settingsMap.put(dataGroup.getId(), settings);
                }
            }
        }
    }
}
