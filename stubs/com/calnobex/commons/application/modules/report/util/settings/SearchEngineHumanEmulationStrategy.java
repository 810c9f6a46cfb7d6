/* Stand-in for the shared library: how the application behaves like a person towards the search engines. */
package com.calnobex.commons.application.modules.report.util.settings;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;

public class SearchEngineHumanEmulationStrategy extends RecordBean {

    public static final BooleanValueField<SearchEngineHumanEmulationStrategy> SHOW_CAPTCHA_FOR_RANK_CHECKING =
            new BooleanValueField<>("showCaptchaForRankChecking", SearchEngineHumanEmulationStrategy.class);
    public static final BooleanValueField<SearchEngineHumanEmulationStrategy> SHOW_CAPTCHA_ADVANCED_SEARCH_QUERIES =
            new BooleanValueField<>("showCaptchaAdvancedSearchQueries", SearchEngineHumanEmulationStrategy.class);

    public SearchEngineHumanEmulationStrategy(Database database, long id, int version) {
        super(database, id, version);
    }

    public SearchEngineHumanEmulationStrategy(Record owner) {
        super(owner);
    }

    public void setShowCaptchaForRankCheckingField(boolean show) {
        set(SHOW_CAPTCHA_FOR_RANK_CHECKING, show);
    }

    public void setShowCaptchaAdvancedSearchQueries(boolean show) {
        set(SHOW_CAPTCHA_ADVANCED_SEARCH_QUERIES, show);
    }
}
