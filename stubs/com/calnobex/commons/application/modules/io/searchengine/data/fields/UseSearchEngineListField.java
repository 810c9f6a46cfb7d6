/* Stand-in for the shared library: the legacy field of the search engines in use. */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.ModifiableField;

public class UseSearchEngineListField<R> extends ModifiableField<R, String> {

    public UseSearchEngineListField(Class<R> recordClass) {
        super("useSearchEngines", recordClass, String.class);
    }
}
