/* Stand-in for the shared library: a view of a table, with the filter conditions it shows rows by. */
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

import java.util.ArrayList;
import java.util.List;

public class Workspace extends RecordBean {

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final ModifiableField<Workspace, List> FILTER = new ModifiableField<>("filter", Workspace.class, List.class);

    public Workspace(Database database, long id, int version) {
        super(database, id, version);
    }

    public Workspace(Record owner) {
        super(owner);
        set(FILTER, new ArrayList<String>());
    }

    @SuppressWarnings("unchecked")
    public List<String> getFilter() {
        return get(FILTER);
    }
}
