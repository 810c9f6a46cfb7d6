/* Stand-in for the shared library: the colours offered for projects. */
package com.calnobex.commons.gui.util;

import java.awt.Color;

public class ColorUtil {

    public static final Color[] PREDEFINED_COLORS = {new Color(0x3B7DD8), new Color(0x2E9E5B), new Color(0xE07B24), new Color(0xB8336A)};
}
