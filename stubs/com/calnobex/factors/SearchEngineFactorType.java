/* Stand-in for the shared factors library: a factor that a search engine or an analyser gives. */
package com.calnobex.factors;

public class SearchEngineFactorType<T> extends FactorType<T> {

    public SearchEngineFactorType(String key) {
        super(key);
    }
}
