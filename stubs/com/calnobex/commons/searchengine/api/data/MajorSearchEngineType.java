/* Stand-in for the shared library: the services that search engine types belong to, and what kind of service each is. */
package com.calnobex.commons.searchengine.api.data;

public enum MajorSearchEngineType {
    GOOGLE(MajorType.SEARCH),
    BING(MajorType.SEARCH),
    GOOGLE_ANALYTICS(MajorType.ANALYTICS);

    public enum MajorType {
        SEARCH,
        ANALYTICS
    }

    private final MajorType majorType;

    MajorSearchEngineType(MajorType majorType) {
        this.majorType = majorType;
    }

    public MajorType getMajorType() {
        return majorType;
    }
}
