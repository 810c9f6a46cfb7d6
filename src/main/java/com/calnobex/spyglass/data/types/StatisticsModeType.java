/*
 * The field type for StatisticsMode values; TYPE is a shared instance created once when the class
 * loads.
 */
package com.calnobex.spyglass.data.types;

import com.calnobex.commons.data.field.FieldType;
import com.calnobex.spyglass.data.StatisticsMode;

public class StatisticsModeType extends FieldType<StatisticsMode> {

    public static final StatisticsModeType TYPE = new StatisticsModeType();
}
