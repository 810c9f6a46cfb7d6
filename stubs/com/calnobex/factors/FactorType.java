/* Stand-in for the shared factors library: a kind of factor, known by its key. */
package com.calnobex.factors;

public class FactorType<T> {

    private final String key;

    public FactorType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
