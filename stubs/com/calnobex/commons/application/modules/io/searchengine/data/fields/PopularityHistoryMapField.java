/* Stand-in for the shared library: the field that holds a popularity history. */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.application.modules.io.searchengine.data.PopularityHistoryMap;

public class PopularityHistoryMapField<R> extends ModifiableField<R, PopularityHistoryMap> {

    public PopularityHistoryMapField(Class<R> recordClass) {
        super("popularityHistory", recordClass, PopularityHistoryMap.class);
    }
}
