/* Stand-in for the shared library: an IP address. */
package com.calnobex.commons.io.utils.ip.data;

import java.io.Serializable;

public record IP(String address) implements Serializable {

    @Override
    public String toString() {
        return address;
    }
}
