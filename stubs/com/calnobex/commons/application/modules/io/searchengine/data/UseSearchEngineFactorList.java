/* Stand-in for the shared library: the keys of the factors that a project checks. */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;
import com.calnobex.factors.FactorType;

import java.util.List;

public class UseSearchEngineFactorList extends RecordList<String> {

    public UseSearchEngineFactorList(Database database, long id, int version) {
        super(database, id, version);
    }

    public UseSearchEngineFactorList(Record owner, List<? extends FactorType<?>> factorTypes) {
        super(owner);
        factorTypes.forEach(factorType -> add(factorType.getKey()));
    }
}
