/* Stand-in for the shared library: whether a link is text or an image. */
package com.calnobex.commons.io.searchengine.validator;

public enum AnchorType {
    TEXT_LINK,
    IMAGE_LINK
}
