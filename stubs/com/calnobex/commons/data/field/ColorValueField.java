/* Stand-in for the shared record framework: a stored color field, null when unset. */
package com.calnobex.commons.data.field;

public class ColorValueField<R> extends RecordBeanField<R, java.awt.Color> {

    public ColorValueField(String name, Class<R> recordClass) {
        super(name, null);
    }
}
