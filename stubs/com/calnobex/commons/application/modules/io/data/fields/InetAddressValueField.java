/* Stand-in for the shared library: the legacy field of an IP address. */
package com.calnobex.commons.application.modules.io.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import java.net.InetAddress;

public class InetAddressValueField<R> extends RecordBeanField<R, InetAddress> {

    public InetAddressValueField(String name, Class<R> recordClass) {
        super(name, null);
    }
}
