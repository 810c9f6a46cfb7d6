/* Stand-in for the shared library: chooses search engine types. */
package com.calnobex.commons.searchengine.api;

import com.calnobex.commons.localization.stringkey.Country;

import java.util.function.Predicate;

public interface SearchEngineAcceptor {

    Predicate<SearchEngineType> BACKLINKS = SearchEngineType::isBacklinksSource;

    boolean accept(SearchEngineType searchEngineType);

    // Accepts the engines of the country's group that serve the purpose
    static SearchEngineAcceptor getCountryGroupedAcceptor(Country country, Predicate<SearchEngineType> purpose) {
        return searchEngineType -> searchEngineType.getCountry() == country && purpose.test(searchEngineType);
    }
}
