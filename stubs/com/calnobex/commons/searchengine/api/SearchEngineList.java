/* Stand-in for the shared library: the search engine types the application supports. */
package com.calnobex.commons.searchengine.api;

import java.util.Arrays;
import java.util.List;

public class SearchEngineList {

    private static final SearchEngineList INSTANCE = new SearchEngineList();

    public static SearchEngineList getInstance() {
        return INSTANCE;
    }

    public List<SearchEngineType> getSupportedSearchEngineTypes(SearchEngineAcceptor acceptor) {
        return Arrays.stream(SearchEngineType.values()).filter(acceptor::accept).toList();
    }
}
