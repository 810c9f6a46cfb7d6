/*
 * Holds one set of backlink statistics as a persistent record on top of RecordBean: scalar totals,
 * ranked top lists, and new/lost history, each reached through a static typed field descriptor.
 * The static initializer decodes the descriptors' keys from two string pools into one shared array
 * and then builds every descriptor from it. The Record constructor attaches empty containers owned
 * by this record. recordLoaded moves values out of older Integer fields into their Long
 * replacements and supplies missing history containers. setStatistics and the setNew/Lost methods
 * replace container contents by clearing and then repopulating from API result objects, and the
 * getters read the stored values back.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.io.blex.api.newlost.backlink.NewLostBacklink;
import com.calnobex.commons.io.blex.api.newlost.backlink.NewLostBacklinksCount;
import com.calnobex.commons.io.blex.api.newlost.linkingdomain.NewLostLinkingDomain;
import com.calnobex.commons.io.blex.api.newlost.linkingdomain.NewLostLinkingDomainsCount;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended;
import com.calnobex.commons.io.searchengine.validator.AnchorType;
import com.calnobex.commons.util.UnicodeURLFactory;

import java.net.MalformedURLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Values live in RecordBean storage under the static field descriptors below; instances hold no
 * Java fields of their own.
 */
public class StatisticsRecord extends RecordBean {

	/**
	 * Unlike the Record constructor, this one attaches no containers.
	 */
	public StatisticsRecord(Database database, long id, int version) {
		super(database, id, version);
	}
	/**
	 * Every container gets this record as its owner. The fill helpers and the setNew/Lost methods
	 * call clear() on these containers straight away, so they depend on them being non-null.
	 */
	public StatisticsRecord(Record record) {
		super(record);

        set(countryRecords, new CountryRecordList(this));
        set(topTlds, new TLDRecordList(this));
        set(topBacklinksAnchorTexts, new AnchorTextRecordList(this));
        set(topLinkingDomainsAnchorTexts, new AnchorTextRecordList(this));
        set(topBacklinksAnchorUrls, new AnchorUrlRecordList(this));
        set(topLinkingDomainsAnchorUrls, new AnchorUrlRecordList(this));

        set(newBacklinks, new HistoryBacklinkList(this));
        set(lostBacklinks, new HistoryBacklinkList(this));

        set(newLinkingDomains, new HistoryLinkingDomainList(this));
        set(lostLinkingDomains, new HistoryLinkingDomainList(this));

        set(newLostBacklinksCount, new NewLostHistoryRecordMap(this));
        set(newLostDofollowBacklinksCount, new NewLostHistoryRecordMap(this));
        set(newLostLinkingDomainsCount, new NewLostHistoryRecordMap(this));

        set(totalBacklinksHistory, new HistoryRecordMap(this));
        set(totalLinkingDomainsHistory, new HistoryRecordMap(this));
	}

    /*General overview*/
    private static final LongValueField<StatisticsRecord> totalBacklinksCount;
    /**
     * The dofollow and nofollow totals, like the overall total above, are written by setStatistics
     * and by recordLoaded's migration from the matching deprecated Integer field.
     */
    private static final LongValueField<StatisticsRecord> totalDofollowBacklinksCount;
    private static final LongValueField<StatisticsRecord> totalNofollowBacklinksCount;

    private static final LongValueField<StatisticsRecord> totalTextBacklinksCount;
    private static final LongValueField<StatisticsRecord> totalImageBacklinksCount;

    private static final LongValueField<StatisticsRecord> totalBacklinksToHomepage;
    private static final LongValueField<StatisticsRecord> totalBacklinksToOtherPages;

    /**
     * These Integer totals and the four below have no deprecated counterpart, so only
     * setStatistics writes them.
     */
    private static final IntegerValueField<StatisticsRecord> totalDomainsLinkingFromHomepage;
    private static final IntegerValueField<StatisticsRecord> totalDomainsLinkingFromOtherPages;

    private static final IntegerValueField<StatisticsRecord> totalLinkingDomainsCount;
    private static final IntegerValueField<StatisticsRecord> totalIpsCount;
    private static final IntegerValueField<StatisticsRecord> totalCBlocksCount;
    private static final IntegerValueField<StatisticsRecord> totalDofollowDomainsCount;

    private static final LongValueField<StatisticsRecord> totalAnchorTextsCount;
    private static final LongValueField<StatisticsRecord> totalAnchorUrlsCount;

    /**
     * Ranked top lists. Each is cleared and refilled in place by a fill helper during
     * setStatistics.
     */
    private static final ModifiableField<StatisticsRecord, CountryRecordList> countryRecords;
    private static final ModifiableField<StatisticsRecord, TLDRecordList> topTlds;
    private static final ModifiableField<StatisticsRecord, AnchorTextRecordList> topBacklinksAnchorTexts;
    private static final ModifiableField<StatisticsRecord, AnchorTextRecordList> topLinkingDomainsAnchorTexts;
    private static final ModifiableField<StatisticsRecord, AnchorUrlRecordList> topBacklinksAnchorUrls;
    private static final ModifiableField<StatisticsRecord, AnchorUrlRecordList> topLinkingDomainsAnchorUrls;

    /*History*/
    private static final ModifiableField<StatisticsRecord, HistoryBacklinkList> newBacklinks;
    /**
     * The new and lost backlink lists share one container type. Each is rewritten as a whole by
     * its own setter.
     */
    private static final ModifiableField<StatisticsRecord, HistoryBacklinkList> lostBacklinks;

    private static final ModifiableField<StatisticsRecord, HistoryLinkingDomainList> newLinkingDomains;
    private static final ModifiableField<StatisticsRecord, HistoryLinkingDomainList> lostLinkingDomains;

    /**
     * Date-keyed maps of new and lost counts. Each is cleared and refilled by its setter.
     */
    private static final ModifiableField<StatisticsRecord, NewLostHistoryRecordMap> newLostBacklinksCount;
    private static final ModifiableField<StatisticsRecord, NewLostHistoryRecordMap> newLostDofollowBacklinksCount;
    private static final ModifiableField<StatisticsRecord, NewLostHistoryRecordMap> newLostLinkingDomainsCount;

    /**
     * No method in this class adds entries to these two maps. The Record constructor attaches
     * them, and the getters read them through getMap().
     */
    private static final ModifiableField<StatisticsRecord, HistoryRecordMap> totalBacklinksHistory;
    private static final ModifiableField<StatisticsRecord, HistoryRecordMap> totalLinkingDomainsHistory;

    /*Deprecated*/
    @Deprecated private static final DateValueField<StatisticsRecord> deprecatedDate;
    /**
     * recordLoaded is the only method here that reads these fields. It copies each value into its
     * Long replacement and then nulls it.
     */
    @Deprecated private static final IntegerValueField<StatisticsRecord> deprecatedBacklinksCount;
    @Deprecated private static final IntegerValueField<StatisticsRecord> deprecatedDofollowBacklinksCount;
    @Deprecated private static final IntegerValueField<StatisticsRecord> deprecatedNofollowBacklinksCount;
    @Deprecated private static final IntegerValueField<StatisticsRecord> deprecatedTextBacklinksCount;
    @Deprecated private static final IntegerValueField<StatisticsRecord> deprecatedImageBacklinksCount;
    @Deprecated private static final IntegerValueField<StatisticsRecord> deprecatedBacklinksToHomepageCount;
    @Deprecated private static final IntegerValueField<StatisticsRecord> deprecatedBacklinksToOtherPagesCount;

    @Deprecated private static final IntegerValueField<StatisticsRecord> deprecatedAnchorTextsCount;
    @Deprecated private static final IntegerValueField<StatisticsRecord> deprecatedAnchorUrlsCount;
    static {
        // Both decode calls fill this 40-slot table. The indexes used below are positions in
        // decoded order, not in declaration order, so reordering the pools would rebind every
        // field.
        String[] strings = new String[40];
        // The first pool starts filling at slot 0 with a first segment 27 chars long. The call
        // returns the next free slot, which is kept in count.
        int count = decodeStrings("2Y`CC;7>BXKA\004\020'U\177NF\00195u{WA\033\0322Y`CC#;(]}LH+=+W}L\134';5B{PV\0252Y`CC.<%^{P{\012*2EWMZ\001&\034\042SdPJ\01432SpvJ\027&\004WwIC\006<-EWMZ\001&\021(ScnF\0019/Xsf@\0023/Xg\030\042SdPJ\01432Sp`N\0149*_zI\134,=3X`\032\042SdPJ\01432SpcA\014:)D@GW\033!\005YaL[$\042SdPJ\01432Sp`N\0149*_zI\134;=\011B|G]?3!Sga@\032<2\0302Y`CC&?'Qq`N\0149*_zI\134,=3X`", 27, strings, 0);
        // The second pool starts at count with a first segment 31 chars long, so its strings
        // follow directly after the first pool's strings. Its return value is not needed.
        decodeStrings("2Y`CC+=+W}L\134#;(]}LH) )[\134MB\012\042'Qq\022*YgVc\006<-_zEk\000?'_zQ\032(Scn@\034&\012_zIF\0015\002YyCF\001!\005YaL[\0302Y`CC-3%]xKA\004!\022Y\134MB\012\042'Qq\0072YdvC\013!\0322Y`CC-3%]xKA\004!\022Y[VG\012 \026WsG\134!2Y`CC+=+W}L\134#;(]}LH) )[[VG\012 \026WsG\134 \042SdPJ\01432Spf@\011=*Z{Um\0161-Z}LD\034\021)CzV\0332Y`CC+= YxN@\030\020'U\177NF\00195u{WA\033\015*YgVm\0161-Z}LD\034\016\042SdPJ\01432SpfN\0337\042\042SdPJ\01432Sp`N\0149*_zI\134;=\016YyG_\0165#u{WA\033\035(Scn@\034&\002YrMC\003=1tuAD\003;(]ga@\032<2\0232Y`CC-3%]xKA\004!\005YaL[\0302Y`CC#;(]}LH+=+W}L\134,=3X`\0242Y`CC.<%^{Pz\035>5u{WA\033\0152Y`CC&\0425u{WA\033\0252Y`CC-3%]xKA\004!\016_gV@\035+\035\042SdPJ\01432SpkB\0165#tuAD\003;(]ga@\032<2\0262Yd`N\0149*_zI\134.<%^{Pz\035>5\016%YaL[\035+\024SwM]\013!\0342YdnF\0019/Xsf@\0023/XgcA\014:)D@GW\033!\031\042SdPJ\01432SpcA\014:)DAPC\034\021)CzV\0212Y`CC,\020*YwI\134,=3X`\025(Scn@\034&\004WwIC\006<-EWMZ\001&\0332YdnF\0019/Xsf@\0023/XgcA\014:)DAPC\034\0312Y`CC+= YxN@\030\026)[uKA\034\021)CzV\0272Yd`N\0149*_zI\134.<%^{P{\012*2E\014(Sc`N\0149*_zI\134\0332Y`CC!= YxN@\030\020'U\177NF\00195u{WA\033 \042SdPJ\01432Spl@\011=*Z{Um\0161-Z}LD\034\021)CzV", 31, strings, count);

        /*General overview*/
        totalBacklinksCount = new LongValueField<StatisticsRecord>(strings[22], StatisticsRecord.class);
        totalDofollowBacklinksCount = new LongValueField<StatisticsRecord>(strings[17], StatisticsRecord.class);
        totalNofollowBacklinksCount = new LongValueField<StatisticsRecord>(strings[38], StatisticsRecord.class);

        totalTextBacklinksCount = new LongValueField<StatisticsRecord>(strings[0], StatisticsRecord.class);
        totalImageBacklinksCount = new LongValueField<StatisticsRecord>(strings[8], StatisticsRecord.class);

        totalBacklinksToHomepage = new LongValueField<StatisticsRecord>(strings[12], StatisticsRecord.class);
        totalBacklinksToOtherPages = new LongValueField<StatisticsRecord>(strings[14], StatisticsRecord.class);

        totalDomainsLinkingFromHomepage = new IntegerValueField<StatisticsRecord>(strings[9], StatisticsRecord.class);
        totalDomainsLinkingFromOtherPages = new IntegerValueField<StatisticsRecord>(strings[15], StatisticsRecord.class);

        totalLinkingDomainsCount = new IntegerValueField<StatisticsRecord>(strings[23], StatisticsRecord.class);
        totalIpsCount = new IntegerValueField<StatisticsRecord>(strings[25], StatisticsRecord.class);
        totalCBlocksCount = new IntegerValueField<StatisticsRecord>(strings[32], StatisticsRecord.class);
        totalDofollowDomainsCount = new IntegerValueField<StatisticsRecord>(strings[35], StatisticsRecord.class);

        totalAnchorTextsCount = new LongValueField<StatisticsRecord>(strings[2], StatisticsRecord.class);
        totalAnchorUrlsCount = new LongValueField<StatisticsRecord>(strings[24], StatisticsRecord.class);

        // Container descriptors also take the container class, which differs per list or map type.
        countryRecords = new ModifiableField<StatisticsRecord, CountryRecordList>(strings[29], StatisticsRecord.class, CountryRecordList.class);
        topTlds = new ModifiableField<StatisticsRecord, TLDRecordList>(strings[13], StatisticsRecord.class, TLDRecordList.class);
        topBacklinksAnchorTexts = new ModifiableField<StatisticsRecord, AnchorTextRecordList>(strings[36], StatisticsRecord.class, AnchorTextRecordList.class);
        topLinkingDomainsAnchorTexts = new ModifiableField<StatisticsRecord, AnchorTextRecordList>(strings[30], StatisticsRecord.class, AnchorTextRecordList.class);
        topBacklinksAnchorUrls = new ModifiableField<StatisticsRecord, AnchorUrlRecordList>(strings[28], StatisticsRecord.class, AnchorUrlRecordList.class);
        topLinkingDomainsAnchorUrls = new ModifiableField<StatisticsRecord, AnchorUrlRecordList>(strings[34], StatisticsRecord.class, AnchorUrlRecordList.class);

        /*History*/
        newBacklinks = new ModifiableField<StatisticsRecord, HistoryBacklinkList>(strings[37], StatisticsRecord.class, HistoryBacklinkList.class);
        lostBacklinks = new ModifiableField<StatisticsRecord, HistoryBacklinkList>(strings[18], StatisticsRecord.class, HistoryBacklinkList.class);

        newLinkingDomains = new ModifiableField<StatisticsRecord, HistoryLinkingDomainList>(strings[4], StatisticsRecord.class, HistoryLinkingDomainList.class);
        lostLinkingDomains = new ModifiableField<StatisticsRecord, HistoryLinkingDomainList>(strings[10], StatisticsRecord.class, HistoryLinkingDomainList.class);

        newLostBacklinksCount = new ModifiableField<StatisticsRecord, NewLostHistoryRecordMap>(strings[33], StatisticsRecord.class, NewLostHistoryRecordMap.class);
        newLostDofollowBacklinksCount = new ModifiableField<StatisticsRecord, NewLostHistoryRecordMap>(strings[21], StatisticsRecord.class, NewLostHistoryRecordMap.class);
        newLostLinkingDomainsCount = new ModifiableField<StatisticsRecord, NewLostHistoryRecordMap>(strings[11], StatisticsRecord.class, NewLostHistoryRecordMap.class);

        totalBacklinksHistory = new ModifiableField<StatisticsRecord, HistoryRecordMap>(strings[26], StatisticsRecord.class, HistoryRecordMap.class);
        totalLinkingDomainsHistory = new ModifiableField<StatisticsRecord, HistoryRecordMap>(strings[1], StatisticsRecord.class, HistoryRecordMap.class);

        /*Deprecated*/
        deprecatedDate = new DateValueField<StatisticsRecord>(strings[19], StatisticsRecord.class);
        // The deprecated Integer descriptors pass a third argument of null, which the current
        // Integer descriptors and the deprecated Date descriptor leave out.
        deprecatedBacklinksCount = new IntegerValueField<StatisticsRecord>(strings[5], StatisticsRecord.class, null);
        deprecatedDofollowBacklinksCount = new IntegerValueField<StatisticsRecord>(strings[16], StatisticsRecord.class, null);
        deprecatedNofollowBacklinksCount = new IntegerValueField<StatisticsRecord>(strings[39], StatisticsRecord.class, null);
        deprecatedTextBacklinksCount = new IntegerValueField<StatisticsRecord>(strings[3], StatisticsRecord.class, null);
        deprecatedImageBacklinksCount = new IntegerValueField<StatisticsRecord>(strings[27], StatisticsRecord.class, null);
        deprecatedBacklinksToHomepageCount = new IntegerValueField<StatisticsRecord>(strings[20], StatisticsRecord.class, null);
        deprecatedBacklinksToOtherPagesCount = new IntegerValueField<StatisticsRecord>(strings[7], StatisticsRecord.class, null);
        deprecatedAnchorTextsCount = new IntegerValueField<StatisticsRecord>(strings[6], StatisticsRecord.class, null);
        deprecatedAnchorUrlsCount = new IntegerValueField<StatisticsRecord>(strings[31], StatisticsRecord.class, null);
    }

    // Splits a pool of length-prefixed segments into strings, undoing the XOR cipher on each one
    private static int decodeStrings(String pool, int firstLength, String[] target, int offset) {
        // The pool has no prefix for its first segment, so the caller supplies that length. After
        // each segment, one char gives the length of the next. Trace with firstLength 27: chars
        // 0–26 form string one, char 27 holds a length L, and the next string spans chars 28
        // through 27+L.
        int length = firstLength;
        int position = 0;
        while (true) {
            // If a length runs past the pool's end, substring throws
            // StringIndexOutOfBoundsException. If there are more segments than the target has
            // slots, the store below throws ArrayIndexOutOfBoundsException.
            char[] chars = pool.substring(position, position + length).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                // The key index is the position inside the current segment, so the key cycle
                // restarts at every segment. For example, index 9 uses keyAt(9), which is keyAt(2)
                // = 20. XOR undoes itself, so applying this same loop to the output gives back the
                // pool's chars.
                chars[index] = (char) (chars[index] ^ keyAt(index));
            }
            // Interning makes equal decoded keys share a single String instance.
            target[offset++] = new String(chars).intern();
            position += length;
            // A segment that ends exactly at the pool's end stops the loop. The returned offset is
            // one past the last slot written, and the static block uses it to chain the second
            // pool.
            if (position >= pool.length()) {
                return offset;
            }
            // The length prefix is a single char, so one segment can be at most 65535 chars long.
            // A prefix of 0 yields an empty string entry.
            length = pool.charAt(position);
            position++;
        }
    }

    /**
     * The key repeats every 7 indexes, so indexes 0, 7 and 14 all get 70, and index 6 falls
     * through to the default branch.
     */
    private static int keyAt(int index) {
        switch (index % 7) {
            case 0:
                return 70;
            case 1:
                return 54;
            case 2:
                return 20;
            case 3:
                return 34;
            case 4:
                return 47;
            case 5:
                return 111;
            default:
                return 82;
        }
    }

    @Override
    public void recordLoaded() {
        // For each deprecated count, the value is copied first and the old field is nulled second.
        // Reversing that order would lose the value. The cast unboxes the Integer and widens it to
        // long. For example, a stored 1200 becomes 1200L in totalBacklinksCount, and because the
        // old field is now null, later loads skip this branch. Any value already in the Long field
        // is overwritten.
        if(get(deprecatedBacklinksCount) != null) {
            set(totalBacklinksCount, (long) get(deprecatedBacklinksCount));
            set(deprecatedBacklinksCount, null);
        }
        if(get(deprecatedDofollowBacklinksCount) != null) {
            set(totalDofollowBacklinksCount, (long) get(deprecatedDofollowBacklinksCount));
            set(deprecatedDofollowBacklinksCount, null);
        }
        if(get(deprecatedNofollowBacklinksCount) != null) {
            set(totalNofollowBacklinksCount, (long) get(deprecatedNofollowBacklinksCount));
            set(deprecatedNofollowBacklinksCount, null);
        }

        if(get(deprecatedTextBacklinksCount) != null) {
            set(totalTextBacklinksCount, (long) get(deprecatedTextBacklinksCount));
            set(deprecatedTextBacklinksCount, null);
        }
        if(get(deprecatedImageBacklinksCount) != null) {
            set(totalImageBacklinksCount, (long) get(deprecatedImageBacklinksCount));
            set(deprecatedImageBacklinksCount, null);
        }

        if(get(deprecatedBacklinksToHomepageCount) != null) {
            set(totalBacklinksToHomepage, (long) get(deprecatedBacklinksToHomepageCount));
            set(deprecatedBacklinksToHomepageCount, null);
        }
        if(get(deprecatedBacklinksToOtherPagesCount) != null) {
            set(totalBacklinksToOtherPages, (long) get(deprecatedBacklinksToOtherPagesCount));
            set(deprecatedBacklinksToOtherPagesCount, null);
        }

        if(get(deprecatedAnchorTextsCount) != null) {
            set(totalAnchorTextsCount, (long) get(deprecatedAnchorTextsCount));
            set(deprecatedAnchorTextsCount, null);
        }
        if(get(deprecatedAnchorUrlsCount) != null) {
            set(totalAnchorUrlsCount, (long) get(deprecatedAnchorUrlsCount));
            set(deprecatedAnchorUrlsCount, null);
        }

        // The old date is dropped and nothing replaces it.
        if(get(deprecatedDate) != null) {
            set(deprecatedDate, null);
        }

        // Only these seven history containers are supplied when missing. Without them,
        // setNewBacklinks and its siblings would call clear() on null. The top lists and the two
        // total-history maps are not checked here.
        if(get(newBacklinks) == null) {
            set(newBacklinks, new HistoryBacklinkList(this));
        }
        if(get(lostBacklinks) == null) {
            set(lostBacklinks, new HistoryBacklinkList(this));
        }
        if(get(newLinkingDomains) == null) {
            set(newLinkingDomains, new HistoryLinkingDomainList(this));
        }
        if(get(lostLinkingDomains) == null) {
            set(lostLinkingDomains, new HistoryLinkingDomainList(this));
        }
        if(get(newLostBacklinksCount) == null) {
            set(newLostBacklinksCount, new NewLostHistoryRecordMap(this));
        }
        if(get(newLostDofollowBacklinksCount) == null) {
            set(newLostDofollowBacklinksCount, new NewLostHistoryRecordMap(this));
        }
        if(get(newLostLinkingDomainsCount) == null) {
            set(newLostLinkingDomainsCount, new NewLostHistoryRecordMap(this));
        }
    }

    /**
     * All fifteen scalar totals are overwritten from the statistics object. The history lists and
     * maps are left untouched.
     */
    public void setStatistics(BacklinkStatisticsExtended statistics) {
        set(totalBacklinksCount, statistics.getTotalBacklinksCount());
        set(totalLinkingDomainsCount, statistics.getTotalLinkingDomainsCount());
        set(totalIpsCount, statistics.getTotalIpsCount());
        set(totalCBlocksCount, statistics.getTotalCBlocksCount());

        set(totalDofollowBacklinksCount, statistics.getTotalDofollowBacklinksCount());
        set(totalNofollowBacklinksCount, statistics.getTotalNofollowBacklinksCount());
        set(totalDofollowDomainsCount, statistics.getTotalDofollowDomainsCount());
        set(totalDomainsLinkingFromHomepage, statistics.getTotalDomainsLinkingFromHomepageCount());
        set(totalDomainsLinkingFromOtherPages, statistics.getTotalDomainsLinkingFromOtherPagesCount());

        set(totalTextBacklinksCount, statistics.getTotalTextBacklinksCount());
        set(totalImageBacklinksCount, statistics.getTotalImageBacklinksCount());

        set(totalAnchorTextsCount, statistics.getTotalAnchorTextsCount());
        set(totalAnchorUrlsCount, statistics.getTotalAnchorUrlsCount());

        set(totalBacklinksToHomepage, statistics.getTotalBacklinksToHomepageCount());
        set(totalBacklinksToOtherPages, statistics.getTotalBacklinksToOtherPagesCount());

        // Each fill clears its list before adding, so the result matches the latest statistics and
        // does not accumulate. For example, 5 stored TLDs followed by 3 incoming ones leaves 3.
        fillTopTlds(get(topTlds), statistics.getTopTLD());
        fillTopCountries(get(countryRecords), statistics.getTopCountry());
        // One helper serves both anchor rankings. Only the target list and the source list differ
        // between the two calls.
        fillTopAnchorTexts(get(topBacklinksAnchorTexts), statistics.getTopAnchorsByBackLinks());
        fillTopAnchorTexts(get(topLinkingDomainsAnchorTexts), statistics.getTopAnchorsByDomains());
        fillTopAnchorUrls(get(topBacklinksAnchorUrls), statistics.getTopAnchorUrlsByBackLinks());
        fillTopAnchorUrls(get(topLinkingDomainsAnchorUrls), statistics.getTopAnchorUrlsByDomains());
    }

    /**
     * Replaces the stored new-backlink list with the given entries. Each source URL is parsed by
     * UnicodeURLFactory. If parsing throws MalformedURLException, the stack trace is printed and
     * only that entry is skipped, so 10 inputs with one bad URL store 9. New entries pass null as
     * the last argument where lost entries pass getDate().
     */
    public void setNewBacklinks(List<NewLostBacklink> newLostBacklinks) {
        HistoryBacklinkList newBacklinksList = get(newBacklinks);
        newBacklinksList.clear();
        for(NewLostBacklink newLostBacklink : newLostBacklinks) {
            try {
                newBacklinksList.add(new HistoryBacklinkRecord(newBacklinksList, UnicodeURLFactory.getInstance().createUnicodeURL(newLostBacklink.getUrlFrom()),
                        newLostBacklink.getTitle(), newLostBacklink.getAnchor(), newLostBacklink.getDomainInlinkRank(),
                        newLostBacklink.getFirstSeen(), null));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors setNewBacklinks, including skipping entries whose URL fails to parse, but passes
     * each entry's getDate() as the final argument.
     */
    public void setLostBacklinks(List<NewLostBacklink> newLostBacklinks) {
        HistoryBacklinkList lostBacklinksList = get(lostBacklinks);
        lostBacklinksList.clear();
        for(NewLostBacklink newLostBacklink : newLostBacklinks) {
            try {
                lostBacklinksList.add(new HistoryBacklinkRecord(lostBacklinksList, UnicodeURLFactory.getInstance().createUnicodeURL(newLostBacklink.getUrlFrom()),
                        newLostBacklink.getTitle(), newLostBacklink.getAnchor(), newLostBacklink.getDomainInlinkRank(),
                        newLostBacklink.getFirstSeen(), newLostBacklink.getDate()));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The parameter shadows the field name, which is why the descriptor is read through this. No
     * parsing happens here, so every input produces exactly one record, and a new entry's final
     * argument is null.
     */
    public void setNewLinkingDomains(List<NewLostLinkingDomain> newLinkingDomains) {
        HistoryLinkingDomainList newLinkingDomainsList = get(this.newLinkingDomains);
        newLinkingDomainsList.clear();
        for(NewLostLinkingDomain newLinkingDomain : newLinkingDomains) {
            newLinkingDomainsList.add(new HistoryLinkingDomainRecord(newLinkingDomainsList, newLinkingDomain.getDomain(),
                    newLinkingDomain.getInlinkRank(), newLinkingDomain.getFirstSeen(), null));
        }
    }

    /**
     * Like setNewLinkingDomains, but each record takes the source entry's getDate() as its final
     * argument.
     */
    public void setLostLinkingDomains(List<NewLostLinkingDomain> lostLinkingDomains) {
        HistoryLinkingDomainList lostLinkingDomainsList = get(this.lostLinkingDomains);
        lostLinkingDomainsList.clear();
        for(NewLostLinkingDomain lostLinkingDomain : lostLinkingDomains) {
            lostLinkingDomainsList.add(new HistoryLinkingDomainRecord(lostLinkingDomainsList, lostLinkingDomain.getDomain(),
                    lostLinkingDomain.getInlinkRank(), lostLinkingDomain.getFirstSeen(), lostLinkingDomain.getDate()));
        }
    }

    /**
     * Entries are keyed by record.getDate(). Each date's new and lost counts are paired in one
     * NewLostRecord owned by the map.
     */
    public void setNewLostBacklinksCount(List<NewLostBacklinksCount> newLostBacklinksCount) {
        NewLostHistoryRecordMap newLostBacklinksHistoryMap = get(this.newLostBacklinksCount);
        newLostBacklinksHistoryMap.clear();
        for(NewLostBacklinksCount record : newLostBacklinksCount) {
            newLostBacklinksHistoryMap.put(record.getDate(), new NewLostRecord(newLostBacklinksHistoryMap,
                    record.getNewCount(), record.getLostCount()));
        }
    }

    /**
     * Same procedure as setNewLostBacklinksCount, writing into the dofollow map.
     */
    public void setNewLostDofollowBacklinksCount(List<NewLostBacklinksCount> newLostDofollowBacklinksCount) {
        NewLostHistoryRecordMap newLostDofollowBacklinksHistoryMap = get(this.newLostDofollowBacklinksCount);
        newLostDofollowBacklinksHistoryMap.clear();
        for(NewLostBacklinksCount record : newLostDofollowBacklinksCount) {
            newLostDofollowBacklinksHistoryMap.put(record.getDate(), new NewLostRecord(newLostDofollowBacklinksHistoryMap,
                    record.getNewCount(),record.getLostCount()));
        }
    }

    /**
     * Same procedure for linking domains. The source type is NewLostLinkingDomainsCount, but the
     * target map type is the same.
     */
    public void setNewLostLinkingDomainsCount(List<NewLostLinkingDomainsCount> newLostLinkingDomainsCount) {
        NewLostHistoryRecordMap newLostLinkingDomainsHistoryMap = get(this.newLostLinkingDomainsCount);
        newLostLinkingDomainsHistoryMap.clear();
        for(NewLostLinkingDomainsCount record : newLostLinkingDomainsCount) {
            newLostLinkingDomainsHistoryMap.put(record.getDate(), new NewLostRecord(newLostLinkingDomainsHistoryMap,
                    record.getNewCount(), record.getLostCount()));
        }
    }

    /**
     * Stores each TLD with its count as a record owned by the list.
     */
    private void fillTopTlds(TLDRecordList tldList, List<BacklinkStatisticsExtended.TLD> tlds) {
        tldList.clear();
        for(BacklinkStatisticsExtended.TLD tld : tlds) {
            tldList.add(new TLDRecord(tldList, tld.getTld(), tld.getCount()));
        }
    }

    /**
     * Each country is stored by its code together with its count.
     */
    private void fillTopCountries(CountryRecordList countryList, List<BacklinkStatisticsExtended.Country> countries) {
        countryList.clear();
        for(BacklinkStatisticsExtended.Country country : countries) {
            countryList.add(new CountryRecord(countryList, country.getCode(), country.getCount()));
        }
    }

    /**
     * isText() selects the anchor type: true gives TEXT_LINK and false gives IMAGE_LINK. The text
     * and the image source are both kept whichever type is chosen.
     */
    private void fillTopAnchorTexts(AnchorTextRecordList anchorTextList, List<BacklinkStatisticsExtended.Anchor> anchors) {
        anchorTextList.clear();
        for(BacklinkStatisticsExtended.Anchor anchor : anchors) {
            anchorTextList.add(new AnchorTextRecord(anchorTextList, anchor.getText(), anchor.getImageSrc(),
                    anchor.isText() ? AnchorType.TEXT_LINK : AnchorType.IMAGE_LINK,
                    anchor.getCount()));
        }
    }

    /**
     * Stores each URL with its count.
     */
    private void fillTopAnchorUrls(AnchorUrlRecordList anchorUrlList, List<BacklinkStatisticsExtended.AnchorUrl> anchorUrls) {
        anchorUrlList.clear();
        for(BacklinkStatisticsExtended.AnchorUrl anchorUrl : anchorUrls) {
            anchorUrlList.add(new AnchorUrlRecord(anchorUrlList, anchorUrl.getUrl(), anchorUrl.getCount()));
        }
    }

    /**
     * Each scalar getter unboxes the stored Long or Integer to the declared primitive.
     */
    public long getTotalBacklinkCount() {
        return get(totalBacklinksCount);
    }

    public long getTotalDofollowBacklinksCount() {
        return get(totalDofollowBacklinksCount);
    }

    public long getTotalNofollowBacklinksCount() {
        return get(totalNofollowBacklinksCount);
    }

    public long getTotalTextBacklinksCount() {
        return get(totalTextBacklinksCount);
    }

    public long getTotalImageBacklinksCount() {
        return get(totalImageBacklinksCount);
    }

    public long getTotalBacklinksToHomepage() {
        return get(totalBacklinksToHomepage);
    }

    public long getTotalBacklinksToOtherPages() {
        return get(totalBacklinksToOtherPages);
    }

    public int getTotalLinkingDomainsCount() {
        return get(totalLinkingDomainsCount);
    }

    public int getTotalIpsCount() {
        return get(totalIpsCount);
    }

    public int getTotalCBlocksCount() {
        return get(totalCBlocksCount);
    }

    public int getTotalDofollowDomainsCount() {
        return get(totalDofollowDomainsCount);
    }

    public int getTotalDomainsLinkingFromHomepage() {
        return get(totalDomainsLinkingFromHomepage);
    }

    public int getTotalDomainsLinkingFromOtherPages() {
        return get(totalDomainsLinkingFromOtherPages);
    }

    public long getTotalAnchorTextsCount() {
        return get(totalAnchorTextsCount);
    }

    public long getTotalAnchorUrlsCount() {
        return get(totalAnchorUrlsCount);
    }

    /**
     * Container getters return the container typed only as Iterable, so callers get iteration and
     * not the list-editing API.
     */
    public Iterable<CountryRecord> getCountryRecords() {
        return get(countryRecords);
    }

    public Iterable<TLDRecord> getTopTlds() {
        return get(topTlds);
    }

    public Iterable<AnchorTextRecord> getTopBacklinksAnchorTexts() {
        return get(topBacklinksAnchorTexts);
    }

    public Iterable<AnchorTextRecord> getTopLinkingDomainsAnchorTexts() {
        return get(topLinkingDomainsAnchorTexts);
    }

    public Iterable<AnchorUrlRecord> getTopBacklinksAnchorUrls() {
        return get(topBacklinksAnchorUrls);
    }

    public Iterable<AnchorUrlRecord> getTopLinkingDomainsAnchorUrls() {
        return get(topLinkingDomainsAnchorUrls);
    }

    /**
     * New and lost backlink records are read from the lists that setNewBacklinks and
     * setLostBacklinks refill.
     */
    public Iterable<HistoryBacklinkRecord> getNewBacklinks() {
        return get(newBacklinks);
    }

    public Iterable<HistoryBacklinkRecord> getLostBacklinks() {
        return get(lostBacklinks);
    }

    public Iterable<HistoryLinkingDomainRecord> getNewLinkingDomains() {
        return get(newLinkingDomains);
    }

    public Iterable<HistoryLinkingDomainRecord> getLostLinkingDomains() {
        return get(lostLinkingDomains);
    }

    /**
     * Map getters return the container's getMap() result, keyed by date, rather than the container
     * itself.
     */
    public Map<Date, NewLostRecord> getNewLostBacklinksCount() {
        return get(newLostBacklinksCount).getMap();
    }

    public Map<Date, NewLostRecord> getNewLostDofollowBacklinksCount() {
        return get(newLostDofollowBacklinksCount).getMap();
    }

    public Map<Date, NewLostRecord> getNewLostLinkingDomainsCount() {
        return get(newLostLinkingDomainsCount).getMap();
    }

    /**
     * The total-history maps hold Integer values per date, unlike the NewLostRecord values in the
     * new/lost maps.
     */
    public Map<Date, Integer> getTotalBacklinksHistory() {
        return get(totalBacklinksHistory).getMap();
    }

    public Map<Date, Integer> getTotalLinkingDomainsHistory() {
        return get(totalLinkingDomainsHistory).getMap();
    }
}
