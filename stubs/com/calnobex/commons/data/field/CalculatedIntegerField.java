/* Stand-in for the shared record framework: a integer field computed from the record. */
package com.calnobex.commons.data.field;

public abstract class CalculatedIntegerField<R> extends CalculatedTypeField<R, Integer> {

    public CalculatedIntegerField(String name) {
        super(name, null);
    }
}
