/* Stand-in for the shared library: a record that carries tags. */
package com.calnobex.commons.application.data;

import java.util.List;

public interface TagsAware {

    void setTags(List<String> tags);
}
