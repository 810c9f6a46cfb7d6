/* Stand-in for the shared library: the field that holds the search engines' API keys. */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.application.modules.io.searchengine.data.SearchEnginesAPIKeys;

public class SearchEnginesSettingsField<R> extends ModifiableField<R, SearchEnginesAPIKeys> {

    public SearchEnginesSettingsField(Class<R> recordClass) {
        super("searchEnginesSettings", recordClass, SearchEnginesAPIKeys.class);
    }
}
