/*
 * A record of two int counts, new and lost, kept in static field descriptors and read through get.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.IntegerValueField;

// The counts of what was found and lost on one day
public class NewLostRecord extends RecordBean {

    private static final IntegerValueField<NewLostRecord> NEW_COUNT = new IntegerValueField<>("newCount", NewLostRecord.class);
    private static final IntegerValueField<NewLostRecord> LOST_COUNT = new IntegerValueField<>("lostCount", NewLostRecord.class);

    public NewLostRecord(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * Both counts are ints side by side, so swapping newCount and lostCount still compiles.
     */
    public NewLostRecord(Record owner, int newCount, int lostCount) {
        super(owner);
        set(NEW_COUNT, newCount);
        set(LOST_COUNT, lostCount);
    }

    public int getNewCount() {
        return get(NEW_COUNT);
    }

    public int getLostCount() {
        return get(LOST_COUNT);
    }
}
