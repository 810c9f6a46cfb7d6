/* Stand-in for the shared record framework: a field whose value is stored in the record. */
package com.calnobex.commons.data.field;

public class RecordBeanField<R, T> extends Field<R, T> {

    public RecordBeanField(String name, T defaultValue) {
        super(name, defaultValue);
    }
}
