/*
 * A statistics entry pairing a country code string with a long count. The values live in static
 * field descriptors read through the bean's get.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.StringValueField;

// A country that backlinks come from, with their count
public class CountryRecord extends RecordBean {

    private static final StringValueField<CountryRecord> CODE = new StringValueField<>("code", CountryRecord.class);
    private static final LongValueField<CountryRecord> COUNT = new LongValueField<>("count", CountryRecord.class);

    public CountryRecord(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * Sets both fields under an owning record; the code is stored as the string passed, without
     * validation here.
     */
    public CountryRecord(Record owner, String code, long count) {
        super(owner);
        set(CODE, code);
        set(COUNT, count);
    }

    public String getCode() {
        return get(CODE);
    }

    public long getCount() {
        return get(COUNT);
    }
}
