package com.calnobex.spyglass.data;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.UnicodeURLFactory;

import java.lang.reflect.Field;
import java.net.MalformedURLException;

// Reaches the private static fields that hold what old files carry, so that their migrations can be set up
public final class TestFields {

    /**
     * Works only on static fields. The caller picks T, so a wrong type fails with
     * ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    public static <T> T staticValue(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(null);
    }

    /**
     * Builds URLs through the shared factory, as the records under test do.
     */
    public static UnicodeURL url(String url) throws MalformedURLException {
        return UnicodeURLFactory.getInstance().createUnicodeURL(url);
    }
}
