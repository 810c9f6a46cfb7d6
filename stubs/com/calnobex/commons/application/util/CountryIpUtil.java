/* Stand-in for the shared library: the country of an IP address, from a few address blocks each held in one country. */
package com.calnobex.commons.application.util;

import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.commons.localization.stringkey.Country;

import java.util.Map;

public class CountryIpUtil {

    // Legacy /8 blocks: Apple, the UK Ministry of Defence, Daimler and Japan's network information centre
    private static final Map<String, Country> BLOCKS = Map.of("17.", Country.USA, "25.", Country.UNITED_KINGDOM,
            "53.", Country.GERMANY, "133.", Country.JAPAN);

    public static Country getCountryByIp(IP ip) {
        return BLOCKS.entrySet().stream().filter(block -> ip.address().startsWith(block.getKey()))
                .map(Map.Entry::getValue).findFirst().orElse(Country.UNKNOWN);
    }
}
