/* Stand-in for the shared record framework: hears the changes of the given fields only. */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.Field;

import java.util.Arrays;

public abstract class FieldModifiedListener {

    private final Field[] fields;

    public FieldModifiedListener(Field[] fields) {
        this.fields = fields;
    }

    void recordModified(RecordModifiedEvent event) {
        if (Arrays.asList(fields).contains(event.getField())) {
            fieldModified(event);
        }
    }

    protected abstract void fieldModified(RecordModifiedEvent event);
}
