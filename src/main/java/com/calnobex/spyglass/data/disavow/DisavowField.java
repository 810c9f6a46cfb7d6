/*
 * A modifiable field named "disavows" that holds a Disavows record in any record class R.
 */
package com.calnobex.spyglass.data.disavow;

import com.calnobex.commons.data.field.ModifiableField;

public class DisavowField<R> extends ModifiableField<R, Disavows> {

    public DisavowField(Class<R> recordClass) {
        super("disavows", recordClass, Disavows.class);
    }
}
