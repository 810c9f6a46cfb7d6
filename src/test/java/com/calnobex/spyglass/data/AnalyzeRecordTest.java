/*
 * Checks that a backlink record added to a project computes its shown values from three sources:
 * ranking factors placed in its factor map, its tags, and an attached link-scan result. Two tests
 * cover normal and missing or marker values. A third nulls parts of records, as an old file would
 * leave them, and checks what recordLoaded rebuilds. All records come from a fresh project's
 * backlink list, using the shared url helper.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.application.data.ScanResult;
import com.calnobex.commons.application.modules.io.searchengine.data.PopularityMap;
import com.calnobex.commons.application.modules.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.io.searchengine.validator.AnchorType;
import com.calnobex.commons.io.searchengine.validator.PartnerValidatorScanResult;
import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatus;
import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatusDescriptor;
import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.commons.localization.stringkey.Country;
import com.calnobex.commons.localization.util.LocalizedStringUtil;
import com.calnobex.factors.IFactorParser;
import com.calnobex.factors.SearchEngineFactorType;
import com.calnobex.factors.data.AlexaPopularityResult;
import com.calnobex.factors.data.PageInfo;
import org.junit.jupiter.api.Test;

import java.net.MalformedURLException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.calnobex.factors.SearchEngineFactorsList.*;
import static com.calnobex.spyglass.data.TestFields.staticValue;
import static com.calnobex.spyglass.data.TestFields.url;
import static org.junit.jupiter.api.Assertions.*;

class AnalyzeRecordTest {

    /**
     * JUnit makes a new test instance per method, so each test starts with an empty backlink list.
     */
    private final SpyGlassProject project = new SpyGlassProject();

    /**
     * Builds the factor against the backlink's own factor map and stores it under its type, as a
     * check would. The type parameter ties the value to the factor type.
     */
    private static <T> void put(AnalyzeRecord backlink, SearchEngineFactorType<T> factorType, T value) {
        PopularityMap factors = backlink.getRankingFactorsMap();
        factors.put(factorType, new SearchEngineFactor<>(factors, factorType, value));
    }

    /**
     * The anchor text holds a CR LF pair so the tests can tell the raw stored text from the
     * cleaned text that the getters return. The banner lets tests check that the link info
     * survives migration.
     */
    private static ScanResult scanResult(AnalyzeRecord backlink, ScanStatus status) throws MalformedURLException {
        return new ScanResult(backlink, new PartnerValidatorScanResult(status, "best\r\nshoes", url("https://shoes.example.com/"),
                "banner.png", AnchorType.TEXT_LINK));
    }

    @Test
    void backlinkGivesBackItsPageTagsFactorsAndScanResult() throws Exception {
        // add creates the record from the page URL and returns it, so it is the same object the
        // list holds.
        AnalyzeRecord backlink = project.getBackLinks().add(url("https://blog.example.org/post?id=1"));

        assertEquals(List.of(backlink), project.getBackLinks().getList());
        // The domain keeps the scheme and host but drops the path, query and trailing slash.
        assertEquals("https://blog.example.org", backlink.getDomain().toString());
        assertEquals("org", backlink.getTld());
        assertNotNull(backlink.getFirstFoundDate());
        assertFalse(backlink.isTrial());
        assertEquals(List.of(), backlink.getTags());
        backlink.setTags(new ArrayList<>(List.of("b", "C", "a")));
        // Tags come back sorted without regard to case: "b", "C", "a" gives "a", "b", "C", whereas
        // a plain String sort would put "C" first.
        assertEquals(List.of("a", "b", "C"), backlink.getTags());

        put(backlink, BLEX_PAGE_RANK, 50);
        put(backlink, BLEX_DOMAIN_RANK, 40);
        put(backlink, PAGE_GOOGLE_PR, 3);
        put(backlink, HTTP_RESPONSE_CODE_FACTOR_TYPE, 404);
        put(backlink, DOMAIN_IP_FACTOR_TYPE, new IP("133.5.1.1"));
        put(backlink, ALEXA, new AlexaPopularityResult(1234));
        put(backlink, EXTRA_PAGE_INFO_FACTOR_TYPE, new PageInfo("Shoes", "All about shoes", "shoes, boots"));
        LocalDate registered = LocalDate.now().minusYears(2).minusMonths(3);
        put(backlink, DOMAIN_AGE_FACTOR_TYPE, Date.from(registered.atStartOfDay(ZoneId.systemDefault()).toInstant()));

        assertEquals(50, backlink.getBlexPageRank());
        assertEquals(40, backlink.getBlexDomainRank());
        assertEquals("50", backlink.getRankingFactor("blexPageRank"));
        assertEquals(40, (Integer) backlink.getRankingFactorValue("blexDomainRank"));
        assertEquals(3, backlink.getRankingFactorValue(PAGE_GOOGLE_PR));
        assertEquals("3", backlink.getPageRank());
        assertEquals(0.2, backlink.get(AnalyzeRecord.LINK_VALUE));
        // The 0.2 link value is formatted with exactly three decimals.
        assertEquals("0.200", backlink.getLinkValue000());
        // The stored code 404 is shown with its reason phrase. The raw integer is still read
        // through HTTP_RESPONSE_STATUS_CODE.
        assertEquals("404 Not Found", backlink.getHttpStatusCode());
        assertEquals(404, backlink.get(AnalyzeRecord.HTTP_RESPONSE_STATUS_CODE));
        // The country comes from the domain IP factor; the test expects this address to give
        // Japan.
        assertEquals(Country.JAPAN, backlink.get(AnalyzeRecord.COUNTRY));
        assertEquals("Japan", backlink.getCountryName());
        assertEquals(1234, backlink.getAlexaRank());
        // The registration date is set two years and three months before today, so the age text is
        // "2 years 3 months" whatever day the test runs.
        assertEquals("2 years 3 months", backlink.getDomainAge());
        assertEquals(List.of("Shoes", "All about shoes", "shoes, boots"), List.of(backlink.getTitle(), backlink.getDescription(), backlink.getKeywords()));

        backlink.setScanResult(scanResult(backlink, ScanStatus.NOFOLLOW));

        assertEquals("best shoes", backlink.getAnchorText());
        assertEquals("https://shoes.example.com/", backlink.getAnchorUrl().toString());
        assertEquals(ScanStatusDescriptor.getDescription(ScanStatus.NOFOLLOW), backlink.getLinksBackDescription());
        assertTrue(backlink.get(AnalyzeRecord.SCAN_RESULT_LINKS_BACK));
        assertFalse(backlink.isOkScanStatus());
        assertEquals(ScanStatus.NOFOLLOW, backlink.get(AnalyzeRecord.SCAN_RESULT_LINKS_BACK_STATUS));
        assertEquals("best\r\nshoes", backlink.get(AnalyzeRecord.SCAN_RESULT_LINK_INFO_ANCHOR_TEXT_OR_BANNER));
        assertEquals("https://shoes.example.com/", backlink.get(AnalyzeRecord.SCAN_RESULT_LINK_INFO_ANCHOR_URL).toString());
    }

    /**
     * With no factors yet, each getter falls back to its own empty value: -1, 0, an empty string,
     * "0.000" or null. Until a scan exists, the scan description is the "not yet checked" text.
     */
    @Test
    void missingFactorsAndPageInfoMarkersGiveTheirTexts() throws Exception {
        AnalyzeRecord backlink = project.getBackLinks().add(url("https://blog.example.org/"));

        assertEquals(-1, backlink.getBlexPageRank());
        assertEquals(0, backlink.getAlexaRank());
        assertEquals("", backlink.getDomainPageRank());
        assertEquals("", backlink.getCountryName());
        assertEquals("0.000", backlink.getLinkValue000());
        assertNull(backlink.getTitle());
        assertNull(backlink.getRankingFactor("blexPageRank"));
        assertEquals(LocalizedStringUtil.NOT_YET_CHECKED.getString(), backlink.getLinksBackDescription());
        assertFalse(backlink.isOkScanStatus());

        // A domain PageRank of -1 is still shown as an empty string, the same as no factor at all.
        put(backlink, DOMAIN_GOOGLE_PR, -1);
        // This address is expected to map to no known country, so the name of UNKNOWN is shown
        // rather than an empty string.
        put(backlink, DOMAIN_IP_FACTOR_TYPE, new IP("192.0.2.1"));
        // A null title gives the "not found" text. Both not-available markers from the factor
        // parser give the same N/A text.
        put(backlink, EXTRA_PAGE_INFO_FACTOR_TYPE, new PageInfo(null, IFactorParser.NOT_AVAILABLE_DATA_STR, IFactorParser.NA_DATA));

        assertEquals("", backlink.getDomainPageRank());
        assertEquals(Country.UNKNOWN.getName(), backlink.getCountryName());
        assertEquals(LocalizedStringUtil.NOT_FOUND_STRING.getString(), backlink.getTitle());
        assertEquals(LocalizedStringUtil.NA_STRING.getString(), backlink.getDescription());
        assertEquals(LocalizedStringUtil.NA_STRING.getString(), backlink.getKeywords());

        backlink.setScanResult(scanResult(backlink, ScanStatus.DOFOLLOW));
        assertTrue(backlink.isOkScanStatus());
    }

    @Test
    void recordLoadedFillsMissingPartsAndTurnsAWrongAnchorIntoDofollow() throws Exception {
        // The legacy Alexa field is private, so it is reached by reflection to set up and read the
        // migration.
        IntegerValueField<AnalyzeRecord> legacyAlexaRank = staticValue(AnalyzeRecord.class, "LEGACY_INTEGER_3");
        AnalyzeRecord backlink = project.getBackLinks().add(url("https://blog.example.org/post"));
        Date lastFound = new Date(0);
        backlink.setLastFoundDate(lastFound);
        // Nulling the factors, first-found date, tags and domain imitates a record read from an
        // older file.
        backlink.set(AnalyzeRecord.FACTORS, null);
        backlink.set(AnalyzeRecord.FIRST_FOUND_DATE, null);
        backlink.set(AnalyzeRecord.TAGS, null);
        backlink.set(AnalyzeRecord.DOMAIN, null);
        // WRONG_ANCHOR is the status that recordLoaded is expected to rewrite.
        backlink.setScanResult(scanResult(backlink, ScanStatus.WRONG_ANCHOR));
        AnalyzeRecord checked = project.getBackLinks().add(url("https://forum.example.org/"));
        checked.set(AnalyzeRecord.FACTORS, null);
        // The second record carries a legacy value but no factors and no scan result. It checks
        // the other branch of the migration.
        checked.set(legacyAlexaRank, 7);
        checked.setScanResult(null);

        backlink.recordLoaded();
        checked.recordLoaded();

        // The record with no legacy value gets Integer.MAX_VALUE, and its Alexa rank reads as the
        // N/A global rank.
        assertEquals(Integer.MAX_VALUE, backlink.get(legacyAlexaRank));
        assertEquals(AlexaPopularityResult.NA.getGlobalRank(), backlink.getAlexaRank());
        // The status becomes DOFOLLOW, while the anchor text and banner from the old scan are
        // kept.
        assertEquals(ScanStatus.DOFOLLOW, backlink.getScanStatus());
        assertEquals("best shoes", backlink.getAnchorText());
        assertEquals("banner.png", backlink.getScanResult().getLinkInfo().getBanner());
        // A missing first-found date is filled from the last-found date set above.
        assertEquals(lastFound, backlink.getFirstFoundDate());
        assertEquals(List.of(), backlink.getTags());
        // The domain is rebuilt from the page URL.
        assertEquals("https://blog.example.org", backlink.getDomain().toString());
        // The legacy value 7 is kept and the Alexa rank reads 0. A scan result is created, but its
        // status stays null.
        assertEquals(7, checked.get(legacyAlexaRank));
        assertEquals(0, checked.getAlexaRank());
        assertNotNull(checked.getScanResult());
        assertNull(checked.getScanStatus());
    }
}
