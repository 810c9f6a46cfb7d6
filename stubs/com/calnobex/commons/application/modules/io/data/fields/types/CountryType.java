/* Stand-in for the shared library: the type of the fields that hold a country. */
package com.calnobex.commons.application.modules.io.data.fields.types;

import com.calnobex.commons.data.field.FieldType;
import com.calnobex.commons.localization.stringkey.Country;

public class CountryType extends FieldType<Country> {

    public static final CountryType TYPE = new CountryType();
}
