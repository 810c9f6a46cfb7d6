/* Stand-in for the shared record framework: finds the record class stored under a name in a database file. */
package com.calnobex.commons.data;

public interface ClassMapper {

    Class<?> getRecordClass(String name) throws ClassNotFoundException;
}
