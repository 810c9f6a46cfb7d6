package com.calnobex.spyglass.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;
import com.calnobex.commons.util.UnicodeURL;

// The backlinks of a project
public class BackLinkList extends RecordList<AnalyzeRecord> {

    public BackLinkList(Database database, long id, int version) {
        super(database, id, version);
    }

    public BackLinkList(Record owner) {
        super(owner);
    }

    // A new backlink from the given page, added to the list
    public AnalyzeRecord add(UnicodeURL page) {
        // The backlink is created with this list as its owner, then added, and returned so the
        // caller can fill it in.
        AnalyzeRecord backlink = new AnalyzeRecord(this, page);
        add(backlink);
        return backlink;
    }
}
