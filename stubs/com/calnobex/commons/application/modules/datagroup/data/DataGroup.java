/* Stand-in for the shared library: a kind of data that a project collects. */
package com.calnobex.commons.application.modules.datagroup.data;

public interface DataGroup {

    String getId();
}
