/*
 * Holds the application's persistent settings record as a lazily created singleton backed by a
 * database file in the user home directory. getInstance first copies the database from an older
 * file name when only that file exists, then loads or creates the record through the base class.
 * Static field descriptors name each stored value. The no-argument constructor fills defaults for
 * a new record, while recordLoaded repairs a loaded one by clearing some deprecated values,
 * filling missing ones and rewriting one kind of scheduled task. Field names and file names come
 * from a table decoded once at class initialization.
 */
package com.calnobex.spyglass.data;

import com.calnobex.commons.application.modules.commands.AbstractScheduledCommand;
import com.calnobex.commons.application.modules.commands.util.SchedulerDataGroupUtil;
import com.calnobex.commons.application.modules.datagroup.data.settings.DataGroupSettings;
import com.calnobex.commons.application.modules.export.data.ExportTemplatesList;
import com.calnobex.commons.application.modules.export.data.fields.ExportTemplatesListField;
import com.calnobex.commons.application.modules.io.searchengine.data.SearchEnginesAPIKeys;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.RegionSearchEngineListField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.SearchEnginesSettingsField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.UseSearchEngineListField;
import com.calnobex.commons.application.modules.report.util.settings.ReportApplicationParameters;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.FieldModifiedListener;
import com.calnobex.commons.data.RecordModifiedEvent;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.io.CopyUtils;
import com.calnobex.commons.mvc.util.ApplicationIOUtils;
import com.calnobex.commons.util.SEOStopWords;
import com.calnobex.spyglass.data.util.BacklinkDataGroup;
import com.calnobex.spyglass.data.util.BacklinksDataGroupPredefinedSettingsFactory;
import com.calnobex.spyglass.data.util.SpyGlassApplicationParametersClassMapper;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpyGlassApplicationParameters extends ReportApplicationParameters {
	
	// Encoded string table: each packed block holds entries prefixed by their length, except the first one
	private static final String[] STRINGS = decodeStrings(new String[]{"#\034\013/w\020G\000\023\011(b\003L)\026 \023\011(b\003L)\00196c\007C0\0138&~\005P6\013.\027\015\042m\023d.\023\015w\022 \023\011(b\003L)\001D0k\036V+\034\0150\024 \023\011(b\003L)_\031&z\036K,\025\031mj\010\013.\027\015\042m\023d.\023\015q\011$\033\0300z,N#\025\024 \023\011(b\003L)_\031&z\036K,\025\031mj\010\013.\027\015\042m\023d.\023\015r\0111\006\0053Y\005P&\001\030#\034\013/w\020G\000\023\011(b\003L)\0019&z\036K,\025\031$\001\035\037/jJL-\006J,~\017Lb\006\002&.\031G6\006\003-i\031\002&\023\036\042l\013Q'", "!\035\006/k\011V\000\023\011(b\003L)\001\013.\027\015\042m\023d.\023\015p\0121\027\011,`\016d.\023\015"}, new int[]{15, 16}, 15);

	/**
	 * Static initializers run in textual order, so this and every field descriptor below read
	 * STRINGS only after it has been decoded above.
	 */
	public static final String DATABASE_FILE_NAME = STRINGS[7];
	private static final Logger LOG = LoggerFactory.getLogger(SpyGlassApplicationParameters.class);
	
	/**
	 * Set only by getInstance, which is synchronized, so concurrent first calls create a single
	 * record.
	 */
	private static SpyGlassApplicationParameters instance;

	/**
	 * Reset to null by the listeners registered in both constructors whenever the stop words field
	 * changes.
	 */
	private Set<String> cachedStopWords;
	
	
	/**
	 * Returns null if the copy or the load throws. Instance then stays null, so the next call runs
	 * the whole sequence again.
	 */
	public static synchronized SpyGlassApplicationParameters getInstance() {
        if(instance == null) {
            try {
                File homeDir = ApplicationIOUtils.getUserHomeDir();
                File oldFile = new File(homeDir, STRINGS[3]);
                File newFile = new File(homeDir, DATABASE_FILE_NAME);
                // Migrate the database from its old file name if needed
                if(oldFile.exists() && !newFile.exists()) {
                    // The copy runs only when the new file is absent, so an existing database
                    // under the new name is never overwritten.
                    CopyUtils.copy(oldFile, newFile);
                }
                // Hands the class mapper and file name to the base class, and the record it yields
                // is cast to this type.
                instance = (SpyGlassApplicationParameters) getInstance(new SpyGlassApplicationParametersClassMapper(), DATABASE_FILE_NAME, SpyGlassApplicationParameters.class);            }

            catch (IOException | InterruptedException e) {
                // Logs the error and falls through, leaving instance null.
                LOG.error(STRINGS[11], e);
            }
        }
        return instance;
    }
	/**
	 * Takes its database, id and version from the caller and sets no defaults, so any missing
	 * values are filled later by recordLoaded.
	 */
	public SpyGlassApplicationParameters(Database database, long id, int version) {
		super(DATABASE_FILE_NAME, database, id, version);
		// Registered per instance, so any set of stopWordsField, including setStopWords, discards
		// the cached word set.
		this.addRecordModifiedListener(new FieldModifiedListener(new Field[]{stopWordsField}) {
			protected void fieldModified(RecordModifiedEvent event) {
				cachedStopWords = null;
			}
		});
	}

	/**
	 * Builds a fresh record and fills each value that recordLoaded would otherwise default. It
	 * then turns on both captcha prompts of the human emulation strategy and both flags.
	 */
	public SpyGlassApplicationParameters() {
		super(STRINGS[4]);
		this.addRecordModifiedListener(new FieldModifiedListener(new Field[]{stopWordsField}) {
			protected void fieldModified(RecordModifiedEvent event) {
				cachedStopWords = null;
			}
		});
		this.set(searchEnginesSettingsField, new SearchEnginesAPIKeys(this));
		this.set(analyzeBacklinksSettingsField, new AnalyzeBacklinksSettings(this));
		// Same default that recordLoaded applies when the stored value is null.
		this.set(stopWordsField, SEOStopWords.getDefaultStopWords());
		this.set(exportTemplatesListField, new ExportTemplatesList(this));
		this.getSearchEngineHumanEmulationStrategy().setShowCaptchaForRankCheckingField(true);
		this.getSearchEngineHumanEmulationStrategy().setShowCaptchaAdvancedSearchQueries(true);
		this.set(firstFlagField, true);
		this.set(secondFlagField, true);
	}
	
	
	/**
	 * Each descriptor binds a stored key to this record class, and get and set on it read and
	 * write that value.
	 */
	private static final SearchEnginesSettingsField<SpyGlassApplicationParameters> searchEnginesSettingsField = new SearchEnginesSettingsField(SpyGlassApplicationParameters.class);
	private static final RecordBeanField<SpyGlassApplicationParameters, AnalyzeBacklinksSettings> analyzeBacklinksSettingsField = new ModifiableField(STRINGS[10], SpyGlassApplicationParameters.class, AnalyzeBacklinksSettings.class);
	private static final StringValueField<SpyGlassApplicationParameters> stopWordsField = new StringValueField(STRINGS[9], SpyGlassApplicationParameters.class);
	private static final ExportTemplatesListField<SpyGlassApplicationParameters> exportTemplatesListField = new ExportTemplatesListField(SpyGlassApplicationParameters.class);
	private static final BooleanValueField<SpyGlassApplicationParameters> firstFlagField = new BooleanValueField(STRINGS[6], SpyGlassApplicationParameters.class);
	private static final BooleanValueField<SpyGlassApplicationParameters> secondFlagField = new BooleanValueField(STRINGS[14], SpyGlassApplicationParameters.class);

	
	/**
	 * Still declared so stored values under these keys stay reachable; recordLoaded clears the two
	 * search engine list fields and flags 2 and 4.
	 */
	@Deprecated
	private static final BooleanValueField<SpyGlassApplicationParameters> deprecatedFlag1Field = new BooleanValueField(STRINGS[8], SpyGlassApplicationParameters.class);
	@Deprecated
	private static final UseSearchEngineListField<SpyGlassApplicationParameters> deprecatedUseSearchEnginesField = new UseSearchEngineListField(SpyGlassApplicationParameters.class);
	@Deprecated
	private static final RegionSearchEngineListField<SpyGlassApplicationParameters> deprecatedRegionSearchEnginesField = new RegionSearchEngineListField(SpyGlassApplicationParameters.class);
	@Deprecated
	private static final BooleanValueField<SpyGlassApplicationParameters> deprecatedFlag2Field = new BooleanValueField(STRINGS[5], SpyGlassApplicationParameters.class);
	@Deprecated
	private static final BooleanValueField<SpyGlassApplicationParameters> deprecatedFlag3Field = new BooleanValueField(STRINGS[13], SpyGlassApplicationParameters.class);
	@Deprecated
	private static final BooleanValueField<SpyGlassApplicationParameters> deprecatedFlag4Field = new BooleanValueField(STRINGS[2], SpyGlassApplicationParameters.class);
	
	/**
	 * Walks each packed block as a sequence of entries. The first entry's length comes from
	 * firstLengths, and each later entry's length is the single char just before it. Each entry's
	 * chars are XORed with the repeating key from keyAt, restarting at key position 0 for every
	 * entry, and the result is interned into the next slot. For block 0, the first 15 chars form
	 * entry 0, the char at index 15 gives the next length, and decoding resumes at index 16.
	 */
	private static String[] decodeStrings(String[] packedBlocks, int[] firstLengths, int count) {
		String[] result = new String[count];
		int index = 0;
		for (int block = 0; block < packedBlocks.length; block++) {
			String data = packedBlocks[block];
			int length = firstLengths[block];
			int position = 0;
			while (true) {
				char[] chars = data.substring(position, position + length).toCharArray();
				for (int k = 0; k < chars.length; k++) {
					chars[k] = (char) (chars[k] ^ keyAt(k));
				}
				result[index++] = new String(chars).intern();
				position += length;
				// A block ends once position reaches its length, so its final entry must end
				// exactly at the last char.
				if (position >= data.length()) {
					break;
				}
				length = data.charAt(position);
				position++;
			}
		}
		return result;
	}

	/**
	 * The key repeats every 7 chars; for example, position 9 gives 9 % 7 = 2, so 106 is used.
	 */
	private static int keyAt(int position) {
		switch (position % 7) {
			case 0:
				return 66;
			case 1:
				return 114;
			case 2:
				return 106;
			case 3:
				return 67;
			case 4:
				return 14;
			case 5:
				return 106;
			default:
				return 34;
		}
	}
	
	@Override
	public void recordLoaded() throws IOException {
		super.recordLoaded();
		
		// Written only when non-null, so a record that already lacks the value is not modified
		// here.
		if (this.get(deprecatedUseSearchEnginesField) != null) {
			this.set(deprecatedUseSearchEnginesField, null);
		}
		
		if (this.get(deprecatedRegionSearchEnginesField) != null) {
			this.set(deprecatedRegionSearchEnginesField, null);
		}

		// These null checks fill defaults for values absent from the stored record, matching what
		// the no-argument constructor sets.
		if (this.get(analyzeBacklinksSettingsField) == null) {
			this.set(analyzeBacklinksSettingsField, new AnalyzeBacklinksSettings(this));
		}
		
		if (this.get(stopWordsField) == null) {
			this.set(stopWordsField, SEOStopWords.getDefaultStopWords());
		}

		if (this.get(exportTemplatesListField) == null) {
			this.set(exportTemplatesListField, new ExportTemplatesList(this));
		}

		// Cleared on every load, without checking the current value.
		this.set(deprecatedFlag2Field, null);
		this.set(deprecatedFlag4Field, null);

		BacklinksDataGroupPredefinedSettingsFactory settingsFactory = new BacklinksDataGroupPredefinedSettingsFactory();

		// Each task whose command equals STRINGS[0] is switched to STRINGS[12]. It is also given
		// parameters selecting every BacklinkDataGroup value, plus each group's serialized
		// predefined settings keyed by group id, whenever the factory returns settings for that
		// group.
		this.getScheduledTasksList().getList().stream().filter(scheduledTaskSettingsBean -> scheduledTaskSettingsBean.getCommand().equals(STRINGS[0])).forEach(task -> {
			task.setCommand(STRINGS[12]);

			List<BacklinkDataGroup> dataGroups = Arrays.asList(BacklinkDataGroup.values());
			task.setCommandParameters(AbstractScheduledCommand.SELECTED_DATA_GROUPS_KEY, SchedulerDataGroupUtil.serializeDataGroups(dataGroups));
			for (BacklinkDataGroup dataGroup : dataGroups) {
				DataGroupSettings dataGroupSettings = settingsFactory.createPredefinedSettings(dataGroup);
				// A group without predefined settings gets no per-group parameter, only its place
				// in the selected list.
				if (dataGroupSettings != null) {
					task.setCommandParameters(dataGroup.getId(), SchedulerDataGroupUtil.serializedDataGroupSettings(dataGroupSettings));
				}
			}
		});

		// Runs last, after the task rewrite, so it sees the updated scheduled task list.
		removeOldReportTemplatesAndAssignedScheduledTasks(this.getReportApplicationData().getReportTemplatesList(), this.getScheduledTasksList(), STRINGS[1]);
		
	}
	
	
	/**
	 * Has an empty body, so calling it has no effect.
	 */
	@Deprecated
	public void checkReports() {
	}
	
	
	public SearchEnginesAPIKeys getSearchEnginesSettings() {
        return this.get(searchEnginesSettingsField);
    }
	
	/**
	 * Non-null after the no-argument constructor or recordLoaded, since both set a default.
	 */
	public AnalyzeBacklinksSettings getAnalyzeBacklinksSettings() {
        return this.get(analyzeBacklinksSettingsField);
    }
	
	/**
	 * Returns the stored string as is; when none was stored, recordLoaded has set
	 * SEOStopWords.getDefaultStopWords().
	 */
	public String getStopWords() {
        return this.get(stopWordsField);
    }
	
	/**
	 * Triggers the constructor listeners, which reset cachedStopWords.
	 */
	public void setStopWords(String stopWords) {
		this.set(stopWordsField, stopWords);
	}
	
	public ExportTemplatesList getExportTemplatesList() {
		return this.get(exportTemplatesListField);
	}

}
