package com.calnobex.spyglass.data;

import com.calnobex.commons.data.field.EnumerateValueField;
import com.calnobex.commons.data.field.FieldType;

class b extends EnumerateValueField<SpyGlassProject, ScopeMode> {

    b(String name, Class<SpyGlassProject> recordClass, FieldType<ScopeMode> type) {
        super(name, recordClass, type);
    }
}
