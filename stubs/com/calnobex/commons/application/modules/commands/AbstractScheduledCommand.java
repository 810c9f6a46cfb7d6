/* Stand-in for the shared library: the base of the commands that the scheduler runs. */
package com.calnobex.commons.application.modules.commands;

public abstract class AbstractScheduledCommand {

    public static final String SELECTED_DATA_GROUPS_KEY = "selectedDataGroups";
}
