/* Stand-in for the shared library: the search engines the application knows, by country. */
package com.calnobex.commons.searchengine.api;

import com.calnobex.commons.localization.stringkey.Country;
import com.calnobex.commons.searchengine.api.data.MajorSearchEngineType;

public enum SearchEngineType {
    GOOGLE_COM(MajorSearchEngineType.GOOGLE, Country.USA, true),
    GOOGLE_IMAGES(MajorSearchEngineType.GOOGLE, Country.USA, false),
    BING_COM(MajorSearchEngineType.BING, Country.USA, true),
    GOOGLE_CO_UK(MajorSearchEngineType.GOOGLE, Country.UNITED_KINGDOM, true),
    GOOGLE_ANALYTICS(MajorSearchEngineType.GOOGLE_ANALYTICS, Country.USA, true);

    private final MajorSearchEngineType majorType;
    private final Country country;
    private final boolean backlinksSource;

    SearchEngineType(MajorSearchEngineType majorType, Country country, boolean backlinksSource) {
        this.majorType = majorType;
        this.country = country;
        this.backlinksSource = backlinksSource;
    }

    public MajorSearchEngineType getMajorType() {
        return majorType;
    }

    public Country getCountry() {
        return country;
    }

    public boolean isBacklinksSource() {
        return backlinksSource;
    }
}
