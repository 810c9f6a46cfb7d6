/*
 * What comparing needs from a project: its URL, where it is stored, its scope mode and its favicon
 * as a PNG file.
 */
package com.calnobex.spyglass.data.api;

import com.calnobex.commons.model.projectlocation.ProjectLocation;
import com.calnobex.commons.util.BinaryFile;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.spyglass.data.ScopeMode;

// A project that can be compared with others
public interface ICompareProject {

    UnicodeURL getProjectUrl();

    ProjectLocation getProjectLocation();

    ScopeMode getScopeMode();

    BinaryFile getFaviconPng();
}
