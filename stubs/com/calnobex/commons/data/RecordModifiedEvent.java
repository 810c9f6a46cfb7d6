/* Stand-in for the shared record framework: tells which field of a record was changed. */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.Field;

public class RecordModifiedEvent {

    private final Field<?, ?> field;

    public RecordModifiedEvent(Field<?, ?> field) {
        this.field = field;
    }

    public Field<?, ?> getField() {
        return field;
    }
}
