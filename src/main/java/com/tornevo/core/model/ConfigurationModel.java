/*
 * Gathers the configuration sections into one object: each section type holds its own values, and
 * this class holds the section objects plus a few loose String, boolean and int values. The
 * constructor takes 23 arguments in a fixed order. Getters hand back the stored objects
 * themselves, so every reader of a section gets the same instance. Nothing is validated or
 * defaulted, and there are no setters.
 */
package com.tornevo.core.model;

/**
 * The app configuration, as GET get/configuration returns it and as AppConfig keeps it in the
 * preference "CONFIGURATION_MODEL". Every AppConfig accessor reads its part only when
 * configurationUpdated is "1". The constructor order is the one
 * AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class ConfigurationModel {
    private String text1;
    private Authentication authentication;
    private Basic basic;
    /**
     * Not a constructor parameter, so an instance built through the constructor keeps topics null,
     * and getTopics() returns null for it.
     */
    private java.util.Map<String, java.util.List<String>> topics;
    /**
     * Text like the section values, so only the exact string "1" counts; "true" or null leave the
     * gate closed.
     */
    private String configurationUpdated;
    private Course course;
    private CurrentAffairs currentAffairs;
    private boolean flag7;
    private String enableCheckVideoLimits;
    /**
     * Primitive int, so never null. Like text1, flag7, text13, text20 and flag21, it is named by
     * its 1-based constructor position, here the 9th.
     */
    private int number9;
    private String enableReferEarn;
    private JobAlerts jobAlerts;
    private Quiz quiz;
    private String text13;
    private Sections sections;
    private Social social;
    private StudyMaterial studyMaterial;
    private ApiVersions apiVersions;
    private Test test;
    private FilterKey filterKey;
    private String text20;
    private boolean flag21;
    private PaidCourse paidCourse;
    private FolderCourse folderCourse;

    /**
     * The section parameters have distinct types, so a misplaced section fails to compile. The six
     * String parameters can still trade places unnoticed, as can flag7 and flag21, so check a
     * changed call argument by argument.
     */
    public ConfigurationModel(
            String text1,
            Authentication authentication,
            Basic basic,
            String configurationUpdated,
            Course course,
            CurrentAffairs currentAffairs,
            boolean flag7,
            String enableCheckVideoLimits,
            int number9,
            String enableReferEarn,
            JobAlerts jobAlerts,
            Quiz quiz,
            String text13,
            Sections sections,
            Social social,
            StudyMaterial studyMaterial,
            ApiVersions apiVersions,
            Test test,
            FilterKey filterKey,
            String text20,
            boolean flag21,
            PaidCourse paidCourse,
            FolderCourse folderCourse) {
        // Reference copies only: section objects are stored, not copied, and no argument is
        // checked for null.
        this.text1 = text1;
        this.authentication = authentication;
        this.basic = basic;
        this.configurationUpdated = configurationUpdated;
        this.course = course;
        this.currentAffairs = currentAffairs;
        this.flag7 = flag7;
        this.enableCheckVideoLimits = enableCheckVideoLimits;
        this.number9 = number9;
        this.enableReferEarn = enableReferEarn;
        this.jobAlerts = jobAlerts;
        this.quiz = quiz;
        this.text13 = text13;
        this.sections = sections;
        this.social = social;
        this.studyMaterial = studyMaterial;
        this.apiVersions = apiVersions;
        this.test = test;
        this.filterKey = filterKey;
        this.text20 = text20;
        this.flag21 = flag21;
        this.paidCourse = paidCourse;
        this.folderCourse = folderCourse;
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    /** The push topic lists, each under the app preference key it is kept in (FIREBASE_...). */
    public java.util.Map<String, java.util.List<String>> getTopics() {
        return topics;
    }

    public Basic getBasic() {
        return basic;
    }

    /**
     * Returns the gate value as stored. Compare it with "1".equals(...) so a null gate reads as
     * off without an exception.
     */
    public String getConfigurationUpdated() {
        return configurationUpdated;
    }

    public Course getCourse() {
        return course;
    }

    public CurrentAffairs getCurrentAffairs() {
        return currentAffairs;
    }

    public boolean isFlag7() {
        return flag7;
    }

    public String getEnableCheckVideoLimits() {
        return enableCheckVideoLimits;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public JobAlerts getJobAlerts() {
        return jobAlerts;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public Sections getSections() {
        return sections;
    }

    public Social getSocial() {
        return social;
    }

    public StudyMaterial getStudyMaterial() {
        return studyMaterial;
    }

    /**
     * Returns the stored ApiVersions instance itself, possibly null. A chained call such as
     * getApiVersions().getNORMAL_COURSE_LIST_API_VERSION() then throws NullPointerException.
     */
    public ApiVersions getApiVersions() {
        return apiVersions;
    }

    public Test getTest() {
        return test;
    }

    public FilterKey getFilterKey() {
        return filterKey;
    }

    public boolean isFlag21() {
        return flag21;
    }

    public PaidCourse getPaidCourse() {
        return paidCourse;
    }

    public FolderCourse getFolderCourse() {
        return folderCourse;
    }
}
