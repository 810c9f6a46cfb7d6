/* Stand-in for the shared record framework: anything that owns records. */
package com.calnobex.commons.data;

public interface Record {

    Database getDatabase();
}
