/* Stand-in for the shared factors library: the markers that a factor parser writes where the data is not available. */
package com.calnobex.factors;

public interface IFactorParser {

    String NOT_AVAILABLE_DATA_STR = "not available";
    String NA_DATA = "N/A";
}
