/*
 * A package-private field of SpyGlassProject that holds a ScopeMode value described by the given
 * field type and name.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.data.field.EnumerateValueField;
import com.calnobex.commons.data.field.FieldType;

class ScopeModeField extends EnumerateValueField<SpyGlassProject, ScopeMode> {

    ScopeModeField(String name, Class<SpyGlassProject> recordClass, FieldType<ScopeMode> type) {
        super(name, recordClass, type);
    }
}
