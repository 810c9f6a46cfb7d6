/* Stand-in for the shared library: a field holding a project's workspaces of one kind. */
package com.calnobex.commons.application.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.table.model.Workspaces;

public class WorkspacesField<R> extends ModifiableField<R, Workspaces> {

    public WorkspacesField(String name, Class<R> recordClass) {
        super(name, recordClass, Workspaces.class);
    }
}
