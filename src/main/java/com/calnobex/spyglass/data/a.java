package com.calnobex.spyglass.data;

import com.calnobex.commons.data.field.EnumerateValueField;
import com.calnobex.commons.data.field.FieldType;

class a extends EnumerateValueField<SpyGlassProject, StatisticsMode> {

    a(String name, Class<SpyGlassProject> recordClass, FieldType<StatisticsMode> type) {
        super(name, recordClass, type);
    }
}
