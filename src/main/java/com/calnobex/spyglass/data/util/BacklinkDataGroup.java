/*
 * Four groups of backlink data, each carrying the string id that getId returns. The id is fixed
 * per constant when the enum is initialised.
 */
package com.calnobex.spyglass.data.util;

import com.calnobex.commons.application.modules.datagroup.data.DataGroup;

public enum BacklinkDataGroup implements DataGroup {
    BACKLINKS("backlinks"),
    LINKING_DOMAINS("linkingDomains"),
    LINKING_PAGES("linkingPages"),
    STATISTICS("statistics");

    private final String id;

    BacklinkDataGroup(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }
}
