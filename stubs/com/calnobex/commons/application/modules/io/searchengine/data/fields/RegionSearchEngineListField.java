/* Stand-in for the shared library: the legacy field of the regional search engines. */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.ModifiableField;

public class RegionSearchEngineListField<R> extends ModifiableField<R, String> {

    public RegionSearchEngineListField(Class<R> recordClass) {
        super("regionSearchEngines", recordClass, String.class);
    }
}
