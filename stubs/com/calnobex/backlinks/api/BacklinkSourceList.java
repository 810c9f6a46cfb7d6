/* Stand-in for the shared backlinks library: the sources that backlinks are collected from. */
package com.calnobex.backlinks.api;

public interface BacklinkSourceList {

    String BLEX_BACKLINK_SOURCE_TYPE = "blex";
}
