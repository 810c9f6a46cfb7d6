/* Stand-in for the shared library: the factors of a page or site, by factor type. */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;
import com.calnobex.factors.FactorType;
import com.calnobex.factors.SearchEngineFactorsList;

public class PopularityMap extends RecordMap<String, SearchEngineFactor<?>> {

    public PopularityMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public PopularityMap(Record owner) {
        super(owner);
    }

    @SuppressWarnings("unchecked")
    public <T> SearchEngineFactor<T> getFactor(FactorType<T> factorType) {
        return (SearchEngineFactor<T>) getMap().get(factorType.getKey());
    }

    public <T> void put(FactorType<T> factorType, SearchEngineFactor<T> factor) {
        put(factorType.getKey(), factor);
    }

    // The value of a link from the page: its BLEX rank weighted by its domain's, from 0 to 1; null without both
    public Double getLinkValue() {
        SearchEngineFactor<Integer> pageRank = getFactor(SearchEngineFactorsList.BLEX_PAGE_RANK);
        SearchEngineFactor<Integer> domainRank = getFactor(SearchEngineFactorsList.BLEX_DOMAIN_RANK);
        return pageRank == null || domainRank == null ? null : pageRank.getFactorValue() * domainRank.getFactorValue() / 10000.0;
    }
}
