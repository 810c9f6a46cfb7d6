/*
 * A package-private field of SpyGlassProject that holds a StatisticsMode value, created from a
 * name, the record class and a field type.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.data.field.EnumerateValueField;
import com.calnobex.commons.data.field.FieldType;

class StatisticsModeField extends EnumerateValueField<SpyGlassProject, StatisticsMode> {

    StatisticsModeField(String name, Class<SpyGlassProject> recordClass, FieldType<StatisticsMode> type) {
        super(name, recordClass, type);
    }
}
