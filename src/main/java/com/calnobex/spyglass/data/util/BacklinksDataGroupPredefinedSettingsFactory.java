/*
 * Gives the preset settings for a backlink data group: backlinks get a maxBacklinks value of 10000
 * and linking domains a maxLinkingDomains value of 1000, both stored as strings.
 */
package com.calnobex.spyglass.data.util;

import com.calnobex.commons.application.modules.datagroup.data.DataGroupSettingsFactory;
import com.calnobex.commons.application.modules.datagroup.data.settings.DataGroupSettings;

public class BacklinksDataGroupPredefinedSettingsFactory implements DataGroupSettingsFactory<BacklinkDataGroup> {

    @Override
    public DataGroupSettings createPredefinedSettings(BacklinkDataGroup dataGroup) {
        switch (dataGroup) {
            case BACKLINKS:
                return new DataGroupSettings().set("maxBacklinks", "10000");
            case LINKING_DOMAINS:
                return new DataGroupSettings().set("maxLinkingDomains", "1000");
            // Linking pages and statistics fall here and get null rather than empty settings, so
            // callers must handle null.
            default:
                return null;
        }
    }
}
