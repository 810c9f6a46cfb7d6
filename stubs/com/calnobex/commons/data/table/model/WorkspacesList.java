/* Stand-in for the shared library: the workspaces of a table. */
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class WorkspacesList extends RecordList<Workspace> {

    public WorkspacesList(Database database, long id, int version) {
        super(database, id, version);
    }

    public WorkspacesList(Record owner) {
        super(owner);
    }
}
