/* Stand-in for the shared library: where the application keeps its files. */
package com.calnobex.commons.mvc.util;

import java.io.File;

public class ApplicationIOUtils {

    // A folder under the user.home property, made when missing
    public static File getUserHomeDir() {
        File homeDir = new File(System.getProperty("user.home"), ".backlinks");
        homeDir.mkdirs();
        return homeDir;
    }
}
