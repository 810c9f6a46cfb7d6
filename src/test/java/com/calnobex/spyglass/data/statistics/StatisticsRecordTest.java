/*
 * Checks the statistics record kept by a new project. A summary object fills the totals and top
 * lists. New and lost backlink and linking-domain lists become history records, and the per-date
 * new/lost counts become maps. recordLoaded moves deprecated counts into the current totals and
 * recreates missing history. The read helper turns each returned iterable into a list so it can be
 * compared.
 */
package com.calnobex.spyglass.data.statistics;

import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.io.blex.api.newlost.backlink.NewLostBacklink;
import com.calnobex.commons.io.blex.api.newlost.backlink.NewLostBacklinksCount;
import com.calnobex.commons.io.blex.api.newlost.linkingdomain.NewLostLinkingDomain;
import com.calnobex.commons.io.blex.api.newlost.linkingdomain.NewLostLinkingDomainsCount;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended.Anchor;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended.AnchorUrl;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended.Country;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended.TLD;
import com.calnobex.commons.io.searchengine.validator.AnchorType;
import com.calnobex.spyglass.data.SpyGlassProject;
import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToLongFunction;
import java.util.stream.StreamSupport;

import static com.calnobex.spyglass.data.TestFields.staticValue;
import static org.junit.jupiter.api.Assertions.*;

class StatisticsRecordTest {

    /**
     * One day after the epoch in milliseconds; the next day is two days after.
     */
    private static final Date DAY = new Date(86_400_000L);
    private static final Date NEXT_DAY = new Date(2 * 86_400_000L);

    /**
     * A new project already holds a statistics record, so no setup is needed.
     */
    private final StatisticsRecord statistics = new SpyGlassProject().getStatistics();

    /**
     * A sequential stream over any Iterable, so records of each kind can be mapped and compared as
     * lists.
     */
    private static <R, T> List<T> read(Iterable<R> records, Function<R, T> value) {
        return StreamSupport.stream(records.spliterator(), false).map(value).toList();
    }

    /**
     * Every number is distinct, 1 to 21, so each getter's value shows which constructor argument
     * it reads. The TLD text tells apart the two summaries set in the test.
     */
    private static BacklinkStatisticsExtended summary(String tld) {
        return new BacklinkStatisticsExtended(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, List.of(new TLD(tld, 16)),
                List.of(new Country("US", 17)), List.of(new Anchor("shoes", null, true, 18)), List.of(new Anchor(null, "logo.png", false, 19)),
                List.of(new AnchorUrl("https://a.example.com/", 20)), List.of(new AnchorUrl("https://b.example.com/", 21)));
    }

    @Test
    void summaryAndNewAndLostDataAreReadBack() {
        // Before any summary is set, the totals are zero and the top lists are empty.
        assertEquals(0, statistics.getTotalBacklinkCount());
        assertEquals(List.of(), read(statistics.getTopTlds(), TLDRecord::getTld));
        statistics.setStatistics(summary("org"));
        // The second summary replaces the first, so only the "com" TLD remains, not both.
        statistics.setStatistics(summary("com"));

        // Arguments 1 to 9 come back as long totals and 10 to 15 as int totals. The getter order
        // in the list maps each getter to its argument.
        assertEquals(List.of(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L), List.of(statistics.getTotalBacklinkCount(),
                statistics.getTotalDofollowBacklinksCount(), statistics.getTotalNofollowBacklinksCount(), statistics.getTotalTextBacklinksCount(),
                statistics.getTotalImageBacklinksCount(), statistics.getTotalAnchorTextsCount(), statistics.getTotalAnchorUrlsCount(),
                statistics.getTotalBacklinksToHomepage(), statistics.getTotalBacklinksToOtherPages()));
        assertEquals(List.of(10, 11, 12, 13, 14, 15), List.of(statistics.getTotalLinkingDomainsCount(), statistics.getTotalIpsCount(),
                statistics.getTotalCBlocksCount(), statistics.getTotalDofollowDomainsCount(), statistics.getTotalDomainsLinkingFromHomepage(),
                statistics.getTotalDomainsLinkingFromOtherPages()));
        assertEquals(List.of("com 16"), read(statistics.getTopTlds(), tld -> tld.getTld() + " " + tld.getCount()));
        assertEquals(List.of("US 17"), read(statistics.getCountryRecords(), country -> country.getCode() + " " + country.getCount()));
        assertEquals(List.of("shoes null TEXT_LINK 18"), read(statistics.getTopBacklinksAnchorTexts(),
                anchor -> anchor.getText() + " " + anchor.getImageSrc() + " " + anchor.getAnchorType() + " " + anchor.getCount()));
        assertEquals(List.of(AnchorType.IMAGE_LINK), read(statistics.getTopLinkingDomainsAnchorTexts(), AnchorTextRecord::getAnchorType));
        assertEquals(List.of("https://a.example.com/ 20"), read(statistics.getTopBacklinksAnchorUrls(), url -> url.getUrl() + " " + url.getCount()));
        assertEquals(List.of(21L), read(statistics.getTopLinkingDomainsAnchorUrls(), AnchorUrlRecord::getCount));

        // The arguments are URL, title, anchor, rank, first-seen date and lost date.
        statistics.setNewBacklinks(List.of(new NewLostBacklink("https://a.example.org/", "A", "shoes", 30, DAY, NEXT_DAY)));
        statistics.setLostBacklinks(List.of(new NewLostBacklink("https://b.example.org/", "B", "boots", 20, DAY, NEXT_DAY)));
        statistics.setNewLinkingDomains(List.of(new NewLostLinkingDomain("a.example.org", 40, DAY, NEXT_DAY)));
        statistics.setLostLinkingDomains(List.of(new NewLostLinkingDomain("b.example.org", 50, DAY, NEXT_DAY)));
        statistics.setNewLostBacklinksCount(List.of(new NewLostBacklinksCount(DAY, 5, 2)));
        statistics.setNewLostDofollowBacklinksCount(List.of(new NewLostBacklinksCount(DAY, 4, 1)));
        statistics.setNewLostLinkingDomainsCount(List.of(new NewLostLinkingDomainsCount(NEXT_DAY, 3, 0)));

        Function<HistoryBacklinkRecord, String> backlink = record -> record.getUrl() + " " + record.getTitle() + " " + record.getAnchor()
                + " " + record.getDomainInlinkRank() + " " + record.getFirstSeen().getTime() + " " + record.getLostDate();
        assertEquals(List.of("https://a.example.org/ A shoes 30 86400000 null"), read(statistics.getNewBacklinks(), backlink));
        assertEquals(List.of(NEXT_DAY), read(statistics.getLostBacklinks(), HistoryBacklinkRecord::getLostDate));
        Function<HistoryLinkingDomainRecord, String> domain = record -> record.getDomain() + " " + record.getInlinkRank() + " "
                + record.getFirstSeen().getTime() + " " + record.getLostDate();
        assertEquals(List.of("a.example.org 40 86400000 null"), read(statistics.getNewLinkingDomains(), domain));
        assertEquals(List.of(NEXT_DAY), read(statistics.getLostLinkingDomains(), HistoryLinkingDomainRecord::getLostDate));
        // Each count map holds one entry, keyed by the date given. The Date text is compared
        // through toString on both sides.
        assertEquals(List.of(DAY + " 5 2", DAY + " 4 1", NEXT_DAY + " 3 0"), List.of(statistics.getNewLostBacklinksCount(),
                statistics.getNewLostDofollowBacklinksCount(), statistics.getNewLostLinkingDomainsCount()).stream()
                .map(counts -> counts.entrySet().iterator().next())
                .map(entry -> entry.getKey() + " " + entry.getValue().getNewCount() + " " + entry.getValue().getLostCount()).toList());
    }

    @Test
    void backlinksWithAnUnparsableUrlAreLeftOut() {
        // The unparsable URL is dropped without error, and the valid backlink after it is still
        // kept.
        statistics.setLostBacklinks(List.of(new NewLostBacklink("not a url", "A", "shoes", 30, DAY, NEXT_DAY),
                new NewLostBacklink("https://b.example.org/", "B", "boots", 20, DAY, NEXT_DAY)));

        assertEquals(List.of("B"), read(statistics.getLostBacklinks(), HistoryBacklinkRecord::getTitle));
    }

    @Test
    void recordLoadedMovesDeprecatedCountsIntoTheirTotalsAndCreatesMissingHistory() throws Exception {
        // A LinkedHashMap keeps insertion order, so the values 100 to 108 given in the first loop
        // line up with the same fields in the check loop.
        Map<String, ToLongFunction<StatisticsRecord>> totals = new LinkedHashMap<>();
        totals.put("deprecatedBacklinksCount", StatisticsRecord::getTotalBacklinkCount);
        totals.put("deprecatedDofollowBacklinksCount", StatisticsRecord::getTotalDofollowBacklinksCount);
        totals.put("deprecatedNofollowBacklinksCount", StatisticsRecord::getTotalNofollowBacklinksCount);
        totals.put("deprecatedTextBacklinksCount", StatisticsRecord::getTotalTextBacklinksCount);
        totals.put("deprecatedImageBacklinksCount", StatisticsRecord::getTotalImageBacklinksCount);
        totals.put("deprecatedBacklinksToHomepageCount", StatisticsRecord::getTotalBacklinksToHomepage);
        totals.put("deprecatedBacklinksToOtherPagesCount", StatisticsRecord::getTotalBacklinksToOtherPages);
        totals.put("deprecatedAnchorTextsCount", StatisticsRecord::getTotalAnchorTextsCount);
        totals.put("deprecatedAnchorUrlsCount", StatisticsRecord::getTotalAnchorUrlsCount);
        int count = 100;
        for (String name : totals.keySet()) {
            // Each deprecated field gets a different value, so a value moved into the wrong total
            // would fail.
            statistics.set(staticValue(StatisticsRecord.class, name), count++);
        }
        DateValueField<StatisticsRecord> deprecatedDate = staticValue(StatisticsRecord.class, "deprecatedDate");
        statistics.set(deprecatedDate, DAY);
        // Null history and counts imitate a file saved before these fields existed.
        statistics.set(staticValue(StatisticsRecord.class, "newBacklinks"), null);
        ModifiableField<StatisticsRecord, NewLostHistoryRecordMap> counts = staticValue(StatisticsRecord.class, "newLostBacklinksCount");
        statistics.set(counts, null);

        statistics.recordLoaded();

        count = 100;
        for (Map.Entry<String, ToLongFunction<StatisticsRecord>> total : totals.entrySet()) {
            // Each total now holds its deprecated value. The key is the failure message, and the
            // deprecated field must be cleared.
            assertEquals(count++, total.getValue().applyAsLong(statistics), total.getKey());
            assertNull(statistics.get(staticValue(StatisticsRecord.class, total.getKey())));
        }
        assertNull(statistics.get(deprecatedDate));
        // The missing history is recreated as empty rather than left null.
        assertEquals(List.of(), read(statistics.getNewBacklinks(), HistoryBacklinkRecord::getTitle));
        assertEquals(Map.of(), statistics.getNewLostBacklinksCount());
    }
}
