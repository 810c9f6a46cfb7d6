/*
 * A statistics entry pairing a top-level domain string with a long count. The values are held in
 * static field descriptors and accessed through the bean's get and set.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.StringValueField;

// A top-level domain that backlinks come from, with their count
public class TLDRecord extends RecordBean {

    private static final StringValueField<TLDRecord> TLD = new StringValueField<>("tld", TLDRecord.class);
    private static final LongValueField<TLDRecord> COUNT = new LongValueField<>("count", TLDRecord.class);

    public TLDRecord(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * Stores the TLD string as passed, with no normalisation here.
     */
    public TLDRecord(Record owner, String tld, long count) {
        super(owner);
        set(TLD, tld);
        set(COUNT, count);
    }

    public String getTld() {
        return get(TLD);
    }

    public long getCount() {
        return get(COUNT);
    }
}
