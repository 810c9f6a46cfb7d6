/* Stand-in for the shared library: the field that holds a record's scan result. */
package com.calnobex.commons.application.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.application.data.ScanResult;

public class ScanResultField<R> extends ModifiableField<R, ScanResult> {

    public ScanResultField(Class<R> recordClass) {
        super("scanResult", recordClass, ScanResult.class);
    }
}
