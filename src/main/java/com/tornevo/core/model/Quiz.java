/*
 * Holds twelve quiz settings as text, set once through a twelve-argument constructor; the class
 * offers no setters, so nothing here changes them afterwards. Getters expose half of the settings,
 * and they return the stored text without interpreting it.
 */
package com.tornevo.core.model;

/**
 * The "quiz" part of the app configuration (ConfigurationModel). Values are text, as the
 * server sends them; AppConfig reads a flag as on only when it is "1". The constructor
 * order is the one AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class Quiz {
    private String QUIZ_READ_MORE_QUESTION;
    private String QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY;
    private String MANDATORY_QUIZ_SELECTION;
    private String SHOW_QUIZ_NAVIGATION;
    private String QUIZ_FLAG_5;
    private String SHOW_CLEAR_ATTEMPT;
    private String QUIZ_FLAG_7;
    private String SHOW_QUIZ_SKIP_BUTTON;
    private String QUIZ_FLAG_9;
    private String QUIZ_FLAG_10;
    private String QUIZ_FLAG_11;
    private String QUIZ_FLAG_12;

    /**
     * All twelve parameters are String and positional, so a swapped pair still compiles;
     * QUIZ_FLAG_5, for example, sits between SHOW_QUIZ_NAVIGATION and SHOW_CLEAR_ATTEMPT, and a
     * default passed one place off lands in the wrong setting.
     */
    public Quiz(
            String QUIZ_READ_MORE_QUESTION,
            String QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY,
            String MANDATORY_QUIZ_SELECTION,
            String SHOW_QUIZ_NAVIGATION,
            String QUIZ_FLAG_5,
            String SHOW_CLEAR_ATTEMPT,
            String QUIZ_FLAG_7,
            String SHOW_QUIZ_SKIP_BUTTON,
            String QUIZ_FLAG_9,
            String QUIZ_FLAG_10,
            String QUIZ_FLAG_11,
            String QUIZ_FLAG_12) {
        this.QUIZ_READ_MORE_QUESTION = QUIZ_READ_MORE_QUESTION;
        this.QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY = QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY;
        this.MANDATORY_QUIZ_SELECTION = MANDATORY_QUIZ_SELECTION;
        this.SHOW_QUIZ_NAVIGATION = SHOW_QUIZ_NAVIGATION;
        this.QUIZ_FLAG_5 = QUIZ_FLAG_5;
        this.SHOW_CLEAR_ATTEMPT = SHOW_CLEAR_ATTEMPT;
        this.QUIZ_FLAG_7 = QUIZ_FLAG_7;
        this.SHOW_QUIZ_SKIP_BUTTON = SHOW_QUIZ_SKIP_BUTTON;
        this.QUIZ_FLAG_9 = QUIZ_FLAG_9;
        this.QUIZ_FLAG_10 = QUIZ_FLAG_10;
        this.QUIZ_FLAG_11 = QUIZ_FLAG_11;
        this.QUIZ_FLAG_12 = QUIZ_FLAG_12;
    }

    /**
     * The raw text is returned untouched; under the "1" rule, null, "true" or " 1" with a space
     * all count as off.
     */
    public String getQUIZ_READ_MORE_QUESTION() {
        return QUIZ_READ_MORE_QUESTION;
    }

    public String getQUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY() {
        return QUIZ_MOVE_TO_NEXT_QUESTION_AUTOMATICALLY;
    }

    public String getMANDATORY_QUIZ_SELECTION() {
        return MANDATORY_QUIZ_SELECTION;
    }

    public String getSHOW_QUIZ_NAVIGATION() {
        return SHOW_QUIZ_NAVIGATION;
    }

    public String getSHOW_CLEAR_ATTEMPT() {
        return SHOW_CLEAR_ATTEMPT;
    }

    public String getSHOW_QUIZ_SKIP_BUTTON() {
        return SHOW_QUIZ_SKIP_BUTTON;
    }
}
