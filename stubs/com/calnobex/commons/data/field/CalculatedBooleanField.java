/* Stand-in for the shared record framework: a boolean field computed from the record. */
package com.calnobex.commons.data.field;

public abstract class CalculatedBooleanField<R> extends CalculatedTypeField<R, Boolean> {

    public CalculatedBooleanField(String name) {
        super(name, null);
    }
}
