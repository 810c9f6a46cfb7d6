/* Stand-in for the shared record framework: a stored date field, null when unset. */
package com.calnobex.commons.data.field;

public class DateValueField<R> extends RecordBeanField<R, java.util.Date> {

    public DateValueField(String name, Class<R> recordClass) {
        super(name, null);
    }
}
