/* Stand-in for the shared library: what checking a partner's page found: the status and the link. */
package com.calnobex.commons.io.searchengine.validator;

import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatus;
import com.calnobex.commons.util.UnicodeURL;

public record PartnerValidatorScanResult(ScanStatus scanStatus, String name, UnicodeURL url, String banner, AnchorType anchorType) {
}
