/* Stand-in for the shared record framework: the inner field's value in the record that the outer field holds. */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.RecordBean;

public class CompositTypeField<R, M, T> extends Field<R, T> {

    private final Field<R, M> outer;
    private final Field<M, T> inner;

    public CompositTypeField(Field<R, M> outer, Field<M, T> inner) {
        super(outer.getName() + "." + inner.getName(), null);
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public T getValue(RecordBean record, Object storedValue) {
        M outerValue = record.get(outer);
        return outerValue == null ? null : ((RecordBean) outerValue).get(inner);
    }
}
