/* Stand-in for the shared library: the workspaces of one table of a project. */
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

import java.util.function.Function;

public class Workspaces extends RecordBean {

    private static final ModifiableField<Workspaces, WorkspacesList> WORKSPACES_LIST = new ModifiableField<>("workspacesList", Workspaces.class, WorkspacesList.class);

    public Workspaces(Database database, long id, int version) {
        super(database, id, version);
    }

    // Workspaces holding the list that the given code makes for them
    public Workspaces(Record owner, Function<Workspaces, WorkspacesList> workspacesListFactory) {
        super(owner);
        set(WORKSPACES_LIST, workspacesListFactory.apply(this));
    }

    public WorkspacesList getWorkspacesList() {
        return get(WORKSPACES_LIST);
    }
}
