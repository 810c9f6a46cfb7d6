/* Stand-in for the shared library: the age of something, in years and months from a date to now. */
package com.calnobex.commons.application.localization;

import com.calnobex.commons.localization.util.LocalizedStringUtil;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Date;

public class LocalizedAgeUtil {

    public static String getAge(Date date) {
        if (date == null) {
            return LocalizedStringUtil.NA_STRING.getString();
        }
        Period age = Period.between(LocalDate.ofInstant(date.toInstant(), ZoneId.systemDefault()), LocalDate.now());
        return age.getYears() + " years " + age.getMonths() + " months";
    }
}
