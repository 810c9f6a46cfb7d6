package com.calnobex.spyglass.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;

// Legacy: the backlink fields of old files, cleared when a backlink is loaded
public class BacklinkFieldsField<R> extends RecordBeanField<R, Object> {

    public BacklinkFieldsField(Class<R> recordClass) {
        // Keyed by the name "backlinkFields", the name the old files use.
        super("backlinkFields", null);
    }
}
