/* Stand-in for the shared library: the result of checking that a page links back, with the link found. */
package com.calnobex.commons.application.data;

import com.calnobex.commons.application.modules.linkinfo.data.LinkInfo;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.CalculatedTypeField;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.io.searchengine.validator.PartnerValidatorScanResult;
import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatus;
import com.calnobex.commons.util.UnicodeURL;

import java.util.function.Function;

public class ScanResult extends RecordBean {

    public static final Field<ScanResult, ScanStatus> PROPERTY_SCAN_STATUS = new RecordBeanField<>("scanStatus", null);
    private static final Field<ScanResult, LinkInfo> LINK_INFO = new RecordBeanField<>("linkInfo", null);
    public static final Field<ScanResult, String> LINK_INFO_ANCHOR_TEXT = linkInfoField("anchorText", LinkInfo::getName);
    public static final Field<ScanResult, UnicodeURL> LINK_INFO_ANCHOR_URL = linkInfoField("anchorUrl", LinkInfo::getDomain);
    public static final Field<ScanResult, String> LINK_INFO_PROPERTY_KEY_ANCHOR_TEXT_OR_BANNER = linkInfoField("anchorTextOrBanner",
            linkInfo -> linkInfo.getName() == null || linkInfo.getName().isEmpty() ? linkInfo.getBanner() : linkInfo.getName());

    public ScanResult(Database database, long id, int version) {
        super(database, id, version);
    }

    public ScanResult(Record owner) {
        super(owner);
    }

    public ScanResult(Record owner, PartnerValidatorScanResult result) {
        super(owner);
        set(PROPERTY_SCAN_STATUS, result.scanStatus());
        set(LINK_INFO, new LinkInfo(result.name(), result.url(), result.banner()));
    }

    private static <T> Field<ScanResult, T> linkInfoField(String name, Function<LinkInfo, T> part) {
        return new CalculatedTypeField<ScanResult, T>(name, null) {
            @Override
            public T getObject(ScanResult record) {
                LinkInfo linkInfo = record.getLinkInfo();
                return linkInfo == null ? null : part.apply(linkInfo);
            }
        };
    }

    public ScanStatus getScanStatus() {
        return get(PROPERTY_SCAN_STATUS);
    }

    public LinkInfo getLinkInfo() {
        return get(LINK_INFO);
    }
}
