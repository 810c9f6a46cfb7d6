/* Stand-in for the shared library: what is known of a project besides its data. */
package com.calnobex.commons.application.data;

import com.calnobex.commons.model.projectlocation.ProjectLocation;

public record ProjectMetadata(ProjectLocation location) {

    public ProjectLocation getLocation() {
        return location;
    }
}
