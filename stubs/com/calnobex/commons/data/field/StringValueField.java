/* Stand-in for the shared record framework: a stored string field, null when unset. */
package com.calnobex.commons.data.field;

public class StringValueField<R> extends RecordBeanField<R, String> {

    public StringValueField(String name, Class<R> recordClass) {
        super(name, null);
    }
}
