/* Stand-in for the shared factors library: the title, description and keywords of a page. */
package com.calnobex.factors.data;

import java.io.Serializable;

public record PageInfo(String title, String description, String keywords) implements Serializable {

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getKeywords() {
        return keywords;
    }
}
