/* Stand-in for the shared record framework: a named field of a record, stored under its name. */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.RecordBean;

public class Field<R, T> {

    private final String name;
    private final T defaultValue;

    public Field(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    // The field's value in the record, from what the record stores under the field's name
    @SuppressWarnings("unchecked")
    public T getValue(RecordBean record, Object storedValue) {
        return storedValue == null ? defaultValue : (T) storedValue;
    }
}
