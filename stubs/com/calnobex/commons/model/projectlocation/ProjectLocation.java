/* Stand-in for the shared library: the file a project is kept in. */
package com.calnobex.commons.model.projectlocation;

import java.io.File;

public record ProjectLocation(File file) {
}
