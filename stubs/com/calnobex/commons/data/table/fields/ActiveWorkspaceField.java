/* Stand-in for the shared library: the legacy field of the name of the workspace in use. */
package com.calnobex.commons.data.table.fields;

import com.calnobex.commons.data.field.RecordBeanField;

public class ActiveWorkspaceField<R> extends RecordBeanField<R, String> {

    public ActiveWorkspaceField(Class<R> recordClass) {
        super("activeWorkspace", null);
    }
}
