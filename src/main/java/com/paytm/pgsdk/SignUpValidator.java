package com.paytm.pgsdk;

import android.util.Patterns;

/**
 * The app's own sign-up field checks (the name is a leftover of minification).
 */
public final class SignUpValidator {
    private SignUpValidator() {
    }

    /** A valid email address. */
    public static boolean isValidEmail(String email) {
        return !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A name or other text that is not empty. */
    public static boolean isNotEmpty(String text) {
        return !text.isEmpty();
    }

    /** A ten-digit phone number. */
    public static boolean isValidPhone(String phone) {
        return phone.matches("[0-9]{10}");
    }
}
