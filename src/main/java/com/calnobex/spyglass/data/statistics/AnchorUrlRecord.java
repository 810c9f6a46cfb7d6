/*
 * A statistics entry holding a URL as a plain string plus a long count, both kept in static field
 * descriptors and accessed through the bean's get and set.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.StringValueField;

// A URL that backlinks point to, with their count
public class AnchorUrlRecord extends RecordBean {

    private static final StringValueField<AnchorUrlRecord> URL = new StringValueField<>("url", AnchorUrlRecord.class);
    private static final LongValueField<AnchorUrlRecord> COUNT = new LongValueField<>("count", AnchorUrlRecord.class);

    public AnchorUrlRecord(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * Fills both fields under the owner; the database constructor sets nothing and relies on
     * stored values.
     */
    public AnchorUrlRecord(Record owner, String url, long count) {
        super(owner);
        set(URL, url);
        set(COUNT, count);
    }

    public String getUrl() {
        return get(URL);
    }

    public long getCount() {
        return get(COUNT);
    }
}
