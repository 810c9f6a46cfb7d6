package com.calnobex.spyglass.data;

import com.calnobex.commons.application.data.ScanResult;
import com.calnobex.commons.application.data.TagsAware;
import com.calnobex.commons.application.data.fields.ScanResultField;
import com.calnobex.commons.application.data.tag.TagsValueField;
import com.calnobex.commons.application.gui.FactorRendererFactory;
import com.calnobex.commons.application.gui.ctable.renderer.HTTPResponseCodeTableCellRenderer;
import com.calnobex.commons.application.localization.LocalizedAgeUtil;
import com.calnobex.commons.application.modules.io.data.fields.InetAddressValueField;
import com.calnobex.commons.application.modules.io.data.fields.types.CountryType;
import com.calnobex.commons.application.modules.io.searchengine.data.PopularityMap;
import com.calnobex.commons.application.modules.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.application.modules.io.searchengine.data.api.ISearchEngineFactor;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.PopularityMapField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.SearchEngineTypeValueField;
import com.calnobex.commons.application.modules.linkinfo.data.LinkInfo;
import com.calnobex.commons.application.util.CountryIpUtil;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.CalculatedBooleanField;
import com.calnobex.commons.data.field.CalculatedDoubleField;
import com.calnobex.commons.data.field.CalculatedIntegerField;
import com.calnobex.commons.data.field.CalculatedTypeField;
import com.calnobex.commons.data.field.CompositTypeField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.io.searchengine.validator.ILinkInfo;
import com.calnobex.commons.io.searchengine.validator.PartnerValidatorScanResult;
import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatus;
import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatusDescriptor;
import com.calnobex.commons.io.utils.ip.data.IP;
import com.calnobex.commons.localization.stringkey.Country;
import com.calnobex.commons.localization.util.LocalizedStringUtil;
import com.calnobex.commons.model.TrialAware;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.FormatUtil;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.UnicodeURLUtil;
import com.calnobex.factors.FactorType;
import com.calnobex.factors.IFactorParser;
import com.calnobex.factors.SearchEngineFactorType;
import com.calnobex.factors.SearchEngineFactorsList;
import com.calnobex.factors.data.AlexaPopularityResult;
import com.calnobex.factors.data.PageInfo;
import com.calnobex.spyglass.data.api.BacklinkRecord;
import com.calnobex.spyglass.data.fields.BacklinkFieldsField;
import com.calnobex.spyglass.data.fields.BacklinkStatusField;
import com.calnobex.spyglass.data.util.ScanStatusUtil;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AnalyzeRecord extends RecordBean implements TagsAware, TrialAware, BacklinkRecord {

    // Field names are stored encoded and decoded once when the class is loaded
    private static final String[] NAMES = decodeNames();

    public static final URLValueField<AnalyzeRecord> DOMAIN = new URLValueField<AnalyzeRecord>(NAMES[17], AnalyzeRecord.class);

    public static final URLValueField<AnalyzeRecord> PAGE = new URLValueField<AnalyzeRecord>(NAMES[21], AnalyzeRecord.class);

    public static final PopularityMapField<AnalyzeRecord> FACTORS = new PopularityMapField<AnalyzeRecord>(NAMES[18], AnalyzeRecord.class);

    public static final TagsValueField<AnalyzeRecord> TAGS = new TagsValueField<AnalyzeRecord>(NAMES[3], AnalyzeRecord.class);

    public static final StringValueField<AnalyzeRecord> NOTES = new StringValueField<AnalyzeRecord>(NAMES[15], AnalyzeRecord.class);

    public static final DateValueField<AnalyzeRecord> FIRST_FOUND_DATE = new DateValueField<AnalyzeRecord>(NAMES[10], AnalyzeRecord.class);

    public static final DateValueField<AnalyzeRecord> LAST_FOUND_DATE = new DateValueField<AnalyzeRecord>(NAMES[7], AnalyzeRecord.class);


    private static final BooleanValueField<AnalyzeRecord> TRIAL = new BooleanValueField<AnalyzeRecord>(NAMES[16], AnalyzeRecord.class);

    private static final ScanResultField<AnalyzeRecord> SCAN_RESULT = new ScanResultField<AnalyzeRecord>(AnalyzeRecord.class);


    @Deprecated
    public static final BacklinkStatusField<AnalyzeRecord> STATUS = new BacklinkStatusField<AnalyzeRecord>(AnalyzeRecord.class);

    @Deprecated
    private static final SearchEngineTypeValueField<AnalyzeRecord> LEGACY_SEARCH_ENGINE_TYPE = new SearchEngineTypeValueField<AnalyzeRecord>(NAMES[20], AnalyzeRecord.class);

    @Deprecated
    private static final InetAddressValueField<AnalyzeRecord> LEGACY_IP_ADDRESS = new InetAddressValueField<AnalyzeRecord>(NAMES[6], AnalyzeRecord.class);

    @Deprecated
    private static final IntegerValueField<AnalyzeRecord> LEGACY_INTEGER_1 = new IntegerValueField<AnalyzeRecord>(NAMES[14], AnalyzeRecord.class);

    @Deprecated
    private static final IntegerValueField<AnalyzeRecord> LEGACY_INTEGER_2 = new IntegerValueField<AnalyzeRecord>(NAMES[12], AnalyzeRecord.class);

    @Deprecated
    private static final BooleanValueField<AnalyzeRecord> LEGACY_BOOLEAN_1 = new BooleanValueField<AnalyzeRecord>(NAMES[5], AnalyzeRecord.class);

    @Deprecated
    private static final BooleanValueField<AnalyzeRecord> LEGACY_BOOLEAN_2 = new BooleanValueField<AnalyzeRecord>(NAMES[0], AnalyzeRecord.class);

    @Deprecated
    private static final DateValueField<AnalyzeRecord> LEGACY_DATE = new DateValueField<AnalyzeRecord>(NAMES[13], AnalyzeRecord.class);

    @Deprecated
    private static final IntegerValueField<AnalyzeRecord> LEGACY_INTEGER_3 = new IntegerValueField<AnalyzeRecord>(NAMES[8], AnalyzeRecord.class);

    @Deprecated
    private static final StringValueField<AnalyzeRecord> LEGACY_STRING_1 = new StringValueField<AnalyzeRecord>(NAMES[22], AnalyzeRecord.class);

    @Deprecated
    private static final IntegerValueField<AnalyzeRecord> LEGACY_INTEGER_4 = new IntegerValueField<AnalyzeRecord>(NAMES[11], AnalyzeRecord.class);

    @Deprecated
    private static final IntegerValueField<AnalyzeRecord> LEGACY_INTEGER_5 = new IntegerValueField<AnalyzeRecord>(NAMES[23], AnalyzeRecord.class);

    @Deprecated
    private static final StringValueField<AnalyzeRecord> LEGACY_STRING_2 = new StringValueField<AnalyzeRecord>(NAMES[4], AnalyzeRecord.class);

    // Cleared when a record is loaded
    @Deprecated
    private static final BacklinkFieldsField<AnalyzeRecord> LEGACY_BACKLINK_FIELDS = new BacklinkFieldsField<AnalyzeRecord>(AnalyzeRecord.class);

    public static final CompositTypeField<AnalyzeRecord, ScanResult, String> SCAN_RESULT_LINK_INFO_ANCHOR_TEXT = new CompositTypeField<AnalyzeRecord, ScanResult, String>(SCAN_RESULT, ScanResult.LINK_INFO_ANCHOR_TEXT);

    public static final CompositTypeField<AnalyzeRecord, ScanResult, String> SCAN_RESULT_LINK_INFO_ANCHOR_TEXT_OR_BANNER = new CompositTypeField<AnalyzeRecord, ScanResult, String>(SCAN_RESULT, ScanResult.LINK_INFO_PROPERTY_KEY_ANCHOR_TEXT_OR_BANNER);

    public static final CompositTypeField<AnalyzeRecord, ScanResult, UnicodeURL> SCAN_RESULT_LINK_INFO_ANCHOR_URL = new CompositTypeField<AnalyzeRecord, ScanResult, UnicodeURL>(SCAN_RESULT, ScanResult.LINK_INFO_ANCHOR_URL);

    public static final CompositTypeField<AnalyzeRecord, ScanResult, ScanStatus> SCAN_RESULT_LINKS_BACK_STATUS = new CompositTypeField<AnalyzeRecord, ScanResult, ScanStatus>(SCAN_RESULT, ScanResult.PROPERTY_SCAN_STATUS);



    public static final CalculatedDoubleField<AnalyzeRecord> LINK_VALUE = new CalculatedDoubleField<AnalyzeRecord>(NAMES[19]) {
        @Override
        public Double getObject(AnalyzeRecord record) {
            PopularityMap rankingFactorsMap = record.getRankingFactorsMap();
            if (rankingFactorsMap != null)
                return rankingFactorsMap.getLinkValue();
            return null;
        }
    };

    public static final CalculatedTypeField<AnalyzeRecord, Country> COUNTRY = new CalculatedTypeField<AnalyzeRecord, Country>(NAMES[2], CountryType.TYPE) {
        @Override
        public Country getObject(AnalyzeRecord record) {
            ISearchEngineFactor<IP> domainIpFactor = record.getRankingFactorsMap().getFactor(SearchEngineFactorsList.DOMAIN_IP_FACTOR_TYPE);
            return domainIpFactor != null ? CountryIpUtil.getCountryByIp(domainIpFactor.getFactorValue()) : null;
        }
    };

    public static final CalculatedTypeField<AnalyzeRecord, Integer> HTTP_RESPONSE_STATUS_CODE = new CalculatedIntegerField<AnalyzeRecord>(NAMES[1]) {
        @Override
        public Integer getObject(AnalyzeRecord object) {
            ISearchEngineFactor<Integer> httpResponseCodeFactor = object.getRankingFactorsMap().getFactor(SearchEngineFactorsList.HTTP_RESPONSE_CODE_FACTOR_TYPE);
            return httpResponseCodeFactor != null ? httpResponseCodeFactor.getFactorValue() : null;
        }
    };

    public static final CompositTypeField<AnalyzeRecord, ScanResult, Boolean> SCAN_RESULT_LINKS_BACK = new CompositTypeField<AnalyzeRecord, ScanResult, Boolean>(SCAN_RESULT, new CalculatedBooleanField<ScanResult>(NAMES[9]) {
        @Override
        public Boolean getObject(ScanResult record) {
            return ScanStatusUtil.isYesScanStatus(record.getScanStatus());
        }
    });

    private static String[] decodeNames() {
        String[] names = new String[24];
        int count = decodeChunks("A=\033\177qDkA9\033JeR\016E,\010nAILY-\017]}YH\007N7\011pfOT\004Y9\033m\015A=\033\177qD~Y*\025pu\017\015A=\033\177qDkA9\033Q|X\017A=\033\177qDd]\031\030z`X^^\015A9\017jTRXC<8\177fX\016A=\033\177qDdC,\031ywO\036\011A1\022ua\177LN3\016K1\016mf{BX6\030ZsIH\016A=\033\177qDdC,\031ywO\031\016A=\033\177qDdC,\031ywO\037\012A=\033\177qDiL,\031\016A=\033\177qDdC,\031ywO\034", '\r', names, 0);
        decodeChunks("C7\010{a\005Y*\025\177~\006I7\021\177{S\007K9\037j}O^\011A1\022uD\134AX=\026A=\033\177qD~H9\016}zxCJ1\022{FD]H\004]9\033{\015A=\033\177qD~Y*\025pu\014\016A=\033\177qDdC,\031ywO\030", '\u0005', names, count);
        return names;
    }

    // Every chunk after the first one is preceded by a char holding its length
    private static int decodeChunks(String data, int firstLength, String[] names, int count) {
        int pos = 0;
        int length = firstLength;
        while (true) {
            names[count++] = decode(data.substring(pos, pos + length));
            pos += length;
            if (pos >= data.length())
                return count;
            length = data.charAt(pos);
            pos++;
        }
    }

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 7) {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 88;
                    break;
                case 2:
                    key = 124;
                    break;
                case 3:
                    key = 30;
                    break;
                case 4:
                    key = 18;
                    break;
                case 5:
                    key = 61;
                    break;
                default:
                    key = 45;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public AnalyzeRecord(Database database, long recordId, int version) {
        super(database, recordId, version);
    }

    AnalyzeRecord(Record record, @NotNull UnicodeURL url) {
        super(record);
        set(FIRST_FOUND_DATE, new Date());
        set(LAST_FOUND_DATE, new Date());
        set(FACTORS, new PopularityMap(this));
        set(SCAN_RESULT, new ScanResult(this));
        set(PAGE, url);
        set(DOMAIN, UnicodeURLUtil.getDomain(url));
        set(TAGS, "");
        set(TRIAL, false);
    }

    public void recordLoaded() {
        if(get(FACTORS) == null) {
            set(FACTORS, new PopularityMap(this));
            if(get(LEGACY_INTEGER_3) == 0) {
                set(LEGACY_INTEGER_3, Integer.MAX_VALUE);
                SearchEngineFactor<AlexaPopularityResult> factor = new SearchEngineFactor<AlexaPopularityResult>(getRankingFactorsMap(), SearchEngineFactorsList.ALEXA, AlexaPopularityResult.NA);
                getRankingFactorsMap().put(SearchEngineFactorsList.ALEXA, factor);
            }
        } 
        if(get(LEGACY_BACKLINK_FIELDS) != null)
            set(LEGACY_BACKLINK_FIELDS, null);
        ScanResult result = getScanResult();
        if(result == null || result.getScanStatus() == ScanStatus.WRONG_ANCHOR) {
            if (result == null) {
                setScanResult(new ScanResult(this));
            } else {
                LinkInfo linkInfo = result.getLinkInfo();
                ScanResult newScanResult = new ScanResult(this, new PartnerValidatorScanResult(ScanStatus.DOFOLLOW, linkInfo.getName(), linkInfo.getDomain(), linkInfo.getBanner(), null));
                setScanResult(newScanResult);
            }
        }

        if(get(TAGS) == null)
            set(TAGS, "");
        
        if(get(TRIAL) == null)
            set(TRIAL, false);

        if(get(FIRST_FOUND_DATE) == null) {
            Date updateDate = new Date();
            if(get(LAST_FOUND_DATE) != null)
                updateDate = get(LAST_FOUND_DATE);
            set(FIRST_FOUND_DATE, updateDate);
        }

        if(get(DOMAIN) == null)
            set(DOMAIN, UnicodeURLUtil.getDomain(getPage()));
    }

    @Override
    public long getId() {
        return getRecordId();
    }

    @Override
    public UnicodeURL getDomain() {
        return get(DOMAIN);
    }

    @Override
    public int getBlexPageRank() {
        ISearchEngineFactor<Integer> factor = get(FACTORS).getFactor(SearchEngineFactorsList.BLEX_PAGE_RANK);
        return factor != null ? factor.getFactorValue() : -1;
    }

    @Override
    public int getBlexDomainRank() {
        ISearchEngineFactor<Integer> factor = get(FACTORS).getFactor(SearchEngineFactorsList.BLEX_DOMAIN_RANK);
        return factor != null ? factor.getFactorValue() : -1;
    }

    @Override
    public UnicodeURL getPage() {
        return get(PAGE);
    }

    @Override
    public ScanResult getScanResult() {
        return get(SCAN_RESULT);
    }

    public void setScanResult(ScanResult result) {
        set(SCAN_RESULT, result);
    }

    public String getTld() {
        return UnicodeURLUtil.getTld(getDomain());
    }

    @Override
    public String getAnchorText() {
        ILinkInfo linkInfo = getLinkInfo();
        return linkInfo != null ? StringUtil.removeBrakes(linkInfo.getName()) : null;
    }

    @Override
    public UnicodeURL getAnchorUrl() {
        ILinkInfo linkInfo = getLinkInfo();
        return linkInfo != null ? linkInfo.getDomain() : null;
    }

    @Override
    public ScanStatus getScanStatus() {
        ScanResult scanResult = getScanResult();
        return scanResult == null ? null : scanResult.getScanStatus();
    }

    @Override
    public Double getUnsafeLinkValue() {
        return getRankingFactorsMap().getLinkValue();
    }

    public PopularityMap getRankingFactorsMap() {
        return get(FACTORS);
    }

    public List<String> getTags() {
        return StringUtil.splitTagsLine(get(TAGS));
    }

    @Override
    public void setTags(List<String> tags) {
        Collections.sort(tags, String.CASE_INSENSITIVE_ORDER);
        set(TAGS, StringUtil.mergeTagsLine(tags));
    }

    public String getTagsString() {
        List<String> tags = getTags();
        Collections.sort(tags, String.CASE_INSENSITIVE_ORDER);
        return StringUtil.mergeTagsLine(tags);
    }

    public String getNotes() {
        return get(NOTES);
    }

    public void setNotes(String newNotes) {
        set(NOTES, newNotes);
    }
    
    @Override
    public boolean isTrial() {
		return get(TRIAL);
    }
	
    public void setTrial(boolean isTrial) {
        set(TRIAL, isTrial, true);
    }

    @Override
	public Date getFirstFoundDate() {
        return get(FIRST_FOUND_DATE);
    }

    public void setFirstFoundDate(Date date) {
        set(FIRST_FOUND_DATE, date);
    }
    
    @Override
    public Date getLastFoundDate() {
        return get(LAST_FOUND_DATE);
    }

    public void setLastFoundDate(Date date) {
        set(LAST_FOUND_DATE, date);
    }

    @Deprecated
    public Date getEntranceDate() {
        return get(FIRST_FOUND_DATE);
    }
    
    @Deprecated
    public Date getUpdateDate() {
        return get(LAST_FOUND_DATE);
    }

    @Deprecated
    public void setUpdateDate(Date date) {
        set(LAST_FOUND_DATE, date);
    }
    
    public <T extends Comparable> String getRankingFactor(String key) {
        SearchEngineFactorsList factorsList = SearchEngineFactorsList.getInstance();
		SearchEngineFactorType factorType = factorsList.getPopularityAnalyzerType(key);
		ISearchEngineFactor<T> factor = get(FACTORS).getFactor(factorType);
		if(factor == null)
			return null;
        return FactorRendererFactory.formatToStr(factorType, factor.getFactorValue());
	}
	
	public <T extends Comparable> T getRankingFactorValue(String key) {
        SearchEngineFactorsList factorsList = SearchEngineFactorsList.getInstance();
		SearchEngineFactorType factorType = factorsList.getPopularityAnalyzerType(key);
		ISearchEngineFactor<T> factor = get(FACTORS).getFactor(factorType);
		if(factor == null)
			return null;
		return factor.getFactorValue();
	}

    public <T extends Comparable> T getRankingFactorValue(FactorType<T> factorType) {
		ISearchEngineFactor<T> factor = get(FACTORS).getFactor(factorType);
		if(factor == null)
			return null;
		return factor.getFactorValue();
	}

    @Override
    public <T extends Comparable> SearchEngineFactor<T> getRankingFactor(FactorType<T> factor) {
        return getRankingFactorsMap().getFactor(factor);
    }

    public String getLinkValue000() {
        return FormatUtil.NUMBER_0_000_FORMAT.format(getLinkValue());
    }

    @Override
    public String getTitle() {
        PageInfo pageInfo = getPageInfoFactorValue();
        if(pageInfo != null) {
            String title = pageInfo.getTitle();
            if (title == null) {
                return LocalizedStringUtil.NOT_FOUND_STRING.getString();
            } else if (!IFactorParser.NOT_AVAILABLE_DATA_STR.equals(title) && !IFactorParser.NA_DATA.equals(title)) {
                return title;
            } else {
                return LocalizedStringUtil.NA_STRING.getString();
			}
		}
        return null;
    }
    
    public String getDescription() {
        PageInfo pageInfo = getPageInfoFactorValue();
        if(pageInfo != null) {
            String description = pageInfo.getDescription();
            if (description == null) {
                return LocalizedStringUtil.NOT_FOUND_STRING.getString();
            } else if (!IFactorParser.NOT_AVAILABLE_DATA_STR.equals(description) && !IFactorParser.NA_DATA.equals(description)) {
                return description;
            } else {
                return LocalizedStringUtil.NA_STRING.getString();
            }
        }
        return null;
    }

    public String getHttpStatusCode() {
        HTTPResponseCodeTableCellRenderer renderer = new HTTPResponseCodeTableCellRenderer();
        ISearchEngineFactor<Integer> httpResponseCodeFactor = getRankingFactorsMap().getFactor(SearchEngineFactorsList.HTTP_RESPONSE_CODE_FACTOR_TYPE);
        return httpResponseCodeFactor != null ? renderer.formatToString(httpResponseCodeFactor.getFactorValue()) : null;
    }

    public String getKeywords() {
        PageInfo pageInfo = getPageInfoFactorValue();
        if(pageInfo != null) {
            String keywords = pageInfo.getKeywords();
            if (keywords == null) {
                return LocalizedStringUtil.NOT_FOUND_STRING.getString();
            } else if (!IFactorParser.NOT_AVAILABLE_DATA_STR.equals(keywords) && !IFactorParser.NA_DATA.equals(keywords)) {
                return keywords;
            } else {
                return LocalizedStringUtil.NA_STRING.getString();
            }
        }
        return null;
    }

    public PageInfo getPageInfoFactorValue() {
        ISearchEngineFactor<PageInfo> pageInfoFactor = getRankingFactorsMap().getFactor(SearchEngineFactorsList.EXTRA_PAGE_INFO_FACTOR_TYPE);
        if (pageInfoFactor != null) {
            return pageInfoFactor.getFactorValue();
        } else {
            return null;
        }
    }

    public String getLinksBackDescription() {
        ScanResult scanResult = getScanResult();
        return scanResult != null ? ScanStatusDescriptor.getDescription(scanResult.getScanStatus()) : LocalizedStringUtil.NOT_YET_CHECKED.getString();
    }
    
    public boolean isOkScanStatus() {
        return ScanStatusUtil.isYesScanStatus(getScanResult().getScanStatus(), true);
    }

    @Override
    public ILinkInfo getLinkInfo() {
        ScanResult scanResult = getScanResult();
        return scanResult != null ? scanResult.getLinkInfo() : null;
    }

    public double getLinkValue() {
       Double linkValue = getRankingFactorsMap().getLinkValue();
       return linkValue == null ? 0 : linkValue;
    }

    public String getCountryName() {
        ISearchEngineFactor<IP> factor = getRankingFactorsMap().getFactor(SearchEngineFactorsList.DOMAIN_IP_FACTOR_TYPE);
        return factor != null ? CountryIpUtil.getCountryByIp(factor.getFactorValue()).getName() : "";
    }

    public String getDomainPageRank() {
        return formatPageRank(SearchEngineFactorsList.DOMAIN_GOOGLE_PR);
    }

    public String getPageRank() {
        return formatPageRank(SearchEngineFactorsList.PAGE_GOOGLE_PR);
    }

    private String formatPageRank(SearchEngineFactorType<Integer> pageRankFactor) {
        ISearchEngineFactor<Integer> factor = getRankingFactorsMap().getFactor(pageRankFactor);
        if (factor != null) {
            Integer pageRank = factor.getFactorValue();
            if (pageRank == -1) {
                return "";
            } else {
                return Integer.toString(pageRank);
            }
        } else {
            return "";
        }
    }

    public int getAlexaRank() {
        ISearchEngineFactor<AlexaPopularityResult> alexaFactor = getRankingFactorsMap().getFactor(SearchEngineFactorsList.ALEXA);
        return alexaFactor != null ? alexaFactor.getFactorValue().getGlobalRank() : 0;
    }

    public String getDomainAge() {
        return LocalizedAgeUtil.getAge(getDomainAgeDate());
    }

    public Date getDomainAgeDate() {
        ISearchEngineFactor<Date> domainAgeFactor = getRankingFactorsMap().getFactor(SearchEngineFactorsList.DOMAIN_AGE_FACTOR_TYPE);
        return domainAgeFactor != null ? domainAgeFactor.getFactorValue() : null;
    }
}
