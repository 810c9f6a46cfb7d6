/* Stand-in for the shared library: a field holding a URL. */
package com.calnobex.commons.storage.bean.commons.field;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.util.UnicodeURL;

public class URLValueField<R> extends RecordBeanField<R, UnicodeURL> {

    public URLValueField(String name, Class<R> recordClass) {
        super(name, null);
    }
}
