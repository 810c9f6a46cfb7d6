/* Stand-in for the shared library: a factor's value as a search engine or analyser gave it. */
package com.calnobex.commons.application.modules.io.searchengine.data.api;

public interface ISearchEngineFactor<T> {

    T getFactorValue();
}
