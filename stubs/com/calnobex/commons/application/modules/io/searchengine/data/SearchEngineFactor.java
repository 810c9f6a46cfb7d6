/* Stand-in for the shared library: one factor's value, held in a popularity map. */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.application.modules.io.searchengine.data.api.ISearchEngineFactor;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.factors.SearchEngineFactorType;

public class SearchEngineFactor<T> extends RecordBean implements ISearchEngineFactor<T> {

    private static final RecordBeanField<SearchEngineFactor<?>, Object> VALUE = new RecordBeanField<>("value", null);

    public SearchEngineFactor(Database database, long id, int version) {
        super(database, id, version);
    }

    public SearchEngineFactor(PopularityMap owner, SearchEngineFactorType<T> factorType, T factorValue) {
        super(owner);
        set(VALUE, factorValue);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getFactorValue() {
        return (T) get(VALUE);
    }
}
