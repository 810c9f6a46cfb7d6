/*
 * Exercises the data model end to end. It changes and stores the application settings, then builds
 * a project with two backlinks whose ranking factors, tags and scan results are filled in. It
 * renames and removes tags across the backlinks and attaches backlink statistics. Finally it
 * stores the project to a file, opens it through a second Database and prints what came back. The
 * helpers at the bottom create each backlink through the project's backlink list and wrap each
 * factor value with its type and owning map.
 */
package com.calnobex.spyglass.example;

import com.calnobex.commons.application.data.ScanResult;
import com.calnobex.commons.application.modules.io.searchengine.data.PopularityMap;
import com.calnobex.commons.application.modules.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended.Anchor;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended.AnchorUrl;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended.Country;
import com.calnobex.commons.io.blex.statistics.api.BacklinkStatisticsExtended.TLD;
import com.calnobex.commons.io.searchengine.validator.AnchorType;
import com.calnobex.commons.io.searchengine.validator.PartnerValidatorScanResult;
import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatus;
import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.UnicodeURLFactory;
import com.calnobex.factors.SearchEngineFactorType;
import com.calnobex.factors.SearchEngineFactorsList;
import com.calnobex.factors.data.PageInfo;
import com.calnobex.spyglass.data.AnalyzeRecord;
import com.calnobex.spyglass.data.SpyGlassApplicationParameters;
import com.calnobex.spyglass.data.SpyGlassProject;
import com.calnobex.spyglass.data.statistics.StatisticsRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// What a caller of the data model does: settings, a project with backlinks and statistics, stored and opened again
public class Example {

    /**
     * The steps must run in this order because later steps read what earlier ones set: the tags
     * being renamed must already exist, and the project must be stored before it is opened again.
     */
    public static void main(String[] args) throws Exception {
        // The settings come from one shared instance that already has its own database.
        SpyGlassApplicationParameters settings = SpyGlassApplicationParameters.getInstance();
        System.out.println("Settings in " + settings.getDatabase().getFile());
        // This counts the comma-separated entries. Split does not trim, so the appended entry
        // keeps its leading space, and the count grows by one, for example from 12 to 13.
        System.out.println("Stop words: " + settings.getStopWords().split(",").length);
        settings.setStopWords(settings.getStopWords() + ", backlink");
        // The value is changed before storing, so the stored settings already include the extra
        // stop word.
        settings.getDatabase().store(settings);
        System.out.println("Stop words after adding one, stored: " + settings.getStopWords().split(",").length);

        SpyGlassProject project = new SpyGlassProject();
        project.setProjectUrl(url("https://shoes.example.com/"));
        // The search engine types were never set, so this prints what a new project starts with.
        System.out.println("Project " + project.getProjectUrl() + ", search engines " + project.getSearchEngineTypes());

        // Page rank 62 and domain rank 48 go into this backlink's ranking factors together with
        // its IP.
        AnalyzeRecord review = addBacklink(project, "https://blog.example.org/reviews/running", 62, 48, "17.253.144.10");
        // A List.of list cannot be modified; copying it into an ArrayList gives the backlink a
        // list that can be changed in place.
        review.setTags(new ArrayList<>(List.of("review", "Running", "partner")));
        // The scan result takes the backlink itself plus a dofollow text-link result whose anchor
        // text spans two lines and points at the running page.
        review.setScanResult(new ScanResult(review, new PartnerValidatorScanResult(ScanStatus.DOFOLLOW,
                "Best running\nshoes", url("https://shoes.example.com/running"), null, AnchorType.TEXT_LINK)));
        AnalyzeRecord forum = addBacklink(project, "http://forum.example.co.uk/thread/42", 20, 35, "25.10.0.1");
        forum.setTags(new ArrayList<>(List.of("forum", "review")));
        // Same shape as the first backlink, but nofollow and pointing at the home URL.
        forum.setScanResult(new ScanResult(forum, new PartnerValidatorScanResult(ScanStatus.NOFOLLOW,
                "shoes", url("https://shoes.example.com/"), null, AnchorType.TEXT_LINK)));
        // At this point both backlinks carry "review", so the rename has two backlinks to change;
        // "partner" is on the first backlink only.
        project.replaceTagCascade("review", "reviewed");
        project.deleteTagCascade("partner");
        System.out.println("Tag 'reviewed' used by " + project.getTagUsage("reviewed") + " backlinks");
        // Prints the values set above next to derived ones such as the TLD, country name and link
        // value.
        for (AnalyzeRecord backlink : project.getBackLinks()) {
            System.out.println("  " + backlink.getPage() + " [" + backlink.getTagsString() + "] domain " + backlink.getDomain()
                    + " (" + backlink.getTld() + ", " + backlink.getCountryName() + "), page rank " + backlink.getBlexPageRank()
                    + ", link value " + backlink.getLinkValue000() + ", title '" + backlink.getTitle() + "', HTTP " + backlink.getHttpStatusCode()
                    + ", anchor '" + backlink.getAnchorText() + "' -> " + backlink.getAnchorUrl() + ": " + backlink.getLinksBackDescription());
        }

        // The fifteen leading numbers are passed by position, so their order must match the
        // constructor's. The six lists that follow hold TLDs, countries, two anchor lists and two
        // anchor URL lists.
        project.getStatistics().setStatistics(new BacklinkStatisticsExtended(1200, 900, 300, 1100, 100, 85, 40, 700, 500,
                150, 120, 95, 110, 60, 90, List.of(new TLD("com", 700), new TLD("org", 300)), List.of(new Country("US", 800)),
                List.of(new Anchor("running shoes", null, true, 400)), List.of(new Anchor(null, "logo.png", false, 30)),
                List.of(new AnchorUrl("https://shoes.example.com/", 900)), List.of(new AnchorUrl("https://shoes.example.com/", 120))));

        File file = new File("target/example-project.db");
        // Class::forName is passed to turn a stored class name back into its class.
        new Database(file, Class::forName).store(project);
        // A second Database on the same file reads back what was stored; open returns a general
        // type, hence the cast.
        SpyGlassProject opened = (SpyGlassProject) new Database(file, Class::forName).open();
        System.out.println("Stored and opened again from " + opened.getProjectLocation().file() + ": " + opened.getProjectUrl()
                + ", " + opened.getBackLinks().getList().size() + " backlinks, statistics mode " + opened.getStatisticsMode());
        // These figures are read from the reopened project, not the one built above, so they show
        // what survived storing.
        StatisticsRecord statistics = opened.getStatistics();
        System.out.println("Statistics: " + statistics.getTotalBacklinkCount() + " backlinks (" + statistics.getTotalDofollowBacklinksCount()
                + " dofollow) from " + statistics.getTotalLinkingDomainsCount() + " domains");
        statistics.getTopTlds().forEach(tld -> System.out.println("  TLD " + tld.getTld() + ": " + tld.getCount()));
        statistics.getCountryRecords().forEach(country -> System.out.println("  country " + country.getCode() + ": " + country.getCount()));
        statistics.getTopBacklinksAnchorTexts().forEach(anchor -> System.out.println("  anchor '" + anchor.getText() + "': " + anchor.getCount()));
    }

    /**
     * Creates the backlink through the project's list, which also adds it, then fills five ranking
     * factors and returns the backlink so the caller can add tags and a scan result.
     */
    private static AnalyzeRecord addBacklink(SpyGlassProject project, String page, int pageRank, int domainRank, String ip) throws Exception {
        AnalyzeRecord backlink = project.getBackLinks().add(url(page));
        PopularityMap factors = backlink.getRankingFactorsMap();
        put(factors, SearchEngineFactorsList.BLEX_PAGE_RANK, pageRank);
        put(factors, SearchEngineFactorsList.BLEX_DOMAIN_RANK, domainRank);
        put(factors, SearchEngineFactorsList.DOMAIN_IP_FACTOR_TYPE, new IP(ip));
        put(factors, SearchEngineFactorsList.HTTP_RESPONSE_CODE_FACTOR_TYPE, 200);
        put(factors, SearchEngineFactorsList.EXTRA_PAGE_INFO_FACTOR_TYPE, new PageInfo("Running shoes reviewed", null, "shoes"));
        return backlink;
    }

    /**
     * The shared T makes each value's type match its factor type at compile time; each factor is
     * also given the map it sits in.
     */
    private static <T> void put(PopularityMap factors, SearchEngineFactorType<T> type, T value) {
        factors.put(type, new SearchEngineFactor<>(factors, type, value));
    }

    /**
     * All URLs go through the factory's shared instance; creation can throw, which is why the
     * callers declare Exception.
     */
    private static UnicodeURL url(String url) throws Exception {
        return UnicodeURLFactory.getInstance().createUnicodeURL(url);
    }
}
