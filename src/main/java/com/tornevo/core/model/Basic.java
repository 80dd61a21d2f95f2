/*
 * Holds the basic configuration section as 81 text values, each set once through the positional
 * constructor and read back unchanged by its getter. Nothing here parses, trims, defaults or
 * checks a value, so a null or odd string passed in is exactly what a reader gets. With no
 * setters, an instance keeps its constructor values, and a changed configuration means a new
 * instance. Field order, parameter order and assignment order run in step, so a new value belongs
 * at the same place in all three and in the AppConfig.createDefaultConfiguration() call.
 */
package com.tornevo.core.model;

/**
 * The "basic" part of the app configuration (ConfigurationModel). Values are text, as the
 * server sends them; AppConfig reads a flag as on only when it is "1". The constructor
 * order is the one AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class Basic {
    /**
     * Position 1 of 81. A value's place in this list is the argument index it must take in the
     * constructor call.
     */
    private String INTERESTED_PAYMENT_FLOW;
    private String HIDE_QR_PAYMENT;
    private String SHOW_PAYMENT_FORM;
    private String SHOW_UNPURCHASED_COURSES;
    private String DISABLE_BUY_BUTTON;
    private String PDF_IN_DOWNLOADS;
    private String VIDEOS_IN_DOWNLOADS;
    private String OFFLINE_DOWNLOAD_VIDEO_PLAY;
    private String WATER_MARK_FOR_VIDEOS;
    private String PLAYER_ZOOM_IN_ZOOM_OUT;
    private String APP_LOGO_FOR_SHARING;
    private String HIDE_SLIDER;
    /**
     * Kept as text even though it reads as a number, so a caller must parse it. Integer.parseInt
     * turns "3" into 3 but throws NumberFormatException on null, empty or non-digit text such as
     * "3s".
     */
    private String SLIDER_DELAY;
    /**
     * Named by position: the 14 is this value's 1-based place in the constructor. Every
     * BASIC_FLAG_, BASIC_VALUE_ and BASIC_TEXT_ name here follows the same rule, so BASIC_TEXT_46
     * is the 46th argument.
     */
    private String BASIC_FLAG_14;
    private String NEW_UI_IN_FOLDER_COURSES;
    private String CARD_TYPE_SLIDER;
    private String NOTES_TITLE_SCROLLABLE;
    private String MARKETING_NOTIFICATIONS;
    private String SIGNUP_NOTIFICATIONS;
    /**
     * Text, not a number: "15" must be parsed before any arithmetic, and the class does not check
     * that it holds digits at all.
     */
    private String MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    private String AADHAAR_CHECK_ON_VIEW_COURSE;
    private String BASIC_FLAG_22;
    private String INFO_IN_HOME;
    private String BASIC_FLAG_24;
    private String BASIC_VALUE_25;
    private String SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
    private String BASIC_FLAG_27;
    /**
     * Text like the delay above. Parse it before use, and treat null as absent, since no default
     * is filled in here.
     */
    private String MARKETING_NOTIFICATIONS_FREQUENCY;
    private String RATE_TEACHER;
    private String SHOW_TESTIMONIALS;
    private String BASIC_FLAG_31;
    /**
     * Held as text, so it can carry more than on or off; the class puts no limit on which strings
     * it takes.
     */
    private String TESTIMONIAL_DISPLAY;
    private String BASIC_VALUE_33;
    private String TESTIMONIAL_DISPLAY_IN_FINANCE;
    private String BASIC_FLAG_35;
    private String MAIN_TILE_IN_HOME;
    private String BASIC_FLAG_37;
    private String FOLDER_FILTER_ONE_IN_HOME;
    private String FOLDER_FILTER_TWO_IN_HOME;
    private String FOLDER_FILTER_THREE_IN_HOME;
    /**
     * URL kept as plain text. Its form is not checked, so an empty or malformed string reaches the
     * reader unchanged.
     */
    private String CODE_LAB_URL;
    private String CODE_HELP_URL;
    private String SHOW_SOCIALS_IN_HOME;
    private String HELPLINE_IN_HOME;
    private String FEATURED_FOLDER_COURSES_IN_HOME;
    /**
     * Position 46, stored like the others with no length or content limit.
     */
    private String BASIC_TEXT_46;
    private String FEATURED_NORMAL_COURSES_IN_HOME;
    private String CONTINUOUS_POP_UPS;
    private String VIEW_PDF_IN_ON_PAUSE;
    private String ENABLE_PUSHY;
    private String POWERED_BY_APPX;
    private String BASIC_VALUE_52;
    private String GOOGLE_PLAY_BILLING;
    private String DISABLE_ONLINE_PAY;
    private String BASIC_FLAG_55;
    private String SEPARATE_PURCHASES_IN_MY_PURCHASES;
    /**
     * Text, parsed by whoever reads it. A value above 2147483647 makes Integer.parseInt throw, so
     * Long.parseLong is the wider choice.
     */
    private String DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME;
    private String BASIC_FLAG_58;
    private String BASIC_FLAG_59;
    private String BASIC_FLAG_60;
    private String BASIC_FLAG_61;
    private String BASIC_FLAG_62;
    private String BASIC_FLAG_63;
    private String BASIC_FLAG_64;
    private String BASIC_FLAG_65;
    private String BASIC_FLAG_66;
    private String BASIC_FLAG_67;
    private String BASIC_FLAG_68;
    /**
     * Position 69, stored verbatim. No scheme or trailing-slash handling happens here, so joining
     * a path onto it depends on how the text was written.
     */
    private String BACKUP_API_URL;
    private String WEB_URL;
    private String BASIC_FLAG_71;
    private String BASIC_FLAG_72;
    private String BASIC_FLAG_73;
    private String BASIC_FLAG_74;
    private String BASIC_FLAG_75;
    private String BASIC_FLAG_76;
    private String BASIC_FLAG_77;
    private String BASIC_FLAG_78;
    private String BASIC_FLAG_79;
    private String BASIC_FLAG_80;
    /**
     * Last of the 81 values. A new value appended after it also needs a parameter and an
     * assignment at the end of the constructor.
     */
    private String BASIC_FLAG_81;

    /**
     * Every parameter is a String, so the compiler cannot catch arguments given in the wrong
     * order. Passing the HIDE_QR_PAYMENT default third and the SHOW_PAYMENT_FORM default second
     * compiles and silently sets each flag to the other's value, so check a changed call position
     * by position.
     */
    public Basic(
            String INTERESTED_PAYMENT_FLOW,
            String HIDE_QR_PAYMENT,
            String SHOW_PAYMENT_FORM,
            String SHOW_UNPURCHASED_COURSES,
            String DISABLE_BUY_BUTTON,
            String PDF_IN_DOWNLOADS,
            String VIDEOS_IN_DOWNLOADS,
            String OFFLINE_DOWNLOAD_VIDEO_PLAY,
            String WATER_MARK_FOR_VIDEOS,
            String PLAYER_ZOOM_IN_ZOOM_OUT,
            String APP_LOGO_FOR_SHARING,
            String HIDE_SLIDER,
            String SLIDER_DELAY,
            String BASIC_FLAG_14,
            String NEW_UI_IN_FOLDER_COURSES,
            String CARD_TYPE_SLIDER,
            String NOTES_TITLE_SCROLLABLE,
            String MARKETING_NOTIFICATIONS,
            String SIGNUP_NOTIFICATIONS,
            String MARKETING_NOTIFICATIONS_DELAY_IN_MINS,
            String AADHAAR_CHECK_ON_VIEW_COURSE,
            String BASIC_FLAG_22,
            String INFO_IN_HOME,
            String BASIC_FLAG_24,
            String BASIC_VALUE_25,
            String SHOW_FOLDER_DETAIL_TAB_ON_SLIDER,
            String BASIC_FLAG_27,
            String MARKETING_NOTIFICATIONS_FREQUENCY,
            String RATE_TEACHER,
            String SHOW_TESTIMONIALS,
            String BASIC_FLAG_31,
            String TESTIMONIAL_DISPLAY,
            String BASIC_VALUE_33,
            String TESTIMONIAL_DISPLAY_IN_FINANCE,
            String BASIC_FLAG_35,
            String MAIN_TILE_IN_HOME,
            String BASIC_FLAG_37,
            String FOLDER_FILTER_ONE_IN_HOME,
            String FOLDER_FILTER_TWO_IN_HOME,
            String FOLDER_FILTER_THREE_IN_HOME,
            String CODE_LAB_URL,
            String CODE_HELP_URL,
            String SHOW_SOCIALS_IN_HOME,
            String HELPLINE_IN_HOME,
            String FEATURED_FOLDER_COURSES_IN_HOME,
            String BASIC_TEXT_46,
            String FEATURED_NORMAL_COURSES_IN_HOME,
            String CONTINUOUS_POP_UPS,
            String VIEW_PDF_IN_ON_PAUSE,
            String ENABLE_PUSHY,
            String POWERED_BY_APPX,
            String BASIC_VALUE_52,
            String GOOGLE_PLAY_BILLING,
            String DISABLE_ONLINE_PAY,
            String BASIC_FLAG_55,
            String SEPARATE_PURCHASES_IN_MY_PURCHASES,
            String DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME,
            String BASIC_FLAG_58,
            String BASIC_FLAG_59,
            String BASIC_FLAG_60,
            String BASIC_FLAG_61,
            String BASIC_FLAG_62,
            String BASIC_FLAG_63,
            String BASIC_FLAG_64,
            String BASIC_FLAG_65,
            String BASIC_FLAG_66,
            String BASIC_FLAG_67,
            String BASIC_FLAG_68,
            String BACKUP_API_URL,
            String WEB_URL,
            String BASIC_FLAG_71,
            String BASIC_FLAG_72,
            String BASIC_FLAG_73,
            String BASIC_FLAG_74,
            String BASIC_FLAG_75,
            String BASIC_FLAG_76,
            String BASIC_FLAG_77,
            String BASIC_FLAG_78,
            String BASIC_FLAG_79,
            String BASIC_FLAG_80,
            String BASIC_FLAG_81) {
        // Plain reference copies with no null check or validation: any argument, null included, is
        // stored as given.
        this.INTERESTED_PAYMENT_FLOW = INTERESTED_PAYMENT_FLOW;
        this.HIDE_QR_PAYMENT = HIDE_QR_PAYMENT;
        this.SHOW_PAYMENT_FORM = SHOW_PAYMENT_FORM;
        this.SHOW_UNPURCHASED_COURSES = SHOW_UNPURCHASED_COURSES;
        this.DISABLE_BUY_BUTTON = DISABLE_BUY_BUTTON;
        this.PDF_IN_DOWNLOADS = PDF_IN_DOWNLOADS;
        this.VIDEOS_IN_DOWNLOADS = VIDEOS_IN_DOWNLOADS;
        this.OFFLINE_DOWNLOAD_VIDEO_PLAY = OFFLINE_DOWNLOAD_VIDEO_PLAY;
        this.WATER_MARK_FOR_VIDEOS = WATER_MARK_FOR_VIDEOS;
        this.PLAYER_ZOOM_IN_ZOOM_OUT = PLAYER_ZOOM_IN_ZOOM_OUT;
        this.APP_LOGO_FOR_SHARING = APP_LOGO_FOR_SHARING;
        this.HIDE_SLIDER = HIDE_SLIDER;
        this.SLIDER_DELAY = SLIDER_DELAY;
        this.BASIC_FLAG_14 = BASIC_FLAG_14;
        this.NEW_UI_IN_FOLDER_COURSES = NEW_UI_IN_FOLDER_COURSES;
        this.CARD_TYPE_SLIDER = CARD_TYPE_SLIDER;
        this.NOTES_TITLE_SCROLLABLE = NOTES_TITLE_SCROLLABLE;
        this.MARKETING_NOTIFICATIONS = MARKETING_NOTIFICATIONS;
        this.SIGNUP_NOTIFICATIONS = SIGNUP_NOTIFICATIONS;
        this.MARKETING_NOTIFICATIONS_DELAY_IN_MINS = MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
        this.AADHAAR_CHECK_ON_VIEW_COURSE = AADHAAR_CHECK_ON_VIEW_COURSE;
        this.BASIC_FLAG_22 = BASIC_FLAG_22;
        this.INFO_IN_HOME = INFO_IN_HOME;
        this.BASIC_FLAG_24 = BASIC_FLAG_24;
        this.BASIC_VALUE_25 = BASIC_VALUE_25;
        this.SHOW_FOLDER_DETAIL_TAB_ON_SLIDER = SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
        this.BASIC_FLAG_27 = BASIC_FLAG_27;
        this.MARKETING_NOTIFICATIONS_FREQUENCY = MARKETING_NOTIFICATIONS_FREQUENCY;
        this.RATE_TEACHER = RATE_TEACHER;
        this.SHOW_TESTIMONIALS = SHOW_TESTIMONIALS;
        this.BASIC_FLAG_31 = BASIC_FLAG_31;
        this.TESTIMONIAL_DISPLAY = TESTIMONIAL_DISPLAY;
        this.BASIC_VALUE_33 = BASIC_VALUE_33;
        this.TESTIMONIAL_DISPLAY_IN_FINANCE = TESTIMONIAL_DISPLAY_IN_FINANCE;
        this.BASIC_FLAG_35 = BASIC_FLAG_35;
        this.MAIN_TILE_IN_HOME = MAIN_TILE_IN_HOME;
        this.BASIC_FLAG_37 = BASIC_FLAG_37;
        this.FOLDER_FILTER_ONE_IN_HOME = FOLDER_FILTER_ONE_IN_HOME;
        this.FOLDER_FILTER_TWO_IN_HOME = FOLDER_FILTER_TWO_IN_HOME;
        this.FOLDER_FILTER_THREE_IN_HOME = FOLDER_FILTER_THREE_IN_HOME;
        this.CODE_LAB_URL = CODE_LAB_URL;
        this.CODE_HELP_URL = CODE_HELP_URL;
        this.SHOW_SOCIALS_IN_HOME = SHOW_SOCIALS_IN_HOME;
        this.HELPLINE_IN_HOME = HELPLINE_IN_HOME;
        this.FEATURED_FOLDER_COURSES_IN_HOME = FEATURED_FOLDER_COURSES_IN_HOME;
        this.BASIC_TEXT_46 = BASIC_TEXT_46;
        this.FEATURED_NORMAL_COURSES_IN_HOME = FEATURED_NORMAL_COURSES_IN_HOME;
        this.CONTINUOUS_POP_UPS = CONTINUOUS_POP_UPS;
        this.VIEW_PDF_IN_ON_PAUSE = VIEW_PDF_IN_ON_PAUSE;
        this.ENABLE_PUSHY = ENABLE_PUSHY;
        this.POWERED_BY_APPX = POWERED_BY_APPX;
        this.BASIC_VALUE_52 = BASIC_VALUE_52;
        this.GOOGLE_PLAY_BILLING = GOOGLE_PLAY_BILLING;
        this.DISABLE_ONLINE_PAY = DISABLE_ONLINE_PAY;
        this.BASIC_FLAG_55 = BASIC_FLAG_55;
        this.SEPARATE_PURCHASES_IN_MY_PURCHASES = SEPARATE_PURCHASES_IN_MY_PURCHASES;
        this.DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME = DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME;
        this.BASIC_FLAG_58 = BASIC_FLAG_58;
        this.BASIC_FLAG_59 = BASIC_FLAG_59;
        this.BASIC_FLAG_60 = BASIC_FLAG_60;
        this.BASIC_FLAG_61 = BASIC_FLAG_61;
        this.BASIC_FLAG_62 = BASIC_FLAG_62;
        this.BASIC_FLAG_63 = BASIC_FLAG_63;
        this.BASIC_FLAG_64 = BASIC_FLAG_64;
        this.BASIC_FLAG_65 = BASIC_FLAG_65;
        this.BASIC_FLAG_66 = BASIC_FLAG_66;
        this.BASIC_FLAG_67 = BASIC_FLAG_67;
        this.BASIC_FLAG_68 = BASIC_FLAG_68;
        this.BACKUP_API_URL = BACKUP_API_URL;
        this.WEB_URL = WEB_URL;
        this.BASIC_FLAG_71 = BASIC_FLAG_71;
        this.BASIC_FLAG_72 = BASIC_FLAG_72;
        this.BASIC_FLAG_73 = BASIC_FLAG_73;
        this.BASIC_FLAG_74 = BASIC_FLAG_74;
        this.BASIC_FLAG_75 = BASIC_FLAG_75;
        this.BASIC_FLAG_76 = BASIC_FLAG_76;
        this.BASIC_FLAG_77 = BASIC_FLAG_77;
        this.BASIC_FLAG_78 = BASIC_FLAG_78;
        this.BASIC_FLAG_79 = BASIC_FLAG_79;
        this.BASIC_FLAG_80 = BASIC_FLAG_80;
        // Assignment order does not affect the result, since every value is independent of the
        // others. It matches the parameter order, which makes a one-to-one check easy.
        this.BASIC_FLAG_81 = BASIC_FLAG_81;
    }

    /**
     * Returns the stored text as is, possibly null. "1".equals(getINTERESTED_PAYMENT_FLOW()) gives
     * false for null, while getINTERESTED_PAYMENT_FLOW().equals("1") throws NullPointerException.
     * The same holds for each getter below.
     */
    public String getINTERESTED_PAYMENT_FLOW() {
        return INTERESTED_PAYMENT_FLOW;
    }

    public String getHIDE_QR_PAYMENT() {
        return HIDE_QR_PAYMENT;
    }

    public String getSHOW_PAYMENT_FORM() {
        return SHOW_PAYMENT_FORM;
    }

    public String getSHOW_UNPURCHASED_COURSES() {
        return SHOW_UNPURCHASED_COURSES;
    }

    public String getDISABLE_BUY_BUTTON() {
        return DISABLE_BUY_BUTTON;
    }

    public String getPDF_IN_DOWNLOADS() {
        return PDF_IN_DOWNLOADS;
    }

    /**
     * Read independently of getPDF_IN_DOWNLOADS(): each download kind has its own value, and both
     * may be on at once.
     */
    public String getVIDEOS_IN_DOWNLOADS() {
        return VIDEOS_IN_DOWNLOADS;
    }

    public String getOFFLINE_DOWNLOAD_VIDEO_PLAY() {
        return OFFLINE_DOWNLOAD_VIDEO_PLAY;
    }

    public String getWATER_MARK_FOR_VIDEOS() {
        return WATER_MARK_FOR_VIDEOS;
    }

    public String getPLAYER_ZOOM_IN_ZOOM_OUT() {
        return PLAYER_ZOOM_IN_ZOOM_OUT;
    }

    public String getAPP_LOGO_FOR_SHARING() {
        return APP_LOGO_FOR_SHARING;
    }

    /**
     * Only the exact text "1" is on, so "true", " 1" with a leading space, or "01" do not read as
     * on when compared with "1".
     */
    public String getHIDE_SLIDER() {
        return HIDE_SLIDER;
    }

    /**
     * Unparsed text that each caller parses separately, so a bad value fails where it is read, not
     * when the object is built.
     */
    public String getSLIDER_DELAY() {
        return SLIDER_DELAY;
    }

    public String getNEW_UI_IN_FOLDER_COURSES() {
        return NEW_UI_IN_FOLDER_COURSES;
    }

    public String getCARD_TYPE_SLIDER() {
        return CARD_TYPE_SLIDER;
    }

    public String getNOTES_TITLE_SCROLLABLE() {
        return NOTES_TITLE_SCROLLABLE;
    }

    /**
     * Separate from getSIGNUP_NOTIFICATIONS(). The two flags are stored and read independently, so
     * one being "1" says nothing about the other.
     */
    public String getMARKETING_NOTIFICATIONS() {
        return MARKETING_NOTIFICATIONS;
    }

    public String getSIGNUP_NOTIFICATIONS() {
        return SIGNUP_NOTIFICATIONS;
    }

    /**
     * Unparsed, like getSLIDER_DELAY(): for "30", Integer.parseInt gives 30, while "" throws
     * NumberFormatException.
     */
    public String getMARKETING_NOTIFICATIONS_DELAY_IN_MINS() {
        return MARKETING_NOTIFICATIONS_DELAY_IN_MINS;
    }

    public String getAADHAAR_CHECK_ON_VIEW_COURSE() {
        return AADHAAR_CHECK_ON_VIEW_COURSE;
    }

    public String getINFO_IN_HOME() {
        return INFO_IN_HOME;
    }

    public String getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER() {
        return SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
    }

    public String getMARKETING_NOTIFICATIONS_FREQUENCY() {
        return MARKETING_NOTIFICATIONS_FREQUENCY;
    }

    public String getRATE_TEACHER() {
        return RATE_TEACHER;
    }

    /**
     * Related by name to getTESTIMONIAL_DISPLAY() and getTESTIMONIAL_DISPLAY_IN_FINANCE(), but
     * each returns only its own field, and no link between them is kept here.
     */
    public String getSHOW_TESTIMONIALS() {
        return SHOW_TESTIMONIALS;
    }

    public String getTESTIMONIAL_DISPLAY() {
        return TESTIMONIAL_DISPLAY;
    }

    public String getTESTIMONIAL_DISPLAY_IN_FINANCE() {
        return TESTIMONIAL_DISPLAY_IN_FINANCE;
    }

    public String getMAIN_TILE_IN_HOME() {
        return MAIN_TILE_IN_HOME;
    }

    /**
     * The three folder-filter getters are independent: each returns its own value, and nothing
     * here keeps them consistent with one another.
     */
    public String getFOLDER_FILTER_ONE_IN_HOME() {
        return FOLDER_FILTER_ONE_IN_HOME;
    }

    public String getFOLDER_FILTER_TWO_IN_HOME() {
        return FOLDER_FILTER_TWO_IN_HOME;
    }

    public String getFOLDER_FILTER_THREE_IN_HOME() {
        return FOLDER_FILTER_THREE_IN_HOME;
    }

    public String getSHOW_SOCIALS_IN_HOME() {
        return SHOW_SOCIALS_IN_HOME;
    }

    public String getHELPLINE_IN_HOME() {
        return HELPLINE_IN_HOME;
    }

    public String getFEATURED_FOLDER_COURSES_IN_HOME() {
        return FEATURED_FOLDER_COURSES_IN_HOME;
    }

    public String getFEATURED_NORMAL_COURSES_IN_HOME() {
        return FEATURED_NORMAL_COURSES_IN_HOME;
    }

    public String getCONTINUOUS_POP_UPS() {
        return CONTINUOUS_POP_UPS;
    }

    public String getVIEW_PDF_IN_ON_PAUSE() {
        return VIEW_PDF_IN_ON_PAUSE;
    }

    public String getENABLE_PUSHY() {
        return ENABLE_PUSHY;
    }

    public String getPOWERED_BY_APPX() {
        return POWERED_BY_APPX;
    }

    /**
     * This value and DISABLE_ONLINE_PAY are stored separately, so both can be "1" at once; the
     * class does not decide which one wins.
     */
    public String getGOOGLE_PLAY_BILLING() {
        return GOOGLE_PLAY_BILLING;
    }

    public String getDISABLE_ONLINE_PAY() {
        return DISABLE_ONLINE_PAY;
    }

    public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
        return SEPARATE_PURCHASES_IN_MY_PURCHASES;
    }

    /**
     * Returns the stored text unconverted, so any time arithmetic requires parsing first.
     */
    public String getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME() {
        return DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME;
    }

    /**
     * Returns the raw URL text, possibly null or empty, so a caller that builds a request from it
     * has to check that first.
     */
    public String getBACKUP_API_URL() {
        return BACKUP_API_URL;
    }
}
