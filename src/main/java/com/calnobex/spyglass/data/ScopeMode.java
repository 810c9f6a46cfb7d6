package com.calnobex.spyglass.data;

// What part of a site a project collects backlinks to
public enum ScopeMode {
    /**
     * The only constant, so any non-null ScopeMode is this value.
     */
    DOMAIN_WITH_SUBDOMAINS
}
