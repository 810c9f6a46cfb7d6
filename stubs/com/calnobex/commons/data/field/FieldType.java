/* Stand-in for the shared record framework: describes the type of a field's values. */
package com.calnobex.commons.data.field;

public class FieldType<T> {
}
