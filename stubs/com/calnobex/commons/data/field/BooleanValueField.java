/* Stand-in for the shared record framework: a stored boolean field, null when unset. */
package com.calnobex.commons.data.field;

public class BooleanValueField<R> extends RecordBeanField<R, Boolean> {

    public BooleanValueField(String name, Class<R> recordClass) {
        super(name, null);
    }
}
