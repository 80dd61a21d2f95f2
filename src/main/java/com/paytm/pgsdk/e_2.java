package com.paytm.pgsdk;

import android.util.Patterns;

/**
 * The app's own sign-up field checks (the name is a leftover of minification).
 */
public final class e_2 {
    private e_2() {
    }

    /** A valid email address. */
    public static boolean B(String email) {
        return !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A name or other text that is not empty. */
    public static boolean C(String text) {
        return !text.isEmpty();
    }

    /** A ten-digit phone number. */
    public static boolean D(String phone) {
        return phone.matches("[0-9]{10}");
    }
}
