/*
 * The field type for ScopeMode values; TYPE is a shared instance created once when the class
 * loads.
 */
package com.calnobex.spyglass.data.types;

import com.calnobex.commons.data.field.FieldType;
import com.calnobex.spyglass.data.ScopeMode;

public class ScopeCollectModeType extends FieldType<ScopeMode> {

    public static final ScopeCollectModeType TYPE = new ScopeCollectModeType();
}
