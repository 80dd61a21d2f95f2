/*
 * Holds the authentication section as eight text values, each set once by a positional
 * constructor. Getters return the stored text unchanged, null included. Nothing is parsed, checked
 * or defaulted, and there are no setters.
 */
package com.tornevo.core.model;

/**
 * The "authentication" part of the app configuration (ConfigurationModel). Values are text, as the
 * server sends them; AppConfig reads a flag as on only when it is "1". The constructor
 * order is the one AppConfig.createDefaultConfiguration() passes its defaults in.
 */
public class Authentication {
    private String ADVANCE_PASSWORD_VALIDATION;
    private String DISTRICT_FIELD_IN_OTP_SIGNUP;
    private String GOOGLE_SIGN_UP;
    private String LOCATION_DROPDOWN_IN_SIGNUP;
    /**
     * Named by position: the 5 is this value's 1-based place in the constructor, and
     * AUTHENTICATION_FLAG_7 and AUTHENTICATION_FLAG_8 follow the same rule.
     */
    private String AUTHENTICATION_FLAG_5;
    private String STATE_FIELD_IN_SIGNUP;
    private String AUTHENTICATION_FLAG_7;
    private String AUTHENTICATION_FLAG_8;

    /**
     * All eight parameters are Strings, so a swapped pair of arguments compiles and puts each
     * value in the other's field.
     */
    public Authentication(
            String ADVANCE_PASSWORD_VALIDATION,
            String DISTRICT_FIELD_IN_OTP_SIGNUP,
            String GOOGLE_SIGN_UP,
            String LOCATION_DROPDOWN_IN_SIGNUP,
            String AUTHENTICATION_FLAG_5,
            String STATE_FIELD_IN_SIGNUP,
            String AUTHENTICATION_FLAG_7,
            String AUTHENTICATION_FLAG_8) {
        this.ADVANCE_PASSWORD_VALIDATION = ADVANCE_PASSWORD_VALIDATION;
        this.DISTRICT_FIELD_IN_OTP_SIGNUP = DISTRICT_FIELD_IN_OTP_SIGNUP;
        this.GOOGLE_SIGN_UP = GOOGLE_SIGN_UP;
        this.LOCATION_DROPDOWN_IN_SIGNUP = LOCATION_DROPDOWN_IN_SIGNUP;
        this.AUTHENTICATION_FLAG_5 = AUTHENTICATION_FLAG_5;
        this.STATE_FIELD_IN_SIGNUP = STATE_FIELD_IN_SIGNUP;
        this.AUTHENTICATION_FLAG_7 = AUTHENTICATION_FLAG_7;
        this.AUTHENTICATION_FLAG_8 = AUTHENTICATION_FLAG_8;
    }

    public String getADVANCE_PASSWORD_VALIDATION() {
        return ADVANCE_PASSWORD_VALIDATION;
    }

    public String getDISTRICT_FIELD_IN_OTP_SIGNUP() {
        return DISTRICT_FIELD_IN_OTP_SIGNUP;
    }

    /**
     * Getter order differs from field order: the STATE value is the sixth constructor argument,
     * not the third, so count positions from the field list, not from the getters.
     */
    public String getSTATE_FIELD_IN_SIGNUP() {
        return STATE_FIELD_IN_SIGNUP;
    }

    public String getGOOGLE_SIGN_UP() {
        return GOOGLE_SIGN_UP;
    }

    public String getLOCATION_DROPDOWN_IN_SIGNUP() {
        return LOCATION_DROPDOWN_IN_SIGNUP;
    }
}
