/* Stand-in for the shared library: the countries the application knows, with their names. */
package com.calnobex.commons.localization.stringkey;

public enum Country {
    USA("United States"),
    UNITED_KINGDOM("United Kingdom"),
    GERMANY("Germany"),
    JAPAN("Japan"),
    UNKNOWN("Unknown");

    private final String name;

    Country(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
