/* Stand-in for the shared library: the settings of a project's data groups, by data group id. */
package com.calnobex.commons.application.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;
import com.calnobex.commons.application.modules.datagroup.data.settings.DataGroupSettings;

public class DataGroupSettingsMap extends RecordMap<String, DataGroupSettings> {

    public DataGroupSettingsMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public DataGroupSettingsMap(Record owner) {
        super(owner);
    }
}
