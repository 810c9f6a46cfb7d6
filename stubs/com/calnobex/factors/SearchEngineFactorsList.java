/* Stand-in for the shared factors library: the factors that the application collects, by key. */
package com.calnobex.factors;

import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.factors.data.AlexaPopularityResult;
import com.calnobex.factors.data.PageInfo;

import java.util.Date;
import java.util.List;

public class SearchEngineFactorsList {

    public static final SearchEngineFactorType<IP> DOMAIN_IP_FACTOR_TYPE = new SearchEngineFactorType<>("domainIp");
    public static final SearchEngineFactorType<Integer> HTTP_RESPONSE_CODE_FACTOR_TYPE = new SearchEngineFactorType<>("httpResponseCode");
    public static final SearchEngineFactorType<AlexaPopularityResult> ALEXA = new SearchEngineFactorType<>("alexa");
    public static final SearchEngineFactorType<Integer> BLEX_PAGE_RANK = new SearchEngineFactorType<>("blexPageRank");
    public static final SearchEngineFactorType<Integer> BLEX_DOMAIN_RANK = new SearchEngineFactorType<>("blexDomainRank");
    public static final SearchEngineFactorType<Integer> DOMAIN_GOOGLE_PR = new SearchEngineFactorType<>("domainGooglePR");
    public static final SearchEngineFactorType<Integer> PAGE_GOOGLE_PR = new SearchEngineFactorType<>("pageGooglePR");
    public static final SearchEngineFactorType<PageInfo> EXTRA_PAGE_INFO_FACTOR_TYPE = new SearchEngineFactorType<>("pageInfo");
    public static final SearchEngineFactorType<Date> DOMAIN_AGE_FACTOR_TYPE = new SearchEngineFactorType<>("domainAge");

    private static final SearchEngineFactorsList INSTANCE = new SearchEngineFactorsList();

    private final List<SearchEngineFactorType<?>> factorTypes = List.of(DOMAIN_IP_FACTOR_TYPE, HTTP_RESPONSE_CODE_FACTOR_TYPE, ALEXA,
            BLEX_PAGE_RANK, BLEX_DOMAIN_RANK, DOMAIN_GOOGLE_PR, PAGE_GOOGLE_PR, EXTRA_PAGE_INFO_FACTOR_TYPE, DOMAIN_AGE_FACTOR_TYPE);

    public static SearchEngineFactorsList getInstance() {
        return INSTANCE;
    }

    public SearchEngineFactorType<?> getPopularityAnalyzerType(String key) {
        return factorTypes.stream().filter(factorType -> factorType.getKey().equals(key)).findFirst().orElse(null);
    }
}
