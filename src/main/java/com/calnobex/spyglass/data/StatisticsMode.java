package com.calnobex.spyglass.data;

// Where a project's statistics come from: the backlink index, or the project's own backlinks
public enum StatisticsMode {
    /**
     * Exactly two modes; code that switches on this enum must handle both.
     */
    BLEX,
    PROJECT
}
