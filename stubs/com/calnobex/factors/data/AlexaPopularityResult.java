/* Stand-in for the shared factors library: a site's Alexa traffic rank. */
package com.calnobex.factors.data;

import java.io.Serializable;

public record AlexaPopularityResult(int globalRank) implements Serializable {

    public static final AlexaPopularityResult NA = new AlexaPopularityResult(-1);

    public int getGlobalRank() {
        return globalRank;
    }
}
