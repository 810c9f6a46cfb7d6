/* Stand-in for the shared library: shows a factor's value as text. */
package com.calnobex.commons.application.gui;

import com.calnobex.commons.util.FormatUtil;
import com.calnobex.factors.FactorType;

import java.text.DateFormat;
import java.util.Date;

public class FactorRendererFactory {

    public static String formatToStr(FactorType<?> factorType, Object value) {
        if (value instanceof Double) {
            return FormatUtil.NUMBER_0_000_FORMAT.format(value);
        }
        if (value instanceof Date) {
            return DateFormat.getDateInstance(DateFormat.MEDIUM).format(value);
        }
        return String.valueOf(value);
    }
}
