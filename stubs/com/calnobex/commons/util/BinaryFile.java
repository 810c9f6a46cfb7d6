/* Stand-in for the shared library: the bytes of a file kept in a record. */
package com.calnobex.commons.util;

import java.io.Serializable;

public record BinaryFile(byte[] data) implements Serializable {
}
