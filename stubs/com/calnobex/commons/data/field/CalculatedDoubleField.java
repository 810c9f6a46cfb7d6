/* Stand-in for the shared record framework: a double field computed from the record. */
package com.calnobex.commons.data.field;

public abstract class CalculatedDoubleField<R> extends CalculatedTypeField<R, Double> {

    public CalculatedDoubleField(String name) {
        super(name, null);
    }
}
