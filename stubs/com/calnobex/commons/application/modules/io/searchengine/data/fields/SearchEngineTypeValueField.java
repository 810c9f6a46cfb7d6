/* Stand-in for the shared library: the legacy field of a search engine type. */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.searchengine.api.SearchEngineType;

public class SearchEngineTypeValueField<R> extends RecordBeanField<R, SearchEngineType> {

    public SearchEngineTypeValueField(String name, Class<R> recordClass) {
        super(name, null);
    }
}
