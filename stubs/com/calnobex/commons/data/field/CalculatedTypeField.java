/* Stand-in for the shared record framework: a field whose value is computed from the record. */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.RecordBean;

public abstract class CalculatedTypeField<R, T> extends Field<R, T> {

    public CalculatedTypeField(String name, FieldType<T> type) {
        super(name, null);
    }

    public abstract T getObject(R record);

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(RecordBean record, Object storedValue) {
        return getObject((R) record);
    }
}
