/* Stand-in for the shared library: the legacy field of the factors in use. */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineFactorList;

public class UseSearchEngineFactorsListField<R> extends ModifiableField<R, UseSearchEngineFactorList> {

    public UseSearchEngineFactorsListField(Class<R> recordClass) {
        super("useSearchEngineFactors", recordClass, UseSearchEngineFactorList.class);
    }
}
