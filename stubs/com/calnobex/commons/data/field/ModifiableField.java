/* Stand-in for the shared record framework: a stored field holding a record or another value of the given class. */
package com.calnobex.commons.data.field;

public class ModifiableField<R, T> extends RecordBeanField<R, T> {

    public ModifiableField(String name, Class<R> recordClass, Class<T> valueClass) {
        super(name, null);
    }
}
