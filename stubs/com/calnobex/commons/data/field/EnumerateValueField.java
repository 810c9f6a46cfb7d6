/* Stand-in for the shared record framework: a stored field holding a constant of an enum, null when unset. */
package com.calnobex.commons.data.field;

public class EnumerateValueField<R, E> extends RecordBeanField<R, E> {

    public EnumerateValueField(String name, Class<R> recordClass, FieldType<E> type) {
        super(name, null);
    }
}
