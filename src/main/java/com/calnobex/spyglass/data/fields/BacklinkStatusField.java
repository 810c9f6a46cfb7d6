package com.calnobex.spyglass.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;

// Legacy: the backlink status of old files
public class BacklinkStatusField<R> extends RecordBeanField<R, Object> {

    public BacklinkStatusField(Class<R> recordClass) {
        // Keyed by the name "backlinkStatus", the name the old files use.
        super("backlinkStatus", null);
    }
}
