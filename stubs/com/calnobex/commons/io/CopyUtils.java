/* Stand-in for the shared library: copies files. */
package com.calnobex.commons.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CopyUtils {

    public static void copy(File source, File target) throws IOException {
        Files.copy(source.toPath(), target.toPath());
    }
}
