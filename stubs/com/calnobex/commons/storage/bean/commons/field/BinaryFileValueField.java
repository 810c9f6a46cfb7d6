/* Stand-in for the shared library: a field holding a file's bytes. */
package com.calnobex.commons.storage.bean.commons.field;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.util.BinaryFile;

public class BinaryFileValueField<R> extends RecordBeanField<R, BinaryFile> {

    public BinaryFileValueField(String name, Class<R> recordClass) {
        super(name, null);
    }
}
