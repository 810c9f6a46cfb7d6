/* Stand-in for the shared library: the factors that measure a domain's strength. */
package com.calnobex.commons.application.modules.factors.data;

import com.calnobex.factors.SearchEngineFactorType;
import com.calnobex.factors.SearchEngineFactorsList;

import java.util.List;

public class CommonDomainStrengthSettings {

    public static final List<SearchEngineFactorType<?>> DEFAULT_DOMAIN_FACTORS = List.of(SearchEngineFactorsList.BLEX_DOMAIN_RANK,
            SearchEngineFactorsList.DOMAIN_AGE_FACTOR_TYPE, SearchEngineFactorsList.DOMAIN_IP_FACTOR_TYPE);
}
