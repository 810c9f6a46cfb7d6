/* Stand-in for the shared library: gives the predefined settings of a data group, or null where it has none. */
package com.calnobex.commons.application.modules.datagroup.data;

import com.calnobex.commons.application.modules.datagroup.data.settings.DataGroupSettings;

public interface DataGroupSettingsFactory<G extends DataGroup> {

    DataGroupSettings createPredefinedSettings(G dataGroup);
}
