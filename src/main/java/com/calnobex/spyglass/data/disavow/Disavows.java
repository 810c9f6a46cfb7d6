/*
 * A record holding disavow rules as a string list stored in one field.
 */
package com.calnobex.spyglass.data.disavow;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

public class Disavows extends RecordBean {

    private static final ModifiableField<Disavows, DisavowRulesRecordList> RULES = new ModifiableField<>("rules", Disavows.class, DisavowRulesRecordList.class);

    public Disavows(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * Only this constructor creates the rules list, owned by this record, so a new Disavows has a
     * list to return; the database constructor sets nothing and relies on stored data.
     */
    public Disavows(Record owner) {
        super(owner);
        set(RULES, new DisavowRulesRecordList(this));
    }

    public DisavowRulesRecordList getRules() {
        return get(RULES);
    }
}
