/*
 * Exposes the app's remote feature switches, tab titles, list positions and limits as static
 * accessors over one ConfigurationModel. getConfiguration loads that model once from the app's
 * SharedPreferences under the key CONFIGURATION_MODEL, parsing it with Gson. When nothing usable
 * is stored, it builds the built-in default instead. It keeps the result in the static
 * cachedConfiguration, which every accessor reads through INSTANCE. Each accessor first asks
 * isConfigurationUpdated and reads its own field only when that reports "1"; otherwise it returns
 * a hard-coded fallback. Flags are true only for the exact text "1", numbers go through
 * Integer.parseInt or Long.parseLong, and text comes back as stored, with some accessors treating
 * null or empty as absent.
 */
package app.prinovex;

import com.tornevo.core.Appx;
import com.tornevo.core.model.ApiVersions;
import com.tornevo.core.model.Authentication;
import com.tornevo.core.model.Basic;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.Course;
import com.tornevo.core.model.CurrentAffairs;
import com.tornevo.core.model.FilterKey;
import com.tornevo.core.model.FolderCourse;
import com.tornevo.core.model.JobAlerts;
import com.tornevo.core.model.PaidCourse;
import com.tornevo.core.model.Quiz;
import com.tornevo.core.model.Sections;
import com.tornevo.core.model.Social;
import com.tornevo.core.model.StudyMaterial;
import com.tornevo.core.model.Test;
import com.google.gson.Gson;

import app.ui.AppUtils;
import strings.StringSearch;

public final class AppConfig {
    /**
     * The one object the static accessors call into; they are static but reach getConfiguration
     * and isConfigurationUpdated through it. The model lives in a static field, so any other
     * AppConfig made through the implicit public constructor still reads and fills the same cache.
     */
    public static final AppConfig INSTANCE = new AppConfig();
    /**
     * A second name for the same object, so INSTANCE == instance holds and either reference
     * reaches the same cache.
     */
    public static final AppConfig instance = INSTANCE;

    /** Whether screens keep screenshots out; Appx.refresh sets it from the PIN unlock. */
    public static boolean screenshotProtection = true;

    /* local cached configuration */
    public static ConfigurationModel cachedConfiguration;

    /**
     * Creates a default ConfigurationModel with all fields initialized directly.
     * @return A new ConfigurationModel with default values for all fields
     */
    public final ConfigurationModel createDefaultConfiguration() {
        // Builds a new model on every call from literal values only, with no preference read and
        // no parsing. getConfiguration stores the result in the cache, so the same default object
        // is reused until the cache is cleared. Whether accessors see any of these values depends
        // on the model's configuration-updated field: isConfigurationUpdated compares it with "1",
        // and any other value sends every accessor to its own hard-coded fallback instead.
        return new ConfigurationModel(
            "",
            new Authentication("0", "0", "0", "0", "0", "1", "0", "0"),
            new Basic(
                "0", "1", "0", "1", "0", "1", "1", "1", "1", "0", "1", "0", "10", "1", "1", "0", "1",
                "0", "1", "300", "1", "1", "", "1", "10", "0", "1", "30", "0", "0", "1", "0", "1800", "0", "1", "0",
                "1", "0", "0", "0", "https://editor.example/code-editor123",
                "https://editor.example/code-fixer123", "0", "0", "0", "", "0", "0", "0", "0", "0", "3000",
                "0", "0", "1", "0", "7", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                "https://api-backup.example", "https://web.example", "1", "0", "0", "1", "0", "1", "0", "0",
                "0", "0", "0"),
            "",
            new Course(
                "0", "0", "100", "1", "0", "1", "0", "0", "0", "1", "1", "0", "0", "Live", "1", "0",
                "Content", "Content", "0", "1", "0", "0", "0", "1", "0", "0", "0", "Tests", "1", "1", "", "Web", "0",
                "1", "0", "0", "0", "0", "VOD", "VOD", "0", "0", "0", "0", "0", "1", "1", "1", "0", "0", "0", "120",
                "120", "0", "0", "1", "0", "0", "0", "0", "1", "0", "0", "0", "0", "0", "Buy Now", "1", "7", "60", "0",
                "2", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "", "0", "0", "1", "0", "1"),
            new CurrentAffairs(
                "-1", "0", "-1", "0", "-1", "0", "-1", "0", "-1", "0", "-1", "0",
                "Videos", "Daily", "Monthly", "Quiz", "PDF", "Bytes"),
            false,
            "",
            -1,
            "",
            new JobAlerts(
                "1", "1", "1", "0", "0", "2", "1", "0", "-1", "Vacancy", "Results",
                "Admit Card", "Syllabus"),
            new Quiz("0", "1", "0", "0", "0", "1", "0", "1", "0", "1", "0", "1"),
            "",
            new Sections("2500", "1", "0", "0"),
            new Social("0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"),
            new StudyMaterial(
                "1", "E-Books", "0", "0", "1", "Notes", "0", "Books", "0",
                "Syllabus", "0", "Books", "0", "-1", "-1", "-1", "-1", "-1", "0", "0"),
            new ApiVersions("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1"),
            new Test(
                "0", "0", "1", "0", "0", "1", "0", "0", "0", "0", "0", "1", "Previous Year Papers", "1",
                "0", "1", "1", "0", "0", "0", "1", "0", "0", "0", "0", "1", "2", "3", "Test Title", "Test PDF",
                "Test Subjective", "Telegram", "0", "0", "0"),
            new FilterKey(
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", ""),
            "",
            false,
            new PaidCourse(
                "1", "Live", "1", "1", "Content", "0", "0", "Recorded Upcoming", "-1", "1",
                "Test", "2", "0", "Telegram", "-1", "0", "All Doubts", "-1", "0", "My Doubts", "-1", "0", "Demo", "-1",
                "0", "VOD", "-1", "0", "Feed", "-1", "0", "Live Doubts", "-1", "0", "Video Doubts", "-1", "0", "Quiz",
                "-1", "0", "Timetable", "-1", "0", "Groups", "-1"),
            new FolderCourse(
                "1", "Live", "0", "1", "Content", "1", "0", "Recorded Upcoming", "-1",
                "0", "Test", "-1", "0", "Telegram", "-1", "0", "All Doubts", "-1", "0", "My Doubts", "-1", "0", "Demo",
                "-1", "0", "Web", "-1", "0", "Feed", "-1", "0", "Live Doubts", "-1", "0", "Video Doubts", "-1", "0",
                "Quiz", "-1", "0", "Timetable", "-1", "0", "Groups", "-1"));
    }

    /**
     * Gets the ConfigurationModel using a local cached instance to avoid repeated
     * SharedPreferences reads and JSON parsing.
     * @return ConfigurationModel from local cache or loaded from SharedPreferences
     */
    public final ConfigurationModel getConfiguration() {
        // The stored JSON is read and parsed only while the cache is empty, so after the first
        // call each accessor costs a field read. A configuration written to preferences later is
        // not seen until cachedConfiguration is set back to null, which makes the next call parse
        // again.
        if (cachedConfiguration == null) {
            Gson gson = new Gson();
            // A missing key gives null here, and Gson's fromJson returns null for null or empty
            // input, leaving the cache empty for the check below. Malformed JSON makes fromJson
            // throw instead, and the exception leaves this method with the cache still null, so
            // the next call tries again.
            String json = AppUtils.getAppPreferences(Appx.context).getString("CONFIGURATION_MODEL", null);
            cachedConfiguration = gson.fromJson(json, ConfigurationModel.class);
        }
        // Also reached right after the read above when nothing was stored, so a null parse result
        // is replaced by the default. The default is kept only in memory and is not written back
        // to preferences, so clearing the cache leads to another preference read first.
        if (cachedConfiguration == null) {
            cachedConfiguration = createDefaultConfiguration();
        }
        // Not null on a normal return: it is either the parsed model or the default. Accessors
        // chain getters on it without their own null checks.
        return cachedConfiguration;
    }

    public final boolean isConfigurationUpdated() {
        // Exact match on "1": null, "0", "true" or " 1" all give false. Because every accessor is
        // gated on this, a false here means none of them look at stored fields, even ones that are
        // present.
        return "1".equals(getConfiguration().getConfigurationUpdated());
    }

    public static final boolean isViewCourseIfNotPurchased() {
        AppConfig config = INSTANCE;
        // Once updated, only "1" gives true, and a null or "0" field gives false. Before an update
        // the answer is true, so a stored configuration that lacks this field turns the result
        // from true to false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getVIEW_COURSE_IF_NOT_PURCHASED());
        return true;
    }

    /** Whether the player downloads a class PDF before opening it; the configuration has no such flag, so it opens in the viewer. */
    public static final boolean isPdfDownloadEnabled() {
        return false;
    }

    public static final boolean isExpiryDateEnabled() {
        AppConfig config = INSTANCE;
        // Same shape as the other flags that default to true. Not updated gives true, updated with
        // "1" gives true, and updated with "0", null or any other text gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getEXPIRY_DATE_ENABLED());
        return true;
    }

    public static final boolean isMonthlyInCurrentAffairs() {
        AppConfig config = INSTANCE;
        // Fallback false, so the monthly section stays off until an updated configuration stores
        // exactly "1". getMonthlyCurrentAffairsPosition and getMonthlyInCurrentAffairsTitle read
        // the same CurrentAffairs group.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS());
        return false;
    }

    public static final boolean isInterestedPaymentFlow() {
        AppConfig config = INSTANCE;
        // Reads the Basic group; updated with "1" gives true, and anything else, including a
        // missing field, gives false just as before an update.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getINTERESTED_PAYMENT_FLOW());
        return false;
    }

    public static final boolean isBytesInCurrentAffairs() {
        AppConfig config = INSTANCE;
        // Pairs with getBytesCurrentAffairsPosition and getBytesInCurrentAffairsTitle, which read
        // the same group but fall back to -1 and "Bytes" on their own.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS());
        return false;
    }

    public static final boolean isPdfInCurrentAffairs() {
        AppConfig config = INSTANCE;
        // Off before an update; a stored "1" turns it on, and "yes" or "true" do not, since only
        // the string "1" matches.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS());
        return false;
    }

    public static final boolean isPlayInWakelock() {
        AppConfig config = INSTANCE;
        // Defaults to true. An updated configuration with this field null gives false, so the
        // default value does not survive a stored model that omits the key.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getPLAY_IN_WAKELOCK());
        return true;
    }

    public static final boolean isContentSearchInFolderCourses() {
        AppConfig config = INSTANCE;
        // The null-or-empty guard sends a missing field to the false fallback, which is what
        // "1".equals would give anyway. The result is true only for an updated configuration
        // holding exactly "1".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES())) return "1".equals(config.getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES());
        return false;
    }

    public static final boolean isRateTeacher() {
        AppConfig config = INSTANCE;
        // Reads the Basic group rather than Course; false unless an updated configuration stores
        // "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getRATE_TEACHER());
        return false;
    }

    public static final boolean isShowQualityDropdownInPlayer() {
        AppConfig config = INSTANCE;
        // Player quality choice is off by default and turns on only for "1" in the Course group.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getSHOW_QUALITY_DROPDOWN_IN_PLAYER());
        return false;
    }

    public static final boolean hidePreviousLiveVideos() {
        AppConfig config = INSTANCE;
        // Reads the field HIDE_PREVIOUS_LIVE; false before an update and for any stored value
        // other than "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getHIDE_PREVIOUS_LIVE());
        return false;
    }

    public static final int getSliderDelaySeconds() {
        AppConfig config = INSTANCE;
        // Null or empty text falls through to 10 seconds rather than reaching either parse call
        // below.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getBasic().getSLIDER_DELAY())) {
            // Text in which StringSearch.contains finds a dot is parsed as a double and rounded
            // down, so "7.9" gives 7 and "-2.5" gives -3. Without this branch, Integer.parseInt
            // would throw on such text. Text like "1e3" has no dot, goes to parseInt and throws.
            if (StringSearch.contains(config.getConfiguration().getBasic().getSLIDER_DELAY(), ".", false)) {
                // The cast applies to an already floored double. Values beyond the int range clamp
                // to Integer.MAX_VALUE or MIN_VALUE instead of throwing, as Java's double-to-int
                // narrowing does.
                return (int) Math.floor(Double.parseDouble(config.getConfiguration().getBasic().getSLIDER_DELAY()));
            } else {
                // Whole numbers such as "10" arrive here. Text such as "ten", or "10 " with a
                // trailing space, throws NumberFormatException out of this accessor.
                return Integer.parseInt(config.getConfiguration().getBasic().getSLIDER_DELAY());
            }
        }
        // Used before an update and for null or empty text; a stored "0" is returned as 0 by the
        // parse above, not replaced by 10.
        return 10;
    }

    public static final boolean isVideoMarkAsComplete() {
        AppConfig config = INSTANCE;
        // Off by default; only a stored "1" in the Course group turns it on.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getVIDEO_MARK_AS_COMPLETE());
        return false;
    }

    public static final boolean isRedirectToVideoCourseDetail() {
        AppConfig config = INSTANCE;
        // False before an update and for any stored value except "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getREDIRECT_TO_VIDEO_COURSE_DETAIL());
        return false;
    }

    public static final boolean isStudyMaterialSearch() {
        AppConfig config = INSTANCE;
        // Guarded like isContentSearchInFolderCourses. A null or empty field gives false, the same
        // as a plain comparison would, so only "1" turns search on.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH())) return "1".equals(config.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH());
        return false;
    }

    public static final boolean isDisableVideoPopup() {
        AppConfig config = INSTANCE;
        // Reads Course.DISABLE_VIDEO_POPUP; a stored "1" gives true, and everything else gives
        // false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getDISABLE_VIDEO_POPUP());
        return false;
    }

    public static final int getMonthlyCurrentAffairsPosition() {
        AppConfig config = INSTANCE;
        // The guard keeps null and empty away from Integer.parseInt, which would throw on both;
        // they fall back to -1. Any other non-integer text, such as "2.0", still reaches parseInt
        // and throws NumberFormatException to the caller.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION())) return Integer.parseInt(config.getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION());
        return -1;
    }

    public static final boolean isEbooksInStudyMaterial() {
        AppConfig config = INSTANCE;
        // Defaults to true. Once updated, a missing or "0" field gives false, so a stored model
        // must carry "1" to keep e-books on.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL());
        return true;
    }

    public static final boolean isJobAlertReverseTab() {
        AppConfig config = INSTANCE;
        // Reverse ordering is off unless an updated configuration stores "1" in the JobAlerts
        // group.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getJobAlerts().getJOB_ALERT_REVERSE_TAB());
        return false;
    }

    public static final String getStudyMaterialSyllabusName() {
        AppConfig config = INSTANCE;
        // Unlike the title accessors that test for null or empty, this returns the stored field as
        // is. An updated configuration with no name yields null rather than "Syllabus", and an
        // empty stored name yields "".
        if (config.isConfigurationUpdated()) return config.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_NAME();
        return "Syllabus";
    }

    public static final boolean isAppDetailsInResult() {
        AppConfig config = INSTANCE;
        // Reads the Test group; false before an update and for anything other than "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getAPP_DETAILS_IN_RESULT());
        return false;
    }

    public static final boolean isQuizMoveToNextQuestionAutomatically() {
        AppConfig config = INSTANCE;
        // Defaults to true, so auto-advance is on until an updated configuration stores a value; a
        // stored "0" or a missing field then turns it off.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getQuiz().getQUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY());
        return true;
    }

    public static final boolean isDynamicCourses() {
        AppConfig config = INSTANCE;
        // False unless the updated Course group holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getDYNAMIC_COURSES());
        return false;
    }

    public static final boolean isStoreInStudyMaterial() {
        AppConfig config = INSTANCE;
        // Pairs with getStoreInStudyMaterialName, which falls back to "Books" while this flag
        // falls back to false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL());
        return false;
    }

    public static final boolean isTestSeriesViewDemo() {
        AppConfig config = INSTANCE;
        // Defaults to true. An updated Test group with "0" or with the field absent gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getTEST_SERIES_VIEW_DEMO());
        return true;
    }

    public static final boolean isTestsDynamicLinkSharing() {
        AppConfig config = INSTANCE;
        // Reads the Social group; false unless it holds exactly "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getSocial().getTESTS_DYNAMIC_LINK_SHARING());
        return false;
    }

    public static final boolean isHideScheduledVideos() {
        AppConfig config = INSTANCE;
        // False by default; a stored "1" turns hiding on.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getHIDE_SCHEDULED_VIDEOS());
        return false;
    }

    public static final boolean isShowTestimonials() {
        AppConfig config = INSTANCE;
        // Reads SHOW_TESTIMONIALS in the Basic group; isTestimonialDisplay below reads a separate
        // field of the same group.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getSHOW_TESTIMONIALS());
        return false;
    }

    public static final boolean isExtraFieldsInBookOrder() {
        AppConfig config = INSTANCE;
        // False unless the updated StudyMaterial group stores "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getStudyMaterial().getEXTRA_FIELDS_IN_BOOK_ORDER());
        return false;
    }

    public static final boolean isPreviousYearInTestSeries() {
        AppConfig config = INSTANCE;
        // Reads the Test group; off before an update.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getPREVIOUS_YEAR_IN_TEST_SERIES());
        return false;
    }

    public static final boolean isHideQrPayment() {
        AppConfig config = INSTANCE;
        // Here the guard matters because the fallback is true. Updated with an empty or null field
        // gives true, updated with "0" gives false, and updated with "1" gives true.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getBasic().getHIDE_QR_PAYMENT())) return "1".equals(config.getConfiguration().getBasic().getHIDE_QR_PAYMENT());
        return true;
    }

    public static final String getLiveTabName() {
        AppConfig config = INSTANCE;
        // No null or empty check: an updated configuration lacking the name returns null, and an
        // empty name returns "". Before an update the text is "Live".
        if (config.isConfigurationUpdated()) return config.getConfiguration().getCourse().getLIVE_TAB_NAME();
        return "Live";
    }

    public static final boolean isFolderFilterOneInHome() {
        AppConfig config = INSTANCE;
        // Reads the Basic group; false unless it holds "1". The Two and Three variants further
        // down read their own fields the same way.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getFOLDER_FILTER_ONE_IN_HOME());
        return false;
    }

    public static final int getRecordedMaxBufferTime() {
        AppConfig config = INSTANCE;
        // Fallback 120. A stored "90" gives 90, while "90.5" throws, because only
        // getSliderDelaySeconds accepts text with a decimal point.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME())) return Integer.parseInt(config.getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME());
        return 120;
    }

    public static final int getJobAlertResultPosition() {
        AppConfig config = INSTANCE;
        // Falls back to 1 for no update or null or empty text. Stored integer text is returned as
        // parsed, with no check against the other job alert positions.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION())) return Integer.parseInt(config.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION());
        return 1;
    }

    public static final String getTestTabName() {
        AppConfig config = INSTANCE;
        // Unguarded like getLiveTabName: null or "" stored text is returned unchanged once
        // updated, and "Tests" applies only before an update.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getCourse().getTEST_TAB_NAME();
        return "Tests";
    }

    public static final boolean isQuizInCurrentAffairs() {
        AppConfig config = INSTANCE;
        // Off until an updated CurrentAffairs group stores "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS());
        return false;
    }

    public static final boolean isMainTileInHome() {
        AppConfig config = INSTANCE;
        // Reads MAIN_TILE_IN_HOME in the Basic group; false for anything but "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getMAIN_TILE_IN_HOME());
        return false;
    }

    public static final boolean isQuizReadMoreQuestion() {
        AppConfig config = INSTANCE;
        // Reads the Quiz group; false before an update.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getQuiz().getQUIZ_READ_MORE_QUESTION());
        return false;
    }

    public static final boolean isWebStoreInStudyMaterial() {
        AppConfig config = INSTANCE;
        // Pairs with getWebStoreInStudyMaterialName, whose fallback is "Books".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL());
        return false;
    }

    public static final int getVideosCurrentAffairsPosition() {
        AppConfig config = INSTANCE;
        // Same parsing rules as the other current-affairs positions: null or empty gives -1,
        // integer text is parsed, and other text throws NumberFormatException.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION())) return Integer.parseInt(config.getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION());
        return -1;
    }

    public static final String getTestTitleTitle() {
        AppConfig config = INSTANCE;
        // Guarded, so an updated configuration with empty or null text still shows "Test Title".
        // Only non-empty text replaces it.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getTest().getTEST_TITLE_TITLE())) return config.getConfiguration().getTest().getTEST_TITLE_TITLE();
        return "Test Title";
    }

    public static final boolean isEnableAadhar() {
        AppConfig config = INSTANCE;
        // Reads Course.ENABLE_AADHAR; false unless it holds exactly "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getENABLE_AADHAR());
        return false;
    }

    public static final String getBrokerRedirectUrl() {
        AppConfig config = INSTANCE;
        // Both the fallback and the null-or-empty case give "", so callers get an empty string
        // rather than null in every path. Stored text is returned without any URL check.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getBROKER_REDIRECT_URL())) return config.getConfiguration().getCourse().getBROKER_REDIRECT_URL();
        return "";
    }

    public static final boolean isTelegramTab() {
        AppConfig config = INSTANCE;
        // Reads the Course group; a stored "1" gives true, and anything else gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getTELEGRAM_TAB());
        return false;
    }

    public static final String getTestPdfTitle() {
        AppConfig config = INSTANCE;
        // Guarded title: null or empty stored text gives "Test PDF".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getTest().getTEST_PDF_TITLE())) return config.getConfiguration().getTest().getTEST_PDF_TITLE();
        return "Test PDF";
    }

    public static final boolean isSearchInFolderCourses() {
        AppConfig config = INSTANCE;
        // Unlike isContentSearchInFolderCourses there is no guard, but null still gives false
        // because "1".equals(null) is false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getSEARCH_IN_FOLDER_COURSES());
        return false;
    }

    public static final boolean isViewPdfInOnPause() {
        AppConfig config = INSTANCE;
        // Reads the Basic group; off by default.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getVIEW_PDF_IN_ON_PAUSE());
        return false;
    }

    public static final boolean isDailyInCurrentAffairs() {
        AppConfig config = INSTANCE;
        // Pairs with getDailyCurrentAffairsPosition and getDailyInCurrentAffairsTitle further
        // down.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS());
        return false;
    }

    public static final String getTestSubjectiveTitle() {
        AppConfig config = INSTANCE;
        // Guarded title: an empty stored value shows "Test Subjective".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE())) return config.getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE();
        return "Test Subjective";
    }

    public static final int getBytesCurrentAffairsPosition() {
        AppConfig config = INSTANCE;
        // -1 when not updated or when the field is null or empty; for example, a stored "3" gives
        // 3.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION())) return Integer.parseInt(config.getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION());
        return -1;
    }

    public static final boolean isStateFieldInSignup() {
        AppConfig config = INSTANCE;
        // Defaults to true. An updated Authentication group without this field hides the state
        // input, because null is not "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getAuthentication().getSTATE_FIELD_IN_SIGNUP());
        return true;
    }

    public static final boolean isNotesInStudyMaterial() {
        AppConfig config = INSTANCE;
        // Defaults to true. Once updated, only "1" keeps notes on.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL());
        return true;
    }

    public static final boolean isHideReportInLive() {
        AppConfig config = INSTANCE;
        // False unless the updated Course group holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getHIDE_REPORT_IN_LIVE());
        return false;
    }

    public static final boolean isVodCoursesInFolder() {
        AppConfig config = INSTANCE;
        // Reads VOD_COURSES_IN_FOLDER; off by default.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getVOD_COURSES_IN_FOLDER());
        return false;
    }

    public static final String getNotesInStudyMaterialName() {
        AppConfig config = INSTANCE;
        // Returns the stored name with no null or empty check; "Notes" applies only before an
        // update.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_NAME();
        return "Notes";
    }

    public static final boolean isTelegramInTestSeries() {
        AppConfig config = INSTANCE;
        // Reads the Test group; false unless it holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getTELEGRAM_IN_TEST_SERIES());
        return false;
    }

    public static final boolean isPdfInDownloads() {
        AppConfig config = INSTANCE;
        // Defaults to true, so PDFs appear in downloads until an updated configuration says
        // otherwise; a missing field then gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getPDF_IN_DOWNLOADS());
        return true;
    }

    public static final boolean isAdvancePasswordValidation() {
        AppConfig config = INSTANCE;
        // Reads the Authentication group; off unless it holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getAuthentication().getADVANCE_PASSWORD_VALIDATION());
        return false;
    }

    public static final boolean isFolderFilterThreeInHome() {
        AppConfig config = INSTANCE;
        // Third of the three home folder filter flags, each reading its own Basic field.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getFOLDER_FILTER_THREE_IN_HOME());
        return false;
    }

    public static final int getChatCharacterLimit() {
        AppConfig config = INSTANCE;
        // Falls back to 100. A stored "0" is returned as 0 and a negative value passes through
        // unchanged, since there is no range check here.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT())) return Integer.parseInt(config.getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT());
        return 100;
    }

    public static final boolean isAppLogoForSharing() {
        AppConfig config = INSTANCE;
        // Defaults to true; an updated Basic group with "0" or no field gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getAPP_LOGO_FOR_SHARING());
        return true;
    }

    public static final String getInfoInHome() {
        AppConfig config = INSTANCE;
        // Returns the stored text untouched, null included; before an update it is the empty
        // string.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getBasic().getINFO_IN_HOME();
        return "";
    }

    public static final boolean isWebviewWideViewport() {
        AppConfig config = INSTANCE;
        // Reads the Test group; false before an update.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getWEBVIEW_WIDE_VIEWPORT());
        return false;
    }

    public static final int getJobAlertAdmitCardPosition() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION())) return Integer.parseInt(config.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION());
        // Falls back to 2. Stored integer text is parsed, and other non-empty text throws
        // NumberFormatException.
        return 2;
    }

    public static final boolean isPlayFromPreviousPosition() {
        AppConfig config = INSTANCE;
        // Resume from a saved position is off unless the updated Course group holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getPLAY_FROM_PREVIOUS_POSITION());
        return false;
    }

    public static final boolean isStartEndLayout() {
        AppConfig config = INSTANCE;
        // Guarded with a false fallback: null, empty and "0" all give false.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getSTART_END_LAYOUT())) return "1".equals(config.getConfiguration().getCourse().getSTART_END_LAYOUT());
        return false;
    }

    public static final String getEbooksInStudyMaterialName() {
        AppConfig config = INSTANCE;
        // Unguarded name: once updated, a missing name is returned as null rather than "E-Books".
        if (config.isConfigurationUpdated()) return config.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_NAME();
        return "E-Books";
    }

    public static final boolean isTopScorersEnabled() {
        AppConfig config = INSTANCE;
        // Reads the Test group; false unless it holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getTOP_SCORERS_ENABLED());
        return false;
    }

    public static final boolean isMandatoryQuizSelection() {
        AppConfig config = INSTANCE;
        // Reads the Quiz group; off by default.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getQuiz().getMANDATORY_QUIZ_SELECTION());
        return false;
    }

    public static final boolean isTestimonialDisplay() {
        AppConfig config = INSTANCE;
        // Reads TESTIMONIAL_DISPLAY, a separate field from the one isShowTestimonials reads.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getTESTIMONIAL_DISPLAY());
        return false;
    }

    public static final String getStoreInStudyMaterialName() {
        AppConfig config = INSTANCE;
        // Unguarded; "Books" only before an update, and the same fallback text as
        // getWebStoreInStudyMaterialName.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_NAME();
        return "Books";
    }

    public static final boolean isShowQuizNavigation() {
        AppConfig config = INSTANCE;
        // Off unless the updated Quiz group stores "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getQuiz().getSHOW_QUIZ_NAVIGATION());
        return false;
    }

    public static final boolean isShowSocialsInHome() {
        AppConfig config = INSTANCE;
        // Reads the Basic group; false for anything but "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getSHOW_SOCIALS_IN_HOME());
        return false;
    }

    /** Sign-up with a Google account in place of the form. */
    public static final boolean isGoogleSignUp() {
        AppConfig config = INSTANCE;
        // Reads the Authentication group; false before an update and for any stored value but "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getAuthentication().getGOOGLE_SIGN_UP());
        return false;
    }

    /** The sign-up form also asks for a location chosen from a list. */
    public static final boolean isLocationDropdownInSignup() {
        AppConfig config = INSTANCE;
        // Same gate: the field must be exactly "1" in an updated configuration.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getAuthentication().getLOCATION_DROPDOWN_IN_SIGNUP());
        return false;
    }

    public static final boolean isDistrictFieldInOtpSignup() {
        AppConfig config = INSTANCE;
        // Reads DISTRICT_FIELD_IN_OTP_SIGNUP; off by default.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getAuthentication().getDISTRICT_FIELD_IN_OTP_SIGNUP());
        return false;
    }

    public static final boolean isShowDateTimeInPaidCourseRecordAdapter() {
        AppConfig config = INSTANCE;
        // Reads the Course group; false unless it holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER());
        return false;
    }

    public static final boolean isShowChatInRecordedVideos() {
        AppConfig config = INSTANCE;
        // Off until an updated Course group stores "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getSHOW_CHAT_IN_RECORDED_VIDEOS());
        return false;
    }

    public static final int getPdfCurrentAffairsPosition() {
        AppConfig config = INSTANCE;
        // Same rules as the other current-affairs positions: -1 for no update or null or empty
        // text, otherwise Integer.parseInt.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION())) return Integer.parseInt(config.getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION());
        return -1;
    }

    public static final boolean isOfflineDownloadVideoPlay() {
        AppConfig config = INSTANCE;
        // Defaults to true; once updated, a missing field gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getOFFLINE_DOWNLOAD_VIDEO_PLAY());
        return true;
    }

    public static final boolean isCardTypeSlider() {
        AppConfig config = INSTANCE;
        // Reads the Basic group; false unless "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getCARD_TYPE_SLIDER());
        return false;
    }

    public static final boolean isContinuousPopUps() {
        AppConfig config = INSTANCE;
        // Off by default; only "1" turns it on.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getCONTINUOUS_POP_UPS());
        return false;
    }

    public static final String getFolderCoursesFilterEightKey() {
        AppConfig config = INSTANCE;
        // The filter-key accessors without "Folder" in their names have no guard. Once updated,
        // they return the stored value even when null, and "" only before an update.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_EIGHT_KEY();
        return "";
    }

    public static final String getDailyInCurrentAffairsTitle() {
        AppConfig config = INSTANCE;
        // Guarded title: null or empty gives "Daily".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE())) return config.getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE();
        return "Daily";
    }

    public static final boolean isCombinedInResult() {
        AppConfig config = INSTANCE;
        // Reads the Test group; false unless it holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getCOMBINED_IN_RESULT());
        return false;
    }

    public static final String getDefaultChatModeInLive() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE())) {
            // Only "1" and "2" pass. For example, "3" or "0" is replaced by "2", the same value
            // used before an update or for null or empty text.
            if ("1".equals(config.getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE()) || "2".equals(config.getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE())) {
                return config.getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE();
            }
        }
        return "2";
    }

    public static final String getCourseWebTabUrl() {
        AppConfig config = INSTANCE;
        // Unguarded; may return null once updated, and "" before an update.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getCourse().getCOURSE_WEB_TAB_URL();
        return "";
    }

    public static final boolean isCategorizedFolderUi() {
        AppConfig config = INSTANCE;
        // Guarded, false fallback: null, empty or "0" give false.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI())) return "1".equals(config.getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI());
        return false;
    }

    public static final String getRecordedTabNameInFolder() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) {
            String it = config.getConfiguration().getCourse().getRECORDED_TAB_NAME_IN_FOLDER();
            // Null falls to "Content", but an empty string passes this check and is returned as
            // "", unlike the title accessors that test isNullOrEmpty.
            if (it != null) return it;
        }
        return "Content";
    }

    public static final boolean isJobAlertAdmitCard() {
        AppConfig config = INSTANCE;
        // Defaults to true; an updated JobAlerts group without SHOW_JOB_ALERT_ADMIT_CARD gives
        // false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_ADMIT_CARD());
        return true;
    }

    public static final String getFolderCoursesFilterFourKey() {
        AppConfig config = INSTANCE;
        // Unguarded filter key; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOUR_KEY();
        return "";
    }

    public static final String getPaidCoursesFilterFourKey() {
        AppConfig config = INSTANCE;
        // Unguarded paid-course filter key, read from the same FilterKey group as the folder keys.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getPAID_COURSES_FILTER_FOUR_KEY();
        return "";
    }

    public static final boolean isFeaturedCoursesInHome() {
        AppConfig config = INSTANCE;
        // Reads FEATURED_FOLDER_COURSES_IN_HOME in the Basic group; isFeaturedNormalCoursesInHome
        // reads a separate field.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getFEATURED_FOLDER_COURSES_IN_HOME());
        return false;
    }

    public static final String getVideosInCurrentAffairsTitle() {
        AppConfig config = INSTANCE;
        // Guarded title: null or empty gives "Videos".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE())) return config.getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE();
        return "Videos";
    }

    public static final String getTestTelegramTitle() {
        AppConfig config = INSTANCE;
        // Guarded title: null or empty gives the fallback text.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getTest().getTEST_TELEGRAM_TITLE())) return config.getConfiguration().getTest().getTEST_TELEGRAM_TITLE();
        return "Telegram";
    }

    public static final int getJobAlertVacancyPosition() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION())) return Integer.parseInt(config.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION());
        // Falls back to 0, where result, admit card and syllabus fall back to 1, 2 and -1.
        return 0;
    }

    public static final boolean isNewUiInFolderCourses() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getNEW_UI_IN_FOLDER_COURSES());
        // Defaults to true; a stored configuration missing the field turns it off.
        return true;
    }

    public static final String getFolderCoursesFilterSixKey() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SIX_KEY();
        // Unguarded filter key; null passes through once updated.
        return "";
    }

    public static final boolean isSubjectTitleScrollable() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getSUBJECT_TITLE_SCROLLABLE());
        // Defaults to true; only "1" keeps it on after an update.
        return true;
    }

    public static final String getFolderCoursesFilterTwoKey() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_TWO_KEY();
        // Unguarded filter key; "" only before an update.
        return "";
    }

    public static final int getChatDelay() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getCHAT_DELAY())) return Integer.parseInt(config.getConfiguration().getCourse().getCHAT_DELAY());
        // Falls back to 0. Stored integer text is parsed with no range check, and decimal text
        // throws.
        return 0;
    }

    public static final boolean isGridUiInFolderCourses() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES())) return "1".equals(config.getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES());
        // Guarded, false fallback; only "1" gives true.
        return false;
    }

    public static final String getMonthlyInCurrentAffairsTitle() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE())) return config.getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE();
        // Guarded title: null or empty gives "Monthly".
        return "Monthly";
    }

    public static final int getQuizCurrentAffairsPosition() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION())) return Integer.parseInt(config.getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION());
        // Same rules as the other current-affairs positions: -1 unless integer text is stored.
        return -1;
    }

    public static final boolean isRemovePdfDownload() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getREMOVE_PDF_DOWNLOAD());
        // Reads the Course group; off unless it holds "1".
        return false;
    }

    public static final String getFolderCoursesFilterOneKey() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_ONE_KEY();
        // Unguarded counterpart of getFolderCoursesFilterFolderOneKey further down, which turns
        // null into "".
        return "";
    }

    public static final String getFolderCoursesFilterSevenKey() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SEVEN_KEY();
        // Unguarded filter key; null passes through once updated.
        return "";
    }

    public static final String getPdfInCurrentAffairsTitle() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE())) return config.getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE();
        // Guarded title: null or empty gives "PDF".
        return "PDF";
    }

    public static final String getQuizInCurrentAffairsTitle() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE())) return config.getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE();
        // Guarded title: null or empty gives "Quiz".
        return "Quiz";
    }

    public static final String getPaidCoursesFilterOneKey() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getPAID_COURSES_FILTER_ONE_KEY();
        // Unguarded paid-course filter key.
        return "";
    }

    public static final String getPaidCoursesFilterThreeKey() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getPAID_COURSES_FILTER_THREE_KEY();
        // Unguarded paid-course filter key; "" before an update.
        return "";
    }

    public static final String getBuyNowText() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getBUY_NOW_TEXT())) return config.getConfiguration().getCourse().getBUY_NOW_TEXT();
        // Guarded, so an empty stored label still shows "Buy Now".
        return "Buy Now";
    }

    public static final String getBytesInCurrentAffairsTitle() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE())) return config.getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE();
        // Guarded title: null or empty gives "Bytes".
        return "Bytes";
    }

    public static final String getFolderCoursesFilterFiveKey() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FIVE_KEY();
        // Unguarded filter key; null passes through once updated.
        return "";
    }

    public static final String getPaidCoursesFilterTwoKey() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getPAID_COURSES_FILTER_TWO_KEY();
        // Unguarded paid-course filter key.
        return "";
    }

    public static final String getCourseWebTabTitle() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated()) return config.getConfiguration().getCourse().getCOURSE_WEB_TAB_TITLE();
        // Unguarded; "Web" only before an update.
        return "Web";
    }

    /**
     * Like the int accessors, null or empty falls back to 300. Otherwise the field must hold a
     * decimal integer; Long.parseLong throws NumberFormatException for "300.5".
     */
    public static final long getMarketingNotificationsDelayInMins() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getBasic().getMARKETING_NOTIFICATIONS_DELAY_IN_MINS())) return Long.parseLong(config.getConfiguration().getBasic().getMARKETING_NOTIFICATIONS_DELAY_IN_MINS());
        // Fallback used while the configuration is not updated or the field is null or empty; a
        // non-numeric stored value is not replaced by it.
        return 300L;
    }

    public static final boolean isToolbarBroadcast() {
        AppConfig config = INSTANCE;
        // Reads the Sections group; false unless it holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getSections().getTOOLBAR_BROADCAST());
        return false;
    }

    public static final String getFolderCoursesFilterFolderTwoKey() {
        AppConfig config = INSTANCE;
        // Here the guard turns null into "", so the "Folder" variants never return null, while
        // getFolderCoursesFilterTwoKey can.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY())) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY();
        return "";
    }

    public static final String getFolderCoursesFilterFolderFourKey() {
        AppConfig config = INSTANCE;
        // Guarded; null or empty gives "".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY())) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY();
        return "";
    }

    public static final String getFolderCoursesFilterFolderSixKey() {
        AppConfig config = INSTANCE;
        // Guarded; null or empty gives "".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY())) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY();
        return "";
    }

    public static final boolean isBooksDynamicLinkSharing() {
        AppConfig config = INSTANCE;
        // Reads the Social group; off unless it holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getSocial().getBOOKS_DYNAMIC_LINK_SHARING());
        return false;
    }

    public static final String getFolderCoursesFilterFolderFiveKey() {
        AppConfig config = INSTANCE;
        // Guarded; null or empty gives "".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY())) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY();
        return "";
    }

    public static final String getFolderCoursesFilterFolderSevenKey() {
        AppConfig config = INSTANCE;
        // Guarded; null or empty gives "".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY())) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY();
        return "";
    }

    public static final boolean isBuyUsingBrokerId() {
        AppConfig config = INSTANCE;
        // Guarded, false fallback; only "1" gives true.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getBUY_USING_BROKER_ID())) return "1".equals(config.getConfiguration().getCourse().getBUY_USING_BROKER_ID());
        return false;
    }

    public static final String getFolderCoursesFilterFolderOneKey() {
        AppConfig config = INSTANCE;
        // Guarded; null or empty gives "", so callers need no null check.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY())) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY();
        return "";
    }

    public static final boolean isPoweredByBranding() {
        AppConfig config = INSTANCE;
        // Reads the Basic group; false unless exactly "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getPOWERED_BY_APPX());
        return false;
    }

    public static final String getFolderCoursesFilterFolderThreeKey() {
        AppConfig config = INSTANCE;
        // Guarded; null or empty gives "".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY())) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY();
        return "";
    }

    public static final String getFcGroupsTitle() {
        AppConfig config = INSTANCE;
        // Guarded, so an empty title still shows "Groups"; the other FolderCourse titles below are
        // unguarded.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getFolderCourse().getFC_GROUPS_TITLE())) return config.getConfiguration().getFolderCourse().getFC_GROUPS_TITLE();
        return "Groups";
    }

    public static final String getFcOnlyUpcomingTitle() {
        AppConfig config = INSTANCE;
        // Unguarded: once updated, null or "" is returned as stored.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_ONLY_UPCOMING_TITLE();
        return "Timetable";
    }

    public static final boolean isFcDemo() {
        AppConfig config = INSTANCE;
        // Reads the FolderCourse group; off unless it holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getFolderCourse().getFC_DEMO());
        return false;
    }

    public static final String getFcQuizTitle() {
        AppConfig config = INSTANCE;
        // Unguarded FolderCourse title; fallback "Quiz" only before an update.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_QUIZ_TITLE();
        return "Quiz";
    }

    public static final String getFcAllDoubtsTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; the stored title wins once updated, even when empty.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_ALL_DOUBTS_TITLE();
        return "All Doubts";
    }

    public static final String getFcMyDoubtsTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_MY_DOUBTS_TITLE();
        return "My Doubts";
    }

    public static final String getFcRecordedUpcomingTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_RECORDED_UPCOMING_TITLE();
        return "Recorded Upcoming";
    }

    public static final String getFcDemoTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_DEMO_TITLE();
        return "Demo";
    }

    public static final String getFcFeedTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_FEED_TITLE();
        return "Feed";
    }

    public static final String getFcLiveDoubtsTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_LIVE_DOUBTS_TITLE();
        return "Live Doubts";
    }

    public static final String getFcVideoDoubtsTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_VIDEO_DOUBTS_TITLE();
        return "Video Doubts";
    }

    public static final String getFcTestTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; "Test" only before an update.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_TEST_TITLE();
        return "Test";
    }

    public static final String getFcTelegramTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_TELEGRAM_TITLE();
        return "Telegram";
    }

    public static final String getFcLiveUpcomingTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; "Live" only before an update.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_LIVE_UPCOMING_TITLE();
        return "Live";
    }

    public static final String getFcRecordedTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; returns stored text even if empty, unlike getRecordedTabNameInFolder, which
        // replaces null.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_RECORDED_TITLE();
        return "Content";
    }

    public static final String getFcWebTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFolderCourse().getFC_WEB_TITLE();
        return "Web";
    }

    public static final boolean isAlphabeticTestOptions() {
        AppConfig config = INSTANCE;
        // Defaults to true; once updated, anything but "1" gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getAPLHABETIC_TEST_OPTIONS());
        return true;
    }

    public static final String getFolderCoursesFilterFolderEight() {
        AppConfig config = INSTANCE;
        // Guarded; null or empty gives "".
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY())) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY();
        return "";
    }

    public static final boolean isShowUnpurchasedCourses() {
        AppConfig config = INSTANCE;
        // Defaults to true; an updated Basic group without the field hides them.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getSHOW_UNPURCHASED_COURSES());
        return true;
    }

    public static final boolean isShowPaymentForm() {
        AppConfig config = INSTANCE;
        // Off unless the updated Basic group holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getSHOW_PAYMENT_FORM());
        return false;
    }

    public static final boolean isFeaturedNormalCoursesInHome() {
        AppConfig config = INSTANCE;
        // Reads FEATURED_NORMAL_COURSES_IN_HOME, separate from isFeaturedCoursesInHome.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getFEATURED_NORMAL_COURSES_IN_HOME());
        return false;
    }

    public static final boolean isNotesTitleScrollable() {
        AppConfig config = INSTANCE;
        // Defaults to true; after an update only "1" keeps it.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getNOTES_TITLE_SCROLLABLE());
        return true;
    }

    public static final boolean isPdfInStudyMaterial() {
        AppConfig config = INSTANCE;
        // Reads the StudyMaterial group; false unless "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getStudyMaterial().getPDF_IN_STUDY_MATERIAL());
        return false;
    }

    public static final String getFolderCoursesFilterThreeKey() {
        AppConfig config = INSTANCE;
        // Unguarded filter key; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_THREE_KEY();
        return "";
    }

    public static final boolean isVideosInCurrentAffairs() {
        AppConfig config = INSTANCE;
        // Off until an updated CurrentAffairs group stores "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS());
        return false;
    }

    public static final int getDailyCurrentAffairsPosition() {
        AppConfig config = INSTANCE;
        // -1 for no update or null or empty text, otherwise Integer.parseInt.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION())) return Integer.parseInt(config.getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION());
        return -1;
    }

    public static final boolean isVideosInDownloads() {
        AppConfig config = INSTANCE;
        // Defaults to true; a missing field after an update gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getVIDEOS_IN_DOWNLOADS());
        return true;
    }

    public static final boolean isFolderFilterTwoInHome() {
        AppConfig config = INSTANCE;
        // Second home folder filter flag, reading its own Basic field.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getFOLDER_FILTER_TWO_IN_HOME());
        return false;
    }

    public static final boolean isDisableBuyButton() {
        AppConfig config = INSTANCE;
        // Guarded, false fallback; only "1" gives true.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getBasic().getDISABLE_BUY_BUTTON())) return "1".equals(config.getConfiguration().getBasic().getDISABLE_BUY_BUTTON());
        return false;
    }

    public static final boolean isHelplineInHome() {
        AppConfig config = INSTANCE;
        // Reads the Basic group; off unless "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getHELPLINE_IN_HOME());
        return false;
    }

    public static final boolean isWaterMarkForVideos() {
        AppConfig config = INSTANCE;
        // Defaults to true; an updated Basic group must store "1" to keep it.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getWATER_MARK_FOR_VIDEOS());
        return true;
    }

    public static final boolean isRemoveVideoDownload() {
        AppConfig config = INSTANCE;
        // Reads the Course group; false unless "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getREMOVE_VIDEO_DOWNLOAD());
        return false;
    }

    public static final String getWebStoreInStudyMaterialName() {
        AppConfig config = INSTANCE;
        // Unguarded name; "Books" only before an update.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_NAME();
        return "Books";
    }

    public static final boolean isHideSlider() {
        AppConfig config = INSTANCE;
        // Off unless the updated Basic group holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getHIDE_SLIDER());
        return false;
    }

    public static final boolean isShowClearAttempt() {
        AppConfig config = INSTANCE;
        // Defaults to true; after an update only "1" keeps it on.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getQuiz().getSHOW_CLEAR_ATTEMPT());
        return true;
    }

    public static final boolean isEnableLinksInPinnedMessage() {
        AppConfig config = INSTANCE;
        // Reads the Course group; false unless "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getENABLE_LINKS_IN_PINNED_MESSAGE());
        return false;
    }

    public static final boolean isShowFolderDetailTabOnSlider() {
        AppConfig config = INSTANCE;
        // Reads the Basic group; off by default.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER());
        return false;
    }

    public static final boolean isEnableMyTestSeries() {
        AppConfig config = INSTANCE;
        // Defaults to true; a stored "0" or missing field gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getENABLE_MY_TEST_SERIES());
        return true;
    }

    public static final boolean isEnablePushy() {
        AppConfig config = INSTANCE;
        // Guarded, false fallback; only "1" gives true.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getBasic().getENABLE_PUSHY())) return "1".equals(config.getConfiguration().getBasic().getENABLE_PUSHY());
        return false;
    }

    public static final String getJobAlertAdmitCardTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_TITLE();
        return "Admit Card";
    }

    public static final boolean isShowJobAlertResult() {
        AppConfig config = INSTANCE;
        // Defaults to true; once updated, only "1" keeps results shown.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_RESULT());
        return true;
    }

    public static final boolean isCustomStylePaidCourse() {
        AppConfig config = INSTANCE;
        // Defaults to true; an updated Course group without this field gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getEXAMPUR_STYLE_PAID_COURSE());
        return true;
    }

    public static final boolean isShowJobAlertSyllabus() {
        AppConfig config = INSTANCE;
        // Off unless the updated JobAlerts group holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_SYLLABUS());
        return false;
    }

    public static final String getJobAlertResultTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; "Results" only before an update.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_TITLE();
        return "Results";
    }

    public static final boolean isShowJobAlertVacancy() {
        AppConfig config = INSTANCE;
        // Defaults to true; only "1" keeps it after an update.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_VACANCY());
        return true;
    }

    public static final int getJobAlertSyllabusPosition() {
        AppConfig config = INSTANCE;
        // Falls back to -1; stored integer text is parsed, and other text throws.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION())) return Integer.parseInt(config.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION());
        return -1;
    }

    public static final String getJobAlertSyllabusTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; null passes through once updated.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_TITLE();
        return "Syllabus";
    }

    public static final boolean isShowQuizSkipButton() {
        AppConfig config = INSTANCE;
        // Defaults to true; after an update only "1" keeps the skip button.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getQuiz().getSHOW_QUIZ_SKIP_BUTTON());
        return true;
    }

    public static final String getJobAlertVacancyTitle() {
        AppConfig config = INSTANCE;
        // Unguarded; "Vacancy" only before an update.
        if (config.isConfigurationUpdated()) return config.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_TITLE();
        return "Vacancy";
    }

    public static final boolean isShowReportInFullSolution() {
        AppConfig config = INSTANCE;
        // Defaults to true; a missing field after an update gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getSHOW_REPORT_IN_FULL_SOLUTION());
        return true;
    }

    public static final boolean isListViewInRecordedTab() {
        AppConfig config = INSTANCE;
        // Reads the Course group; off unless "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getLIST_VIEW_IN_RECORDED_TAB());
        return false;
    }

    public static final boolean isShowTestResultShare() {
        AppConfig config = INSTANCE;
        // Defaults to true; after an update only "1" keeps sharing.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getSHOW_TEST_RESULT_SHARE());
        return true;
    }

    public static final boolean isAadhaarCheckOnViewCourse() {
        AppConfig config = INSTANCE;
        // Guarded with a true fallback: null or empty gives true, "0" gives false and "1" gives
        // true.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE())) return "1".equals(config.getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE());
        return true;
    }

    public static final boolean isShowTestSeriesPrice() {
        AppConfig config = INSTANCE;
        // Reads the Test group; false unless "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getSHOW_TEST_SERIES_PRICE());
        return false;
    }

    /**
     * Once the configuration is updated, a non-null stored value is returned via toString. The
     * fallback "30" applies before an update or when the stored value is null.
     */
    public static final String getMarketingNotificationsFrequency() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && config.getConfiguration().getBasic().getMARKETING_NOTIFICATIONS_FREQUENCY() != null) return config.getConfiguration().getBasic().getMARKETING_NOTIFICATIONS_FREQUENCY().toString();
        return "30";
    }

    public static final boolean isShowVideoSize() {
        AppConfig config = INSTANCE;
        // Reads the Course group; off unless "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getSHOW_VIDEO_SIZE());
        return false;
    }

    public static final boolean isMathsViewEnabled() {
        AppConfig config = INSTANCE;
        // Defaults to true; a stored "0" or missing field gives false.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getTest().getMATHS_VIEW_ENABLED());
        return true;
    }

    public static final boolean isShowViewDetails() {
        AppConfig config = INSTANCE;
        // Defaults to true; only "1" keeps it after an update.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getSHOW_VIEW_DETAILS());
        return true;
    }

    public static final String getBackupApiUrl() {
        AppConfig config = INSTANCE;
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getBasic().getBACKUP_API_URL())) return config.getConfiguration().getBasic().getBACKUP_API_URL();
        // Never null; the fallback covers no update and null or empty text, and stored text is
        // returned without any URL check.
        return "https://api-backup.example";
    }

    public static final boolean isStudyMaterialSyllabus() {
        AppConfig config = INSTANCE;
        // Reads the StudyMaterial group; false unless "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS());
        return false;
    }

    public static final boolean isFolderContentSearch() {
        AppConfig config = INSTANCE;
        // Off unless the updated Course group holds "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getCourse().getFOLDER_CONTENT_SEARCH());
        return false;
    }

    public static final boolean isOpenPdfBelowVideo() {
        AppConfig config = INSTANCE;
        // Guarded, false fallback; only "1" gives true.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO())) return "1".equals(config.getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO());
        return false;
    }

    public static final boolean isCourseDynamicLinkSharing() {
        AppConfig config = INSTANCE;
        // Reads the Social group; false unless "1".
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getSocial().getCOURSE_DYNAMIC_LINK_SHARING());
        return false;
    }

    public static final boolean isPlayerZoomInZoomOut() {
        AppConfig config = INSTANCE;
        // Guarded, false fallback; only "1" gives true.
        if (config.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(config.getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT())) return "1".equals(config.getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT());
        return false;
    }

    /**
     * No configuration key switches paid-free courses on, so they stay off.
     */
    public static final boolean isPaidFreeEnabled() {
        return false;
    }

    /**
     * No configuration key limits the home to featured courses only, so it never does.
     */
    public static final boolean isFeaturedOnly() {
        return false;
    }

    /**
     * No configuration key hides the home search bar, so it is shown.
     */
    public static final boolean isSearchVisible() {
        return true;
    }

    /**
     * The finance home's offer card, shown when marketing notifications are switched on.
     */
    public static final boolean isSensexEnabled() {
        AppConfig config = INSTANCE;
        // Reads MARKETING_NOTIFICATIONS in the Basic group; only an updated "1" gives true.
        if (config.isConfigurationUpdated()) return "1".equals(config.getConfiguration().getBasic().getMARKETING_NOTIFICATIONS());
        return false;
    }
}
