/* Stand-in for the shared library: a link found on a page. */
package com.calnobex.commons.io.searchengine.validator;

import com.calnobex.commons.util.UnicodeURL;

public interface ILinkInfo {

    String getName();

    UnicodeURL getDomain();
}
