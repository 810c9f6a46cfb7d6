/*
 * Pairs a project's Disavows record with its backlink list; the constructor keeps both references
 * as given, without checks.
 */
package com.calnobex.spyglass.data.disavow;

import com.calnobex.spyglass.data.BackLinkList;

public class DefaultDisavowFacade implements DisavowFacade {

    private final Disavows disavows;
    private final BackLinkList backLinks;

    public DefaultDisavowFacade(Disavows disavows, BackLinkList backLinks) {
        this.disavows = disavows;
        this.backLinks = backLinks;
    }
}
