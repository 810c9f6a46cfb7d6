/* Stand-in for the shared library: the settings of a data group, as named values. */
package com.calnobex.commons.application.modules.datagroup.data.settings;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataGroupSettings implements Serializable {

    private final Map<String, String> values = new LinkedHashMap<>();

    public DataGroupSettings set(String name, String value) {
        values.put(name, value);
        return this;
    }

    public Map<String, String> getValues() {
        return values;
    }
}
