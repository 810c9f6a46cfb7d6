/*
 * A statistics entry whose four values live in static field descriptors and are read and written
 * through the bean's get and set. The five-argument constructor fills every field under an owning
 * record. The database constructor sets nothing and leaves the values to the stored record.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.io.searchengine.validator.AnchorType;

// An anchor of backlinks, text or image, with their count
public class AnchorTextRecord extends RecordBean {

    private static final StringValueField<AnchorTextRecord> TEXT = new StringValueField<>("text", AnchorTextRecord.class);
    private static final StringValueField<AnchorTextRecord> IMAGE_SRC = new StringValueField<>("imageSrc", AnchorTextRecord.class);
    /**
     * Unlike the other three fields, this one is built from a name and null instead of from the
     * record class.
     */
    private static final RecordBeanField<AnchorTextRecord, AnchorType> ANCHOR_TYPE = new RecordBeanField<>("anchorType", null);
    private static final LongValueField<AnchorTextRecord> COUNT = new LongValueField<>("count", AnchorTextRecord.class);

    public AnchorTextRecord(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * The arguments are written in declaration order; text and imageSrc are both plain strings
     * next to each other, so swapping them still compiles.
     */
    public AnchorTextRecord(Record owner, String text, String imageSrc, AnchorType anchorType, long count) {
        super(owner);
        set(TEXT, text);
        set(IMAGE_SRC, imageSrc);
        set(ANCHOR_TYPE, anchorType);
        set(COUNT, count);
    }

    public String getText() {
        return get(TEXT);
    }

    public String getImageSrc() {
        return get(IMAGE_SRC);
    }

    public AnchorType getAnchorType() {
        return get(ANCHOR_TYPE);
    }

    /**
     * The count is a long, as in the other statistics records, so counts beyond the int range fit.
     */
    public long getCount() {
        return get(COUNT);
    }
}
