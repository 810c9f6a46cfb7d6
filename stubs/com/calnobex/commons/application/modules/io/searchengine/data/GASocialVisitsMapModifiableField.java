/* Stand-in for the shared library: the field that holds the social visits map. */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.field.ModifiableField;

public class GASocialVisitsMapModifiableField<R> extends ModifiableField<R, GASocialVisitsMap> {

    public GASocialVisitsMapModifiableField(Class<R> recordClass) {
        super("gaSocialVisits", recordClass, GASocialVisitsMap.class);
    }
}
