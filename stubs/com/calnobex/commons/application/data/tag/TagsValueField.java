/* Stand-in for the shared library: a field holding a record's tags as one comma-separated line. */
package com.calnobex.commons.application.data.tag;

import com.calnobex.commons.data.field.StringValueField;

public class TagsValueField<R> extends StringValueField<R> {

    public TagsValueField(String name, Class<R> recordClass) {
        super(name, recordClass);
    }
}
