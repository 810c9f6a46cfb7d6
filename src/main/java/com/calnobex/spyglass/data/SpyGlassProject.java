/*
 * Holds one backlink-analysis project as a record whose values live in static typed field
 * descriptors, read and written through the inherited get and set. The descriptors take their
 * stored names from a string table that is decoded when the class initializes. The no-argument
 * constructor seeds a new project with default values. recordLoaded brings a loaded record up to
 * date: it fills in any missing values, moves or clears legacy fields, and resets bulk-analysis
 * filters. Both paths end in initDataGroups. The remaining methods are accessors, a lazily built
 * disavow facade, and tag operations that walk every backlink record.
 */
package com.calnobex.spyglass.data;

import com.calnobex.backlinks.api.BacklinkSourceList;
import com.calnobex.commons.application.data.DataGroupSettingsMap;
import com.calnobex.commons.application.data.ProjectMetadata;
import com.calnobex.commons.application.data.WebProject;
import com.calnobex.commons.application.data.fields.WorkspacesField;
import com.calnobex.commons.application.modules.export.data.fields.ExportTemplatesListField;
import com.calnobex.commons.application.modules.factors.data.CommonDomainStrengthSettings;
import com.calnobex.commons.application.modules.io.searchengine.data.BackLinkSourceList;
import com.calnobex.commons.application.modules.io.searchengine.data.GASocialVisitsMap;
import com.calnobex.commons.application.modules.io.searchengine.data.GASocialVisitsMapModifiableField;
import com.calnobex.commons.application.modules.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.PopularityHistoryMapField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.SearchEngineTypeValueField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.UseSearchEngineFactorsListField;
import com.calnobex.commons.application.modules.report.data.ReportProjectData;
import com.calnobex.commons.application.modules.report.data.fields.ReportProjectDataField;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.ColorValueField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.EnumerateValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.data.table.fields.ActiveWorkspaceField;
import com.calnobex.commons.data.table.fields.WorkspacesListField;
import com.calnobex.commons.data.table.model.Workspaces;
import com.calnobex.commons.data.table.model.WorkspacesList;
import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.localization.stringkey.Country;
import com.calnobex.commons.model.projectlocation.ProjectLocation;
import com.calnobex.commons.searchengine.api.SearchEngineAcceptor;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.searchengine.api.data.MajorSearchEngineType;
import com.calnobex.commons.storage.bean.commons.field.BinaryFileValueField;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.storage.bean.googlesearchconsole.GoogleSearchConsoleSettingsBean;
import com.calnobex.commons.util.BinaryFile;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.spyglass.data.api.ICompareProject;
import com.calnobex.spyglass.data.disavow.DefaultDisavowFacade;
import com.calnobex.spyglass.data.disavow.DisavowFacade;
import com.calnobex.spyglass.data.disavow.DisavowField;
import com.calnobex.spyglass.data.disavow.DisavowRulesRecordList;
import com.calnobex.spyglass.data.disavow.Disavows;
import com.calnobex.spyglass.data.statistics.StatisticsRecord;
import com.calnobex.spyglass.data.types.ScopeCollectModeType;
import com.calnobex.spyglass.data.types.StatisticsModeType;
import com.calnobex.spyglass.data.util.BacklinkDataGroup;
import com.calnobex.spyglass.data.util.BacklinksDataGroupPredefinedSettingsFactory;

import java.awt.Color;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpyGlassProject extends WebProject implements ICompareProject {
    /**
     * Static initializers run in textual order, so this table must stay above every field that
     * indexes it; moved lower, it would still be null when those fields are built and
     * initialization would throw.
     */
    private static final String[] STRINGS = decodeStrings();

    /**
     * Public so other code can address the statistics mode directly; its values are typed by
     * StatisticsModeType.TYPE.
     */
    public static final EnumerateValueField<SpyGlassProject, StatisticsMode> STATISTICS_MODE = new StatisticsModeField(STRINGS[3], SpyGlassProject.class,
            StatisticsModeType.TYPE);

    /**
     * Public like STATISTICS_MODE; the constructor and recordLoaded both ensure a StatisticsRecord
     * is present.
     */
    public static final ModifiableField<SpyGlassProject, StatisticsRecord> STATISTICS = new ModifiableField<SpyGlassProject, StatisticsRecord>(STRINGS[22], SpyGlassProject.class, StatisticsRecord.class);

    //general
    private static final URLValueField<SpyGlassProject> PROJECT_URL = new URLValueField<>(STRINGS[9], SpyGlassProject.class);
    /**
     * Both the constructor and recordLoaded default this to the first entry of
     * ColorUtil.PREDEFINED_COLORS.
     */
    private static final ColorValueField<SpyGlassProject> PROJECT_COLOR = new ColorValueField<>(STRINGS[21], SpyGlassProject.class);

    //backlinks
    private static final ModifiableField<SpyGlassProject, LinkingDomainsList> LINKING_DOMAINS = new ModifiableField<>(STRINGS[4], SpyGlassProject.class, LinkingDomainsList.class);
    private static final ModifiableField<SpyGlassProject, BackLinkList> BACKLINKS = new ModifiableField<>(STRINGS[11], SpyGlassProject.class, BackLinkList.class);
    private static final ModifiableField<SpyGlassProject, LinkingPageList> LINKING_PAGES = new ModifiableField<>(STRINGS[18], SpyGlassProject.class, LinkingPageList.class);

    /**
     * Unlike most fields here, this descriptor and a few others take no name from STRINGS, so
     * their stored name comes from their own field class.
     */
    private static final ReportProjectDataField<SpyGlassProject> REPORT_PROJECT_DATA = new ReportProjectDataField<>(SpyGlassProject.class);

    private static final ModifiableField<SpyGlassProject, UseSearchEngineFactorList> DOMAIN_SEARCH_ENGINE_FACTORS = new ModifiableField<>(STRINGS[33], SpyGlassProject.class, UseSearchEngineFactorList.class);

    private static final PopularityHistoryMapField<SpyGlassProject> DOMAIN_POPULARITY_HISTORY = new PopularityHistoryMapField<>(SpyGlassProject.class);

    private static final GASocialVisitsMapModifiableField<SpyGlassProject> GA_SOCIAL_VISITS = new GASocialVisitsMapModifiableField<>(SpyGlassProject.class);

    private static final ModifiableField<SpyGlassProject, CompareProjectsList> COMPARE_PROJECTS = new ModifiableField<>(STRINGS[1], SpyGlassProject.class, CompareProjectsList.class);

    //workspaces
    private static final WorkspacesField<SpyGlassProject> PROJECTS_INTERSECTION_WORKSPACES  = new WorkspacesField<>(STRINGS[30], SpyGlassProject.class);
    private static final WorkspacesField<SpyGlassProject> BULK_ANALYSIS_WORKSPACES = new WorkspacesField<>(STRINGS[5], SpyGlassProject.class);

    //disavow
    private static final DisavowField<SpyGlassProject> DISAVOWS = new DisavowField<>(SpyGlassProject.class);

    /**
     * Cleared by recordLoaded on every load without first checking for a value.
     */
    private static final BinaryFileValueField<SpyGlassProject> LEGACY_BINARY_FILE = new BinaryFileValueField<>(STRINGS[17], SpyGlassProject.class);

    //backlinks limits settings
    private static final ModifiableField<SpyGlassProject, BacklinksLimitSettingsRecord> BACKLINKS_LIMIT_SETTINGS = new ModifiableField<>(STRINGS[29], SpyGlassProject.class, BacklinksLimitSettingsRecord.class);

    private static final ModifiableField<SpyGlassProject, GoogleSearchConsoleSettingsBean> GOOGLE_SEARCH_CONSOLE_SETTINGS = new ModifiableField<>(STRINGS[25], SpyGlassProject.class, GoogleSearchConsoleSettingsBean.class);

    /**
     * Of the deprecated fields, recordLoaded clears LEGACY_FACTORS_LIST,
     * LEGACY_SEARCH_ENGINE_TYPE, LEGACY_WORKSPACES and LEGACY_BOOLEAN_2, and it migrates
     * LEGACY_WORKSPACES_LIST; this class never reads or clears the others.
     */
    @Deprecated
    private static final StringValueField<SpyGlassProject> LEGACY_STRING_1 = new StringValueField<>(STRINGS[20], SpyGlassProject.class);
    @Deprecated
    private static final SearchEngineTypeValueField<SpyGlassProject> LEGACY_SEARCH_ENGINE_TYPE = new SearchEngineTypeValueField<>(STRINGS[8], SpyGlassProject.class);
    @Deprecated
    private static final UseSearchEngineFactorsListField<SpyGlassProject> LEGACY_FACTORS_LIST = new UseSearchEngineFactorsListField<>(SpyGlassProject.class);
    @Deprecated
    private static final StringValueField<SpyGlassProject> LEGACY_STRING_2 = new StringValueField<>(STRINGS[24], SpyGlassProject.class);
    @Deprecated
    private static final BooleanValueField<SpyGlassProject> LEGACY_BOOLEAN_1 = new BooleanValueField<>(STRINGS[31], SpyGlassProject.class);
    @Deprecated
    private static final WorkspacesField<SpyGlassProject> LEGACY_WORKSPACES = new WorkspacesField<>(STRINGS[15], SpyGlassProject.class);
    @Deprecated
    private static final ActiveWorkspaceField<SpyGlassProject> LEGACY_ACTIVE_WORKSPACE = new ActiveWorkspaceField<>(SpyGlassProject.class);
    @Deprecated
    private static final ExportTemplatesListField<SpyGlassProject> LEGACY_EXPORT_TEMPLATES = new ExportTemplatesListField(SpyGlassProject.class);
    @Deprecated
    private static final WorkspacesListField<SpyGlassProject> LEGACY_WORKSPACES_LIST = new WorkspacesListField<>(SpyGlassProject.class);
    @Deprecated
    private static final BooleanValueField<SpyGlassProject> LEGACY_BOOLEAN_2 = new BooleanValueField<>(STRINGS[27], SpyGlassProject.class);

    /**
     * The workspaces fields are not seeded by the constructor; each is filled through a setter
     * that asserts the slot is still empty.
     */
    private static final WorkspacesField<SpyGlassProject> LINKING_DOMAINS_WORKSPACES = new WorkspacesField<>(STRINGS[13], SpyGlassProject.class);
    private static final WorkspacesField<SpyGlassProject> BACKLINKS_WORKSPACES = new WorkspacesField<>(STRINGS[19], SpyGlassProject.class);
    private static final ModifiableField<SpyGlassProject, BackLinkSourceList> BACKLINK_SOURCES = new ModifiableField<>(STRINGS[14], SpyGlassProject.class, BackLinkSourceList.class);

    private static final ModifiableField<SpyGlassProject, DataGroupSettingsMap> DATA_GROUP_SETTINGS = new ModifiableField<>(STRINGS[26], SpyGlassProject.class, DataGroupSettingsMap.class);

    private static final EnumerateValueField<SpyGlassProject, ScopeMode> SCOPE_MODE = new ScopeModeField(STRINGS[10], SpyGlassProject.class,
            ScopeCollectModeType.TYPE);

    private static final ModifiableField<SpyGlassProject, SessionsList> TOTAL_SITE_SESSIONS = new ModifiableField<>(STRINGS[34], SpyGlassProject.class, SessionsList.class);

    private static final DateValueField<SpyGlassProject> LAST_SITE_SESSIONS_CHECK_DATE = new DateValueField<>(STRINGS[7], SpyGlassProject.class);

    private static final BinaryFileValueField<SpyGlassProject> FAVICON_PNG = new BinaryFileValueField<>(STRINGS[6], SpyGlassProject.class);

    /**
     * New projects set this to true, while recordLoaded leaves it as stored.
     */
    private static final BooleanValueField<SpyGlassProject> WORKSPACES_ADDED = new BooleanValueField<>(STRINGS[28], SpyGlassProject.class);

    private static final ModifiableField<SpyGlassProject, BacklinksHistory> BACKLINKS_HISTORY = new ModifiableField<>(STRINGS[23], SpyGlassProject.class, BacklinksHistory.class);
    private static final ModifiableField<SpyGlassProject, LinkingDomainsHistory> LINKING_DOMAINS_HISTORY = new ModifiableField<>(STRINGS[2], SpyGlassProject.class, LinkingDomainsHistory.class);

    // Builds the string table from two obfuscated blobs
    private static String[] decodeStrings() {
        // Thirty-five slots, matching the indices 0 to 34 that the fields and assertion messages
        // use.
        String[] strings = new String[35];
        // The char literal '*' is 42, so the first segment is 42 chars long; the returned count is
        // the next free slot and becomes the starting index for the second blob.
        int count = decodeBlob("\032?c\022yYi9me\026h_o9(o\014uUsj:c\012wIm+.i\013<[o/m\177\035h\000=\017)\042a\010}Hx\032?c\022yYi9\025&$b\023uTz\016\042a\031uTn\002$\177\014sHd\01699m\014uIi#.\1775s^x\016&$b\023uTz\016\042a\031uTn\026(8`\023]T|&4\177\021omr8&\177\010}Yx9\012,,z\021\177Us\032#k\031&,\177\014OSi/\036i\013oSr$>O\020yYv\016,x\035\026&(k\031\177CN/,~\033t\177s-$b\035HCm/\012:?c\022yYi\037?`\0119.c\010ywr.(\011(,o\023pSs!>(\0108`\023<[s+!u\013uI==\042~\023oJ|)(\177X}Hxj,`\012y[y3m\177\035h\030&$b\023uTz\016\042a\031uTn\035\042~\023oJ|)(\177\017(,o\023pSs!\036c\015nYx9\021&(k\031\177CJ%?g\013l[~/>K*\006$b\023uTzj)c\025}Ss9m{\027nQn:,o\035o\032|8(,\031pHx+)uXo_i\020&(k\031\177C_##m\012e|t&(\014&$b\023uTz\032,k\035o\023(,o\023pSs!>[\027nQn:,o\035o\015&(k\031\177CN>?e\026{x\014:?c\022yYi\011\042`\027n\01299m\014uIi#.\177\020(,o\023pSs!>D\021oNr84\015&(k\031\177CN>?e\026{\177\033-\042c\037p_N/,~\033tyr$>c\024yix>9e\026{I\021.,x\031[Hr?=_\035hNt$*\177\016&(k\031\177C_%\042`\035}TV\017=\042~\023oJ|)(\1779x^x.\026(,o\023pSs!>@\021qSi\031(x\014uTz9\036:?c\022yYi9\004b\014yHn/.x\021sTJ%?g\013l[~/>\016&(k\031\177C_%\042`\035}T[$\010,o\023pSs!>,\017sHv9=m\033yI=+?iX}Vo/,h\001<Ix>", '*', strings, 0);
        decodeBlob(".\042a\031uTN/,~\033t\177s-$b\035Z[~>\042~\013\021>\042x\031pit>(_\035oIt%#\177", '\u0019', strings, count);
        return strings;
    }

    // Each blob holds length-prefixed segments (the first length is passed in); every segment is XOR-decoded
    private static int decodeBlob(String blob, int firstLength, String[] strings, int count) {
        // Only the first segment's length comes from the caller; every later length is the char
        // that follows the previous segment.
        int length = firstLength;
        int position = 0;
        while (true) {
            // Example: with a first length of 3, chars 0 to 2 form one string, the char at
            // position 3 gives the next length n, and chars 4 to 3+n form the next string.
            char[] chars = blob.substring(position, position + length).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                // The key index restarts at 0 for each segment, so the key lines up with each
                // string and not with its place in the blob; XOR with the same key both encodes
                // and decodes.
                chars[index] = (char) (chars[index] ^ keyAt(index));
            }
            // Interning makes equal decoded strings share one instance, and these strings serve as
            // field names.
            strings[count++] = new String(chars).intern();
            position += length;
            // Decoding stops when position reaches the end, so a blob must end exactly after a
            // segment and not after a length char.
            if (position >= blob.length()) {
                return count;
            }
            length = blob.charAt(position);
            position++;
        }
    }

    /**
     * Yields a key that repeats every 7 indices: index 9 gives 9 % 7 = 2, which returns 12, and
     * index 6 falls to the default and returns 29.
     */
    private static int keyAt(int index) {
        switch (index % 7) {
            case 0:
                return 74;
            case 1:
                return 77;
            case 2:
                return 12;
            case 3:
                return 120;
            case 4:
                return 28;
            case 5:
                return 58;
            default:
                return 29;
        }
    }

    /**
     * Only forwards to the superclass and seeds no defaults, so any value missing from a stored
     * record is filled by recordLoaded.
     */
    public SpyGlassProject(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * The lambda fills the project's search engine types with those supported by the USA
     * country-grouped backlinks acceptor, skipping any whose major type is ANALYTICS.
     */
    public SpyGlassProject() {
        super(searchEngineTypes -> {
            for (SearchEngineType searchEngineType : SearchEngineList.getInstance().
                    getSupportedSearchEngineTypes(SearchEngineAcceptor.getCountryGroupedAcceptor(Country.USA, SearchEngineAcceptor.BACKLINKS))) {
                if (searchEngineType.getMajorType().getMajorType() != MajorSearchEngineType.MajorType.ANALYTICS) {
                    searchEngineTypes.add(searchEngineType);
                }
            }
        });

        set(BACKLINKS, new BackLinkList(this));
        set(LINKING_DOMAINS, new LinkingDomainsList(this));
        set(LINKING_PAGES, new LinkingPageList(this));
        set(REPORT_PROJECT_DATA, new ReportProjectData(this));
        set(DOMAIN_POPULARITY_HISTORY, new PopularityHistoryMap(this));
        set(GA_SOCIAL_VISITS, new GASocialVisitsMap(this));
        set(DOMAIN_SEARCH_ENGINE_FACTORS, new UseSearchEngineFactorList(this, CommonDomainStrengthSettings.DEFAULT_DOMAIN_FACTORS));
        set(PROJECT_COLOR, ColorUtil.PREDEFINED_COLORS[0]);
        set(COMPARE_PROJECTS, new CompareProjectsList(this));
        set(DISAVOWS, new Disavows(this));
        set(BACKLINKS_LIMIT_SETTINGS, new BacklinksLimitSettingsRecord(this));
        set(STATISTICS, new StatisticsRecord(this));
        // A new project starts with exactly one backlink source, the BLEX type.
        BackLinkSourceList backLinkSourceList = new BackLinkSourceList(this);
        backLinkSourceList.add(BacklinkSourceList.BLEX_BACKLINK_SOURCE_TYPE);
        set(BACKLINK_SOURCES, backLinkSourceList);
        set(STATISTICS_MODE, StatisticsMode.BLEX);
        set(DATA_GROUP_SETTINGS, new DataGroupSettingsMap(this));
        set(TOTAL_SITE_SESSIONS, new SessionsList(this));
        set(SCOPE_MODE, ScopeMode.DOMAIN_WITH_SUBDOMAINS);
        set(WORKSPACES_ADDED, true);
        set(BACKLINKS_HISTORY, new BacklinksHistory(this));
        set(LINKING_DOMAINS_HISTORY, new LinkingDomainsHistory(this));
        // Must run after DATA_GROUP_SETTINGS is set, because initDataGroups reads that map.
        initDataGroups();
    }

    @Override
    public void recordLoaded() {
        // The superclass runs its own load handling before the fields here are checked.
        super.recordLoaded();
        if (get(REPORT_PROJECT_DATA) == null) {
            set(REPORT_PROJECT_DATA, new ReportProjectData(this));
        }

        // Migrates the legacy workspaces list: it is wrapped in a new Workspaces whose supplier
        // returns the captured list, that Workspaces replaces any existing BACKLINKS_WORKSPACES
        // value, and the legacy slot is then nulled so the move is not repeated on the next load.
        WorkspacesList backlinksWorkspaces = get(LEGACY_WORKSPACES_LIST);
        if (backlinksWorkspaces != null) {
            set(BACKLINKS_WORKSPACES, new Workspaces(this, workspaces -> backlinksWorkspaces));
            set(LEGACY_WORKSPACES_LIST, null);
        }

        if (get(LINKING_DOMAINS) == null) {
            set(LINKING_DOMAINS, new LinkingDomainsList(this));
        }

        if (get(LINKING_PAGES) == null) {
            set(LINKING_PAGES, new LinkingPageList(this));
        }

        // Legacy values that are present are set to null; the checks keep set from running when
        // the slot is already empty.
        if (get(LEGACY_FACTORS_LIST) != null) {
            set(LEGACY_FACTORS_LIST, null);
        }

        if (get(LEGACY_SEARCH_ENGINE_TYPE) != null) {
            set(LEGACY_SEARCH_ENGINE_TYPE, null);
        }

        if (get(DOMAIN_POPULARITY_HISTORY) == null) {
            set(DOMAIN_POPULARITY_HISTORY, new PopularityHistoryMap(this));
        }

        if (get(GA_SOCIAL_VISITS) == null) {
            set(GA_SOCIAL_VISITS, new GASocialVisitsMap(this));
        }

        if (get(DOMAIN_SEARCH_ENGINE_FACTORS) == null) {
            set(DOMAIN_SEARCH_ENGINE_FACTORS, new UseSearchEngineFactorList(this, CommonDomainStrengthSettings.DEFAULT_DOMAIN_FACTORS));
        }

        if (get(PROJECT_COLOR) == null) {
            set(PROJECT_COLOR, ColorUtil.PREDEFINED_COLORS[0]);
        }

        if (get(COMPARE_PROJECTS) == null) {
            set(COMPARE_PROJECTS, new CompareProjectsList(this));
        }

        if (get(LEGACY_WORKSPACES) != null)
            set(LEGACY_WORKSPACES, null);

        if (get(DISAVOWS) == null)
            set(DISAVOWS, new Disavows(this));

        if (get(BACKLINKS_LIMIT_SETTINGS) == null)
            set(BACKLINKS_LIMIT_SETTINGS, new BacklinksLimitSettingsRecord(this));

        set(LEGACY_BINARY_FILE, null);
        set(LEGACY_BOOLEAN_2, null);

        // The fallback here is PROJECT, not the BLEX value the constructor gives new projects.
        if (get(STATISTICS_MODE) == null) {
            set(SpyGlassProject.STATISTICS_MODE, StatisticsMode.PROJECT);
        }

        if (get(SCOPE_MODE) == null) {
            set(SpyGlassProject.SCOPE_MODE, ScopeMode.DOMAIN_WITH_SUBDOMAINS);
        }

        if (get(SpyGlassProject.STATISTICS) == null) {
            set(SpyGlassProject.STATISTICS, new StatisticsRecord(this));
        }

        // Same single-BLEX-source default as the constructor.
        if (get(BACKLINK_SOURCES) == null) {
            BackLinkSourceList backLinkSourceList = new BackLinkSourceList(this);
            backLinkSourceList.add(BacklinkSourceList.BLEX_BACKLINK_SOURCE_TYPE);
            set(BACKLINK_SOURCES, backLinkSourceList);
        }

        if (get(SpyGlassProject.DATA_GROUP_SETTINGS) == null) {
            set(SpyGlassProject.DATA_GROUP_SETTINGS, new DataGroupSettingsMap(this));
        }

        if (get(SpyGlassProject.TOTAL_SITE_SESSIONS) == null) {
            set(SpyGlassProject.TOTAL_SITE_SESSIONS, new SessionsList(this));
        }

        // Every workspace filter in bulk analysis is cleared on each load, so those filters never
        // outlast a reload.
        if (get(BULK_ANALYSIS_WORKSPACES) != null) {
            get(BULK_ANALYSIS_WORKSPACES).getWorkspacesList().forEach(workspace -> workspace.getFilter().clear());
        }

        if (get(BACKLINKS_HISTORY) == null) {
            set(BACKLINKS_HISTORY, new BacklinksHistory(this));
        }

        if (get(LINKING_DOMAINS_HISTORY) == null) {
            set(LINKING_DOMAINS_HISTORY, new LinkingDomainsHistory(this));
        }

        // Placed last so the DATA_GROUP_SETTINGS check above has already guaranteed a non-null
        // map.
        initDataGroups();
    }

    /**
     * Hands the settings map, the predefined-settings factory and every BacklinkDataGroup value to
     * the inherited initDataGroupSettings.
     */
    private void initDataGroups() {
        initDataGroupSettings(get(DATA_GROUP_SETTINGS), new BacklinksDataGroupPredefinedSettingsFactory(),
                BacklinkDataGroup.values());
    }

    @Override
    public UnicodeURL getProjectUrl() {
        return get(PROJECT_URL);
    }

    public void setProjectUrl(UnicodeURL projectUrl) {
        set(PROJECT_URL, projectUrl);
    }

    public BackLinkList getBackLinks() {
        return get(BACKLINKS);
    }

    public LinkingDomainsList getLinkingDomains() {
        return get(LINKING_DOMAINS);
    }

    /**
     * Returns the LINKING_PAGES list.
     */
    public LinkingPageList getAnchorLinks() {
        return get(LINKING_PAGES);
    }

    public Workspaces getBacklinksWorkspaces() {
        return get(BACKLINKS_WORKSPACES);
    }

    public void setBacklinksWorkspaces(Workspaces workspaces) {
        // The assertion allows only one assignment; it runs only when assertions are enabled, and
        // otherwise a second call just replaces the value.
        assert get(BACKLINKS_WORKSPACES) == null : STRINGS[32];
        set(BACKLINKS_WORKSPACES, workspaces);
    }

    public Workspaces getLinkingDomainsWorkspaces() {
        return get(LINKING_DOMAINS_WORKSPACES);
    }

    public void setLinkingDomainsWorkspaces(Workspaces workspaces) {
        // Same one-time assignment rule as setBacklinksWorkspaces.
        assert get(LINKING_DOMAINS_WORKSPACES) == null : STRINGS[16];
        set(LINKING_DOMAINS_WORKSPACES, workspaces);
    }

    public void setBulkAnalysisWorkspaces(Workspaces workspaces) {
        // Same one-time assignment rule; recordLoaded clears the filters of these workspaces on
        // each load.
        assert get(BULK_ANALYSIS_WORKSPACES) == null : STRINGS[12];
        set(BULK_ANALYSIS_WORKSPACES, workspaces);
    }

    public Workspaces getBulkAnalysisWorkspaces() {
        return get(BULK_ANALYSIS_WORKSPACES);
    }

    public ReportProjectData getReportProjectData() {
        return get(REPORT_PROJECT_DATA);
    }

    /**
     * A constant with no backing field, so this project type always ignores the www prefix.
     */
    public boolean isIgnoreWWW() {
        return true;
    }

    public UseSearchEngineFactorList getDomainSearchEngineFactorList() {
        return get(DOMAIN_SEARCH_ENGINE_FACTORS);
    }

    public BackLinkSourceList getBackLinkSources() {
        return get(BACKLINK_SOURCES);
    }

    public PopularityHistoryMap getDomainPopularityHistoryMap() {
        return get(DOMAIN_POPULARITY_HISTORY);
    }

    public GASocialVisitsMap getGaSocialVisitsMap() {
        return get(GA_SOCIAL_VISITS);
    }

    public DataGroupSettingsMap getDataGroupSettingsMap() {
        return get(DATA_GROUP_SETTINGS);
    }

    @Override
    public ProjectLocation getProjectLocation() {
        // Returns null when the project has no metadata rather than failing.
        ProjectMetadata metadata = getMetadata();
        return metadata == null ? null : metadata.getLocation();
    }

    public Color getProjectColor() {
        return get(PROJECT_COLOR);
    }

    public void setProjectColor(Color color) {
        set(PROJECT_COLOR, color);
    }

    public CompareProjectsList getCompareProjects() {
        return get(COMPARE_PROJECTS);
    }

    public Workspaces getProjectsIntersectionWorkspaces() {
        return get(PROJECTS_INTERSECTION_WORKSPACES);
    }

    public void setProjectsIntersectionWorkspace(Workspaces workspaces) {
        // Same one-time assignment rule as the other workspaces setters.
        assert get(PROJECTS_INTERSECTION_WORKSPACES) == null : STRINGS[0];
        set(PROJECTS_INTERSECTION_WORKSPACES, workspaces);
    }

    public BacklinksLimitSettingsRecord getBacklinksLimitSettings() {
        return get(BACKLINKS_LIMIT_SETTINGS);
    }

    public StatisticsMode getStatisticsMode() {
        return get(SpyGlassProject.STATISTICS_MODE);
    }

    public void setStatisticsMode(StatisticsMode statisticsMode) {
        set(SpyGlassProject.STATISTICS_MODE, statisticsMode);
    }

    @Override
    @NotNull
    public ScopeMode getScopeMode() {
        return get(SCOPE_MODE);
    }

    public void setScopeCollectMode(@NotNull ScopeMode scopeMode) {
        set(SpyGlassProject.SCOPE_MODE, scopeMode);
    }

    public StatisticsRecord getStatistics() {
        return get(SpyGlassProject.STATISTICS);
    }

    public void setStatistics(StatisticsRecord statisticsRecord) {
        set(SpyGlassProject.STATISTICS, statisticsRecord);
    }

    public GoogleSearchConsoleSettingsBean getGoogleSearchConsoleSettings() {
        return get(GOOGLE_SEARCH_CONSOLE_SETTINGS);
    }

    public void setGoogleSearchConsoleSettings(GoogleSearchConsoleSettingsBean googleSearchConsoleSettingsBean) {
        set(GOOGLE_SEARCH_CONSOLE_SETTINGS, googleSearchConsoleSettingsBean);
    }

    /**
     * Volatile so that the double-checked locking in getDisavowFacade publishes a fully built
     * facade to other threads.
     */
    private volatile DisavowFacade disavowFacade;

    /**
     * The first check skips locking once the facade exists, and the second check inside the lock
     * stops two threads from both building one. The facade keeps the DISAVOWS value and backlink
     * list present at the first call.
     */
    @NotNull
    public DisavowFacade getDisavowFacade() {
        if (disavowFacade == null) {
            synchronized (this) {
                if (disavowFacade == null)
                    disavowFacade = new DefaultDisavowFacade(get(DISAVOWS), getBackLinks());
            }
        }

        return disavowFacade;
    }

    /**
     * Depends on DISAVOWS being non-null, which the constructor and recordLoaded both ensure.
     */
    public DisavowRulesRecordList getDisavowRulesList() {
        return get(DISAVOWS).getRules();
    }

    public SessionsList getTotalSiteSessions() {
        return get(TOTAL_SITE_SESSIONS);
    }

    public Date getLastSiteSessionsCheckDate() {
        return get(LAST_SITE_SESSIONS_CHECK_DATE);
    }

    public void setLastSiteSessionsCheckDate(Date date) {
        set(LAST_SITE_SESSIONS_CHECK_DATE, date);
    }

    /**
     * The stored Boolean is unboxed into the primitive return value.
     */
    public boolean isWorkspacesAdded() {
        return get(WORKSPACES_ADDED);
    }

    public void setWorkspacesAdded(boolean flag) {
        set(WORKSPACES_ADDED, flag);
    }

    /**
     * Counts backlink records whose tag list contains the tag; a record counts once even if the
     * tag repeats in it. Example: three records, two of them tagged x, gives 2.
     */
    public int getTagUsage(String tag) {
        int usedCount = 0;
        for (AnalyzeRecord analyzeRecord : getBackLinks().getList()) {
            if (analyzeRecord.getTags().contains(tag))
                usedCount++;
        }

        return usedCount;
    }

    /**
     * List.remove(Object) drops only the first match, and setTags writes the changed list back to
     * the record; the isEmpty check skips records that have no tags.
     */
    public void deleteTagCascade(String name) {
        for (AnalyzeRecord analyzeRecord : getBackLinks().getList()) {
            List<String> tags = analyzeRecord.getTags();
            if (!tags.isEmpty() && tags.contains(name)) {
                tags.remove(name);
                analyzeRecord.setTags(tags);
            }
        }
    }

    /**
     * Removes one occurrence of oldName and appends newName only if it is missing. Example: [a, c]
     * with a renamed to d becomes [c, d], so the new tag goes to the end, and [a, b] with a
     * renamed to b becomes [b], with no duplicate.
     */
    public void replaceTagCascade(String oldName, String newName) {
        for (AnalyzeRecord backLink : getBackLinks().getList()) {
            List<String> tags = backLink.getTags();

            if (tags.contains(oldName)) {
                tags.remove(oldName);
                if (!tags.contains(newName))
                    tags.add(newName);
                backLink.setTags(tags);
            }
        }
    }

    @Override
    public BinaryFile getFaviconPng() {
        return get(FAVICON_PNG);
    }

    public void setFaviconPng(BinaryFile faviconPng) {
        set(FAVICON_PNG, faviconPng);
    }

    /**
     * Both history lists are created by the constructor and by recordLoaded when missing.
     */
    public BacklinksHistory getBacklinksHistory() {
        return get(BACKLINKS_HISTORY);
    }

    public LinkingDomainsHistory getLinkingDomainsHistory() {
        return get(LINKING_DOMAINS_HISTORY);
    }
}
