/* Stand-in for the shared backlink index client: the index's summary of a site's backlinks. */
package com.calnobex.commons.io.blex.statistics.api;

import java.util.List;

public record BacklinkStatisticsExtended(
        long totalBacklinksCount,
        long totalDofollowBacklinksCount,
        long totalNofollowBacklinksCount,
        long totalTextBacklinksCount,
        long totalImageBacklinksCount,
        long totalAnchorTextsCount,
        long totalAnchorUrlsCount,
        long totalBacklinksToHomepageCount,
        long totalBacklinksToOtherPagesCount,
        int totalLinkingDomainsCount,
        int totalIpsCount,
        int totalCBlocksCount,
        int totalDofollowDomainsCount,
        int totalDomainsLinkingFromHomepageCount,
        int totalDomainsLinkingFromOtherPagesCount,
        List<TLD> topTLD,
        List<Country> topCountry,
        List<Anchor> topAnchorsByBackLinks,
        List<Anchor> topAnchorsByDomains,
        List<AnchorUrl> topAnchorUrlsByBackLinks,
        List<AnchorUrl> topAnchorUrlsByDomains) {

    public long getTotalBacklinksCount() {
        return totalBacklinksCount;
    }

    public long getTotalDofollowBacklinksCount() {
        return totalDofollowBacklinksCount;
    }

    public long getTotalNofollowBacklinksCount() {
        return totalNofollowBacklinksCount;
    }

    public long getTotalTextBacklinksCount() {
        return totalTextBacklinksCount;
    }

    public long getTotalImageBacklinksCount() {
        return totalImageBacklinksCount;
    }

    public long getTotalAnchorTextsCount() {
        return totalAnchorTextsCount;
    }

    public long getTotalAnchorUrlsCount() {
        return totalAnchorUrlsCount;
    }

    public long getTotalBacklinksToHomepageCount() {
        return totalBacklinksToHomepageCount;
    }

    public long getTotalBacklinksToOtherPagesCount() {
        return totalBacklinksToOtherPagesCount;
    }

    public int getTotalLinkingDomainsCount() {
        return totalLinkingDomainsCount;
    }

    public int getTotalIpsCount() {
        return totalIpsCount;
    }

    public int getTotalCBlocksCount() {
        return totalCBlocksCount;
    }

    public int getTotalDofollowDomainsCount() {
        return totalDofollowDomainsCount;
    }

    public int getTotalDomainsLinkingFromHomepageCount() {
        return totalDomainsLinkingFromHomepageCount;
    }

    public int getTotalDomainsLinkingFromOtherPagesCount() {
        return totalDomainsLinkingFromOtherPagesCount;
    }

    public List<TLD> getTopTLD() {
        return topTLD;
    }

    public List<Country> getTopCountry() {
        return topCountry;
    }

    public List<Anchor> getTopAnchorsByBackLinks() {
        return topAnchorsByBackLinks;
    }

    public List<Anchor> getTopAnchorsByDomains() {
        return topAnchorsByDomains;
    }

    public List<AnchorUrl> getTopAnchorUrlsByBackLinks() {
        return topAnchorUrlsByBackLinks;
    }

    public List<AnchorUrl> getTopAnchorUrlsByDomains() {
        return topAnchorUrlsByDomains;
    }

    public static record TLD(String tld, long count) {

        public String getTld() {
            return tld;
        }

        public long getCount() {
            return count;
        }
    }

    public static record Country(String code, long count) {

        public String getCode() {
            return code;
        }

        public long getCount() {
            return count;
        }
    }

    public static record Anchor(String text, String imageSrc, boolean textLink, long count) {

        public String getText() {
            return text;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public boolean isText() {
            return textLink;
        }

        public long getCount() {
            return count;
        }
    }

    public static record AnchorUrl(String url, long count) {

        public String getUrl() {
            return url;
        }

        public long getCount() {
            return count;
        }
    }
}
