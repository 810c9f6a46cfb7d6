/* Stand-in for the shared record framework: a stored long field, 0 when unset. */
package com.calnobex.commons.data.field;

public class LongValueField<R> extends RecordBeanField<R, Long> {

    public LongValueField(String name, Class<R> recordClass) {
        super(name, 0L);
    }
}
