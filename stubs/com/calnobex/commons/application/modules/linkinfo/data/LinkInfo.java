/* Stand-in for the shared library: a link found on a page: its anchor text, the URL it points to and its banner image. */
package com.calnobex.commons.application.modules.linkinfo.data;

import com.calnobex.commons.io.searchengine.validator.ILinkInfo;
import com.calnobex.commons.util.UnicodeURL;

import java.io.Serializable;

public record LinkInfo(String name, UnicodeURL domain, String banner) implements ILinkInfo, Serializable {

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UnicodeURL getDomain() {
        return domain;
    }

    public String getBanner() {
        return banner;
    }
}
