/* Stand-in for the shared record framework: a stored integer field, 0 or the given default when unset. */
package com.calnobex.commons.data.field;

public class IntegerValueField<R> extends RecordBeanField<R, Integer> {

    public IntegerValueField(String name, Class<R> recordClass) {
        this(name, recordClass, 0);
    }

    public IntegerValueField(String name, Class<R> recordClass, Integer defaultValue) {
        super(name, defaultValue);
    }
}
