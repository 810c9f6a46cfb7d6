/* Stand-in for the shared library: number formats. */
package com.calnobex.commons.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class FormatUtil {

    public static final NumberFormat NUMBER_0_000_FORMAT = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
}
